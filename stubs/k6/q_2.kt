package k6

import kotlin.coroutines.Continuation

/**
 * Stands for a library's merged suspend lambdas (kind 5: a mapLatest transform made with its
 * owner); the owner is a library internal the code does not hold, so each value maps to itself.
 */
class q_2(private val owner: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}
