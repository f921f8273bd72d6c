/*
 * Dispatches on `actionId` to one of many small callbacks that share one `Function1<Any?, Any?>`
 * shape, so a single class can serve wherever a one-argument callback is needed. Each branch casts
 * `p0` to the type it expects, so an argument of the wrong type throws `ClassCastException`; an
 * instance must only receive arguments that match its id. Some branches act on the argument and
 * return `Unit`: playing a Lottie view, notifying snapshot write observers, or registering entries
 * on a lazy list scope or descriptor builder. Others return a copied state object with one field
 * changed, or a string. Every id above 28 falls to the else branch, which behaves like 28.
 */
package app.ui4

import app.billing.PremiumPageState
import app.compose.runtime.StringResources as ComposeStringResources
import app.compose2.DonateCoffeeState
import app.onboarding2.ScreenStateKeys
import app.onboarding2.ToggleStateKeys
import app.resources.StringResources
import app.serial.DeferredDescriptor
import serialjson.JsonElement
import app.ui.components2.getCurrentUser
import channels.ChannelConfig
import checks.AppLog
import com.airbnb.lottie.LottieAnimationView
import descriptors.SerialDescriptorBuilder
import handles.ReleasableHandle
import app.compose.util.startMessageFlow
import localization.getLocalizedContext
import onboarding.OnBoardingFlowPageState
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import snapshot.SnapshotEntry
import snapshot.SnapshotGlobals
import com.airbnb.mvrx.Uninitialized
import suppliers.DescriptorSupplier
import ui.JsonStrings
import app.signin.SignInSignUpState

/**
 * Runs one of several small callbacks, chosen by [actionId].
 */
class MultiActionLambda(
    val actionId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (actionId) {
            // `LottieLoadingContent` uses this branch as the update block for its view.
            0 ->  {
              val lottie = p0 as LottieAnimationView
              lottie.playAnimation()
              return Unit
            }
            1 -> {
              // Notifies every registered write observer while holding the global lock.
              synchronized(SnapshotGlobals.lock) {
                val listeners = SnapshotGlobals.writeObservers
                // The observer count is read once before the loop, while the lock is held.
                val len: Int = listeners.size
                for (i in 0 until len) {
                  (listeners[i] as (Any?) -> Unit).invoke(p0)
                }
              }
              return Unit
            }
            2 -> {
              val needUpdate = p0 as SnapshotEntry
              return Unit
            }
            3 ->  {
              val isRequired = p0 as SerialDescriptorBuilder
              return Unit
            }
            // Ids 4 and 5 both turn an Int into its decimal text, e.g. 42 becomes "42".
            4 -> { return (p0 as Int).toString() }
            5 -> { return (p0 as Int).toString() }
            // The user counts as logged in only when a current user exists and its uid is
            // non-empty; a null user, a null uid or an empty uid all give false.
            6 -> { return (p0 as OnBoardingFlowPageState).copy(
              isUserLogin = !getCurrentUser()?.uid.isNullOrEmpty(),
                ) }
            // Takes the permission-page flag from the `GalvebexSharedPrefs` constant and leaves
            // every other field unchanged.
            7 -> { return (p0 as OnBoardingFlowPageState).copy(isAllPermissionPageShow = GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE,
                ) }
            // Puts the donation purchase status back to `Uninitialized`.
            8 -> { return (p0 as DonateCoffeeState).copy(donationPurchaseStatus = Uninitialized) }
            // Calls `startMessageFlow` for seven screen keys, from one through seven in order.
            9 -> { (p0 as app.compose.runtime.LazyListScope).startMessageFlow(ScreenStateKeys.screenOne)
              (p0 as app.compose.runtime.LazyListScope).startMessageFlow(ScreenStateKeys.screenTwo)
              (p0 as app.compose.runtime.LazyListScope).startMessageFlow(ScreenStateKeys.screenThree)
              (p0 as app.compose.runtime.LazyListScope).startMessageFlow(ScreenStateKeys.screenFour)
              (p0 as app.compose.runtime.LazyListScope).startMessageFlow(ScreenStateKeys.screenFive)
              (p0 as app.compose.runtime.LazyListScope).startMessageFlow(ScreenStateKeys.screenSix)
              (p0 as app.compose.runtime.LazyListScope).startMessageFlow(ScreenStateKeys.screenSeven)
              return Unit
            }
            // Calls `startMessageFlow` for five toggle keys, from one through five in order.
            10 -> { (p0 as app.compose.runtime.LazyListScope).startMessageFlow(ToggleStateKeys.toggleOne)
              (p0 as app.compose.runtime.LazyListScope).startMessageFlow(ToggleStateKeys.toggleTwo)
              (p0 as app.compose.runtime.LazyListScope).startMessageFlow(ToggleStateKeys.toggleThree)
              (p0 as app.compose.runtime.LazyListScope).startMessageFlow(ToggleStateKeys.toggleFour)
              (p0 as app.compose.runtime.LazyListScope).startMessageFlow(ToggleStateKeys.toggleFive)
              return Unit
            }
            // Declares five named elements, each paired with a `DeferredDescriptor` built from
            // `DescriptorSupplier` ids 2 through 6 in the same order as the names.
            11 -> { (p0 as SerialDescriptorBuilder).element("JsonPrimitive", DeferredDescriptor(DescriptorSupplier(2)))
              (p0 as SerialDescriptorBuilder).element("JsonNull", DeferredDescriptor(DescriptorSupplier(3)))
              (p0 as SerialDescriptorBuilder).element("JsonLiteral", DeferredDescriptor(DescriptorSupplier(4)))
              (p0 as SerialDescriptorBuilder).element("JsonObject", DeferredDescriptor(DescriptorSupplier(5)))
              (p0 as SerialDescriptorBuilder).element("JsonArray", DeferredDescriptor(DescriptorSupplier(6)))
              return Unit
            }
            // Builds the text from the key written by `JsonStrings.printQuoted`, then a colon,
            // then the value's `toString`.
            12 -> { val (key, value) = p0 as Map.Entry<String, JsonElement>
              return StringBuilder().apply {
              JsonStrings.printQuoted(this@apply, key)
              append(':')
              append(value)
            }.toString() }
            13 -> { AppLog.checkState(!(p0 as ReleasableHandle).released)
              AppLog.checkState(!(p0 as ReleasableHandle).released)
              return Unit
            }
            14 -> { (p0 as Long)
              return Unit
            }
            15 -> {
              val list = p0 as List<*>
              return Unit
            }
            16 -> {
              val channelLimit = p0 as ChannelConfig
              return Unit
            }
            // Ids 17 and 19 set the same failure toast, while 18 and 20 turn the offer flag on and
            // off.
            17 -> { return (p0 as PremiumPageState).copy(toast = ComposeStringResources.getString(StringResources.fail, "resources.getString(stringResId)")) }
            18 -> { return (p0 as PremiumPageState).copy(isOfferRunning = true) }
            19 -> { return (p0 as PremiumPageState).copy(toast = ComposeStringResources.getString(StringResources.fail, "resources.getString(stringResId)")) }
            20 -> { return (p0 as PremiumPageState).copy(isOfferRunning = false) }
            // Ids 21 and 22 both set the success toast and 23 sets the failure toast, each read
            // through `getLocalizedContext`.
            21 -> { return (p0 as PremiumPageState).copy(toast = getLocalizedContext().getString(StringResources.success)) }
            22 -> { return (p0 as PremiumPageState).copy(toast = getLocalizedContext().getString(StringResources.success)) }
            23 -> { return (p0 as PremiumPageState).copy(toast = getLocalizedContext().getString(StringResources.fail)) }
            // Clears referral validity back to `Uninitialized`. Ids 25 through 27 set loading to
            // true, and 28 and every higher id set it to false.
            24 -> { return (p0 as SignInSignUpState).copy(isReferralCodeValid = Uninitialized) }
            25 -> { return (p0 as SignInSignUpState).copy(isLoading = true) }
            26 -> { return (p0 as SignInSignUpState).copy(isLoading = true) }
            27 -> { return (p0 as SignInSignUpState).copy(isLoading = true) }
            28 -> { return (p0 as SignInSignUpState).copy(isLoading = false) }
            else -> { return (p0 as SignInSignUpState).copy(isLoading = false) }
        }
    }
}
