/*
 * Hands out its File once: the first getFile returns it and sets consumed, and later calls return
 * null while consumed stays true.
 */
package app.io;

import java.io.File;

public final class SingleUseFile extends SubmitInvitationContinuation {
    public boolean consumed;

    public SingleUseFile(File file) {
        super(file);
    }

    @Override
    public final File getFile() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return file;
    }
}
