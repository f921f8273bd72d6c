/*
 * Builds a lazy list's content for one onboarding section. The section number picks the fixed
 * keyed items added through g0.g_2(p1).addItem, the content-type number and the
 * ItemContentRendererAppKinds kind. Section 0 puts a header before one row per element. Section 1
 * adds one EditPanelLambda row per string. Every other section wraps the element rows between
 * three leading keys and one trailing key. Within a call, items and selectedState are shared by
 * every row and renderer.
 */
package app.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.onboarding2.CulpritKeys
import app.onboarding2.NotificationStateKeys
import app.onboarding2.PermissionStyleKeys
import app.onboarding2.ProfileStateKeys
import app.onboarding2.ReminderStateKeys

/** A lazy-list item's content (EditPanelLambda is its compiled form; the o1.c_2 keys go in through g0.g_2.addItem). */
private typealias ItemContent = @Composable LazyItemScope.() -> Unit

/**
 * Implements Function1 over LazyListScope, so an instance can be passed wherever list content is
 * expected.
 */
class OnboardingListContent(
    val items: List<Any>,
    val selectedState: MutableState<*>,
    val section: Int,
) : Function1<LazyListScope, Unit> {

    /**
     * Each call builds a new renderer. Only items and selectedState carry over between calls.
     */
    override fun invoke(p1: LazyListScope) {

        when (section) {
            0 -> {
                // The header is added first, so it sits above every element row.
                g0.g_2(p1).addItem(ListContentSingletons.header)
                val renderer = ItemContentRendererAppKinds(items, selectedState, 0)
                // There is one row per element, and each row passes its index to the renderer.
                // With an empty list, only the header is shown.
                p1.items(
                    count = items.size,
                    contentType = ListItemContentType(items, 0),
                    itemContent = { index -> renderer.renderItem(this, index) }
                )
            }

            1 -> {
                items.forEach {
                    // Each element must be a String, or the cast throws. Each element becomes its
                    // own item, and every item shares selectedState.
                    p1.item(content = EditPanelLambda(it as String, selectedState) as ItemContent)
                }
            }

            // Option screens: three leading items, the options, then one trailing item
            2 -> {
                g0.g_2(p1).addItem(PermissionStyleKeys.permissionOne)
                g0.g_2(p1).addItem(PermissionStyleKeys.permissionTwo)
                g0.g_2(p1).addItem(PermissionStyleKeys.permissionThree)
                // Here and in sections 3 to 5, the renderer kind is the section number minus one.
                // Sections 0 and else use kinds 0 and 5.
                val renderer = ItemContentRendererAppKinds(items, selectedState, 1)
                // Traced with two items, the list is permissionOne, permissionTwo,
                // permissionThree, the two rows, then permissionFour: six entries in all.
                p1.items(
                    count = items.size,
                    contentType = ListItemContentType(items, 13),
                    itemContent = { index -> renderer.renderItem(this, index) }
                )
                // Calls add entries in order, so this key always follows the last element row.
                // With no elements, it directly follows permissionThree.
                g0.g_2(p1).addItem(PermissionStyleKeys.permissionFour)
            }

            3 -> {
                g0.g_2(p1).addItem(CulpritKeys.culpritOne)
                g0.g_2(p1).addItem(CulpritKeys.culpritTwo)
                g0.g_2(p1).addItem(CulpritKeys.culpritThree)
                // This branch is the same pattern as section 2, with culprit keys, kind 2 and
                // content type 14.
                val renderer = ItemContentRendererAppKinds(items, selectedState, 2)
                p1.items(
                    count = items.size,
                    contentType = ListItemContentType(items, 14),
                    itemContent = { index -> renderer.renderItem(this, index) }
                )
                g0.g_2(p1).addItem(CulpritKeys.culpritFour)
            }

            4 -> {
                g0.g_2(p1).addItem(ReminderStateKeys.reminderOne)
                g0.g_2(p1).addItem(ReminderStateKeys.reminderTwo)
                g0.g_2(p1).addItem(ReminderStateKeys.reminderThree)
                // Reminder keys go with kind 3 and content type 16. Note that the content-type
                // numbers skip 15.
                val renderer = ItemContentRendererAppKinds(items, selectedState, 3)
                p1.items(
                    count = items.size,
                    contentType = ListItemContentType(items, 16),
                    itemContent = { index -> renderer.renderItem(this, index) }
                )
                g0.g_2(p1).addItem(ReminderStateKeys.reminderFour)
            }

            5 -> {
                g0.g_2(p1).addItem(NotificationStateKeys.notificationOne)
                g0.g_2(p1).addItem(NotificationStateKeys.notificationTwo)
                g0.g_2(p1).addItem(NotificationStateKeys.notificationThree)
                // Notification keys go with kind 4 and content type 17.
                val renderer = ItemContentRendererAppKinds(items, selectedState, 4)
                p1.items(
                    count = items.size,
                    contentType = ListItemContentType(items, 17),
                    itemContent = { index -> renderer.renderItem(this, index) }
                )
                g0.g_2(p1).addItem(NotificationStateKeys.notificationFour)
            }

            else -> {
                // Any section outside 0 to 5, negatives included, lands here. It uses profile
                // keys, kind 5 and content type 18.
                g0.g_2(p1).addItem(ProfileStateKeys.profileOne)
                g0.g_2(p1).addItem(ProfileStateKeys.profileTwo)
                g0.g_2(p1).addItem(ProfileStateKeys.profileThree)
                val renderer = ItemContentRendererAppKinds(items, selectedState, 5)
                p1.items(
                    count = items.size,
                    contentType = ListItemContentType(items, 18),
                    itemContent = { index -> renderer.renderItem(this, index) }
                )
                g0.g_2(p1).addItem(ProfileStateKeys.profileFour)
            }
        }

    }
}
