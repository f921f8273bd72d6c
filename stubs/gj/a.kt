// Stands for Firebase Crashlytics' CurrentTimeProvider (the clock settings expiry is counted on).
package gj

interface a
