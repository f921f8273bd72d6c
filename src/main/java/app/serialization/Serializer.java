/*
 * Contract for turning a value into encoded form and back, as described by a Descriptor.
 */
package app.serialization;

import descriptors.Descriptor;

import encoding.SerialDecoder;
import encoding.SerialEncoder;

public interface Serializer {

    Descriptor getDescriptor();

    void serialize(SerialEncoder encoder, Object value);

    Object deserialize(SerialDecoder decoder);
}
