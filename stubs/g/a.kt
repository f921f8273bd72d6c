// Forwarding name: g.a stands for androidx.activity.result.contract.ActivityResultContract (of any
// input and output).
package g

typealias a = androidx.activity.result.contract.ActivityResultContract<Any?, Any?>
