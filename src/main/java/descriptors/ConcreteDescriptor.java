/*
 * Nine shared ConcreteDescriptor constants, each built with the same argument 22, which is passed
 * through BaseDescriptor into UiBase. They are distinct objects, so identity comparison tells them
 * apart even though their constructor input is identical.
 */
package descriptors;

public final class ConcreteDescriptor extends BaseDescriptor {

    public static final ConcreteDescriptor FIRST = new ConcreteDescriptor(22);
    public static final ConcreteDescriptor SECOND = new ConcreteDescriptor(22);
    public static final ConcreteDescriptor THIRD = new ConcreteDescriptor(22);
    public static final ConcreteDescriptor FOURTH = new ConcreteDescriptor(22);
    public static final ConcreteDescriptor FIFTH = new ConcreteDescriptor(22);
    public static final ConcreteDescriptor SIXTH = new ConcreteDescriptor(22);
    public static final ConcreteDescriptor SEVENTH = new ConcreteDescriptor(22);
    public static final ConcreteDescriptor EIGHTH = new ConcreteDescriptor(22);
    public static final ConcreteDescriptor NINTH = new ConcreteDescriptor(22);

    public ConcreteDescriptor(int i) {
        super(i);
    }
}
