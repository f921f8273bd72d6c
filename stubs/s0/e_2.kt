// Stands for a Compose text object (internal) that copied library lambdas receive: the text
// toolbar's session (coin SuspendTask kind 6, only handed on) and a paragraph's intrinsics
// (GalvebexActionFunction 24: j(constraints) is its width for the constraints).
package s0

interface e_2 {
    fun j(constraints: p2.y_2): Any?
}
