// Stands for a text toolbar item's click (internal, kind 0): it runs its action, then its follow-up.
package textfield

class ToolbarItemAction(@JvmField val kind: Int, @JvmField val action: () -> Unit, @JvmField val then: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action()
        then?.invoke()
    }
}
