package app.animation

import app.signin.syncSignedInUser
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies that several callers launch, picked by [kind]; [first], [second] and [third]
 * are what the body works on. Kind 10 (AuthResultHandler): after a Google sign-in, the backend
 * registers the user (syncSignedInUser with the e-mail [first], whether the account is new
 * [second], and the result handler [third]).
 */
class SuspendDispatchLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> syncSignedInUser(first as String, second as Boolean?, third as (Boolean) -> Any?)
        }
    }
}
