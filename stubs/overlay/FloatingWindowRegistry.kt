// Forwards to the floating-window library's registry of installed windows
// (com.petterp.bravilin.FloatingX).
package overlay

typealias FloatingWindowRegistry = com.petterp.bravilin.FloatingX
