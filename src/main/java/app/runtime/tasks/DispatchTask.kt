/*
 * Each invoke switches on kind and casts target to the type that branch needs; a target of the
 * wrong type ends in ClassCastException. Some branches change state on the target and return Unit.
 * Others build and return a value: a File, a wrapper around SharedPreferences, an
 * InputMethodManager, an input connection or a Boolean. Kinds outside 0 to 19, negatives included,
 * all fall to the last branch.
 */
package app.runtime.tasks

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.datastore.core.SingleProcessDataStore
import com.chibatching.kotpref.KotprefModel
import java.io.File

// Runs one of several small deferred actions on [target], chosen by [kind].
class DispatchTask(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // g is cleared before b runs, and endSection sits in finally so the trace section
                // is closed even if b throws.
                val dispatcher = target as a3.c_2
                dispatcher.g = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.b()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }

            1 -> {
                val file =
                    (this.target as SingleProcessDataStore<*>).produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // The check and the insert happen under one lock, so two stores producing the same
                // absolute path cannot both pass; the second one throws.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    val set = SingleProcessDataStore.activeFiles
                    if (!set.contains(absolutePath)) {
                        set.add(absolutePath)
                    } else {
                        throw IllegalStateException(
                            (("There are multiple DataStores active for the same file: " +
                                    file) + ". You should either maintain your DataStore as a singleton" +
                                    " or confirm that there is no two DataStore's active on the same file" +
                                    " (by confirming that the scope is cancelled).")
                            .toString()
                        )
                    }
                }
                return file
            }

            2 -> {
                val model = target as KotprefModel
                val provider = model.preferencesProvider
                val context = model.context
                val kotprefName = model.kotprefName
                val kotprefMode = model.kotprefMode
                // The cast only asserts the provider's type. The returned value wraps
                // SharedPreferences opened with the model's name and mode.
                provider as b9.b_2
                return b9.g_2(context.getSharedPreferences(kotprefName, kotprefMode))
            }

            3 -> {
                r2.l_2.k(target as c1.a)
                return Unit
            }

            4 -> {
                val source = target as d9.c_2
                return d9.b_2(source, 0)
            }

            5 -> {
                val file =
                    (this.target as d5.b_2).invoke() as File
                // extension is the text after the last dot, so data.preferences_pb passes, while
                // data.pb or a name with no dot throws.
                if (file.extension == "preferences_pb") {
                    return file
                } else {
                    throw IllegalStateException(
                        (("File extension for file: " +
                                file) + " does not match required extension for Preferences file: preferences_pb")
                            .toString()
                    )
                }
            }

            6 -> {
                val holder = target as f2.j0_2
                val expected = holder.y
                val counter = holder.v
                // The counter moves only when y matches its current value: with y = 3 and h() = 3
                // it becomes 4, and a second run with the same y changes nothing.
                if (expected == counter.h()) {
                    counter.i(counter.h() + 1)
                }
                return Unit
            }

            7 -> {
                val store = target as b5.d_2
                return gf.i_2(store)
            }

            8 -> {
                return ((target as aa.g_2).c as View).getContext()
                    .getSystemService("input_method") as InputMethodManager
            }

            9 -> {
                return BaseInputConnection(
                    (target as h3.c0_2).a_3,
                    false
                )
            }

            10 -> return (target as k2.d_2).d
            11 -> return (target as k2.g_2).A0()
            12 -> return (target as () -> Any?).invoke()
            13 -> {
                val owner = target as p2.e0_2
                // l() runs only while the boolean state is false, and a null c makes this a no-op.
                if (!((owner.g as g1.m2_2).value as Boolean)) {
                    val scope = owner.c
                    scope?.l()
                }
                return Unit
            }

            14 -> {
                val state = (this.target as p2.p1_2).a()
                val root = state.a_3
                val childCount =
                    ((root.o() as i1.b_2).b as i1.e_2).c
                // Nothing happens unless state.A differs from the value read through root.o().
                if (state.A != childCount) {
                    // Flags every stored node state by walking the occupied slots of the hash map.
                    val map = state.f
                    val values = map.c
                    val metadata = map.a_3
                    // Each Long in metadata holds 8 one-byte slot marks. With size 2 only word 0
                    // is scanned, and with size below 2 nothing is scanned.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var group = metadata[groupIndex]
                            // For each byte, the masked expression keeps bit 7 only when that
                            // byte's high bit is set and its low bit is clear. A word is skipped
                            // only when all eight bytes pass, which means it has no byte below
                            // 128.
                            if ((group.inv() shl 7 and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Trace: when groupIndex < lastIndex the difference is negative,
                                // its inverse is non-negative, and ushr 31 gives 0, so 8 slots are
                                // scanned. At groupIndex == lastIndex, 0.inv() is -1 and ushr 31
                                // gives 1, so 7 slots are scanned.
                                val slotsInGroup = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotsInGroup) {
                                    // A byte below 128 is flagged, and its value sits at
                                    // groupIndex * 8 + slot; for example, group 2, slot 5 is index
                                    // 21.
                                    if ((0xffL and group) < 128L) {
                                        (values[(groupIndex shl 3) + slot] as p2.e0_2).d = true
                                    }
                                    group = group shr 8
                                }
                                // Fewer than 8 slots only occurs on the last word, so the scan
                                // stops there.
                                if (slotsInGroup != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                    // If t is set, W runs unless S.e is already true; otherwise Y runs unless q()
                    // returns true. Both calls get false and 7.
                    if (root.t != null) {
                        if (!root.S.e) {
                            r2.h0_2.W(
                                root,
                                false,
                                7
                            )
                        }
                    } else if (!root.q()) {
                        r2.h0_2.Y(
                            root,
                            false,
                            7
                        )
                    }
                }
                return Unit
            }

            15 -> {
                val delegate = (target as r2.h0_2).S
                delegate.p.M = true
                val lookahead = delegate.q
                if (lookahead != null) {
                    lookahead.G = true
                }
                return Unit
            }

            16 -> {
                di.f0_2.f((target as s2.s0_2).c, null)
                return Unit
            }

            17 -> return Unit
            18 -> {
                val popup = target as t3.w_2
                // True only when g(popup) is non-null, its h() returns true and a content size is
                // known.
                return (t3.w_2.g(popup)?.let { if (it.h()) it else null } != null) &&
                    popup.getPopupContentSize_bOM6tXw() != null
            }

            19 -> {
                val transition = target as x.o1_2
                val current = transition.a.f()
                val postExit = w.b0_2.PostExit
                // True only when both the current value and d's value are PostExit.
                return current == postExit && (transition.d as g1.m2_2).value == postExit
            }

            else -> {
                (this.target as x1.x_2).B0()
                return Unit
            }
        }
    }
}
