// Stands for kotlinx.coroutines' JobSupport (internal), a Job (g(cause) is di.g).
package di

abstract class y1_2 : kotlinx.coroutines.Job {
}
