/*
 * Adds and lists suppressed exceptions, using either Throwable's own methods or the parent
 * class's. The choice depends on an SDK version that is looked up once and shared by both methods.
 */
package throwable.compat

/**
 * 在支持 [Throwable.addSuppressed] 的平台（SDK 19 及以上，或读不到 SDK 版本时）直接使用它，
 * 否则交给父类处理。
 */
open class SuppressedThrowableStrategy : mh.a {
    constructor() : super(0)

    constructor(i: Int) : super(0)

    final override fun a(
        cause: Throwable,
        exception: Throwable,
    ) {
        val sdkVersion = BuildVersion.sdkVersion
        // A null version means not Android or unreadable, which takes the built-in path; SDK 18
        // goes to super, and 19 uses addSuppressed.
        if (sdkVersion != null && sdkVersion < 19) {
            super.a(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    final override fun b(exception: Throwable): List<Throwable> {
        val sdkVersion = BuildVersion.sdkVersion
        if (sdkVersion != null && sdkVersion < 19) {
            return super.b(exception)
        } else {
            return exception.suppressed.asList()
        }
    }

    object BuildVersion {
        // 通过反射读取一次 SDK 版本，读取失败或不大于 0 时为 null
        @JvmField
        val sdkVersion: Int? =
            try {
                val buildVersion = Class.forName("android.os.Build\$VERSION")
                // A missing class on a plain JVM lands in the catch; SDK_INT boxes to Int, so the
                // cast normally succeeds.
                buildVersion.getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }?.takeIf { it > 0 }
    }
}
