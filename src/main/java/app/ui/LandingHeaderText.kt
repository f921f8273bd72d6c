@file:JvmName("LandingPageUiKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.screen.dimen.ScreenScale
import app.theme.AppTypography
import g1.runComposable
import org.syretec.galvebex.R

/**
 * A section header line (app.ui4.SectionHeaderContent's third style, between whiteText and
 * contentText): [text] in white at 16 scaled sp in [fontWeight].
 */
fun headerText(modifier: Modifier, text: String, fontWeight: FontWeight?, composer: Composer, changed: Int) =
    composer.runComposable<Unit>(changed) {
        Text(
            text = text,
            modifier = modifier,
            style = AppTypography.textStyles.base.copy(
                color = colorResource(id = R.color.white),
                fontSize = ScreenScale.scaleInt(16).sp,
                fontWeight = fontWeight,
            ),
        )
    }

/** LandingPageUi.semiBoldTextButton under the facade name that Java (ListItemRenderer) calls. */
fun semiBoldTextButton(
    text: String, isActive: Boolean, textAlign: Int, style: FontWeight?, onClick: () -> Unit, composer: Composer, changed: Int,
) = LandingPageUi.semiBoldTextButton(text, isActive, textAlign, style?.let { g3.t_2(it.weight) }, onClick, composer, changed)
