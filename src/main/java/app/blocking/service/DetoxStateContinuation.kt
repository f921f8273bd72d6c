/*
 * Holds saved locals and a resume label for a suspending call into
 * FocusNotificationController.updateNotificationText, which gets this object back as its
 * continuation whenever it resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blocking.service

import app.alnovik.FocusNotificationController
import kh.c_2 as ContinuationImpl
import kotlin.jvm.internal.Ref
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel

class DetoxStateContinuation(
    private val owner: FocusNotificationController,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    /**
     * These slots keep values across a suspension; nothing in this class reads or writes them.
     */
    var manager: FocusNotificationController? = null
    var appRef: Ref.ObjectRef<Any?>? = null
    var scheduleRef: Ref.ObjectRef<Any?>? = null
    var tempResult: Any? = null
    var detoxItem: AppDetoxItemModel? = null

    var resultValue: Any? = null
    var labelState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the raw result so that failures are still recognised on resume
        this.resultValue = result.value
        // Sets the top bit of the label while keeping its low bits, before handing this object
        // back to updateNotificationText.
        labelState = labelState or Int.MIN_VALUE
        return owner.updateNotificationText(this)
    }

}
