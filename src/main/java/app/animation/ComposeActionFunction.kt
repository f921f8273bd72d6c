/*
 * Bundles many unrelated one-argument callbacks behind a single Function1 implementation: scroll
 * and drag handling, draw and placement blocks, lazy list builders, activity-result handlers, a
 * text-editing key command dispatcher and a text toolbar builder. Each instance stores an integer
 * kind plus up to three captured values. invoke switches on kind, casts the captures and the
 * argument to the types that branch expects, and runs it. Captures are fixed at construction, so
 * the caller must pair each kind with values in the exact order and types the branch casts to; a
 * mismatch shows up only as a ClassCastException when invoke runs. Several branches return
 * something other than Unit, such as the effect results and the merged value in kind 14.
 */
package app.animation

import alignment.Alignment
import analytics.Analytics
import android.Manifest
import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import app.context.AppContextHolder
import backpress.LifecycleHolder
import backstack.NavEntry
import app.usage.monitor.AppBlockUtils
import callbacks.ItemClickAction
import app.lambdas.ScreenActionCallback
import canvasdraw.DrawTarget
import app.permissions.PermissionChecker
import clipboard.ClipEntryHolder
import collection.DrawScopeHelpers
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.StoreTransaction
import comments.CommentInput
import common.ComposeLambda
import common.DeviceAdminHolder
import common.launchIntent
import common.DrawScope2
import common.DrawStyle
import textfield.SelectionManagerHolder as ScaffoldState
import comments.CommentListParts as CommentChipStyles
import app.permissions.PermissionCompat
import composables.ComposableLambda
import contextmenu.ContextMenuComponent
import contextmenu.OperationHandler
import contextmenu.OperationHandlerItem
import contextmenu.OperationHandlerOther
import contextmenu.OperationHandlerSeparator
import coroutines.DispatcherHolder as CoroutineDispatcherHolder
import app.kotlin.coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import app.dialogs.ConfirmationType as DialogType
import dispatchers.IoDispatcher
import drawscope.DrawContext
import drawscope.DrawScope4
import drawscope.DrawStyleFill
import app.ui3.CoinDropdownContent
import editing.DeleteRange
import errors.InlineChecks
import app.mapping.BuddyGate
import geometry.SizeUtils
import graphics.ColorValue
import graphics.GraphicsLayerScope
import graphics.OriginValue
import graphics.TextShadow
import app.registrar.AppUiHelpers
import textcore.EditNode as ScrollState
import images.Painter2
import input.AnnotatedString
import input.InputTextState
import input.TextDrawParams
import input.TextLayoutHolder
import input.ViewHolder
import invite.CommentItem
import invite.ComposeLambdaSet
import invite.FriendSortComparator
import app.friends.InstaShareListener
import app.friends.StopFlagDisposable
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import lambdas.ItemKeyFactory
import app.ui.composables.LambdaDispatcher
import androidx.compose.foundation.layout.PaddingValues
import lazyitems.LazyListHelpers
import lazylayout.LazyListScope
import lazylayout.SizedNode
import logging.Logger
import material.IconContent
import material.IndicatorDefaults
import menuactions.DispatcherHolder
import menuscope.ActionHolder
import menuscope.MenuEntries
import menuscope.PostContent
import t8.b_2 as AsyncState
import viewmodel.BaseViewModel
import app.navigation.NavigationEvent
import navstate.EntryRegistry
import node.DrawScope3
import node.LayoutHelpers
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post
import org.syretec.galvebex.features.inviteFriend.data.ListOfFriendsResponse
import org.syretec.galvebex.features.inviteFriend.data.UserFriendsDisplayItem
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import org.syretec.galvebex.features.strictMode.utils.MyDeviceAdminReceiver
import app.links.AppUtils
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.PermissionState
import placement.EventSink
import placement.ScrollOffsetProvider
import placement.ScrollableRect
import platformmenu.PlatformMenuItems
import pointer.LayoutValue
import pointer.PointerInputNode
import pointer.VelocityHolder
import popup.PopupDecider
import app.ui.ActionRouter
import rows.SettingsItemContent
import androidx.compose.runtime.DisposableEffectScope
import runtime.LabelContent
import g1.a1_2 as MutableState
import runtime.AnyState as MutableState2
import runtime.StateValue
import saveable.RegistryEntry
import settings.SettingsComposables
import snapping.AnchoredDraggableNode
import app.resources.StringResources
import style.ScaleMode
import style.TextAlign
import suspendwrap.LaunchingAction
import app.dispatch2.SuspendTask
import text.ComposeUtils2
import text.ParagraphSet
import text.ScaffoldStateHolder
import text.TextFieldValue
import c3.i0_2 as TextStyle
import textcore.TextEditCommand
import textcore.TextEditState
import textcore.TextLayoutState
import textcore.TextPainter
import textcore.ToolbarAction
import textfield.RectFactory
import textfield.SelectionAction
import textfield.SelectionAdjustment
import textfield.TextOperator
import textfield.ToolbarClipboardTask
import textfield.ToolbarItemAction
import textfield.ZoomTextStateWriter
import toasts.Toasts
import toolbar.TextLayoutResult
import tracking.DragState
import transform.TransformHolder
import units.ComposeUtils
import velocity.Velocity
import lazylayout.items
import androidx.compose.foundation.gestures.Orientation

/**
 * The class is open and implements Function1 directly. For every instance created here, the
 * behavior comes from the kind field chosen at construction, not from an override.
 */
open class ComposeActionFunction : Function1<Any?, Any?> {
    /**
     * Picks the branch of invoke. Any kind the when does not list ends in the else branch, which
     * throws IllegalStateException on the first call rather than at construction.
     */
    @JvmField
    val kind: Int

    /**
     * first, second and third hold the captured values. Their meaning depends on kind alone: for
     * kind 2 they are the device-admin launcher, the Context and the switch state, while for kind
     * 13 they are the layout state, the input state and the draw parameters.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(listener: FetchRoomWinnerContinuation, scrollJob: SwipeAnimation, remainingScrollJob: Deferred<*>, context: ScrollContext) {
        // The kind 0 constructor writes listener, remainingScrollJob and context into first,
        // second and third. This is the order in which branch 0 casts them back.
        kind = 0
        first = listener
        second = remainingScrollJob
        third = context
    }

    constructor(intState: MutableState, activeComposed: ArrayList<Any?>, deletedComposed: List<Any?>, propertiesHaveChanged: Boolean) {
        // The kind 8 constructor stores the int state and the active and deleted node lists in the
        // order branch 8 reads them.
        kind = 8
        first = intState
        second = activeComposed
        third = deletedComposed
    }

    /**
     * General constructor. Captures must be passed in the order and with the types that the branch
     * for `kind` casts them to. Kind 18 and the kinds outside 0..27 stand in
     * ComposeActionFunctionLibraryCopies.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Each branch reads only its own three captures plus the argument p, and holds no other state
     * between calls. Any mutation goes through the captured objects: states, refs, trackers and
     * stacks.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val listener = first as FetchRoomWinnerContinuation
            val remainingScrollJob = second as Deferred<*>
            val context = third as ScrollContext
            val value = p as Float
            // The sign turns the incoming value into the scroller's direction. With reverse false
            // and value 10f, availableDelta is -10f. The consumed amount is multiplied by the same
            // sign afterwards, so it can be compared with value in the same direction.
            val sign = if (listener.reverse) 1f else -1f
            val availableDelta = sign * value
            val animator = listener.animator
            // reverseIfNeeded is applied both to the delta before dispatch and to the consumed
            // offset returned by dispatchScroll. This keeps both conversions in the same
            // orientation as availableDelta.
            val animateDelta = animator.reverseIfNeeded(animator.floatToOffset(availableDelta))
            val scroller = context.scroller
            val consumedDelta = animator.offsetToFloat(
                animator.reverseIfNeeded(scroller.dispatchScroll(scroller.nestedScrollScope, animateDelta, 1)),
            ) * sign
            // If the scroller took less than it was offered, the remaining job is cancelled.
            // Example: value 10f and consumedDelta 4f cancel it, with a CancellationException
            // whose message records both numbers. Equal magnitudes leave the job running, so a
            // fully consumed frame never stops the animation.
            if (abs(consumedDelta) < abs(value)) {
                val throwable = CancellationException(
                    "Scroll animation cancelled because scroll was not consumed ($consumedDelta < $value)",
                )
                // initCause(null) fixes the cause as null. A Throwable's cause can be initialized
                // only once, so any later initCause call on this exception throws
                // IllegalStateException.
                throwable.initCause(null)
                remainingScrollJob.cancel(throwable)
            }
            Unit
        }
        1 -> {
            val gestureState = first as DragState
            val verticalPointerVelocityTracker = gestureState.yVelocityTracker
            val horizontalPointerVelocityTracker = gestureState.xVelocityTracker
            val pointerInputNodeHolder = second as VelocityHolder
            val pointerScopeOwner = third as PointerOwner
            // The final pointer change is added to the trackers with a zero offset before any
            // velocity is computed, so the release sample counts toward the result.
            AppUiHelpers.addPointerInputChange(gestureState, p as LayoutValue, 0L)
            val pointerInputNode = pointerInputNodeHolder as PointerInputNode
            // The view configuration's maximum fling velocity is used for both axes. The check
            // below throws IllegalArgumentException through InlineChecks if either component is
            // not greater than zero; NaN also fails, because NaN > 0f is false.
            val maxFlingVelocity = LayoutHelpers.requireLayoutNode(pointerInputNode).viewConfiguration.maximumFlingVelocity()
            val maximumVelocity = ComposeUtils.packVelocity(maxFlingVelocity, maxFlingVelocity)
            if (!(Velocity.x(maximumVelocity) > 0f) || !(Velocity.y(maximumVelocity) > 0f)) {
                InlineChecks.throwIllegalArgument(
                    "maximumVelocity should be a positive value. You specified=" + Velocity.asString(maximumVelocity),
                )
            }
            // Each axis tracker computes its own velocity bounded by that axis's maximum, and the
            // two floats are packed into one velocity value, x first and y second.
            val resolvedVelocity = ComposeUtils.packVelocity(
                horizontalPointerVelocityTracker.calculateVelocity(Velocity.x(maximumVelocity)),
                verticalPointerVelocityTracker.calculateVelocity(Velocity.y(maximumVelocity)),
            )

            // The trackers and the accumulated offset are reset only after the velocity has been
            // read, so the next gesture starts with no samples from this one. Resetting earlier
            // would leave the calculation with nothing to work from.
            horizontalPointerVelocityTracker.samples.fill(null)
            horizontalPointerVelocityTracker.sampleIndex = 0
            verticalPointerVelocityTracker.samples.fill(null)
            verticalPointerVelocityTracker.sampleIndex = 0
            gestureState.accumulatedOffset = 0L
            val channel = pointerScopeOwner.channel
            // A null channel skips only the send; the velocity is still computed and the trackers
            // still reset. NaN components are replaced by 0f before sending, so (NaN, 300f) is
            // sent as (0f, 300f). trySend does not suspend, and its result is not checked.
            if (channel != null) {
                DragEventDefaults.zero
                val velocityEstimate =
                    ComposeUtils.packVelocity(
                        if (Velocity.x(resolvedVelocity).isNaN()) 0f else Velocity.x(resolvedVelocity),
                        if (Velocity.y(resolvedVelocity).isNaN()) 0f else Velocity.y(resolvedVelocity),
                    )
                channel.trySend(MindsetParams(velocityEstimate))
            }
            Unit
        }
        2 -> {
            val deviceAdminHolder = first as DeviceAdminHolder
            val context = second as Context
            val preventAppUninstall = third as MutableState
            val boolean = p as Boolean
            // The event name carries the new switch value, for example
            // restrict_uninstall_click_true or restrict_uninstall_click_false.
            Analytics.logEvent("strictMode", "StrictModeHome", "restrict_uninstall_click_$boolean")
            // Turning on starts the system flow ACTION_ADD_DEVICE_ADMIN, with this app's
            // MyDeviceAdminReceiver component and an explanation string read from app resources;
            // preventAppUninstall is not written here. Turning off only shows a confirmation
            // dialog, and the ScreenActionCallback wrapping preventAppUninstall is what the dialog
            // is given to act on.
            if (boolean) {
                val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                intent.putExtra(
                    DevicePolicyManager.EXTRA_DEVICE_ADMIN,
                    ComponentName(context, MyDeviceAdminReceiver::class.java),
                )
                intent.putExtra(
                    DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                    AppContextHolder.appContext().resources.getString(
                        StringResources.blocker_permission_description,
                    ),
                )
                deviceAdminHolder.launchIntent(intent)
            } else {
                BuddyGate.showConfirmDialog(
                    context,
                    DialogType.TURN_OFF_PREVENT_UNINSTALL,
                    false,
                    ScreenActionCallback(preventAppUninstall, 8),
                    12,
                )
            }

            Unit
        }
        3 -> {
            val switchStatus = first as MutableState
            val context = second as Context
            val landingPageViewModel = third as LandingPageViewModel
            val boolean = p as Boolean
            Analytics.logEvent(
                "strictMode",
                "StrictModeHome",
                "block_new_install_app_$boolean",
            )
            // Without the premium flag no switch change is applied. Both on and off lead to
            // navigating to the premium page.
            if (GalvebexSharedPrefs.PREMIUM_SUB_STATUS) {
                if (boolean) {
                    // Enabling needs the permissions checked by hasRequiredPermissions. If they
                    // are granted, the stored flag and the switch become true, coinCollectSkipped
                    // is set and the share-popup action counter grows by one. If not, only the
                    // permission-page flag is raised and the switch keeps its old value.
                    if (AppUtils.hasRequiredPermissions()) {
                        GalvebexSharedPrefs.BLOCK_NEW_INSTALL_APP_STATUS = true
                        switchStatus.value = true

                        PopupDecider.coinCollectSkipped = true

                        GalvebexSharedPrefs.ACTION_COUNT_FOR_SHARE_POPUP_SHOW++
                        GalvebexSharedPrefs.ACTION_COUNT_FOR_SHARE_POPUP_SHOW
                        Logger.log(*emptyArray<Any?>())
                        GalvebexSharedPrefs.ACTION_COUNT_FOR_SHARE_POPUP_SHOW
                        Logger.log()
                    } else {
                        GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE = true
                    }
                } else {
                    // Disabling goes through a confirmation dialog whose callback wraps
                    // switchStatus. The switch and the stored flag are not cleared in this branch.
                    BuddyGate.showConfirmDialog(
                        context,
                        DialogType.TURN_OFF_BLOCK_NEW_INSTALL_APP,
                        false,
                        ScreenActionCallback(switchStatus, 6),
                        12,
                    )
                }
            } else {
                landingPageViewModel.navigateTo(NavigationEvent.PREMIUM_PAGE)
            }

            Unit
        }
        4 -> {
            val lifecycle = first as LifecycleHolder
            val owner = second as LifecycleOwner
            val event = third as DrawScope2
            p as DisposableEffectScope
            // The callback is added for owner when the effect starts. The returned ComposeLambda
            // holds the same event object and is what the effect scope receives as its result.
            // Branch 5 does the same with a DrawStyle event and a different ComposeLambda code.
            lifecycle.addCallback(owner, event)
            ComposeLambda(event, 1)
        }
        5 -> {
            val lifecycle = first as LifecycleHolder
            val owner = second as LifecycleOwner
            val event = third as DrawStyle
            p as DisposableEffectScope
            lifecycle.addCallback(owner, event)
            ComposeLambda(event, 2)
        }
        6 -> {
            val painter = first as Painter2
            val padding = second as PaddingValues
            val alignment = third as Alignment
            val contentDrawScope = p as DrawScope3
            // The intrinsic size is a packed Long. The high 32 bits hold the width's float bits
            // and the low 32 bits the height's, and both are read back with intBitsToFloat.
            val intrinsicSize = (painter.get() as SizeUtils).sizeBits
            val width = java.lang.Float.intBitsToFloat((intrinsicSize shr 32).toInt())
            // A width of zero or less, or NaN, skips all clipping and draws the content as it is.
            if (width > 0.0f) {
                val inset = contentDrawScope.toPx(IndicatorDefaults.horizontalInset)
                val drawContext: DrawContext = contentDrawScope.canvasDrawScope
                val paddingLeft = contentDrawScope.toPx(padding.calculateLeftPadding(contentDrawScope.layoutDirection))
                val paddingRight = contentDrawScope.toPx(padding.calculateRightPadding(contentDrawScope.layoutDirection))
                // The alignment positions the painter width inside the space left after both
                // paddings, and paddingLeft shifts the result into canvas coordinates. Example:
                // width 40, canvas width 200, paddings 10 and 10, so the space is 180; if align
                // returns 70, start is 80.
                val start = alignment.align(
                    width.roundToInt(),
                    (java.lang.Float.intBitsToFloat((drawContext.drawTarget.size() shr 32).toInt()) - paddingLeft - paddingRight).roundToInt(),
                    contentDrawScope.layoutDirection,
                ) + paddingLeft
                val divisor = 2f
                val halfWidth = width / divisor
                val center = start + halfWidth
                // Continuing the example with an inset of 4: halfWidth is 20, center is 100, the
                // left edge is 76 and the right edge is 124. The left edge is clamped at 0 and the
                // right edge at the full canvas width, so the clip never runs past the canvas
                // horizontally.
                val leftWithInset = center - halfWidth - inset
                val leftToDraw = if (leftWithInset < 0.0f) 0.0f else leftWithInset
                val rightWithInset = center + halfWidth + inset
                val fullWidth = java.lang.Float.intBitsToFloat((drawContext.drawTarget.size() shr 32).toInt())
                val rightToDraw = if (rightWithInset > fullWidth) fullWidth else rightWithInset
                val height = java.lang.Float.intBitsToFloat((intrinsicSize and 0xffffffffL).toInt())
                // Vertically the clip spans half the painter height above and below y = 0. A
                // height of 6 gives a top of -3 and a bottom of 3.
                val top = -height / divisor
                val bottom = height / divisor
                val drawTarget = drawContext.drawTarget
                val previousSize = drawTarget.size()
                // The canvas is saved before clipping, and restoreAndResize runs in finally. If
                // drawContent throws, the clip is still undone and the target size is put back to
                // previousSize.
                drawTarget.canvas().save()
                try {
                    ((drawTarget.transform as TransformHolder).parentTarget as DrawTarget).canvas()
                        .clipRect(leftToDraw, top, rightToDraw, bottom, 0)
                    contentDrawScope.drawContent()
                } finally {
                    DrawScopeHelpers.restoreAndResize(drawTarget, previousSize)
                }
            } else {
                contentDrawScope.drawContent()
            }
            Unit
        }
        7 -> {
            val viewModel = first as CoinFeatureViewModel
            val coinsState = second as StateValue
            val dismissState = third as MutableState
            p as DisposableEffectScope
            // Runs once when the effect starts. It logs the popup show event, then starts a load
            // only when the current async value yields null or an empty collection, so an already
            // filled list is not fetched again.
            Analytics.logEvent("coin", "BuyCoinPopupScreen", "show")

            val coinsList = (coinsState.value as AsyncState)() as Collection<*>?

            if (coinsList == null || coinsList.isEmpty()) {
                val task = SuspendTask(1, null, 1)
                CoroutineDispatcherHolder.defaultDispatcher
                // The load is a SuspendTask run through the view model's execute on the IO
                // dispatcher.
                BaseViewModel.execute(viewModel, task, IoDispatcher.io, ScaffoldStateHolder(2), 2)
            }

            // The effect result is a ComposeLambda holding dismissState.
            ComposeLambda(dismissState, 3)
        }
        8 -> {
            val intState = first as MutableState
            val activeComposed = second as ArrayList<SizedNode?>
            val deletedComposed = third as List<SizedNode?>
            val eventSink = p as EventSink
            // isPlacing is true for the whole placement pass and false again afterwards. Active
            // nodes are placed first and deleted nodes second, each in list order. A null entry in
            // either list throws NullPointerException at the !!.
            eventSink.isPlacing = true
            for (i in activeComposed.indices) {
                activeComposed[i]!!.placeItem(eventSink)
            }
            for (i in deletedComposed.indices) {
                deletedComposed[i]!!.placeItem(eventSink)
            }
            eventSink.isPlacing = false
            intState.value
            Unit
        }
        9 -> {
            val state = first as MutableState
            val dropDownItems = second as List<Any?>
            val dropDownObject = third as MutableState
            val lazyList = p as LazyListScope
            // The item order is fixed. The header comes first, then either the sorted friends
            // followed by the list end, or the two empty-state items. The invite footer and the
            // dropdown item come last, and are added in both cases.
            LazyListHelpers.item(lazyList, ComposeLambdaSet.friendsHeader)
            val copy = (state.value as AsyncState)() as ListOfFriendsResponse?
            val isEmptyCopy =
                copy?.friends.isNullOrEmpty() == false
            if (isEmptyCopy) {
                val friends =
                    (state.value as AsyncState)() as ListOfFriendsResponse?
                friends?.friends?.let {
                    // Friends are sorted with FriendSortComparator(0) each time this builder runs.
                    // Each row's content gets the shared dropDownItems list, the row's index in
                    // the sorted order and the friend itself.
                    val sorted = it.sortedWith(FriendSortComparator(0))
                    sorted.forEachIndexed { i, userCoinDelta: UserFriendsDisplayItem ->
                        LazyListHelpers.item(
                            lazyList,
                            ComposableLambda(
                                CoinDropdownContent(
                                    dropDownItems,
                                    i,
                                    userCoinDelta,
                                ),
                                true,
                                273297135,
                            ),
                        )
                    }
                }
                LazyListHelpers.item(lazyList, ComposeLambdaSet.listEnd)
            } else {
                LazyListHelpers.item(lazyList, ComposeLambdaSet.emptyTitle)
                LazyListHelpers.item(lazyList, ComposeLambdaSet.emptyMessage)
            }
            LazyListHelpers.item(lazyList, ComposeLambdaSet.inviteFooter)
            LazyListHelpers.item(
                lazyList,
                ComposableLambda(
                    LambdaDispatcher(
                        dropDownObject,
                        18,
                    ),
                    true,
                    -735043160,
                ),
            )
            Unit
        }
        10 -> {
            val coinDrop1Collected = first as MutableState
            val coinDrop2Collected = second as MutableState
            val coinDrop3Collected = third as MutableState
            p as DisposableEffectScope
            // The three states are seeded from the stored step flags before the listener is
            // registered, so they hold the stored values even if no preference changes afterwards.
            // The listener gets the same three state objects, and the returned ComposeLambda holds
            // that listener.
            coinDrop1Collected.value = GalvebexSharedPrefs.INSTA_SHARE_COMPLETED_STEP_1
            coinDrop2Collected.value = GalvebexSharedPrefs.INSTA_SHARE_COMPLETED_STEP_2
            coinDrop3Collected.value = GalvebexSharedPrefs.INSTA_SHARE_COMPLETED_STEP_3
            val listener = InstaShareListener(
                coinDrop1Collected,
                coinDrop2Collected,
                coinDrop3Collected,
            )
            GalvebexSharedPrefs.registerOnSharedPreferenceChangeListener(
                listener,
            )
            ComposeLambda(listener, 8)
        }
        11 -> {
            val permissionGranted = first as MutableState
            val context = second as Context
            val permissionState = third as PermissionState
            p as ActivityResult
            // After the launched screen returns, the contacts permission is re-read from the
            // system instead of being taken from the activity result. permissionGranted is updated
            // whatever result code came back.
            permissionGranted.value = PermissionCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
            val status = permissionState.status
            status == PermissionStatus.Granted
            Logger.log(*emptyArray<Any?>())
            Unit
        }
        12 -> {
            val coroutineScope = first as CoroutineScope
            val context = second as Context
            val trackUsageState = third as MutableState
            p as DisposableEffectScope
            // One Ref is shared by the polling job and the returned StopFlagDisposable, so a write
            // to element by either one is seen by the other. The flag starts as true before the
            // job is launched.
            val loop = Ref.BooleanRef()
            loop.element = true
            CoroutineDispatcherHolder.defaultDispatcher
            // The polling job runs in the caller's scope on the IO dispatcher. It gets the shared
            // flag, the context and trackUsageState.
            CoroutineLauncher.launch(
                coroutineScope,
                IoDispatcher.io,
                null,
                PollingJob(loop, context, trackUsageState, null, 20),
                2,
            )
            StopFlagDisposable(loop, 1)
        }
        13 -> {
            val state = first as TextLayoutState
            val fieldValue = second as InputTextState
            val params = third as TextDrawParams
            val item = p as DrawScope4
            // Until a layout result exists, nothing is drawn, not even the text.
            val layoutProxy = state.layoutResult()
            if (layoutProxy != null) {
                val canvas = item.drawContext().canvas()
                val selectionPreview = ((state.selectionPreviewRange as MutableState2).value as ComposeUtils2).rangeBits
                val deletionPreview = ((state.deletionPreviewRange as MutableState2).value as ComposeUtils2).rangeBits
                val layout = layoutProxy.textLayout
                val layoutSize = layout.layoutSize
                val layoutInput = layout.layoutInput
                val multiParagraph = layout.multiParagraph
                val highlightPaint = state.highlightPaint
                val selectionBackground = state.selectionBackgroundColor
                // At most one highlight is drawn, in this priority: the selection preview, then
                // the deletion preview, then the field's real selection. A collapsed range, with
                // start equal to end, is skipped and the next candidate is tried.
                when {
                    !ComposeUtils2.isCollapsed(selectionPreview) -> {
                        highlightPaint.setColor(selectionBackground)
                        TextPainter.drawHighlight(canvas, selectionPreview, params, layout, highlightPaint)
                    }
                    !ComposeUtils2.isCollapsed(deletionPreview) -> {
                        // The deletion preview uses the text color at one fifth of its own alpha,
                        // so an opaque color gives alpha 0.2. When the style color equals 16L,
                        // ColorValue.defaultColor is the base instead.
                        val styleColor = layoutInput.style.color()
                        val textColor = ColorValue(styleColor).takeIf {
                            styleColor != 16L
                        }?.colorBits ?: ColorValue.defaultColor
                        highlightPaint.setColor(ColorValue.withAlpha(ColorValue.alpha(textColor) * 0.2f, textColor))
                        TextPainter.drawHighlight(canvas, deletionPreview, params, layout, highlightPaint)
                    }
                    !ComposeUtils2.isCollapsed(fieldValue.selection) -> {
                        highlightPaint.setColor(selectionBackground)
                        TextPainter.drawHighlight(canvas, fieldValue.selection, params, layout, highlightPaint)
                    }
                }

                // clip to the layout size while the text overflows it
                val clipOverflow =
                    (layout.didOverflowWidth() || multiParagraph.didExceedMaxLines ||
                        (layoutSize and 0xffffffffL).toInt() < multiParagraph.height) &&
                        layoutInput.overflow != 3
                if (clipOverflow) {
                    // The rect starts at offset 0L. Its size is rebuilt from layoutSize, whose
                    // halves are int width (high 32 bits) and int height (low 32 bits); each is
                    // converted to float and repacked as float bits in the same positions.
                    val clipRect = RectFactory.fromOffsetAndSize(
                        0L,
                        (java.lang.Float.floatToRawIntBits((layoutSize shr 32).toInt().toFloat()).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits((layoutSize and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL),
                    )
                    // save happens only together with the clip, and the finally block restores
                    // only when clipOverflow is true. This keeps save and restore paired even if
                    // painting throws.
                    canvas.save()
                    canvas.clipToRect(clipRect)
                }
                val value = layoutInput.style.spanStyle
                val decoration = value.textDecoration
                val foregroundStyle = value.foregroundStyle
                // A missing decoration, shadow or draw style falls back to a shared default, so
                // both paint calls always receive non-null arguments.
                val textDecoration = decoration ?: TextAlign.noDecoration
                val shadow = value.shadow ?: TextShadow.noShadow
                val drawStyle = value.drawStyle ?: DrawStyleFill.fill

                try {
                    val brush = foregroundStyle.brush()
                    val unspecified = ScaleMode.unspecified
                    // If the foreground has a brush, the text is painted with that brush and the
                    // foreground's alpha, or 1f when foregroundStyle is the unspecified instance.
                    // Otherwise it is painted with the solid color, falling back to the default
                    // color for the unspecified instance.
                    if (brush != null) {
                        ParagraphSet.paintWithBrush(
                            multiParagraph,
                            canvas,
                            brush,
                            if (foregroundStyle !== unspecified) foregroundStyle.brushAlpha() else 1.0f,
                            shadow,
                            textDecoration,
                            drawStyle,
                        )
                    } else {
                        ParagraphSet.paintWithColor(
                            multiParagraph,
                            canvas,
                            if (foregroundStyle !== unspecified) foregroundStyle.solidColor() else ColorValue.defaultColor,
                            shadow,
                            textDecoration,
                            drawStyle,
                        )
                    }
                } finally {
                    if (clipOverflow) {
                        canvas.restore()
                    }
                }
            }
            Unit
        }
        14 -> {
            val oldIsNotEditing = first as Ref.BooleanRef
            val oldValue = second as TextFieldValue
            val newStyle = third as TextStyle?
            val newValue = p as TextFieldValue
            // The item is replaced only when the flag is set and the new value carries a TextStyle
            // over exactly the old start and end. The replacement is newStyle, or a default
            // TextStyle when newStyle is null. Example: old range 2..5 with a new TextStyle on
            // 2..5 is merged; the same on 2..6 passes through unchanged.
            val valueWithMergedStyle = if (oldIsNotEditing.element) {
                val item = newValue.item
                val end = newValue.end
                val start = newValue.start
                if (item is TextStyle && start == oldValue.start && end == oldValue.end) {
                    TextFieldValue(
                        newStyle ?: TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535),
                        start,
                        end,
                    )
                } else {
                    newValue
                }
            } else {
                newValue
            }
            // The flag is refreshed after the merge, from whether oldValue equals the incoming
            // newValue rather than the merged value. The next call reads this refreshed flag.
            oldIsNotEditing.element = oldValue == newValue
            valueWithMergedStyle
        }
        15 -> {
            val this_ = first as ScrollState
            val onTextLayout = second as Function1<Any?, Any?>
            val layoutHolderRef = third as Ref.ObjectRef<*>
            val callbackDataList = p as List<*>
            val layoutHolder = layoutHolderRef.element as TextLayoutHolder?
            val result = this_.applyEditCommands(callbackDataList)
            if (layoutHolder != null && (layoutHolder.inputService.currentSession.get() as TextLayoutHolder?) == layoutHolder) {
                layoutHolder.platformInput.updateState(null, result)
            }
            onTextLayout.invoke(result)
            Unit
        }
        16 -> {
            val command = first as TextEditCommand
            val editingBuffer = second as TextEditState
            val isStartOfBuffer = third as Ref.BooleanRef
            val processor = p as TextOperator
            // Cursor and selection moves act on processor. Clipboard actions, deletion, insertion
            // and history go through editingBuffer. Most moves check for empty text first and do
            // nothing on it.
            when (command) {
                TextEditCommand.COPY -> {
                    editingBuffer.clipboardActions.copySelection(false)
                }

                TextEditCommand.PASTE -> {
                    editingBuffer.clipboardActions.pasteText()
                }

                TextEditCommand.CUT -> {
                    editingBuffer.clipboardActions.cutSelection()
                }

                TextEditCommand.LEFT_CHAR -> {
                    // The horizontal, line, home, end and select-all commands clear cachedX. UP,
                    // DOWN, PAGE_UP and PAGE_DOWN, and their SELECT forms, leave it as it is when
                    // computing their offset.
                    processor.cursorCache.cachedX = null
                    if (processor.editText.content.length > 0) {
                        // With a non-collapsed selection, LEFT collapses to the visual left end:
                        // the smaller index in LTR text and the larger in RTL. Example: a
                        // selection of 3..7 gives cursor 3 in LTR and cursor 7 in RTL. A collapsed
                        // selection moves one character instead.
                        if (ComposeUtils2.isCollapsed(processor.selectionRange)) {
                            processor.moveCursorLeft()
                        } else {
                            if (processor.isLtr()) {
                                val nextCursor = ComposeUtils2.min(processor.selectionRange)
                                processor.setSelection(nextCursor, nextCursor)
                            } else {
                                val nextCursor = ComposeUtils2.max(processor.selectionRange)
                                processor.setSelection(nextCursor, nextCursor)
                            }
                        }
                    }
                }

                TextEditCommand.RIGHT_CHAR -> {
                    processor.cursorCache.cachedX = null
                    if (processor.editText.content.length > 0) {
                        // This mirrors LEFT_CHAR. A selection collapses to the larger index in LTR
                        // and the smaller in RTL, so 3..7 gives 7 in LTR.
                        if (ComposeUtils2.isCollapsed(processor.selectionRange)) {
                            processor.moveCursorRight()
                        } else {
                            if (processor.isLtr()) {
                                val nextCursor = ComposeUtils2.max(processor.selectionRange)
                                processor.setSelection(nextCursor, nextCursor)
                            } else {
                                val nextCursor = ComposeUtils2.min(processor.selectionRange)
                                processor.setSelection(nextCursor, nextCursor)
                            }
                        }
                    }
                }

                TextEditCommand.LEFT_WORD -> {
                    val cursorCache = processor.cursorCache
                    cursorCache.cachedX = null
                    val text = processor.editText.content
                    if (text.length > 0) {
                        // In RTL text the word commands swap direction: LEFT_WORD goes to the next
                        // word offset and RIGHT_WORD to the previous one. A null offset leaves the
                        // cursor where it is.
                        if (processor.isLtr()) {
                            cursorCache.cachedX = null
                            if (text.length > 0) {
                                (processor.previousWordOffset() as Number?)?.let {
                                    val intValue = it.toInt()
                                    processor.setSelection(intValue, intValue)
                                }
                            }
                        } else {
                            cursorCache.cachedX = null
                            if (text.length > 0) {
                                (processor.nextWordOffset() as Number?)?.let {
                                    val intValue = it.toInt()
                                    processor.setSelection(intValue, intValue)
                                }
                            }
                        }
                    }
                }

                TextEditCommand.RIGHT_WORD -> {
                    val cursorCache = processor.cursorCache
                    cursorCache.cachedX = null
                    val text = processor.editText.content
                    if (text.length > 0) {
                        if (processor.isLtr()) {
                            cursorCache.cachedX = null
                            if (text.length > 0) {
                                (processor.nextWordOffset() as Number?)?.let {
                                    val intValue = it.toInt()
                                    processor.setSelection(intValue, intValue)
                                }
                            }
                        } else {
                            cursorCache.cachedX = null
                            if (text.length > 0) {
                                (processor.previousWordOffset() as Number?)?.let {
                                    val intValue = it.toInt()
                                    processor.setSelection(intValue, intValue)
                                }
                            }
                        }
                    }
                }

                TextEditCommand.PREV_PARAGRAPH -> {
                    processor.moveToPrevParagraph()
                }

                TextEditCommand.NEXT_PARAGRAPH -> {
                    processor.moveToNextParagraph()
                }

                TextEditCommand.UP -> {
                    // Line moves need a text layout result. With no layout or empty text the
                    // cursor stays put. UP passes -1 as the line delta and DOWN passes 1.
                    if (processor.editText.content.length > 0) {
                        processor.textLayoutResult?.let { layout ->
                            val offset = processor.lineMoveOffset(layout, -1)
                            processor.setSelection(offset, offset)
                        }
                    }
                }

                TextEditCommand.DOWN -> {
                    if (processor.editText.content.length > 0) {
                        processor.textLayoutResult?.let { layout ->
                            val offset = processor.lineMoveOffset(layout, 1)
                            processor.setSelection(offset, offset)
                        }
                    }
                }

                TextEditCommand.PAGE_UP -> {
                    if (processor.editText.content.length > 0) {
                        // Page moves read layoutProxy rather than textLayoutResult, with -1 for up
                        // and 1 for down. A null proxy leaves the cursor unchanged.
                        processor.layoutProxy?.let { layout ->
                            val offset = processor.pageMoveOffset(layout, -1)
                            processor.setSelection(offset, offset)
                        }
                    }
                }

                TextEditCommand.PAGE_DOWN -> {
                    if (processor.editText.content.length > 0) {
                        processor.layoutProxy?.let { layout ->
                            val offset = processor.pageMoveOffset(layout, 1)
                            processor.setSelection(offset, offset)
                        }
                    }
                }

                TextEditCommand.LINE_START -> {
                    processor.moveToLineStart()
                }

                TextEditCommand.LINE_END -> {
                    processor.moveToLineEnd()
                }

                // LINE_LEFT and LINE_RIGHT are visual. In LTR, left means line start; in RTL, left
                // means line end, and right is the reverse.
                TextEditCommand.LINE_LEFT -> {
                    processor.cursorCache.cachedX = null
                    if (processor.editText.content.length > 0) {
                        if (processor.isLtr()) {
                            processor.moveToLineStart()
                        } else {
                            processor.moveToLineEnd()
                        }
                    }
                }

                TextEditCommand.LINE_RIGHT -> {
                    processor.cursorCache.cachedX = null
                    if (processor.editText.content.length > 0) {
                        if (processor.isLtr()) {
                            processor.moveToLineEnd()
                        } else {
                            processor.moveToLineStart()
                        }
                    }
                }

                TextEditCommand.HOME -> {
                    processor.cursorCache.cachedX = null
                    if (processor.editText.content.length > 0) {
                        // HOME collapses to 0 and END to the text length, so text of length 12
                        // puts the cursor at 12. On empty text neither changes the selection.
                        processor.setSelection(0, 0)
                    }
                }

                TextEditCommand.END -> {
                    processor.cursorCache.cachedX = null
                    val text = processor.editText
                    if (text.content.length > 0) {
                        val endIndex = text.content.length
                        processor.setSelection(endIndex, endIndex)
                    }
                }

                TextEditCommand.DELETE_PREV_CHAR -> {
                    // Each delete command asks processor for the edit commands covering its own
                    // DeleteRange code. It dispatches them to the buffer only when the result is
                    // not null; a null result dispatches nothing.
                    processor.deleteCommands(DeleteRange(14))?.let {
                        editingBuffer.dispatchCommands(it)
                    }
                }

                TextEditCommand.DELETE_NEXT_CHAR -> {
                    processor.deleteCommands(DeleteRange(15))?.let {
                        editingBuffer.dispatchCommands(it)
                    }
                }

                TextEditCommand.DELETE_PREV_WORD -> {
                    processor.deleteCommands(DeleteRange(16))?.let {
                        editingBuffer.dispatchCommands(it)
                    }
                }

                TextEditCommand.DELETE_NEXT_WORD -> {
                    processor.deleteCommands(DeleteRange(17))?.let {
                        editingBuffer.dispatchCommands(it)
                    }
                }

                TextEditCommand.DELETE_FROM_LINE_START -> {
                    processor.deleteCommands(DeleteRange(18))?.let {
                        editingBuffer.dispatchCommands(it)
                    }
                }

                TextEditCommand.DELETE_TO_LINE_END -> {
                    processor.deleteCommands(DeleteRange(19))?.let {
                        editingBuffer.dispatchCommands(it)
                    }
                }

                TextEditCommand.NEW_LINE -> {
                    // In a multi-line field Enter inserts a newline. In a single-line field the
                    // IME action handler runs instead, and its boolean result is written to
                    // isStartOfBuffer for the caller to read.
                    if (!editingBuffer.singleLine) {
                        editingBuffer.dispatchCommands(listOf(AnnotatedString("\n", 1)))
                    } else {
                        val actionRunner = editingBuffer.fieldState.actionRunner
                        val imeAction = editingBuffer.imeAction
                        isStartOfBuffer.element = actionRunner.session.imeHandler.onImeAction(imeAction)
                    }
                }

                TextEditCommand.TAB -> {
                    // In a multi-line field Tab inserts a tab character. In a single-line field
                    // nothing is inserted and isStartOfBuffer is set to false.
                    if (!editingBuffer.singleLine) {
                        editingBuffer.dispatchCommands(listOf(AnnotatedString("\t", 1)))
                    } else {
                        isStartOfBuffer.element = false
                    }
                }

                TextEditCommand.SELECT_ALL -> {
                    processor.cursorCache.cachedX = null
                    val text = processor.editText
                    if (text.content.length > 0) {
                        // SELECT_ALL selects 0 up to the text length; with text of length 8 the
                        // selection becomes 0..8. Empty text leaves the selection unchanged.
                        processor.setSelection(0, text.content.length)
                    }
                }

                TextEditCommand.SELECT_LEFT_CHAR -> {
                    // Each SELECT_ command moves the cursor the same way as its plain counterpart
                    // and then calls extendSelection. extendSelection runs even when the move did
                    // nothing, for example on empty text or without a layout.
                    processor.moveCursorLeft()
                    processor.extendSelection()
                }

                TextEditCommand.SELECT_RIGHT_CHAR -> {
                    processor.moveCursorRight()
                    processor.extendSelection()
                }

                TextEditCommand.SELECT_LEFT_WORD -> {
                    val cursorCache = processor.cursorCache
                    cursorCache.cachedX = null
                    val text = processor.editText.content
                    if (text.length > 0) {
                        if (processor.isLtr()) {
                            cursorCache.cachedX = null
                            if (text.length > 0) {
                                (processor.previousWordOffset() as Number?)?.let {
                                    val intValue = it.toInt()
                                    processor.setSelection(intValue, intValue)
                                }
                            }
                        } else {
                            cursorCache.cachedX = null
                            if (text.length > 0) {
                                (processor.nextWordOffset() as Number?)?.let {
                                    val intValue = it.toInt()
                                    processor.setSelection(intValue, intValue)
                                }
                            }
                        }
                    }
                    processor.extendSelection()
                }

                TextEditCommand.SELECT_RIGHT_WORD -> {
                    val cursorCache = processor.cursorCache
                    cursorCache.cachedX = null
                    val text = processor.editText.content
                    if (text.length > 0) {
                        if (processor.isLtr()) {
                            cursorCache.cachedX = null
                            if (text.length > 0) {
                                (processor.nextWordOffset() as Number?)?.let {
                                    val intValue = it.toInt()
                                    processor.setSelection(intValue, intValue)
                                }
                            }
                        } else {
                            cursorCache.cachedX = null
                            if (text.length > 0) {
                                (processor.previousWordOffset() as Number?)?.let {
                                    val intValue = it.toInt()
                                    processor.setSelection(intValue, intValue)
                                }
                            }
                        }
                    }
                    processor.extendSelection()
                }

                TextEditCommand.SELECT_PREV_PARAGRAPH -> {
                    processor.moveToPrevParagraph()
                    processor.extendSelection()
                }

                TextEditCommand.SELECT_NEXT_PARAGRAPH -> {
                    processor.moveToNextParagraph()
                    processor.extendSelection()
                }

                TextEditCommand.SELECT_LINE_START -> {
                    processor.moveToLineStart()
                    processor.extendSelection()
                }

                TextEditCommand.SELECT_LINE_END -> {
                    processor.moveToLineEnd()
                    processor.extendSelection()
                }

                TextEditCommand.SELECT_LINE_LEFT -> {
                    processor.cursorCache.cachedX = null
                    if (processor.editText.content.length > 0) {
                        if (processor.isLtr()) {
                            processor.moveToLineStart()
                        } else {
                            processor.moveToLineEnd()
                        }
                    }
                    processor.extendSelection()
                }

                TextEditCommand.SELECT_LINE_RIGHT -> {
                    processor.cursorCache.cachedX = null
                    if (processor.editText.content.length > 0) {
                        if (processor.isLtr()) {
                            processor.moveToLineEnd()
                        } else {
                            processor.moveToLineStart()
                        }
                    }
                    processor.extendSelection()
                }

                TextEditCommand.SELECT_UP -> {
                    if (processor.editText.content.length > 0) {
                        processor.textLayoutResult?.let { textLayoutResult ->
                            val offset = processor.lineMoveOffset(textLayoutResult, -1)
                            processor.setSelection(offset, offset)
                        }
                    }
                    processor.extendSelection()
                }

                TextEditCommand.SELECT_DOWN -> {
                    if (processor.editText.content.length > 0) {
                        processor.textLayoutResult?.let { textLayoutResult ->
                            val offset = processor.lineMoveOffset(textLayoutResult, 1)
                            processor.setSelection(offset, offset)
                        }
                    }
                    processor.extendSelection()
                }

                TextEditCommand.SELECT_PAGE_UP -> {
                    if (processor.editText.content.length > 0) {
                        processor.layoutProxy?.let { layout ->
                            val offset = processor.pageMoveOffset(layout, -1)
                            processor.setSelection(offset, offset)
                        }
                    }
                    processor.extendSelection()
                }

                TextEditCommand.SELECT_PAGE_DOWN -> {
                    if (processor.editText.content.length > 0) {
                        processor.layoutProxy?.let { layout ->
                            val offset = processor.pageMoveOffset(layout, 1)
                            processor.setSelection(offset, offset)
                        }
                    }
                    processor.extendSelection()
                }

                TextEditCommand.SELECT_HOME -> {
                    processor.cursorCache.cachedX = null
                    if (processor.editText.content.length > 0) {
                        processor.setSelection(0, 0)
                    }
                    processor.extendSelection()
                }

                TextEditCommand.SELECT_END -> {
                    processor.cursorCache.cachedX = null
                    val text = processor.editText
                    if (text.content.length > 0) {
                        val endIndex = text.content.length
                        processor.setSelection(endIndex, endIndex)
                    }
                    processor.extendSelection()
                }

                TextEditCommand.DESELECT -> {
                    processor.cursorCache.cachedX = null
                    if (processor.editText.content.length > 0) {
                        val selection = processor.selectionRange
                        ComposeUtils2.emptyIndex
                        // DESELECT collapses to the low 32 bits of the packed selection. A range
                        // whose low half is 9 becomes 9..9, whatever its high half.
                        val cursorIndex = (selection and 0xffffffffL).toInt()
                        processor.setSelection(cursorIndex, cursorIndex)
                    }
                }

                TextEditCommand.UNDO -> {
                    // UNDO first records the current state on the undo stack. The top entry is
                    // therefore the present state, and the one to restore lies just below it.
                    editingBuffer.undoManager?.record(
                        InputTextState.copy(
                            processor.fieldValue,
                            processor.editText,
                            processor.selectionRange,
                            4,
                        ),
                    )

                    val historyManager = editingBuffer.undoManager
                    if (historyManager != null) {
                        var restored: InputTextState? = null
                        val lastItem = historyManager.undoStack
                        // Restoring needs at least two entries; with only the just-recorded one,
                        // next is null and nothing changes. Example: the current state has text
                        // length 5 and the state below has length 3. storedCharacters drops by 5,
                        // the length-5 entry moves onto the redo stack, and the length-3 state
                        // goes to onValueChange.
                        if (lastItem != null) {
                            val beforeItem = lastItem.next as ScrollState?
                            if (beforeItem != null) {
                                historyManager.undoStack = beforeItem
                                historyManager.storedCharacters -= (lastItem.entry as InputTextState).text.content.length
                                val undone = lastItem.entry as InputTextState
                                // A new node is built whose next is the old redo top, which pushes
                                // the undone state onto the redo stack.
                                historyManager.redoStack = ScrollState(13, historyManager.redoStack, undone)
                                restored = beforeItem.entry as InputTextState
                            }
                        }
                        if (restored != null) {
                            editingBuffer.onValueChange.invoke(restored)
                        }
                    }
                }

                TextEditCommand.REDO -> {
                    val historyManager = editingBuffer.undoManager
                    if (historyManager != null) {
                        var restored: InputTextState? = null
                        val afterItem = historyManager.redoStack
                        // REDO pops one redo entry, pushes it onto the undo stack, adds its text
                        // length back to storedCharacters and passes it to onValueChange. An empty
                        // redo stack or a missing undo manager does nothing.
                        if (afterItem != null) {
                            historyManager.redoStack = afterItem.next as ScrollState?
                            val redone = afterItem.entry as InputTextState
                            historyManager.undoStack = ScrollState(13, historyManager.undoStack, redone)
                            historyManager.storedCharacters = redone.text.content.length + historyManager.storedCharacters
                            restored = afterItem.entry as InputTextState
                        }
                        if (restored != null) {
                            editingBuffer.onValueChange.invoke(restored)
                        }
                    }
                }

                // These two commands are accepted and ignored.
                TextEditCommand.CHARACTER_PALETTE, TextEditCommand.CENTER -> Unit
            }
            // The branch always returns Unit. A caller sees the outcome only through
            // isStartOfBuffer, which only NEW_LINE and TAB write, and through the processor and
            // buffer.
            Unit
        }
        // The remaining kinds delegate to the private methods below. Each method casts first,
        // second and third the same way the inline branches do.
        17 -> buildLazyList(p)
        19 -> buildCommentList(p)
        20 -> renderActionItems(p)
        21 -> onUsageAccessResult(p)
        22 -> onPurchaseResult(p)
        23 -> syncSelectionState(p)
        24 -> buildTextToolbar(p)
        25 -> onGoogleSignInResult(p)
        26 -> drawOffsetIndicator(p)
        27 -> applyGraphicsLayer(p)
        else -> throw IllegalStateException("ComposeActionFunction kind $kind: its body stands in ComposeActionFunctionLibraryCopies")
    }

    private fun buildLazyList(p: Any?): Any {
        val candidates = first as List<*>
        val distributionViewModel = second as SettingsPageViewModel
        val sendInviteAPi = third as StateValue
        val lazyList = p as LazyListScope
        // The title item comes first. An empty candidate list leaves only the title.
        LazyListHelpers.item(lazyList, SettingsComposables.title)
        val size = candidates.size
        // Item keys come from ItemKeyFactory over the same list. Each row's content gets the
        // candidate list, the view model and the invite request state.
        val itemKey = ItemKeyFactory(candidates, 10)
        val itemContent = SettingsItemContent(candidates, distributionViewModel, sendInviteAPi, 2)
        lazyList.items(size, itemKey, ComposableLambda(itemContent, true, 802480018))
        return Unit
    }

    private fun buildCommentList(p: Any?): Any {
        val composableRef = first as CommunityViewModel
        val postFlow = second as MutableState
        val addCommentFlow = third as StateValue
        val lazyList = p as LazyListScope
        // Five fixed items come first: header, post content, section title, divider and comment
        // input. They appear even when no post is loaded.
        LazyListHelpers.item(lazyList, CommentChipStyles.header)
        LazyListHelpers.item(
            lazyList,
            ComposableLambda(
                PostContent(
                    9,
                    composableRef,
                    postFlow,
                ),
                true,
                -1669398824,
            ),
        )
        LazyListHelpers.item(lazyList, CommentChipStyles.sectionTitle)
        LazyListHelpers.item(lazyList, CommentChipStyles.sectionDivider)
        LazyListHelpers.item(lazyList, ComposableLambda(CommentInput(postFlow, 6), true, -325052069))
        // A null post yields an empty comment list, so zero comment rows are added. Keys and row
        // content are built from that same list.
        val post = (postFlow.value as AsyncState)() as Post?
        val commentsList = post?.commentsList ?: emptyList()
        val size = commentsList.size
        lazyList.items(
            size,
            ItemKeyFactory(commentsList, 12),
            ComposableLambda(CommentItem(commentsList, composableRef, addCommentFlow, postFlow, 2), true, 2039820996),
        )
        return Unit
    }

    private fun renderActionItems(p: Any?): Any {
        val transactionsUiModel = first as OperationHandler
        val context = second as Context
        val isGooglePlayConnected = third as DispatcherHolder
        val columnScope = p as ActionHolder
        val list = transactionsUiModel.menuItems
        val size = list.size
        // Menu items are converted in order. Regular items become entries with a label, plus a
        // trailing icon only when iconId is nonzero. Other items are added only on API 28 and
        // later and are dropped below that. Separators add the shared separator entry, and any
        // other type is skipped.
        for (index in 0 until size) {
            val listItem = list[index] as ContextMenuComponent?
            if (listItem is OperationHandlerItem) {
                val leadIcon = LabelContent(listItem, 2)
                val trailIcon = if (listItem.iconId == 0) {
                    null
                } else {
                    ComposableLambda(IconContent(listItem, 6), true, -1930700965)
                }
                // The click action gets both the menu item and the dispatcher holder, so clicking
                // can reach them.
                ActionHolder.addItem(
                    columnScope,
                    leadIcon,
                    trailIcon,
                    ItemClickAction(25, listItem, isGooglePlayConnected),
                    6,
                )
            } else if (listItem is OperationHandlerOther) {
                if (Build.VERSION.SDK_INT >= 28) {
                    PlatformMenuItems.addPlatformItem(columnScope, context, listItem)
                }
            } else if (listItem is OperationHandlerSeparator) {
                columnScope.entries.add(MenuEntries.separator)
            }
        }
        return Unit
    }

    private fun onUsageAccessResult(p: Any?): Any {
        val context = first as Context
        val viewModel = second as OnBoardingFlowPageViewModel
        val onAllGranted = third as Function0<*>
        p as ActivityResult
        // Everything happens only when usage access is granted on return; otherwise the result has
        // no effect. On success it logs, shows the success toast with the app context, notifies
        // the view model, runs onAllGranted through ActionRouter and then opens the foreground
        // trigger.
        if (PermissionChecker.hasUsageAccess()) {
            Analytics.logEvent("onBoardingFlow", "AllowAccessPermissionPage", "usage_access_success")
            val string = context.getString(StringResources.success)
            AppUiHelpers.makeToast(
                AppContextHolder.appContext(),
                string,
            ).show()
            viewModel.onPermissionResult()
            viewModel.onPermissionResult()
            ActionRouter.runCallback(onAllGranted)
            AppBlockUtils.openForegroundTrigger(context)
        }
        return Unit
    }

    private fun onPurchaseResult(p: Any?): Any {
        val viewModel = first as PremiumPageViewModel
        val packageDetails = second as Package
        val saleState = third as Function0<*>
        val storeTransaction1 = p as StoreTransaction
        PremiumPageViewModel.requestCode
        Objects.toString(storeTransaction1)
        Logger.log(*emptyArray<Any?>())
        val scope = viewModel.scope
        CoroutineDispatcherHolder.defaultDispatcher
        // The finished transaction goes to a PurchaseFlow coroutine on the IO dispatcher in the
        // view model's scope, together with the package, the view model and saleState. Everything
        // that follows the purchase runs there, not in this callback.
        CoroutineLauncher.launch(
            scope,
            IoDispatcher.io,
            null,
            PurchaseFlow(storeTransaction1, packageDetails, viewModel, saleState, null, 12),
            2,
        )
        return Unit
    }

    private fun syncSelectionState(p: Any?): Any {
        val scaffoldState = first as ScaffoldState
        val adjustment = second as SelectionAdjustment
        val localCoords = third as Ref.BooleanRef
        val pt = p as LayoutValue
        val pt1 = pt.position
        val textLayoutState = scaffoldState.fieldSelectionManager as ZoomTextStateWriter
        // The selection is updated only when the field has focus, its text is non-empty and a
        // layout result exists. Otherwise the event is left unconsumed and the flag keeps its old
        // value; it is never reset to false here.
        val shouldSelect =
            textLayoutState.isFocused() &&
                textLayoutState.currentValue().text.content.length != 0 &&
                textLayoutState.layoutState?.layoutResult() != null
        if (shouldSelect) {
            scaffoldState.updateSelection(
                textLayoutState.currentValue(),
                pt1,
                false,
                adjustment,
            )
        }
        // Consuming the pointer event and setting the flag happen only after the selection update,
        // and under the same condition.
        if (shouldSelect) {
            pt.consume()
            localCoords.element = true
        }
        return Unit
    }

    private fun buildTextToolbar(p: Any?): Any {
        val textLayoutState = first as ZoomTextStateWriter
        val oldState = second as CoroutineScope
        val context = third as Context
        val toolbarRect = p as TextLayoutResult
        val toolbarItems = toolbarRect.toolbarItems
        val separator = OperationHandlerSeparator.separatorItem
        // The shared separator is added at both the start and the end of this block. Each action's
        // launcher is built whether or not its item is shown; only the visible items are added.
        toolbarItems.add(separator)

        // Cut
        val cutActionItemDataClass = ToolbarAction.Cut
        // Cut needs a non-collapsed selection, an editable field and a visual transformation that
        // is not a ViewHolder. Copy below uses the same checks without the editable one.
        val cutActionVisible = !ComposeUtils2.isCollapsed(textLayoutState.currentValue().selection) &&
            ((textLayoutState.editable as MutableState2).value as Boolean) &&
            textLayoutState.visualTransformation !is ViewHolder
        val cutTask = ToolbarClipboardTask(textLayoutState, null, 1)
        val cutLauncher = LaunchingAction(oldState, cutTask)
        val cutResources = context.resources
        val cutAction = ToolbarItemAction(0, cutLauncher, null)
        if (cutActionVisible) {
            toolbarItems.add(
                OperationHandlerItem(
                    cutActionItemDataClass.key,
                    cutActionItemDataClass.resolveString(cutResources),
                    cutActionItemDataClass.drawableId,
                    cutAction,
                ),
            )
        }

        // Copy
        val copyActionItemDataClass = ToolbarAction.Copy
        val copyActionVisible = !ComposeUtils2.isCollapsed(textLayoutState.currentValue().selection) &&
            textLayoutState.visualTransformation !is ViewHolder
        val copyTask = ToolbarClipboardTask(textLayoutState, null, 2)
        val copyLauncher = LaunchingAction(oldState, copyTask)
        val copyResources = context.resources
        val copyAction = ToolbarItemAction(0, copyLauncher, null)
        if (copyActionVisible) {
            toolbarItems.add(
                OperationHandlerItem(
                    copyActionItemDataClass.key,
                    copyActionItemDataClass.resolveString(copyResources),
                    copyActionItemDataClass.drawableId,
                    copyAction,
                ),
            )
        }

        // Paste
        val pasteActionItemDataClass = ToolbarAction.Paste
        val pasteActionVisible = if ((textLayoutState.editable as MutableState2).value as Boolean) {
            val clipEntry = (textLayoutState.clipEntry as MutableState2).value as ClipEntryHolder?
            clipEntry != null && clipEntry.clipData.description.hasMimeType("text/*")
        } else {
            false
        }
        val pasteTask = ToolbarClipboardTask(textLayoutState, null, 3)
        val pasteLauncher = LaunchingAction(oldState, pasteTask)
        val pasteResources = context.resources
        val pasteAction = ToolbarItemAction(0, pasteLauncher, null)
        if (pasteActionVisible) {
            toolbarItems.add(
                OperationHandlerItem(
                    pasteActionItemDataClass.key,
                    pasteActionItemDataClass.resolveString(pasteResources),
                    pasteActionItemDataClass.drawableId,
                    pasteAction,
                ),
            )
        }

        // Select all
        val selectAllActionItemDataClass = ToolbarAction.SelectAll
        // Select All shows while the selection length differs from the text length. With text of
        // length 10, a selection of 0..10 hides it and 2..5 shows it; empty text with a collapsed
        // selection also hides it, since 0 equals 0.
        val selectAllActionEnabled = ComposeUtils2.length(textLayoutState.currentValue().selection) !=
            textLayoutState.currentValue().text.content.length
        val selectAllFirst = SelectionAction(textLayoutState, 0)
        val selectAllSecond = SelectionAction(textLayoutState, 1)
        val selectAllResources = context.resources
        // Unlike the other items, the select-all action holds two SelectionAction instances, codes
        // 1 and 0, rather than one launcher and null.
        val selectAllAction = ToolbarItemAction(0, selectAllSecond, selectAllFirst)
        if (selectAllActionEnabled) {
            toolbarItems.add(
                OperationHandlerItem(
                    selectAllActionItemDataClass.key,
                    selectAllActionItemDataClass.resolveString(selectAllResources),
                    selectAllActionItemDataClass.drawableId,
                    selectAllAction,
                ),
            )
        }

        // Autofill
        if (Build.VERSION.SDK_INT >= 26) {
            val autofillActionItemDataClass = ToolbarAction.Autofill
            val autofillActionVisible =
                ((textLayoutState.editable as MutableState2).value as Boolean) &&
                    ComposeUtils2.isCollapsed(
                        textLayoutState.currentValue().selection,
                    )
            val autofillTask = SelectionAction(textLayoutState, 2)
            val autofillResources = context.resources
            val autofillAction = ToolbarItemAction(0, autofillTask, null)
            if (autofillActionVisible) {
                toolbarItems.add(
                    OperationHandlerItem(
                        autofillActionItemDataClass.key,
                        autofillActionItemDataClass.resolveString(autofillResources),
                        autofillActionItemDataClass.drawableId,
                        autofillAction,
                    ),
                )
            }
        }
        toolbarItems.add(separator)
        return Unit
    }

    private fun onGoogleSignInResult(p: Any?): Any {
        val viewModel = first as SignInSignUpViewModel
        val context = second as Context
        val etToPhoneNumberAnnotated = third as MutableState
        val activityResult = p as ActivityResult
        // getResult throws ApiException when sign-in failed. Any exception in this block ends in
        // the catch, which clears the signing-in state and shows the fail toast; this includes a
        // ClassCastException if context is not an Activity.
        try {
            val result = GoogleSignIn.getSignedInAccountFromIntent(activityResult.data)
                .getResult(ApiException::class.java) as GoogleSignInAccount
            result.id
            Logger.log(*emptyArray<Any?>())
            // The signing-in state is set before signInWithGoogle starts. The phone field's
            // current text is passed along with the account.
            viewModel.setSigningIn(true)
            viewModel.signInWithGoogle(
                result,
                context as Activity,
                (etToPhoneNumberAnnotated.value as InputTextState).text.content,
            )
        } catch (e: Exception) {
            viewModel.setSigningIn(false)
            Toasts.showToast(StringResources.fail)
            e.message
            Logger.log(*emptyArray<Any?>())
        }
        return Unit
    }

    private fun drawOffsetIndicator(p: Any?): Any {
        val measureScope = first as ScrollOffsetProvider
        val node = second as AnchoredDraggableNode
        val placeable = third as ScrollableRect
        val placementScope = p as EventSink
        // During lookahead the offset is the anchor position of the target value, so the lookahead
        // pass sees where the drag will settle. Otherwise it is the current offset from
        // requireOffset.
        val dx = if (measureScope.isLookingAhead()) {
            node.draggableState.anchors().positionOf(node.draggableState.targetValueState.value)
        } else {
            node.draggableState.requireOffset()
        }
        val orientation = node.orientation
        // The offset applies to x for horizontal orientation and to y for vertical orientation,
        // and the other axis stays 0. Both are rounded, so 12.6 is placed at 13.
        val offsetX = if (orientation == Orientation.Horizontal) {
            dx
        } else {
            0f
        }
        val offsetY = if (orientation != Orientation.Vertical) {
            0f
        } else {
            dx
        }
        EventSink.placeAt(
            placementScope,
            placeable,
            offsetX.roundToInt(),
            offsetY.roundToInt(),
        )
        return Unit
    }

    private fun applyGraphicsLayer(p: Any?): Any {
        val originState = first as MutableState
        val iconScale = second as StateValue
        val iconAlpha = third as StateValue
        val graphicsLayerScope = p as GraphicsLayerScope
        // Both scale axes use the same iconScale value, and alpha comes from iconAlpha. The
        // transform origin is passed as the packed bits held in originState. All three states are
        // read on every call.
        graphicsLayerScope.setScaleX((iconScale.value as Number).toFloat())
        graphicsLayerScope.setScaleY((iconScale.value as Number).toFloat())
        graphicsLayerScope.setAlpha((iconAlpha.value as Number).toFloat())
        graphicsLayerScope.setTransformOrigin((originState.value as OriginValue).originBits)
        return Unit
    }
}
