/*
 * Fills a lazy list scope with the settings screen's sections, each passed through a4.k_2.n in a
 * fixed order. The order is: a header built from scaffoldState and the activity, two shared
 * lambdas from ScreenLambdaHolder, two SettingsPageLambda groups, and account items only when
 * showAccount is true.
 */
package app.settings

import androidx.appcompat.app.AppCompatActivity
import app.compose.content.ComposeLambda
import settingspage.SettingsSession

class SettingsLazyListContent(
    val scaffoldState: d.h_2,
    val headerState: g1.a1_2,
    val footerState: g1.a1_2,
    val tipState: g1.a1_2,
    val hostActivity: AppCompatActivity,
    val settingsState: SettingsSession,
    val showAccount: Boolean
) : (g0.g_2) -> Unit {

    override fun invoke(states: g0.g_2) {
        val localActivity = hostActivity
        a4.k_2.n(states,
            o1.c_2(
                ComposeLambda(
                    8,
                    scaffoldState,
                    localActivity
                ),
                true,
                1681396593
            )
        )
        a4.k_2.n(
            states,
            ScreenLambdaHolder.FIRST_LAMBDA
        )
        a4.k_2.n(
            states,
            ScreenLambdaHolder.SECOND_LAMBDA
        )
        val localSettingsState = settingsState
        
        // Both item groups share the same session and activity and differ only by kind, 1 first
        // and then 3.
        val settingsItems = SettingsPageLambda(localSettingsState, localActivity, 1)
        a4.k_2.n(
            states,
            o1.c_2(settingsItems, true, -858644054)
        )
        
        val legalItems = SettingsPageLambda(localSettingsState, localActivity, 3)
        a4.k_2.n(
            states,
            o1.c_2(legalItems, true, 1720724651)
        )
        
        if (showAccount) {
            
            // headerState, footerState and tipState are used only here, so they have no effect
            // when showAccount is false.
            val accountItems = AccountSettingsLambda(localSettingsState, headerState, footerState, tipState, 1)
            a4.k_2.n(
                states,
                o1.c_2(accountItems, true, -1206468148)
            )
        }
    }
}
