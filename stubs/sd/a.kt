// Stands for a library clock: f is the current time in milliseconds.
package sd

interface a {
    fun f(): Long
}
