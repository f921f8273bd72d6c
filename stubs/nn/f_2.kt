// Stands for the capture library's request (internal): the deferred (a) that receives the captured image.
package nn

import kotlinx.coroutines.CompletableDeferred

class f_2(@JvmField val a: CompletableDeferred<Any?>)
