// Forwarding name: f9.b_2 stands for accompanist's systemuicontroller SystemUiController (the
// interface the sign-in page's system-bar lambda takes).
package f9

typealias b_2 = com.google.accompanist.systemuicontroller.SystemUiController
