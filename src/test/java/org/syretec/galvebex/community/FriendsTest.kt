package org.syretec.galvebex.community

import android.Manifest
import android.app.Application
import android.app.usage.UsageStatsManager
import app.block.emergency.BlockWindowOverlay
import app.resources.ViewIds
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.ColorUtils
import app.screentime2.ScreenTimeSharer
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.joda.time.DateTimeUtils
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity.PermissionsRequest
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import org.syretec.galvebex.features.shareScreenTime.data.UserAndPeersScreenTime
import org.syretec.galvebex.grantBlockingPermissions
import java.time.LocalDate
import java.time.ZoneId
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.addedWindowViews
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.waitFor

/** Friends' screen time and the contacts of the find-friends page, from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var uid: String

    private val mavericksConfig = Mavericks.viewModelConfigFactory

    @Before
    fun signedIn() {
        uid = TestBackend.freshSignedUp()
        // The view models' states reach the page on the main thread, as in the app: the test's composition
        // resumes its collectors on the emitting thread, which otherwise is Mavericks' background flush thread
        // and takes recomposition and layout along with it, racing the main thread's frames.
        Mavericks.viewModelConfigFactory = with(mavericksConfig) {
            MavericksViewModelConfigFactory(debugMode, contextOverride, Dispatchers.Main, subscriptionCoroutineContextOverride)
        }
    }

    private var scenario: ActivityScenario<MainActivity>? = null

    private fun start() {
        scenario = ActivityScenario.launch(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
    }

    /** Closing the activity clears the landing view model, whose prefs listeners would act in later tests. */
    @After
    fun close() {
        scenario?.close()
        Mavericks.viewModelConfigFactory = mavericksConfig
    }

    @Test
    fun theFriendsAverageScreenTimeComesFromTheBackend() {
        val me = BackendServer.store.user(uid)
        for (hours in listOf(2L, 4L)) {
            val friend = BackendServer.store.user("friend-$hours-${System.nanoTime()}")
            friend.screenTime = JsonObject().apply { addProperty("totalScreenTime", hours * 3_600_000) }
            me.friends.add(friend.uid)
        }
        // An app opened before, so the landing's popup check (which fetches the peers' time) runs;
        // the user's own screen time of yesterday is one hour. The app's clock runs a day on, so
        // the account signed in on the app's yesterday and the share-screen-time popup may show.
        GalvebexSharedPrefs.NO_OF_TIMES_APP_OPEN = 1
        val app = ApplicationProvider.getApplicationContext<Application>()
        grantBlockingPermissions(app)
        DateTimeUtils.setCurrentMillisProvider { System.currentTimeMillis() / 1000 * 1000 + 24 * 3_600_000L }
        val yesterday = LocalDate.now().atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
            UsageStatsBuilder.newBuilder().setPackageName("com.example.video").setFirstTimeStamp(yesterday)
                .setLastTimeStamp(yesterday + 3_600_000).setTotalTimeInForeground(3_600_000).build())
        start()
        waitFor("the friends' average") { GalvebexSharedPrefs.GALVEBEX_USERS_PEERS_SCREEN_TIME == 3 * 3_600_000L }
        // The share-screen-time popup's pair: the user's hour against the friends' three.
        waitFor("the popup's values") { ScreenTimeSharer.userAndPeersScreenTime == UserAndPeersScreenTime(3_600_000, 3 * 3_600_000L) }
        // The popup names the day it counts.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Yesterday: 1 hrs").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The story option opens the story prompt; its Post story shares the story to Instagram with the invite link. */
    @Test
    fun theFindFriendsPagesStoryOptionPostsAnInstagramStoryWithTheInviteLink() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val instagram = ComponentName("com.instagram.android", "com.instagram.android.StoryShare")
        shadowOf(app.packageManager).addActivityIfNotPresent(instagram)
        shadowOf(app.packageManager).addIntentFilterForActivity(instagram, IntentFilter("com.instagram.share.ADD_TO_STORY").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("image/png")
        })
        start()
        openFindFriends()
        compose.onNodeWithText("Post an Instagram story").performScrollTo().performClick()
        // (before: the dialog repeated the card it was opened from, and its Post story only closed it)
        val message = "Share your progress as an Instagram story and tag us."
        compose.waitUntil(5_000) { compose.onAllNodesWithText(message).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(message).assertCountEquals(1)
        compose.onNodeWithText("Post story").performClick()
        val story = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == "com.instagram.share.ADD_TO_STORY" }
        assertEquals("image/png" to "com.instagram.android", story.type to story.`package`)
        assertTrue(story.getStringExtra("content_url")!!, story.getStringExtra("content_url")!!.contains("uid=$uid"))
        compose.onAllNodes(isDialog()).assertCountEquals(0)
    }

    /** "Share your profile" opens the share sheet with the user's invite link (fetched first if it has not come yet). */
    @Test
    fun theFindFriendsPagesShareYourProfileSharesTheInviteLink() {
        start()
        openFindFriends()
        compose.onNodeWithText("Share your profile").performClick()
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var shared: String? = null
        waitFor("the share sheet", { compose.waitForIdle() }) {
            generateSequence { started.nextStartedActivity }.filter { it.action == Intent.ACTION_CHOOSER }
                .forEach { shared = it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.getStringExtra(Intent.EXTRA_TEXT) }
            shared != null
        }
        assertTrue(shared!!, shared!!.contains("uid=$uid"))
    }

    /**
     * Choose from contacts asks for contact access, and the picker shows the invite page's permission page until it
     * is given; then it lists the phone's contacts under its search field (its label shown while empty) and stores
     * them on the backend. On the run command's screen (360 dp wide, wider than the platform's dialog width)
     * the picker never settled before (AppNotIdleException).
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-mdpi")
    fun theFindFriendsPagesContactsAskForAccessThenListAndStoreTheContacts() {
        start()
        openFindFriends()
        compose.onNodeWithText("Choose from contacts").performClick()
        var asked: PermissionsRequest? = null
        compose.waitUntil(5_000) { scenario!!.onActivity { asked = shadowOf(it).lastRequestedPermission }; asked != null }
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), asked!!.requestedPermissions.toList())
        compose.onNode(hasText("Give permission") and hasAnyAncestor(isDialog())).assertExists()
        givenContact("Ada Reyes", "+15550100")
        scenario!!.onActivity { it.onRequestPermissionsResult(asked!!.requestCode, asked!!.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)) }
        compose.waitForIdle()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Ada Reyes").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Search") and hasSetTextAction()).assertExists()
        waitFor("the stored contacts") { BackendServer.store.user(uid).contacts?.toString()?.contains("+15550100") == true }
    }

    /** The system back closes the find-friends page and logs its close. */
    @Test
    fun theFindFriendsPagesBackClosesItAndLogsTheClose() {
        start()
        openFindFriends()
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Choose from contacts").fetchSemanticsNodes().isEmpty() }
        assertTrue(analytics.AnalyticsEvents.events.any { it.name == "close" && it.values["fileName"] == "findFriends" })
    }

    @Test
    fun theInvitePageAsksForContactAccessWhileItIsNotGiven() {
        openInvitePage()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Give permission").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Allow access to contacts to find friends who use Galvebex.").assertExists()
        scenario!!.onActivity { assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(it).lastRequestedPermission?.requestedPermissions?.single()) }
        // The system back closes the page.
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Give permission").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theInvitePageListsTheContactsOnceAccessIsGiven() {
        givenContact("Lin Okafor", "+15550111")
        openInvitePage()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Lin Okafor").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Invite").assertExists()
        // No loading dialog stays over the loaded list.
        compose.waitForIdle()
        compose.onAllNodes(isDialog()).assertCountEquals(0)
        // Its Invite texts the contact the invitation with a link to the app.
        compose.onNodeWithText("Invite").performClick()
        val sms = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertTrue(sms.getStringExtra("sms_body")!!, sms.getStringExtra("sms_body")!!.contains("https://"))
    }

    /** The block window's invite button opens MainActivity on the invite page. */
    @Test
    fun theBlockWindowsInviteButtonOpensTheInvitePage() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        BlockWindowOverlay.show(application, "com.example.blocked")
        // No trial on record: the banner's countdown turns red on its background, and the red reads there.
        val countdown = addedWindowViews(application).last().findViewById<android.widget.TextView>(ViewIds.txtFreeTrailEndCountDown)!!
        assertTrue(ColorUtils.calculateContrast(countdown.currentTextColor, (countdown.background as BitmapDrawable).bitmap.getPixel(0, 0)) >= 4.5)
        addedWindowViews(application).last().findViewById<android.view.View>(ViewIds.llFreeTrailInviteNow)!!.performClick()
        BlockWindowOverlay.isShowing = false // Robolectric never attaches the overlay, so hide() can't remove it
        val started = shadowOf(application).nextStartedActivity
        // The app's running task starts over on MainActivity, which reads the extra (no second one on top of it)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        scenario = ActivityScenario.launch(started)
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Give permission").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Contact access granted and one contact on the phone. */
    private fun givenContact(name: String, number: String) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.buildContentProvider(Contacts::class.java).create(ContactsContract.AUTHORITY)
        app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply {
            put(Phone.DISPLAY_NAME, name)
            put(Phone.NUMBER, number)
        })
    }

    /** The profile page's invite panel (beside Add friends, the first commit's invite_friends click) opens the find-friends page, its options listed. */
    private fun openFindFriends() {
        compose.onNodeWithText("Profile").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Add friends").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Invite friends").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Choose from contacts").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The profile page's Add friends (the first commit's add_friends click, logged on the settings page) opens the invite page. */
    private fun openInvitePage() {
        start()
        compose.onNodeWithText("Profile").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Add friends").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Add friends").performClick()
        assertTrue(analytics.AnalyticsEvents.events.any { it.name == "add_friends" && it.values["category"] == "settingsPage" })
    }

    /** The phone's contacts: the rows inserted, answered to any query. */
    class Contacts : ContentProvider() {
        private val rows = mutableListOf<ContentValues>()

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection!!).apply { rows.forEach { row -> addRow(projection.map { row.getAsString(it) }) } }

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows.add(values!!)
            return Uri.withAppendedPath(uri, rows.size.toString())
        }

        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
