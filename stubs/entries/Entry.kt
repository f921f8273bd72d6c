// Stand-in for a chart library's data entry under this made-up name: FocusSessionStateReducer kind 14
// (an axis-label lambda that nothing in the app starts) reads only its value.
package entries

interface Entry {
    val value: Any?
}
