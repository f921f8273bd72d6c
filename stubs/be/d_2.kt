// Stands for Firebase Crashlytics' Settings: expiry, session and feature-flag data, the on-demand
// upload rate, backoff base and backoff period.
package be

class d_2(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: c_2,
    @JvmField val featureFlagData: b_2,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int
)
