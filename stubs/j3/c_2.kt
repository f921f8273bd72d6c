// Forwarding name: j3.c_2 stands for androidx.compose.ui.text.intl.LocaleList.
package j3

typealias c_2 = androidx.compose.ui.text.intl.LocaleList
