// Stand-in for a list library's item model under this made-up name: FocusSessionStateReducer kinds 15
// and 16 (the list's key and label lambdas) read its id and title.
package listitems

interface ListItemModel {
    val id: Any?
    val title: Any?
}
