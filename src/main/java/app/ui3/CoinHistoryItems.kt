/*
 * Builds the coin history list's fixed entries as Function3 values that a list builder can add as
 * item content, creating them once when the object is first used. Each entry wraps a composable
 * body in Item. The text entries share one white, padded Text and differ only in string resource
 * and font size.
 */
package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.resources.StringResources
import app.ui.screens.runContent

/**
 * The fixed items of the coin history list (section title, empty state, loading row, end marker,
 * bottom space), as the compiled lazy-list item contents CoinHistoryListBuilder adds (invoked with
 * the item scope, composer and mask), in the form of CoinLeaderboardItems.
 */
object CoinHistoryItems {
    /**
     * Ignores the item scope and the changed mask and runs body through the composer's runContent,
     * so one instance serves every position it is added at.
     */
    private class Item(private val body: @Composable () -> Unit) : Function3<Any?, Composer, Int, Unit> {
        override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.runContent(body)
    }

    /**
     * size is in sp: 18 for the section title, 14 for the empty state and 12 for the end marker.
     */
    private fun text(id: Int, size: Int): Function3<Any?, Composer, Int, Unit> = Item {
        Text(
            stringResource(id), modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            style = TextStyle(color = colorResource(ColorResources.white), fontSize = size.sp),
        )
    }

    @JvmField val sectionTitle: Function3<Any?, Composer, Int, Unit> = text(StringResources.history_tag, 18)
    @JvmField val emptyHistory: Function3<Any?, Composer, Int, Unit> = text(StringResources.no_session_yet, 14)
    /**
     * The spinner row fills the list's width, pads 8 dp on every side and centers the indicator.
     */
    @JvmField val loadingIndicator: Function3<Any?, Composer, Int, Unit> = Item {
        Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
    @JvmField val noMoreItems: Function3<Any?, Composer, Int, Unit> = text(StringResources.no_more_data, 12)
    @JvmField val bottomSpace: Function3<Any?, Composer, Int, Unit> = Item { Spacer(Modifier.height(80.dp)) }
}
