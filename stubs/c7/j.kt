// Stands for WorkManager's Schedulers.schedule(configuration, database, schedulers) (internal);
// only a copied lambda calls it, and nothing is scheduled here.
package c7

object j {
    @JvmStatic
    fun b(configuration: Any?, database: Any?, schedulers: Any?) {
    }
}
