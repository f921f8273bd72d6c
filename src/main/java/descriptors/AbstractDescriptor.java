/*
 * Abstract base that declares Descriptor but implements none of its methods, leaving them all to
 * subclasses.
 */
package descriptors;

public abstract class AbstractDescriptor implements Descriptor
{

}
