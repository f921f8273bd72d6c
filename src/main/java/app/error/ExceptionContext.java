/*
 * Collects context entries and builds an exception text that puts them, numbered from 1, below an
 * optional base message.
 */
package app.error;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class ExceptionContext implements Serializable {
    public final ArrayList entries = new ArrayList();

    public final String buildMessage(String baseMessage) {
        StringBuilder sb = new StringBuilder(256);
        if (baseMessage != null) {
            sb.append(baseMessage);
        }
        ArrayList entries = this.entries;
        // With no entries the result is only the base message, or empty when that is null.
        if (!entries.isEmpty()) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append("Exception Context:\n");
            Iterator iterator = entries.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object current = iterator.next();
                // Example: entries a and b after message m give m, a newline, the header, then
                // tab[1:a] and tab[2:b] each on its own line, then the dashed footer.
                sb.append("\t[").append(++index).append(':').append(current).append("]\n");
            }
            sb.append("---------------------------------");
        }
        return sb.toString();
    }
}
