package app.logging

import logging.LoggerHolder

/** Static short forms of the app's log (logging.LoggerHolder). */
object Logger2 {
    @JvmStatic
    fun log(vararg args: Any?) = LoggerHolder.instance.log(*args)

    @JvmStatic
    fun debug(vararg args: Any?) = LoggerHolder.instance.debug(*args)

    @JvmStatic
    fun error(vararg args: Any?) = LoggerHolder.instance.error(*args)

    @JvmStatic
    fun logError(vararg args: Any?) = LoggerHolder.instance.logError(*args)

    @JvmStatic
    fun logVerbose(vararg args: Any?) = LoggerHolder.instance.debug(*args)

    @JvmStatic
    fun logEmpty() = LoggerHolder.instance.log()

    @JvmStatic
    fun logNoArgs() = LoggerHolder.instance.log()
}
