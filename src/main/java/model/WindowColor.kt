package model

/** Colour band of the floating timer window, from little to most of the limit used. */
enum class WindowColor { GREEN, YELLOW, BLUE, PURPLE, RED }
