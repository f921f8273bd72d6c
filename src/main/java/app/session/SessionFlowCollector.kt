/*
 * A flow collector whose behavior is fixed at construction by kind, with target cast to whatever
 * that branch needs. Each emitted value is cast to the type its branch expects and applied to
 * target: stored and aborted, pushed into view-model state, added to or removed from a snapshot
 * list, used to shift packed coordinates, or turned into a bitmap. Branches that update view-model
 * state catch every Throwable, so a failing update does not end collection. The bitmap branch
 * hands off to convertPictureToBitmap, which completes the request's deferred on both the success
 * path and the failure path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.session

import android.graphics.Bitmap
import viewmodel.updateState
import c0.a
import android.os.Build
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.callbacks.StateUpdater
import app.chart.StateUpdateLambda
import app.screen.dimen.ScreenScale
import app.context.AppContextHolder
import app.links.AppUtils
import base.BaseViewModel
import app.ui.screens.UiBase
import org.syretec.galvebex.data.database.selectedApps.SelectedAppItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

public class SessionFlowCollector(
    val target: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The scope argument is dropped; only the view model and kind are kept.
     */
    constructor(scope: di.b0_2, viewModel: BaseViewModel, kind: Int) : this(viewModel, kind)

    /**
     * A kind paired with the wrong target or value type fails with ClassCastException on the first
     * emit, because nothing is checked before the casts.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val value2 = value as ef.m_2

                (target as ef.d0_2).c.set(value2)
            }
            1 -> {

                (target as Ref.ObjectRef<Any?>).element = value
                // Throwing after storing the value stops the upstream flow, so only the first
                // emitted value ever lands in the reference.
                throw AbortFlowException(this)
            }
            2 -> {

                val userConfigs = value as List<*>
                val viewModel = target as SchedulePageViewModel
                try {
                    val chartUpdate3 = StateUpdateLambda(data = userConfigs, config = 8)
                    viewModel.updateState(chartUpdate3)
                } catch (e: Throwable) {
                    // The failure is wrapped in a Result that is not kept, so the exception goes
                    // no further and later emissions are still handled.
                    Result.failure<Unit>(exception = e)
                }
            }
            3 -> {

                val installedAppsGroupedByPackage = value as List<*>
                val viewModel = target as AppDetoxViewModel
                try {
                    val chartUpdate2 = StateUpdateLambda(data = installedAppsGroupedByPackage, config = 14)
                    viewModel.updateState(chartUpdate2)
                } catch (e: Throwable) {
                    Result.failure<Unit>(exception = e)
                }
            }
            4 -> {
                // This branch does not touch the deferred itself; convertPictureToBitmap completes
                // it.
                convertPictureToBitmap(value as nn.f_2)
            }
            5 -> {
                (target as s2.d2_2).a.i((value as Number).toFloat())
            }
            6 -> {
                val delta = (value as Number).toFloat()
                val anchoredContent = target as g1.a1_2
                // A null value leaves the content unchanged.
                val rectF = anchoredContent.value as gg.h_2?
                if (rectF != null) {
                    // Two floats packed into one long: the delta is added to the upper one
                    val packed = rectF.a
                    // Example: packed 0x3F800000_40000000 holds upper 1.0 and lower 2.0; with
                    // delta 0.5 the upper becomes 1.5 (0x3FC00000), giving 0x3FC00000_40000000.
                    val flFirst = java.lang.Float.intBitsToFloat((packed shr 32).toInt()) + delta
                    val flLast = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
                    // The lower bits are masked after widening, because a negative float's bits
                    // would otherwise sign-extend and overwrite the upper half.
                    val value2 = (java.lang.Float.floatToIntBits(flFirst).toLong() shl 32) or
                        (java.lang.Float.floatToIntBits(flLast).toLong() and 0xFFFFFFFFL)
                    anchoredContent.value = gg.h_2(value2)
                }
            }
            7 -> {

                ((target as fi.w_2) as fi.v_2).d.m(value)
            }
            8 -> {
                val ref = target as u0.h_2
                val version = Build.VERSION.SDK_INT
                // On API levels below 34 this branch does nothing.
                if (version >= 34) {
                    bk.a.n(ref.w(), ref.b as View)
                }
            }
            9 -> {
                val start = value as c0.i_2
                val focusInteraction = target as SnapshotStateList<c0.i_2>
                // Three types add the value itself, and four remove the element held in their a
                // field, so the list keeps only entries not yet removed. Any other type is
                // ignored.
                when (start) {
                    is c0.g_2 -> focusInteraction.add(start)
                    is c0.h_2 -> focusInteraction.remove(start.a)
                    is c0.d_2 -> focusInteraction.add(start)
                    is c0.e_2 -> focusInteraction.remove(start.a)
                    is c0.l_2 -> focusInteraction.add(start)
                    is c0.m_2 -> focusInteraction.remove(start.a)
                    is c0.k_2 -> focusInteraction.remove(start.a)
                }
            }
            else -> {

                // A null list skips the app update and sends empty website and keyword lists.
                val userConfig3 = value as List<SelectedAppItemModel>?
                java.util.Objects.toString(userConfig3)
                bp.b_2.a.b()
                val viewModel = target as FocusSessionViewModel
                try {
                    // Entries with an empty package name are dropped. Each remaining entry gets
                    // its icon rendered as a 40 dp square bitmap, or a null icon when no drawable
                    // is found or the conversion returns null.
                    val appUsageInfos = userConfig3
                        ?.filter { it.packageName.isNotEmpty() }
                        ?.map { model ->
                            val drawable = AppUtils.getAppIcon(AppContextHolder.getContext(), model.packageName)
                            val icon = if (drawable != null) {
                                UiBase.drawableToBitmap(
                                    drawable,
                                    ScreenScale.dpToPx(40).toInt(),
                                    ScreenScale.dpToPx(40).toInt(),
                                )?.let { z1.g_2(it) }
                            } else {
                                null
                            }
                            AppUsageInfo(packageName = model.packageName, appName = model.appName, imageBitmap = icon)
                        }
                    // An empty list left after filtering is still sent; only a null input list
                    // skips this update.
                    if (appUsageInfos != null) {
                        val chartUpdate4 = StateUpdater(8, appUsageInfos)
                        viewModel.updateState(chartUpdate4)
                    }
                } catch (e: Throwable) {
                    Result.failure<Unit>(exception = e)
                }
                // Each of the three updates has its own try, so a failure in one does not stop the
                // next.
                try {
                    // Entries with an empty selectedWebsite are skipped, and the remaining website
                    // strings are sent in input order.
                    val websites = userConfig3
                        ?.filter { it.selectedWebsite.isNotEmpty() }
                        ?.map { it.selectedWebsite }
                        ?: emptyList()
                    val chartUpdate5 = StateUpdateLambda(data = websites, config = 20)
                    viewModel.updateState(chartUpdate5)
                } catch (e: Throwable) {
                    Result.failure<Unit>(exception = e)
                }
                try {
                    // The same filtering is applied to selectedKeywords, and the result is sent
                    // under a different config value than the websites.
                    val keywords = userConfig3
                        ?.filter { it.selectedKeywords.isNotEmpty() }
                        ?.map { it.selectedKeywords }
                        ?: emptyList()
                    val chartUpdate6 = StateUpdateLambda(data = keywords, config = 21)
                    viewModel.updateState(chartUpdate6)
                } catch (e: Throwable) {
                    Result.failure<Unit>(exception = e)
                }
            }
        }
    }

    // Records the target's content and completes the request with it as a bitmap, or with the failure
    suspend fun convertPictureToBitmap(request: nn.f_2) {
        // The deferred is completed on either path, with the bitmap or the caught exception, so
        // code awaiting it is released either way.
        val deferred = request.a
        try {
            val picture = nn.e_2.D0(target as nn.e_2)
            // The picture is recorded on the caller's context, and only the Bitmap creation moves
            // to the Default dispatcher.
            val bitmap = withContext(Dispatchers.Default) {
                Bitmap.createBitmap(picture)
            }
            deferred.complete(z1.g_2(bitmap))
        } catch (e: Throwable) {
            deferred.completeExceptionally(e)
        }
    }
}
