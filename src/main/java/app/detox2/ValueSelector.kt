/*
 * One Function1 class whose constructor id picks what it does with its single argument. Most ids
 * cast the argument to a state type and then either read one field or return a copy with one field
 * changed. A few have side effects, such as reading network status or writing a currency code to
 * shared prefs. The argument must be of the type its id expects, because otherwise the cast throws
 * a ClassCastException.
 */
package app.detox2

import android.net.ConnectivityManager
import com.revenuecat.purchases.Offerings
import events.EventSink
import app.landing2.LandingPageState
import layout.LayoutMetrics
import logging.LoggerHolder
import app.galvebex.coroutines.MainActivityPageState
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import payload.Payload
import semantics.SemanticsProperties
import semantics.SemanticsScope
import services.ServiceRegistry
import settingspage.SettingPageState

open class ValueSelector(val id: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (this.id) {
            0 -> return (p1 as AppUsageInfo).packageName
            1 -> return (p1 as AppDetoxState).copy(isLoading = false)
            // Returns the state with isDeviceInternetOn taken from the active network. If there is
            // no active network, or if the lookup throws, the error is logged and the flag is
            // false.
            2 -> {
                val state = p1 as MainActivityPageState
                val isConnected = try {
                    val activeNetworkInfo =
                        (ServiceRegistry.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                    activeNetworkInfo != null && activeNetworkInfo.isConnected
                } catch (e: Exception) {
                    LoggerHolder.logger.error(e)
                    false
                }
                return state.copy(isDeviceInternetOn = isConnected)
            }
            3 -> {
                // Stores the currency code of the first package in the "premium" offering as
                // MOBILE_COUNTRY_CODE. A null anywhere along the chain leaves the pref unchanged,
                // and Unit is returned either way.
                val offerings = p1 as Offerings?
                offerings?.get("premium")?.let { offering ->
                    offering.availablePackages?.let { items ->
                        items.firstOrNull()?.let { pkg ->
                            pkg.product?.let { product ->
                                product.price?.let { price ->
                                    price.currencyCode?.let { value ->
                                        LoggerHolder.logger.debug("==>CURRENCY $value")
                                        GalvebexSharedPrefs.MOBILE_COUNTRY_CODE = value
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            // Ids 4 and 5 behave the same and set loading to true.
            4 -> return (p1 as MainActivityPageState).copy(loading = true)
            5 -> return (p1 as MainActivityPageState).copy(loading = true)
            6 -> return (p1 as SettingPageState).copy(toastMessage = "")
            7 -> return (p1 as SettingPageState).copy(isBottomSheetOpen = false)
            // Only the cast is done, so a non-EventSink argument throws and any other argument
            // returns Unit.
            8 -> {
                p1 as EventSink
                return Unit
            }
            9 -> return p1 as Payload
            // Ids 10 to 23 each read one SettingPageState field: 12, 19 and 20 all return coins,
            // and 18 and 23 both return isLoading.
            10 -> return (p1 as SettingPageState).isBottomSheetOpen
            11 -> return (p1 as SettingPageState).toastMessage
            12 -> return (p1 as SettingPageState).coins
            13 -> return (p1 as SettingPageState).streak
            14 -> return (p1 as SettingPageState).todayUsage
            15 -> return (p1 as SettingPageState).limit
            16 -> return (p1 as SettingPageState).leaderboardRank
            17 -> return (p1 as SettingPageState).friendCount
            18 -> return (p1 as SettingPageState).isLoading
            19 -> return (p1 as SettingPageState).coins
            20 -> return (p1 as SettingPageState).coins
            21 -> return (p1 as SettingPageState).onBoardingFlowDataModel
            22 -> return (p1 as SettingPageState).selectedScreenTimeForChange
            23 -> return (p1 as SettingPageState).isLoading
            24 -> {
                // The metrics are used only for the cast, and the result is always 14f.
                p1 as LayoutMetrics
                return 14f
            }
            // Returns the argument as it is, without a cast.
            26 -> return p1
            27 -> return (p1 as LandingPageState).totalCoins
            28 -> return (p1 as LandingPageState).isCoinDeductedForAppAdd
            else -> {
                // Any id not listed above, 25 included, sets the semantics role description to
                // "Button".
                val receiver = p1 as SemanticsScope
                SemanticsProperties.roleDescription.setValue(receiver, "Button")
                return Unit
            }
        }
    }
}
