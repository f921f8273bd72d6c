package app.blocking.service

/** Null or without elements (the widget ids the platform hands back), as ServiceTickRunnable checks them. */
internal fun IntArray?.isNullOrEmpty(): Boolean = this == null || isEmpty()
