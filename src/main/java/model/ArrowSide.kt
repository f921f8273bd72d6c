package model

/** The screen edge the floating timer window's arrow points from. */
enum class ArrowSide { LEFT, RIGHT }
