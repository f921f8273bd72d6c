/*
 * Validates, saves and tracks time-based blocking schedules. saveSchedule checks the form input in
 * a fixed order, encodes the chosen days, skips unchanged edits and, after an optional coin spend,
 * hands off to persistSchedule. persistSchedule builds the stored model, writes it through the
 * view model and starts a background push via waitAndPush. filterActiveSchedules decides which
 * saved schedules are running and keeps GalvebexSharedPrefs.SCHEDULE_SESSION_ACTIVE_LIST in step,
 * recording coins once when a schedule listed there stops being active. Because that list is keyed
 * by schedule name, names must stay unique, and saving a schedule first removes its name from the
 * list.
 */
package app.schedule

import android.content.Context
import app.usage.monitor.AppBlockUtils
import auth.FirebaseHelper
import app.browser.detect.BrowserDetector
import app.mapping.BuddyGate
import coins.CoinRewardHelper as CoinRewards
import app.dialogs.ConfirmationType
import app.context.AppContextHolder as AppContextProvider
import database.GalvebexDatabaseProvider as AppDatabase
import h3.y_2
import app.registrar.AppUiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.UserActionLogger
import app.navigation.NavigationEvent
import org.syretec.galvebex.R
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.data.SessionCoinsRewardParams
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService
import app.scope.AppScope
import time.IntOffsetUtils
import app.ui.ToastUtils
import app.links.AppUtils
import utils.formatTime
import x5.t_2

object ScheduleSessionUtils {

    /**
     * Each failed check shows one toast and returns, so at most one message appears and nothing is
     * saved. The checks run in the order below, so an empty name is reported before missing times,
     * and a whitespace-only name counts as empty.
     */
    @JvmStatic
    fun saveSchedule(
         navController: t_2,
         emojiIcon:String,
         viewModel: SchedulePageViewModel,
         sessionName: y_2,
         timeFrom: Long,
         timeTo: Long,
         dayList: List<Int>,
         appsList: List<String>,
         websiteList: List<String>,
         keywordList: List<String>,
         context: Context,
         isForEditSchedule: Boolean,
         editScheduleModel: ScheduleBlockingItemModel?,
         scheduleListOnSaveTime: List<ScheduleBlockingItemModel>?,
         landingPageViewModel: LandingPageViewModel,
         onCancel:()->Unit
         ) {
        if (sessionName.text.trim().toString().isEmpty()) {
            ToastUtils.showToast(AppContextProvider.context().getString(R.string.please_enter_schedule_name))
            return
        }
        else if (timeFrom < 0L) {
            ToastUtils.showToast(AppContextProvider.context().getString(R.string.please_select_from_time))
            return
        } else if (timeTo < 0L) {
            ToastUtils.showToast(AppContextProvider.context().getString(R.string.please_select_to_time))
            return
        }
        else {
            // A negative diff is allowed and is treated by filterActiveSchedules as overnight.
            // From 79,200,000 to 3,600,000 gives -75,600,000 and passes, while from 3,600,000 to
            // 3,630,000 gives 30,000 and is rejected.
            val diff = timeTo - timeFrom
            // schedules shorter than one minute are rejected
            if (diff < 60000L && diff >=0L) {
                ToastUtils.showToast(AppContextProvider.context().getString(R.string.schedule_duration_error))
                return
            }

        }

        if (dayList.isEmpty()) {
            ToastUtils.showToast(AppContextProvider.context().getString(R.string.please_select_days_of_week))
            return
        }
        else if ((appsList.isEmpty() && websiteList.isEmpty() && keywordList.isEmpty())) {
            ToastUtils.showToast(AppContextProvider.context().getString(R.string.please_select_atlease_one_item))
            return
        }
        // Without permissions, only the permission page flag is set. The save still goes on below,
        // skipping the accessibility check.
        if( !AppUtils.hasRequiredPermissions()){
            GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE = true
        } else {
            // Website and keyword blocking need the accessibility service. When it is off, the
            // save is abandoned after setting BrowserDetector.flag and calling setVpnEnabled(true)
            // on the landing view model.
            if (websiteList.isNotEmpty() || keywordList.isNotEmpty()){
                if( !BrowserDetector.isAccessibilityServiceEnabled()){
                    BrowserDetector.flag=true
                    landingPageViewModel.setVpnEnabled(true)
                    return
                }
            }
        }

        // The trimmed name must match exactly. An edit (editScheduleModel non-null) may keep
        // its own name, but not take another schedule's.
        var matchingScheduleSession: ScheduleBlockingItemModel? = null

        // A null list skips the check, and only the first schedule with the same trimmed name is
        // kept.
        scheduleListOnSaveTime?.let {
            for (type in it) {
                if (type.scheduleName == sessionName.text.trim().toString()) {
                    matchingScheduleSession = type
                    break
                }
            }
        }
        // For a new schedule editScheduleModel is null, so any match is rejected. Unique names
        // also matter because SCHEDULE_SESSION_ACTIVE_LIST tracks running schedules by name.
        if (matchingScheduleSession != null && matchingScheduleSession?._id != editScheduleModel?._id) {
            ToastUtils.showToast(AppContextProvider.context().getString(R.string.session_name_already_exist))
            return
        }

        // dayList holds zero-based positions; adding one gives the 1 to 7 range that
        // daysOfWeekNames expects, so [6, 0] becomes [7, 1], sorts to "17" and is stored as 17.
        val daysString = dayList.map { it + 1 }  // Increment each element by 1
        // days are stored as one number made of their digits, e.g. 135
        val daysOfWeek = daysString.sorted().joinToString(", ").replace(", ", "").toLongOrNull()?:0L

        // Lists are stored as ", "-joined strings in the same format as the saved model, which
        // lets the unchanged-edit check below compare them as plain strings. App names are
        // trimmed, but websites and keywords are not.
        val packageNamesList = appsList.joinToString(", ") { it.trim() }
        val selectedWebsiteList = websiteList.joinToString(", ")
        val selectedKeywordsList = keywordList.joinToString(", ")
        val scheduleName = sessionName.text.trim().toString()

        editScheduleModel?.let {

            // If every stored field and the emoji match, the edit is treated as a cancel: onCancel
            // runs and nothing is written or pushed.
            if ((scheduleName == it.scheduleName &&
                        timeFrom == it.fromTime &&
                        timeTo == it.toTime &&
                        daysOfWeek == it.daysOfWeek &&
                        packageNamesList == it.selectedApps &&
                        selectedWebsiteList == it.selectedWebsite &&
                        selectedKeywordsList == it.selectedKeywords) && emojiIcon==editScheduleModel.scheduleEmoji
            ) {
                onCancel()
                return

            }

        }

        // The event is logged before the coin check, so it is recorded even when the save later
        // stops for lack of coins.
        UserActionLogger.logEvent("scheduleSession","ScheduleSessionUtils", "selected_time_${timeFrom.formatTime()}_${timeTo.formatTime()}")

        // Coins come from the profile JSON cached in shared prefs, and a missing profile or user
        // counts as 0 coins.
        val data = AppUtils.fromJson<UserProfileData>(UserProfileData::class.java, GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA)
        val coinLeft = (data)?.user?.coins ?:0

        // more than 10000 apps costs coins
        if(appsList.size > 10000) {
            // With more than 100 coins, spendCoinsForMultipleApps runs persistSchedule as its
            // callback. Otherwise syncStatus records ADD_MULTI_APPS and the user is sent to the
            // coin history page without saving.
            if (coinLeft>100) {
                viewModel.spendCoinsForMultipleApps {
                    persistSchedule(
                        sessionName,
                        emojiIcon,
                        timeFrom,
                        timeTo,
                        daysOfWeek,
                        packageNamesList,
                        selectedWebsiteList,
                        selectedKeywordsList,
                        editScheduleModel,
                        isForEditSchedule,
                        context,
                        viewModel,
                        onCancel
                    )
                }
            }else{
                    AppUtils.syncStatus=AppScope.ADD_MULTI_APPS
                    landingPageViewModel.onNavItemClicked(NavigationEvent.COIN_HISTORY)
            }

        }else {
            persistSchedule(
                sessionName,
                emojiIcon,
                timeFrom,
                timeTo,
                daysOfWeek,
                packageNamesList,
                selectedWebsiteList,
                selectedKeywordsList,
                editScheduleModel,
                isForEditSchedule,
                context,
                viewModel,
                onCancel
            )
        }
    }
    /**
     * saveSchedule calls this after validation, with the days already encoded as one number and
     * the lists already joined into strings.
     */
    fun persistSchedule(
        sessionName: y_2,
        emojiIcon:String,
        timeFrom: Long,
        timeTo: Long,
        daysString: Long,
        packageNamesList: String,
        selectedWebsiteList: String,
        selectedKeywordsList: String,
        editSession: ScheduleBlockingItemModel?,
        isForEditSchedule: Boolean,
        context: Context,
        viewModel: SchedulePageViewModel,
        onCancel:()->kotlin.Unit
    ){
        // The owner id falls back from the signed-in Firebase user to the cached profile's uid,
        // and finally to an empty string.
        val currentUserId = FirebaseHelper.currentUser()?.uid ?: AppUtils.fromJson<UserProfileData>(UserProfileData::class.java, GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA)?.user?.uid ?:""
        val prefixForId = "${currentUserId}_schedule_session_${mo.b_2().a}"


        // An edit keeps the schedule's existing _id, so the same record is written and pushed
        // again; only a new schedule gets the built prefixForId.
        val model = ScheduleBlockingItemModel(
            scheduleName = sessionName.text.trim().toString(),
            scheduleEmoji = emojiIcon,
            fromTime = timeFrom,
            toTime = timeTo,
            daysOfWeek = daysString,
            selectedApps = packageNamesList,
            selectedWebsite = selectedWebsiteList,
            selectedKeywords = selectedKeywordsList,
            isEditedFromToDays = mo.b_2().a,
            _id =  editSession?._id ?: prefixForId
        )

        // Dropping the name means the next filterActiveSchedules pass cannot see this schedule as
        // finished and record coins for it. If the schedule is active again, that pass simply
        // re-adds it.
        GalvebexSharedPrefs.SCHEDULE_SESSION_ACTIVE_LIST.remove(model.scheduleName)


        // For an edit, the insert and push wait for BuddyGate's confirmation callback. The
        // notification refresh and onCancel below run at once either way.
        if(isForEditSchedule){
            BuddyGate.open(
                context,
                openFrom = ConfirmationType.EDIT_SCHEDULE_SESSION,
            ){
                viewModel.insertSchedule(model)
                waitAndPush(item = model, isEdit = true)
            }
        }else{
            viewModel.insertSchedule(model)
            waitAndPush(item = model, isEdit = false)
        }

        CoroutineScope(Dispatchers.IO).launch {
            BlockAppDetectService.showFocusNotification()
        }
        onCancel()

    }

    /**
     * Nothing is awaited here: the push starts in a new IO coroutine that has no parent job, and
     * the method returns immediately.
     */
    fun waitAndPush(
        item: ScheduleBlockingItemModel,
        isEdit: Boolean
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            ScheduleSessionPushCoroutine(
                item = item,
                isEdit = isEdit
            ).pushSession()
        }
    }

     /**
      * Writes straight through the DAO instead of the view model, and refreshes the notification
      * only after the insert returns.
      */
     suspend fun waitForBlockingReady(
        model: ScheduleBlockingItemModel,
    ) {
        AppDatabase.getInstance().scheduleDao().insert(model)
        /** show focus notification **/
        BlockAppDetectService.showFocusNotification()
    }

    /**
     * Expects every character to be a digit from 1 to 7, where 1 maps to Monday and 7 to Sunday,
     * so "157" yields Monday, Friday, Sunday. Any other character fails in toInt or in the list
     * lookup.
     */
    fun daysOfWeekNames(dayName:String): ArrayList<String> {
        val daysOfWeek = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
        val dayName=dayName.map { it.toString().toInt() }
        return ArrayList(dayName.mapIndexed{ _,num-> daysOfWeek[num-1] })


    }
    /**
     * Returns the schedules running at this moment. As side effects it updates
     * SCHEDULE_SESSION_ACTIVE_LIST, records completion coins and refreshes the focus notification.
     * A null or empty input returns an empty list.
     */
    fun filterActiveSchedules(scheduleList: List<ScheduleBlockingItemModel>?): ArrayList<ScheduleBlockingItemModel> {
        val activeSchedules = arrayListOf<ScheduleBlockingItemModel>()

        scheduleList?.forEach {

            val schedule = it
            // A negative diff marks a schedule whose toTime is earlier than its fromTime, which is
            // the overnight case.
            val diff = schedule.toTime - schedule.fromTime
            val currentTime = mo.b_2().a

            val daysList = schedule.daysOfWeek.toString().map {
                it.toString().toIntOrNull() ?: 8 // 8 as a fallback for non-numeric characters
            }
            val isToday = daysList.contains(mo.b_2().f())

            // an overnight schedule may still be running from yesterday
            val  isKal =
                if (diff<0L) {
                    // Days run from 1 to 7, so the day before 1 wraps to 7.
                    var yesterday = mo.b_2().f() - 1
                    if (yesterday == 0) {
                        yesterday = 7
                    }
                    daysList.contains(yesterday)
                }
                else false

            // isActiveNow requires isKal, so it can only be true for an overnight schedule whose
            // previous day is selected. Its window is bounded by startOfToday and by the value
            // built from toTime.
            val isActiveNow: Boolean =
                IntOffsetUtils.startOfToday().a <= currentTime &&
                        currentTime <= IntOffsetUtils.startOfToday().q(schedule.toTime.toInt()).a &&
                        isKal

            // Combine both date and day checks
            val isActiveToday: Boolean =
                IntOffsetUtils.startOfToday().q(schedule.fromTime.toInt()).a <= currentTime &&
                        currentTime <= (
                        if(diff<0L){ mo.b_2().o(1).u() }
                        else{ IntOffsetUtils.startOfToday().q(schedule.toTime.toInt()) }).a &&
                        isToday

            //scheduleTimer for daily completed at night
            if (
                GalvebexSharedPrefs.SCHEDULE_SESSION_ACTIVE_LIST.contains(schedule.scheduleName)
                && (!isActiveToday && !isActiveNow)) {
                // A name still in the active list while neither check holds means the schedule was
                // running on an earlier pass and has now ended. e is the duration used for the
                // reward: for 3,600,000 to 9,000,000 it is 5,400,000, and for an overnight
                // schedule toTime is added to the span from the fromTime bound onward.
                val e =
                    if(schedule.toTime<schedule.fromTime) {
                        val e2 = mo.b_2().o(1).u().a -

                                IntOffsetUtils.startOfToday().q(
                                    schedule.fromTime.toInt()
                                ).a
                        schedule.toTime + e2
                    }
                    else{
                        schedule.toTime - schedule.fromTime
                    }

                val s= mo.b_2(schedule.isEditedFromToDays).u().a
                val e1= mo.b_2(schedule.isEditedFromToDays).u().o(1).a
                val e3= mo.b_2(schedule.isEditedFromToDays).u().o(2).a
                val startOfTheDay: Long = mo.b_2().a
                // This branch records coins only when isEditedFromToDays is no later than today's
                // fromTime-based bound.
                if(s <= startOfTheDay && startOfTheDay<= e1){
                    if (schedule.isEditedFromToDays<=
                        IntOffsetUtils.startOfToday().q(
                        schedule.fromTime.toInt()).a
                    ) {

                        val timerSchedule = CoinRewards.calculateRewardCoins(AppBlockUtils.splitCommaList(schedule.selectedApps).size, e).toInt()

                        CoinRewards.recordBlockingCompleteCoin(SessionCoinsRewardParams("schedule",
                            schedule.scheduleName,
                            timerSchedule,
                            mo.b_2.n(mo.h_2.b).a
                        ))
                    }
                }
                else {
                    val currentTimeForCut = mo.b_2().a
                    //for 5:00 after cutted sessions
                    if(
                        schedule.fromTime>schedule.toTime &&
                                 e1 <= currentTimeForCut
                                && currentTimeForCut <= e3
                    ) {
                        if (schedule.isEditedFromToDays<=
                                mo.b_2().u().l(1).q(
                            schedule.fromTime.toInt()).a
                        ) {

                            val timerSchedule = CoinRewards.calculateRewardCoins(AppBlockUtils.splitCommaList(schedule.selectedApps).size, e).toInt()

                            CoinRewards.recordBlockingCompleteCoin(SessionCoinsRewardParams("schedule",
                                schedule.scheduleName,
                                timerSchedule,
                                mo.b_2.n(mo.h_2.b).a
                            ))
                        }
                    }
                    else {
                        // Any other case records the reward without an edit check.
                        val timerSchedule = CoinRewards.calculateRewardCoins(AppBlockUtils.splitCommaList(schedule.selectedApps).size, e).toInt()
                        CoinRewards.recordBlockingCompleteCoin(SessionCoinsRewardParams("schedule",
                            schedule.scheduleName,
                            timerSchedule,
                            mo.b_2.n(mo.h_2.b).a
                        ))

                    }
                }

                // Removing the name after recording keeps the reward from repeating on the next
                // pass.
                GalvebexSharedPrefs.SCHEDULE_SESSION_ACTIVE_LIST.remove(schedule.scheduleName)
                CoroutineScope(Dispatchers.IO).launch {
                    BlockAppDetectService.showFocusNotification()
                }
            }
            // A schedule that enters an active window is added once, which arms the reward path
            // above for when it ends.
            if(
                !GalvebexSharedPrefs.SCHEDULE_SESSION_ACTIVE_LIST.contains(schedule.scheduleName) &&
                (isActiveNow || isActiveToday)){
                GalvebexSharedPrefs.SCHEDULE_SESSION_ACTIVE_LIST.add(schedule.scheduleName)
                CoroutineScope(Dispatchers.IO).launch {
                    BlockAppDetectService.showFocusNotification()
                }
            }



                    // Check if both conditions are satisfied
                if (isActiveNow || isActiveToday) {
                    activeSchedules.add(schedule)
                }



        }

        return activeSchedules
    }
}
