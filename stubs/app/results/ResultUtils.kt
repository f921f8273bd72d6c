// Forwarding class: app.results.ResultUtils stands for kotlin.ResultKt.throwOnFailure as a
// coroutine body reads its resumed result: a failure is rethrown, a value passes.
package app.results

object ResultUtils {
    @JvmStatic
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }
}
