/*
 * Builds two composable screens directly against the composer. SignInSignUpScreen resolves a
 * SignInSignUpViewModel from the hosting fragment or activity, derives a busy flag, and remembers
 * states and callbacks that it hands to SignInSignUpContent. TermsAndPolicyText lays out a
 * full-size box around a row that holds an annotated sentence with two underlined, tagged link
 * segments. Each remembered value is read with rememberedValue, compared with the sentinel
 * g1.m_2.a, and rebuilt only when its inputs report a change. Every group or node that is started
 * must be ended in reverse order. When endRestartGroup returns a scope, each method stores an
 * object built from its own arguments in that scope's d field.
 */
package app.compose.helpers

import android.content.Context
import android.view.View

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.b1_2
import androidx.lifecycle.i1_2

import app.screen.dimen.ScreenScale

import g1.a1_2
import g1.d
import g1.d1_2

import app.signin.SignInSignUpState

import app.animation.ComposeActionFunction
import app.compose.util.ComposeUtils
import app.links.PageLink
import app.settings.IsLoadingProperty
import app.theme.AppTypography

import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel

import org.syretec.galvebex.R

import screen.BackAction
import screen.LinkClickAction
import screen.RequestProperty

import ui.SignInSignUpContent

object ComposeHelpers {
    @JvmField
    var cachedFactory: f2.f_2? = null

    /**
     * The remembered slots below are read back in the same order on every recomposition, so their
     * order and the group keys must stay fixed.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun SignInSignUpScreen(onResult: (Any?) -> Any?, composer: g1.n_2, changed: Int) {
        val composerImpl = composer as g1.s_2
        composerImpl.startRestartGroup(-138925513)
        // 0x36 always sets bits 2, 4, 16 and 32. The onResult instance check adds 256 if it
        // changed or 128 if it did not. For example, changed 0 with the same onResult gives 54|128
        // = 182.
        val dirty = changed or 0x36 or (if (composerImpl.changedInstance(onResult)) 256 else 128)
        // 0x93 is 147. Because bits 2 and 16 are always set, the test passes only when bit 1 is
        // clear and bit 128 is set. For example, 182 and 147 gives 146.
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val systemBarsController = f9.d_2.a(composerImpl)
            ComposeUtils.applyStatusBarStyle(systemBarsController, w0.a0_2.l(composerImpl, R.color.color_1C332A))
            composerImpl.startReplaceableGroup(512170640)
            val lifecycleOwner = composerImpl.consume(LocalLifecycleOwner) as androidx.lifecycle.a0_2
            // A null activity throws here, and so does a failed cast in either of the next two
            // checks. The screen therefore composes only in a host that meets all three
            // conditions.
            val activity = dj.a.G(composerImpl.consume(LocalContext) as Context)
                ?: throw IllegalStateException("Composable is not hosted in a ComponentActivity!")
            val storeOwner = (lifecycleOwner as? i1_2)
                ?: throw IllegalStateException("LifecycleOwner must be a ViewModelStoreOwner!")
            val registryOwner = (lifecycleOwner as? o6.g_2)
                ?: throw IllegalStateException("LifecycleOwner must be a SavedStateRegistryOwner!")
            val savedStateRegistry = registryOwner.savedStateRegistry
            val viewModelClass = SignInSignUpViewModel::class
            val view = composerImpl.consume(LocalView) as View
            composerImpl.startReplaceableGroup(1692435390)
            // The context is rebuilt on first composition, or when the lifecycle owner, the
            // activity, the store owner or the registry changes.
            val ownersChanged = composerImpl.changed(lifecycleOwner) or composerImpl.changed(activity) or
                composerImpl.changed(storeOwner) or composerImpl.changed(savedStateRegistry)
            var contextValue = composerImpl.rememberedValue()
            val empty = g1.m_2.a
            if (ownersChanged || contextValue === empty) {
                // The lifecycle owner is used directly when it is an h0_2. A c.o_2 owner yields no
                // fragment, and any other owner falls back to dj.a.H on the current view.
                val fragment: androidx.fragment.app.h0_2? = if (lifecycleOwner is androidx.fragment.app.h0_2) {
                    lifecycleOwner
                } else if (lifecycleOwner is c.o_2) {
                    null
                } else {
                    dj.a.H(view)
                }
                // With a fragment, the arguments come from the fragment's bundle under
                // "mavericks:arg". Without one, they come from the activity intent's extras. A
                // missing bundle passes null.
                contextValue = if (fragment != null) {
                    val fragmentArgs = fragment.arguments?.get("mavericks:arg")
                    t8.f_2(activity, fragmentArgs, fragment, storeOwner, savedStateRegistry)
                } else {
                    val activityArgs = activity.intent.extras?.get("mavericks:arg")
                    t8.a(activity, activityArgs, storeOwner, savedStateRegistry)
                }
                composerImpl.updateRememberedValue(contextValue)
            }
            val viewModelContext = contextValue as t8.f0_2
            // The view model is rebuilt when u.c0_2.B reports true or the context object changed.
            // Its key is the view model's class name.
            val providerChanged = u.c0_2.B(composerImpl, false, 1692436113, viewModelClass) or
                composerImpl.changed(viewModelContext)
            var viewModelValue = composerImpl.rememberedValue()
            if (providerChanged || viewModelValue === empty) {
                viewModelValue = t8.w_2.b(
                    viewModelClass.java,
                    SignInSignUpState::class.java,
                    viewModelContext,
                    viewModelClass.java.name,
                    null,
                    48
                )
                composerImpl.updateRememberedValue(viewModelValue)
            }
            // The first call closes group 1692435390 and the second closes 512170640, in reverse
            // order of opening.
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            val mavericksViewModel = viewModelValue as t8.t_2<*>
            val viewModel = mavericksViewModel as SignInSignUpViewModel
            val loadingState = dj.a.A(viewModel, IsLoadingProperty.instance, composerImpl)
            val requestState = dj.a.A(viewModel, RequestProperty.INSTANCE, composerImpl)
            val context = composerImpl.consume(LocalContext) as Context
            // The screen counts as busy while the loading flag is true or while the request value
            // is a t8.g_2.
            val isBusy = (loadingState.value as Boolean) || requestState.value is t8.g_2
            composerImpl.startReplaceGroup(1300805873)
            var flagValue = composerImpl.rememberedValue()
            // There are no inputs, so the flag starts at false once and the same state object is
            // kept afterwards.
            if (flagValue === empty) {
                flagValue = androidx.compose.runtime.d_2.j(false)
                composerImpl.updateRememberedValue(flagValue)
            }
            val flagState = flagValue as a1_2
            val textValue = d1_2.h(composerImpl, false, 1300808030)
            // When d1_2.h returns the sentinel, a new text state with an empty string is created.
            // Otherwise the remembered one is reused.
            val textState = (if (textValue === empty) o3.a.w("", 0L, 6, composerImpl) else textValue) as a1_2
            composerImpl.endReplaceGroup()
            val resultContract = b1_2(4)
            composerImpl.startReplaceGroup(1300814008)
            // The activity-result callback is rebuilt only when the view model or context instance
            // changes. It captures textState, so it always refers to the same state object that
            // SignInSignUpContent receives.
            val resultInputsChanged = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(context) or composerImpl.changedInstance(null)
            val resultChanged = composerImpl.changedInstance(null) or resultInputsChanged
            var resultValue = composerImpl.rememberedValue()
            if (resultChanged || resultValue === empty) {
                resultValue = ComposeActionFunction(viewModel, context, textState, 25)
                composerImpl.updateRememberedValue(resultValue)
            }
            val onActivityResult = resultValue as (Any?) -> Any?
            composerImpl.endReplaceGroup()
            // The launcher is built from contract b1_2(4) and that callback, and it is passed to
            // the content below.
            val launcher = ed.b_2.e0(resultContract, onActivityResult, composerImpl, 0)
            composerImpl.startReplaceGroup(1300841877)
            // 0x380 covers bits 128, 256 and 512, so the mask equals 256 only when the onResult
            // check set 256. For example, changed 0 with a new onResult gives 310, and 310 and 896
            // gives 256.
            val backChanged = composerImpl.changed(systemBarsController) or composerImpl.changedInstance(context) or
                ((dirty and 0x380) == 256)
            var backValue = composerImpl.rememberedValue()
            if (backChanged || backValue === empty) {
                backValue = BackAction(systemBarsController, context, onResult, 0)
                composerImpl.updateRememberedValue(backValue)
            }
            val onBack = backValue as () -> Any?
            composerImpl.endReplaceGroup()
            gg.a.c(false, onBack, composerImpl, 0)
            // The same remembered flag, text, callbacks, launcher and busy value reach
            // SignInSignUpContent on each recomposition, wrapped under key 1507891575.
            no.d_2.L(
                w0.a0_2.l(composerImpl, R.color.color_1C332A),
                o1.d_2.d(
                    1507891575,
                    SignInSignUpContent(
                        viewModel,
                        flagState,
                        textState,
                        context,
                        isBusy,
                        systemBarsController,
                        onResult,
                        launcher
                    ),
                    composerImpl
                ),
                composerImpl,
                48,
                0
            )
        }
        // The original changed value, not dirty, goes into d together with onResult.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = b0.a0_2(onResult, changed, 18)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun TermsAndPolicyText(composer: g1.n_2, changed: Int) {
        val composerImpl = composer as g1.s_2
        composerImpl.startRestartGroup(753191792)
        // This method takes no parameters, so it skips only when changed is 0 and the composer is
        // skipping.
        if (changed == 0 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val context = composerImpl.consume(LocalContext) as Context
            val baseModifier = s1.n_2.a
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
            val boxPolicy = e0.m_2.d(s1.c_2.a, false)
            val boxKeyHash = composerImpl.compositeKeyHashCode
            val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxModifier = s1.a.c(composerImpl, fillMaxSize)
            val nodeFactory = r2.g_2.b
            // This first node is ended by the second endNode at the bottom. The row node opened
            // below is ended first.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = r2.g_2.e
            g1.b_2.r(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = r2.g_2.d
            g1.b_2.r(composerImpl, boxLocals, setLocals)
            val setHash = r2.g_2.f
            // The hash is written through setHash on insertion, or when the remembered value
            // differs from the current hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                u.c0_2.w(boxHash, composerImpl, boxHash, setHash)
            }
            val setModifier = r2.g_2.c
            g1.b_2.r(composerImpl, boxModifier, setModifier)
            val centeredModifier = androidx.compose.foundation.layout.b_2.a.a(baseModifier, s1.c_2.e)
            val rowPolicy = e0.q0_2.a(e0.h_2.d, s1.c_2.x, composerImpl, 54)
            val rowKeyHash = composerImpl.compositeKeyHashCode
            val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowModifier = s1.a.c(composerImpl, centeredModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            g1.b_2.r(composerImpl, rowPolicy, setMeasurePolicy)
            g1.b_2.r(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                u.c0_2.w(rowHash, composerImpl, rowHash, setHash)
            }
            g1.b_2.r(composerImpl, rowModifier, setModifier)
            composerImpl.startReplaceGroup(-97739641)
            val builder = c3.e_2()
            // Each link segment follows the same order: e with a tag and a PageLink value, then f
            // with an underlined style, then b with the text, then d with f's index, then c.
            builder.b(w0.i0_2.h(composerImpl, R.string.by_continuing_you).toString())
            builder.e("terms", PageLink.TERMS.value)
            composerImpl.startReplaceGroup(-97733537)
            val termsColor = w0.a0_2.l(composerImpl, R.color.day_week_toggle_foreground_color)
            val underline = n3.l_2.c
            val termsStyle = builder.f(
                c3.i0_2(termsColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438)
            )
            // The finally block makes d run with the index that f returned even if the text lookup
            // throws, so the style stack stays balanced.
            try {
                builder.b(w0.i0_2.h(composerImpl, R.string.terms_of_usage))
            } finally {
                builder.d(termsStyle)
            }
            composerImpl.endReplaceGroup()
            builder.c()
            builder.b(" & ")
            builder.e("policy", PageLink.POLICY.value)
            composerImpl.startReplaceGroup(-97720737)
            val policyColor = w0.a0_2.l(composerImpl, R.color.day_week_toggle_foreground_color)
            val policyStyle = builder.f(
                c3.i0_2(policyColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438)
            )
            try {
                builder.b(w0.i0_2.h(composerImpl, R.string.privacy_policy))
            } finally {
                builder.d(policyStyle)
            }
            composerImpl.endReplaceGroup()
            builder.c()
            val annotatedString = builder.g()
            composerImpl.endReplaceGroup()
            val baseStyle = AppTypography.textStyles.e
            // scaleIntSize(14) is 14 times screenWidthDp/412. A 412dp wide screen gives 14, and a
            // 360dp wide screen gives about 12.23.
            val fontSize = i6.x_2.J(ScreenScale.scaleIntSize(14), 4294967296L)
            val fontWeight = g3.t_2.u
            val textStyle = c3.q0_2.b(
                baseStyle,
                w0.a0_2.l(composerImpl, R.color.enjoy_premium_feature_title),
                fontSize,
                fontWeight,
                null,
                null,
                0L,
                null,
                3,
                0L,
                null,
                null,
                16744440
            )
            composerImpl.startReplaceGroup(-97699456)
            // The click handler is rebuilt when the annotated string is unequal to the last one or
            // the context instance changed. The handler receives the string that carries the
            // "terms" and "policy" tags.
            val clickChanged = composerImpl.changed(annotatedString) or composerImpl.changedInstance(context)
            var clickValue = composerImpl.rememberedValue()
            if (clickChanged || clickValue === g1.m_2.a) {
                clickValue = LinkClickAction(annotatedString, context, 0)
                composerImpl.updateRememberedValue(clickValue)
            }
            val onClick = clickValue as (Any?) -> Any?
            composerImpl.endReplaceGroup()
            l0.p0_2.c(annotatedString, null, textStyle, false, 0, 0, null, onClick, composerImpl, 0)
            // The row node is ended first and the box node second, matching the two
            // startReusableNode calls in reverse.
            composerImpl.endNode()
            composerImpl.endNode()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Only changed is kept here, because the method has no other arguments.
            scope.d = pn.p_2(changed, 26)
        }
    }
}
