/*
 * Holds one-argument callbacks that share two state holders, each with its own job chosen by id.
 * Ids 0 and 2 fill a list scope by calling a4.k_2.n once for each item, and id 2 reads the two
 * states as Boolean toggles that add optional items. Id 1 records a measured height into
 * firstState. Id 3 and the else branch react to a text layout result by shrinking the style held
 * in firstState or by setting secondState to true. PinScreenLayout creates ids 0 and 2 and
 * remembers them.
 */
package app.actions

import app.permission2.PermissionScreenItems
import app.permission2.PostScreenContent
import app.ui.composables.LambdaDispatcher

public class PinListContent(
    @JvmField val id: Int,
    @JvmField val firstState: g1.a1_2,
    @JvmField val secondState: g1.a1_2
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any {
        when (id) {
            0 -> {
                val listScope = p0 as g0.g_2
                a4.k_2.n(listScope, PinScreenItems.headerItem)
                // Each state goes into its own dispatcher, with selector 10 for the first and 11
                // for the second. The two dispatchers are then added as separate items after the
                // header.
                val baseLambdaRegistry = LambdaDispatcher(this.firstState, 10)
                a4.k_2.n(listScope, o1.c_2(baseLambdaRegistry, true, 1750782212))
                val secondLambdaRegistry = LambdaDispatcher(secondState, 11)
                a4.k_2.n(listScope, o1.c_2(secondLambdaRegistry, true, -1312053789))
            }
            1 -> {
                val coordinates = p0 as androidx.compose.ui.layout.LayoutCoordinates
                val heightState = this.firstState
                // Stores the measured height while it is still below the other state's value
                if ((heightState.value as Number).toInt() < (secondState.value as Number).toInt()) {
                    // IntSize keeps the height in the low 32 bits. For width 400 and height 120
                    // the masked value is 120. Once firstState is no longer below secondState,
                    // later measurements leave it unchanged.
                    heightState.value = (coordinates.size.packedValue and 0xffffffffL).toInt()
                }
            }
            2 -> {
                val listScope = p0 as g0.g_2
                // The order of these calls is the order of items in the list.
                a4.k_2.n(listScope, PermissionScreenItems.absolutePath)
                a4.k_2.n(listScope, PermissionScreenItems.configPath)
                a4.k_2.n(listScope, PermissionScreenItems.appPages)
                a4.k_2.n(listScope, PermissionScreenItems.multiFlowEdge)
                a4.k_2.n(listScope, PermissionScreenItems.defaultExecutor)
                a4.k_2.n(listScope, PermissionScreenItems.nodeEdge)
                a4.k_2.n(listScope, PermissionScreenItems.singleEdge)
                val firstToggle = this.firstState
                val baseLambdaRegistry = LambdaDispatcher(firstToggle, 28)
                a4.k_2.n(listScope, o1.c_2(baseLambdaRegistry, true, 1652104447))
                a4.k_2.n(listScope, PermissionScreenItems.ranges)
                // The toggle is read while the list is being built. When it is false, the list
                // goes straight from ranges to androidStart.
                if (firstToggle.value as Boolean) {
                    a4.k_2.n(listScope, PermissionScreenItems.mediaDir)
                    a4.k_2.n(listScope, PermissionScreenItems.composeView)
                }
                a4.k_2.n(listScope, PermissionScreenItems.androidStart)
                a4.k_2.n(listScope, PermissionScreenItems.colorScheme)
                val secondToggle = secondState
                val postScreenContent = PostScreenContent(secondToggle, 0)
                a4.k_2.n(listScope, o1.c_2(postScreenContent, true, 48328508))
                a4.k_2.n(listScope, PermissionScreenItems.ranges2)
                // Same pattern as above: ranges3 and ranges4 appear only while the second toggle
                // is true.
                if (secondToggle.value as Boolean) {
                    a4.k_2.n(listScope, PermissionScreenItems.ranges3)
                    a4.k_2.n(listScope, PermissionScreenItems.ranges4)
                }
                a4.k_2.n(listScope, PermissionScreenItems.ranges5)
                a4.k_2.n(listScope, PermissionScreenItems.ranges6)
            }
            3 -> {
                val layoutResult = p0 as androidx.compose.ui.text.TextLayoutResult
                // Shrinks the font size by 10% when d() holds, else sets the flag
                if (layoutResult.hasVisualOverflow) {
                    val styleState = this.firstState
                    val textStyle = styleState.value as c3.q0_2
                    val fontSize = i6.x_2.pack((styleState.value as c3.q0_2).style.fontSize)
                    i6.x_2.o(fontSize)
                    // Keeps bits 32 to 39 of the old packed size and multiplies the number by 0.9.
                    // Each pass that still overflows shrinks the size again, so 20 becomes 18 and
                    // then 16.2, until a layout fits and the else path sets secondState.
                    styleState.value = c3.q0_2.b(textStyle, 0L, i6.x_2.J((p3.o_2.c(fontSize) * 0.9).toFloat(), 0xff00000000L and fontSize),
                        null, null, null, 0L, null, 0, 0L, null, null, 16777213)
                } else {
                    secondState.value = true
                }
            }
            else -> {
                // Identical to case 3, so any id other than 0 to 3 gets the same shrink-to-fit
                // behavior.
                val layoutResult = p0 as androidx.compose.ui.text.TextLayoutResult
                if (layoutResult.hasVisualOverflow) {
                    val styleState = this.firstState
                    val textStyle = styleState.value as c3.q0_2
                    val fontSize = i6.x_2.pack((styleState.value as c3.q0_2).style.fontSize)
                    i6.x_2.o(fontSize)
                    styleState.value = c3.q0_2.b(textStyle, 0L, i6.x_2.J((p3.o_2.c(fontSize) * 0.9).toFloat(), 0xff00000000L and fontSize),
                        null, null, null, 0L, null, 0, 0L, null, null, 16777213)
                } else {
                    secondState.value = true
                }
            }
        }
        return Unit
    }
}
