package app.init.providers

import app.init.providers.n_2

import app.appusage.FocusSessionResetLambda
import app.appusage.FocusSessionState
import app.focus2.JoinRoomCoroutine

import c3.h0_2

import h3.y_2

import kotlin.jvm.internal.Ref

import l0.i0_2
import l0.s0_2

import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel

import s2.q1_2

import app.ui.components2.z0

/** ActionHandler's cases that copy library internals (navigation pop callback, text-field tap): nothing on a job's path makes them. */
class ActionHandlerLibraryCopies private constructor(
    caseIndex: Int, captureC: Any?, captureD: Any?, captureE: Any?, captureFlag: Boolean, captureF: Any?
) : ActionHandler(caseIndex, captureC, captureD, captureE, captureFlag, captureF) {

    /**
     * Selects case 0; b is kept as captureFlag and passed on to l.
     */
    constructor(c: Ref.BooleanRef, d: Ref.BooleanRef, e: n_2, b: Boolean, f: fh.n_2) :
        this(0, c, d, e, b, f)

    constructor(c: s0_2, d: x1.q_2, flag: Boolean, e: z0, f: h3.r) :
        this(1, c, d, e, flag, f)

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val receivedPop = captureC as Ref.BooleanRef
            val popped = captureD as Ref.BooleanRef
            val navController = captureE as n_2
            val savedState = captureF as fh.n_2
            val entry = p1 as x5.e_2
            // Both refs are set before l runs, even if it throws.
            receivedPop.element = true
            popped.element = true
            navController.l(entry, captureFlag, savedState)
            Unit
        }
        1 -> {
            val manager = captureC as s0_2
            val focusRequester = captureD as x1.q_2
            val selectionHandler = captureE as z0
            val offsetMapping = captureF as h3.r
            val position = p1 as y1.a
            // manager.b() is checked again below, after this call may have changed it.
            if (!manager.b()) {
                x1.q_2.c(focusRequester)
            } else {
                val keyboardController = manager.c
                if (keyboardController != null) {
                    (keyboardController as q1_2).b()
                }
            }
            if (manager.b() && captureFlag) {
                // Outside the Selection state the tap moves a collapsed cursor; in Selection it
                // goes to selectionHandler.
                if (manager.a() != i0_2.Selection) {
                    val layoutResult = manager.d()
                    if (layoutResult != null) {
                        val offset = position.a
                        val textState = manager.d
                        val onValueChange = manager.v
                        // The layout offset is mapped back through offsetMapping, and
                        // cursor..cursor gives an empty selection.
                        val cursor = offsetMapping.j(layoutResult.b(offset, true))
                        onValueChange.invoke(y_2.a(textState.b as y_2, null, h0_2.b(cursor, cursor), 5))
                        // The handle state becomes Cursor only when the text is non-empty.
                        if (manager.a.a.b.length > 0) {
                            val handleState = i0_2.Cursor
                            (manager.k as g1.m2_2<Any?>).value = handleState
                        }
                    }
                } else {
                    selectionHandler.i(position)
                }
            }
            Unit
        }
        else -> super.invoke(p1)
    }
}
