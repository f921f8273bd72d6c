/*
 * Draws one selectable chip. Variant 1, and any variant other than 0, 1 or 2, draw the outer
 * container; variants 0 and 2 draw its title text. The container branch wraps a
 * GlassLookContainer, attaches a DetoxModifierLambda for clicks, and passes a new
 * DetoxContentLambda with variant 0 or 2 as the container's content. Selection is read from
 * selectedIds by itemId on every draw, and the same list instance goes to the click modifier and
 * on to ToggleDayAction.
 */
package app.detox.ui

import app.resources.ColorResources
import app.screen.dimen.ScreenScale
import app.theme.AppTypography
import app.ui.components.GlassLookContainer
import app.ui.util.ComposeHelpers

/**
 * variant picks the branch in invoke. itemId is the key looked up in selectedIds, and title is the
 * text that the text branches draw.
 */
class DetoxContentLambda(
    private val selectedIds: MutableList<Int>,
    private val itemId: Int,
    private val title: String,
    private val variant: Int,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val emptyModifier = s1.n_2.a
        when (variant) {
            0 -> {
                // The text branches need a scope of this layout type. A scope of another type, or
                // null, makes this cast throw.
                val containerScope = scope as androidx.compose.foundation.layout.b_2
                val composerRef = composer as g1.n_2
                val changedFlags = (changed as Number).toInt()
                // When changed has neither bit of 6 set, the scope's own change state is folded
                // in: 4 if it changed, 2 if not. For example, changed 16 with an unchanged scope
                // gives dirty 18.
                val dirty = if ((changedFlags and 6) == 0)
                    changedFlags or (if (!(composerRef as g1.s_2).changed(containerScope)) 2 else 4)
                else changedFlags
                // Drawing is skipped only when dirty masked with 0x13 equals 18 and skipping is
                // set. So dirty 18 skips, while 20 (scope changed) or 19 redraws.
                if ((dirty and 0x13) == 18 && (composerRef as g1.s_2).skipping) {
                    (composerRef as g1.s_2).skipToGroupEnd()
                } else {
                    val composerImpl = composerRef as g1.s_2
                    // The color choice is bracketed by a replace group with this key. The end call
                    // must follow both outcomes of the if, because only the unselected outcome,
                    // which resolves color_01A661 through w0.a0_2.l, makes a composer call.
                    composerImpl.startReplaceGroup(1270319799)
                    val textColor = if (selectedIds.contains(itemId))
                        z1.t_2.f
                    else w0.a0_2.l(composerImpl, ColorResources.color_01A661)
                    composerImpl.endReplaceGroup()
                    val baseStyle = (composerImpl.consume(x0.k4_2.b) as x0.j4_2).e
                    val fontFamily = AppTypography.latoFamily
                    val fontWeight = g3.t_2.u
                    // The text style starts from the consumed base style and sets the size from
                    // i6.x_2.J applied to scaledSp(20), together with fontWeight and latoFamily.
                    val contentLambda = c3.q0_2.b(
                        baseStyle, 0L, i6.x_2.J(ScreenScale.scaledSp(20), 4294967296L), fontWeight, null,
                        fontFamily, 0L, null, 3, 0L, null, null, 16744409
                    )
                    // The text is aligned inside containerScope with s1.c_2.e and drawn through
                    // x0.i4_2.b with the title and the chosen color.
                    val textModifier = containerScope.a(emptyModifier, s1.c_2.e)
                    x0.i4_2.b(
                        title, textModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        contentLambda, composerImpl, 0, 0, 65528
                    )
                }
            }

            1 -> {
                val composerRef = composer as g1.n_2
                val changedFlags = (changed as Number).toInt()
                // This branch ignores the scope and checks only changed. A value of 16 with
                // skipping set skips, while 17 or 0 redraws.
                if ((changedFlags and 0x11) == 16 && (composerRef as g1.s_2).skipping) {
                    (composerRef as g1.s_2).skipToGroupEnd()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a.i(
                        emptyModifier,
                        ScreenScale.scaledDp(5)
                    )
                    // A selected item gets color_01A661 and color_2A79F7 as the two list entries
                    // below. An unselected item gets color_E1F7EE for both, so the two entries
                    // match.
                    val startColor = w0.a0_2.l(
                        composerRef,
                        if (selectedIds.contains(itemId)
                        )
                            ColorResources.color_01A661
                        else
                            ColorResources.color_E1F7EE
                    )
                    val startColorValue = z1.t_2(startColor)
                    val endColor = w0.a0_2.l(
                        composerRef,
                        if (selectedIds.contains(itemId)
                        )
                            ColorResources.color_2A79F7
                        else
                            ColorResources.color_E1F7EE
                    )
                    // The container is padded by scaledDp(5). Its inner chain applies the color
                    // list, k0.g_2.a(scaledDp(8)) and scaledDp(37), then the click modifier from
                    // DetoxModifierLambda variant 0, which hands 0 to ToggleDayAction. Its content
                    // is DetoxContentLambda variant 0, passed through o1.d_2.d under key
                    // -232657532.
                    GlassLookContainer(
                        paddedModifier,
                        s1.a.a(
                            androidx.compose.foundation.layout.c_2.j(
                                androidx.compose.foundation.a.a(
                                    emptyModifier,
                                    kc.f_2.q(listOf(startColorValue, z1.t_2(endColor)), 0.0f, 14),
                                    k0.g_2.a(ScreenScale.scaledDp(8)),
                                    4
                                ),
                                ScreenScale.scaledDp(37)
                            ),
                            DetoxModifierLambda(itemId, 0, selectedIds)
                        ),
                        0.0f,
                        o1.d_2.d(-232657532, DetoxContentLambda(selectedIds, itemId, title, 0), composerRef),
                        composerRef,
                        3078,
                        4
                    )
                    // ComposeHelpers.sizeFor(14, ...) is emitted right after the container in the
                    // same call, so it follows the chip in whatever layout hosts this lambda.
                    ComposeHelpers.sizeFor(14, emptyModifier, composerRef)
                }
            }

            // Same text drawing as variant 0, but under its own replace group key, -487676275. It
            // serves as the content of the last branch.
            2 -> {
                val containerScope = scope as androidx.compose.foundation.layout.b_2
                val composerRef = composer as g1.n_2
                val changedFlags = (changed as Number).toInt()
                val dirty = if ((changedFlags and 6) == 0)
                    changedFlags or (if (!(composerRef as g1.s_2).changed(containerScope)) 2 else 4)
                else changedFlags
                if ((dirty and 0x13) == 18 && (composerRef as g1.s_2).skipping) {
                    (composerRef as g1.s_2).skipToGroupEnd()
                } else {
                    val composerImpl = composerRef as g1.s_2
                    composerImpl.startReplaceGroup(-487676275)
                    val textColor = if (selectedIds.contains(itemId))
                        z1.t_2.f
                    else w0.a0_2.l(composerImpl, ColorResources.color_01A661)
                    composerImpl.endReplaceGroup()
                    val baseStyle = (composerImpl.consume(x0.k4_2.b) as x0.j4_2).e
                    val fontFamily = AppTypography.latoFamily
                    val fontWeight = g3.t_2.u
                    val contentLambda = c3.q0_2.b(
                        baseStyle, 0L, i6.x_2.J(ScreenScale.scaledSp(20), 4294967296L), fontWeight, null,
                        fontFamily, 0L, null, 3, 0L, null, null, 16744409
                    )
                    val textModifier = containerScope.a(emptyModifier, s1.c_2.e)
                    x0.i4_2.b(
                        title, textModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        contentLambda, composerImpl, 0, 0, 65528
                    )
                }
            }

            else -> {
                // Mirrors variant 1, with two differences: the click modifier is
                // DetoxModifierLambda variant 1, so ToggleDayAction receives 1, and the content is
                // variant 2 under key -483301600.
                val composerRef = composer as g1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composerRef as g1.s_2).skipping) {
                    (composerRef as g1.s_2).skipToGroupEnd()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a.i(
                        emptyModifier,
                        ScreenScale.scaledDp(5)
                    )
                    val startColor = w0.a0_2.l(
                        composerRef,
                        if (selectedIds.contains(itemId)
                        )
                            ColorResources.color_01A661
                        else
                            ColorResources.color_E1F7EE
                    )
                    val startColorValue = z1.t_2(startColor)
                    val endColor = w0.a0_2.l(
                        composerRef,
                        if (selectedIds.contains(itemId)
                        )
                            ColorResources.color_2A79F7
                        else
                            ColorResources.color_E1F7EE
                    )
                    GlassLookContainer(
                        paddedModifier,
                        s1.a.a(
                            androidx.compose.foundation.layout.c_2.j(
                                androidx.compose.foundation.a.a(
                                    emptyModifier,
                                    kc.f_2.q(listOf(startColorValue, z1.t_2(endColor)), 0.0f, 14),
                                    k0.g_2.a(ScreenScale.scaledDp(8)),
                                    4
                                ),
                                ScreenScale.scaledDp(37)
                            ),
                            DetoxModifierLambda(itemId, 1, selectedIds)
                        ),
                        0.0f,
                        o1.d_2.d(-483301600, DetoxContentLambda(selectedIds, itemId, title, 2), composerRef),
                        composerRef,
                        3078,
                        4
                    )
                    ComposeHelpers.sizeFor(14, emptyModifier, composerRef)
                }
            }
        }
        // Every branch does its work through the composer, so the caller gets only Unit back.
        return Unit
    }
}
