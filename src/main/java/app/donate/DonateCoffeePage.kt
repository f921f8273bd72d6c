package app.donate

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.u_2
import app.donate.ui.DonateScreenContent
import app.ui.ToastUtils
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.revenuecat.purchases.Package
import g1.runComposable
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.R
import org.syretec.galvebex.features.donateCoffee.DonateCoffeeViewModel

/**
 * The donate page (DonateCoffeeActivity's content, PageContentLambda kind 0): the coffee packages
 * of the "donate" offering as option rows, and the donate button, drawn by DonateScreenContent
 * (variety 1) over the page's four states. The donate button (ScreenCallbackAction) sets
 * purchasing and showLoader; the store's answer clears showLoader, and the backend's answer
 * (donationPurchaseStatus) ends the purchase here.
 */
object DonateCoffeePage {
    @JvmStatic
    fun DonateCoffeeScreen(composer: Composer, changed: Int) = composer.runComposable(changed) { Content() }

    @Composable
    private fun Content() {
        val context = LocalContext.current
        val viewModel: DonateCoffeeViewModel = mavericksViewModel()
        val packages = viewModel.collectAsState { it.donationPlansPackages }
        val packagesState = remember(packages) { StateView(packages) }
        val selectedOption = remember { mutableStateOf<Any?>("") }
        val purchasing = remember { mutableStateOf<Any?>(false) }
        val showLoader = remember { mutableStateOf<Any?>(false) }

        // Logs the page opening and loads the packages when none are held yet (u_2 kind 20).
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit, block = u_2(viewModel, packagesState, null, 20) as suspend CoroutineScope.() -> Unit)

        val status = viewModel.collectAsState { it.donationPurchaseStatus }.value
        LaunchedEffect(status) {
            if (status is Success || status is Fail) {
                purchasing.value = false
                showLoader.value = false
                if (status is Success && status() == 200) {
                    ToastUtils.showToast(R.string.success)
                    (context as? Activity)?.finish()
                } else {
                    ToastUtils.showToast(R.string.something_wrong_try_again)
                }
                viewModel.resetState()
            }
        }

        // Options pair with the packages by index: the package id (what a tap selects) and its label.
        val options = ((packages.value)() as List<*>?).orEmpty().map { item ->
            val id = (item as Package).identifier
            id to id.replace('_', ' ').replaceFirstChar { it.uppercaseChar() }
        }
        DonateScreenContent(
            showLoader.value as Boolean, packagesState, context, viewModel, options,
            selectedOption, purchasing, showLoader,
        ).invoke(currentComposer, 0)
    }

    /** A State seen through MutableState, as DonateScreenContent holds its states; it is never written. */
    private class StateView(private val source: State<*>) : MutableState<Any?> {
        override var value: Any?
            get() = source.value
            set(_) = throw UnsupportedOperationException("read-only state")

        override fun component1(): Any? = value
        override fun component2(): (Any?) -> Unit = { value = it }
    }
}
