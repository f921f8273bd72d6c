/*
 * Extends ObjectConverter with a way to encode a value and to report its size as a long.
 */
package app.firebase.internal;

import encoding.EncodedValue;

public interface ValueSizer extends ObjectConverter {
    EncodedValue encodeValue(Object obj);

    long sizeOf(Object obj);
}
