package app.focus.lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import g1.runComposable

/**
 * The item contents of this package that draw through a composable invoke, as the compiled item
 * lambdas that the lazy-list forwarders (a4.k_2.n, g0.g_2.d) call.
 */
object ItemContentAdapters {
    /** One row of [content] per index. */
    @JvmStatic
    fun rows(content: AppUsageItemContent): @Composable (LazyItemScope, Int) -> Unit =
        { scope, index -> content(scope, index) }

    /** The single row of [content]. */
    @JvmStatic
    fun row(content: IconItemContent): @Composable (LazyItemScope) -> Unit =
        { scope -> content(scope) }

    /**
     * The single row of [content] (the focus session page's websites or keywords section), as a plain
     * three-argument function: o1.c_2 wraps it in a composable lambda, whose call of a nested
     * composable lambda would fail the runtime's arity check.
     */
    @JvmStatic
    internal fun row(content: app.features.FocusItemsContent): (Any?, androidx.compose.runtime.Composer, Int) -> Unit =
        { scope, composer, changed -> composer.runComposable(changed) { content(scope as LazyItemScope) } }

    /** [factory]'s modifier, as the composed-modifier factory that ClickModifiers.composed takes. */
    @JvmStatic
    internal fun modifierFactory(factory: ClickableModifierFactory): @Composable Modifier.() -> Modifier =
        { factory.invoke(this) }

    /**
     * A search field's state (holding a TextFieldValue) as its text: reading gives the text,
     * writing puts in the new text with the cursor at its end.
     */
    @JvmStatic
    fun queryText(query: MutableState<Any?>): MutableState<String> = object : MutableState<String> {
        override var value: String
            get() = (query.value as TextFieldValue).text
            set(text) {
                query.value = TextFieldValue(text, TextRange(text.length))
            }

        override fun component1(): String = value

        override fun component2(): (String) -> Unit = { value = it }
    }
}
