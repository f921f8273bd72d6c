package app.links

import app.scope.AppScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import g1.runComposable
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.context.AppContextHolder
import app.locale.LocaleContextWrapper
import app.notifications.isNotificationListenerEnabled
import app.permissions.PermissionChecker
import app.ui.components2.getCurrentUser
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.mainActivityPage.MainActivity

/**
 * The app's shared helpers: JSON through Gson, the context in the chosen language, the signed-in
 * state, installed apps, share and link intents, and a few values handed from one screen to the
 * next.
 */
object AppUtils {
    /** The thin full-width divider in colour 2E2E2E (widgets.Widgets.ThinDividerColor2E). */
    @androidx.compose.runtime.Composable
    fun ThinDividerColor2E() = widgets.Widgets.ThinDividerColor2E(androidx.compose.runtime.currentComposer, 0)

    /**
     * A text in the compiled (flags, changed, composer, message, onRetry) form that
     * app.ui.lambdas.ActionLambda's last kind calls (written from that first-commit caller): the
     * [message]; a tap on it runs [onRetry]. [flags] is handed on by the caller but no file says what
     * it selects, so it is not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun StyledString(flags: Int, changed: Int, composer: androidx.compose.runtime.Composer, message: String, onRetry: () -> Unit) =
        composer.runComposable(changed) {
            androidx.compose.material3.Text(message, androidx.compose.ui.Modifier.clickable(onClick = onRetry))
        }

    /**
     * A focus session's card in the compiled (title, subtitle, firstState, focusSessionViewModel,
     * secondState, composer, changed) form that app.ui.composables.ScreenContentComposer kind 0 calls
     * (written from that first-commit caller): [title] over [subtitle] in a card. The two states and
     * the view model are handed on by the caller but no file says what the card does with them, so
     * they are not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun FocusSessionCard(
        title: String, subtitle: String, firstState: androidx.compose.runtime.MutableState<*>,
        focusSessionViewModel: org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel,
        secondState: androidx.compose.runtime.MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composer.runComposable(changed) {
        androidx.compose.material3.Card(androidx.compose.ui.Modifier.fillMaxWidth()) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
                androidx.compose.material3.Text(title)
                androidx.compose.material3.Text(subtitle)
            }
        }
    }

    private val gson = Gson()

    /** Work that outlives any one screen. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** A group code from a link, joined once the landing page is up. */
    @JvmField
    var pendingGroupCode: String = ""

    /** A page ("HOME") the landing page goes to once it is up. */
    @JvmField
    var pendingRedirect: String = ""

    @JvmField
    var lastSessionType: String = ""

    @JvmField
    var openInviteRequested: Boolean = false

    @JvmField
    var isRegistered: Boolean = false

    @JvmField
    var coinActionPending: Boolean = false

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    /** Null for an empty or malformed text. */
    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T? =
        try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }

    inline fun <reified T> fromJson(json: String?): T? = fromJson(T::class.java, json)

    /** A value stored as JSON in a preference (fromJson). */
    @JvmStatic
    fun <T> loadPrefs(type: Class<T>, json: String?): T? = fromJson(type, json)

    /** The application context with its resources in the language the user chose. */
    @JvmStatic
    fun getLocalizedContext(): Context =
        LocaleContextWrapper.applyLocale(AppContextHolder.getContext(), GalvebexSharedPrefs.APP_LANGUAGE)

    @JvmStatic
    fun getString(resId: Int): String = getLocalizedContext().getString(resId)

    /** The start of [clock]'s day in milliseconds (written from StateSetterLambdaAppKinds cases 0, 15 and 27). */
    @JvmStatic
    fun getDayStartMillis(clock: time.Clock): Long = clock.startOfDay().millis

    @JvmStatic
    fun isUserAuthenticated(): Boolean = getCurrentUser() != null

    /**
     * Brings MainActivity (the task's existing one, not a new one) to the onboarding flow, which a
     * signed-out user starts with.
     */
    @JvmStatic
    fun openOnBoardingPage() {
        val context = AppContextHolder.getContext()
        context.startActivity(
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("action", "open_onboarding_page")
        )
    }

    /** The app's label, or the package name for an app that is not installed. */
    @JvmStatic
    fun getAndroidAppName(context: Context, packageName: String): String =
        try {
            val pm = context.packageManager
            pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            packageName
        }

    @JvmStatic
    fun getAppLabel(context: Context, packageName: String): String = getAndroidAppName(context, packageName)

    @JvmStatic
    fun getAppName(context: Context, packageName: String): String = getAndroidAppName(context, packageName)

    @JvmStatic
    fun getAppIcon(context: Context, packageName: String): Drawable? =
        try {
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    /** The packages of every app with a launcher entry. */
    @JvmStatic
    fun getLauncherPackages(context: Context): List<String> =
        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .map { it.activityInfo.packageName }.distinct()

    @JvmStatic
    fun getInstalledPackages(context: Context): List<String> =
        context.packageManager.getInstalledApplications(0).map { it.packageName }

    /** The packages of the installed apps that the user can open (a launcher entry). */
    @JvmStatic
    fun getInstalledApps(context: Context): List<String> = getLauncherPackages(context)

    /**
     * Today's running emergency access of [sessionType] ("APP_DETOX", ...) for the session
     * [sessionName]: the milliseconds it has left and the access, or null when none runs.
     */
    @JvmStatic
    fun getEmergencyAccessData(sessionType: String, sessionName: String): Pair<Long, org.syretec.galvebex.features.blockWindowPage.data.EmergencyAccessDataModel>? {
        val now = time.Clock().millis
        return app.premium.ui.EmergencyAccessRepository.getEmergencyAccessDataList().emergencyAccessDataList
            .firstOrNull { it.sessionType == sessionType && it.sessionName == sessionName && it.endTime > now }
            ?.let { (it.endTime - now) to it }
    }

    /** The package of the home screen app, "" when there is none. */
    @JvmStatic
    fun getDefaultHomePackage(): String =
        AppContextHolder.getContext().packageManager
            .resolveActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY)
            ?.activityInfo?.packageName ?: ""

    @JvmStatic
    fun defaultHome(): String = getDefaultHomePackage()

    @JvmStatic
    fun getLauncherPackage(): String = getDefaultHomePackage()

    /** The packages the most-used-apps lists leave out: every home screen and every keyboard. */
    @JvmStatic
    fun getExcludedPackages(context: Context): List<String> {
        val homes = context.packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0)
            .map { it.activityInfo.packageName }
        val keyboards = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager)
            ?.enabledInputMethodList?.map { it.packageName }.orEmpty()
        return (homes + keyboards).distinct()
    }

    @JvmStatic
    fun createShareIntent(text: String): Intent =
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)

    @JvmStatic
    fun inviteLinkIntent(link: String): Intent = createShareIntent(link)

    /** Shows the sign-in page in a dialog over the current screen. */
    @JvmStatic
    fun showSignInDialog(fragmentManager: androidx.fragment.app.FragmentManager) =
        SignInDialog().show(fragmentManager, "SignInDialog")

    /** The sign-in sheet (showSignInDialog under the invite action's name). */
    @JvmStatic
    fun showSignInSheet(fragmentManager: androidx.fragment.app.FragmentManager) = showSignInDialog(fragmentManager = fragmentManager)

    @JvmStatic
    fun openInChrome(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** What sent the user to the coin page without enough coins (NONE: a plain visit); the coin page reads it. */
    @JvmField
    var syncStatus: AppScope = AppScope.NONE

    /**
     * Whether every permission the blocking needs is granted: usage access, notification access,
     * drawing over other apps and, from Android 13, posting notifications.
     */
    @JvmStatic
    fun hasRequiredPermissions(): Boolean {
        val context = AppContextHolder.getAppContext()
        val canPost = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        return PermissionChecker.checkUsageAccess() && isNotificationListenerEnabled() &&
            Settings.canDrawOverlays(context) && canPost
    }

    /** The name SessionPageUtils sets syncStatus under (ADD_MULTI_APPS before the coin page). */
    var addAppReqType: AppScope
        get() = syncStatus
        set(value) { syncStatus = value }

    /** The name the settings page's streak restore sets syncStatus under (RESTORE_STREAK before the coin page). */
    var coinAction: AppScope
        get() = syncStatus
        set(value) { syncStatus = value }

    /**
     * The blocking permissions check under the name the focus session's start calls
     * (SessionPageUtils.startSession): what it misses raises the permission page, whose rows are
     * those of [hasRequiredPermissions]; the VPN is asked for by the adult-website switch alone.
     */
    @JvmStatic
    fun isVpnServiceEnabled(): Boolean = hasRequiredPermissions()

    /** A plain text in [style] and [color]. */
    @androidx.compose.runtime.Composable
    fun SimpleText(text: String, style: androidx.compose.ui.text.TextStyle, color: androidx.compose.ui.graphics.Color) {
        androidx.compose.material3.Text(text = text, color = color, style = style)
    }

    /** An annotated text in [style] and [color]. */
    @androidx.compose.runtime.Composable
    fun Text(
        text: androidx.compose.ui.text.AnnotatedString,
        modifier: androidx.compose.ui.Modifier,
        color: androidx.compose.ui.graphics.Color,
        style: androidx.compose.ui.text.TextStyle,
    ) {
        androidx.compose.material3.Text(text = text, modifier = modifier, color = color, style = style)
    }

    /**
     * A chart axis value in hours as hours and minutes to the nearest minute, the minutes in two
     * digits ("1:05 "; the trailing space as the top-level formatHoursMinutes gives it).
     */
    @JvmStatic
    fun formatHoursMinutes(value: Float): String = Math.round(value * 60.0).let { "${it / 60}:${(it % 60).toString().padStart(2, '0')} " }

    /**
     * The share sheet with the user's invite link (the settings page's share item); the app's
     * download link while none is kept yet, as the contact invite does.
     */
    @JvmStatic
    fun createInviteShareIntent(): Intent =
        inviteLinkIntent(org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs.USER_INVITE_LINK.ifEmpty { AppLink.GALVEBEX_BRANCH_IO.value })

    /** Opens the app's store page (the rating item); the web page when no store app takes it. */
    @JvmStatic
    fun openPlayStore(context: Context) {
        val id = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: android.content.ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Opens a mail app with the support subject (support for a user without an e-mail). */
    @JvmStatic
    fun sendSupportEmail(context: Context) {
        val subject = context.getString(app.resources.StringResources.support_email_subject)
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, subject)
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: android.content.ActivityNotFoundException) {
            // no mail app: nothing to open
        }
    }

    /**
     * Asks the launcher to pin the app's [provider] widget; [onRequested] runs when the launcher
     * took the request, [onNotSupported] when it can't pin widgets (the user adds it by hand).
     */
    @JvmStatic
    fun requestPinWidget(
        activity: android.app.Activity,
        provider: Class<*>,
        onRequested: Function0<*>,
        onNotSupported: Function0<*>,
    ) {
        val manager = android.appwidget.AppWidgetManager.getInstance(activity)
        if (manager.isRequestPinAppWidgetSupported &&
            manager.requestPinAppWidget(android.content.ComponentName(activity, provider), null, null)
        ) onRequested() else onNotSupported()
    }

    /** A hidden text field over [state] (a TextFieldValue) with [placeholder] as its placeholder, on the password keyboard. */
    @JvmStatic
    fun PlaceholderTextField(state: androidx.compose.runtime.MutableState<*>, placeholder: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        placeholderField(state, placeholder, androidx.compose.ui.text.input.PasswordVisualTransformation(), androidx.compose.ui.text.input.KeyboardType.Password, composer, changed)

    /** The focus session page (app.ui.components2's LandingPageContent) under the name FocusSessionScreen. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun FocusSessionScreen(
        landingPageViewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel,
        focusSessionViewModel: org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
    ) = app.ui.components2.LandingPageContent(landingPageViewModel, focusSessionViewModel)

    /**
     * The time picker's hour and minute wheels in 24-hour form (app.analytics.AppHelpers.TimePicker
     * is the 12-hour one, with its AM/PM toggle), in compiled form: [itemHeight] in dp, the composer
     * and its changed flags last. A chosen hour or minute hands the new time to [onTimeChanged].
     */
    @JvmStatic
    fun TimePickerWheels(
        modifier: androidx.compose.ui.Modifier, itemHeight: Float, pickerStyle: timepicker.PickerStyle,
        scrollState: timepicker.PickerScrollState, currentTime: clock.TimeOfDay, onTimeChanged: (clock.TimeOfDay) -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composer.runComposable(changed) {
        val selectedTime = androidx.compose.runtime.remember {
            androidx.compose.runtime.mutableStateOf(app.analytics.AppHelpers.toPickerTime(currentTime, true))
        }
        androidx.compose.foundation.layout.Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            timepicker.NumberPicker(
                androidx.compose.ui.Modifier.weight(1f), (0..23).toList(), selectedTime.value.hour, itemHeight.dp,
                pickerStyle, scrollState, timepicker.TimeValueChange(onTimeChanged, selectedTime, 2), timepicker.PickerLabel(6),
            )
            timepicker.NumberPicker(
                androidx.compose.ui.Modifier.weight(1f), (0..59).toList(), selectedTime.value.minute, itemHeight.dp,
                pickerStyle, scrollState, timepicker.TimeValueChange(onTimeChanged, selectedTime, 3), timepicker.PickerLabel(7),
            )
        }
    }

    /** A visible text field over [state] (a TextFieldValue) with [placeholder] as its placeholder. */
    @JvmStatic
    fun StyledPlaceholderField(state: androidx.compose.runtime.MutableState<*>, placeholder: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        placeholderField(state, placeholder, androidx.compose.ui.text.input.VisualTransformation.None, androidx.compose.ui.text.input.KeyboardType.Text, composer, changed)

    /** A text field over [state] (a TextFieldValue) with [placeholder], its text shown through [transformation], on the [keyboardType] keyboard. */
    private fun placeholderField(
        state: androidx.compose.runtime.MutableState<*>, placeholder: String,
        transformation: androidx.compose.ui.text.input.VisualTransformation, keyboardType: androidx.compose.ui.text.input.KeyboardType,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composer.runComposable(changed) {
        @Suppress("UNCHECKED_CAST")
        val value = state as androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>
        androidx.compose.material3.TextField(value.value, { value.value = it }, androidx.compose.ui.Modifier.fillMaxWidth(),
            placeholder = { androidx.compose.material3.Text(placeholder) }, visualTransformation = transformation,
            keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(keyboardType = keyboardType))
    }
}

/** This value as JSON. */
fun Any.toJson(): String = AppUtils.toJson(this)
