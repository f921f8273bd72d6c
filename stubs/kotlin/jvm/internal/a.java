package kotlin.jvm.internal;

import java.io.Serializable;

/**
 * Forwarding class: kotlin.jvm.internal.a stands for the stdlib's AdaptedFunctionReference, the
 * base of a compiled adapted function reference (arity, flags, owner class, bound receiver, name,
 * JVM signature, in the order its subclasses pass them). It hands on to a real
 * AdaptedFunctionReference rather than extending it: the real class's raw FunctionBase would give
 * a Kotlin subclass that is also a () -> Unit two result types.
 */
public class a implements Serializable {
    private final AdaptedFunctionReference reference;

    public a(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        reference = new AdaptedFunctionReference(arity, receiver, owner, name, signature, flags);
    }

    public int getArity() {
        return reference.getArity();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a && reference.equals(((a) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
