// Forwarding class: kotlin.jvm.internal.i0_2 stands for kotlin.jvm.internal.Ref.ObjectRef (a = element).
// Written in Java: Kotlin may declare nothing in kotlin.*.
package kotlin.jvm.internal;

public final class i0_2<T> {
    public T a;
}
