/*
 * Converts sizes between dp, px and sp, using the font-scale curves from a scale of 1.03 up, packs
 * and unpacks two floats held in one Long, answers intrinsic-size queries, finds modifier-local
 * values by walking up the node tree, and releases platform resources by their runtime type. The
 * object holds no state: every method takes the density, scope, node or resource it works on as an
 * argument, so calls need no order. Every intrinsic-size method follows one shape: wrap the
 * measurable or measurables in MeasurableWrapper with a min or max extent and a width or height
 * dimension, build constraints from the given size, measure through an IntrinsicScopeAdapter
 * carrying the scope's layout direction, then read one side of the result.
 */
package app.ui.util

// Members of ComposeHelpers that copy Compose and library internals nothing calls (modifier-local
// lookup, intrinsic measurement, font-scale and unit conversion, resource closing), split off from
// ComposeHelpers.kt (left out: they need Compose's internal node and measuring classes).

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.c_2
import app.analytics.AppHelpers
import app.community.post.AppUtilsKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import layout.WeightedRowLayout
import app.premium.ui.Analytics
import app.registrar.AppUiHelpers
import app.screen.dimen.ScreenScale
import app.context.AppContextHolder
import checks.Preconditions
import db.DbStatement
import executors.ExecutorShutdown
import fontscale.FontScaleConverters
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.ExecutorService
import keys.LocalKey
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.j0_2
import kotlin.jvm.internal.v_2
import layoutnode.ChainEndNode
import layoutnode.CompositionLocalsHelper
import layoutnode.MeasuringNode
import layoutnode.NodeDimension
import layoutnode.NodeExtent
import layoutnode.NodeMeasureScope
import layoutnode.NodeWithDelegates
import maps.MapFactory
import measuring.DispatcherHolder
import measuring.IntrinsicScope
import measuring.IntrinsicScopeAdapter
import measuring.LayoutResult
import measuring.MeasurableWrapper
import measuring.MeasureResultBuilder
import measuring.MeasureScope
import measuring.ModifierDimension
import measuring.ModifierExtent
import measuring.PolicyDimension
import measuring.PolicyExtent
import measuring.SampleSize
import modifierlocal.LocalProvidingNode
import app.compose.ui.BaseNode
import app.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import app.compose.ui.ModifierCompanion
import shapes.RoundedShapes
import textinput.TextSelectionValue
import units.ConstraintsUtils
import units.Density
import units.DpSizes
import units.TextUnits
import units.UnitErrors
import units.UnitTypes
import vectors.NodeVector

object ComposeHelpersLibraryCopies {
    /**
     * Builds the reference from the receiver class, name, signature and flags, passes it to
     * j0_2.b, and returns that same instance.
     */
    fun createFunctionRef(receiver: Class<*>, name: String, signature: String, flags: Int): v_2 {
        val fr = v_2(receiver, name, signature, flags)
        j0_2.b(fr)
        return fr
    }

    /**
     * A px value that is infinite in either direction yields Int.MAX_VALUE; otherwise Math.round
     * rounds half up, so 2.5 gives 3, -2.5 gives -2, and NaN gives 0.
     */
    fun roundToPx(density: Density, value: Float): Int {
        val px = density.toPx(value)
        return if (px.isInfinite()) Int.MAX_VALUE else Math.round(px)
    }

    /**
     * Returns the value that the nearest providing node supplies for key, or a fresh value from
     * key.defaultFactory when none does. The search begins at the parent of source's own modifier
     * node, so source never reads its own provided values. It then climbs that layout node's
     * modifier chain and moves outward one layout node at a time, searching each chain node whose
     * kindSet has the modifier-local bit together with its delegates.
     */
    fun findModifierLocal(source: LocalProvidingNode, key: LocalKey): Any? {
        val node = source as BaseNode
        // The node must be attached; otherwise the failure is reported through Preconditions
        // before any walking starts.
        if (!node.node.isAttached) Preconditions.requireFailed("ModifierLocal accessed from an unattached node")
        val self = node.node
        if (!self.isAttached) Preconditions.checkFailed("visitAncestors called on an unattached node")
        var result: BaseNode? = self.parent
        // result is the modifier node to climb from and curr the layout node it belongs to; both
        // advance together at the bottom of the outer loop.
        var curr = CompositionLocalsHelper.requireLayoutNode(source)
        while (curr != null) {
            // 0x20 is the kind bit of nodes that provide modifier locals
            if (((curr.nodes.head as BaseNode).aggregateChildKindSet and 0x20) != 0) {
                // When the head's aggregateChildKindSet lacks the bit, this layout node's chain is
                // not climbed at all and the walk goes straight to the parent layout node.
                while (result != null) {
                    if ((result.kindSet and 0x20) != 0) {
                        var candidate: BaseNode? = result
                        var stack: NodeVector? = null
                        // Depth-first search of one chain node and its delegates: candidate is the
                        // node in hand and stack holds delegates still to visit; the loop ends
                        // when pop yields null.
                        while (candidate != null) {
                            if (candidate is LocalProvidingNode) {
                                // The first match wins, so the nearest provider of key shadows any
                                // farther one; a providing node that lacks key is not searched for
                                // delegates.
                                if ((candidate as LocalProvidingNode).providedValues().contains(key)) {
                                    return (candidate as LocalProvidingNode).providedValues().get(key)
                                }
                            } else if ((candidate.kindSet and 0x20) != 0 && candidate is NodeWithDelegates) {
                                var child = (candidate as NodeWithDelegates).firstDelegate
                                // count tracks matching delegates: a single match replaces
                                // candidate directly with no stack, while from the second match
                                // on, the first match and every later one go onto the stack.
                                var count = 0
                                while (child != null) {
                                    if ((child.kindSet and 0x20) != 0) {
                                        count++
                                        if (count == 1) candidate = child
                                        else {
                                            // The stack is created only when some node has two or
                                            // more matching delegates, starting with an array of
                                            // 16 slots.
                                            if (stack == null) stack = NodeVector(arrayOfNulls<BaseNode>(16))
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                // With exactly one match, candidate already holds that delegate,
                                // so the search goes on with it instead of popping.
                                if (count == 1) continue
                            }
                            // Zero matches, several matches, or a provider lacking key all fall
                            // through to taking the next node from the stack.
                            candidate = CompositionLocalsHelper.pop(stack)
                        }
                    }
                    // Climbs to the next node up the modifier chain once this one and its
                    // delegates have been searched.
                    result = result.parent
                }
            }
            // Moves to the parent layout node and restarts the climb from the tail of its chain;
            // result stays null when that parent has no nodes, and the outer loop stops once there
            // is no parent layout node.
            val next = curr.parentNode()
            result = null
            if (next != null) {
                val nextNode = next.nodes
                if (nextNode != null) result = (nextNode.tail as ChainEndNode)
            }
            curr = next
        }
        // Reached only when no layout node up to the root provides key; the factory is invoked on
        // every such call, and its result is not kept here.
        return key.defaultFactory.invoke()
    }

    /**
     * Returns sp scaled by the font scale. Below a scale of 1.03 it is the plain product, so 10 sp
     * at scale 1.0 gives 10. From 1.03 up it uses the curve that FontScaleConverters.forScale
     * finds for the scale, and falls back to the product, 20 for 10 sp at scale 2.0, when there is
     * none. Any unit other than Sp is first reported through UnitErrors.
     */
    fun spToPxFactor(sp: Long, density: Density): Float {
        // 4294967296L is the Sp unit type
        if (!UnitTypes.isSame(TextUnits.type(sp), 4294967296L)) {
            UnitErrors.unitError("Only Sp can convert to Px")
        }
        val scaleTable = FontScaleConverters.scaleKeys
        val fontScale = density.fontScale
        return if (fontScale >= 1.03F) {
            val curve = FontScaleConverters.forScale(density.fontScale)
            if (curve != null) curve.spToDp(TextUnits.value(sp))
            else TextUnits.value(sp) * density.fontScale
        } else {
            TextUnits.value(sp) * density.fontScale
        }
    }

    /**
     * Wraps every child at Max and Height with kind 0, in list order, and lets the layout policy
     * measure them all at once; the height of the result is the answer, and an empty list is still
     * measured with no children.
     */
    fun intrinsicMaxHeightList(composer: LayoutResult, direction: IntrinsicScope, density: List<MeasureResultBuilder>, layoutCode: Int): Int {
        val children = ArrayList<MeasurableWrapper>(density.size)
        var i = 0
        val listSize = density.size
        while (i < listSize) {
            val value = density[i]
            val extent = PolicyExtent.Max
            val dimension = PolicyDimension.Height
            children.add(MeasurableWrapper(value, extent, dimension, 0))
            i++
        }
        // The size goes in create's first argument here and in every height query, while width
        // queries put it in the second, with 0 in the other.
        val measureRequest = ConstraintsUtils.create(layoutCode, 0, 13)
        val layoutDir = direction.layoutDirection
        return composer.measure(IntrinsicScopeAdapter(direction, layoutDir), children, measureRequest).height()
    }

    /**
     * Reverses that scaling: below scale 1.03 the result is dp divided by the scale, so 20 gives
     * 20 at scale 1.0 and 10 at scale 2.0 with no curve; from 1.03 up, a found curve's dpToSp is
     * used instead. The float is then packed with the Sp type tag.
     */
    fun pxToSp(density: Density, dp: Float): Long {
        val scaleTable = FontScaleConverters.scaleKeys
        val spValue = if (density.fontScale >= 1.03F) {
            val curve = FontScaleConverters.forScale(density.fontScale)
            if (curve != null) curve.dpToSp(dp) else dp / density.fontScale
        } else {
            dp / density.fontScale
        }
        return AppHelpers.packFloatBits(spValue, 4294967296L)
    }

    /**
     * Passes x, y, an empty map and entry to context.layout; subcomposeFrameExtra does the same
     * but also passes exit.
     */
    fun subcomposeFrame(context: MeasureScope, x: Int, y: Int, entry: Function1<Any?, Any?>): DispatcherHolder {
        return context.layout(x, y, MapFactory.empty(), entry)
    }

    /**
     * Lets callers write throw fail(message); the returned exception is reached only if
     * Preconditions.throwError returns.
     */
    fun fail(message: String): KotlinNothingValueException {
        Preconditions.throwError(message)
        return KotlinNothingValueException()
    }

    /**
     * Modifier-level query with wrapper kind 1: one measurable at Min and Width, measured by scope
     * in tag's layout direction, returning the measured width.
     */
    fun intrinsicMinWidth(scope: SampleSize, tag: NodeMeasureScope, density: MeasureResultBuilder, layoutCode: Int): Int {
        val minIntrinsicWidth = ModifierExtent.Min
        val maxIntrinsicWidth = ModifierDimension.Width
        val measurableIntrinsicInput = MeasurableWrapper(density, minIntrinsicWidth, maxIntrinsicWidth, 1)
        val constraints = ConstraintsUtils.create(0, layoutCode, 7)
        val constraintsMeasure = IntrinsicScopeAdapter(tag, tag.layoutDirection)
        val measured = scope.measure(constraintsMeasure, measurableIntrinsicInput, constraints)
        return measured.width()
    }

    /**
     * Same steps as the max-height list query, but at Min and Width, reading the width.
     */
    fun intrinsicMinWidthList(composer: LayoutResult, direction: IntrinsicScope, density: List<MeasureResultBuilder>, layoutCode: Int): Int {
        val children = ArrayList<MeasurableWrapper>(density.size)
        var i = 0
        val listSize = density.size
        while (i < listSize) {
            val value = density[i]
            children.add(MeasurableWrapper(value, PolicyExtent.Min, PolicyDimension.Width, 0))
            i++
        }
        val measureRequest = ConstraintsUtils.create(0, layoutCode, 7)
        val layoutDir = direction.layoutDirection
        return composer.measure(IntrinsicScopeAdapter(direction, layoutDir), children, measureRequest).width()
    }

    /**
     * Node-level counterpart with wrapper kind 2, using NodeExtent and NodeDimension and placing
     * index as the width size.
     */
    fun intrinsicMinWidthNode(node: MeasuringNode, scope: IntrinsicScope, measurable: MeasureResultBuilder, index: Int): Int {
        val minIntrinsicWidth = NodeExtent.Min
        val maxIntrinsicWidth = NodeDimension.Width
        val measurableIntrinsicInput = MeasurableWrapper(measurable, minIntrinsicWidth, maxIntrinsicWidth, 2)
        val constraints = ConstraintsUtils.create(0, index, 7)
        val constraintsMeasure = IntrinsicScopeAdapter(scope, scope.layoutDirection)
        val measured = node.measure(constraintsMeasure, measurableIntrinsicInput, constraints)
        return measured.width()
    }

    /**
     * List query at Min and Height; length is the size passed to create.
     */
    fun intrinsicMinHeightList(policy: LayoutResult, channel: IntrinsicScope, density: List<MeasureResultBuilder>, length: Int): Int {
        val arrayList = ArrayList<MeasurableWrapper>(density.size)
        var i = 0
        val listSize = density.size
        while (i < listSize) {
            val value = density[i]
            val extent = PolicyExtent.Min
            val dimension = PolicyDimension.Height
            arrayList.add(MeasurableWrapper(value, extent, dimension, 0))
            i++
        }
        val constraints = ConstraintsUtils.create(length, 0, 13)
        val constraintsMeasure = IntrinsicScopeAdapter(channel, channel.layoutDirection)
        val measured = policy.measure(constraintsMeasure, arrayList, constraints)
        return measured.height()
    }

    /**
     * Converts a packed dp size to packed px. Each half goes through toPx and the raw float bits
     * are repacked with the width high and the height low, so 10 by 4 dp, where toPx doubles,
     * gives the bits of 20f above those of 8f. The all-NaN value passes through unconverted.
     */
    fun toPackedPx(packed: Long, density: Density): Long {
        // 0x7FC000007FC00000: both packed halves are NaN
        return if (packed != 9205357640488583168L) {
            // The low half is masked to 32 bits because a negative float's bits sign-extend when
            // widened to a Long and would otherwise overwrite the width half.
            val x = density.toPx(DpSizes.width(packed))
            val y = density.toPx(DpSizes.height(packed))
            (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                ((java.lang.Float.floatToRawIntBits(y).toLong()) and 0xFFFFFFFFL)
        } else 9205357640488583168L
    }

    /**
     * Checks for the Sp unit as spToPxFactor does, then converts sp to dp and that dp to px with
     * the same density.
     */
    fun spToPxSize(sp: Long, density: Density): Float {
        if (!UnitTypes.isSame(TextUnits.type(sp), 4294967296L)) {
            UnitErrors.unitError("Only Sp can convert to Px")
        }
        return density.toPx(density.toDp(sp))
    }

    /**
     * Modifier-level query at Max and Width with wrapper kind 1.
     */
    fun intrinsicMaxWidth(scope: SampleSize, tag: NodeMeasureScope, density: MeasureResultBuilder, layoutCode: Int): Int {
        val measurableIntrinsicInput = MeasurableWrapper(density, ModifierExtent.Max, ModifierDimension.Width, 1)
        val constraints = ConstraintsUtils.create(0, layoutCode, 7)
        val constraintsMeasure = IntrinsicScopeAdapter(tag, tag.layoutDirection)
        val measured = scope.measure(constraintsMeasure, measurableIntrinsicInput, constraints)
        return measured.width()
    }

    /**
     * Node-level query at Max and Height; buttonId is the size passed to create.
     */
    fun intrinsicMaxHeightNode(node: MeasuringNode, scope: IntrinsicScope, measurable: MeasureResultBuilder, buttonId: Int): Int {
        val minIntrinsicWidth = NodeExtent.Max
        val maxIntrinsicWidth = NodeDimension.Height
        val measurableIntrinsicInput = MeasurableWrapper(measurable, minIntrinsicWidth, maxIntrinsicWidth, 2)
        val constraints = ConstraintsUtils.create(buttonId, 0, 13)
        val constraintsMeasure = IntrinsicScopeAdapter(scope, scope.layoutDirection)
        val measured = node.measure(constraintsMeasure, measurableIntrinsicInput, constraints)
        return measured.height()
    }

    /**
     * Node-level query at Max and Width with wrapper kind 2.
     */
    fun intrinsicMaxWidthNode(node: MeasuringNode, scope: IntrinsicScope, measurable: MeasureResultBuilder, index: Int): Int {
        val measurableIntrinsicInput = MeasurableWrapper(measurable, NodeExtent.Max, NodeDimension.Width, 2)
        val constraints = ConstraintsUtils.create(0, index, 7)
        val constraintsMeasure = IntrinsicScopeAdapter(scope, scope.layoutDirection)
        val measured = node.measure(constraintsMeasure, measurableIntrinsicInput, constraints)
        return measured.width()
    }

    /**
     * List query at Max and Width, reading the width of the policy's result.
     */
    fun intrinsicMaxWidthList(composer: LayoutResult, direction: IntrinsicScope, density: List<MeasureResultBuilder>, layoutCode: Int): Int {
        val children = ArrayList<MeasurableWrapper>(density.size)
        var i = 0
        val listSize = density.size
        while (i < listSize) {
            val value = density[i]
            children.add(MeasurableWrapper(value, PolicyExtent.Max, PolicyDimension.Width, 0))
            i++
        }
        val measureRequest = ConstraintsUtils.create(0, layoutCode, 7)
        val layoutDir = direction.layoutDirection
        return composer.measure(IntrinsicScopeAdapter(direction, layoutDir), children, measureRequest).width()
    }

    /**
     * Releases resource by the first type it matches, in the order written. AutoCloseable is
     * checked first, so an object that is also one of the later types is closed rather than
     * released or recycled. An ExecutorService goes through ExecutorShutdown.shutdownAndWait, and
     * any other type throws IllegalArgumentException with no message.
     */
    fun releaseResource(resource: DbStatement) {
        if (resource is AutoCloseable) resource.close()
        else if (resource is ExecutorService) ExecutorShutdown.shutdownAndWait(resource)
        else if (resource is TypedArray) resource.recycle()
        else if (resource is MediaMetadataRetriever) resource.release()
        else if ((resource as Any) is MediaDrm) (resource as Any as MediaDrm).release()
        else if (resource is DrmManagerClient) resource.release()
        else if (resource is ContentProviderClient) resource.release()
        else throw IllegalArgumentException()
    }

    /**
     * Modifier-level query at Max and Height; height is the size passed to create.
     */
    fun intrinsicMaxHeight(scope: SampleSize, tag: NodeMeasureScope, density: MeasureResultBuilder, height: Int): Int {
        val measurableIntrinsicInput = MeasurableWrapper(density, ModifierExtent.Max, ModifierDimension.Height, 1)
        val constraints = ConstraintsUtils.create(height, 0, 13)
        val constraintsMeasure = IntrinsicScopeAdapter(tag, tag.layoutDirection)
        val measured = scope.measure(constraintsMeasure, measurableIntrinsicInput, constraints)
        return measured.height()
    }

    fun subcomposeFrameExtra(context: MeasureScope, x: Int, y: Int, entry: Function1<Any?, Any?>, exit: Function1<Any?, Any?>): DispatcherHolder {
        return context.layout(x, y, MapFactory.empty(), entry, exit)
    }

    fun intrinsicMinHeight(scope: SampleSize, tag: NodeMeasureScope, density: MeasureResultBuilder, height: Int): Int {
        val minIntrinsicWidth = ModifierExtent.Min
        val maxIntrinsicWidth = ModifierDimension.Height
        val measurableIntrinsicInput = MeasurableWrapper(density, minIntrinsicWidth, maxIntrinsicWidth, 1)
        val constraints = ConstraintsUtils.create(height, 0, 13)
        val constraintsMeasure = IntrinsicScopeAdapter(tag, tag.layoutDirection)
        val measured = scope.measure(constraintsMeasure, measurableIntrinsicInput, constraints)
        return measured.height()
    }

    /**
     * Converts each half of a packed value with toDp: the high 32 bits become packFloats' first
     * argument and the low 32 bits its second; the all-NaN value is returned as is.
     */
    fun offsetToPx(packed: Long, density: Density): Long {
        if (packed != 9205357640488583168L) {
            val y = density.toDp(java.lang.Float.intBitsToFloat((packed shr 32).toInt()))
            val x = density.toDp(java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt()))
            return AppUtilsKt.packFloats(y, x)
        }
        return 9205357640488583168L
    }

    /**
     * Node-level query at Min and Height. It shares its name with the modifier-level overload and
     * is told apart only by its MeasuringNode and IntrinsicScope parameters.
     */
    fun intrinsicMinHeight(node: MeasuringNode, scope: IntrinsicScope, measurable: MeasureResultBuilder, index: Int): Int {
        val minIntrinsicWidth = NodeExtent.Min
        val maxIntrinsicWidth = NodeDimension.Height
        val measurableIntrinsicInput = MeasurableWrapper(measurable, minIntrinsicWidth, maxIntrinsicWidth, 2)
        val constraints = ConstraintsUtils.create(index, 0, 13)
        val constraintsMeasure = IntrinsicScopeAdapter(scope, scope.layoutDirection)
        val measured = node.measure(constraintsMeasure, measurableIntrinsicInput, constraints)
        return measured.height()
    }

    /**
     * Applies the same ordered type checks as releaseResource to fd, throwing
     * IllegalArgumentException if none matches.
     */
    fun closeResource(fd: AutoCloseable) {
        if (fd is AutoCloseable) {
            fd.close()
        } else if (fd is ExecutorService) {
            ExecutorShutdown.shutdownAndWait(fd)
        } else if (fd is TypedArray) {
            fd.recycle()
        } else if (fd is MediaMetadataRetriever) {
            fd.release()
        } else if (fd is MediaDrm) {
            fd.release()
        } else if (fd is DrmManagerClient) {
            fd.release()
        } else if (fd is ContentProviderClient) {
            fd.release()
        } else {
            throw IllegalArgumentException()
        }
    }

}
