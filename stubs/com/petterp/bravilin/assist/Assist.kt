// Stand-in for the floating-window library's settings enums (com.petterp.bravilin.assist), which
// this registry does not serve: where the window sits and which edges it snaps to.
package com.petterp.bravilin.assist

enum class FxGravity {
    DEFAULT, LEFT_OR_TOP, LEFT_OR_CENTER, LEFT_OR_BOTTOM, RIGHT_OR_TOP, RIGHT_OR_CENTER, RIGHT_OR_BOTTOM,
    TOP_OR_CENTER, BOTTOM_OR_CENTER,
}

enum class FxAdsorbDirection { LEFT, RIGHT, LEFT_OR_RIGHT, TOP, BOTTOM, TOP_OR_BOTTOM }
