// Stands for foundation's text-field key input state (internal) as a copied key-command lambda
// reads it: clipboard actions, undo manager, single-line flag, value callback, IME action and the
// field state's action runner; dispatchCommands applies edit commands.
package textcore

abstract class TextEditState {
    abstract val clipboardActions: ClipboardActions
    abstract val undoManager: UndoManager?
    abstract val singleLine: Boolean
    abstract val onValueChange: (Any?) -> Any?
    abstract val imeAction: Int
    abstract val fieldState: FieldState
    abstract fun dispatchCommands(commands: List<Any?>)

    abstract class ClipboardActions {
        abstract fun copySelection(cancelSelection: Boolean)
        abstract fun pasteText()
        abstract fun cutSelection()
    }

    abstract class UndoManager {
        abstract fun record(value: Any?)
        abstract var undoStack: textcore.EditNode?
        abstract var redoStack: textcore.EditNode?
        abstract var storedCharacters: Int
    }

    abstract class FieldState {
        abstract val actionRunner: ActionRunner
    }

    abstract class ActionRunner {
        abstract val session: Session
    }

    abstract class Session {
        abstract val imeHandler: ImeHandler
    }

    abstract class ImeHandler {
        abstract fun onImeAction(action: Int): Boolean
    }
}
