/*
 * Describes a named, possibly nullable element, with lookups by name or index, per-index type
 * lists and child descriptors, annotations, and flag checks.
 */
package descriptors;

import app.ui.screens.UiBase;

import java.util.List;

public interface Descriptor
{
     String getName();
     boolean isNullable();
    int indexOfName(String name);
    UiBase getType();

    int getSize();
    String getNameAt(int index);

    List getAnnotations();
    List getTypesAt(int index);

    Descriptor getChildAt(int index);
    boolean isInline();

    boolean isFlagSet(int flag);
}
