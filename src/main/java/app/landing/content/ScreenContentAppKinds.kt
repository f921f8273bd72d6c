package app.landing.content

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.auth.AuthSubmitAction
import app.auth.LaunchAction
import app.clicks.StateClickAction
import app.config.AppDefaults
import app.context.AppContextHolder
import app.detox.DetoxListContent
import app.fields.AuthFields
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.theme.AppTypography
import app.ui.components2.UiHelpers
import app.screen.dimen.ScreenScale
import kotlinx.coroutines.CoroutineScope
import e0.l0_2
import g1.a1_2
import app.compose.runtime.i2_2
import g1.n_2
import g1.s_2
import g1.t2
import java.util.Locale
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import org.syretec.galvebex.features.userFeedback.UserFeedbackViewModel


/**
 * The kind of ScreenContent that the written app.ui.components.SignInFormContent builds (r41-signin;
 * until then no compiled file constructed it): the sign in / sign up form (3) of the "SignIn" route
 * and the onboarding's sign-in page, whose header is PageContentRenderer page 9 (same composable by
 * their group keys); its data model and page view model are null on the route. Kinds 0
 * (the landing pages) and 2 (the scaffold with top bar) stand in ScreenContentWaitingKinds (left-out.txt).
 * Kind 1, the app detox list, stays in ScreenContent.
 */
class ScreenContentAppKinds : ScreenContent {

    /**
     * Builds variant 3, the sign in / sign up form. invoke casts primary to Context and host to
     * SignInSignUpViewModel, so passing other types fails with ClassCastException there.
     */
    constructor(
        mainState: a1_2,
        auxState: a1_2,
        sideState: a1_2,
        host: SignInSignUpViewModel,
        primary: Context,
        secondary: OnBoardingFlowDataModel?,
        tertiary: OnBoardingFlowPageViewModel?,
        quaternary: d.h_2,
        modeState: a1_2,
        quinary: a1_2,
        senary: a1_2,
    ) : super(3, mainState, primary, secondary, tertiary, host, auxState, sideState, modeState, quinary, quaternary, senary)

    /**
     * receiver is read only by variants 1 and 3, as the padding. The private constructor is
     * reached only through the four constructors above, so variant is always 0 to 3, and the else
     * branch handles 3. The result is always Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        if (variant == 1) return super.invoke(receiver, composerArg, changedArg)
        val empty = g1.m_2.a
        when (variant) {
            else -> {
                val padding = receiver as l0_2
                val composer = composerArg as n_2
                val changed = (changedArg as Number).toInt()
                // Same dirty-bit rule as the detox list: 4 or 2 is added only when bits 0x02 and
                // 0x04 of changed are clear.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as s_2).changed(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a.k(
                        androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c, padding),
                        ScreenScale.dp(20), 0.0f, 2
                    )
                    val arrangement = e0.h_2.d
                    val confirmPasswordState = sideState as a1_2
                    val viewModel = host as SignInSignUpViewModel
                    val context = primary as Context
                    val dataModel = secondary as OnBoardingFlowDataModel?
                    val pageViewModel = tertiary as OnBoardingFlowPageViewModel?
                    val launcher = quaternary as d.h_2
                    val isSignInState = modeState as a1_2
                    val forgotPasswordState = quinary as a1_2
                    val extraState = senary as a1_2
                    val columnPolicy = e0.p_2.a(arrangement, s1.c_2.z, composer, 6)
                    val composerImpl = composer as s_2
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Same folding of T into an Int as in the detox list.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = s1.a.c(composer, modifier)
                    val factory = r2.g_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = r2.g_2.e
                    g1.b_2.r(composer, columnPolicy, setPolicy)
                    val setLocals = r2.g_2.d
                    g1.b_2.r(composer, locals, setLocals)
                    val setHash = r2.g_2.f
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        u.c0_2.w(hash, composerImpl, hash, setHash)
                    }
                    val setModifier = r2.g_2.c
                    g1.b_2.r(composer, materialized, setModifier)
                    val emailHint = AppContextHolder.getContext().resources.getString(StringResources.enter_email_id)
                    val emailState = mainState
                    AuthFields.emailField(emailState, emailHint, composer, 6)
                    val companion = s1.n_2.a
                    o3.a.H(16, companion, composer)
                    val passwordHint = AppContextHolder.getContext().resources.getString(StringResources.your_password)
                    val passwordState = auxState
                    AuthFields.passwordField(passwordState, passwordHint, composer, 6)
                    composerImpl.startReplaceGroup(2071112392)
                    // The forgot-password link appears only in sign in mode, and its click goes to
                    // forgotPasswordState.
                    if (isSignInState.value as Boolean) {
                        o3.a.H(12, companion, composer)
                        val forgotText = w0.i0_2.h(composer, StringResources.forgot_password)
                        val bodyStyle = AppTypography.typography.e
                        val fontSize = i6.x_2.J(ScreenScale.sp(16), 4294967296L)
                        val medium = g3.t_2.u
                        val forgotStyle = c3.q0_2.b(
                            bodyStyle, w0.a0_2.l(composer, ColorResources.white), fontSize, medium, null, null, 0L,
                            null, 5, 0L, null, null, 16744440
                        )
                        x0.i4_2.b(
                            forgotText, s1.a.a(companion, StateClickAction(forgotPasswordState, 8)), 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, forgotStyle, composer, 0, 0, 65532
                        )
                    }
                    o3.a.K(composerImpl, false, 16, companion, composer)
                    composerImpl.startReplaceGroup(2071139301)
                    // Sign up asks for the password twice
                    if (!(isSignInState.value as Boolean)) {
                        val confirmHint = AppContextHolder.getContext().resources.getString(StringResources.confirm_password)
                        AuthFields.passwordField(confirmPasswordState, confirmHint, composer, 6)
                        o3.a.H(16, companion, composer)
                    }
                    composerImpl.endReplaceGroup()
                    val buttonLabel = g1.d1_2.j(
                        if (isSignInState.value as Boolean) StringResources.sign_in else StringResources.sign_up,
                        "resources.getString(stringResId)"
                    )
                    val locale = Locale.ROOT
                    // Locale.ROOT keeps uppercasing independent of the device locale. Under a
                    // Turkish locale, "sign in" would otherwise become "SİGN İN" with dotted
                    // capitals.
                    val buttonText = buttonLabel.uppercase(locale)
                    composerImpl.startReplaceGroup(2071150730)
                    // Only the view models, context and data model are checked. The email,
                    // password, confirm, mode and extra states keep the references captured when
                    // the action was last built.
                    val submitChanged = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(context) or
                        composerImpl.changedInstance(dataModel) or composerImpl.changedInstance(pageViewModel)
                    var submit = composerImpl.rememberedValue()
                    if (submitChanged || submit == empty) {
                        submit = AuthSubmitAction(
                            emailState, passwordState, viewModel, context, extraState, confirmPasswordState,
                            isSignInState, dataModel, pageViewModel
                        )
                        composerImpl.updateRememberedValue(submit)
                    }
                    val onSubmit = submit as Function0<*>
                    composerImpl.endReplaceGroup()
                    UiHelpers.primaryButton(buttonText, true, 0, null, 0.0f, onSubmit, composer, 48, 28)
                    e0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(companion, ScreenScale.dp(16)))
                    composerImpl.startReplaceGroup(2071210740)
                    // Prompt text followed by the highlighted action that switches between sign in and sign up
                    val builder = c3.e_2()
                    // The prompt and the action word always name opposite modes. In sign in mode
                    // this gives the no-account prompt followed by " SIGN UP".
                    val promptRes = if (isSignInState.value as Boolean) {
                        StringResources.dont_have_account
                    } else {
                        StringResources.already_have_account
                    }
                    val prompt = AppContextHolder.getContext().resources.getString(promptRes)
                    builder.b(prompt)
                    val bold = g3.t_2.w
                    val accentColor = w0.a0_2.l(composer, ColorResources.color_01A661)
                    val styleIndex = builder.f(
                        c3.i0_2(
                            accentColor, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530
                        )
                    )
                    // d(styleIndex) runs even if the resource lookup or uppercasing throws, so the
                    // index returned by f is always handed back before g() builds the text.
                    try {
                        val actionRes = if (isSignInState.value as Boolean) StringResources.sign_up else StringResources.sign_in
                        val action = AppContextHolder.getContext().resources.getString(actionRes)
                        val actionText = action.uppercase(locale)
                        // The leading space separates the action word from the prompt, because the
                        // prompt itself is appended without a trailing space.
                        builder.b(" " + actionText)
                    } finally {
                        builder.d(styleIndex)
                    }
                    val annotated = builder.g()
                    composerImpl.endReplaceGroup()
                    val typography = AppTypography.typography
                    val promptBase = typography.e
                    val promptSize = i6.x_2.J(ScreenScale.sp(16), 4294967296L)
                    val medium = g3.t_2.u
                    val promptStyle = c3.q0_2.b(
                        promptBase, w0.a0_2.l(composer, ColorResources.color_4D4D4D), promptSize, medium, null, null,
                        0L, null, 3, 0L, null, null, 16744440
                    )
                    // A click anywhere on the prompt line, not only on the accented word, goes to
                    // isSignInState through StateClickAction.
                    x0.i4_2.c(
                        annotated,
                        s1.a.a(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), StateClickAction(isSignInState, 9)),
                        0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, promptStyle, composer, 0, 0, 131068
                    )
                    o3.a.H(46, companion, composer)
                    // Divider row with the "or" label
                    val centerVertically = s1.c_2.x
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
                    val rowPolicy = e0.q0_2.a(e0.h_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composerImpl.compositeKeyHashCode
                    val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = s1.a.c(composer, rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, rowPolicy, setPolicy)
                    g1.b_2.r(composer, rowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                        u.c0_2.w(rowHash, composerImpl, rowHash, setHash)
                    }
                    g1.b_2.r(composer, rowMaterialized, setModifier)
                    val dividerModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(companion, 0.47f), ScreenScale.dp(1)
                    )
                    val dividerColor = w0.a0_2.l(composer, ColorResources.color_4D4D4D)
                    val rectangle = z1.m0_2.a
                    w0.c1_2.a(
                        androidx.compose.foundation.a.b(dividerModifier, dividerColor, rectangle),
                        0L, 0.0f, 0.0f, composer, 0, 14
                    )
                    // The "or" label is uppercased with Locale.ROOT like the button and action
                    // text.
                    val orText = w0.i0_2.h(composer, StringResources.or).uppercase(locale)
                    val orBase = typography.e
                    val orSize = i6.x_2.J(ScreenScale.sp(16), 4294967296L)
                    val orStyle = c3.q0_2.b(
                        orBase, w0.a0_2.l(composer, ColorResources.color_8E918F), orSize, medium, null, null, 0L,
                        null, 5, 0L, null, null, 16744440
                    )
                    x0.i4_2.b(
                        orText, androidx.compose.foundation.layout.a.k(companion, ScreenScale.dp(5), 0.0f, 2), 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, orStyle, composer, 48, 0, 65532
                    )
                    w0.c1_2.a(
                        androidx.compose.foundation.a.b(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.c_2.c(companion, 1.0f), ScreenScale.dp(1)
                            ),
                            w0.a0_2.l(composer, ColorResources.color_4D4D4D),
                            rectangle
                        ),
                        0L, 0.0f, 0.0f, composer, 0, 14
                    )
                    o3.a.K(composerImpl, true, 39, companion, composer)
                    val googleText = w0.i0_2.h(composer, StringResources.sign_in_with_google)
                    val googleIcon = DrawableResources.google_icon
                    composerImpl.startReplaceGroup(2071292851)
                    // The Google action is rebuilt only when the launcher or context changes;
                    // otherwise the stored instance is reused.
                    val googleChanged = composerImpl.changedInstance(launcher) or composerImpl.changedInstance(context)
                    var googleAction = composerImpl.rememberedValue()
                    if (googleChanged || googleAction == empty) {
                        googleAction = LaunchAction(launcher, context, 1)
                        composerImpl.updateRememberedValue(googleAction)
                    }
                    val onGoogle = googleAction as Function0<*>
                    composerImpl.endReplaceGroup()
                    UiHelpers.iconButton(googleText, googleIcon, onGoogle, composer, 0, 4)
                    composerImpl.startReplaceGroup(2071302803)
                    AppDefaults.current
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                }
            }
        }
        return Unit
    }
}
