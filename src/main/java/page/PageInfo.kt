package page

import android.os.Bundle
import app.thread.ThreadConfinedState
import kotlin.reflect.KProperty

/**
 * The extras of WebViewActivity's intent, the page's url and title, in the form Splitties'
 * BundleSpec properties compile to: a spec bound to a bundle while the extras are written or
 * read, one delegate per property and the properties' array.
 */
object PageInfo {

    class Spec : ThreadConfinedState() {
        var url: String by urlDelegate
        var title: String by titleDelegate

        fun setInUse(inUse: Boolean) = setFlag(inUse)

        fun useBundle(bundle: Bundle?) = setBundle(bundle)
    }

    /** One string extra of the bound bundle, stored under its property's name. */
    class Extra {
        operator fun getValue(spec: Spec, property: KProperty<*>): String = spec.currentBundle?.getString(property.name) ?: ""

        operator fun setValue(spec: Spec, property: KProperty<*>, value: String) {
            check(!spec.isReadOnly) { "the page extras are read only here" }
            spec.currentBundle?.putString(property.name, value)
        }

        /** setValue in the order the launcher calls it (value before property). */
        fun setValue(spec: Spec, value: String, property: KProperty<*>) = setValue(spec, property, value)
    }

    @JvmField val urlDelegate = Extra()
    @JvmField val titleDelegate = Extra()
    @JvmField val spec = Spec()
    @JvmField val properties: Array<KProperty<*>> = arrayOf(Spec::url, Spec::title)
}
