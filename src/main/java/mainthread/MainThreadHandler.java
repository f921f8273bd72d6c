/*
 * Holds the main-thread Handler that MainThreadExecutor creates lazily, the lock that guards that
 * creation, and a four-thread pool built with PoolThreadFactory; createHandler builds an
 * asynchronous Handler where it can.
 */
package mainthread;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.ui.screens.UiBase;

import app.context.AppContextHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadHandler extends UiBase {
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new PoolThreadFactory());
    /**
     * Volatile so a handler assigned under the lock is seen by readers that skip the lock.
     */
    public volatile Handler handler;

    public MainThreadHandler() {
        super(19);
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AppContextHolder.createAsync(looper);
        }
        // Older API levels only expose the async Handler constructor through reflection.
        try {
            Constructor<Handler> ctor = Handler.class
                    .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            return ctor.newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
