/*
 * Mutable holder of two flags, a discriminator string and an r module, with no behavior.
 */
package app.serial;

import c3.r;

public final class PolymorphicBuilder {
    public boolean enabled;
    public boolean strict;
    public String discriminator;
    public r module;
}
