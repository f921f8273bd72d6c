// Stands for foundation's TextFieldPreparedSelection (internal) as a copied key-command lambda
// calls it.
package textfield

abstract class TextOperator {
    abstract val cursorCache: CursorCache
    abstract val editText: input.AnnotatedString
    abstract val selectionRange: Long
    abstract val fieldValue: Any?
    abstract val textLayoutResult: Any?
    abstract val layoutProxy: Any?
    abstract fun setSelection(start: Int, end: Int)
    abstract fun extendSelection()
    abstract fun isLtr(): Boolean
    abstract fun moveCursorLeft()
    abstract fun moveCursorRight()
    abstract fun moveToLineStart()
    abstract fun moveToLineEnd()
    abstract fun moveToPrevParagraph()
    abstract fun moveToNextParagraph()
    abstract fun previousWordOffset(): Int?
    abstract fun nextWordOffset(): Int?
    abstract fun lineMoveOffset(layout: Any, lines: Int): Int
    abstract fun pageMoveOffset(layout: Any, pages: Int): Int
    abstract fun deleteCommands(range: editing.DeleteRange): List<Any?>?

    abstract class CursorCache {
        abstract var cachedX: Float?
    }
}
