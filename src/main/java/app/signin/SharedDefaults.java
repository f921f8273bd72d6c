package app.signin;

public abstract class SharedDefaults {
    public static final o1.c_2 defaults;

    static {
        // One instance is built at class load and reused by every reader.
        defaults = new o1.c_2(SignInScreenContentKt.instance,  false,  1793802153);
    }
}
