package cg

/**
 * Stands for the chart library's line-layer builder scope (Vico's LineCartesianLayerModel.BuilderScope,
 * not served here): a(x, y) is its series(x, y), which adds one line series.
 */
class p_2 {
    val series = ArrayList<Pair<Collection<Number>, Collection<Number>>>()

    fun a(x: Collection<Number>, y: Collection<Number>) {
        series.add(x to y)
    }
}
