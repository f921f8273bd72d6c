package coins

import app.ui.ToastUtils
import org.syretec.galvebex.R

/**
 * Callbacks that capture nothing, by [kind]: 11 runs when the backend did not keep a new
 * screen-time goal (ActionCallbackGoalKinds kind 9's save): a toast asks to try again, and the
 * sheet stays open.
 */
class CoinCallbacks(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        11 -> ToastUtils.showToast(R.string.something_went_wrong_try_again)
        else -> throw IllegalStateException("CoinCallbacks kind $kind")
    }
}
