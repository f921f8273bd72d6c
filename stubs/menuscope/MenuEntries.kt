// Stands for foundation's context-menu entries (internal): the separator entry.
package menuscope

object MenuEntries {
    @JvmField val separator: Any = Any()
}
