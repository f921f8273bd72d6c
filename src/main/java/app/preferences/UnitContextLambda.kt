package app.preferences

import android.content.Context
import fh.e0_2

/** Default migrations producer: yields the shared empty migrations value for any context. */
object UnitContextLambda {
    /**
     * The context is never read, so every caller receives the same e0_2.a value.
     */
    val instance: (Context) -> Any = { ctx: Context -> e0_2.a }
}
