// Forwarding class: containers.MapFactory stands for two outlined collection steps of compiled
// library code: prepare() (an empty-pairs check the compiled bundleOf() runs first) and toMap.
package containers

object MapFactory {
    @JvmStatic
    fun prepare() {
    }

    @JvmStatic
    fun <K, V> toMap(map: Map<K, V>): Map<K, V> = map.toMap()
}
