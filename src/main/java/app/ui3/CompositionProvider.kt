/*
 * Function of Context that returns the stored composition for every kind and ignores the context.
 */
package app.ui3

import android.content.Context
import com.airbnb.lottie.b_2

class CompositionProvider(val composition: b_2, val kind: Int) :
    (Context) -> b_2 {
    override fun invoke(context: Context): b_2 {
        when (kind) {
            0 -> return composition
            else -> return composition
        }
    }
}
