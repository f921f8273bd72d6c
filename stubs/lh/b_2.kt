// Forwarding class: lh.b_2 stands for kotlin.enums' EnumEntriesList, the entries made from an enum's
// values() array.
package lh

class b_2<E : Enum<E>>(values: Array<E>) : a<E>(values.toList())
