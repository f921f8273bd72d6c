/*
 * Callback interface that receives one CommunityState result through onResult.
 */
package app.callbacks2;

import app.callbacks.CommunityState;

public interface ResultCallback {
    void onResult(CommunityState result);
}
