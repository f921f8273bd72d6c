// Forwarding name: common.DrawStyle stands for androidx.activity.OnBackPressedCallback.
package common

typealias DrawStyle = androidx.activity.OnBackPressedCallback
