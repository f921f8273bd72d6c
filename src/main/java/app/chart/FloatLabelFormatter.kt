/*
 * Formats a float value as hours and minutes through `AppUtils.formatHoursMinutes`; both selector
 * branches give the same result.
 */
package app.chart

import app.links.AppUtils

class FloatLabelFormatter(private val config: Int) : cg.k_2 {
    override fun a(value: Float, chartValues: cg.m_2): CharSequence {
        return when (config) {
            0 -> AppUtils.formatHoursMinutes(value)
            else -> AppUtils.formatHoursMinutes(value)
        }
    }
}
