// Stand-in for a chart library's value formatter under this made-up name (FocusSessionStateReducer kind 14):
// the value as text.
package formatting

object ValueFormatter {
    fun format(value: Any?): String = value.toString()
}
