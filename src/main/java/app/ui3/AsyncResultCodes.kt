package app.ui3

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import retrofit2.HttpException
import retrofit2.Response

/**
 * The HTTP status that the result of a backend call carries (handleCoinPushResult reads the coin
 * push's): a Success's retrofit Response code, a Fail's HttpException code; null for a state that
 * has none (not yet loaded, loading, or a value that is no response).
 */
fun Async<*>.code(): Int? = when (this) {
    is Success -> (invoke() as? Response<*>)?.code()
    is Fail -> (error as? HttpException)?.code()
    else -> null
}
