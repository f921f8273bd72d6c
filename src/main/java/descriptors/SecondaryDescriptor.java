/*
 * Four shared constants, each built with 22 through SecondaryBaseDescriptor into UiBase. They are
 * separate objects, so only identity distinguishes them.
 */
package descriptors;

public final class SecondaryDescriptor extends SecondaryBaseDescriptor {

    public static final SecondaryDescriptor FIRST = new SecondaryDescriptor(22);
    public static final SecondaryDescriptor SECOND = new SecondaryDescriptor(22);
    public static final SecondaryDescriptor THIRD = new SecondaryDescriptor(22);
    public static final SecondaryDescriptor FOURTH = new SecondaryDescriptor(22);

    public SecondaryDescriptor(int i) {
        super(i);
    }
}
