// Stand-in for a Firebase task continuation merged under one class (u_2, kind 14/15): the step that
// runs after the reCAPTCHA token task; it hands the previous task on.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class u_2(kind: Int, flag: Boolean) : Continuation<Any?, Task<Any?>> {
    @JvmField var b: String? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null

    constructor(email: String?, user: Any?, action: Any?, previous: Any?, kind: Int) : this(kind, false) {
        b = email
        d = user
        c = action
        e = previous
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Task<Any?> = task
}
