package app.ui.composables

/**
 * The tap of ContainerLambda's clickable container (kind 0): when the container is [enabled], a tap
 * flips the Boolean held in [state]; a disabled container ignores taps.
 */
class ToggleClickAction(
    @JvmField val enabled: Boolean,
    @JvmField val state: g1.a1_2,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            state.value = !(state.value as Boolean)
        }
    }
}
