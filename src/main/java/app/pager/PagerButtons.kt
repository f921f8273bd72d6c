package app.pager

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.screen.dimen.scaledDp
import org.syretec.galvebex.R

/**
 * The onboarding pages' next button: a round "next" button inside a ring filled to [progress] (the
 * share of the onboarding done), running [onClick]. With [isNextPageIcon] the "already have an
 * account" link stands before it and runs [icon].
 */
@Composable
fun NextPageButton(isNextPageIcon: Boolean = false, progress: Float, icon: () -> Unit = {}, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = scaledDp(20), top = scaledDp(20), end = scaledDp(20), bottom = scaledDp(40)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isNextPageIcon) {
            Text(stringResource(R.string.already_have_account), color = Color.White, modifier = Modifier.clickable { icon() })
        } else {
            Spacer(Modifier)
        }
        Box(Modifier.size(scaledDp(64)).clickable { onClick() }, contentAlignment = Alignment.Center) {
            CircularProgressIndicator(progress = progress, modifier = Modifier.fillMaxSize(), color = Color.White)
            Text(stringResource(R.string.next), color = Color.White)
        }
    }
}
