/*
 * Holds a fixed set of captured values in generic slots and renders a screen body when invoked as
 * a three-argument composable. Which slots hold what depends on the constructor: kind 1 stores
 * coin-list state, kind 3 stores detox text and lists in a different order, and the generic
 * constructor takes any kind explicitly. invoke renders only kind 1, as a padded vertical list
 * whose item builder is remembered until one of its inputs changes; any other kind throws
 * IllegalStateException.
 */
package app.compose.screens

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.layout.PaddingValues
import sh.c_2 as TriFunction
import graphics.ColorMath
import androidx.compose.foundation.lazy.LazyListState
import lists.ListLayouts
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import app.resources.ColorResources as AppColors
import androidx.compose.runtime.Composer
import runtime.ComposerStatics
import runtime.MutableStateHolder
import runtime.ObservedState
import runtime.startGroup
import runtime.endGroup
import app.ui3.CoinHistoryListBuilder
import runtime.StateHolder
import selection.ResourceColors
import app.compose.ui.Alignments

open class ScreenContentLambda : TriFunction {

    @JvmField
    val kind: Int

    /**
     * Slots head through eighth plus flag carry no fixed type; each constructor fills them in its
     * own order and invoke casts them back.
     */
    @JvmField
    val head: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val sixth: Any?

    @JvmField
    val seventh: Any?

    @JvmField
    val eighth: Any?

    constructor(
        listState: LazyListState,
        firstState: ObservedState,
        viewModel: CoinFeatureViewModel,
        secondState: ObservedState,
        context: Context,
        flag: Boolean,
        firstHolder: MutableStateHolder,
        items: SnapshotStateList<*>,
        secondHolder: MutableStateHolder,
    ) {
        kind = 1
        head = listState
        second = firstState
        third = viewModel
        fourth = secondState
        fifth = context
        this.flag = flag
        sixth = firstHolder
        seventh = items
        eighth = secondHolder
    }

    constructor(
        o: Any?,
        z: Boolean,
        o2: Any?,
        o3: Any?,
        o4: Any?,
        o5: Any?,
        o6: Any?,
        o7: Any?,
        o8: Any?,
        i: Int,
    ) {
        kind = i
        head = o
        flag = z
        second = o2
        third = o3
        fourth = o4
        fifth = o5
        sixth = o6
        seventh = o7
        eighth = o8
    }

    /**
     * Here fourth and eighth hold lists and fifth and seventh hold holders, unlike kind 1, so kind
     * 1 casts cannot be applied to this layout.
     */
    constructor(
        title: String,
        subtitle: String,
        description: String,
        flag: Boolean,
        firstItems: SnapshotStateList<*>,
        firstHolder: MutableStateHolder,
        viewModel: AppDetoxViewModel,
        secondHolder: MutableStateHolder,
        secondItems: SnapshotStateList<*>,
    ) {
        kind = 3
        head = title
        second = subtitle
        third = description
        this.flag = flag
        fourth = firstItems
        fifth = firstHolder
        sixth = viewModel
        seventh = secondHolder
        eighth = secondItems
    }

    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            1 -> {
                val firstHolder = sixth as MutableStateHolder?
                val padding = o as PaddingValues
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                // When bits 2 and 4 of changed are both clear, the padding is compared: a change
                // adds 4, no change adds 2.
                val flags = if ((changed and 6) == 0) {
                    changed or (if ((composer as Composer).changed(padding)) 4 else 2)
                } else {
                    changed
                }
                // Skipping needs bits 1 and 16 set and bit 0 clear; changed = 16 with unchanged
                // padding gives flags 18, so the body is skipped while the composer is skipping.
                if ((flags and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The modifier is built from the black resource color, the rectangle shape and
                    // the received padding.
                    val modifier = androidx.compose.foundation.layout.a.h(
                        androidx.compose.foundation.a.b(
                            androidx.compose.foundation.layout.c_2.c,
                            ResourceColors.colorFor(composer, AppColors.black),
                            ColorMath.rectangleShape
                        ),
                        padding
                    )
                    val alignment = Alignments.centeredHorizontal
                    val listState = head as LazyListState?
                    val state = composer as Composer
                    state.startGroup(950080704)
                    // Only these six inputs decide whether the list builder is rebuilt; a change
                    // to items or secondHolder alone keeps the remembered builder.
                    val invalid = state.changed(second as ObservedState?) or
                        state.changedInstance(third as CoinFeatureViewModel?) or
                        state.changed(fourth as ObservedState?) or
                        state.changedInstance(fifth as Context?) or
                        state.changed(flag) or
                        state.changed(firstHolder)
                    val items = seventh as SnapshotStateList<*>?
                    val secondHolder = eighth as MutableStateHolder?
                    val firstState = second as ObservedState?
                    val viewModel = third as CoinFeatureViewModel?
                    val context = fifth as Context?
                    val secondState = fourth as ObservedState?
                    var remembered = state.rememberedValue()
                    if (invalid || remembered === ComposerStatics.empty) {
                        // A null slot among secondHolder, viewModel, context or firstHolder throws
                        // a NullPointerException here on the first composition.
                        val builder = CoinHistoryListBuilder(items as SnapshotStateList<Any?>, flag, secondHolder!!, firstState as StateHolder, viewModel!!, context!!, secondState as StateHolder, firstHolder!!)
                        state.updateRememberedValue(builder)
                        remembered = builder
                    }
                    val listContent = remembered as Function1<Any?, Any?>
                    state.endGroup(false)
                    // The remembered builder is passed as the list content function, together with
                    // the padded modifier, listState and the centered horizontal alignment.
                    ListLayouts.verticalList(
                        modifier, listState, null, null, alignment, null, false, null, listContent, state, 196608, 476
                    )
                }
                return Unit
            }
            else -> throw IllegalStateException("ScreenContentLambda kind $kind: its body stands in ScreenContentLambdaLibraryCopies (0) or ScreenContentLambdaAppKinds")
        }
    }
}
