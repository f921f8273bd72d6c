/*
 * Holds remote invalidation callbacks for the service, and removes a dead callback's cookie, cast
 * to Int, from the service's b.
 */
package app.analytics

import android.os.RemoteCallbackList
import androidx.room.MultiInstanceInvalidationService

class InvalidationCallbackList(val service: MultiInstanceInvalidationService) : RemoteCallbackList<IMultiInstanceInvalidationCallback>() {
    override fun onCallbackDied(callback: IMultiInstanceInvalidationCallback, cookie: Any) {
        service.b.remove(cookie as Int)
    }
}
