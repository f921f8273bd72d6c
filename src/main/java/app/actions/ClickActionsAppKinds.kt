package app.actions

import analytics.Analytics
import app.tasks.ViewModelTask
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel

/**
 * The kinds of [ClickActions] that no compiled file constructs yet: 2 (the community like) and 4
 * (the settings option). They wait on names no file declares (app.tasks.ViewModelTask,
 * CommunityViewModel.launchTask, SettingsPageViewModel.selectOption).
 */
class ClickActionsAppKinds(caseIndex: Int, target: Any?, argument: Any?) : ClickActions(caseIndex, target, argument) {

    override fun invoke() {
        when (caseIndex) {

            // case 2 : log the like and hand it to the view model if there is a post
            2 -> {
                // The like is logged even when target is null; only the view-model task is
                // skipped.
                Analytics.logEvent(
                    "community",
                    "CommunityCommonComp", "like_post"
                )
                (target as Post?)?.let { event ->
                    val viewModel = argument as CommunityViewModel
                    viewModel.launchTask(
                        ViewModelTask(
                            27, viewModel, event
                        )
                    )
                }
                return
            }

            // case 4 : log and select the settings option
            4 -> {
                val option = target as OnBoardingValueWithIdModel
                // The action is "selected_" followed by englishValue, so "Work" gives
                // "selected_Work".
                Analytics.logEvent(
                    "settingsPage", "SettingPageComp",
                    "selected_${option.englishValue}"
                )
                (argument as SettingsPageViewModel).selectOption(option)
                return
            }

            else -> super.invoke()
        }
    }
}
