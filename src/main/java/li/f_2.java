/*
 * Holds four named s_2 constants built once at class load. A fifth s_2 is constructed in the
 * static initializer without being stored.
 */
package li;

import ii.s_2;

public abstract class f_2 {

    public static final s_2 a = new s_2("STATE_REG", 0);

    public static final s_2 b = new s_2("STATE_COMPLETED", 0);


    public static final s_2 c = new s_2("STATE_CANCELLED", 0);

    public static final s_2 d = new s_2("NO_RESULT", 0);

    static {
        new s_2("PARAM_CLAUSE_0", 0);
    }
}
