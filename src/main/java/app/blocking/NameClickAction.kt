package app.blocking

import g1.a1_2

/**
 * The create-schedule form's title row click (SessionNameItem, tags 0 and 2): opens the name editor
 * by setting [editState] to true; [navigatingState] is the row's other state, which the click leaves.
 */
class NameClickAction(
    @JvmField val tag: Int,
    @JvmField val navigatingState: a1_2,
    @JvmField val editState: a1_2,
) : Function0<Unit> {
    override fun invoke() {
        editState.value = true
    }
}
