/*
 * Composes the post body editor inside a full-width box node that is emitted by hand on the
 * composer. The box holds a TextInput bound to bodyTextState and a PostOptions call. PostOptions
 * receives the trimmed length of the current text along with the tag states, tag list and
 * maxChars, so its count follows whatever the text field last wrote into bodyTextState.
 */
package app.tags

import components.PostComponents
import app.screen.dimen.ScreenScale
import e0.m_2
import g1.a1_2
import app.compose.runtime.k1_2
import g1.n_2
import g1.s_2
import h3.y_2
import inputs.InputFields
import app.analytics.x_2
import p2.q0_2
import r2.a0_2
import app.resources.StringResources
import s1.q_2
import u.c0_2
import w0.i0_2

class PostBodyField(
    @JvmField val bodyTextState: a1_2,
    @JvmField val tagsState: a1_2,
    @JvmField val selectedTagsState: a1_2,
    @JvmField val tagList: List<*>,
    @JvmField val maxChars: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as n_2
        val changed = (o2 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as s_2).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = s1.n_2.a
            val fillWidth: q_2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val boxPolicy: q0_2 = m_2.d(s1.c_2.a, false)
            // Emit the box node around the text field
            val impl = composer as s_2
            val key = impl.compositeKeyHashCode
            // Folds the Long key into an Int by xor-ing its high half into its low half; for
            // example, key 0x100000002 becomes 0x100000003, which truncates to 3.
            val hash = (key xor (key ushr 32)).toInt()
            val locals: k1_2 = impl.currentCompositionLocalMap
            val boxModifier: q_2 = s1.a.c(composer, fillWidth)
            val constructor: a0_2 = r2.g_2.b
            impl.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            g1.b_2.r(composer, boxPolicy, r2.g_2.e)
            g1.b_2.r(composer, locals, r2.g_2.d)
            val setKeyHash = r2.g_2.f
            // The key hash is written only on insert or when the remembered value differs from it,
            // which avoids a write on every recomposition.
            if (impl.inserting || impl.rememberedValue() != hash) {
                c0_2.w(hash, impl, hash, setKeyHash)
            }
            g1.b_2.r(composer, boxModifier, r2.g_2.c)
            val placeholder = i0_2.h(composer, StringResources.write_your_post_here)
            val fontSize = x_2.J(ScreenScale.scaleIntSize(15), 4294967296L)
            val fieldModifier: q_2 = androidx.compose.foundation.layout.c_2.f(modifier, ScreenScale.scaleInt(212), 0.0f, 2)
            val textState: a1_2 = bodyTextState
            InputFields.TextInput(placeholder, textState, 0, fontSize, 5, 0.0f, 0L, 0L, 0, 0L, 0L, fieldModifier, composer, 3120, 3072, 8164)
            // Leading and trailing whitespace is not counted, so a text of "  hi " reports 2.
            PostComponents.PostOptions((textState.value as y_2).text.trim().length, tagsState, selectedTagsState, tagList, maxChars, composer, 200070)
            o3.a.K(impl, true, 24, modifier, composer)
        }
        return Unit
    }
}
