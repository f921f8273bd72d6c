package app.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp
import org.syretec.galvebex.R

/** The profile page's top bar (landingPageContent's Scaffold): the page title. */
internal val settingsTopBar: @Composable () -> Unit = {
    Text(
        stringResource(R.string.profile),
        modifier = Modifier.fillMaxWidth().padding(top = 16.scaledDp),
        color = colorResource(R.color.white),
        fontSize = 22.scaledSp.sp,
        fontWeight = FontWeight.Bold,
    )
}
