// Forwarding class: app.compose.runtime.d2_2 stands for the Compose runtime's slot-table group
// readers (internal, SlotTableKt): c = a group's data anchor (the slot start of the group at index).
package app.compose.runtime

object d2_2 {
    @JvmStatic
    fun c(groups: IntArray, index: Int): Int = groups[index * 5 + 4]
}
