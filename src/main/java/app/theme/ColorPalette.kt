/*
 * Holds the app's fixed Compose colours as properties of one singleton, plus gradient lists built
 * from them and two helpers that turn hex strings into Compose colours. Property initializers and
 * init blocks run top to bottom on first access to the object, so each gradient list must stay
 * below the private colours it reads (coral, crimson, violet, amber), or it would read an unset
 * field.
 */
package app.theme

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color

object ColorPalette {
    // Base palette
    val greenGradientStart = Color(0xFFA5D6A7)
    val greenGradientMid = Color(0xFF4CAF50)
    val greenGradientEnd = Color(0xFF388E3C)

    val purpleLight = Color(0xFF3F51B5)
    val purpleMid = Color(0xFF9FA8DA)

    val orangeLight = Color(0xFF303F9F)
    val orangeMid = Color(0xFFB39DDB)

    val blueLight = Color(0xFF833AB4)
    val blueMid = Color(0xFF512DA8)

    val redAccent = Color(0xFFFF7961)
    val pinkAccent = Color(0xFFF44336)
    val amberAccent = Color(0xFFBA000D)
    val neutralGray = Color(0xFF80DEEA)

    // Colors that are constructed but not stored
    init {
        Color(0xFF1DA1F2)
        Color(0xFF69C9D0)
    }

    private val crimson = Color(0xFFEE1D52)

    init {
        Color(0xFF010101)
    }

    private val violet = Color(0xFF5851DB)
    private val coral = Color(0xFFF56040)
    private val amber = Color(0xFFFCAF45)

    init {
        Color(0xFF2A2A2A)
    }

    // Gradients
    val greenGradient = listOf(
        greenGradientStart,
        greenGradientMid,
        greenGradientEnd
    )

    /**
     * Gradient entries are taken by reference from colours declared above, in stop order. A list's
     * name does not say which palette entries it uses: this one holds coral then crimson.
     */
    val purpleGradient = listOf(
        coral,
        crimson
    )

    val orangeGradient = listOf(
        violet,
        blueLight
    )

    /**
     * Reuses orangeGradient's two colours as its first stops, then adds coral and amber, for four
     * stops in all.
     */
    val blueGradient = listOf(
        violet,
        blueLight,
        coral,
        amber
    )

    init {
        Color(0xFF1E1E1E)
        Color(0xFF00BAC7)
        Color(0xFF016A71)
        Color(0xFF27C498)
        Color(0xFF032675)
        Color(0xFF644BFE)
        Color(0xFF1D216B)
        Color(0xFF4985C9)
        Color(0xFF1B1F5B)
        Color(0xFF4485FF)
        Color(0xFF203A81)
        Color(0xFFABABAB)
        Color(0xFF4F2EB6)
        Color(0xFF7013A9)
        Color(0xFF333AAA)
    }

    // Further palette colors
    val cardSurface = Color(0xFF031B44)

    init {
        Color(0xFF2754A3)
        Color(0xFFD34141)
    }

    val onSurfaceMuted = Color(0xFF53D3AF)

    init {
        Color(0xFF066449)
    }

    val outlineSoft = Color(0xFF7393DD)

    init {
        Color(0xFFFDFBF8)
        Color(0xFF2D52A9)
        Color(0xFF13B253)
        Color(0xFFF6F6F6)
        Color(0xFF666666)
    }

    val backgroundLight = Color(0xFFC4C4C4)

    init {
        Color(0xFFC30232)
        Color(0xFF8B8B8B)
        Color(0xFFEE5436)
        Color(0xFFE13D3D)
    }

    val backgroundDark = Color(0xFFB2B2B2)
    val surfaceTint = Color(0xFFE53935)

    /**
     * Member extension, callable only where ColorPalette is in scope, for example inside
     * with(ColorPalette). The receiver is not trimmed, so " #FF0000" throws
     * IllegalArgumentException. On the JVM this compiles to parseHexColor(String), which is why
     * the one-argument function below carries a different JvmName.
     */
    fun String.parseHexColor(): Color {
        return Color(AndroidColor.parseColor(this))
    }

    /** A "#RRGGBB" or "#AARRGGBB" colour (the post backgrounds); throws for anything else. */
    @JvmName("parseHexColorOf")
    fun parseHexColor(hex: String): Color = Color(AndroidColor.parseColor(hex.trim()))
}
