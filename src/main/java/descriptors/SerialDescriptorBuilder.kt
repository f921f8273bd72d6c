/*
 * Collects the elements of one descriptor in four parallel lists, so index i in elementNames,
 * elementDescriptors, elementAnnotations and elementOptionals all describe the same element.
 * SerialDescriptorImpl later turns these lists into arrays.
 */
package descriptors

/**
 * Builder for [SerialDescriptorImpl].
 */
internal class SerialDescriptorBuilder(val serialName: String) {

    var annotations: List<Annotation> = emptyList()

    val elementNames = ArrayList<String>()
    val elementNameSet = HashSet<String>() // to have O(1) containment check
    val elementDescriptors = ArrayList<Descriptor>()
    val elementAnnotations = ArrayList<List<Annotation>>()
    val elementOptionals = ArrayList<Boolean>()

    fun addElement(elementName: String, descriptor: Descriptor, annotations: List<Annotation> = emptyList(), isOptional: Boolean = false) {
        // A duplicate name fails here with IllegalArgumentException before any list is touched, so
        // the four lists always stay the same length.
        require(elementNameSet.add(elementName)) { "Element with name '$elementName' is already registered in $serialName" }

        elementNames.add(elementName)
        elementDescriptors.add(descriptor)
        elementAnnotations.add(annotations)
        elementOptionals.add(isOptional)
    }

    /** element(name, descriptor): the library's name for addElement */
    fun element(elementName: String, descriptor: Descriptor) = addElement(elementName, descriptor)
}
