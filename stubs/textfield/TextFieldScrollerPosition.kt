// Stands for foundation's TextFieldScrollerPosition (internal) as a copied text-field scroll
// lambda reads it: its orientation state, its maximum offset and its current offset.
package textfield

abstract class TextFieldScrollerPosition {
    abstract val orientation: runtime.SnapshotMutableState
    abstract val maximum: FloatValue
    abstract var offset: Float

    interface FloatValue {
        fun getFloatValue(): Float
    }
}
