// Stands for a library handle (internal) that a copied lambda (MultiActionLambda kind 13) checks
// for having been released.
package handles

interface ReleasableHandle {
    val released: Boolean
}
