/*
 * Fills a lazy list with four entries in a fixed order: a title, a description, a state item bound
 * to state, and the forgot-credentials row. Mode 0 uses text item modes 1 and 2, state item mode 7
 * and ForgotCredentialsItem mode 0, the forgot_password row. Any other mode uses 3, 4, 8 and 1,
 * the forgot_pin row. Each entry is wrapped with o1.c_2, true and a fixed integer, then passed
 * with the scope to a4.k_2.n.
 */
package app.actions

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.dialogs.ConfirmationType
import app.lambdas.StrictModeTextItem
import app.ui.composables.LambdaDispatcher as StrictModeStateItem

class LazyStrictModeList(val mode:Int, val context: Context, val state: MutableState<Any?>, val title:String, val description:String, val onClick: ()->Unit, val strictMode: ConfirmationType) : Function1<LazyListScope, Unit>{
    override fun invoke(scope: LazyListScope) {
        when(mode){
            0->{

                a4.k_2.n(scope, o1.c_2(StrictModeTextItem(title, 1), true, -384935612))

                a4.k_2.n(scope, o1.c_2(StrictModeTextItem(description, 2), true, 1081945581))

                a4.k_2.n(scope, o1.c_2(StrictModeStateItem(state, 7), true, 1488973068))

                a4.k_2.n(scope, o1.c_2(ForgotCredentialsItem(strictMode, context, onClick, 0), true, 1896000555))

            }

            else->{

                a4.k_2.n(scope, o1.c_2(StrictModeTextItem(title, 3), true, 383393373))

                a4.k_2.n(scope, o1.c_2(StrictModeTextItem(description, 4), true, 1850274566))

                a4.k_2.n(scope, o1.c_2(StrictModeStateItem(state, 8), true, -2037665243))

                a4.k_2.n(scope, o1.c_2(ForgotCredentialsItem(strictMode, context, onClick, 1), true, -1630637756))
            }
        }
    }
}
