// Stands for Compose's TextLinkStyles (a link's span styles).
package c3

abstract class h_2
