// Stand-in: Compose's draw transform (internal) as a copied border-drawing body reads it: D translates,
// C scales around a packed pivot.
package ye

class c_2 {
    @JvmField var dx = 0f
    @JvmField var dy = 0f
    @JvmField var sx = 1f
    @JvmField var sy = 1f

    fun D(left: Float, top: Float) { dx += left; dy += top }

    fun C(scaleX: Float, scaleY: Float, pivot: Long) { sx *= scaleX; sy *= scaleY }
}
