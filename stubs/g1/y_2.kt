// Stands for the Compose runtime's CompositionImpl (internal) as copied lambdas call it: A(value)
// records a read of a state.
package g1

abstract class y_2 {
    abstract fun A(value: Any?): Any?
}
