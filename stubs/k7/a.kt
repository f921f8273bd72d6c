// Forwarding class: k7.a stands for WorkManager's NetworkRequest API 28 helpers (c hasCapability,
// d hasTransport).
package k7

import android.net.NetworkRequest
import androidx.annotation.RequiresApi

object a {
    @RequiresApi(28) @JvmStatic fun c(request: NetworkRequest, capability: Int): Boolean = request.hasCapability(capability)
    @RequiresApi(28) @JvmStatic fun d(request: NetworkRequest, transport: Int): Boolean = request.hasTransport(transport)
}
