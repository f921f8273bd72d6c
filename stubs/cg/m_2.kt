package cg

/** Vico's ChartValues, which a value formatter receives. */
typealias m_2 = com.patrykandpatrick.vico.core.chart.values.ChartValues
