/*
 * Maps one argument to one result, chosen by a fixed kind. For SignInSignUpState, kind 3 returns a
 * copy with isLoading set to true, and kinds 0–2 and 4–8 return a copy with it set to false. Kinds
 * 12–18 read a single field from a PremiumPageState and return it. Each case casts p1 without
 * checking, so an argument of the wrong type throws.
 */
package app.signin

import app.billing.PremiumPageState

open class SignInLambdaSwitch(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Cases match by value, not by order, so kind 3 being listed late changes nothing. Kinds 9
        // to 11, negative kinds and any kind above 18 reach the else branch and throw
        // IllegalStateException.
        when (kind) {
            4 -> {
                // If p1 is null or not a SignInSignUpState, the cast throws before any copy is
                // made.
                p1 as SignInSignUpState
                return p1.copy(isLoading = false)
            }
            5 -> {
                p1 as SignInSignUpState
                return p1.copy(isLoading = false)
            }
            6 -> {
                p1 as SignInSignUpState
                return p1.copy(isLoading = false)
            }
            7 -> {
                p1 as SignInSignUpState
                return p1.copy(isLoading = false)
            }
            8 -> {
                p1 as SignInSignUpState
                return p1.copy(isLoading = false)
            }
            // Kinds 12 to 18 only read a field. 12 and 15 both return selectedPlanData, and 13 and
            // 16 both return planList.
            12 -> {
                p1 as PremiumPageState
                return p1.selectedPlanData
            }
            13 -> {
                p1 as PremiumPageState
                return p1.planList
            }
            14 -> {
                p1 as PremiumPageState
                // For kinds 12 to 18 the result is the field's own value; unlike the other kinds,
                // no new state object is built.
                return p1.isLoading
            }
            15 -> {
                p1 as PremiumPageState
                return p1.selectedPlanData
            }
            16 -> {
                p1 as PremiumPageState
                return p1.planList
            }
            17 -> {
                p1 as PremiumPageState
                return p1.offerCountdownTimer
            }
            18 -> {
                p1 as PremiumPageState
                return p1.isOfferRunning
            }
            // Kind 3 is the only kind that sets isLoading to true. For example, a state with
            // isLoading false comes back as a copy with true.
            3 -> {
                p1 as SignInSignUpState
                return p1.copy(isLoading = true)
            }
            2 -> {
                p1 as SignInSignUpState
                return p1.copy(isLoading = false)
            }
            1 -> {
                p1 as SignInSignUpState
                return p1.copy(isLoading = false)
            }
            0 -> {
                p1 as SignInSignUpState
                return p1.copy(isLoading = false)
            }
            else -> throw IllegalStateException("SignInLambdaSwitch kind $kind: its body stands in SignInLambdaSwitchLibraryCopies or SignInLambdaSwitchAppKinds")
        }
    }
}
