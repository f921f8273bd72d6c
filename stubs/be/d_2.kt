// Stands for Firebase Crashlytics' Settings: expiry, session and feature-flag data, the on-demand
// upload rate, backoff base and backoff period, taken as the copied settings code passes them (no file
// reads them back).
package be

class d_2(
    expiresAtMillis: Long,
    sessionData: c_2,
    featureFlagData: b_2,
    onDemandUploadRatePerMinute: Double,
    onDemandBackoffBase: Double,
    onDemandBackoffStepDurationSeconds: Int
)
