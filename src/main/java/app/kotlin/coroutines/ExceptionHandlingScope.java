/*
 * Coroutine that sends each job failure, with its own context, to
 * CoroutineLauncher.handleCoroutineException and reports the failure as handled by returning true.
 */
package app.kotlin.coroutines;

import kotlin.coroutines.CoroutineContext;

public class ExceptionHandlingScope extends BaseCoroutine {
    @Override
    public final boolean handleJobException(Throwable cause) {
        CoroutineLauncher.handleCoroutineException(cause, this.context);
        return true;
    }

    public ExceptionHandlingScope(CoroutineContext context, boolean active) {
        super(context, active);
    }
}
