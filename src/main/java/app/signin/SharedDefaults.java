/*
 * Holds one o1.c_2 instance, made once at class load from SignInScreenContent.INSTANCE, false and
 * a fixed integer.
 */
package app.signin;

public abstract class SharedDefaults {
    public static final o1.c_2 signInContent;

    static {
        signInContent = new o1.c_2(SignInScreenContent.INSTANCE,  false,  1793802153);
    }
}
