@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package dj

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.extractActivityFromContext
import com.airbnb.mvrx.compose.findFragmentFromView
import kotlin.reflect.KProperty1

/**
 * Forwards to com.airbnb.mvrx.compose (mavericks-compose): A is collectAsState(property) run with
 * the caller's composer, G extractActivityFromContext, H findFragmentFromView.
 */
object a {
    @JvmStatic
    fun <VM : MavericksViewModel<S>, S : MavericksState, A> A(viewModel: VM, property: KProperty1<S, A>, composer: Composer): State<A> {
        var result: State<A>? = null
        val content: @Composable () -> Unit = { result = viewModel.collectAsState(property) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return result!!
    }

    @JvmStatic
    fun G(context: Context): ComponentActivity? = extractActivityFromContext(context)

    @JvmStatic
    fun H(view: View): Fragment? = findFragmentFromView(view)
}
