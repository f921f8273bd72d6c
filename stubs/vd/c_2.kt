// Stands for Firebase Crashlytics' AnalyticsEventLogger: l logs one event's parameters.
package vd

import android.os.Bundle

interface c_2 {
    fun l(params: Bundle)
}
