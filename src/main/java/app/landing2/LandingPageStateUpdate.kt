/*
 * Returns a copy of a LandingPageState with one navigation field replaced by the given event,
 * choosing the field by variant.
 */
package app.landing2

import app.navigation.NavigationEvent

internal class LandingPageStateUpdate(private val item: NavigationEvent, private val variant: Int) : (LandingPageState) -> LandingPageState {
    override fun invoke(state: LandingPageState): LandingPageState = when (variant) {
        0 -> {
            state.copy(selectedOuterItem = item)
        }
        else -> {
            // Any variant other than 0, negative ones included, sets the bottom-sheet item.
            state.copy(selectedBottomSheetItem = item)
        }
    }
}
