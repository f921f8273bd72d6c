package app.premium

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The fixed first and last items of the premium page's review list (app.chart.StateUpdateLambda
 * kind 16, the review cards of app.actions.ListItemContent kind 3 between them): the page's small
 * gaps, PremiumPageItems.SpacerItem before the cards and PremiumPageItems.FooterItem after them.
 */
object PremiumListSingletons {
    @JvmField
    val leadingItem: @Composable (LazyItemScope) -> Unit = { scope -> with(PremiumPageItems.SpacerItem) { scope.Content() } }

    @JvmField
    val trailingItem: @Composable (LazyItemScope) -> Unit = { scope -> with(PremiumPageItems.FooterItem) { scope.Content() } }
}
