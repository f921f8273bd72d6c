/*
 * Handles a DataStore CorruptionException by logging a warning with the exception and returning
 * e5.b_2(true) as the replacement value.
 */
package app.session

import android.util.Log
import androidx.datastore.core.CorruptionException

public class SessionCorruptionHandler : Function1<CorruptionException, Any?> {
    public override fun invoke(ex: CorruptionException): Any? {
        Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in " + bk.a.f() + ".", ex)
        return e5.b_2(true)
    }

    /**
     * A single shared handler, exposed as a static field.
     */
    companion object {
        @JvmField
        val HANDLER = SessionCorruptionHandler()
    }
}
