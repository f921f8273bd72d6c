package cg

import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter

/**
 * Forwards to Vico's AxisValueFormatter: the app's formatters implement a(value, chartValues), and
 * the library's formatValue hands on to it (the vertical axis position is not read).
 */
fun interface k_2 : AxisValueFormatter<AxisPosition> {
    fun a(value: Float, chartValues: m_2): CharSequence

    override fun formatValue(value: Float, chartValues: m_2, verticalAxisPosition: AxisPosition.Vertical?): CharSequence =
        a(value, chartValues)
}
