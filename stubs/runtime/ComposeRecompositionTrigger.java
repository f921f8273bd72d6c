// Forwarding class: runtime.ComposeRecompositionTrigger stands for the Compose runtime's
// updateChangedFlags (the recompose lambdas' changed-mask step); hands on to g1.b_2.t.
package runtime;

public final class ComposeRecompositionTrigger {
    private ComposeRecompositionTrigger() {}

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return g1.b_2.t(flags);
    }
}
