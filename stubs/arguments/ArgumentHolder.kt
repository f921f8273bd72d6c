// Forwarding class: arguments.ArgumentHolder stands for Mavericks' args() delegate
// (com.airbnb.mvrx.args): the fragment argument stored under Mavericks.KEY_ARG.
package arguments

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.args
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ArgumentHolder<V : Any> : ReadOnlyProperty<Fragment, V> {
    private var delegate: ReadOnlyProperty<Fragment, V>? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): V =
        (delegate ?: args<V>().also { delegate = it }).getValue(thisRef, property)
}
