// Forwarding class: kotlin.text.t_2 stands for kotlin.text.StringsKt (o = replace, all matches,
// case-sensitive). Written in Java: Kotlin may declare nothing in kotlin.*.
package kotlin.text;

public final class t_2 {
    private t_2() {}

    public static String o(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
