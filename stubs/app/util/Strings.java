// Forwarding class: app.util.Strings.concat stands for kotlin.jvm.internal.Intrinsics.stringPlus
// (the string template "$a$b" as compiled Kotlin joins it).
package app.util;

public final class Strings {
    private Strings() {}

    public static String concat(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
