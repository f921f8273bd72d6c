package app.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.StringResources

/** The set-password page's fixed list items (PinListContent kind 0). */
object PinScreenItems {
    /** The list's first item: the page's title and what the password is for. */
    @JvmField
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            Text(stringResource(StringResources.password), color = Color.White, fontSize = 20.sp)
            Spacer(Modifier.height(8.dp))
            Text(stringResource(StringResources.password_desc), color = Color.White, fontSize = 14.sp)
            Spacer(Modifier.height(24.dp))
        }
    }
}
