/*
 * Maps an integer `kind` to one fixed action on two untyped arguments, so one class can serve as
 * many different two-argument callbacks. Most kinds treat `first` as a Composer, emit a drawing or
 * widget and ignore `second`. Kinds 18 to 20, 24 and 25 return a copy of a state object with one
 * Async field replaced by `second`. The rest read values out of `second`.
 */
package app.ui4

import dividers.Dividers
import app.compose2.DonateCoffeeState
import androidx.compose.runtime.Composer
import g1.m2_2
import gradients.Gradients
import illustrations.Illustrations
import onboarding.OnBoardingFlowPageState
import app.billing.PremiumPageState
import app.signin.SignInSignUpState
import com.airbnb.mvrx.Async
import widgets.Widgets

class DispatchingFunction2(val kind: Int) : Function2<Any?, Any?, Any?> {
    // The first argument is ignored.
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * The casts to Async<Nothing> are unchecked, so a wrong generic type in `second` is not caught
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // Composable kinds ignore `second`. The argument passed with them is built from 1,
            // except for kinds 9 and 16, which use 7.
            0 -> Dividers.SecondaryDivider(first as Composer, g1.b_2.t(1))
            1 -> Dividers.PremiumPlanDivider(first as Composer, g1.b_2.t(1))
            2 -> Widgets.ThinDividerColor2E(first as Composer, g1.b_2.t(1))
            3 -> Widgets.ThinDividerColor4D(first as Composer, g1.b_2.t(1))
            4 -> Widgets.ThinDividerColor20(first as Composer, g1.b_2.t(1))
            5 -> Widgets.ThinDividerColor4C(first as Composer, g1.b_2.t(1))
            6 -> Illustrations.ShareFocusBackground(first as Composer, g1.b_2.t(1))
            7 -> Illustrations.SingleCoinNoGlow(first as Composer, g1.b_2.t(1))
            8 -> Illustrations.CoinCollectBackground(first as Composer, g1.b_2.t(1))
            9 -> Illustrations.CoinHistoryBackground(first as Composer, g1.b_2.t(7))
            10 -> Illustrations.FocusShareImage(first as Composer, g1.b_2.t(1))
            11 -> Illustrations.ScreenTimeShareBackground(first as Composer, g1.b_2.t(1))
            12 -> Illustrations.ArrowRightIcon(first as Composer, g1.b_2.t(1))
            13 -> Illustrations.InitBackground(first as Composer, g1.b_2.t(1))
            14 -> Illustrations.ContactPermissionBackground(first as Composer, g1.b_2.t(1))
            15 -> Illustrations.WhiteRightArrow(first as Composer, g1.b_2.t(1))
            16 -> Illustrations.SignInBackground(first as Composer, g1.b_2.t(7))
            17 -> Illustrations.FriendsZoneBackground(first as Composer, g1.b_2.t(1))
            // State kinds return the result of copy with one field replaced, and the Async value
            // is taken as given without inspection.
            18 -> (first as OnBoardingFlowPageState).copy(isOldUserDataRestore = second as Async<Nothing>)
            19 -> (first as DonateCoffeeState).copy(donationPlansPackages = second as Async<Nothing>)
            20 -> (first as DonateCoffeeState).copy(donationPurchaseStatus = second as Async<Nothing>)
            21 -> Widgets.AlertDialogContent(first as Composer, g1.b_2.t(1))
            // Reads the float held in the upper 32 bits of the packed value and ignores the lower
            // half. For a = 0x412000003F800000, the shift leaves 0x41200000, which is 10.0f.
            22 ->
                Gradients.GradientCard(
                    first as List<*>,
                    Float.fromBits(((second as y1.d_2).a shr 32).toInt()),
                    8,
                )
            // Activity/controller callback that does nothing
            23 -> Unit
            24 -> (first as PremiumPageState).copy(planList = second as Async<Nothing>)
            25 -> (first as SignInSignUpState).copy(isReferralCodeValid = second as Async<Nothing>)
            26 -> w.a0_2.d(first as Composer, g1.b_2.t(1))
            27 -> w.t0_2.f(first as Composer, g1.b_2.t(1))
            // Kind 28, and every unlisted kind through the else branch (including negatives),
            // reads `value` through `second` and casts it; `first` is unused, and a mismatched
            // type throws ClassCastException.
            28 -> ((second as x0.t0_2).a.g as m2_2).value as x0.u0_2
            else -> ((second as x0.t1_2).b.g as m2_2).value as x0.u1_2
        }
    }
}
