/*
 * Process-wide entry point for posting Runnables to the Android main thread. getInstance lazily
 * creates one shared instance, and post lazily creates the Handler held in its MainThreadHandler
 * on first use, then queues each runnable on it.
 */
package mainthread;

import android.os.Looper;

import app.ui.screens.UiBase;

import executors.ExecutorLambda;

public final class MainThreadExecutor extends UiBase {
    public static final ExecutorLambda helper = new ExecutorLambda(1);
    public static volatile MainThreadExecutor instance;
    public final MainThreadHandler handlerHolder = new MainThreadHandler();

    public MainThreadExecutor() {
        super(19);
    }

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
     * null check inside it stops two racing threads from each creating an instance.
     */
    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void post(Runnable runnable) {
        MainThreadHandler holder = handlerHolder;
        // Lazily creates the main-thread handler with double-checked locking.
        if (holder.handler == null) {
            synchronized (holder.lock) {
                if (holder.handler == null) {
                    holder.handler = MainThreadHandler.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.handler.post(runnable);
    }
}
