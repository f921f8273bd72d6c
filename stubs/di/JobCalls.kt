// Forwarding call: Job.g(cause) stands for kotlinx.coroutines' cancel of a job (JobSupport's
// internal cancel with a cause); callers import di.g.
package di

fun kotlinx.coroutines.Job.g(cause: Any?) = cancel(cause as? kotlinx.coroutines.CancellationException)
