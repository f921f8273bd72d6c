// Stands for kotlinx.serialization's SerialDescriptor (the library is not part of this build).
package qi

interface f_2
