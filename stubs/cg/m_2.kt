package cg

/**
 * Stands for the chart library's chart values (Vico's ChartValues, not served here), which a
 * value formatter receives; the app's formatters read nothing from it.
 */
interface m_2
