/*
 * Reads selectedAppDetoxForEdit, an AppDetoxItemModel, from an AppDetoxState; get throws if its
 * receiver is another type.
 */
package app.detox.ui2

import app.detox2.AppDetoxState
import kotlin.jvm.internal.PropertyReference1Impl

object SelectedAppDetoxProperty : PropertyReference1Impl(
    AppDetoxState::class.java, "selectedAppDetoxForEdit",
    "getSelectedAppDetoxForEdit()Lorg/syretec/galvebex/data/database/appDetoxData/AppDetoxItemModel;", 0
) {
    override fun get(`$this`: Any?): Any? = (`$this` as AppDetoxState).selectedAppDetoxForEdit
}
