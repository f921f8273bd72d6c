package app.focus.coroutines

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Built once, on first access, and shared by ApiHolder.
 */
object RetrofitHolder {
    val retrofit: Retrofit = run {
        // BODY logs full request and response bodies and headers for every call.
        val logInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        // Keep the access token out of the logs
        logInterceptor.redactHeader("token")
        // CLEARTEXT sits beside MODERN_TLS so plain http URLs can connect. Timeouts: connect 1
        // min, read 1 min, write 5 min.
        val okHttpClient = OkHttpClient.Builder().connectionSpecs(
            listOf(
                ConnectionSpec.CLEARTEXT,
                ConnectionSpec.MODERN_TLS
            )
        ).connectTimeout(CONNECTION_TIME_OUT.toLong(), TimeUnit.MINUTES)
            .readTimeout(READ_TIME_OUT.toLong(), TimeUnit.MINUTES)
            .writeTimeout(WRITE_TIME_OUT.toLong(), TimeUnit.MINUTES).addInterceptor(logInterceptor)
            .build()
        // Retrofit requires the trailing slash; ApiService paths are appended after api/. The
        // backend.url system property points it elsewhere (tests and the run host: 127.0.0.1).
        Retrofit.Builder().baseUrl(System.getProperty("backend.url") ?: "https://focus-api.example/api/")
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(okHttpClient)
            .build()
    }
}
