/*
 * Four shared instances each map a fixed type number to the encoder class that c() returns: 0
 * gives StructEncoder, 1 AppHelpers, 2 ListEncoder and any other value MapEncoder.
 */
package app.firebase.internal;

import no.AppHelpers;
import encoders.StructEncoder;

import encoding.ListEncoder;
import encoding.MapEncoder;

public final class TypeSelectorFactory extends android.support.v4.media.session.a {
    public static final TypeSelectorFactory TYPE_ZERO = new TypeSelectorFactory(0);
    public static final TypeSelectorFactory TYPE_ONE = new TypeSelectorFactory(1);
    public static final TypeSelectorFactory TYPE_TWO = new TypeSelectorFactory(2);
    public static final TypeSelectorFactory TYPE_THREE = new TypeSelectorFactory(3);
    public final int type;

    public TypeSelectorFactory(int i) {
        // Every instance passes 22 to the superclass, whatever its type.
        super(22);
        this.type = i;
    }

    @Override
    public final Class c() {
        switch (this.type) {
            case 0:
                return StructEncoder.class;
            case 1:
                return AppHelpers.class;
            case 2:
                return ListEncoder.class;
            // Any type above 2, or a negative one, falls through to MapEncoder.
            default:
                return MapEncoder.class;
        }
    }
}
