package callbacks

import com.airbnb.mvrx.Async
import settingspage.SettingPageState

/** The settings page's reducer of the delete-account request (kind 24, the only one used). */
class DeleteAccountErrorHandler(private val kind: Int) : (SettingPageState, Async<*>) -> SettingPageState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: SettingPageState, result: Async<*>): SettingPageState =
        state.copy(isUserDelete = result as Async<Unit>)
}
