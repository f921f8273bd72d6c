package app.coins

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources.DrawableResources
import app.screen.dimen.scaledDp as sdp
import app.screen.dimen.ssp
import components.captionText
import components.sizedIcon
import java.util.Locale
import org.syretec.galvebex.features.coinFeature.data.UsersItem
import spacing.HorizontalSpacer
import ui.CountryFlag
import ui.bodyText

// The coin leaderboard's row, moved out of app/community/post/AppUtilsKt.kt (the list rows of
// app.actions.ListItemContent import it from here).

@Composable
fun LeaderboardRow(index: Int, user: UsersItem) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 19.sdp, top = 24.sdp, end = 19.sdp, bottom = 28.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the first three indexes get medal icons. Any other index shows its 1-based rank as
        // text, so index 3 shows "4".
        val rankId = when (index) {
            0 -> DrawableResources.ic_medal_one
            1 -> DrawableResources.ic_medal_two
            2 -> DrawableResources.ic_medal_three
            else -> null
        }
        Spacer(Modifier.width(9.sdp))
        // Locale.ROOT keeps the uppercase country code independent of the device locale. A null
        // country becomes "".
        CountryFlag(user.getCountry().let { it?.uppercase(Locale.ROOT) ?: "" }, 30.ssp)
        HorizontalSpacer(14, Modifier)
        bodyText(Modifier.weight(1f), user.getUsername() ?: "")
        HorizontalSpacer(14, Modifier)
        rankId?.let { sizedIcon(0f, it) } ?: run {
            captionText("${index + 1}")
        }
    }
}
