// Stands for kotlinx.serialization's deferred descriptor (internal `defer { }`) in a copy of the
// Json element serializer's descriptor builder (MultiActionLambda kind 11, which nothing creates).
// The element serializers it would defer to are not part of this build, so it is a plain
// descriptor without elements that keeps its supplier.
package app.serial

import descriptors.Descriptor
import suppliers.DescriptorSupplier

class DeferredDescriptor(@JvmField val supplier: DescriptorSupplier) : Descriptor {
    override fun getName(): String = "JsonElement#" + supplier.kind
    override fun isNullable(): Boolean = false
    override fun indexOfName(name: String): Int = -1
    override fun getType(): app.ui.screens.UiBase = descriptors.PlainDescriptor.INSTANCE
    override fun getSize(): Int = 0
    override fun getNameAt(index: Int): String = index.toString()
    override fun getAnnotations(): List<*> = emptyList<Any>()
    override fun getTypesAt(index: Int): List<*> = emptyList<Any>()
    override fun getChildAt(index: Int): Descriptor = this
    override fun isInline(): Boolean = false
    override fun isFlagSet(flag: Int): Boolean = false
}
