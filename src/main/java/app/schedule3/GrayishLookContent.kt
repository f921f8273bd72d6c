/*
 * Draws three clickable summary cards, for apps, keywords and websites, each inside
 * GrayishLookContainer. Every card has a header row with a title, the item count, a small icon and
 * an arrow. Below the header, and only for a non-empty list, come a divider and a horizontally
 * scrolling row of the items as plain text. The keywords and websites cards share
 * GrayishLookItemList for that lower part, while the apps card builds the same pieces inline. The
 * cards hold no state: what they show comes entirely from items, and taps anywhere on a card go to
 * onClick.
 */
package app.schedule3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.theme.latoFontFamily as appFontFamily
import app.ui4.noRippleClickable
import app.ui.components.GlassLookContainer as GrayishLookContainer
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp

// Apps section: title, count, icon and arrow, followed by the list of apps when it is not empty
@Composable
fun GrayishLookAppsContent(
    onClick: () -> Unit,
    items: List<String>
) {
    // The tap modifier sits on the Column rather than on the header Row, so a tap on the header or
    // on the list below it calls onClick.
    GrayishLookContainer {
        Column(modifier = Modifier.fillMaxWidth().noRippleClickable { onClick() }) {
            // The 20 horizontal padding here matches the padding around the item list, so the
            // first item lines up with the title.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(20)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f), as the keywords and websites sections: the count, icon and arrow at the right edge.
                Text(
                    text = stringResource(StringResources.apps_tag),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = colorResource(ColorResources.white),
                        fontSize = scaledSp(16).sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left
                    )
                )
                // Shows the list size as is, so an empty list reads 0; its color and the icon's
                // tint follow the same emptiness test, giving color_8E918F for zero items and
                // color_01A661 for, say, three.
                Text(
                    text = items.size.toString(),
                    modifier = Modifier,
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = colorResource(if (items.isEmpty()) ColorResources.color_8E918F else ColorResources.color_01A661),
                        fontSize = scaledSp(14).sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left
                    )
                )
                // A 2 gap joins the icon to the count, and an 8 gap separates both from the arrow.
                Spacer(modifier = Modifier.width(scaledDp(2)))
                // Decorative only: with a null contentDescription, accessibility services skip it
                // and read just the title and count texts.
                Icon(
                    painter = painterResource(DrawableResources.ic_apps_dot_icon),
                    contentDescription = null,
                    modifier = Modifier.size(scaledDp(16)),
                    tint = colorResource(if (items.isEmpty()) ColorResources.color_8E918F else ColorResources.color_01A661)
                )
                Spacer(modifier = Modifier.width(scaledDp(8)))
                // Drawn as an Image rather than an Icon, so no tint is applied and the arrow keeps
                // its drawable's own colors whether or not the list is empty.
                Image(
                    painter = painterResource(DrawableResources.ic_right_arrow_with_bg),
                    contentDescription = null,
                    modifier = Modifier.size(scaledDp(30))
                )
            }
            // With no items the card stops at the header, so it is shorter and shows no divider.
            if (items.isNotEmpty()) {
                Spacer(modifier = Modifier.height(scaledDp(15)))
                // The divider has no horizontal padding, unlike the header and list, so it runs to
                // the full width of the Column.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(scaledDp(1))
                        .background(colorResource(ColorResources.white).copy(alpha = 0.11f), RectangleShape)
                )
                Spacer(modifier = Modifier.height(scaledDp(11)))
                // Here the padding sits on a wrapping Row and the LazyRow gets no width modifier,
                // whereas GrayishLookItemList puts fillMaxWidth and the padding on the LazyRow
                // itself.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(20)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // alpha(1f) draws the row fully opaque, the same as having no alpha modifier.
                    LazyRow(modifier = Modifier.alpha(1f)) {
                        // Each entry is plain white text, as the section's title. No key is given, so
                        // entries are identified by position.
                        items(items) { item ->
                            Text(text = item, color = colorResource(ColorResources.white))
                        }
                    }
                }
            }
        }
    }
}

// Keywords section: title, count, icon and arrow, followed by the list of keywords when it is not empty
@Composable
fun GrayishLookKeywordsContent(
    onClick: () -> Unit,
    items: List<String>
) {
    // Built like the apps card except for the keywords title and the ic_keywords_icon drawable;
    // its lower part comes from GrayishLookItemList.
    GrayishLookContainer {
        Column(modifier = Modifier.fillMaxWidth().noRippleClickable { onClick() }) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(20)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(StringResources.keywords_tag),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = colorResource(ColorResources.white),
                        fontSize = scaledSp(16).sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left
                    )
                )
                Text(
                    text = items.size.toString(),
                    modifier = Modifier,
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = colorResource(if (items.isEmpty()) ColorResources.color_8E918F else ColorResources.color_01A661),
                        fontSize = scaledSp(14).sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left
                    )
                )
                Spacer(modifier = Modifier.width(scaledDp(2)))
                Icon(
                    painter = painterResource(DrawableResources.ic_keywords_icon),
                    contentDescription = null,
                    modifier = Modifier.size(scaledDp(16)),
                    tint = colorResource(if (items.isEmpty()) ColorResources.color_8E918F else ColorResources.color_01A661)
                )
                Spacer(modifier = Modifier.width(scaledDp(8)))
                Image(
                    painter = painterResource(DrawableResources.ic_right_arrow_with_bg),
                    contentDescription = null,
                    modifier = Modifier.size(scaledDp(30))
                )
            }
            // Listed as the websites section lists its items.
            GrayishLookItemList(items)
        }
    }
}

// Websites section: title, count, icon and arrow, followed by the list of websites when it is not empty
@Composable
fun GrayishLookWebsitesContent(
    onClick: () -> Unit,
    items: List<String>
) {
    // Same layout as the keywords card, with the websites title and ic_website_icon.
    GrayishLookContainer {
        Column(modifier = Modifier.fillMaxWidth().noRippleClickable { onClick() }) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(20)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(StringResources.websites_tag),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = colorResource(ColorResources.white),
                        fontSize = scaledSp(16).sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left
                    )
                )
                // As in the other cards, the count's color and the icon's tint below are picked by
                // the same emptiness test, so they always change together.
                Text(
                    text = items.size.toString(),
                    modifier = Modifier,
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = colorResource(if (items.isEmpty()) ColorResources.color_8E918F else ColorResources.color_01A661),
                        fontSize = scaledSp(14).sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left
                    )
                )
                Spacer(modifier = Modifier.width(scaledDp(2)))
                Icon(
                    painter = painterResource(DrawableResources.ic_website_icon),
                    contentDescription = null,
                    modifier = Modifier.size(scaledDp(16)),
                    tint = colorResource(if (items.isEmpty()) ColorResources.color_8E918F else ColorResources.color_01A661)
                )
                Spacer(modifier = Modifier.width(scaledDp(8)))
                Image(
                    painter = painterResource(DrawableResources.ic_right_arrow_with_bg),
                    contentDescription = null,
                    modifier = Modifier.size(scaledDp(30))
                )
            }
            // Passes the list unfiltered; for an empty list the helper draws nothing and the card
            // ends at the header row.
            GrayishLookItemList(items)
        }
    }
}

// The websites' and keywords' list under their header: as in the apps section, the divider and list
// appear only when there is at least one item.
@Composable
private fun GrayishLookItemList(items: List<String>) {
    // The emptiness check lives here, so callers pass their list without testing it first; the
    // spacing above and below the divider is 15 and 11, as in the apps card.
    if (items.isNotEmpty()) {
        Spacer(modifier = Modifier.height(scaledDp(15)))
        // Same divider as the apps card: 1 high, full width, white at 0.11 alpha, drawn as the
        // background with a rectangular shape.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(scaledDp(1))
                .background(colorResource(ColorResources.white).copy(alpha = 0.11f), RectangleShape)
        )
        Spacer(modifier = Modifier.height(scaledDp(11)))
        // fillMaxWidth and the 20 horizontal padding go on the LazyRow itself, keeping the items
        // aligned with the calling card's header title.
        LazyRow(modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(20))) {
            // Each string becomes one white Text, placed one after another with no spacing between
            // entries, as in the apps card.
            items(items) { item ->
                Text(text = item, color = colorResource(ColorResources.white))
            }
        }
    }
}
