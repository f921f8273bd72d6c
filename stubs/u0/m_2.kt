// Stand-in for foundation-text's text-field input node as its update block writes it: the value
// (h), the IME options (i), the keyboard actions (c_3), the value callback (d), the session (e),
// the selection state (f) and the view configuration (g).
package u0

abstract class m_2 {
    @JvmField var h: androidx.compose.ui.text.input.TextFieldValue? = null
    @JvmField var i: androidx.compose.ui.text.input.ImeOptions? = null
    @JvmField var c_3: androidx.compose.foundation.text.KeyboardActions? = null
    @JvmField var d: ((Any?) -> Any?)? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: androidx.compose.ui.platform.ViewConfiguration? = null
}
