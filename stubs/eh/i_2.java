// Forwarding name: eh.i_2 stands for kotlin.Lazy (getValue, isInitialized); eh.k_2.b makes one.
package eh;

public interface i_2<T> extends kotlin.Lazy<T> {
}
