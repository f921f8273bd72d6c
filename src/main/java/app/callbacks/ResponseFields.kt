package app.callbacks

import retrofit2.Response

/** The parsed body of a backend answer, as the community jobs read it (Response.body()). */
val <T> Response<T>.body: T? get() = body()

/** The same body, under the name the post upload reads it by. */
val <T> Response<T>.data: T? get() = body()
