// Forwarding name: semantics.SemanticsProperties stands for Compose's semantics property setters as
// compiled code calls them: roleDescription.setValue(receiver, value) sets the "RoleDescription"
// semantics key (androidx.compose.ui.semantics.SemanticsPropertyKey) on the receiver.
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsProperties {
    val roleDescription = PropertySetter(SemanticsPropertyKey<String>("RoleDescription"))

    class PropertySetter<T>(val key: SemanticsPropertyKey<T>) {
        fun setValue(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(key, value)
    }
}
