package composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.landing.content.OnboardingOption
import app.onboarding2.OnBoardingValueSetter
import app.screen.dimen.scaledDp
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel

/**
 * The body of OnBoardingScreenContent's question pages, in its compiled (padding, composer,
 * changed) form: the question of [variant] (1 after the limit is reached, 2 average screen time,
 * 3 occupation, 4 time on the phone, 5 time on the chosen apps) over its [options], one row each;
 * a tap puts the option in [selectedState], the page's answer.
 */
class PageListContent(
    val options: List<*>,
    val selectedState: MutableState<*>,
    val variant: Int
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.runComposable {
        val title = when (variant) {
            1 -> R.string.screen_time_limit
            2 -> R.string.average_screen_time_q
            3 -> R.string.what_is_your_occupation
            4 -> R.string.time_want_to_spend_on_phone_q
            else -> R.string.time_want_to_spend_q
        }
        @Suppress("UNCHECKED_CAST")
        val selected = selectedState as MutableState<OnBoardingValueWithIdModel?>
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = scaledDp(21))) {
            item {
                Spacer(Modifier.height(scaledDp(25)))
                Text(
                    stringResource(title),
                    style = TextStyle(color = colorResource(R.color.white), fontSize = 24.sp, fontWeight = FontWeight.Bold),
                )
                Spacer(Modifier.height(scaledDp(16)))
            }
            options.forEachIndexed { index, option ->
                item {
                    OnboardingOption(option as OnBoardingValueWithIdModel, selected) { OnBoardingValueSetter(selected, option, index).invoke() }
                    Spacer(Modifier.height(scaledDp(12)))
                }
            }
        }
    }
}
