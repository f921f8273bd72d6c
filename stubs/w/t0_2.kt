// Forwarding name: w.t0_2 stands for foundation's Image as compiled code calls it (the same forms as
// app.compose.helpers.t0_2.b: painter, modifier, alignment, contentScale, alpha, composer, masks).
package w

typealias t0_2 = app.compose.helpers.t0_2
