package app.schedule

import app.analytics.v_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Split off ViewModelSuspendLambda.kt: its kind 2, a copy of Room's transaction block (the
// database v_2 run through n6.c_2, a Room internal out for good) in a given context. Nothing
// constructs it; it stays out for good.

class ViewModelSuspendLambdaLibraryCopies private constructor(
    kind: Int, stateHolder: Any?, scope: Any?, keepOn: Boolean, flag: Boolean, viewModel: Any?,
) : ViewModelSuspendLambda(kind, stateHolder, scope, keepOn, flag, viewModel) {

    /**
     * Always builds kind 2. The context, database and function are stored in stateHolder, scope
     * and viewModel, where the kind 2 branch reads them back.
     */
    constructor(
        context: CoroutineContext,
        database: v_2,
        keepOn: Boolean,
        flag: Boolean,
        function: (Any?) -> Any?,
    ) : this(2, context, database, keepOn, flag, function)

    override suspend fun invoke(p1: CoroutineScope): Any? {
        when (kind) {
            2 -> {
                val context = stateHolder as CoroutineContext
                val database = scope as v_2
                @Suppress("UNCHECKED_CAST")
                val function = viewModel as (Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                val block = n6.c_2(database, keepOn, flag, function, null) as suspend CoroutineScope.() -> Any?
                return withContext(context, block)
            }
            else -> return super.invoke(p1)
        }
    }
}
