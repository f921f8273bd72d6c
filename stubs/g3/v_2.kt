// Stands for Compose's GenericFontFamily (a named system family).
package g3

abstract class v_2
