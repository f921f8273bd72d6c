// Stands for kotlinx.serialization's PolymorphicKind holder (b = the SEALED kind).
package qi

object c_2 {
    @JvmField val b: Any = "SEALED"
}
