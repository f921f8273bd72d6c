// Forwarding name: f9.a stands for accompanist's systemuicontroller SystemUiController (the
// controller that f9.d_2.a, rememberSystemUiController, returns; its implementation class is
// internal to the library).
package f9

typealias a = com.google.accompanist.systemuicontroller.SystemUiController
