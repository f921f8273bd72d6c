package app.requests

import android.net.NetworkRequest
import android.os.Build

/** A network request kept as the platform's NetworkRequest (null: none). */
class RequestCompat(val request: NetworkRequest?)

object RequestCompats {
    /** A request with the given transports and capabilities (API 28 and above). */
    fun fromArrays(transports: IntArray, capabilities: IntArray): RequestCompat {
        if (Build.VERSION.SDK_INT < 28) return RequestCompat(null)
        val builder = NetworkRequest.Builder()
        for (capability in capabilities) builder.addCapability(capability)
        for (transport in transports) builder.addTransportType(transport)
        return RequestCompat(builder.build())
    }
}
