// Forwarding class: androidx.compose.ui.focus.a stands for FocusRequesterModifierKt: a(modifier,
// requester) is modifier.focusRequester(requester).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a {
    @JvmStatic fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
