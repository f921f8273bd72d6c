// Stands for a ContentDrawScope as a copied indicator draw lambda reads it (internal members).
package node

abstract class DrawScope3 {
    abstract fun toPx(dp: Float): Float
    abstract fun toPx(dp: androidx.compose.ui.unit.Dp): Float
    abstract val canvasDrawScope: drawscope.DrawContext
    abstract val layoutDirection: androidx.compose.ui.unit.LayoutDirection
    abstract fun drawContent()
}
