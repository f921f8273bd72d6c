package cg

/**
 * Stands for the chart library's axis value formatter (Vico's CartesianValueFormatter, not served
 * here): turns an axis value into its label. Only the member the app's formatters implement.
 */
fun interface k_2 {
    fun a(value: Float, chartValues: m_2): CharSequence
}
