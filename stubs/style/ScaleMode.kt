// Stands for Compose's TextForegroundStyle.Unspecified (internal).
package style

object ScaleMode {
    @JvmField val unspecified: Any = Any()
}
