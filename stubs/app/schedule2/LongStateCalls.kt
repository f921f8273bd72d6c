// Forwarding calls: MutableLongState.h() stands for its longValue getter, i(value) for its setter
// (g1.k2_2 is MutableLongState); the schedule countdown files of this package call them so.
package app.schedule2

import androidx.compose.runtime.MutableLongState

internal fun MutableLongState.h(): Long = longValue

internal fun MutableLongState.i(value: Long) {
    longValue = value
}
