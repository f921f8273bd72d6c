package org.syretec.galvebex.analytics

import analytics.AnalyticsEvents
import app.lambdas.DispatchingFunction0
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.selectAppsPage.data.DisplayAppsItemModel

/** An app action's analytics event reaches the analytics service with its name and values. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsEventsTest {
    @Before
    fun fresh() {
        GalvebexSharedPrefs.clear()
        AnalyticsEvents.events.clear()
    }

    @Test
    fun removingANewInstallAppLogsItsEvent() {
        GalvebexSharedPrefs.NEW_INSTALL_APP_PACKAGE_LIST.add("com.example.game")
        DispatchingFunction0(DisplayAppsItemModel(packageName = "com.example.game"), 4).invoke()
        val event = AnalyticsEvents.events.single()
        assertEquals("remove_app", event.name)
        assertEquals(mapOf("category" to "block_new_install_app", "fileName" to "block_new_install_app"), event.values)
        assertFalse("com.example.game" in GalvebexSharedPrefs.NEW_INSTALL_APP_PACKAGE_LIST)
    }
}
