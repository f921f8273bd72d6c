package logging

/** The one Logger, for Kotlin (logger, getLogger()) and Java (instance), and its short forms. */
object LoggerHolder {
    @JvmField
    val instance = Logger()

    val logger: Logger
        @JvmName("loggerValue") get() = instance

    @JvmStatic
    fun getLogger(): Logger = instance

    /** The logger, for callers that make their own (DurationParser). */
    fun create(): Logger = instance

    @JvmStatic
    fun log(vararg args: Any?) = instance.log(*args)

    @JvmStatic
    fun d(vararg args: Any?) = instance.debug(*args)

    @JvmStatic
    fun debug(vararg args: Any?) = instance.debug(*args)

    @JvmStatic
    fun trace(vararg args: Any?) = instance.debug(*args)

    @JvmStatic
    fun logMessage(vararg args: Any?) = instance.log(*args)

    @JvmStatic
    fun logError(vararg args: Any?) = instance.logError(*args)

    @JvmStatic
    fun error(vararg args: Any?) = instance.error(*args)

    @JvmStatic
    fun logFailure(vararg args: Any?) = instance.logFailure(*args)

    /** Timber writes each line at once, so there is nothing to flush. */
    @JvmStatic
    fun flush() {}
}
