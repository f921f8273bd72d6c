// Forwarding class: n3.p_2 stands for Compose ui-text's TextForegroundStyle (internal): a span's
// colour or brush; b() is its colour, packed (Unspecified for a brush).
package n3

interface p_2 {
    /** color */
    fun b(): Long
}
