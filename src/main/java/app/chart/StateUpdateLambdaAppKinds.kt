package app.chart

import app.ui.composables.ListGetAction
import app.actions.ListItemContent
import app.compose.screens.ComposeBlockLambda
import app.lambdas.ComposeLambda
import app.premium.PremiumListSingletons
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * The list kinds of [StateUpdateLambda] that no file constructs yet: 9 (one row per app), 10 (one
 * row per string) and 16 (the premium list between its leading and trailing items). They wait on
 * their item composables (ComposeBlockLambda kind 2, ComposeLambda kind 8, PremiumListSingletons),
 * which no file declares yet.
 */
class StateUpdateLambdaAppKinds(data: List<Any?>, config: Int) : StateUpdateLambda(data, config) {
    override fun invoke(p1: Any?): Any? {
        return when (config) {
            9 -> (p1 as g0.g_2).run {
                (data as List<AppUsageInfo>).forEach {
                    a4.k_2.n(
                        this,
                        o1.c_2(
                            ComposeBlockLambda(it, 2),
                            true,
                            -122_116_726
                        )
                    )
                }
            }

            10 -> (p1 as g0.g_2).run {
                (data as List<String>).forEach {
                    a4.k_2.n(
                        this,
                        o1.c_2(
                            ComposeLambda(it, 8),
                            true,
                            -1_469_151_200
                        )
                    )
                }
            }

            // Order is leading item, then data items, then trailing item. With empty data, d gets
            // size 0 between the two singletons.
            16 -> (p1 as g0.g_2).let {
                a4.k_2.n(
                    it,
                    PremiumListSingletons.leadingItem
                )
                it.d(
                    data.size,
                    ListGetAction(
                        data,
                        20
                    ),
                    o1.c_2(
                        ListItemContent(data, 3),
                        true,
                        802_480_018
                    )
                )
                a4.k_2.n(
                    it,
                    PremiumListSingletons.trailingItem
                )
                Unit
            }

            else -> super.invoke(p1)
        }
    }
}
