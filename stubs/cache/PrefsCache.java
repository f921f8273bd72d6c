// Stand-in: cache.PrefsCache is a library's cache over shared preferences that reloads itself when
// they change (PreferenceListener kind 3 calls init under LOCK and clears pending); nothing in the
// app creates one, so it holds nothing to reload.
package cache;

public class PrefsCache {
    public static final Object LOCK = new Object();

    public static volatile boolean pending;

    /** Reloads the cached values. */
    public void init() {
    }
}
