package app.schedule

import org.syretec.galvebex.features.scheduleSession.data.ScheduleBlockingData

/** One function object shared by several call sites; [selector] picks the body that runs. */
open class MultiLambda(
    val factor: Float,
    val captured: Any?,
    val selector: Int,
) : (Any?) -> Any? {

    /**
     * Same fields as the primary constructor, with the first two arguments in the other order.
     */
    constructor(captured: Any?, factor: Float, selector: Int) : this(factor, captured, selector)

    override fun invoke(p1: Any?): Any? {
        val kind = selector
        val factor = factor
        val captured = captured
        when (kind) {
            0 -> {
                val model = captured as ScheduleBlockingData
                val state = p1 as ScheduleSessionState
                return state.copy(selectedPresetItem = model, progress = factor)
            }
            // Kinds 1-4, copies of Compose gesture, drawing and semantics internals, stand in
            // MultiLambdaLibraryCopies (out for good).
            else -> return Unit
        }
    }
}
