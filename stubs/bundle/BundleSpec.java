// Stand-in for Splitties' splitties.bundle.BundleSpec (not served here): a spec whose properties
// read and write the Bundle that is current while a caller binds it (intent extras).
package bundle;

import android.os.Bundle;

public class BundleSpec {
    private boolean readOnly;
    private Bundle currentBundle;

    public final boolean isReadOnly() { return readOnly; }

    public final void setReadOnly(boolean readOnly) { this.readOnly = readOnly; }

    public final Bundle getCurrentBundle() { return currentBundle; }

    public final void setCurrentBundle(Bundle bundle) { this.currentBundle = bundle; }
}
