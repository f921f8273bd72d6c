/*
 * Helpers that take a socket adapter and an SSL socket factory. Whatever the arguments, a always
 * reports false and b always returns null, while c and d simply forward to a and b.
 */
package okhttp3.internal.platform.android

import javax.net.ssl.X509TrustManager

object a {
    @JvmStatic
    fun a(adapter: SocketAdapter?, sslSocketFactory: javax.net.ssl.SSLSocketFactory): Boolean {
        return false
    }

    @JvmStatic
    fun b(adapter: SocketAdapter?, sslSocketFactory: javax.net.ssl.SSLSocketFactory): X509TrustManager? {
        return null
    }

    @JvmStatic
    fun c(adapter: SocketAdapter?, factory: javax.net.ssl.SSLSocketFactory): Boolean {
        return a(adapter, factory)
    }

    @JvmStatic
    fun d(adapter: SocketAdapter?, factory: javax.net.ssl.SSLSocketFactory): X509TrustManager? {
        return b(adapter, factory)
    }
}
