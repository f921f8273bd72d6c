package app.chart

import app.actions.OptionClickAction
import app.animation.FadeAnimationEffect
import app.collections.ListUtils
import app.tabs.AnimateToTargetEffect
import app.tabs.OptionSemantics

/**
 * PageContentLambda's branch 2, split off: a copy of material3 SnackbarHost's FadeInFadeOutWithScale
 * item (a SnackbarData x0.b3_2 fading and scaling in over 150 ms after 75 ms, out over 75 ms, the
 * FadeInFadeOutState x0.z0 dropping it when done, graphicsLayer, dismiss semantics, Box), which no
 * file constructs. It stays out for good (left-out.txt).
 */
class PageContentLambdaLibraryCopies : Function3<Any?, Any?, Any?, Unit> {
    @JvmField
    val branch: Int

    @JvmField
    val contextOrArg: Any?

    @JvmField
    val stateValue: Any?

    @JvmField
    val viewModel: Any?

    @JvmField
    val secondViewModel: Any?

    @JvmField
    val stateFlow: Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val empty = g1.m_2.a
        val modifier = s1.n_2.a
        when (branch) {
            2 -> {
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as g1.n_2
                var changed = (p3 as Number).toInt()
                val label = secondViewModel as String
                val selectionHolder = viewModel as x0.z0
                val option = contextOrArg as x0.b3_2
                // When bits 1 and 2 are both clear, bit 2 (4) is set if h(content) is true and bit
                // 1 (2) otherwise. That decides the changed value later masked with 0xe for
                // content.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as g1.s_2).changedInstance(content)) 4 else 2
                }
                val composerImpl = composer as g1.s_2
                // The second argument is false only when changed and 0x13 equals 18. For example,
                // 0x12 yields false, while 0x16 yields true.
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val select = option == (stateValue as x0.b3_2)
                    // A selected option fades in over 150 ms after a 75 ms delay. An unselected
                    // one fades out over 75 ms with no delay.
                    val animationDurationMillis = if (select) 150 else 75
                    var animationDelayMillis = 75
                    // With a single option, the selected one also starts without delay.
                    if (!select || ListUtils.of(stateFlow as ArrayList<*>).size == 1) {
                        animationDelayMillis = 0
                    }
                    val fadeEasing = x.x_2.c
                    val fadeSpec = x.s1_2<Float>(animationDurationMillis, animationDelayMillis, fadeEasing)

                    val clickChanged = composerImpl.changedInstance(option) or composerImpl.changedInstance(selectionHolder)
                    var onSelect = composerImpl.rememberedValue()
                    if (clickChanged || onSelect === empty) {
                        onSelect = OptionClickAction(11, option, selectionHolder)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    val onSelectAction = onSelect as Function0<Unit>

                    // The start value is chosen only when the slot is empty. Later changes to
                    // select move it through FadeAnimationEffect, not by resetting it.
                    var alphaHolder = composerImpl.rememberedValue()
                    if (alphaHolder === empty) {
                        alphaHolder = x.d_2.a(if (!select) 1.0f else 0.0f)
                        composerImpl.updateRememberedValue(alphaHolder)
                    }
                    val alpha = alphaHolder as x.c_2<*, *>
                    val alphaChanged = composerImpl.changedInstance(alpha) or composerImpl.changed(select) or
                        composerImpl.changedInstance(fadeSpec) or composerImpl.changed(onSelectAction)
                    var alphaEffect = composerImpl.rememberedValue()
                    if (alphaChanged || alphaEffect === empty) {
                        alphaEffect = FadeAnimationEffect(alpha, select, fadeSpec, onSelectAction, null)
                        composerImpl.updateRememberedValue(alphaEffect)
                    }
                    g1.b_2.g(composerImpl, select, alphaEffect as Function2<Any?, Any?, Any?>)
                    val alphaState = alpha.c

                    val scaleSpec = x.s1_2<Float>(animationDurationMillis, animationDelayMillis, x.x_2.a)
                    var scaleHolder = composerImpl.rememberedValue()
                    if (scaleHolder === empty) {
                        // A selected option starts at 0.8 scale and animates toward its target. An
                        // unselected one starts at 1.0.
                        scaleHolder = x.d_2.a(if (!select) 1.0f else 0.8f)
                        composerImpl.updateRememberedValue(scaleHolder)
                    }
                    val scale = scaleHolder as x.c_2<*, *>
                    val scaleChanged = composerImpl.changedInstance(scale) or composerImpl.changed(select) or composerImpl.changedInstance(scaleSpec)
                    var scaleEffect = composerImpl.rememberedValue()
                    if (scaleChanged || scaleEffect === empty) {
                        scaleEffect = AnimateToTargetEffect(scale, select, scaleSpec, null, 2)
                        composerImpl.updateRememberedValue(scaleEffect)
                    }
                    g1.b_2.g(composerImpl, select, scaleEffect as Function2<Any?, Any?, Any?>)
                    val scaleState = scale.c

                    // The same scale value is used for both axes, and the third argument is the
                    // current alpha.
                    val layerModifier = androidx.compose.ui.graphics.a.b(
                        ((scaleState.b as g1.m2_2<*>).value as Number).toFloat(),
                        ((scaleState.b as g1.m2_2<*>).value as Number).toFloat(),
                        ((alphaState.b as g1.m2_2<*>).value as Number).toFloat(),
                        0.0f,
                        131064
                    )
                    // Rebuilt when select, label or option changes, so the semantics always
                    // describe the current selection state.
                    val semanticsChanged = composerImpl.changed(select) or composerImpl.changed(label) or composerImpl.changedInstance(option)
                    var semantics = composerImpl.rememberedValue()
                    if (semanticsChanged || semantics === empty) {
                        semantics = OptionSemantics(select, label, option)
                        composerImpl.updateRememberedValue(semantics)
                    }
                    val semanticsModifier = z2.m_2.a(layerModifier, false, semantics as Function1<Any?, Any?>)

                    // Box layout node holding the option content
                    val measurePolicy = e0.m_2.d(s1.c_2.a, false)
                    val keyHash = g1.b_2.m(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = s1.a.c(composerImpl, semanticsModifier)
                    val nodeFactory = r2.g_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composerImpl, measurePolicy, r2.g_2.e)
                    g1.b_2.r(composerImpl, localMap, r2.g_2.d)
                    val setKeyHash = r2.g_2.f
                    // keyHash is written when S is set or when the stored value differs from it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        u.c0_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    g1.b_2.r(composerImpl, materialized, r2.g_2.c)
                    // Only bits 1 to 3 of changed are passed on, so 0x16 becomes 0x6.
                    content.invoke(composerImpl, changed and 0xe)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Branch 2 compares option with selectedOption to decide the animation target. options only
     * supplies a size, which removes the delay when it is 1.
     */
    constructor(
        option: x0.b3_2,
        selectedOption: x0.b3_2,
        options: ArrayList<*>,
        selectionHolder: x0.z0,
        label: String
    ) {
        branch = 2
        contextOrArg = option
        stateValue = selectedOption
        stateFlow = options
        viewModel = selectionHolder
        secondViewModel = label
    }
}
