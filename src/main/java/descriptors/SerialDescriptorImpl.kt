/*
 * Holds a fixed descriptor built from a SerialDescriptorBuilder. Names, child descriptors,
 * annotations and optional flags become arrays read by index, plus a name-to-index map. Equality
 * compares serialName, type parameters, elementsCount and each child's serialName and kind, while
 * hashCode uses only serialName and type parameters. So equal instances hash alike, as long as the
 * type-parameter descriptors keep equals and hashCode consistent.
 */
package descriptors

import app.descriptors.internals.CachedElementNames
import app.descriptors.internals.toDescriptorArray
import app.ui.screens.UiBase

/**
 * Implementation of [Descriptor] built from a [SerialDescriptorBuilder].
 */
internal class SerialDescriptorImpl(
    override val serialName: String,
    override val kind: UiBase,
    override val elementsCount: Int,
    typeParameters: List<Descriptor>,
    builder: SerialDescriptorBuilder
) : Descriptor, CachedElementNames {

    override val annotations: List<Annotation> = builder.annotations

    /**
     * toHashSet builds a new set, so elements added to the builder afterwards do not change what
     * getElementNames returns.
     */
    private val elementNameSet: HashSet<String> = builder.elementNames.toHashSet()

    private val elementNames: Array<String> = builder.elementNames.toTypedArray()
    override fun getElementNames(): Set<String> = elementNameSet

    val elementDescriptors: Array<Descriptor> = toDescriptorArray(builder.elementDescriptors)
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptionals: BooleanArray = builder.elementOptionals.toBooleanArray()
    override fun getTypesAt(index: Int): List<Annotation> = elementAnnotations[index]
    override fun getIndexAt(name: String): Int {
        // -3 marks an unknown element name
        return elementIndices[name] ?: -3
    }

    /**
     * Built from elementNames in order. For example, names id and name map to 0 and 1, so
     * getIndexAt("id") is 0 and getIndexAt("age") is -3. The builder's duplicate check keeps each
     * name to a single index.
     */
    private val elementIndices: Map<String, Int> = elementNames.withIndex().map { it.value to it.index }.toMap()
    override fun getChildAt(index: Int): Descriptor {
        return elementDescriptors[index]
    }

    override fun getNameAt(index: Int): String {
        return elementNames[index]
    }

    override fun isFlagSet(index: Int): Boolean {
        return elementOptionals[index]
    }

    val typeParameterDescriptors: Array<Descriptor> = toDescriptorArray(typeParameters)
    /**
     * Computed once, on first use. Element names and annotations play no part in the hash.
     */
    private val hashCodeLazy by lazy { 31 * serialName.hashCode() + typeParameterDescriptors.contentHashCode() }

    override fun hashCode(): Int = hashCodeLazy

    /**
     * Only another SerialDescriptorImpl can be equal. The loop indexes 0 until elementsCount,
     * which comes from the caller rather than the builder, so elementsCount must not exceed the
     * number of added elements or getChildAt throws.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SerialDescriptorImpl &&
                serialName == other.serialName &&
                typeParameterDescriptors.contentEquals(
                    other.typeParameterDescriptors
                ) &&
                elementsCount == other.elementsCount &&
                (0 until elementsCount).all {
                    getChildAt(it).serialName == other.getChildAt(it).serialName &&
                            getChildAt(it).kind == other.getChildAt(it).kind

                }
    }

    /**
     * For serialName User with elements id and name, whose children have serialNames Int and
     * String, this gives User(id: Int, name: String).
     */
    override fun toString(): String = (0 until elementsCount).joinToString(", ", "${serialName}(", ")") {
        getNameAt(it) + ": " + getChildAt(it).serialName
    }

    override fun isInline(): Boolean = false

    override fun isNullable(): Boolean = false
}
