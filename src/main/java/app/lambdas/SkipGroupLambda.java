/*
 * Provides the content that the ComposableLambda holders in this package wrap: SkipLambdaHolder
 * uses INSTANCE_ZERO, ActionLambdaHolder uses INSTANCE_ONE and FallbackSkipLambdaHolder uses
 * INSTANCE_TWO. Every branch of invoke runs the same test on the flags in p2 and on the composer's
 * skipping state, and returns Unit.INSTANCE.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable content with no body: it only skips its group when the composer allows it.
public final class SkipGroupLambda implements Function2 {
    public static final SkipGroupLambda INSTANCE_ZERO = new SkipGroupLambda(0);
    public static final SkipGroupLambda INSTANCE_ONE = new SkipGroupLambda(1);
    public static final SkipGroupLambda INSTANCE_TWO = new SkipGroupLambda(2);
    /**
     * All branches behave the same, so the value only tells the shared instances apart.
     */
    public final int kind;
    
    public SkipGroupLambda(int kind) { this.kind = kind; }


    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                // For example, flags 2 with a skipping composer call skipToGroupEnd; flags 0, 1 or
                // 3, or a composer that is not skipping, leave the group alone and nothing is
                // emitted.
                if ((($changed & 3) != 2) || !(((ComposerImpl) $composer).getSkipping())) {

                }
                else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                if ((($changed & 3) != 2) || !(((ComposerImpl) $composer).getSkipping())) {

                }
                else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                if ((($changed & 3) != 2) || !(((ComposerImpl) $composer).getSkipping())) {

                }
                else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
