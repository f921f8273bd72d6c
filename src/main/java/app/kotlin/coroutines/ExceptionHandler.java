/*
 * Context element that handles an uncaught exception together with its coroutine context; it may
 * throw reflective-call exceptions.
 */
package app.kotlin.coroutines;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element {
    void handleException(Throwable exception, CoroutineContext context) throws IllegalAccessException, InvocationTargetException;
}
