// Stands for foundation's text-field layout state (internal) as a copied draw lambda reads it.
package textcore

abstract class TextLayoutState {
    abstract fun layoutResult(): LayoutProxy?
    abstract val selectionPreviewRange: Any?
    abstract val deletionPreviewRange: Any?
    abstract val highlightPaint: Paint
    abstract val selectionBackgroundColor: Long

    abstract class LayoutProxy {
        abstract val textLayout: TextLayout
    }

    abstract class TextLayout {
        abstract val layoutSize: Long
        abstract val layoutInput: LayoutInput
        abstract val multiParagraph: MultiParagraph
        abstract fun didOverflowWidth(): Boolean
    }

    abstract class LayoutInput {
        abstract val style: Style
        abstract val overflow: Int
    }

    abstract class Style {
        abstract fun color(): Long
        abstract val spanStyle: SpanParts
    }

    abstract class SpanParts {
        abstract val textDecoration: androidx.compose.ui.text.style.TextDecoration?
        abstract val foregroundStyle: Foreground
        abstract val shadow: androidx.compose.ui.graphics.Shadow?
        abstract val drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle?
    }

    abstract class Foreground {
        abstract fun brush(): androidx.compose.ui.graphics.Brush?
        abstract fun brushAlpha(): Float
        abstract fun solidColor(): Long
    }

    abstract class MultiParagraph {
        abstract val didExceedMaxLines: Boolean
        abstract val height: Int
    }

    abstract class Paint {
        abstract fun setColor(color: Long)
    }
}
