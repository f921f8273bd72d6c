// Stands for foundation's nested-scroll dispatcher (internal): a(source, available velocity).
package b0

abstract class j2_2 {
    abstract fun a(source: Int, velocity: Long): Any?
}
