/*
 * Lays out a screen from a transparent Scaffold that wraps a LazyColumn, and adds a modifier for
 * taps that show no press feedback. Inside the list sit a top gap, an icon-and-title block, a
 * description, and a glass-style "not now" button. The lambda given to LongSentenceScreen and the
 * button's click both invoke the same onClick with no argument, so the caller cannot tell which
 * one fired. The list is padded by the scaffold's inner padding so that it stays clear of the
 * bottom bar.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import org.syretec.galvebex.R
import bottombar.bottomBarContent
import app.ui.components2.InfoText
import components.LongSentenceScreen
import app.ui.components.GlassLookContainer
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp as scaledSize
import spacing.Spacing.VerticalSpace as spacer

/** Clickable without an indication, using its own remembered interaction source. */
inline fun Modifier.noRippleClickable(crossinline onClick: () -> Unit): Modifier =
    composed {
        // Passing null as the indication means a press draws no ripple or highlight, while the
        // click itself is still handled.
        clickable(
            remember {
                // The composed block gives remember a composition to run in, so the same
                // interaction source is kept across recompositions instead of a new one being
                // created each time.
                MutableInteractionSource()
            },
            null,
        ) {
            onClick()
        }
    }

/** Content shown inside CommonBackground for the long sentence screen. */
@Composable
fun BoxScope.TorteMexContent(onClick: () -> Unit) {
    // The transparent background lets whatever surrounds this BoxScope show through behind the
    // list and bottom bar.
    Scaffold(
        modifier = Modifier.padding(horizontal = scaledDp(16)),
        bottomBar = bottomBarContent,
        backgroundColor = Color.Transparent,
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // All content sits in one item, so the lazy list treats it as a single block.
            item {
                spacer(30, Modifier)
                LongSentenceScreen(
                    R.drawable.long_sentence_icon,
                    stringResource(R.string.long_sentence),
                ) {
                    onClick()
                }
                spacer(10, Modifier)
                InfoText(
                    stringResource(R.string.long_sentence_desc),
                )
                Spacer(Modifier.height(scaledDp(28)))
                GlassLookContainer {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The whole full-width Box is the tap target, not only the text,
                                // and unlike noRippleClickable this click keeps the default
                                // indication.
                                onClick()
                            },
                    ) {
                        // The font size goes through scaledSize before it becomes sp, so it scales
                        // like the scaledDp spacing.
                        Text(
                            stringResource(R.string.not_now),
                            Modifier
                                .align(Alignment.Center),
                            style = MaterialTheme.typography.h5.copy(
                                color = colorResource(R.color.white),
                                fontSize = scaledSize(17).sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                            ),
                        )
                    }
                }
            }
        }
    }
}
