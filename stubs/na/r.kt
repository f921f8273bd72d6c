// Stands for Firebase Crashlytics' FileLogStore: m writes one timestamped log line.
package na

interface r {
    fun m(timestamp: Long, message: String)
}
