/*
 * A state reducer that copies the error's message, or an empty string when the message is null,
 * into SettingPageState.toastMessage.
 */
package settingspage

private typealias SettingPageStateReducer =     (SettingPageState) -> SettingPageState // `(SettingPageState) -> SettingPageState`

private class SettingPageErrorUpdater(
    private val caseIndex: Int,
    private val error: Throwable,
) : SettingPageStateReducer {
    /**
     * Every caseIndex value yields the same copy.
     */
    override fun invoke(p1: SettingPageState): SettingPageState = when (caseIndex) {
        0 -> p1.copy(
            toastMessage = error.message.orEmpty()
        )
        else -> p1.copy(
            toastMessage = error.message.orEmpty()
        )
    }
}
