// Forwarding name: semantics.SemanticsProperties stands for Compose's semantics property setters as
// compiled code calls them: roleDescription.setValue(receiver, value) sets the "RoleDescription"
// semantics key (androidx.compose.ui.semantics.SemanticsPropertyKey) on the receiver; setLabel(receiver,
// label) sets its contentDescription.
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object SemanticsProperties {
    val roleDescription = PropertySetter(SemanticsPropertyKey<String>("RoleDescription"))

    /** the receiver's contentDescription */
    fun setLabel(receiver: SemanticsPropertyReceiver, label: String) { receiver.contentDescription = label }

    class PropertySetter<T>(val key: SemanticsPropertyKey<T>) {
        fun setValue(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(key, value)
    }
}
