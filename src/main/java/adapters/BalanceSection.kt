package adapters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.runContent
import com.airbnb.mvrx.Async
import org.syretec.galvebex.R
import runtime.MutableStateHolder
import runtime.StateHolder

/**
 * The coin page's balance item (kind 1, the only one used: app.ui3.CoinHistoryListBuilder's first
 * lazy-list item), as compiled item content (item scope, composer, changed): the coin count that
 * [balanceState] holds under the coins' name, and a button that sets [purchaseState] to true, which
 * asks for the coin top-up popup.
 */
class BalanceSection(
    private val kind: Int,
    private val purchaseState: MutableStateHolder,
    private val balanceState: StateHolder,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.runContent {
        val balance = balanceState.value.let { if (it is Async<*>) it.invoke() else it } ?: 0
        Column(Modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.zen_coins_tag), color = Color(0xFFB3B3B3), fontSize = 14.sp)
            Text(balance.toString(), color = Color.White, fontSize = 36.sp)
            Button(onClick = { purchaseState.value = true }, modifier = Modifier.padding(top = 12.dp)) {
                Text(stringResource(R.string.get_more_zen_coins))
            }
        }
    }
}
