// Stands for Firebase Crashlytics' Settings.FeatureFlagData.
package be

class b_2(
    collectReports: Boolean,
    collectAnrs: Boolean,
    collectBuildIds: Boolean
)
