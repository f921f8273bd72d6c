// Stands for a Compose text holder (internal) whose current request sits in a state (c).
package s0

abstract class c_2 {
    abstract val c: Any?
}
