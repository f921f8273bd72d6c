/*
 * A shared-preference change listener that keeps three MutableStates in step with three share-step
 * flags. Composables that read those states recompose when a step's stored value changes.
 */
package app.friends;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs;

public final class InstaShareListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Each state receives the step flag whose key ends with the same number.
     */
    public final MutableState step1State;
    public final MutableState step2State;
    public final MutableState step3State;

    public InstaShareListener(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.step1State = mutableState;
        this.step2State = mutableState2;
        this.step3State = mutableState3;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Checked first because a switch on a null String throws NullPointerException; a null key
        // changes no state.
        if (str != null) {
            switch (str) {
                case "insta_share_completed_step_1":
                    // The value is read again from GalvebexSharedPrefs and not from the prefs passed
                    // in. Keys other than the three steps are ignored.
                    this.step1State.setValue(GalvebexSharedPrefs.INSTANCE.getINSTA_SHARE_COMPLETED_STEP_1());
                    return;
                case "insta_share_completed_step_2":
                    this.step2State.setValue(GalvebexSharedPrefs.INSTANCE.getINSTA_SHARE_COMPLETED_STEP_2());
                    return;
                case "insta_share_completed_step_3":
                    this.step3State.setValue(GalvebexSharedPrefs.INSTANCE.getINSTA_SHARE_COMPLETED_STEP_3());
                    return;
                default:
                    return;
            }
        }
    }
}
