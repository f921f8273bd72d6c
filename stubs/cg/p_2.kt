package cg

import com.patrykandpatrick.vico.core.model.LineCartesianLayerModel

/** Forwards to Vico's LineCartesianLayerModel.BuilderScope: a(x, y) is its series(x, y), one line series. */
class p_2(val scope: LineCartesianLayerModel.BuilderScope) {
    fun a(x: Collection<Number>, y: Collection<Number>) = scope.series(x, y)
}
