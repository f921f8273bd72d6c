package app.actions

import h3.a
import h3.b

class TextChangeHandler(
    @JvmField val id: Int,
    @JvmField val onChange: Function2<Any?, Any?, Any?>
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any {
        when (id) {
            0 -> {
                val fieldValue = p0 as h3.y_2
                // Accepts at most six characters; the flag tells whether all six are entered
                if (fieldValue.a.b.length <= 6) {
                    val text = fieldValue.a.b
                    val complete = text.length == 6
                    this.onChange.invoke(text, complete)
                }
            }
            else -> {
                val converter = x.d_2.j
                val animationState = p0 as x.i_2
                val currentValue = animationState.value
                // onChange gets the current value first, then the velocity converted through
                // converter.convertFromVector.
                val convertedVelocity = converter.convertFromVector.invoke(animationState.velocityVector)
                this.onChange.invoke(currentValue, convertedVelocity)
            }
        }
        return Unit
    }
}
