// Stands for foundation's text draw data (internal): its draw block (d) run with the paint.
package o0

abstract class d_2 {
    abstract val d: (Any?) -> Any?
}
