/*
 * Holds stateless composable lambdas for the rows of a lazy list form: a spaced section header,
 * three identically styled left-aligned headings (title, upload image, add tags), a bottom gap,
 * and the centered icon-plus-label content for a box. Each heading reads its text from string
 * resources, sizes its font through ScreenScale, and appends VerticalSpace(12) so the next item
 * starts below a fixed gap. The lambdas are built once as object fields, typed to be passed
 * directly as item content.
 */
package app.animation2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.currentComposer
import app.ui.LandingPageUi
import app.screen.dimen.ScreenScale
import app.layout.HorizontalSpace
import app.ui.components.VerticalSpacer as VerticalSpace
import org.syretec.galvebex.R

object TagsListItemLambda {

    /**
     * Surrounds LandingPageUi's section header with a scaled 10 gap above and VerticalSpace(10)
     * below; the header is invoked with currentComposer and 0 as its explicit composer and
     * changed-flags arguments.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(ScreenScale.scaledDp(10).dp))
        LandingPageUi.sectionHeader(currentComposer, 0)
        VerticalSpace(10)
    }

    /**
     * fillMaxWidth with TextAlign.Start pins the heading to the leading edge across the whole row.
     */
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.title),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = colorResource(R.color.white),
                fontSize = ScreenScale.scaledSp(16).sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
        )
        VerticalSpace(12)
    }

    /**
     * Same style as titleItem; changing the heading look means editing all three heading lambdas
     * separately.
     */
    val uploadImageItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.upload_image),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = colorResource(R.color.white),
                fontSize = ScreenScale.scaledSp(16).sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
        )
        VerticalSpace(12)
    }

    // Content of the glass container that opens the device picker
    val uploadFromDeviceContent: @Composable BoxScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so screen readers announce only the label; the tint
            // shares the label's color resource.
            Icon(
                painter = painterResource(R.drawable.folder),
                contentDescription = null,
                modifier = Modifier.size(ScreenScale.scaledDp(24).dp),
                tint = colorResource(R.color.image_upload_text_color)
            )
            // Arrangement.Center centers icon, gap and label as one group.
            HorizontalSpace(12)
            // Smaller and lighter than the headings (14 Medium against 16 SemiBold);
            // TextAlign.Center only affects wrapped lines, since the Row sizes the text to its
            // content.
            Text(
                text = stringResource(R.string.upload_from_device),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = colorResource(R.color.image_upload_text_color),
                    fontSize = ScreenScale.scaledSp(14).sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            )
        }
    }

    val addTagsItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.add_tags),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = colorResource(R.color.white),
                fontSize = ScreenScale.scaledSp(16).sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
        )
        VerticalSpace(12)
    }

    /**
     * The only content is VerticalSpace(24), twice the gap used under headings.
     */
    val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
        VerticalSpace(24)
    }
}
