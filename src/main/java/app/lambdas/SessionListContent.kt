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
import app.compose.runtime.ComposableLambda
import app.features.ComposeLambda
import app.friends.FollowTagLambda
import app.friends.LandingCardLambdas
import app.layout.BoxLayout
import app.layout.BoxMeasurePolicy
import app.lazy.startMessageFlow
import app.ui.composables.LambdaDispatcher
import kotlin.jvm.internal.Ref
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel

/**
 * Shared lambda for lazy list content and box placement; [index] selects the variant.
 */
class SessionListContent private constructor(
    @JvmField val index: Int,
    @JvmField val rowPositions: Any?,
    @JvmField val columnPositions: Any?,
    @JvmField val groupedSizes: Any?,
    @JvmField val row: Any?,
    @JvmField val column: Any?,
    @JvmField val parentData: Any?
) : Function1<Any?, Any?> {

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

    /**
     * Variant 0, with fields in parameter order. sessionTimeLambda may be null and is passed on as
     * a nullable String.
     */
    constructor(
        sessionTimeLambda: String?,
        intentionList: FocusSessionViewModel,
        earnAmount: State<*>,
        coinsStake: State<*>,
        isLoading: MutableState<*>,
        keywordList: State<*>
    ) : this(0, sessionTimeLambda, intentionList, earnAmount, coinsStake, isLoading, keywordList)

    /**
     * Variant 1. The last two fields are swapped relative to the parameters: paddingValues→column
     * and verticalAlignment→parentData. Branch 1 reads them back that way.
     */
    constructor(
        sizedArray: Array<Placeable?>,
        positions: List<*>,
        measureScope: MeasureScope,
        horizontalAlignment: Ref.IntRef,
        verticalAlignment: Ref.IntRef,
        paddingValues: BoxMeasurePolicy
    ) : this(1, sizedArray, positions, measureScope, horizontalAlignment, paddingValues, verticalAlignment)

    /**
     * p1 must be a LazyListScope for variants 0, 2 and 3, and a Placeable.PlacementScope for
     * variant 1. Any other type fails the cast with ClassCastException. Every branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {

        return when (index) {
            // Focus session page list content
            0 -> {
                val sessionTimeLambda = rowPositions as String?
                val intentionList = columnPositions as FocusSessionViewModel
                val earnAmount = groupedSizes as State<*>
                val coinsStake = row as State<*>
                val isLoading = column as MutableState<*>
                val keywordList = parentData as State<*>
                val totalMinutes = p1 as LazyListScope

                // These arguments resolve to the index-0 constructor of SessionDetailsContent,
                // whose parameters are named differently. earnAmount arrives there as
                // sessionTimeLambda, coinsStake as intentionList, isLoading as keywordList, and
                // keywordList as earnAmount.
                totalMinutes.startMessageFlow(
                    ComposableLambda(
                        SessionDetailsContent(
                            sessionTimeLambda,
                            intentionList,
                            earnAmount,
                            coinsStake,
                            isLoading,
                            keywordList
                        ),
                        true,
                        -1039109084,
                    )
                )
                Unit
            }

            // Places each child of a box layout
            1 -> {
                val sizedArray = rowPositions as Array<Placeable?>
                val positions = columnPositions as List<*>
                val measureScope = groupedSizes as MeasureScope
                val horizontalAlignment = row as Ref.IntRef
                val verticalAlignment = parentData as Ref.IntRef
                val paddingValues = column as BoxMeasurePolicy
                val density = p1 as Placeable.PlacementScope

                // i walks positions in step with sizedArray. positions must hold at least as many
                // entries as sizedArray, or positions[i] throws.
                var i = 0
                for (placeable in sizedArray) {
                    // A null slot in sizedArray fails the non-null cast, so every child must be
                    // measured before placement runs. The alignments are read from the IntRefs
                    // now, at placement, so writes made after construction are seen.
                    BoxLayout.placeWithAlignment(
                        density,
                        placeable as Placeable,
                        positions[i] as Measurable,
                        measureScope.layoutDirection,
                        horizontalAlignment.element,
                        verticalAlignment.element,
                        paddingValues.alignment
                    )
                    i++
                }
                Unit
            }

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
