@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.init.providers.LambdaHandler as StateListContentLambda
import lists.ListLayouts
import org.syretec.galvebex.features.community.CommunityViewModel

/**
 * Kind 4 of [ScreenContentLambda], the community feed page's body (no.AppHelpers' CommunityContent
 * runs it under its search field), split off (lines intact) from
 * ScreenContentLambdaWaitingKinds: the feed list under pull-to-refresh, its content the first
 * commit's app.init.providers.LambdaHandler kind 4 (the "All posts" header, one PostSection per
 * post, and the footer app.compose.content.ScreenContentLambda kind 7: the spinning icon while more
 * posts load, "no more posts to load" once none are left).
 */
class ScreenContentLambdaCommunityKinds private constructor(
    kind: Int,
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    sixth: Any?,
    seventh: Any?
) : ScreenContentLambdaAppKinds(kind, first, second, third, fourth, fifth, sixth, seventh) {

    /**
     * Kind 4 slot layout: first = pull-refresh state, second = list state, third = view model,
     * fourth to seventh = the four list states. Branch 4 reads the slots in exactly this order.
     */
    constructor(
        pullRefreshState: PullRefreshState,
        listState: LazyListState,
        firstState: State<*>,
        communityViewModel: CommunityViewModel,
        secondState: State<*>,
        thirdState: State<*>,
        fourthState: State<*>
    ) : this(4, pullRefreshState, listState, communityViewModel, firstState, secondState, thirdState, fourthState)

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            4 -> {
                val paddingValues = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = Modifier.fillMaxSize().padding(paddingValues)
                    val pullRefreshState = first as PullRefreshState
                    // pullRefresh comes after the padding, so the gesture area is the padded box
                    // and not the area under the scaffold bars.
                    val refreshModifier = paddedModifier.pullRefresh(pullRefreshState)
                    val centerHorizontally = Alignment.CenterHorizontally
                    val listState = second as LazyListState
                    // This group holds only the remembered list lambda, so it can be invalidated
                    // without touching the list's own slots.
                    composer.startReplaceGroup(-807388598)
                    val firstState = fourth as State<*>
                    val communityViewModel = third as CommunityViewModel
                    val secondState = fifth as State<*>
                    val thirdState = sixth as State<*>
                    val fourthState = seventh as State<*>
                    // Any of the four states or a different view model instance rebuilds the
                    // content lambda.
                    val invalid = composer.changed(firstState) or composer.changedInstance(communityViewModel) or
                        composer.changed(secondState) or composer.changed(thirdState) or composer.changed(fourthState)
                    var content = composer.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        content = StateListContentLambda(firstState, communityViewModel, secondState, thirdState, fourthState, 4)
                        composer.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<*, *>
                    composer.endReplaceGroup()
                    // listState comes from the caller, so scroll position survives recomposition
                    // of this lambda.
                    ListLayouts.VerticalList(
                        refreshModifier, listState, null, null, centerHorizontally, null, false, null, listContent,
                        composer, 196608, 476
                    )
                }
            }
            else -> return super.invoke(receiver, composerArg, changedArg)
        }
        // Always Unit. Callers use this only for its composition side effects.
        return Unit
    }
}
