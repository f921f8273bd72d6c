package app.focus2

import app.compose.ui.BaseNode

/**
 * Modifier node that passes every changed focus state to [onChange].
 */
class FocusState : BaseNode(), FocusStateHolder {
    /**
     * Only a differing state notifies, and onChange must be set by then or this throws.
     */
    override fun setFocusState(state: FocusState2) {
        if (this.focusState != state) {
            this.focusState = state
            onChange!!.invoke(state)
        }
    }

    @JvmField
    var focusState: FocusState2? = null

    @JvmField
    var onChange: ((FocusState2) -> Unit)? = null
}
