package app.signin

import h3.y_2
import q1.r
import app.ui.components2.j0_2
import x.r1_2
import x.x0_2

/** SignInLambdaSwitch's kinds that copy library internals (animation vector, Dp and Offset converters, a transition's frame update, a saveable lambda): split off; nothing on a job's path constructs them. */
open class SignInLambdaSwitchLibraryCopies(kind: Int) : SignInLambdaSwitch(kind) {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            25 -> {
                val p1 = p1 as x.l_2
                // Float.toInt truncates toward zero and maps NaN to 0, e.g. 2.9f gives 2 and -2.9f
                // gives -2.
                return p1.a.toInt()
            }
            27 -> {
                val p1 = p1 as x.l_2
                return p3.f_2(p1.a)
            }
            26 -> {
                val p1 = p1 as p3.f_2
                return x.l_2(p1.a)
            }
            24 -> {
                val p1 = p1 as Int
                // Ints above 2^24 lose precision here, e.g. 16777217 becomes 16777216f.
                return x.l_2(p1.toFloat())
            }
            21 -> {
                val p1 = p1 as x0_2
                // Captured before the call so a time change made by the call can be detected; if
                // the time is unchanged, nothing else runs.
                val previousTime = p1.t
                ((r1_2.b as eh.i_2).value as r).d(p1, r1_2.a, p1.u)
                val newTime = p1.t
                if (previousTime != newTime) {
                    val animationTimer = saver.B
                    if (animationTimer != null) {
                        if ((animationTimer.a > newTime)) {
                            p1.s()
                        } else {
                            animationTimer.g = newTime
                            if (animationTimer.b == null) {
                                // Only set while b is null, e.g. e.a(0) = 0.25 and t = 1000 gives
                                // 750.
                                animationTimer.h = uh.c_2.c(((1.0 - animationTimer.e.a(0)) * p1.t))
                            }
                        }
                    } else if (newTime != 0L) {
                        p1.w()
                    }
                }
                return Unit
            }
            28 -> {
                p1 as p3.g_2
                // Inverse of the else branch: the high 32 bits become the first float, the low 32
                // bits the second.
                return x.m_2(java.lang.Float.intBitsToFloat((p1.a shr 32).toInt()), java.lang.Float.intBitsToFloat((p1.a and 4294967295L).toInt()))
            }
            10 -> {
                p1 as x.m_2
                val xCoord = p1.a
                val yCoord = p1.b
                // Packs both coordinates into one long: x in the high 32 bits, y in the low 32 bits
                return y1.a((((java.lang.Float.floatToRawIntBits(xCoord).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(yCoord).toLong() and 4294967295L)).toLong()))
            }
            11 -> {
                p1 as y_2
                return Unit
            }
            9 -> {
                p1 as y1.a
                val packedValue2 = p1.a
                // Both halves NaN means the offset is unspecified
                if ((9223372034707292159L and packedValue2) != 9205357640488583168L) {
                    val xCoord = java.lang.Float.intBitsToFloat((packedValue2 shr 32).toInt())
                    return x.m_2(xCoord, java.lang.Float.intBitsToFloat((p1.a and 4294967295L).toInt()))
                }
                // Both halves NaN returns j0_2.a instead of a decoded pair.
                return j0_2.a
            }
            23 -> {
                val p1 = p1 as Float
                return x.l_2(p1)
            }
            22 -> {
                val p1 = p1 as Function0<*>
                // The function's result is discarded; Unit is always returned.
                p1.invoke()
                return Unit
            }
            20 -> {
                p1 as x.i_2
                return Unit
            }
            else -> {
                p1 as x.m_2
                val xCoord = p1.a
                val yCoord = p1.b
                // The mask is needed because toLong sign-extends a negative bit pattern, which
                // would fill the x half with ones.
                return p3.g_2(((java.lang.Float.floatToRawIntBits(xCoord).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(yCoord).toLong() and 4294967295L)))
            }
        }
    }
}
