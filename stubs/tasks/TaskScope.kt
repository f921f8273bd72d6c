// Forwarding name: tasks.TaskScope is kotlinx.coroutines' CoroutineScope (the receiver of a
// LaunchedEffect body such as app.ui3.CoinBalanceCollector).
package tasks

typealias TaskScope = kotlinx.coroutines.CoroutineScope
