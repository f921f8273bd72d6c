/*
 * Callback contract that receives a string key together with a b_2 value for each entry.
 */
package app.bridge;

import bravilin.permission.b_2;

public interface KeyedCallback {
    void onEntry(String key, b_2 cachedThread);
}
