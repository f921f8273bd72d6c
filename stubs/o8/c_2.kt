// Stand-in for a Firebase Auth task continuation (c_2): holds its owner in a_3 and hands the previous
// task on.
package o8

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class c_2 : Continuation<Any?, Task<Any?>> {
    @JvmField var a_3: Any? = null

    override fun then(task: Task<Any?>): Task<Any?> = task
}
