/*
 * Wraps a list and, when invoked with a number, looks up the element at that index and returns
 * null. The 23 listed kinds and the default all run the same three steps, so kind has no visible
 * effect in this class. The visible effects of a call are the cast of the argument and the list
 * lookup, either of which can throw.
 */
package app.ui.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Reads the list element at the given index and returns null.
public final class ListGetAction implements Function1 {
    /**
     * Kind only chooses between branches that behave alike, and any int, including a negative one,
     * is accepted.
     */
    public final int kind;
    /**
     * The reference is stored as given, so lookups see later changes made to the same list object.
     */
    public final List list;

    public ListGetAction(final List list, final int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object o0) {
        final int i;
        switch (this.kind) {
            case 0:
                // The argument must be a Number. A Long 3 and an Integer 3 both give index 3, and
                // a Double 2.7 truncates to 2. A non-Number throws ClassCastException, and null
                // throws NullPointerException on intValue.
                i = ((Number)o0).intValue();
                // For a standard List, an index below 0 or at or beyond size() throws
                // IndexOutOfBoundsException. With three elements, index 2 succeeds and index 3
                // fails. The element read is not passed back.
                this.list.get(i);
                // Returns null rather than Unit, whatever the list holds.
                return null;
            case 1:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 2:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 3:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 4:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 5:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 6:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 7:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 8:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 9:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 10:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 11:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 12:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 13:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 14:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 15:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 16:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 17:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 18:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 19:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 20:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 21:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            case 22:
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
            default:
                // Kinds outside 0 to 22 land here and behave the same as the listed ones.
                i = ((Number)o0).intValue();
                this.list.get(i);
                return null;
        }
    }
}
