package kotlin.jvm.internal;

/**
 * Stands for a kotlin.jvm.internal.Ref holder as a copied library lambda passes it (a boxed
 * value in a).
 */
public final class e0_2 {
    public Object a;
}
