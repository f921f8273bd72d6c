/*
 * Wraps a ProviderAction in one of three engines, chosen as each instance is built. A
 * DelegatingWrapper is used when ProviderFlags.enabled is set, an AnimationProvider when the
 * java.vendor property reports the Android runtime, and otherwise a ValueHolder. The static
 * initialiser builds instances from several actions and keeps the IndexedAction(5) one as DEFAULT.
 */
package crypto;

import actions.IndexedAction;
import app.delegate.DelegatingWrapper;
import engines.AnimationProvider;
import engines.ValueHolder;
import handlers.IndexedHandler;
import markers.MarkerParams;
import padding.PaddingHelpers;
import platform.ProviderFlags;
import selectors.IndexedSelector;

public final class CryptoProvider {
    public static final CryptoProvider DEFAULT;
    public final SyncUserProfileContinuation delegate;

    static {
        new CryptoProvider(new IndexedAction(4));
        new CryptoProvider(new PaddingHelpers(0));
        new CryptoProvider(new MarkerParams(6));
        // DEFAULT's engine is fixed by the flag and vendor as they stand when the class
        // initialises.
        DEFAULT = new CryptoProvider(new IndexedAction(5));
        new CryptoProvider(new MarkerParams(5));
        new CryptoProvider(new IndexedHandler(5));
        new CryptoProvider(new IndexedSelector(5));
    }

    public CryptoProvider(ProviderAction action) {
        SyncUserProfileContinuation engine;
        // The flag is read on every construction, so instances created before and after it changes
        // can get different engines.
        if (ProviderFlags.enabled.get()) {
            engine = new DelegatingWrapper(action);
        } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            engine = new AnimationProvider(action);
        } else {
            engine = new ValueHolder(action, 8);
        }
        this.delegate = engine;
    }
}
