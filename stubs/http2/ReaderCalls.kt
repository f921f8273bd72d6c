// Stands for two compiled lambdas of okhttp's Http2Connection.ReaderRunnable (internal): handing a
// new stream (g) and new settings (c) to the connection's listener, which okhttp keeps internal;
// only copies of those lambdas call them, so nothing is handed on here.
package http2

object ReaderCalls {
    @JvmStatic
    fun g(connection: okhttp3.internal.http2.Http2Connection, stream: okhttp3.internal.http2.Http2Stream) {
    }

    @JvmStatic
    fun c(connection: okhttp3.internal.http2.Http2Connection, settings: Any?) {
    }
}
