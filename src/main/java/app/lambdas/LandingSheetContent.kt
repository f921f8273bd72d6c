/*
 * Builds six composable bodies for the landing page from one Function3 class: each constructor
 * stores its captures into the same nine untyped fields and fixes id, and invoke casts them back
 * and renders that id's body. Ids 0 and 1 pass a top bar, an optional bottom bar and a body to
 * x0.t2.a; ids 2 and 3 pick a sheet from an enum held in a state; id 4 shows PermissionScreen; id
 * 5 draws the getting-started card, stats and session buttons. Every branch first lets the
 * composer skip when the changed flags allow, and callbacks are remembered so they are rebuilt
 * only when their inputs change.
 */
package app.lambdas

import android.app.Activity
import androidx.compose.runtime.snapshots.SnapshotStateList
import buttons.ActionButtons
import callbacks.EmptyCallback
import common.SessionApps
import common.SessionWidgets
import common.TextResources
import detox.DetoxSheets
import detoxpages.AppDetoxMode as DetoxSheetType
import app.screen.dimen.ScreenScale as Dimens
import app.landing4.LandingActionLambda as FocusAction
import kotlin.jvm.functions.Function3
import g1.a1_2
import app.compose.runtime.i2_2
import app.compose.runtime.k1_2
import app.compose.runtime.s1_2
import g1.t2
import app.friends.LandingActionHandler as LandingAction
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import password.PasswordSheets
import presets.PresetScheduleSheets
import app.resources.DrawableResources as Drawables
import app.resources.StringResources as Strings
import schedule.ScheduleSheets
import screens.InviteFriendsBody
import app.ui3.CoinPageTopBar as LandingTopBar
import app.ui.composables.FocusSessionAction as SessionAction
import sessions.SessionSheets
import app.navigation.NavigationEvent as BottomSheetType
import spacing.Spacers
import streak.StreakSheets
import widgets.CommonScreens
import app.nav.d3_2
import android.support.v4.media.session.d
import android.support.v4.media.session.y

/**
 * Several composable bodies of the landing page in one class; [id] selects which one
 * [invoke] runs, and the captured values are read according to it.
 */
class LandingSheetContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch invoke runs; only the constructors set it, to a value from 0 to 5, and 5
     * has no case of its own, so it reaches the else branch.
     */
    @JvmField
    val id: Int
    /**
     * Always an a1_2: invoke reads its value as a Boolean in id 5 (whether the getting-started
     * card shows) and as a BottomSheetType in id 2, and otherwise passes it on whole to a bar,
     * body, sheet or callback.
     */
    @JvmField
    val state: a1_2
    /**
     * Holds a LandingPageViewModel for every id except 4, where a d.h_2 is stored; this field and
     * the seven below are Any? because what each holds depends on the constructor, and invoke
     * casts by id, so a value of the wrong type throws ClassCastException only when invoke runs.
     */
    @JvmField
    val landingViewModel: Any?
    @JvmField
    val firstState: Any?
    @JvmField
    val secondState: Any?
    @JvmField
    val thirdState: Any?
    @JvmField
    val fourthState: Any?
    @JvmField
    val extraState: Any?
    @JvmField
    val dialogState: Any?
    @JvmField
    val focusViewModel: Any?

    constructor(
        state: a1_2,
        landingViewModel: LandingPageViewModel,
        firstState: t2<*>,
        secondState: t2<*>,
        thirdState: t2<*>,
        fourthState: t2<*>,
        extraState: t2<*>,
        dialogState: a1_2,
        focusViewModel: FocusSessionViewModel,
    ) {
        // Sets up the else branch: firstState is read there as the stats-visible flag, secondState
        // to fourthState as states holding the three stat lists, extraState as the running-session
        // state, dialogState as the end-session dialog state and focusViewModel as the
        // FocusSessionViewModel behind the stop action.
        id = 5
        this.state = state
        this.landingViewModel = landingViewModel
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.extraState = extraState
        this.dialogState = dialogState
        this.focusViewModel = focusViewModel
    }

    /**
     * Feeds id 4: each t2 is paired with a d.h_2 (firstState with landingViewModel, secondState
     * with dialogState, thirdState with extraState, fourthState with focusViewModel), and the
     * pairs plus state become the arguments of the remembered s1_2 callback, so the field names
     * say nothing about their content here.
     */
    constructor(
        firstState: t2<*>,
        landingViewModel: d.h_2,
        secondState: t2<*>,
        dialogState: d.h_2,
        thirdState: t2<*>,
        extraState: d.h_2,
        fourthState: t2<*>,
        focusViewModel: d.h_2,
        state: a1_2,
    ) {
        id = 4
        this.firstState = firstState
        this.landingViewModel = landingViewModel
        this.secondState = secondState
        this.dialogState = dialogState
        this.thirdState = thirdState
        this.extraState = extraState
        this.fourthState = fourthState
        this.focusViewModel = focusViewModel
        this.state = state
    }

    /**
     * Feeds id 3: firstState holds the DetoxSheetType to show, extraState the selected
     * AppDetoxItemModel, secondState the AppDetoxViewModel, thirdState the SnapshotStateList
     * passed as options, state and dialogState the states handed to the UNBLOCKED_TIME and
     * BLOCKED_TIME sheets, and fourthState and focusViewModel the first two arguments of
     * RemoveLimitSheet.
     */
    constructor(
        secondState: AppDetoxViewModel,
        landingViewModel: LandingPageViewModel,
        state: a1_2,
        thirdState: SnapshotStateList<*>,
        dialogState: a1_2,
        fourthState: di.b0_2,
        focusViewModel: d3_2,
        firstState: a1_2,
        extraState: a1_2,
    ) {
        id = 3
        this.secondState = secondState
        this.landingViewModel = landingViewModel
        this.state = state
        this.thirdState = thirdState
        this.dialogState = dialogState
        this.fourthState = fourthState
        this.focusViewModel = focusViewModel
        this.firstState = firstState
        this.extraState = extraState
    }

    /**
     * Feeds id 0: landingViewModel builds only the top bar; state, dialogState, the first three t2
     * states and focusViewModel go to both LandingBottomBar and LandingScaffoldBody, while
     * fourthState goes only to the bar and extraState only to the body.
     */
    constructor(
        landingViewModel: LandingPageViewModel,
        state: a1_2,
        firstState: t2<*>,
        secondState: t2<*>,
        thirdState: t2<*>,
        fourthState: t2<*>,
        focusViewModel: FocusSessionViewModel,
        dialogState: a1_2,
        extraState: a1_2,
    ) {
        id = 0
        this.landingViewModel = landingViewModel
        this.state = state
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.focusViewModel = focusViewModel
        this.dialogState = dialogState
        this.extraState = extraState
    }

    /**
     * Feeds id 1: firstState is the friends List, secondState the Activity and thirdState the
     * InviteFriendViewModel, while fourthState and focusViewModel carry two i2_2 values; every
     * field except landingViewModel goes to InviteFriendsBody, and landingViewModel builds the top
     * bar.
     */
    constructor(
        landingViewModel: LandingPageViewModel,
        firstState: List<*>,
        secondState: Activity,
        state: a1_2,
        thirdState: InviteFriendViewModel,
        fourthState: i2_2,
        focusViewModel: i2_2,
        dialogState: a1_2,
        extraState: a1_2,
    ) {
        id = 1
        this.landingViewModel = landingViewModel
        this.firstState = firstState
        this.secondState = secondState
        this.state = state
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.focusViewModel = focusViewModel
        this.dialogState = dialogState
        this.extraState = extraState
    }

    /**
     * Feeds id 2: state holds the BottomSheetType to show and the other eight values are the
     * arguments the individual sheets need; firstState (a di.b0_2) goes to five of the nine
     * handled branches, and dialogState only to the streak sheet.
     */
    constructor(
        landingViewModel: LandingPageViewModel,
        focusViewModel: FocusSessionViewModel,
        extraState: d3_2,
        firstState: di.b0_2,
        secondState: x5.t_2,
        thirdState: SchedulePageViewModel,
        fourthState: AppDetoxViewModel,
        state: a1_2,
        dialogState: a1_2,
    ) {
        id = 2
        this.landingViewModel = landingViewModel
        this.focusViewModel = focusViewModel
        this.extraState = extraState
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.state = state
        this.dialogState = dialogState
    }

    /**
     * Casts the three arguments for the chosen id; scope is cast even in branches that never use
     * it, so a caller must supply the scope type that id expects, and every branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changedFlags: Any?): Any? {
        when (id) {
            0 -> {
                scope as androidx.compose.foundation.layout.b_2
                val composerValue = composer as g1.n_2
                val changed = (changedFlags as Number).toInt()
                // Skips only when the flags have bit 0x10 set and bit 0x01 clear and the composer
                // reports skipping: changed = 16 gives 16 and 17 = 16, so the body may be skipped,
                // while 17 gives 17 and 0 gives 0, and both recompose.
                if ((changed and 0x11) == 16 && (composerValue as g1.s_2).skipping) {
                    (composerValue as g1.s_2).skipToGroupEnd()
                } else {
                    val background = z1.t_2.i
                    val modifier: s1.q_2 = androidx.compose.foundation.layout.a.k(
                        androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f), Dimens.scaled(16), 0.0f, 2
                    )
                    val viewModel = landingViewModel as LandingPageViewModel
                    // Each slot lambda is passed through o1.d_2.d with its own fixed key and the
                    // composer; the top bar differs between ids 0 and 1 only in the second
                    // LandingTopBar argument, 4 here and 7 there.
                    val topBar: o1.c_2 = o1.d_2.d(563807491, LandingTopBar(viewModel, 4), composerValue)
                    val first = firstState as t2<*>
                    val second = secondState as t2<*>
                    val third = thirdState as t2<*>
                    val fourth = fourthState as t2<*>
                    val focus = focusViewModel as FocusSessionViewModel
                    val dialog = dialogState as a1_2
                    val bottomBar: o1.c_2 = o1.d_2.d(
                        1295982946, LandingBottomBar(state, dialog, first, second, third, fourth, focus), composerValue
                    )
                    val extra = extraState as a1_2
                    // After the body lambda come the composer and three Int values; id 1 makes the
                    // same call with null where bottomBar goes here and with different first and
                    // last Int values.
                    x0.t2.a(
                        modifier, null, topBar, bottomBar, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, background, 0L,
                        o1.d_2.d(567519850, LandingScaffoldBody(state, second, focus, first, third, dialog, extra), composerValue),
                        composerValue, 3462, 12779520, 98290
                    )
                }
                return Unit
            }
            1 -> {
                scope as androidx.compose.foundation.layout.b_2
                val composerValue = composer as g1.n_2
                val changed = (changedFlags as Number).toInt()
                if ((changed and 0x11) == 16 && (composerValue as g1.s_2).skipping) {
                    (composerValue as g1.s_2).skipToGroupEnd()
                } else {
                    // Zero scaled padding stands where id 0 passes Dimens.scaled(16), and id 1
                    // starts from s1.n_2.a directly instead of first passing it through c_2.c with
                    // 1.0f.
                    val horizontalPadding = Dimens.scaled(0)
                    val modifier: s1.q_2 = androidx.compose.foundation.layout.a.k(s1.n_2.a, horizontalPadding, 0.0f, 2)
                    val viewModel = landingViewModel as LandingPageViewModel
                    val topBar: o1.c_2 = o1.d_2.d(-113276635, LandingTopBar(viewModel, 7), composerValue)
                    val background = z1.t_2.i
                    val friends = firstState as List<*>
                    val activity = secondState as Activity
                    val inviteViewModel = thirdState as InviteFriendViewModel
                    val fourth = fourthState as i2_2
                    val fifth = focusViewModel as i2_2
                    val dialog = dialogState as a1_2
                    val extra = extraState as a1_2
                    // InviteFriendsBody takes the values in its own order: activity, state,
                    // dialogState, extraState, the two i2_2 values, the friends list and the view
                    // model, under a key different from id 0's body key.
                    x0.t2.a(
                        modifier, null, topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, background, 0L,
                        o1.d_2.d(
                            898109086,
                            InviteFriendsBody(activity, state, dialog, extra, fourth, fifth, friends, inviteViewModel),
                            composerValue
                        ),
                        composerValue, 390, 12779520, 98298
                    )
                }
                return Unit
            }
            2 -> {
                // Ids 2 and 3 expect an e0.s_2 scope, ids 0 and 1 a b_2, id 4 an e0.l0_2 and id 5
                // a g0.c_2; only id 4 reads its scope.
                scope as e0.s_2
                val composerValue = composer as g1.n_2
                val changed = (changedFlags as Number).toInt()
                // This cast runs before the skip test, so a landingViewModel of the wrong type
                // fails even on a pass that would be skipped; FEEDBACK, SET_PIN, SET_PASSWORD and
                // EDIT_CURRENT_STREAK use this value, and the other branches cast the field again.
                val viewModel = landingViewModel as LandingPageViewModel
                if ((changed and 0x11) == 16 && (composerValue as g1.s_2).skipping) {
                    (composerValue as g1.s_2).skipToGroupEnd()
                } else {
                    // state must hold a non-null BottomSheetType or the cast throws; each of the
                    // nine handled values opens a replace group with its own key and closes it
                    // after the sheet call, so switching value replaces the old sheet's content
                    // instead of reusing its slots.
                    when (state.value as BottomSheetType) {
                        BottomSheetType.FOCUS_SESSION -> {
                            val group = composerValue as g1.s_2
                            group.startReplaceGroup(-321948358)
                            SessionSheets.FocusSessionSheet(
                                landingViewModel as LandingPageViewModel, focusViewModel as FocusSessionViewModel,
                                extraState as d3_2, firstState as di.b0_2, group, 384
                            )
                            group.endReplaceGroup()
                        }
                        BottomSheetType.CREATE_SCHEDULE -> {
                            val group = composerValue as g1.s_2
                            group.startReplaceGroup(-321943417)
                            ScheduleSheets.CreateScheduleSheet(
                                secondState as x5.t_2, thirdState as SchedulePageViewModel, extraState as d3_2,
                                landingViewModel as LandingPageViewModel, firstState as di.b0_2, group, 384
                            )
                            group.endReplaceGroup()
                        }
                        BottomSheetType.SET_PRESET_SCHEDULE -> {
                            val group = composerValue as g1.s_2
                            group.startReplaceGroup(-321937950)
                            PresetScheduleSheets.PresetScheduleSheet(
                                secondState as x5.t_2, thirdState as SchedulePageViewModel, firstState as di.b0_2,
                                landingViewModel as LandingPageViewModel, group, 0
                            )
                            group.endReplaceGroup()
                        }
                        BottomSheetType.CREATE_APP_DETOX -> {
                            val group = composerValue as g1.s_2
                            group.startReplaceGroup(-321932747)
                            DetoxSheets.CreateAppDetoxSheet(
                                fourthState as AppDetoxViewModel, extraState as d3_2,
                                landingViewModel as LandingPageViewModel, firstState as di.b0_2, group, 48
                            )
                            group.endReplaceGroup()
                        }
                        BottomSheetType.FEEDBACK -> {
                            val group = composerValue as g1.s_2
                            group.startReplaceGroup(-321928242)
                            android.support.v4.media.session.a.y(firstState as di.b0_2, viewModel, group, 0)
                            group.endReplaceGroup()
                        }
                        BottomSheetType.SET_PIN -> {
                            val group = composerValue as g1.s_2
                            group.startReplaceGroup(-321924999)
                            DetoxSheets.SetPinSheet(viewModel, group, 0)
                            group.endReplaceGroup()
                        }
                        BottomSheetType.SET_PASSWORD -> {
                            val group = composerValue as g1.s_2
                            group.startReplaceGroup(-321922242)
                            PasswordSheets.SetPasswordSheet(viewModel, group, 0)
                            group.endReplaceGroup()
                        }
                        BottomSheetType.SHOW_APPS_SESSION_PAGE -> {
                            val group = composerValue as g1.s_2
                            group.startReplaceGroup(-321918969)
                            // SessionAppsSheet is the only sheet here given constant values
                            // besides its view models, 0 and true.
                            SessionApps.SessionAppsSheet(
                                landingViewModel as LandingPageViewModel, focusViewModel as FocusSessionViewModel,
                                0, true, group, 3456, 0
                            )
                            group.endReplaceGroup()
                        }
                        BottomSheetType.EDIT_CURRENT_STREAK -> {
                            val group = composerValue as g1.s_2
                            group.startReplaceGroup(-321914539)
                            // dialogState's value is read as a nullable Boolean, so a null value
                            // reaches EditStreakSheet unchanged instead of failing the cast.
                            StreakSheets.EditStreakSheet((dialogState as a1_2).value as Boolean?, viewModel, group, 0)
                            group.endReplaceGroup()
                        }
                        else -> {
                            // Any other BottomSheetType still opens and closes an empty group with
                            // a key of its own, so nothing is drawn but the branch keeps the same
                            // start and end pairing as the others.
                            val group = composerValue as g1.s_2
                            group.startReplaceGroup(-1389336569)
                            group.endReplaceGroup()
                        }
                    }
                }
                return Unit
            }
            3 -> {
                scope as e0.s_2
                val composerValue = composer as g1.n_2
                val changed = (changedFlags as Number).toInt()
                // extraState is an a1_2, and since it can be assigned to a t2<*> its value is read
                // through t2; it holds the AppDetoxItemModel, or null, that APP_SELECTION and
                // REMOVE_LIMIT receive, and the cast runs before the skip test.
                val detoxItemState: t2<*> = extraState as a1_2
                if ((changed and 0x11) == 16 && (composerValue as g1.s_2).skipping) {
                    (composerValue as g1.s_2).skipToGroupEnd()
                } else {
                    // firstState must hold a non-null DetoxSheetType; each of the four handled
                    // values gets its own replace group key, and any other value falls to an empty
                    // group.
                    when ((firstState as t2<*>).value as DetoxSheetType) {
                        DetoxSheetType.APP_SELECTION -> {
                            val group = composerValue as g1.s_2
                            group.startReplaceGroup(-472793407)
                            android.support.v4.media.session.a.d(
                                secondState as AppDetoxViewModel, detoxItemState.value as AppDetoxItemModel?,
                                landingViewModel as LandingPageViewModel, group, 0
                            )
                            group.endReplaceGroup()
                        }
                        DetoxSheetType.UNBLOCKED_TIME -> {
                            val group = composerValue as g1.s_2
                            group.startReplaceGroup(-472593953)
                            val title = TextResources.string(group, Strings.time_limit)
                            val description = TextResources.string(group, Strings.choose_the_time_before_blocked)
                            val minimum = TextResources.string(group, Strings.minimum_2_min)
                            val detoxViewModel = secondState as AppDetoxViewModel
                            val options = thirdState as SnapshotStateList<*>
                            // UNBLOCKED_TIME and BLOCKED_TIME share TimeSelectionSheet and differ
                            // in three ways: the title and description strings, the state handed
                            // in (state here, dialogState there) and the Boolean, false here and
                            // true there; both pass the same minimum text and options list.
                            CommonScreens.TimeSelectionSheet(
                                title, description, minimum, state, detoxViewModel, options, false, group, 1772544
                            )
                            group.endReplaceGroup()
                        }
                        DetoxSheetType.BLOCKED_TIME -> {
                            val group = composerValue as g1.s_2
                            group.startReplaceGroup(-472056568)
                            CommonScreens.TimeSelectionSheet(
                                TextResources.string(group, Strings.block_apps_for),
                                TextResources.string(group, Strings.block_apps_for_desc),
                                TextResources.string(group, Strings.minimum_2_min), dialogState as a1_2,
                                secondState as AppDetoxViewModel, thirdState as SnapshotStateList<*>, true, group, 1772544
                            )
                            group.endReplaceGroup()
                        }
                        DetoxSheetType.REMOVE_LIMIT -> {
                            val group = composerValue as g1.s_2
                            group.startReplaceGroup(-471533350)
                            // RemoveLimitSheet is the only sheet here that uses fourthState and
                            // focusViewModel, as its first two arguments.
                            SessionSheets.RemoveLimitSheet(
                                fourthState as di.b0_2, focusViewModel as d3_2, detoxItemState.value as AppDetoxItemModel?,
                                landingViewModel as LandingPageViewModel, secondState as AppDetoxViewModel, group, 0
                            )
                            group.endReplaceGroup()
                        }
                        else -> {
                            val group = composerValue as g1.s_2
                            group.startReplaceGroup(-470988990)
                            group.endReplaceGroup()
                        }
                    }
                }
                return Unit
            }
            4 -> {
                // The scope is the padding itself; it is compared by the composer below so the
                // body can skip when the padding is unchanged.
                val padding = scope as e0.l0_2
                val composerValue = composer as g1.n_2
                val changed = (changedFlags as Number).toInt()
                // Adds the padding's own change bits when the caller gave none: if bits 0x06 are
                // clear, 4 is OR-ed in when the composer finds the padding changed and 2 when not,
                // so changed = 16 with the padding unchanged gives dirty = 18.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composerValue as g1.s_2).changed(padding)) 4 else 2)
                } else {
                    changed
                }
                // With dirty = 18, 18 and 0x13 = 18, so the body may be skipped; with the padding
                // changed dirty is 20, 20 and 0x13 = 16, and the body runs again.
                if ((dirty and 0x13) == 18 && (composerValue as g1.s_2).skipping) {
                    (composerValue as g1.s_2).skipToGroupEnd()
                } else {
                    val modifier: s1.q_2 = androidx.compose.foundation.layout.a.h(
                        androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f), padding
                    )
                    val group = composerValue as g1.s_2
                    group.startReplaceGroup(1196667317)
                    // Uses the non-short-circuit or, so all eight checks run on every pass; each
                    // check reads and records a slot in the composer, and with short-circuiting
                    // the number of slots touched would vary from pass to pass. The t2 states are
                    // compared with changed and the d.h_2 values by instance.
                    val inputsChanged = group.changed(firstState as t2<*>) or group.changedInstance(landingViewModel as d.h_2) or
                        group.changed(secondState as t2<*>) or group.changedInstance(dialogState as d.h_2) or
                        group.changed(thirdState as t2<*>) or group.changedInstance(extraState as d.h_2) or
                        group.changed(fourthState as t2<*>) or group.changedInstance(focusViewModel as d.h_2)
                    val firstLauncher = landingViewModel as d.h_2
                    val first = firstState as t2<*>
                    val secondLauncher = dialogState as d.h_2
                    val second = secondState as t2<*>
                    val thirdLauncher = extraState as d.h_2
                    val third = thirdState as t2<*>
                    val fourthLauncher = focusViewModel as d.h_2
                    val fourth = fourthState as t2<*>
                    var remembered = group.rememberedValue()
                    // A new s1_2 is built when any of the eight inputs changed or rememberedValue
                    // returned g1.m_2.a, and it is stored so later passes reuse the same instance.
                    if (inputsChanged || remembered === g1.m_2.a) {
                        // s1_2 receives the launcher and state pairs in order, with state after
                        // the first pair and 2 as the last argument.
                        val callback = s1_2(
                            firstLauncher, first, state, secondLauncher, second, thirdLauncher, third, fourthLauncher,
                            fourth, 2
                        )
                        group.updateRememberedValue(callback)
                        remembered = callback
                    }
                    val onResult = remembered as Function1<Any?, Unit>
                    group.endReplaceGroup()
                    // Apart from the modifier, the remembered callback is the only value set here;
                    // every other parameter is passed as null or false.
                    CommonScreens.PermissionScreen(modifier, null, null, null, null, null, false, null, onResult, group, 0, 510)
                }
                return Unit
            }
            else -> {
                scope as g0.c_2
                val composerValue = composer as g1.n_2
                val changed = (changedFlags as Number).toInt()
                val runningState = extraState as t2<*>
                val statsVisible = firstState as t2<*>
                val viewModel = landingViewModel as LandingPageViewModel
                if ((changed and 0x11) == 16 && (composerValue as g1.s_2).skipping) {
                    (composerValue as g1.s_2).skipToGroupEnd()
                } else {
                    val group = composerValue as g1.s_2
                    // Outer group for the getting-started card; it opens whether or not the card
                    // shows and closes after the if, so both outcomes leave the composer's groups
                    // paired.
                    group.startReplaceGroup(834331155)
                    // state must hold a non-null Boolean here, otherwise the cast throws.
                    val showStart = state.value as Boolean
                    val modifierCompanion = s1.n_2.a
                    val empty: g1.v0_2 = g1.m_2.a
                    if (showStart) {
                        e0.c_2.a(group, androidx.compose.foundation.layout.c_2.d(modifierCompanion, Dimens.scaled(10)))
                        group.startReplaceGroup(834335980)
                        var dismiss = group.rememberedValue()
                        if (dismiss === empty) {
                            // Remembered with no key, so this StateAction is built on the first
                            // pass only and reused on every later one.
                            dismiss = StateAction(state, 5)
                            group.updateRememberedValue(dismiss)
                        }
                        val onDismiss = dismiss as Function0<Unit>
                        group.endReplaceGroup()
                        group.startReplaceGroup(834348073)
                        // changedInstance compares by identity, so a different
                        // LandingPageViewModel object rebuilds the LandingAction even if it equals
                        // the old one; the same rule governs the FocusAction callbacks below.
                        val viewModelChanged = group.changedInstance(viewModel)
                        var firstAction = group.rememberedValue()
                        if (viewModelChanged || firstAction === empty) {
                            firstAction = LandingAction(viewModel, 29)
                            group.updateRememberedValue(firstAction)
                        }
                        val onFirstAction = firstAction as Function0<Unit>
                        group.endReplaceGroup()
                        group.startReplaceGroup(834358255)
                        val viewModelChangedAgain = group.changedInstance(viewModel)
                        var secondAction = group.rememberedValue()
                        if (viewModelChangedAgain || secondAction === empty) {
                            secondAction = FocusAction(viewModel, 0)
                            group.updateRememberedValue(secondAction)
                        }
                        val onSecondAction = secondAction as Function0<Unit>
                        group.endReplaceGroup()
                        ActionButtons.GettingStartedCard(onDismiss, onFirstAction, onSecondAction, null, group, 6)
                    }
                    group.endReplaceGroup()
                    // Group for the stats block; like the card's group it opens and closes
                    // whatever statsVisible holds.
                    group.startReplaceGroup(834370780)
                    if (statsVisible.value as Boolean) {
                        Spacers.VerticalSpacer(20, modifierCompanion, group)
                        // Each stat list is read as nullable, so a state holding null passes null
                        // on to SessionStats, while a value that is not a List still throws.
                        val firstList = (secondState as t2<*>).value as List<*>?
                        val secondList = (thirdState as t2<*>).value as List<*>?
                        val thirdList = (fourthState as t2<*>).value as List<*>?
                        group.startReplaceGroup(834376520)
                        val viewModelChanged = group.changedInstance(viewModel)
                        var statsAction = group.rememberedValue()
                        if (viewModelChanged || statsAction === empty) {
                            statsAction = FocusAction(viewModel, 1)
                            group.updateRememberedValue(statsAction)
                        }
                        val onStatsAction = statsAction as Function0<Unit>
                        group.endReplaceGroup()
                        SessionWidgets.SessionStats(firstList, secondList, thirdList, onStatsAction, group, 0)
                    }
                    group.endReplaceGroup()
                    e0.c_2.a(group, androidx.compose.foundation.layout.c_2.d(modifierCompanion, Dimens.scaled(31)))
                    // Three outcomes: stats hidden and no active session shows only the
                    // PrimaryButton; stats visible with no active session shows the confirm dialog
                    // and the SecondaryButton; an active session shows the confirm dialog and the
                    // HoldToStopButton whatever statsVisible holds.
                    if (!(statsVisible.value as Boolean) && !SessionWidgets.isActive(runningState)) {
                        // Its key differs from the other branch's key, so switching between the
                        // start button and the stop controls replaces content instead of reusing
                        // slots.
                        group.startReplaceGroup(96426067)
                        val label = TextResources.string(group, Strings.start_focusing)
                        val icon: Int? = Drawables.play_button
                        group.startReplaceGroup(834398453)
                        val viewModelChanged = group.changedInstance(viewModel)
                        var start = group.rememberedValue()
                        if (viewModelChanged || start === empty) {
                            start = FocusAction(viewModel, 2)
                            group.updateRememberedValue(start)
                        }
                        val onStart = start as Function0<Unit>
                        group.endReplaceGroup()
                        ActionButtons.PrimaryButton(label, icon, onStart, group, 0, 0)
                        group.endReplaceGroup()
                    } else {
                        group.startReplaceGroup(98070648)
                        // Everything from here to endNode builds one node whose children are the
                        // ConfirmDialog and one of the two buttons, with a measure policy from
                        // e0.m_2.d given s1.c_2.b and false.
                        val fillWidth: s1.q_2 = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                        val alignment: s1.h_2 = s1.c_2.b
                        val endDialogState = dialogState as a1_2
                        val sessionViewModel = focusViewModel as FocusSessionViewModel
                        val measurePolicy: p2.q0_2 = e0.m_2.d(alignment, false)
                        val keyHash = group.compositeKeyHashCode
                        // Folds the Long key hash into an Int by xoring its upper 32 bits into the
                        // lower ones: a keyHash of 0x0000000100000002 gives 0x2 xor 0x1 = 3.
                        val hash = (keyHash xor (keyHash ushr 32)).toInt()
                        val locals: k1_2 = group.currentCompositionLocalMap
                        val materialized: s1.q_2 = s1.a.c(group, fillWidth)
                        val factory: r2.a0_2 = r2.g_2.b
                        // The node must be started before its values are set and ended after its
                        // children; createNode runs only while inserting, and on recomposition the
                        // existing node is reused.
                        group.startReusableNode()
                        if (group.inserting) {
                            group.createNode(factory)
                        } else {
                            group.useNode()
                        }
                        g1.b_2.r(group, measurePolicy, r2.g_2.e)
                        g1.b_2.r(group, locals, r2.g_2.d)
                        val setHash: r2.f_2 = r2.g_2.f
                        // The measure policy, locals and modifier are always passed to g1.b_2.r,
                        // but the hash goes to u.c0_2.w only on first insertion or when the
                        // remembered value differs from it.
                        if (group.inserting || group.rememberedValue() != hash) {
                            u.c0_2.w(hash, group, hash, setHash)
                        }
                        g1.b_2.r(group, materialized, r2.g_2.c)
                        val question = TextResources.string(group, Strings.are_you_sure_want_to_end_session)
                        val warning = TextResources.string(group, Strings.you_will_loose_this_opportunity)
                        group.startReplaceGroup(-1329375131)
                        var confirm = group.rememberedValue()
                        if (confirm === empty) {
                            // The confirm callback has no key, so the EmptyCallback(25) built on
                            // the first pass is the one every later pass uses.
                            confirm = EmptyCallback(25)
                            group.updateRememberedValue(confirm)
                        }
                        val onConfirm = confirm as Function0<Unit>
                        group.endReplaceGroup()
                        SessionWidgets.ConfirmDialog(endDialogState, question, warning, onConfirm, group, 3078)
                        // While a session is active, HoldToStopButton is wired to
                        // SessionAction(sessionViewModel, 9), FocusSessionAction's leave-room kind (a
                        // joined room is left, then the session stops). Otherwise SecondaryButton is
                        // wired to FocusAction(viewModel, 3).
                        if (SessionWidgets.isActive(runningState)) {
                            group.startReplaceGroup(1739154602)
                            val holdLabel = TextResources.string(group, Strings.hold_this_to_stop)
                            group.startReplaceGroup(-1329367874)
                            // The stop callback is rebuilt only when a different
                            // FocusSessionViewModel instance arrives.
                            val sessionChanged = group.changedInstance(sessionViewModel)
                            var stop = group.rememberedValue()
                            if (sessionChanged || stop === empty) {
                                stop = SessionAction(sessionViewModel, 9)
                                group.updateRememberedValue(stop)
                            }
                            val onStop = stop as Function0<Unit>
                            group.endReplaceGroup()
                            ActionButtons.HoldToStopButton(holdLabel, onStop, group, 48)
                            group.endReplaceGroup()
                        } else {
                            group.startReplaceGroup(1739577039)
                            val editLabel = TextResources.string(group, Strings.edit_stop_session)
                            val pauseIcon: Int? = Drawables.pause_button
                            group.startReplaceGroup(-1329350124)
                            val viewModelChanged = group.changedInstance(viewModel)
                            var edit = group.rememberedValue()
                            if (viewModelChanged || edit === empty) {
                                // FocusAction kind 3 here, while the start button uses kind 2 on
                                // the same view model; both are rebuilt only for a new view model
                                // instance.
                                edit = FocusAction(viewModel, 3)
                                group.updateRememberedValue(edit)
                            }
                            val onEdit = edit as Function0<Unit>
                            group.endReplaceGroup()
                            ActionButtons.SecondaryButton(editLabel, pauseIcon, onEdit, group, 0, 0)
                            group.endReplaceGroup()
                        }
                        // Closes the node opened by startReusableNode, after both the dialog and
                        // the button and before the surrounding replace group ends.
                        group.endNode()
                        group.endReplaceGroup()
                    }
                    // Runs on every pass outside every branch, so the body always ends with a
                    // VerticalSpacer of 10.
                    Spacers.VerticalSpacer(10, modifierCompanion, group)
                }
                // Like the other branches, returns Unit as the Any? result of Function3.
                return Unit
            }
        }
    }
}
