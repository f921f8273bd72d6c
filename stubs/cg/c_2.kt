package cg

/**
 * Stands for the chart library's model transaction (Vico's CartesianChartModelProducer.Transaction,
 * not served here): holds the line layers built in it.
 */
class c_2 {
    val lineLayers = ArrayList<p_2>()
}
