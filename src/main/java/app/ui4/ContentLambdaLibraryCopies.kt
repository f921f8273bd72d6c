package app.ui4

import androidx.compose.runtime.Composer

// Kinds 2 to 4 of ContentLambda, split off ContentLambda.kt: copies of library internals
// (material's ContentAlpha.high over LocalContentAlpha around a row scope, and y6.i_2, a library
// composable no file declares). Nothing constructs them; they stay out for good.
class ContentLambdaLibraryCopies(val content: o1.c_2, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            2 -> {
                val changed = (second as Number).toInt()
                // shouldCompose is false only when the low two bits equal 2, and forceFlag is bit
                // 0: changed = 6 gives false and 0, while changed = 3 gives true and 1.
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = first as Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    y6.i_2.a(content, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val changed = (second as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = first as Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    content.invoke(e0.t0_2.a, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val changed = (second as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = first as Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // This key constant and the p(false) below bracket only the alpha calculation;
                    // the group closes before g1.b_2.a runs.
                    composerImpl.startReplaceGroup(-1691869137)
                    val contentColor = (composerImpl.consume(x0.h0_2.a) as z1.t_2).a
                    // Full alpha when the content color contrasts with the theme, reduced otherwise
                    val contentAlpha =
                        if (if ((composerImpl.consume(x0.a0_2.a) as x0.z_2).g()) {
                                // When g() is true, full alpha needs p(contentColor) above 0.5,
                                // otherwise below 0.5; exactly 0.5 gets 0.87 in both cases.
                                z1.m0_2.p(contentColor) > 0.5
                            } else {
                                z1.m0_2.p(contentColor) < 0.5
                            }
                        ) {
                            1.0f
                        } else {
                            0.87f
                        }
                    composerImpl.endReplaceGroup()
                    // Kind 4 wraps a kind-3 ContentLambda, so changes to kind 3 also change what
                    // kind 4 shows.
                    g1.b_2.a(
                        x0.f0_2.a.a(contentAlpha),
                        o1.d_2.d(-308149173, ContentLambdaLibraryCopies(content, 3), composerImpl),
                        composerImpl,
                        56,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> throw IllegalStateException("ContentLambdaLibraryCopies kind $kind: its body stands in ContentLambda.kt")
        }
    }
}
