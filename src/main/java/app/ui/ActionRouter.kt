package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.resources.DrawableResources
import app.screen.dimen.ScreenScale
import androidx.compose.ui.text.withStyle
import g1.runComposable

/** Shared actions and rows that the screens reach as `ActionRouter.x`. */
object ActionRouter {

    /** Runs [callback]. */
    @JvmStatic
    fun runCallback(callback: Function0<*>) {
        callback()
    }

    /** Back from the landing's open full-screen page: no outer page (NavigationEvent.NONE). */
    @JvmStatic
    fun navigateBack(viewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel) {
        viewModel.onNavItemClicked(app.navigation.NavigationEvent.NONE)
    }

    /**
     * A state's labelled row in the compiled (index, changed, composer, state, key) form that
     * app.ui.composables.ComposeArgsAction kind 1 calls (written from that first-commit caller):
     * [key] as the label and the [state]'s value beside it. [index] is handed on by the caller but
     * no file says what it selects, so it is not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun StateLabelRow(
        index: Int, changed: Int, composer: androidx.compose.runtime.Composer,
        state: androidx.compose.runtime.MutableState<*>, key: String,
    ) = composer.runComposable(changed) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(key, color = androidx.compose.ui.graphics.Color.White)
            Spacer(Modifier.width(8.dp))
            Text(state.value?.toString() ?: "", color = androidx.compose.ui.graphics.Color.White)
        }
    }

    /**
     * The landing page's content in the compiled (first, second, viewModel, composer, changed) form
     * that app.ui3.LandingPageAction calls (written from that first-commit caller): the landing page
     * content of [viewModel] (LandingPageUi.landingPageContent). [first] and [second] are handed on
     * by the caller but no file says what they hold, so they are not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LandingPageContent(
        first: androidx.compose.runtime.MutableState<*>, second: androidx.compose.runtime.MutableState<*>,
        viewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = LandingPageUi.landingPageContent(viewModel, composer, changed)

    /**
     * The landing's list of new installs has run empty (LandingPageTask): its full-screen page,
     * which StrictModeHome opens with setDarkModeEnabled(true), closes.
     */
    @JvmStatic
    fun handleEmptyList(viewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel) {
        viewModel.setDarkModeEnabled(false)
    }

    /**
     * The time picker in the compiled form its restart lambda (app.detox.ui.DetoxScreenAction)
     * calls: the hour and minute wheels in 24-hour form (AppUtils.TimePickerWheels) when
     * [is24Hour], else the 12-hour picker with its AM/PM toggle (AppHelpers.TimePicker); both
     * hand a chosen time to [onTimeChanged].
     */
    @JvmStatic
    fun routeDetoxScreen(
        modifier: Modifier, itemHeight: Float, pickerStyle: timepicker.PickerStyle, scrollState: timepicker.PickerScrollState,
        currentTime: clock.TimeOfDay, is24Hour: Boolean, onTimeChanged: (clock.TimeOfDay) -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = if (is24Hour) {
        app.links.AppUtils.TimePickerWheels(modifier, itemHeight, pickerStyle, scrollState, currentTime, onTimeChanged, composer, 0)
    } else {
        app.analytics.AppHelpers.TimePickerContent(modifier, itemHeight, pickerStyle, scrollState, currentTime, onTimeChanged, composer, 0)
    }

    /**
     * One numbered step of the Instagram challenge (written from LambdaDispatcherAppKinds kinds
     * 19-21): [label] ("Step N:") over [text], whose <c>...</c> span is drawn in green, after a
     * green tick once [done] is true (else the step's [number]). Compiled form (composer, changed).
     */
    @JvmStatic
    fun StepItem(label: String, text: String, done: Any?, number: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.runComposable(changed) {
            val white = colorResource(ColorResources.white)
            val green = colorResource(ColorResources.color_01A661)
            Row(Modifier.fillMaxWidth().padding(vertical = ScreenScale.scaledDp(8).dp), verticalAlignment = Alignment.Top) {
                Text(
                    if (done == true) "\u2713" else number.toString(),
                    style = TextStyle(color = if (done == true) green else white, fontSize = ScreenScale.scaledSp(16).sp, fontWeight = FontWeight.Bold),
                )
                Spacer(Modifier.width(ScreenScale.scaledDp(12).dp))
                Column(Modifier.weight(1f)) {
                    Text(label, style = TextStyle(color = white, fontSize = ScreenScale.scaledSp(14).sp, fontWeight = FontWeight.SemiBold))
                    val highlighted = androidx.compose.ui.text.buildAnnotatedString {
                        var rest = text
                        while (true) {
                            val start = rest.indexOf("<c>")
                            val end = rest.indexOf("</c>", start + 3)
                            if (start < 0 || end < 0) break
                            append(rest.substring(0, start))
                            withStyle(androidx.compose.ui.text.SpanStyle(color = green)) { append(rest.substring(start + 3, end)) }
                            rest = rest.substring(end + 4)
                        }
                        append(rest)
                    }
                    Text(highlighted, style = TextStyle(color = white, fontSize = ScreenScale.scaledSp(14).sp))
                }
            }
        }

    /**
     * One permission to grant: [iconRes], [title] over [message], and a green tick once [granted];
     * tapping the row calls [onClick].
     */
    @Composable
    fun PermissionRow(title: String, message: String, granted: Boolean, iconRes: Int, onClick: Function0<*>) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(ColorResources.color_272727), RoundedCornerShape(ScreenScale.scaledDp(10).dp))
                .clickable { onClick() }
                .padding(ScreenScale.scaledDp(14).dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(ScreenScale.scaledDp(40).dp))
            Spacer(Modifier.width(ScreenScale.scaledDp(12).dp))
            Column(Modifier.weight(1f)) {
                Text(
                    title,
                    style = TextStyle(
                        color = colorResource(ColorResources.white),
                        fontSize = ScreenScale.scaledSp(16).sp,
                        fontWeight = FontWeight.SemiBold,
                    ),
                )
                Text(
                    message,
                    style = TextStyle(
                        color = colorResource(ColorResources.color_D2D2D2),
                        fontSize = ScreenScale.scaledSp(12).sp,
                    ),
                )
            }
            if (granted) {
                Spacer(Modifier.width(ScreenScale.scaledDp(8).dp))
                Image(
                    painterResource(DrawableResources.ic_green_round_tick), contentDescription = null,
                    modifier = Modifier.size(ScreenScale.scaledDp(24).dp),
                )
            }
        }
    }

    /** The app's Room database (GalvebexDatabaseProvider's instance), which the repositories read. */
    @JvmStatic
    val instance: org.syretec.galvebex.data.database.GalvebexDatabase
        get() = database.GalvebexDatabaseProvider.getInstance()

    /**
     * One app that new-install blocking holds back (the strict-mode page's list): its name; tapping
     * it lets the app go after the buddy confirmation (ClickActions 7).
     */
    @Composable
    fun DisplayAppItem(item: org.syretec.galvebex.features.selectAppsPage.data.DisplayAppsItemModel, context: android.content.Context) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { app.actions.ClickActions(7, context, item).invoke() }
                .padding(horizontal = ScreenScale.scaledDp(20).dp, vertical = ScreenScale.scaledDp(6).dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(item.appName, style = TextStyle(color = colorResource(ColorResources.white), fontSize = ScreenScale.scaledSp(14).sp))
        }
    }

    /** PermissionRow under the name that its compiled restart lambda (app.ui.lambdas.PostLambda kind 1) calls. */
    @JvmStatic
    @Composable
    fun ActionItem(title: String, message: String, granted: Boolean, iconRes: Int, onClick: Function0<*>) =
        PermissionRow(title, message, granted, iconRes, onClick)
}
