package signinui

import androidx.compose.runtime.Composable

/** The sign-in page's shared pieces: its bottom bar is the footer (SignInPageLambda.pageContent). */
internal object SignInPageSingletons {
    val bottomBar: @Composable () -> Unit = { SignInPageLambda.pageContent() }
}
