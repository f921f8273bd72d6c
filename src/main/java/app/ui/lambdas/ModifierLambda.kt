package app.ui.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * A composed-modifier factory (receiver modifier, composer, changed). Kind 11, the only one the
 * screens build, makes its receiver clickable with [onClick] (the share icon of the focus-session
 * card header).
 */
class ModifierLambda(val kind: Int, val onClick: Function0<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? =
        (modifier as Modifier).clickable { onClick() }
}
