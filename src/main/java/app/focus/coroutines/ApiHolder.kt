/*
 * Gives one shared ApiService implementation, created from RetrofitHolder's Retrofit.
 */
package app.focus.coroutines

import retrofit2.create

object ApiHolder {
    val api: ApiService = RetrofitHolder.retrofit.create<ApiService>()
}
