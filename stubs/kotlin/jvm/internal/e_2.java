package kotlin.jvm.internal;

/** Forwarding class: kotlin.jvm.internal.e_2 stands for the stdlib's CallableReference (NO_RECEIVER, an unbound reference). */
public final class e_2 {
    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;
}
