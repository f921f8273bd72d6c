// Stands for WorkManager's NetworkRequestConstraintController log tag holder (a = the tag).
package f7

object j {
    @JvmField val a: String = "NetworkRequestConstraintController"
}
