// Stands for the compiled supplier lambdas of kotlinx.serialization's Json element serializer
// (kinds 2-6: JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray descriptors); only
// handed to app.serial.DeferredDescriptor.
package suppliers

class DescriptorSupplier(@JvmField val kind: Int)
