// Stands for kotlinx.serialization's buildSerialDescriptor (the library is not part of this build):
// y(name, kind, typeParameters, builder) makes a descriptor that only names itself.
package wd

object t1_2 {
    @JvmStatic
    fun y(name: String, kind: Any?, typeParameters: Array<qi.f_2>, builder: Any?): qi.f_2 = object : qi.f_2 {
        override fun toString(): String = name
    }
}
