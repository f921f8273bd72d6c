// Forwarding class: kotlin.jvm.internal.j0_2 stands for kotlin.jvm.internal.Reflection (a =
// getOrCreateKotlinClass) and the KClass it hands back (c = simpleName).
// Written in Java: Kotlin may declare nothing in kotlin.*.
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public final class j0_2 {
    private final KClass<?> kClass;

    private j0_2(KClass<?> kClass) {
        this.kClass = kClass;
    }

    /** Reflection.getOrCreateKotlinClass(cls) */
    public static j0_2 a(Class<?> cls) {
        return new j0_2(Reflection.getOrCreateKotlinClass(cls));
    }

    /** KClass.simpleName */
    public String c() {
        return kClass.getSimpleName();
    }
}
