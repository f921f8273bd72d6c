/*
 * Supplies three reusable composable items chosen by an integer mode: applyPadding with 27,
 * applyPadding with 34, or a SecondaryDivider. The companion builds one instance per mode and
 * exposes each under a second name.
 */
package app.ui.components

import kotlin.jvm.functions.Function3
import dividers.Dividers as AppHelpers
import app.ui.util.ComposeHelpers
import g0.c_2
import g1.n_2
import g1.s_2
/**
 * Modes 0 and 1 pick the padding amount; every other value, such as 2 or 5, draws the divider.
 */
class CommentItemsLambda(@JvmField val mode: Int) : Function3<c_2, n_2, Int, Unit> {

    override fun invoke(scope: c_2, composer: n_2, changed: Int) {
        when (this.mode) {
            0 -> {
                // Draws unless changed masked with 17 equals 16 and the composer is skipping; for
                // example, changed 0 or 17 always draws.
                if ((changed and 17) != 16 || !(composer as s_2).skipping) {
                    ComposeHelpers.applyPadding(27, s1.n_2.a, composer)
                } else {
                    (composer as s_2).skipToGroupEnd()
                }
            }
            1 -> {
                if ((changed and 17) != 16 || !(composer as s_2).skipping) {
                    ComposeHelpers.applyPadding(34, s1.n_2.a, composer)
                } else {
                    (composer as s_2).skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 17) != 16 || !(composer as s_2).skipping) {
                    AppHelpers.SecondaryDivider(composer, 0)
                } else {
                    (composer as s_2).skipToGroupEnd()
                }
            }
        }
    }

    /**
     * These instances are shared, so every reader gets the same object for a given mode.
     */
    companion object {
        @JvmField
        val PADDING_27: CommentItemsLambda = CommentItemsLambda(0)

        @JvmField
        val PADDING_34: CommentItemsLambda = CommentItemsLambda(1)

        @JvmField
        val DIVIDER: CommentItemsLambda = CommentItemsLambda(2)

        /** The same three items under the names CommentChipStyles reads. */
        @JvmField
        val emptyStateItem: CommentItemsLambda = PADDING_27

        @JvmField
        val loadingItem: CommentItemsLambda = PADDING_34

        @JvmField
        val footerItem: CommentItemsLambda = DIVIDER
    }
}
