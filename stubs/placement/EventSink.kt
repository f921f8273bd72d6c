// Stands for a placement scope (internal) as copied lambdas use it: isPlacing and placeAt.
package placement

abstract class EventSink {
    abstract var isPlacing: Boolean

    companion object {
        @JvmStatic
        fun placeAt(scope: EventSink, placeable: Any?, x: Int, y: Int) {
        }
    }
}
