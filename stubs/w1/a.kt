// Forwarding class: w1.a stands for foundation's BorderKt (c = Modifier.border(width dp, brush, shape);
// j(width, radius) the shrink of a corner radius by a stroke width) and for navigation-compose's
// NavHostController helpers as the saver of
// rememberNavController restores one: e(context) is createNavController(context) (a NavHostController
// with the Compose and dialog navigators) seen through the fields its restore writes (NavRestore).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w1

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import android.os.Bundle

object a {
    @JvmStatic
    fun c(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

    @JvmStatic
    fun e(context: Context): NavRestore = NavRestore(context)

    /** CornerRadius(x - width, y - width), never below zero (BorderKt.shrink). */
    @JvmStatic
    fun j(width: Float, radius: Long): Long {
        val r = CornerRadius(radius)
        return CornerRadius((r.x - width).coerceAtLeast(0f), (r.y - width).coerceAtLeast(0f)).packedValue
    }
}

/** A new NavHostController, with a (its context), b (its saved-state slots) and e (deep link handled). */
class NavRestore(context: Context) : NavHostController(context) {
    init {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

    val a: Context get() = context

    val b: NavRestoreState = NavRestoreState(NavController::class.java.getDeclaredField("impl").apply { isAccessible = true }.get(this))

    var e: Boolean
        get() = field("deepLinkHandled").getBoolean(this)
        set(value) { field("deepLinkHandled").setBoolean(this, value) }

    private fun field(name: String) = NavController::class.java.getDeclaredField(name).apply { isAccessible = true }
}

/** The controller's state to restore: d navigator state, e back stack, l back stack ids, m saved back stacks. */
class NavRestoreState(private val impl: Any) {
    private fun field(name: String) = impl.javaClass.getDeclaredField(name).apply { isAccessible = true }

    var d: Bundle?
        get() = field("navigatorStateToRestore").get(impl) as Bundle?
        set(value) { field("navigatorStateToRestore").set(impl, value) }

    @Suppress("UNCHECKED_CAST")
    var e: Array<Bundle>?
        get() = field("backStackToRestore").get(impl) as Array<Bundle>?
        set(value) { field("backStackToRestore").set(impl, value) }

    @Suppress("UNCHECKED_CAST")
    val l: MutableMap<Int, String?> get() = field("backStackMap").get(impl) as MutableMap<Int, String?>

    @Suppress("UNCHECKED_CAST")
    private val backStackStates: MutableMap<String, ArrayDeque<Any>> get() = field("backStackStates").get(impl) as MutableMap<String, ArrayDeque<Any>>

    /** The saved back stacks by id; what is put here or cleared reaches the controller's own map. */
    val m: MutableMap<String, ArrayDeque<x5.f_2>> = object : HashMap<String, ArrayDeque<x5.f_2>>() {
        override fun put(key: String, value: ArrayDeque<x5.f_2>): ArrayDeque<x5.f_2>? {
            backStackStates[key] = ArrayDeque(value.map { it.state })
            return super.put(key, value)
        }

        override fun clear() {
            backStackStates.clear()
            super.clear()
        }
    }
}
