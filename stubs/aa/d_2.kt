// Stands for compiled runnables of library internals (a merged Runnable class: a coroutine
// dispatcher's resume task, WorkManager's processor step, kind 16); nothing in the app creates one
// to run, so running it does nothing.
package aa

class d_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
    }
}
