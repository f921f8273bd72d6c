package app.ui3

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import retrofit2.HttpException

/**
 * The HTTP status that the result of a backend call carries (handleCoinPushResult reads the coin
 * push's, an Async<Int> of the body's status): a Success's Int value, a Fail's HttpException code;
 * null for a state that has none (not yet loaded, loading, or a value that is no status).
 */
fun Async<*>.code(): Int? = when (this) {
    is Success -> invoke() as? Int
    is Fail -> (error as? HttpException)?.code()
    else -> null
}
