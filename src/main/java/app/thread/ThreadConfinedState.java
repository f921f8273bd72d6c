package app.thread;

import android.os.Bundle;

import threading.MainThreadHolder;

import eh.i_2;
import eh.k_2;

/**
 Holds a Bundle and a flag: the main thread writes plain fields,
 other threads write lazily created ThreadLocals
 */
public abstract class ThreadConfinedState {

    // ThreadLocal references for different value types
    public final i_2 bundleLocal = k_2.b(ThreadLocalFactory.threadLocalFactory);
    public final i_2 flagLocal = k_2.b(ThreadLocalFactory.threadLocalFactoryAlt);

    // Internal mutable storage for main thread, type-specific
    public Bundle  threadBundle;
    public boolean threadFlag;

    // Stores the Bundle for the calling thread
    public final void setBundle(Bundle  value) {
        // Identity check against the stored main thread. If that holder is null, every caller
        // takes the ThreadLocal path.
        if (MainThreadHolder.mainThread == Thread.currentThread()) {
            this.threadBundle = value;
        } else {
            ((ThreadLocal) bundleLocal.getValue()).set(value);
        }
    }

    // Stores the flag for the calling thread
    public final void setFlag(boolean  value) {
        // Off the main thread the boolean is autoboxed into the ThreadLocal, and the plain field
        // is left unchanged.
        if (MainThreadHolder.mainThread == Thread.currentThread()) {
            this.threadFlag = value;
        } else {
            ((ThreadLocal) flagLocal.getValue()).set(value);
        }
    }

    // Read back for the calling thread, and the names the bundle specs' callers use
    // (Splitties BundleSpec: currentBundle, isReadOnly).
    public final Bundle getCurrentBundle() {
        if (MainThreadHolder.mainThread == Thread.currentThread()) {
            return this.threadBundle;
        }
        return (Bundle) ((ThreadLocal) bundleLocal.getValue()).get();
    }

    public final void setCurrentBundle(Bundle value) {
        setBundle(value);
    }

    public final boolean isReadOnly() {
        if (MainThreadHolder.mainThread == Thread.currentThread()) {
            return this.threadFlag;
        }
        Object flag = ((ThreadLocal) flagLocal.getValue()).get();
        return flag != null && (Boolean) flag;
    }

    public final void setReadOnly(boolean value) {
        setFlag(value);
    }
}
