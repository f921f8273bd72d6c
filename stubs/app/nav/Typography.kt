// Forwarding name: app.nav.Typography stands for material's Typography as LocalTypography
// (app.nav.LocalTypography) holds it, x0.j4_2 (Kotlin callers only).
package app.nav

typealias Typography = x0.j4_2
