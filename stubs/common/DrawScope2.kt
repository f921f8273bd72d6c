// Forwarding name: common.DrawScope2 stands for androidx.activity.OnBackPressedCallback.
package common

typealias DrawScope2 = androidx.activity.OnBackPressedCallback
