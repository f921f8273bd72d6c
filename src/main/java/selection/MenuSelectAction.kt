package selection

import app.menu.MenuState

/** A drop-down menu entry's tap (as ListSupplier kind 0 has it): the menu hides, then [onSelect] gets [tag]. */
class MenuSelectAction(
    private val menu: MenuState,
    private val onSelect: Function1<*, *>,
    private val tag: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        menu.visibleState.value = false
        (onSelect as Function1<Any?, Any?>).invoke(tag)
    }
}
