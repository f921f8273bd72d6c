package app.lambdas

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import launcher.ResultLauncher
import app.animation2.ComposeAnimationSpecs
import app.animation2.TagsListLambda
import app.blocking.ItemContentLambda
import app.compose.content.ScreenContentLambda
import composable.ComposableLambda
import app.features.ComposeLambda
import app.friends.FollowTagLambda
import app.friends.LandingCardLambdas
import layout.BoxLayout
import app.compose.util.startMessageFlow
import app.ui.composables.LambdaDispatcher
import kotlin.jvm.internal.Ref
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel


// Split off SessionListContent.kt: its variants 2 and 3 (the lists of two pages: fixed
// LandingCardLambdas items around state-driven items, and the tags page's items), which no
// compiled file constructs yet.

class SessionListContentAppKinds private constructor(
    index: Int,
    rowPositions: Any?,
    columnPositions: Any?,
    groupedSizes: Any?,
    row: Any?,
    column: Any?,
    parentData: Any?
) : SessionListContent(index, rowPositions, columnPositions, groupedSizes, row, column, parentData) {

    /**
     * Variant 2. The fields are filled in a different order from the parameters:
     * context→rowPositions, contract→columnPositions, mMessage→groupedSizes, mIsLoading→row,
     * validate→column, getCode→parentData. Branch 2 of invoke reads them back under this mapping,
     * so change both together.
     */
    constructor(
        context: Context,
        getCode: ResultLauncher,
        validate: MutableState<*>,
        contract: MutableState<*>,
        mMessage: MutableState<*>,
        mIsLoading: MutableState<*>
    ) : this(2, context, contract, mMessage, mIsLoading, validate, getCode)

    /**
     * Variant 3. Mapping: context→rowPositions, coroutineScope→columnPositions,
     * updateAnnotation→groupedSizes, destinationRoute→row, startScreenFlow→column,
     * getData→parentData. It is read by the else branch, which also catches any index other than
     * 0, 1 and 2.
     */
    constructor(
        getData: SnapshotStateList<*>,
        context: ResultLauncher,
        startScreenFlow: MutableState<*>,
        updateAnnotation: State<*>,
        destinationRoute: State<*>,
        coroutineScope: CommunityViewModel
    ) : this(3, context, coroutineScope, updateAnnotation, destinationRoute, startScreenFlow, getData)

    override fun invoke(p1: Any?): Any? {

        return when (index) {
            0 -> super.invoke(p1)

            2 -> {
                val validate = column as MutableState<*>
                val context = rowPositions as Context
                val contract = columnPositions as MutableState<*>
                val mMessage = groupedSizes as MutableState<*>
                val mIsLoading = row as MutableState<*>
                val getCode = parentData as ResultLauncher
                val interpolater = p1 as LazyListScope
                // Items are emitted in call order, which is their order in the list. The fixed
                // LandingCardLambdas items bracket each pair of state-driven items.
                interpolater.startMessageFlow(LandingCardLambdas.lambdaA)
                interpolater.startMessageFlow(
                    ComposableLambda(
                        LambdaDispatcher(validate, 19),
                        true,
                        1697255305
                    )
                )
                // validate feeds both this item and the dispatcher item above, so a change to it
                // affects both.
                interpolater.startMessageFlow(
                    ComposableLambda(
                        FollowTagLambda(context, validate),
                        true,
                        1799732298
                    )
                )
                interpolater.startMessageFlow(LandingCardLambdas.lambdaB)
                interpolater.startMessageFlow(
                    ComposableLambda(
                        LambdaDispatcher(contract, 20),
                        true,
                        2004686284
                    )
                )
                interpolater.startMessageFlow(
                    ComposableLambda(
                        ComposeLambda(
                            context,
                            mMessage,
                            validate,
                            contract,
                            6
                        ),
                        true,
                        2107163277
                    )
                )
                interpolater.startMessageFlow(LandingCardLambdas.lambdaC)
                interpolater.startMessageFlow(
                    ComposableLambda(
                        LambdaDispatcher(mIsLoading, 21),
                        true,
                        -1982850033
                    )
                )
                interpolater.startMessageFlow(
                    ComposableLambda(
                        ScreenContentLambda(
                            mIsLoading,
                            getCode,
                            contract,
                            6
                        ),
                        true,
                        -1880373040
                    )
                )
                interpolater.startMessageFlow(LandingCardLambdas.lambdaD)
                Unit
            }

            else -> {
                // Reached for index 3 and for any index not handled above.
                val startScreenFlow = column as MutableState<*>
                val updateAnnotation = groupedSizes as State<*>
                val context = rowPositions as ResultLauncher
                val coroutineScope = columnPositions as CommunityViewModel
                val getData = parentData as SnapshotStateList<*>
                val destinationRoute = row as State<*>
                val mIsLoading = p1 as LazyListScope

                // Emission order sets list order: two fixed items, the dispatcher item, a fixed
                // item, screen content, a fixed item, two items over getData, and a closing fixed
                // item.
                mIsLoading.startMessageFlow(ComposeAnimationSpecs.fadeIn)
                mIsLoading.startMessageFlow(ComposeAnimationSpecs.fadeOut)
                mIsLoading.startMessageFlow(
                    ComposableLambda(
                        LambdaDispatcher(
                            startScreenFlow,
                            26
                        ),
                        true,
                        -61220714
                    )
                )
                mIsLoading.startMessageFlow(ComposeAnimationSpecs.slideIn)
                mIsLoading.startMessageFlow(
                    ComposableLambda(
                        ScreenContentLambda(
                            updateAnnotation,
                            context,
                            coroutineScope,
                            12
                        ),
                        true,
                        610612180
                    )
                )

                mIsLoading.startMessageFlow(ComposeAnimationSpecs.scaleIn)

                // This item and the tags item below read the same getData list.
                mIsLoading.startMessageFlow(ComposableLambda(ItemContentLambda(getData, 2), true, 1282445074))

                mIsLoading.startMessageFlow(
                    ComposableLambda(
                        TagsListLambda(destinationRoute, getData, 0), true,
                        -529122127
                    )
                )

                mIsLoading.startMessageFlow(ComposeAnimationSpecs.scaleOut)
                Unit
            }
        }
    }
}
