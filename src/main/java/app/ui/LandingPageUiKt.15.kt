package app.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import app.screen.dimen.ScreenScale as Dimens
import app.layout.p_2
import g1.d1_2
import g1.n_2
import g1.s_2
import g3.t_2
import app.analytics.x_2
import k0.g_2
import navigation.Screen
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import state.StateCollector
import app.theme.AppTypography
import app.collections.c0_2
import app.ui.components2.a0_2
import app.ui.components2.e0_2
import app.nav.i4_2
import z1.m0_2

abstract class LandingPageUi {

    companion object {

        @JvmStatic
        fun semiBoldTextButton(
            text: String,
            isActive: Boolean,
            textAlign: Int,
            style: t_2?,
            onClick: () -> Unit,
            composer: n_2,
            changed: Int
        ) {
            // Throws ClassCastException for any composer that is not an s_2.
            val composerImpl = composer as s_2
            composerImpl.startRestartGroup(1347251597)
            // Each parameter has its own bit group, and the higher value of each pair marks the
            // argument as changed. onClick is compared only when the caller has not already marked
            // its group.
            var dirty = (if (composerImpl.changed(text)) 4 else 2) or changed or (if (composerImpl.changed(isActive)) 32 else 16) or 0xc80
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
            }
            var align = textAlign
            val weight: t_2?
            if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                weight = style
            } else {
                composerImpl.startDefaults()
                // Only a restart call (changed has bit 1) that the composer lets reuse keeps the
                // passed style. Every other composition replaces the caller's textAlign and style
                // with t_2.u and align 3.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    weight = style
                } else {
                    weight = t_2.u
                    align = 3
                }
                composerImpl.endDefaults()
                var bold = 0
                val secondaryTint: Int
                if (isActive) {
                    // Each branch opens its own group key so that slots read under one color never
                    // get matched against the other branch.
                    composerImpl.startReplaceGroup(-813317394)
                    secondaryTint = R.color.color_01A661
                } else {
                    composerImpl.startReplaceGroup(-813315922)
                    secondaryTint = R.color.color_313131
                }
                val secondaryColor = a0_2.l(composerImpl, secondaryTint)
                composerImpl.endReplaceGroup()
                val gradientStart = z1.t_2(secondaryColor)
                val contrastTint: Int
                if (isActive) {
                    composerImpl.startReplaceGroup(-813313682)
                    contrastTint = R.color.color_2A79F7
                } else {
                    composerImpl.startReplaceGroup(-813312210)
                    contrastTint = R.color.color_313131
                }
                val contrastColor = a0_2.l(composerImpl, contrastTint)
                composerImpl.endReplaceGroup()
                // When inactive, both stops use the same color, so the gradient renders flat.
                val buttonBackground = kc.f_2.q(listOf(gradientStart, z1.t_2(contrastColor)), 0.0f, 14)

                val contentColor = a0_2.l(composerImpl, R.color.white)

                val builder = c3.e_2()
                // Splitting on both tags makes segments alternate plain, bold, plain. For example,
                // "a<b>b</b>c" gives ["a","b","c"] and only "b" is bold. Text that starts with
                // "<b>" gives an empty first segment, so the alternation still lines up. Nested or
                // unmatched tags just keep alternating. Empty text yields one empty plain segment.
                for (segment in text.split("<b>", "</b>")) {
                    if (bold != 0) {
                        // Segments between <b> and </b> get the bold style
                        val boldWeight = t_2.v
                        val boldSize = x_2.J(Dimens.sp(20), 4294967296L)
                        val styleIndex = builder.f(
                            c3.i0_2(
                                contentColor, boldSize, boldWeight, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65528
                            )
                        )
                        // The style is popped in finally so that a failing append cannot leave
                        // bold open for later segments.
                        try {
                            builder.b(segment)
                        } finally {
                            builder.d(styleIndex)
                        }
                    } else {
                        builder.b(segment)
                    }
                    bold = bold xor 1
                }
                val annotatedText = builder.g()

                // A white label when active and the longest-streak color otherwise, both drawn
                // over the gradient built above.
                val displayStyle = AppTypography.primary.textStyle
                val fontSize = x_2.J(Dimens.sp(16), 4294967296L)
                val textStyle = c3.q0_2.b(
                    displayStyle,
                    a0_2.l(composerImpl, if (isActive) R.color.white else R.color.longest_streak_value),
                    fontSize, weight, null, null, 0L, null, align, 0L, null, null, 16744440
                )

                i4_2.c(
                    annotatedText,
                    s1.a.a(
                        androidx.compose.foundation.layout.a.i(
                            androidx.compose.foundation.a.a(
                                androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f),
                                buttonBackground,
                                g_2.a(Dimens.dp(10)),
                                4
                            ),
                            Dimens.dp(16)
                        )
                    ) { onClick() },
                    0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle, composerImpl, 0, 0, 131068
                )
            }
            // The restart lambda passes the resolved align and weight, not the caller's originals.
            // It sets bit 1 in changed so the reused-values branch above is taken.
            composerImpl.endRestartGroup()?.let {
                it.d = { c: n_2, _: Int ->
                    semiBoldTextButton(text, isActive, align, weight, onClick, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun weightedText(modifier: LayoutWeightElement, text: String, composer: n_2, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.startRestartGroup(-1756717227)
            // For both arguments, the higher bit value means changed. 0x13 == 18 holds only when
            // both are unchanged.
            val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changed(text)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val baseStyle = AppTypography.primary.textStyle
                val fontSize = x_2.J(Dimens.sp(16), 4294967296L)
                val fontWeight = t_2.w
                i4_2.b(
                    text, modifier, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                    c3.q0_2.b(
                        baseStyle, a0_2.l(composerImpl, R.color.white), fontSize, fontWeight, null, null, 0L, null, 5,
                        0L, null, null, 16744440
                    ),
                    composerImpl,
                    ((dirty shr 3) and 0xe) or ((dirty shl 3) and 0x70), 3120, 55292
                )
            }
            composerImpl.endRestartGroup()?.let {
                it.d = { c: n_2, _: Int -> weightedText(modifier, text, c, changed or 1) }
            }
        }

        @JvmStatic
        fun landingPageContent(landingPageViewModel: LandingPageViewModel, composer: n_2, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.startRestartGroup(-2083529312)
            val dirty = (if (composerImpl.changedInstance(landingPageViewModel)) 4 else 2) or changed
            // Skips only when the view model is reported unchanged and the composer allows
            // skipping.
            if ((dirty and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val viewModelChanged = dirty and 0xe
                val currentScreen = StateCollector.collect(
                    landingPageViewModel, LandingPageViewModel::currentScreen, composerImpl
                )
                val isPremium = StateCollector.collect(
                    landingPageViewModel, LandingPageViewModel::isPremium, composerImpl
                )
                // Nothing is drawn while the community screen is shown
                if (currentScreen.value == Screen.COMMUNITY) {
                    // The restart scope must still be registered on this early exit. Otherwise
                    // nothing would recompose this function when currentScreen leaves COMMUNITY.
                    composerImpl.endRestartGroup()?.let {
                        it.d = { c: n_2, _: Int -> landingPageContent(landingPageViewModel, c, changed or 1) }
                    }
                    return
                }

                composerImpl.startReplaceGroup(-1764418343)
                // Remembered per call position with false as the initial value. It chooses between
                // the hint text and the coin counter below.
                var remembered = composerImpl.rememberedValue()
                val emptySlot = g1.m_2.a
                if (remembered == emptySlot) {
                    remembered = false
                    composerImpl.updateRememberedValue(remembered)
                }
                val removeLandingPage = remembered as Boolean
                composerImpl.endReplaceGroup()

                val base = s1.n_2.a
                // Padding comes after the background so the background also covers the padded area
                val landingContent = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                        a0_2.l(composerImpl, R.color.new_ob_bg),
                        m0_2.a
                    ),
                    Dimens.dp(16),
                    Dimens.dp(10)
                )

                val outerArrangement = e0.h_2.f
                val verticalAlignment = s1.c_2.x
                val outerRowPolicy = e0.q0_2.a(outerArrangement, verticalAlignment, composerImpl, 54)
                val outerRowKey = composerImpl.compositeKeyHashCode
                // Folds the 64-bit key into an int by xor-ing its high and low halves.
                val outerRowHash = (outerRowKey xor (outerRowKey ushr 32)).toInt()
                val outerRowLocals = composerImpl.currentCompositionLocalMap
                val outerRowModifier = s1.a.c(composerImpl, landingContent)
                val nodeFactory = r2.g_2.b
                composerImpl.startReusableNode()
                // While inserting, a new layout node is created; otherwise the existing node is
                // reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = r2.g_2.e
                g1.b_2.r(composerImpl, outerRowPolicy, setMeasurePolicy)
                val setLocals = r2.g_2.d
                g1.b_2.r(composerImpl, outerRowLocals, setLocals)
                val setCompositeKeyHash = r2.g_2.f
                // The key hash is written only for a new node or when the stored hash differs,
                // which avoids redundant updates.
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerRowHash) {
                    c0_2.w(outerRowHash, composerImpl, outerRowHash, setCompositeKeyHash)
                }
                val setModifier = r2.g_2.c
                g1.b_2.r(composerImpl, outerRowModifier, setModifier)

                val innerRowPolicy = e0.q0_2.a(e0.h_2.b, verticalAlignment, composerImpl, 54)
                val innerRowKey = composerImpl.compositeKeyHashCode
                val innerRowHash = (innerRowKey xor (innerRowKey ushr 32)).toInt()
                val innerRowLocals = composerImpl.currentCompositionLocalMap
                val innerRowModifier = s1.a.c(composerImpl, base)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                g1.b_2.r(composerImpl, innerRowPolicy, setMeasurePolicy)
                g1.b_2.r(composerImpl, innerRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerRowHash) {
                    c0_2.w(innerRowHash, composerImpl, innerRowHash, setCompositeKeyHash)
                }
                g1.b_2.r(composerImpl, innerRowModifier, setModifier)

                composerImpl.startReplaceGroup(1078589645)
                if (!(isPremium.value as Boolean)) {
                    composerImpl.startReplaceGroup(1078591429)
                    val viewModelUpdated = composerImpl.changedInstance(landingPageViewModel)
                    var onBannerClick = composerImpl.rememberedValue()
                    // The click lambda is rebuilt only for a new view model instance or an empty
                    // slot. Otherwise UpgradeBanner receives the same lambda and can skip.
                    if (viewModelUpdated || onBannerClick == emptySlot) {
                        onBannerClick = { landingPageViewModel.onNavItemSelected(null) }
                        composerImpl.updateRememberedValue(onBannerClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = onBannerClick as () -> Unit
                    composerImpl.endReplaceGroup()
                    UpgradeBanner(onClick, composerImpl, 0)
                }
                composerImpl.endReplaceGroup()

                val spacerModifier = androidx.compose.foundation.layout.c_2.d(base, Dimens.dp(1))
                if (!(1.0f > 0.0)) {
                    f0.a.a("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill takes all width left in the row, pushing the statistics box
                // to the row's end.
                e0.c_2.a(composerImpl, spacerModifier.a(LayoutWeightElement(1.0f, true)))

                val boxPolicy = e0.m_2.d(s1.c_2.a, false)
                val boxKey = composerImpl.compositeKeyHashCode
                val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxModifier = s1.a.c(composerImpl, base)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                g1.b_2.r(composerImpl, boxPolicy, setMeasurePolicy)
                g1.b_2.r(composerImpl, boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    c0_2.w(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                }
                g1.b_2.r(composerImpl, boxModifier, setModifier)

                val iconContainer = androidx.compose.foundation.layout.c_2.j(
                    d1_2.t(
                        100,
                        androidx.compose.foundation.layout.b_2.a.a(base, s1.c_2.u),
                        a0_2.l(composerImpl, R.color.color_232425)
                    ),
                    Dimens.dp(36)
                )
                val iconBoxPolicy = e0.m_2.d(s1.c_2.e, false)
                val iconBoxKey = composerImpl.compositeKeyHashCode
                val iconBoxHash = (iconBoxKey xor (iconBoxKey ushr 32)).toInt()
                val iconBoxLocals = composerImpl.currentCompositionLocalMap
                val iconBoxModifier = s1.a.c(composerImpl, iconContainer)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                g1.b_2.r(composerImpl, iconBoxPolicy, setMeasurePolicy)
                g1.b_2.r(composerImpl, iconBoxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != iconBoxHash) {
                    c0_2.w(iconBoxHash, composerImpl, iconBoxHash, setCompositeKeyHash)
                }
                g1.b_2.r(composerImpl, iconBoxModifier, setModifier)
                w.t0_2.b(
                    e0_2.q(R.drawable.statistics, 0, composerImpl),
                    s1.a.a(androidx.compose.foundation.layout.c_2.j(base, Dimens.dp(24))) {
                        landingPageViewModel.onStatisticsClick()
                    },
                    null, null, 0.0f, composerImpl, 48, 120
                )
                // Closes the icon box. The p(true) calls that follow close the box, the inner row
                // and the outer row, matching each a0 in reverse order.
                composerImpl.endNode()

                if (!removeLandingPage) {
                    composerImpl.startReplaceGroup(-466978207)
                    ShowHintText(
                        54, composerImpl,
                        androidx.compose.foundation.layout.a.m(base, 0.0f, 0.0f, Dimens.dp(30), Dimens.dp(30), 3)
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-466879875)
                    CoinCounterSection(
                        54, composerImpl,
                        androidx.compose.foundation.layout.a.m(base, 0.0f, 0.0f, Dimens.dp(30), Dimens.dp(30), 3)
                    )
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endNode()

                // Only the view model's bit group is forwarded, because it is the one argument
                // both functions share.
                LandingPageRowContent(landingPageViewModel, composerImpl, viewModelChanged)
                composerImpl.endNode()
                composerImpl.endNode()
            }
            composerImpl.endRestartGroup()?.let {
                it.d = { c: n_2, _: Int -> landingPageContent(landingPageViewModel, c, changed or 1) }
            }
        }

        @JvmStatic
        fun coloredText(
            modifier: s1.q_2,
            text: String,
            size: Int,
            fontColor: Long,
            textAlign: Int,
            composer: n_2,
            changed: Int
        ) {
            val composerImpl = composer as s_2
            composerImpl.startRestartGroup(-1055595018)
            val dirty = changed or (if (composerImpl.changed(text)) 32 else 16) or
                (if (composerImpl.changed(fontColor)) 2048 else 1024) or
                (if (composerImpl.changed(textAlign)) 16384 else 8192)
            // size and modifier are not compared, so a change to either alone does not stop the
            // skip.
            if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                i4_2.b(
                    text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    c3.q0_2.b(
                        AppTypography.secondary.textStyle, fontColor, x_2.J(Dimens.sp(size), 4294967296L), t_2.t,
                        null, null, 0L, null, textAlign, 0L, null, null, 16744440
                    ),
                    composerImpl, ((dirty shr 3) and 0xe) or 0x30, 0, 65532
                )
            }
            composerImpl.endRestartGroup()?.let {
                it.d = { c: n_2, _: Int ->
                    coloredText(modifier, text, size, fontColor, textAlign, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun sectionHeader(composer: n_2, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.startRestartGroup(-738527109)
            // With no parameters, the function skips whenever the caller passes no change flags
            // and skipping is allowed.
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val base = s1.n_2.a
                val boxContainer = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                val boxPolicy = e0.m_2.d(s1.c_2.a, false)
                val boxKey = composerImpl.compositeKeyHashCode
                val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxModifier = s1.a.c(composerImpl, boxContainer)
                val nodeFactory = r2.g_2.b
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
                val setCompositeKeyHash = r2.g_2.f
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    c0_2.w(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                }
                val setModifier = r2.g_2.c
                g1.b_2.r(composerImpl, boxModifier, setModifier)

                val columnContainer = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                val horizontalAlignment = s1.c_2.A
                val columnPolicy = p_2.a(e0.h_2.c, horizontalAlignment, composerImpl, 48)
                val columnKey = composerImpl.compositeKeyHashCode
                val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = s1.a.c(composerImpl, columnContainer)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                g1.b_2.r(composerImpl, columnPolicy, setMeasurePolicy)
                g1.b_2.r(composerImpl, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    c0_2.w(columnHash, composerImpl, columnHash, setCompositeKeyHash)
                }
                g1.b_2.r(composerImpl, columnModifier, setModifier)

                // A 36 by 3dp handle at 26% white, with 16dp of space above and 19dp below.
                e0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.d(base, Dimens.dp(16)))
                val handle = d1_2.t(
                    30,
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.m(base, Dimens.dp(36)),
                        Dimens.dp(3)
                    ),
                    z1.t_2.b(0.26f, a0_2.l(composerImpl, R.color.white))
                )
                val verticalPadding = Dimens.dp(0)
                e0.m_2.a(0, composerImpl, androidx.compose.foundation.layout.a.j(handle, Dimens.dp(0), verticalPadding))
                e0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.d(base, Dimens.dp(19)))
                composerImpl.endNode()
                composerImpl.endNode()
            }
            composerImpl.endRestartGroup()?.let {
                it.d = { c: n_2, _: Int -> sectionHeader(c, changed or 1) }
            }
        }
    }

    /**
     * The base class reports recaptcha as off, and its setter ignores the value. Subclasses that
     * support it override both.
     */
    open fun isRecaptchaEnabled(): Boolean = false

    open fun setRecaptchaEnabled(recaptchaEnabled: Boolean) {}

    open fun signInWithEmailRecaptcha(
        firebaseAuth: FirebaseAuth,
        email: String?,
        recaptchaAction: RecaptchaAction?,
    ): Task<*> {
        val continuation = o8.c_2()
        // continuation holds this instance so that the chained steps can reach it.
        continuation.a_3 = this
        val currentUser = firebaseAuth.h()
        // Falls back to runWithRecaptchaToken(null) when there is no current user, its c is null,
        // or c does not report EMAIL_PASSWORD_PROVIDER.
        if (currentUser != null) {
            val response = currentUser.c as zzafn?
            if (response != null && response.zzb("EMAIL_PASSWORD_PROVIDER")) {
                // This path chains the user's task through continuation first and then through
                // next. The fallback path runs only next.
                val task = currentUser.N(email, false, recaptchaAction)
                val next = com.google.firebase.messaging.u_2(email, currentUser, recaptchaAction, continuation, 15)
                return task.continueWithTask(continuation).continueWithTask(next)
            }
        }
        val task = runWithRecaptchaToken(null)
        val next = com.google.firebase.messaging.u_2(14, false)
        next.c = recaptchaAction
        next.d = firebaseAuth
        next.b = email
        next.e = continuation
        return task.continueWithTask(next)
    }

    abstract fun isActive(): Boolean

    abstract fun setActive(active: Boolean)

    /**
     * The task this returns is the first step that the fallback sign-in path chains onto.
     */
    abstract fun runWithRecaptchaToken(token: String?): Task<Any?>
}
