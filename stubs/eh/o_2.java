package eh;

/** Forwarding name: eh.o_2 is kotlin.Result as compiled code reads it: b its companion (type a). */
public final class o_2 {
    private o_2() {
    }

    public static final a b = new a();

    /** kotlin.Result.Companion, which the compiled bodies read and drop. */
    public static final class a {
        private a() {
        }
    }
}
