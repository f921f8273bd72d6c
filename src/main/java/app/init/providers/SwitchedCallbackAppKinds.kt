package app.init.providers

import android.content.Context
import androidx.compose.runtime.MutableState
import org.syretec.galvebex.features.stats.StatsPageViewModel
import stats.StatsListContent

/**
 * SwitchedCallback's app kind 3 (the stats page's list item), which no file of the screens' closure
 * constructs yet. The kinds that wait on names no file declares stand in SwitchedCallbackWaitingKinds,
 * the web view's factory (kind 12) in SwitchedCallbackPageKinds.
 */
open class SwitchedCallbackAppKinds(first: Any?, second: Any?, third: Any?, fourth: Any?, caseId: Int) : SwitchedCallback(first, second, third, fourth, caseId) {
    override fun invoke(p: Any?): Any? {
        when (caseId) {
            14, 5, 6, 7, 15, 22 -> return super.invoke(p)
            3 -> {
                val content = StatsListContent(
                    first as MutableState<*>,
                    second as Context,
                    third as StatsPageViewModel,
                    fourth as MutableState<*>
                )
                a4.k_2.n(p as g0.g_2, o1.c_2(content, true, 674202760))
                return Unit
            }
            // Kinds 4, 9, 11, 13 and the repeating effect stand in SwitchedCallbackWaitingKinds, kind 12
            // in SwitchedCallbackPageKinds.
            else -> return super.invoke(p)
        }
    }
}
