/*
 * Two-argument function object that dispatches on kind. Kinds 0–7 ask a MeasureResultBuilder for
 * an intrinsic width or height at the given size, and kinds 8–11 return copies of a
 * FocusSessionState with an async result stored. Kind 12 saves a NavController's state into a
 * Bundle, kind 13 runs a composable node UI, and any other kind reads a ScrollState's value. For
 * kind 12 and the last kind, the SaverScope argument is only cast, not used.
 */
package nav

import android.os.Bundle
import t8.b_2 as AsyncState
import bundles.BundleFactory
import containers.MapFactory
import content.NodeContent
import app.appusage.FocusSessionState
import layout.MeasureResultBuilder
import navigation.NavBackStackEntryState
import androidx.navigation.NavController
import navigation.Navigator
import app.compose.runtime.ComposableFunctions
import androidx.compose.runtime.Composer
import saver.SaverScope
import bundles.BundleWriters as DataConverter
import com.airbnb.mvrx.Async
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import navigation.deepLinkHandledFlag
import navigation.state
import app.compose.util2.ScrollState

/**
 * Shared two-argument function object; [kind] selects which operation [invoke] performs.
 */
class DecayAnimation(b: Byte, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The secondary constructor ignores its argument and builds the kind 13 instance.
     */
    constructor(i: Int) : this(0, 13)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {

        0 -> (p1 as MeasureResultBuilder).minIntrinsicWidth(p2 as Int)
        1 -> (p1 as MeasureResultBuilder).maxIntrinsicWidth(p2 as Int)
        2 -> (p1 as MeasureResultBuilder).minIntrinsicHeight(p2 as Int)
        3 -> (p1 as MeasureResultBuilder).maxIntrinsicHeight(p2 as Int)

        // Kinds 4–7 give the opposite measure of kinds 0–3 in the same order, so kind 4 is max
        // width where kind 0 is min width.
        4 -> (p1 as MeasureResultBuilder).maxIntrinsicWidth(p2 as Int)
        5 -> (p1 as MeasureResultBuilder).minIntrinsicWidth(p2 as Int)
        6 -> (p1 as MeasureResultBuilder).maxIntrinsicHeight(p2 as Int)
        7 -> (p1 as MeasureResultBuilder).minIntrinsicHeight(p2 as Int)

        // Kind 8 stores the room join, kind 10 the room creation.
        8 -> { val s = p1 as FocusSessionState
            s.copy(roomJoiningData = p2 as AsyncState)
        }

        9 -> { val s = p1 as FocusSessionState
            val result = p2 as AsyncState
            // Both lists get the same result, so the full and the searched app list start out
            // equal.
            s.copy(appList = result as Async<List<AppUsageInfo>>, searchAppList = result as Async<List<AppUsageInfo>>)
        }

        10 -> { val s = p1 as FocusSessionState
            s.copy(apiResultResponse = p2 as AsyncState)
        }

        // p2 is only cast, so a wrong type throws ClassCastException; the state comes back as an
        // unchanged copy.
        11 -> { val s = p1 as FocusSessionState
            p2 as AsyncState
            s.copy()
        }

        12 -> {
            p1 as SaverScope
            val navController = p2 as NavController
            val controllerState = navController.state
            val backStackStates = controllerState.backStackStates
            val backQueue = controllerState.backQueue
            val backStackMap = controllerState.backStackMap
            // Collects the names of navigators whose onSaveState returned non-null. Navigators
            // returning null are left out of both this list and navigatorState.
            val navigatorNames = ArrayList<String>()
            MapFactory.prepare()
            val navigatorState = BundleFactory.bundleOf()
            // Each navigator that has saved state adds it here under its name.
            for (entry in MapFactory.toMap(controllerState.navigatorProvider.navigators).entries) {
                val name = entry.key as String
                val navigator = entry.value as Navigator
                val navigatorSavedState = navigator.onSaveState()
                if (navigatorSavedState != null) {
                    navigatorNames.add(name)
                    navigatorState.putBundle(name, navigatorSavedState)
                }
            }
            // Stays null unless some part below has data, so a controller with nothing to save
            // yields null. Each block creates the bundle on first need.
            var savedState: Bundle? = null
            if (!navigatorNames.isEmpty()) {
                MapFactory.prepare()
                savedState = BundleFactory.bundleOf()
                // The names list is stored inside navigatorState itself, which then goes into
                // savedState.
                DataConverter.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames)
                DataConverter.putBundle(savedState, "android-support-nav:controller:navigatorState", navigatorState)
            }
            if (!backQueue.isEmpty()) {
                if (savedState == null) {
                    MapFactory.prepare()
                    savedState = BundleFactory.bundleOf()
                }
                val backStack = ArrayList<Bundle>()
                for (entry in backQueue) {
                    // Entries are saved in back-queue order, each as its own Bundle.
                    backStack.add(NavBackStackEntryState(entry).toBundle())
                }
                savedState.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
            }
            if (!backStackMap.isEmpty()) {
                if (savedState == null) {
                    MapFactory.prepare()
                    savedState = BundleFactory.bundleOf()
                }
                val backStackDestIds = IntArray(backStackMap.size)
                val backStackIds = ArrayList<String>()
                var index = 0
                // The map is flattened, in iteration order, into two parallel lists that share an
                // index. For example, {5 -> "a", 9 -> null} gives destIds [5, 9] and ids ["a",
                // ""], with a null id becoming an empty string.
                for ((destId, id) in backStackMap) {
                    backStackDestIds[index] = destId
                    backStackIds.add(id ?: "")
                    index++
                }
                savedState.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestIds)
                DataConverter.putStringList(savedState, "android-support-nav:controller:backStackIds", backStackIds)
            }
            if (!backStackStates.isEmpty()) {
                if (savedState == null) {
                    MapFactory.prepare()
                    savedState = BundleFactory.bundleOf()
                }
                val backStackStateIds = ArrayList<String>()
                for ((id, states) in backStackStates) {
                    backStackStateIds.add(id)
                    val stateBundles = ArrayList<Bundle>()
                    for (state in states) {
                        stateBundles.add(state.toBundle())
                    }
                    // Each saved stack gets its own key with the id appended, and the id list
                    // written after the loop lets those keys be rebuilt.
                    savedState.putParcelableArrayList("android-support-nav:controller:backStackStates:$id", stateBundles)
                }
                DataConverter.putStringList(savedState, "android-support-nav:controller:backStackStates", backStackStateIds)
            }
            // Written only when the flag is true, so the stored value is always true; a false flag
            // adds no key.
            if (navController.deepLinkHandledFlag) {
                if (savedState == null) {
                    MapFactory.prepare()
                    savedState = BundleFactory.bundleOf()
                }
                val deepLinkHandled = navController.deepLinkHandledFlag
                savedState.putBoolean("android-support-nav:controller:deepLinkHandled", deepLinkHandled)
            }
            savedState
        }

        // p2 is cast but not used; changedFlags(1) supplies the flags passed to nodeUi.
        13 -> { val n = p1 as Composer
            p2 as Int
            NodeContent.nodeUi(n, ComposableFunctions.changedFlags(1))
            Unit
        }

        else -> {
            // Any kind not listed, including negatives and values above 13, returns the
            // ScrollState's value.
            p1 as SaverScope
            (p2 as ScrollState).value
        }
    }
}
