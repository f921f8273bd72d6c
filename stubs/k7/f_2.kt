// Forwarding class: k7.f_2 stands for WorkManager's NetworkRequestCompat: the platform request in a.
package k7

class f_2(@JvmField val a: Any?)
