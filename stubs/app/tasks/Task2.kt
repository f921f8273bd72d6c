// Forwarding name: app.tasks.Task2 stands for kotlinx.coroutines.flow.Flow (of any element type).
package app.tasks

typealias Task2 = kotlinx.coroutines.flow.Flow<*>
