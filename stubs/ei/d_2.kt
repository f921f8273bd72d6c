// Stands for kotlinx.coroutines' HandlerDispatcher (internal): its Handler in c.
package ei

abstract class d_2 {
    abstract val c: android.os.Handler
}
