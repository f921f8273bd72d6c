// Stands for Firebase Crashlytics' Settings.FeatureFlagData.
package be

class b_2(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean
)
