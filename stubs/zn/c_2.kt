// Forwarding name: zn.c_2 stands for java.io.File's separator (a), as a copied image-compression body reads it.
package zn

object c_2 {
    @JvmField
    val a: String = java.io.File.separator
}
