package app.ui.toggle

/**
 * A two-way toggle's pick, written from its one first-commit caller, StateSetterLambdaAppKinds case
 * 17: [first] is the value for the unselected side, [second] the one for the selected side, and
 * [selected] says which side is on.
 */
data class ToggleState(val selected: Boolean, val first: Any?, val second: Any?)
