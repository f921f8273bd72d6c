/*
 * Builds one of three Compose pieces from loosely typed captured values, picked by kind. Kind 0
 * draws a clickable row with an icon, a title, a subtitle and a rounded trailing box. Kind 1 adds
 * a click handler to the Modifier it is given. Every other kind draws a menu item from a label and
 * count pair. The values are stored untyped, so each branch casts them back and relies on the
 * caller passing types that match the kind; a mismatch throws a ClassCastException when invoke
 * runs.
 */
package app.features

import actions.ItemClickAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.Containers
import g1.a1_2
import app.compose.runtime.i2_2
import kotlinx.coroutines.CoroutineScope
import menu.MenuComponents
import org.syretec.galvebex.R
import app.menu.MenuState
import selection.MenuSelectAction
import helpers.LayoutHelpers as Spacers
import app.theme.AppTypography
import app.schedule3.ScheduleBlockingSingletons as WebsiteComposables
import app.screen.dimen.ScreenScale

// kind selects which of the captured UI bodies runs
class WebsiteUiLambda(
    private val tag: Int,
    private val kind: Int,
    private val payload: Any?,
    private val extra: Any?,
    private val callback: Any?
) {
    /**
     * Fixes kind at 2, so this instance always takes the menu item branch, with the pair, menu and
     * onSelect stored as payload, extra and callback.
     */
    constructor(pair: Pair<*, *>, menu: MenuState, onSelect: Function1<*, *>, tag: Int) :
        this(tag, 2, pair, menu, onSelect)

    /**
     * Returns Unit for kind 0 and for the menu branch, but a new Modifier for kind 1, so callers
     * must treat the result by kind.
     */
    @Composable
    operator fun invoke(scope: Any?): Any? {
        return when (kind) {
            // In this branch tag is used as a drawable resource id for the icon, not as an index.
            0 -> {
                val onClick = payload as () -> Unit
                val title = extra as String
                val subtitle = callback as String
                Row(
                    modifier = Modifier.fillMaxWidth().composed {
                        // The remember runs inside composed, so each element that uses this
                        // modifier keeps its own interaction source. Passing null as indication
                        // gives the row no press feedback.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClick
                        )
                    },
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The icon has no content description and is drawn white at 24 scaled
                            // dp.
                            Icon(
                                painterResource(tag),
                                null,
                                Modifier.size(ScreenScale.scaledDp(24).dp),
                                colorResource(R.color.white)
                            )
                            Spacers.HorizontalSpacer(14, Modifier)
                            Column(horizontalAlignment = Alignment.Start) {
                                Text(
                                    text = title,
                                    style = MaterialTheme.typography.headlineMedium.copy(
                                        color = colorResource(R.color.white),
                                        fontSize = ScreenScale.scaledSp(16).sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = AppTypography.fontFamily
                                    )
                                )
                                // The subtitle is smaller than the title, 12 against 16 scaled sp,
                                // and uses a grey colour resource instead of white.
                                Text(
                                    text = subtitle,
                                    style = MaterialTheme.typography.headlineMedium.copy(
                                        color = colorResource(R.color.color_8E918F),
                                        fontSize = ScreenScale.scaledSp(12).sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = AppTypography.fontFamily
                                    )
                                )
                            }
                        }
                        Spacer(Modifier.width(ScreenScale.scaledDp(20).dp))
                    }
                    // The trailing box sits after the text group and takes its content from the
                    // shared WebsiteComposables.trailingContent.
                    Containers.RoundedBox(
                        modifier = Modifier.padding(ScreenScale.scaledDp(2).dp),
                        cornerRadius = ScreenScale.scaledDp(6),
                        content = WebsiteComposables.trailingContent
                    )
                }
                Unit
            }
            // Here scope must be the Modifier to extend, and tag is handed on to ItemClickAction
            // together with the state, coroutine scope and current state.
            1 -> {
                val modifier = scope as Modifier
                // The interaction source is remembered at this call site, so this branch must stay
                // in the same position between recompositions to keep the same instance.
                val interactionSource = remember { MutableInteractionSource() }
                val state = payload as i2_2
                val job = extra as CoroutineScope
                val currentState = callback as a1_2
                modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = ItemClickAction(state, tag, job, currentState)
                )
            }
            else -> {
                // The secondary constructor selects this branch with kind 2, but any kind other
                // than 0 or 1 reaches it too.
                val pair = payload as Pair<*, *>
                val menu = extra as MenuState
                val onSelect = callback as Function1<*, *>
                Column(modifier = Modifier.fillMaxWidth()) {
                    val label = pair.first as String
                    // Going through Number accepts an Int or a Long count; for example, 3L becomes
                    // 3.
                    val count = (pair.second as Number).toInt()
                    // Keyed on menu, onSelect and tag, so the click action is rebuilt only when
                    // one of them changes.
                    val onClick = remember(menu, onSelect, tag) { MenuSelectAction(menu, onSelect, tag) }
                    MenuComponents.MenuItemContent(label, count, onClick)
                }
                Unit
            }
        }
    }
}
