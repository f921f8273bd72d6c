// Stands for the Compose runtime's remember-observer holder (internal): the remembered value in a.
package app.compose.runtime

abstract class w1_2 {
    abstract val a: Any?
}
