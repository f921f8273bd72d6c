/*
 * Exposes a WindowInsetsState as PaddingValues. Each side asks the insets for its value using the
 * stored density, and also the layout direction for left and right, then passes the result through
 * density.G.
 */
package app.layout

class InsetsPaddingValues(
    val insets: WindowInsetsState,
    density: p2.q1_2
) : PaddingValues {
    val density: p3.c_2 = density

    override fun topPadding(): Float {
        return density.G(insets.top(density))
    }

    override fun leftPadding(layoutDirection: p3.m_2): Float {
        return density.G(insets.left(density, layoutDirection))
    }

    override fun rightPadding(layoutDirection: p3.m_2): Float {
        return density.G(insets.right(density, layoutDirection))
    }

    override fun bottomPadding(): Float {
        return density.G(insets.bottom(density))
    }

    /**
     * Two instances are equal only when both insets and density are equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsPaddingValues) return false

        if (insets != other.insets) return false
        if (density != other.density) return false

        return true
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "InsetsPaddingValues(insets=" + insets + ", density=" + density + ')'
    }
}
