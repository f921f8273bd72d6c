// Forwarding class: k7.e_2 stands for WorkManager's NetworkRequest API 31 helpers (a capabilities,
// b transport types).
package k7

import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi

object e_2 {
    @RequiresApi(31) @JvmStatic fun a(request: NetworkRequest): IntArray = request.capabilities
    @RequiresApi(31) @JvmStatic fun b(request: NetworkRequest): IntArray = request.transportTypes
}
