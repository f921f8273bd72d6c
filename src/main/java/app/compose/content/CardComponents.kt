/*
 * Builds a shadowed, scrollable panel and clickable label rows that share one CommunityEvent
 * palette. PanelWithDefaults chooses the palette, falling back to defaultColors. It hands that
 * palette both to Panel, which paints the background, and to its own content lambda, so the rows
 * inside can be given the same colors. Panel sizes itself to its widest child, and each
 * LabeledButton fills that width as a fixed-height row.
 */
package app.compose.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle

object CardComponents {

    // Palette used by PanelWithDefaults when no colors are passed.
    val defaultColors = CommunityEvent(
        backgroundColor = Color.f,
        textColor = Color.b,
        mutedColor = Color.b,
        disabledColor = Color.b(0.38f, Color.b),
        disabledTextColor = Color.b(0.38f, Color.b)
    )

    /**
     * Scrollable column with a shadow, rounded corners and the palette's background color.
     */
    @Composable
    fun Panel(
        colors: CommunityEvent,
        modifier: Modifier,
        content: @Composable ColumnScope.() -> Unit
    ) {
        // Modifier order matters here. The vertical padding comes before verticalScroll, so it
        // stays outside the scrolled region. width(IntrinsicSize.Max) makes the column as wide as
        // its widest child, so rows using fillMaxWidth line up. The scroll state is remembered per
        // call site, which keeps the position across recompositions.
        Column(
            modifier = modifier
                .shadow(ComposeColors.MenuElevation, RoundedCornerShape(ComposeColors.MenuCornerRadius))
                .background(colors.backgroundColor, RectangleShape)
                .width(IntrinsicSize.Max)
                .padding(vertical = ComposeColors.MenuVerticalPadding)
                .verticalScroll(rememberScrollState()),
            content = content
        )
    }

    /**
     * Panel that falls back to [defaultColors] and hands the palette in use to [content].
     */
    @Composable
    fun PanelWithDefaults(
        modifier: Modifier = Modifier,
        colors: CommunityEvent = defaultColors,
        content: @Composable (CommunityEvent) -> Unit
    ) {
        Panel(
            colors = colors,
            modifier = modifier
        ) {
            // content gets the same palette object Panel used, so children can match the
            // background. It runs inside the Column but has no ColumnScope receiver, so
            // ColumnScope-only modifiers such as weight are not available to it.
            content(colors)
        }
    }

    /**
     * Clickable full-width row with a single-line label and an optional leading icon.
     */
    @Composable
    fun LabeledButton(
        label: String,
        colors: CommunityEvent,
        modifier: Modifier,
        leadingIcon: (@Composable (Color) -> Unit)?,
        onClick: () -> Unit
    ) {
        // Keeps one wrapper lambda across recompositions while onClick is the same instance; a new
        // onClick yields a new wrapper.
        val clickHandler = remember(onClick) { { onClick() } }
        // clickable comes before padding, so taps on the padded edges count too. Equal min and max
        // heights pin the row at ItemHeight, while its width is the full available width clamped
        // between ItemMinWidth and ItemMaxWidth.
        Row(
            verticalAlignment = ComposeColors.ItemVerticalAlignment,
            horizontalArrangement = Arrangement.spacedBy(ComposeColors.ItemHorizontalPadding),
            modifier = modifier
                .clickable(onClickLabel = label, onClick = clickHandler)
                .fillMaxWidth()
                .sizeIn(
                    minWidth = ComposeColors.ItemMinWidth,
                    minHeight = ComposeColors.ItemHeight,
                    maxWidth = ComposeColors.ItemMaxWidth,
                    maxHeight = ComposeColors.ItemHeight
                )
                .padding(horizontal = ComposeColors.ItemHorizontalPadding)
        ) {
            if (leadingIcon != null) {
                // Width is pinned to IconSize and height is capped at it, so the icon never makes
                // the row taller. With no icon, spacedBy adds no gap.
                Box(
                    modifier = Modifier.sizeIn(
                        minWidth = ComposeColors.IconSize,
                        maxWidth = ComposeColors.IconSize,
                        maxHeight = ComposeColors.IconSize
                    )
                ) {
                    // Icons are tinted with mutedColor, not textColor.
                    leadingIcon(colors.mutedColor)
                }
            }
            // weight(1f) gives the label whatever width the icon leaves, and with maxLines = 1 a
            // long label is cut to a single line.
            BasicText(
                text = label,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = colors.textColor,
                    fontSize = ComposeColors.ItemFontSize,
                    fontWeight = ComposeColors.ItemFontWeight,
                    letterSpacing = ComposeColors.ItemLetterSpacing,
                    textAlign = ComposeColors.ItemTextAlign,
                    lineHeight = ComposeColors.ItemLineHeight
                ),
                maxLines = 1
            )
        }
    }
}
