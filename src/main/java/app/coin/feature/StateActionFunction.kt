package app.coin.feature

import app.callbacks.CommunityState
import app.landing2.LandingPageState
import org.syretec.galvebex.utils.easycrop.images.ImageStreamSrc
import java.io.InputStream
import kotlin.jvm.functions.Function1

/**
 * Cases 0, 1, 3 and 5 return a copy with argument set in one field. A value of the wrong type
 * throws ClassCastException. Case 4 (a copy of WorkManager's WorkSpec query) stands in
 * StateActionFunctionLibraryCopies.
 */
open class StateActionFunction(
    protected val argument: Int,
    protected val caseIndex: Int,
) : Function1<Any?, Any?> {

    // Each case index stands for a different captured action applied to the given value
    override fun invoke(value: Any?): Any? {
        val caseIndex = caseIndex
        val argument = argument
        when (caseIndex) {
            0 -> {
                val value = value as CoinFeatureState
                return value.copy(totalCoinsToBePush = argument)
            }

            1 -> {
                val value = value as CoinFeatureState
                return value.copy(totalCoins = argument)
            }

            // This case never returns. A non-Int value fails the cast first; otherwise it throws
            // with argument in the message.
            2 -> {
                value as Int
                throw IndexOutOfBoundsException(
                    "Collection doesn't contain element at index " + argument + "."
                )
            }

            // The progress is stored as its decimal text, e.g. 42 becomes "42".
            3 -> {
                val value = value as CommunityState
                return value.copy(
                    fileProcessUploadProgress = argument.toString()
                )
            }

            4 -> throw IllegalStateException("StateActionFunction kind 4: its body stands in StateActionFunctionLibraryCopies")

            5 -> {
                val value = value as LandingPageState
                return value.copy(totalCoins = argument)
            }

            else -> {
                // Covers every other index, including negatives and values above 5. value must be
                // an InputStream.
                return ImageStreamSrc.deserializeByteArray(argument, value as InputStream)
            }
        }
    }
}
