package invite

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.resources.StringResources
import app.ui.screens.runContent

/**
 * The fixed items of the friends list (its header, end, empty state and invite footer), as the
 * compiled lazy-list item contents the list adds (invoked with the item scope, composer and mask).
 */
object ComposeLambdaSet {
    private class Item(private val body: @androidx.compose.runtime.Composable () -> Unit) : Function3<Any?, Composer, Int, Unit> {
        override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.runContent(body)
    }

    private fun title(id: Int): Function3<Any?, Composer, Int, Unit> = Item {
        Text(stringResource(id), style = TextStyle(color = colorResource(ColorResources.white), fontSize = 16.sp))
    }

    @JvmField val friendsHeader: Function3<Any?, Composer, Int, Unit> = title(StringResources.invite_your_friends)
    @JvmField val listEnd: Function3<Any?, Composer, Int, Unit> = Item { Spacer(Modifier.height(16.dp)) }
    @JvmField val emptyTitle: Function3<Any?, Composer, Int, Unit> = title(StringResources.invite_friends_to_galvebex)
    @JvmField val emptyMessage: Function3<Any?, Composer, Int, Unit> = title(StringResources.invite_one_friend_desc)
    @JvmField val inviteFooter: Function3<Any?, Composer, Int, Unit> = title(StringResources.invite_now)
}
