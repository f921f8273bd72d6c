package kotlin.jvm.internal;

/**
 * Stands for kotlin.jvm.internal.Ref.IntRef as the merged coroutine bodies build it: a boxed int
 * (a) that their collectors count in, made with its starting value.
 */
public final class g0_2 {
    public int a;

    public g0_2(int a) {
        this.a = a;
    }
}
