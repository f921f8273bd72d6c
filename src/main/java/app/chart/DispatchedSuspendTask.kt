package app.chart

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import org.syretec.galvebex.features.vpnService.MyVpnService

/**
 * A coroutine body that works on [target], picked by [kind]. Kind 3 is the adult-site filter of
 * MyVpnService: a tunnel whose DNS is a family-safe resolver, with the service's excluded packages
 * (system, launcher, keyboards) left outside it, held open until stopVpn cancels the job and closes
 * the interface.
 */
class DispatchedSuspendTask(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            3 -> {
                val service = target as MyVpnService
                val builder = service.builder
                    .setSession("Galvebex")
                    .addAddress(TUNNEL_ADDRESS, 32)
                    .addDnsServer(FAMILY_DNS_PRIMARY)
                    .addDnsServer(FAMILY_DNS_SECONDARY)
                MyVpnService.buildExcludedPackages(service).forEach { packageName ->
                    // A package that is not installed cannot be excluded; it is skipped.
                    runCatching { builder.addDisallowedApplication(packageName) }
                }
                service.vpnInterface = builder.establish()
                awaitCancellation()
            }
        }
        return Unit
    }

    private companion object {
        const val TUNNEL_ADDRESS = "10.111.222.1"
        // Cloudflare's resolvers for families, which refuse adult sites.
        const val FAMILY_DNS_PRIMARY = "1.1.1.3"
        const val FAMILY_DNS_SECONDARY = "1.0.0.3"
    }
}
