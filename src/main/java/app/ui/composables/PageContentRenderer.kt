/*
 * Renders a screen's composable content as a two-argument function that takes a Composer and a
 * change mask. Each constructor stores up to four captured values and an index. invoke switches on
 * pageIndex: for index 4 it reads the current values of two State objects and passes them, with
 * the landing view model and stateHolder, to Widgets.LandingContent. Any other index throws
 * IllegalStateException when invoked.
 */
package app.ui.composables

import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import t8.b_2 as PageData
import app.navigation.Destination as PageState
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import g1.a1_2 as MutableState
import androidx.compose.runtime.State
import app.compose.ui.ModifierCompanion
import widgets.Widgets
import widgets.LandingContent

/**
 * Composable content lambdas of several screens; [pageIndex] selects which one runs.
 */
open class PageContentRenderer : Function2<Any, Any, Unit> {
    /**
     * Chooses the branch in invoke. Only 4 has a body, so every other value ends in the exception.
     */
    @JvmField
    val pageIndex: Int
    /**
     * Forwarded unchanged to LandingContent, so its updates are not read here.
     */
    @JvmField
    val stateHolder: MutableState
    /**
     * For index 4 this must be a LandingPageViewModel, or the cast in invoke fails.
     */
    @JvmField
    val argument: Any?
    @JvmField
    val secondArgument: Any?
    @JvmField
    val viewModel: Any?

    constructor(stateHolder: MutableState, argument: MutableState, secondArgument: FocusSessionViewModel, viewModel: MutableState) {
        pageIndex = 0
        this.stateHolder = stateHolder
        this.argument = argument
        this.secondArgument = secondArgument
        this.viewModel = viewModel
    }

    override fun invoke(p1: Any, p2: Any) {
        val emptyMarker = ComposerConstants.empty
        val baseModifier = ModifierCompanion.instance
        when (pageIndex) {
            4 -> {
                val composer = p1 as Composer
                // Compose change-mask convention. When the low two bits equal 2 and the composer
                // is skipping, the whole call is skipped. For example, p2 = 6 gives 6 and 3 = 2.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // viewModel and secondArgument must be State objects holding PageData and
                    // PageState values, or these casts throw ClassCastException.
                    Widgets.LandingContent((viewModel as State<*>).value as PageData, (secondArgument as State<*>).value as PageState, argument as LandingPageViewModel, stateHolder,
                            composer, 3072)
                }
            }
            else -> throw IllegalStateException("PageContentRenderer page $pageIndex: its body stands in PageContentRendererAppKinds")
        }
    }

    /**
     * The five-argument constructors differ only in parameter order, and the caller supplies the
     * index.
     */
    constructor(stateHolder: MutableState, argument: Any?, viewModel: Any?, secondArgument: Any?, pageIndex: Int) {
        this.pageIndex = pageIndex
        this.stateHolder = stateHolder
        this.argument = argument
        this.viewModel = viewModel
        this.secondArgument = secondArgument
    }

    constructor(stateHolder: MutableState, secondArgument: SignInSignUpViewModel, argument: MutableState, viewModel: MutableState) {
        pageIndex = 10
        this.stateHolder = stateHolder
        this.secondArgument = secondArgument
        this.argument = argument
        this.viewModel = viewModel
    }

    constructor(argument: Any?, stateHolder: MutableState, viewModel: Any?, secondArgument: Any?, pageIndex: Int) {
        this.pageIndex = pageIndex
        this.argument = argument
        this.stateHolder = stateHolder
        this.viewModel = viewModel
        this.secondArgument = secondArgument
    }

    constructor(argument: Any?, viewModel: Any?, secondArgument: Any?, stateHolder: MutableState, pageIndex: Int) {
        this.pageIndex = pageIndex
        this.argument = argument
        this.viewModel = viewModel
        this.secondArgument = secondArgument
        this.stateHolder = stateHolder
    }

    constructor(viewModel: LandingPageViewModel, secondArgument: Any?, stateHolder: MutableState, argument: MutableState, pageIndex: Int) {
        this.pageIndex = pageIndex
        this.viewModel = viewModel
        this.secondArgument = secondArgument
        this.stateHolder = stateHolder
        this.argument = argument
    }
}
