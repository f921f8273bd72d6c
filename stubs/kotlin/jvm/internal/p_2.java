package kotlin.jvm.internal;

/**
 * Stands for the file class that declares the community feed's refresh function, which a compiled
 * function reference (app.community2.RefreshAllPostsAction) names as its owner; only its Class is read.
 */
public final class p_2 {
    private p_2() {
    }
}
