/*
 * Exposes the roomJoiningData property of FocusSessionState as a property reference; get casts the
 * receiver, so any other receiver type throws.
 */
package app.lambdas

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

object RoomJoiningDataProperty : PropertyReference1Impl(
    FocusSessionState::class.java,
    "roomJoiningData",
    "getRoomJoiningData()Lcom/airbnb/mvrx/Async;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as FocusSessionState).roomJoiningData
}
