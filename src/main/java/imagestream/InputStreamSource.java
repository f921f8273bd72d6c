/*
 * Declares a single operation that opens an InputStream and may throw FileNotFoundException.
 */
package imagestream;

import java.io.FileNotFoundException;
import java.io.InputStream;

public interface InputStreamSource {
    InputStream openStream() throws FileNotFoundException;
}
