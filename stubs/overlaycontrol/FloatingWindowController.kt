// Forwards to the floating-window library's control of one window (com.petterp.bravilin.FxAppControl).
package overlaycontrol

typealias FloatingWindowController = com.petterp.bravilin.FxAppControl
