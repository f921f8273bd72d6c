package app.friends

import androidx.compose.foundation.layout.fillMaxWidth as c
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import g1.d1_2

/**
 * Picks one composable item body by caseIndex; any index above 10 falls through to the else
 * branch. The items are spacers of a height scaled to the screen (d1_2.w over a full-width
 * modifier, d1_2.y over the plain one); kinds 3 and 6 stand in ItemLambdaAppKinds.
 */
open class ItemLambda(protected val caseIndex: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, composer: Composer, p3: Int) {
        val localComposer = composer
        val modifier = Modifier
        // Nothing to redraw when the composer can skip this item
        if ((p3 and 0x11) == 16 && localComposer.skipping) {
            localComposer.skipToGroupEnd()
            return
        }
        // Every case passes the same Modifier instance, so only the arguments differ between
        // items.
        when (caseIndex) {
            0 -> {
                // Cases 0 to 2 leave the when without returning, which ends the same way as the
                // explicit returns below.
                d1_2.w(33, localComposer, modifier.c(1.0f))
            }
            1 -> {
                d1_2.w(50, localComposer, modifier.c(1.0f))
            }
            2 -> {
                d1_2.w(32, localComposer, modifier.c(1.0f))
            }
            3 -> throw IllegalStateException("ItemLambda kind 3: its body stands in ItemLambdaAppKinds")
            4 -> {
                d1_2.w(24, localComposer, modifier.c(1.0f))
                return
            }
            5 -> {
                d1_2.w(15, localComposer, modifier.c(1.0f))
                return
            }
            6 -> throw IllegalStateException("ItemLambda kind 6: its body stands in ItemLambdaAppKinds")
            7 -> {
                d1_2.y(19, modifier, localComposer)
                return
            }
            8 -> {
                d1_2.y(38, modifier, localComposer)
                return
            }
            9 -> {
                // Cases 8 and 9 render the same entry, as do cases 1 and 10.
                d1_2.y(38, modifier, localComposer)
                return
            }
            10 -> {
                d1_2.w(50, localComposer, modifier.c(1.0f))
                return
            }
            else -> {
                d1_2.y(8, modifier, localComposer)
                return
            }
        }
    }

    companion object {
        @JvmField val item0 = ItemLambda(0)
        @JvmField val item1 = ItemLambda(1)
        @JvmField val item2 = ItemLambda(2)
        @JvmField val item4 = ItemLambda(4)
        @JvmField val item5 = ItemLambda(5)
        @JvmField val item7 = ItemLambda(7)
        @JvmField val item8 = ItemLambda(8)
        @JvmField val item9 = ItemLambda(9)
        @JvmField val item10 = ItemLambda(10)
        @JvmField val item11 = ItemLambda(11)
    }
}
