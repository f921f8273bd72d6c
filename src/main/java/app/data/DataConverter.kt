package app.data

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.room.EntityInsertAdapter
import com.airbnb.mvrx.compose.collectAsState
import g1.runComposable
import androidx.sqlite.SQLiteStatement
import org.syretec.galvebex.data.database.appBlockCount.AppBlockCountItemModel

/**
 * The insert adapter of `app_block_count_table` (DbHolder.cache), in the shape Room 2.7
 * generates. A row with a key already stored replaces it.
 */
class DataConverter(val kind: Int) : EntityInsertAdapter<AppBlockCountItemModel>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `app_block_count_table` (`key`,`packageName`) VALUES (?,?)"

    override fun bind(statement: SQLiteStatement, entity: AppBlockCountItemModel) {
        statement.bindLong(1, entity.key)
        statement.bindText(2, entity.packageName)
    }

    // Statics that screens reach under this name.
    companion object {
        /** Mavericks' collectAsState of [property] of [viewModel]'s state, with the caller's composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <S : com.airbnb.mvrx.MavericksState> collectState(
            viewModel: com.airbnb.mvrx.MavericksViewModel<S>,
            property: kotlin.reflect.KProperty1<*, *>,
            composer: androidx.compose.runtime.Composer,
        ): androidx.compose.runtime.MutableState<Any?> {
            val state = composer.runComposable { viewModel.collectAsState(property as kotlin.reflect.KProperty1<S, Any?>) }
            // Read-only: the callers (and the lambdas they hand it to) only read it.
            return object : androidx.compose.runtime.MutableState<Any?> {
                override var value: Any?
                    get() = state.value
                    set(_) = throw UnsupportedOperationException("read-only state")
                override fun component1(): Any? = value
                override fun component2(): (Any?) -> Unit = { value = it }
            }
        }

        /**
         * Compiled form (composer, changed, default mask; the third argument is left at its
         * default): while [enabled] (an overlay covers the page), the [context] activity's status
         * bar takes the overlay [color] (ARGB as a Long); otherwise the bar is left as it is.
         */
        @JvmStatic
        fun applyOverlayColor(context: android.content.Context, enabled: Boolean, modifier: Any?, color: Long,
                              composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) = composer.runComposable(changed) {
            androidx.compose.runtime.SideEffect {
                if (enabled) (context as? android.app.Activity)?.window?.statusBarColor = color.toInt()
            }
        }

        /** The same in source form (app.onboarding2.OnBoardingContent's call, [color] as a Color). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun applyOverlayColor(context: android.content.Context, enabled: Boolean, modifier: Modifier = Modifier,
                              color: androidx.compose.ui.graphics.Color) {
            androidx.compose.runtime.SideEffect {
                if (enabled) (context as? android.app.Activity)?.window?.statusBarColor = color.toArgb()
            }
        }

        /** A dialog with a spinner while [show] (the share sheet is being prepared). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun LoadingDialog(context: android.content.Context, show: Boolean) {
            if (!show) return
            androidx.compose.ui.window.Dialog(onDismissRequest = {}) {
                androidx.compose.material3.CircularProgressIndicator(color = androidx.compose.ui.graphics.Color.White)
            }
        }

        /**
         * Compiled form (as ThemedContentLambda 0 calls it): a text field showing [text] under the
         * label [label], [enabled] or not; each edit goes to [onValueChange], and [isFocused]
         * follows the field's focus.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ContentField(
            text: String,
            label: String,
            enabled: Boolean,
            isFocused: androidx.compose.runtime.MutableState<*>,
            onValueChange: kotlin.jvm.functions.Function1<*, *>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) = composer.runComposable {
            androidx.compose.material3.OutlinedTextField(
                value = text,
                onValueChange = { (onValueChange as (String) -> Any?).invoke(it) },
                modifier = Modifier.fillMaxWidth().onFocusChanged {
                    (isFocused as androidx.compose.runtime.MutableState<Boolean>).value = it.isFocused
                },
                enabled = enabled,
                label = { Text(label) },
                singleLine = true,
            )
        }

        /**
         * The strict-mode page's lock section (compiled form, as LandingPageContentLambda 0 calls
         * it): the first commit's lock options (app.lambdas.ScreenContentLambdaAppKinds kind 1), its
         * title over the chosen lock ([lockType]; none stored counts as the long sentence, as
         * LandingPageTask 3 reads it), whose arrow opens or closes it ([expanded]), and then the ways
         * to guard turning strict mode off: PIN, long sentence and password, the stored one marked.
         * While strict mode is on ([strictModeOn]) a change first asks through the confirmation
         * dialog ([showConfirmDialog], [pendingOption]).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun LandingContent(
            lockType: androidx.compose.runtime.MutableState<Any?>,
            viewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel,
            pendingOption: androidx.compose.runtime.MutableState<Any?>,
            strictModeOn: androidx.compose.runtime.MutableState<Any?>,
            showConfirmDialog: androidx.compose.runtime.MutableState<Any?>,
            expanded: androidx.compose.runtime.MutableState<Any?>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) = composer.runComposable {
            val chosen = when (lockType.value) {
                app.dialogs.LockType.PIN -> app.resources.StringResources.pin
                app.dialogs.LockType.PASSWORD -> app.resources.StringResources.password
                else -> app.resources.StringResources.long_sentence
            }
            app.lambdas.ScreenContentLambdaAppKinds(
                expanded, lockType, strictModeOn, showConfirmDialog, pendingOption, viewModel,
                androidx.compose.ui.res.stringResource(chosen), 1,
            ).invoke(null, androidx.compose.runtime.currentComposer, 0)
        }

        /**
         * Closes the landing's app-open popup (isShowAppOpenPopup off), as the Instagram
         * free-trial popup's close does; LandingActionHandler 23 closes the share popup the same way.
         */
        @JvmStatic
        fun dismissPopup(viewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel) {
            viewModel.setNotificationsEnabled(false)
        }

        /**
         * The app-open popup INSTA_STORY_SHARE_REWARD in the compiled form (composer and changed mask
         * last; ScreenContentLambda kind 11): the Instagram story was verified (RewardPopupGate), so
         * its free trial is active. Shown once: the backend is told the user was informed
         * (ScreenTimeSuspendTask 2). Close and dismissal close it as LandingActionHandlerAppKinds 0
         * and 1 do ("InstaFreeTrailActivePopup") and clear the identifier.
         */
        @JvmStatic
        fun InstaStoryRewardPopup(
            viewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) = composer.runComposable(changed) {
            androidx.compose.runtime.LaunchedEffect(Unit) {
                app.ui.composables.WidgetActionCoroutine(14).invoke(this)
                kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { app.screentime.ScreenTimeSuspendTask(2).run() }
            }
            val close = { kind: Int ->
                app.friends.LandingActionHandlerAppKinds(viewModel, kind).invoke()
                viewModel.setShowRatingDialog(false) // clears the flag and the identifier
            }
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { close(1) },
                title = { Text(androidx.compose.ui.res.stringResource(org.syretec.galvebex.R.string.congratulations_tag)) },
                text = {
                    Column {
                        Text(androidx.compose.ui.res.stringResource(org.syretec.galvebex.R.string.instragram_challenge_title))
                        Text(androidx.compose.ui.res.stringResource(org.syretec.galvebex.R.string.three_days_free_trail_tag))
                    }
                },
                confirmButton = {
                    androidx.compose.material3.TextButton({ close(0) }) {
                        Text(androidx.compose.ui.res.stringResource(org.syretec.galvebex.R.string.close))
                    }
                },
            )
        }

        /**
         * A state's text item in the compiled (index, changed, composer, state, key) form that
         * app.ui.composables.ComposeArgsAction kind 0 calls (written from that first-commit caller):
         * [key] over the [state]'s value. [index] is handed on by the caller but no file says what
         * it selects, so it is not read.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun StateTextItem(
            index: Int, changed: Int, composer: androidx.compose.runtime.Composer,
            state: androidx.compose.runtime.MutableState<*>, key: String,
        ) = composer.runComposable(changed) {
            Column(Modifier.fillMaxWidth()) {
                Text(key, color = androidx.compose.ui.graphics.Color.White)
                Text(state.value?.toString() ?: "", color = androidx.compose.ui.graphics.Color.Gray)
            }
        }

        /**
         * Compiled form: one app of the app usage list, as no.AppHelpers.AppUsageRow draws it: the
         * selection checkbox that adds the app's package to [selectedApps] or takes it out, its
         * icon, name and time in the foreground. [appList] (the state's app list, null while it
         * loads) is not read: no file says what the card would do with it.
         */
        @JvmStatic
        fun AppUsageCard(
            info: org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo?,
            selectedApps: androidx.compose.runtime.snapshots.SnapshotStateList<String>,
            appList: List<*>?,
            landingPageViewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) = composer.runComposable(changed) {
            no.AppHelpers.AppUsageRow(info, selectedApps, landingPageViewModel)
        }

        /**
         * Compiled form: the row counterpart of LandingPageUiKt.infoButton without its card: [title]
         * (20, bold) over [subtitle] (14, medium), and while [enabled] the share icon that calls
         * [onClick].
         */
        @JvmStatic
        fun InfoRow(title: String, subtitle: String, enabled: Boolean, onClick: () -> Unit,
                    composer: androidx.compose.runtime.Composer, changed: Int) = composer.runComposable(changed) {
            androidx.compose.foundation.layout.Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(title, color = androidx.compose.ui.res.colorResource(app.resources.ColorResources.white),
                        fontSize = app.screen.dimen.ScreenScale.scaledSp(20).sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                    androidx.compose.foundation.layout.Spacer(Modifier.padding(top = 6.dp))
                    Text(subtitle, color = androidx.compose.ui.res.colorResource(app.resources.ColorResources.longest_streak_value),
                        fontSize = app.screen.dimen.ScreenScale.scaledSp(14).sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Medium)
                }
                if (enabled) {
                    androidx.compose.foundation.Image(
                        androidx.compose.ui.res.painterResource(app.resources.DrawableResources.share_focus_progress), null,
                        Modifier.padding(start = 8.dp).clickable { onClick() },
                    )
                }
            }
        }
    }
}
