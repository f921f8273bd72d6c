// Stands for a draw transform (internal): the draw target it applies to.
package transform

abstract class TransformHolder {
    abstract val parentTarget: Any?
}
