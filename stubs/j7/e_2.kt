// Stands for kotlinx's SynchronizedObject (a lock object that copied internals synchronize on).
package j7

open class e_2
