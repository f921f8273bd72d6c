// Stands for a lazy-layout measured item (internal): placeItem places it in a placement scope.
package lazylayout

abstract class SizedNode {
    abstract fun placeItem(scope: placement.EventSink)
}
