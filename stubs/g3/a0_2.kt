// Stands for Compose's typeface variation helper (internal, API 26): applying a font's variation
// settings to a loaded typeface. The settings are not applied here; the typeface is handed back.
package g3

object a0_2 {
    @JvmStatic
    fun a(typeface: android.graphics.Typeface, settings: Any?, context: android.content.Context): android.graphics.Typeface = typeface
}
