package header

import androidx.compose.runtime.Composer

/**
 * The focused duo page's fixed top bar (ScreenContentLambda kind 2, ScreenContentLambdaDuoKinds),
 * made once like the compiler's ComposableSingletons. It captures nothing, and no caller, file or
 * string says what it draws (the page's title, "Focused duo", stands in its body): it draws nothing.
 */
object HeaderSingletons {
    @JvmField
    val topBar: o1.c_2 = o1.c_2(EmptyTopBar(), false, -1896291646)
}

private class EmptyTopBar : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
