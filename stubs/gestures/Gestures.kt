// Forwarding names: gestures.* stand for androidx.compose.foundation.gestures' Orientation and
// ScrollableState; DefaultScrollableState(onDelta) is the library's ScrollableState(consumeScrollDelta).
package gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
typealias ScrollableState = androidx.compose.foundation.gestures.ScrollableState

/** ScrollableState { delta -> onDelta(delta) } */
fun DefaultScrollableState(onDelta: (Float) -> Float): ScrollableState =
    androidx.compose.foundation.gestures.ScrollableState(onDelta)
