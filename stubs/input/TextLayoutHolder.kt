// Stands for foundation's legacy text input session holder (internal).
package input

abstract class TextLayoutHolder {
    abstract val inputService: InputService
    abstract val platformInput: PlatformInput

    abstract class InputService {
        abstract val currentSession: java.util.concurrent.atomic.AtomicReference<Any?>
    }

    abstract class PlatformInput {
        abstract fun updateState(oldValue: Any?, newValue: Any?)
    }
}
