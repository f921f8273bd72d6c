@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components2

// Moved from ComposeScreens.kt: copies of navigation-compose's own DialogHost and
// PopulateVisibleList, which nothing calls (stay out for good, see left-out.txt).

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider

/**
 * DialogNavigator's backStack, transitionInProgress, dismiss and onTransitionComplete are internal
 * to navigation-compose; the file-level suppression of invisible-member checks is what lets this
 * host call them.
 */
@Composable
fun NavigationDialogHost(dialogNavigator: DialogNavigator) {
    val saveableStateHolder = rememberSaveableStateHolder()
    val dialogBackStack by dialogNavigator.backStack.collectAsState()
    val isInspecting = LocalInspectionMode.current
    // Only entries that are at least STARTED (or everything in preview) are shown.
    val visibleBackStack = remember(dialogBackStack) {
        SnapshotStateList<NavBackStackEntry>().apply {
            addAll(
                dialogBackStack.filter { entry ->
                    isInspecting || entry.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                }
            )
        }
    }
    ObserveDestinationLifecycles(visibleBackStack, dialogBackStack)

    val transitionInProgress by dialogNavigator.transitionInProgress.collectAsState()
    val dialogsToDispose = remember { mutableStateListOf<NavBackStackEntry>() }

    for (backStackEntry in visibleBackStack) {
        // Every entry on this back stack must have a DialogNavigator.Destination, or this cast
        // throws ClassCastException.
        val destination = backStackEntry.destination as DialogNavigator.Destination
        Dialog(
            onDismissRequest = { dialogNavigator.dismiss(backStackEntry) },
            properties = destination.dialogProperties,
        ) {
            // Keyed on the entry, so each shown dialog registers once; its transition is completed
            // in onDispose, when the dialog leaves composition.
            DisposableEffect(backStackEntry) {
                dialogsToDispose.add(backStackEntry)
                onDispose {
                    dialogNavigator.onTransitionComplete(backStackEntry)
                    dialogsToDispose.remove(backStackEntry)
                }
            }
            backStackEntry.LocalOwnersProvider(saveableStateHolder) {
                destination.content(backStackEntry)
            }
        }
    }

    // An entry still marked in transition but already off the back stack and not on screen has no
    // dialog whose onDispose would complete it, so it is completed here.
    LaunchedEffect(transitionInProgress, dialogsToDispose) {
        transitionInProgress.forEach { entry ->
            if (!dialogNavigator.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
                dialogNavigator.onTransitionComplete(entry)
            }
        }
    }
}

@Composable
fun ObserveDestinationLifecycles(
    visibleEntries: MutableList<NavBackStackEntry>,
    backStack: Collection<NavBackStackEntry>,
) {
    val isInspecting = LocalInspectionMode.current
    for (entry in backStack) {
        DisposableEffect(entry.lifecycle) {
            // In preview, any event makes the entry visible. Otherwise ON_START adds it once,
            // without duplicates, and ON_STOP removes it.
            val observer = LifecycleEventObserver { _, event ->
                if (isInspecting && !visibleEntries.contains(entry)) {
                    visibleEntries.add(entry)
                }
                if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
                    visibleEntries.add(entry)
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    visibleEntries.remove(entry)
                }
            }
            entry.lifecycle.addObserver(observer)
            // The observer is removed when the entry leaves the back stack or its lifecycle object
            // changes, so a stale entry cannot be re-added.
            onDispose {
                entry.lifecycle.removeObserver(observer)
            }
        }
    }
}
