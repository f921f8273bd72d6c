// Forwarding class: kotlin.text.u_2 stands for kotlin.text.StringsKt (C = lastIndexOf(text, string) in its
// compiled default-argument form: mask 6, from the end, case-sensitive; T = trim). Written in Java: Kotlin may
// declare nothing in kotlin.*.
package kotlin.text;

public final class u_2 {
    private u_2() {}

    public static int C(int mask, CharSequence text, String string) {
        return StringsKt.lastIndexOf(text, string, text.length() - 1, false);
    }

    /** CharSequence.trim() */
    public static CharSequence T(CharSequence text) {
        return StringsKt.trim(text);
    }
}
