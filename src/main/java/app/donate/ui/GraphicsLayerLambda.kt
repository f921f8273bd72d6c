/*
 * Reads effectName's value as a float and passes it to the graphics layer scope: to b when variety
 * is 0, to f otherwise.
 */
package app.donate.ui

import g1.t2
import z1.n0_2

class GraphicsLayerLambda(effectName: t2, variety: Int) : Function1<n0_2, Unit> {
	@JvmField val variety: Int = variety
	@JvmField val effectName: t2 = effectName

	override fun invoke(graphicsLayerScope: n0_2): Unit {
		when (variety) {
			0 -> {
				graphicsLayerScope.b((effectName.value as Number).toFloat())
			}

			else -> {
				graphicsLayerScope.f((effectName.value as Number).toFloat())
			}
		}
	}
}
