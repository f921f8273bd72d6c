/*
 * Shows one focus-session composable only while a Boolean is true. It serves as a three-argument
 * content lambda taking the Boolean, the Composer and change flags. The variant picks the
 * composable, each given the landing and focus view models: 0 FocusSessionContent, 1
 * FocusSessionScreen, 2 FocusSessionPanel, 3 FocusSessionBanner, and any other
 * FocusSessionOverlay. Every branch uses the same flag handling and skip test, and when the
 * Boolean is false nothing is emitted.
 */
package app.landing.lambdas;

import app.community.post.AppUtilsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.functions.ComposableFunction3;
import app.registrar.AppUiHelpers;
import app.links.AppUtils;
import app.galvebex.GalvebexHelpersKt;

import kotlin.Unit;

import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class SessionBooleanLambda implements ComposableFunction3 {
    public final int variant;
    public final LandingPageViewModel landingViewModel;
    public final FocusSessionViewModel focusViewModel;

    /**
     * Arguments arrive as variant, focus view model, then landing view model, which differs from
     * the order of the fields.
     */
    public SessionBooleanLambda(int i, FocusSessionViewModel focusSessionViewModel, LandingPageViewModel landingPageViewModel) {
        this.variant = i;
        this.landingViewModel = landingPageViewModel;
        this.focusViewModel = focusSessionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When the 2 and 4 bits are both clear, the caller did not say whether the Boolean
                // changed. The composer is asked instead, and 4 (changed) or 2 (same) is ORed in.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(booleanValue) ? 4 : 2;
                }
                // Mask 19 keeps the 16, 2 and 1 bits, and the test needs exactly 16 and 2. Flags
                // 16 with an unchanged Boolean become 18, and 18 & 19 is 18, so it may skip. Flags
                // 16 with a changed Boolean become 20, and 20 & 19 is 16, so it renders. Flags 0
                // with an unchanged Boolean become 2, which never matches, so it renders.
                ComposerImpl composerImpl;
                // skip when the input is unchanged and the composer allows skipping
                if ((intValue & 19) == 18 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else if (booleanValue) {
                    // The two classes' $stable values are combined, with the focus model's shifted
                    // left by 3, so each sits in the slot for its parameter position in the call.
                    int flags = LandingPageViewModel.$stable | (FocusSessionViewModel.$stable << 3);
                    GalvebexHelpersKt.FocusSessionContent(this.landingViewModel, this.focusViewModel, composer, flags);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer2).changed(booleanValue2) ? 4 : 2;
                }
                ComposerImpl composerImpl2;
                // Same flag handling and skip rule as variant 0, repeated for each remaining
                // variant.
                if ((intValue2 & 19) == 18 && (composerImpl2 = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else if (booleanValue2) {
                    int flags2 = LandingPageViewModel.$stable | (FocusSessionViewModel.$stable << 3);
                    AppUtils.FocusSessionScreen(this.landingViewModel, this.focusViewModel, composer2, flags2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((ComposerImpl) composer3).changed(booleanValue3) ? 4 : 2;
                }
                ComposerImpl composerImpl3;
                if ((intValue3 & 19) == 18 && (composerImpl3 = (ComposerImpl) composer3).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else if (booleanValue3) {
                    int flags3 = LandingPageViewModel.$stable | (FocusSessionViewModel.$stable << 3);
                    AppUtilsKt.FocusSessionPanel(this.landingViewModel, this.focusViewModel, composer3, flags3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((ComposerImpl) composer4).changed(booleanValue4) ? 4 : 2;
                }
                ComposerImpl composerImpl4;
                if ((intValue4 & 19) == 18 && (composerImpl4 = (ComposerImpl) composer4).getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else if (booleanValue4) {
                    int flags4 = LandingPageViewModel.$stable | (FocusSessionViewModel.$stable << 3);
                    AppUiHelpers.FocusSessionBanner(this.landingViewModel, this.focusViewModel, composer4, flags4);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= ((ComposerImpl) composer5).changed(booleanValue5) ? 4 : 2;
                }
                ComposerImpl composerImpl5;
                if ((intValue5 & 19) == 18 && (composerImpl5 = (ComposerImpl) composer5).getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                } else if (booleanValue5) {
                    int flags5 = LandingPageViewModel.$stable | (FocusSessionViewModel.$stable << 3);
                    AppUtilsKt.FocusSessionOverlay(this.landingViewModel, this.focusViewModel, composer5, flags5);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
