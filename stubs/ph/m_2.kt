// Forwarding name: ph.m_2 stands for kotlin.io's FilesKt: e = copyTo(target, overwrite), g = extension.
package ph

import java.io.File

object m_2 {
    @JvmStatic
    fun e(source: File, target: File): File = source.copyTo(target, true)

    @JvmStatic
    fun g(file: File): String = file.extension
}
