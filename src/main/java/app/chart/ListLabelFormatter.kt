/*
 * Maps a float to a label by truncating it to an int and wrapping it by the label count, so 5.7
 * with three labels gives `labels[2]`; both variants behave alike.
 */
package app.chart

class ListLabelFormatter(
    private val variant: Int,
    private val labels: ArrayList<CharSequence>,
) : cg.k_2 {
    override fun a(value: Float, chartValues: cg.m_2): CharSequence {
        return when (variant) {
            0 -> labels[value.toInt() % labels.size]
            else -> labels[value.toInt() % labels.size]
        }
    }
}
