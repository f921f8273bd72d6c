// Stands for the Compose UI's Android URI handler (internal): its context in a.
package s2

abstract class y0 {
    abstract val a: android.content.Context
}
