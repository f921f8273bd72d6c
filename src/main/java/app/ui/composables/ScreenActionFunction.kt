/*
 * Re-invokes a landing or list composable from four captured values, chosen by variant, when
 * called with a Composer and a second argument that is not read. Each handled branch casts the
 * captured values to the types its composable takes, casts the first argument to Composer and
 * passes a fixed value through ChangedFlags.update, so a value of the wrong type in any slot fails
 * its cast. Only variants 1, 6 and 14 are handled here; every other variant throws
 * IllegalStateException, and because the class is open, invoke can be overridden.
 */
package app.ui.composables

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.compose.runtime.ChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import app.ui.landing.LandingComposables
import app.ui.lists.ListComposables
import androidx.compose.runtime.MutableState
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.inviteFriend.data.DisplayContactData
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * Two-argument function whose behaviour is chosen by [variant]: most variants
 * re-invoke a composable with the captured values, the last two read zip extra fields.
 */
open class ScreenActionFunction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    flags: Int,
    val variant: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Takes the Function0 given in fourth place and stores it as first, so a variant-14 instance
     * built this way finds its action where that branch casts first to () -> Unit.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, first: Function0<*>, flags: Int, variant: Int) :
        this(first, second, third, fourth, flags, variant)

    /**
     * No branch below reads changedOrSize, and composerOrTag must be a Composer for every handled
     * variant.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerOrTag: Any?, changedOrSize: Any?) {
        when (variant) {
            1 -> {
                val landingViewModel = first as LandingPageViewModel
                val focusViewModel = second as FocusSessionViewModel
                val sheetState = third as SnackbarHostState
                val callback = fourth as CoroutineScope
                val composer = composerOrTag as Composer
                LandingComposables.FocusSessionSection(landingViewModel, focusViewModel, sheetState, callback, composer, ChangedFlags.update(385))
            }
            6 -> {
                val contact = first as DisplayContactData
                val selectedContacts = second as SnapshotStateList<*>
                val inviteViewModel = third as InviteFriendViewModel
                val context = fourth as Context
                val composer = composerOrTag as Composer
                LandingComposables.ContactItemRow(contact, selectedContacts, inviteViewModel, context, composer, ChangedFlags.update(49))
            }
            // The captured slots are used out of order: second is the state, third and fourth are
            // the title and message strings, and first is the action, which is passed after them.
            14 -> {
                val state = second as MutableState<Any?>
                val title = third as String
                val message = fourth as String
                val action = first as () -> Unit
                val composer = composerOrTag as Composer
                ListComposables.TextDialog(state, title, message, action, composer, ChangedFlags.update(3079))
            }
            // (r33-c) variants 0, 2-5 and 7-13 stand, lines intact, in ScreenActionFunctionWaitingKinds;
            // 15 and the rest (zip extra fields) in ScreenActionFunctionLibraryCopies.
            else -> throw IllegalStateException("variant $variant is drawn by a subclass")
        }
    }
}
