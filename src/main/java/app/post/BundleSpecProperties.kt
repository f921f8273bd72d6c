package app.post

import app.thread.ThreadConfinedState
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A String extra of a bundle spec (ThreadConfinedState), kept under the property's name in the
 * bundle bound to the spec; [defaultValue] when the bundle holds none.
 */
fun stringPref(defaultValue: String): ReadWriteProperty<ThreadConfinedState, String> =
    object : ReadWriteProperty<ThreadConfinedState, String> {
        override fun getValue(thisRef: ThreadConfinedState, property: KProperty<*>): String =
            thisRef.currentBundle?.getString(property.name) ?: defaultValue

        override fun setValue(thisRef: ThreadConfinedState, property: KProperty<*>, value: String) {
            thisRef.currentBundle?.putString(property.name, value)
        }
    }
