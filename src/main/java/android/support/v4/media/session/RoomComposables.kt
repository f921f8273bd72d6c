package android.support.v4.media.session

import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.lists.ListComposables
import g1.runComposable
import org.syretec.galvebex.R

/**
 * The focus-with-a-friend room page's pieces in the compiled (args..., composer, changed) form that
 * the first commit's app.lambdas.ScreenContentLambda kind 0 calls.
 */
object RoomComposables {
    /**
     * The room-full dialog: [title] and [message] while [state] holds true (ListComposables'
     * TextDialog); its OK and a dismiss clear [state].
     */
    @JvmStatic
    fun RoomFullDialog(state: MutableState<*>, title: String, message: String, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val shown = state as MutableState<Any?>
        ListComposables.TextDialog(shown, title, message, { shown.value = false }, composer, changed)
    }

    /**
     * The join tab: the room code field over [joinState] (the TextFieldValue that the page's join
     * button, ButtonClickHandler kind 0, reads), empty until the code is typed.
     */
    @JvmStatic
    fun JoinRoomContent(joinState: MutableState<*>, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            @Suppress("UNCHECKED_CAST")
            val code = joinState as MutableState<Any?>
            TextField(
                code.value as TextFieldValue,
                { code.value = it },
                Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.please_enter_room_code)) },
            )
        }
}
