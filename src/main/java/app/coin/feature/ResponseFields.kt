package app.coin.feature

import retrofit2.Response

/** The parsed body of a backend answer, under the name the coin jobs read it by (Response.body()). */
val <T> Response<T>.b: T? get() = body()
