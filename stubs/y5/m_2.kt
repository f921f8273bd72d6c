// Stands for a navigation Navigator (androidx.navigation, its state internals under short names): b() is its
// state, whose back stack e.a_3 is read and c(entry) pushes an entry.
package y5

import kotlinx.coroutines.flow.StateFlow

abstract class m_2 {
    abstract fun b(): State

    abstract class State {
        abstract val e: BackStack
        abstract fun c(entry: Any?)
    }

    abstract class BackStack {
        abstract val a_3: StateFlow<Any?>
    }
}
