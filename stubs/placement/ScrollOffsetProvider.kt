// Stands for a measure scope (internal): isLookingAhead().
package placement

abstract class ScrollOffsetProvider {
    abstract fun isLookingAhead(): Boolean
}
