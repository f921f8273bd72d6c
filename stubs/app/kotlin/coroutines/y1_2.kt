// Forwards to kotlinx.coroutines.Job under its short name.
package app.kotlin.coroutines

typealias y1_2 = kotlinx.coroutines.Job
