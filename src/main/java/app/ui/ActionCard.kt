package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.resources.StringResources

/**
 * The head of the coin leaderboard drawn as one item (ConfirmationLambda 0, over the leaderboard
 * request [state] and its loading flag): the leaderboard's title, and a progress indicator while
 * [loading] (the rows below are left out then).
 */
@Composable
fun ActionCard(state: MutableState<Boolean>, loading: Boolean) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(StringResources.leaderboard_tag), color = Color.White)
        if (loading) CircularProgressIndicator()
    }
}
