package app.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.screen.dimen.ScreenScale
import no.AppHelpers
import app.ui.labeledButton
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel

/**
 * The kinds of [ItemContentRenderer] that no compiled file constructs yet: 0 (the tab chips) and
 * 1-5 (the onboarding option buttons), built by OnboardingListContent. Kind 0's chip is
 * AppHelpers.FocusIntentionOption (the icon-and-label option over the selected pair).
 */
class ItemContentRendererAppKinds(items: List<Any>, state: Any, kind: Int) : ItemContentRenderer(items, state, kind) {

    @Composable
    override fun renderItem(scope: LazyItemScope, index: Int) {

        when (kind) {

            0 -> {
                // The cast checks only that the element is a Pair. String and Int are unchecked,
                // so a wrong element type fails later, inside TabChip.
                val item = items[index] as Pair<String, Int>
                val selected = state as MutableState<Pair<String, Int>>
                AppHelpers.FocusIntentionOption(item, selected)
            }

            // The option kinds differ only in their labeledButton arguments. Kinds 2 and 4 pass
            // none, kind 3 passes 5, and kinds 1 and 5 pass 5 and g3.t_2.t.
            1 -> {
                val options = items[index] as OnBoardingValueWithIdModel
                // This is an unchecked generic cast. A state holding some other type passes here
                // and throws only when selected.value is read as the model.
                val selected = state as MutableState<OnBoardingValueWithIdModel>

                labeledButton(
                    options.value,
                    selected.value.englishValue == options.englishValue,
                    5,
                    g3.t_2.t,
                    onClick = {
                        selected.value = options
                    }
                )

                // The value 12 goes through ScreenScale.scaleInt before use. The same spacing
                // follows every option in kinds 1 to 5.
                Spacer(
                    modifier = androidx.compose.foundation.layout.c_2.j(
                        Modifier,
                        ScreenScale.scaleInt(12)
                    )
                )
            }

            2 -> {
                val options = items[index] as OnBoardingValueWithIdModel
                val selected = state as MutableState<OnBoardingValueWithIdModel>

                labeledButton(
                    options.value,
                    selected.value.englishValue == options.englishValue,
                    onClick = {
                        selected.value = options
                    }
                )

                Spacer(
                    modifier = androidx.compose.foundation.layout.c_2.j(
                        Modifier,
                        ScreenScale.scaleInt(12)
                    )
                )
            }

            3 -> {
                val options = items[index] as OnBoardingValueWithIdModel
                val selected = state as MutableState<OnBoardingValueWithIdModel>

                labeledButton(
                    options.value,
                    selected.value.englishValue == options.englishValue,
                    5,
                    onClick = {
                        selected.value = options
                    }
                )

                Spacer(
                    modifier = androidx.compose.foundation.layout.c_2.j(
                        Modifier,
                        ScreenScale.scaleInt(12)
                    )
                )
            }

            4 -> {
                val options = items[index] as OnBoardingValueWithIdModel
                val selected = state as MutableState<OnBoardingValueWithIdModel>

                labeledButton(
                    options.value,
                    selected.value.englishValue == options.englishValue,
                    onClick = {
                        selected.value = options
                    }
                )

                Spacer(
                    modifier = androidx.compose.foundation.layout.c_2.j(
                        Modifier,
                        ScreenScale.scaleInt(12)
                    )
                )
            }

            5 -> {
                val options = items[index] as OnBoardingValueWithIdModel
                val selected = state as MutableState<OnBoardingValueWithIdModel>

                labeledButton(
                    options.value,
                    selected.value.englishValue == options.englishValue,
                    5,
                    g3.t_2.t,
                    onClick = {
                        selected.value = options
                    }
                )

                Spacer(
                    modifier = androidx.compose.foundation.layout.c_2.j(
                        Modifier,
                        ScreenScale.scaleInt(12)
                    )
                )
            }

            else -> super.renderItem(scope, index)
        }
    }
}
