package androidx.datastore.preferences.protobuf

/**
 * Forwards to the datastore's protobuf CodedOutputStream size helpers: y is
 * computeUInt32SizeNoTag, z computeInt32SizeNoTag.
 */
object l_2 {
    @JvmStatic
    fun y(value: Int): Int = CodedOutputStream.computeUInt32SizeNoTag(value)

    @JvmStatic
    fun z(value: Int): Int = CodedOutputStream.computeInt32SizeNoTag(value)
}
