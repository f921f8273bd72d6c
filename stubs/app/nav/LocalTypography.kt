// Forwarding class: app.nav.LocalTypography stands for material's LocalTypography (as x0.k4_2.b,
// the typography set x0.j4_2), under the callers' field names.
package app.nav

object LocalTypography {
    @JvmField val local = x0.k4_2.b
    @JvmField val key = local
    @JvmField val LOCAL = local
}
