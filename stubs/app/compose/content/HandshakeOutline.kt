// Forwarding name: okhttp3.Handshake.a(fn) (as ClickHandler kind 5 calls it) stands for the body of
// OkHttp's Handshake.peerCertificates lazy value: the certificates that fn gives, or none when the
// peer is unverified.
package app.compose.content

import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Handshake

fun Handshake.Companion.a(peerCertificatesFn: () -> Any?): Any? =
    try {
        peerCertificatesFn()
    } catch (e: SSLPeerUnverifiedException) {
        emptyList<Any>()
    }
