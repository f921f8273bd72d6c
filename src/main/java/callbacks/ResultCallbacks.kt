package callbacks

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

/**
 * Result callbacks, written from their first-commit caller, ActionCallbackAppKinds kind 5 (the
 * Instagram challenge's story share), which builds kind 14 and hands it whether the story was
 * handed to Instagram. Kind 14: a share that went out marks the challenge's step 2 done
 * (INSTA_SHARE_COMPLETED_STEP_2, which InstaShareListener reads into the step-2 state, as
 * GalvebexActionFunction 7 marks step 1 once the profile opens); a failed one changes nothing.
 */
class ResultCallbacks(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            14 -> if (p1 == true) GalvebexSharedPrefs.INSTA_SHARE_COMPLETED_STEP_2 = true
        }
        return Unit
    }
}
