package model

/** What the floating timer window shows. */
enum class WindowMode { TIMER, SCREEN_TIME, SET_LIMIT }
