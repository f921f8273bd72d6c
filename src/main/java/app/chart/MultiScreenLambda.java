/*
 * Runs one of sixteen or more composables, chosen by `kind`. `payload` and `extra` are cast to the
 * types that case needs and passed on with the composer and a key derived from `flags`. Three
 * constructors fix the kind themselves, and one general constructor takes it as an argument. Types
 * are checked only when `invoke` runs, so a value that does not match its kind fails there with a
 * `ClassCastException`, not at construction.
 */
package app.chart;

import android.content.Context;

import app.community.post.AppUtilsKt;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ProvidedValue;

import app.ui.LandingPageUiKt;

import app.links.AppUtils;

import drawing.Drawing;

import app.ui.components2.TextStateWriter;

import fonts.FontWeight;

import holders.StateHolderHost;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.TextStyleProvider;

import org.syretec.galvebex.features.community.CommunityViewModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel;
import org.syretec.galvebex.features.shareFocusSessionComplete.data.FocusSessionCompletedData;
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo;

import singletons.ComposableSingletons;

import text.StateValue;
import text.TextStyle;

import widgets.CoroutineDispatcher;
import widgets.TextInlineContent;

/**
 * Composable lambda that passes two captured values and its composer on to one
 * of several composables; {@code kind} selects which one.
 */
public final class MultiScreenLambda implements Function2 {

    /**
     * Values 0 to 15 have their own cases. Any other value goes to the default, which draws with a
     * modifier and a `Function1`.
     */
    public final int kind;
    /**
     * For most kinds this is passed as the first argument. Its runtime type depends on `kind`: for
     * example, a `ContentState` for 2, a `String` for 10 and a composable lambda for 8.
     */
    public final Object payload;
    public final Object extra;
    /**
     * Most kinds set bit 0 and pass the result to `updateChangedFlags`. Kinds 2 and 10 instead
     * pass `flags` to their composable as an ordinary argument.
     */
    public final int flags;

    /**
     * Always builds kind 2, and the last int is ignored. Here `flags` is the first value given to
     * `item`.
     */
    public MultiScreenLambda(lists.ContentState payload, int flags, Object extra, int unused) {
        this.kind = 2;
        this.payload = payload;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * The only constructor that takes `kind` directly. The caller must pair it with a `payload`
     * and an `extra` of the types that case casts to.
     */
    public MultiScreenLambda(Object payload, Object extra, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Always builds kind 10, with the text as `payload` and the weight as `extra`. The last int is
     * ignored.
     */
    public MultiScreenLambda(String text, FontWeight weight, int flags, int unused) {
        this.kind = 10;
        this.payload = text;
        this.extra = weight;
        this.flags = flags;
    }

    /**
     * Always builds kind 13 for the music player panel.
     */
    public MultiScreenLambda(app.compose.ui.Modifier2 modifier, app.player.PlayerStateHolder playerState, int flags) {
        this.kind = 13;
        // read but not used
        lambdas.ComposableLambda singletonContent = ComposableSingletons.defaultContent;
        this.payload = modifier;
        this.extra = playerState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 13:
                // read but not used
                lambdas.ComposableLambda singletonContent = ComposableSingletons.defaultContent;
                int key13 = ComposableFunctions.updateChangedFlags(flags | 1);
                AppUtils.MusicPlayerPanel((app.compose.ui.Modifier2) payload, (app.player.PlayerStateHolder) extra, $composer, key13);
                return Unit.INSTANCE;

            case 0:
                int key0 = ComposableFunctions.updateChangedFlags(flags | 1);
                AppUtilsKt.showAppUsageCard((AppUsageInfo) payload, (Long) extra, $composer, key0);
                return Unit.INSTANCE;

            case 1:
                int key1 = ComposableFunctions.updateChangedFlags(flags | 1);
                AppUtils.LottieCoinsAnimation((Context) payload, (LandingPageViewModel) extra, $composer, key1);
                return Unit.INSTANCE;

            case 2: {
                lists.ContentState state = (lists.ContentState) payload;
                // The key comes from the constant 1, not from `flags`, because `flags` is already
                // passed to `item` as its first argument.
                int key = ComposableFunctions.updateChangedFlags(1);
                state.item(flags, extra, $composer, key);
                return Unit.INSTANCE;
            }

            case 3: {
                int key = ComposableFunctions.updateChangedFlags(flags | 1);
                ComposableFunctions.provideValue(
                        (ProvidedValue) payload, (Function2) extra, $composer, key);
                return Unit.INSTANCE;
            }

            case 4: {
                int key = ComposableFunctions.updateChangedFlags(flags | 1);
                ComposableFunctions.provideValues((ProvidedValue[]) payload, (Function2) extra, $composer, key);
                return Unit.INSTANCE;
            }

        case 5:
            int key5 = ComposableFunctions.updateChangedFlags(flags | 1);
            AppUtils.CommunityContent((CommunityViewModel) payload, (LandingPageViewModel) extra, $composer, key5);
            return Unit.INSTANCE;

            case 6:
                int key6 = ComposableFunctions.updateChangedFlags(flags | 1);
                TextInlineContent.render((StateValue) payload, (List) extra, $composer, key6);
                return Unit.INSTANCE;

            case 7:
                int key7 = ComposableFunctions.updateChangedFlags(flags | 1);
                CoroutineDispatcher.provideTextState((TextStateWriter) payload, (lambdas.ComposableLambda) extra, $composer, key7);
                return Unit.INSTANCE;

            case 8: {
                // the low bit is set after updating the flags here
                int key = ComposableFunctions.updateChangedFlags(flags) | 1;
                ((lambdas.ComposableLambda) payload).invokeWith(extra, $composer, key);
                return Unit.INSTANCE;
            }

            case 9:
                int key0x = ComposableFunctions.updateChangedFlags(flags | 1);
                no.AppHelpers.SettingsScreen((SettingsPageViewModel) payload, (LandingPageViewModel) extra, $composer, key0x);
                return Unit.INSTANCE;

            case 10:
                // The key is built from the constant 7, and `flags` is passed to `StyledLabel` as
                // its third argument, between the weight and the composer.
                int key10 = ComposableFunctions.updateChangedFlags(7);
                LandingPageUiKt.StyledLabel((String) payload, (FontWeight) extra, flags, $composer, key10);
                return Unit.INSTANCE;

            case 11:
                int key11 = ComposableFunctions.updateChangedFlags(flags | 1);
                android.support.v4.media.session.a.m((List) payload, (String) extra, $composer, key11);
                return Unit.INSTANCE;

            case 12:
                int key12 = ComposableFunctions.updateChangedFlags(flags | 1);
                app.ui.ActionRouter.FocusSessionCompleted((LandingPageViewModel) payload,
                        (FocusSessionCompletedData) extra, $composer, key12);
                return Unit.INSTANCE;

            case 14: {
                int key = ComposableFunctions.updateChangedFlags(flags | 1);
                ((StateHolderHost) payload).content(extra, $composer, key);
                return Unit.INSTANCE;
            }

            case 15: {
                int key = ComposableFunctions.updateChangedFlags(flags | 1);
                TextStyleProvider.provide((TextStyle) payload, (Function2) extra, $composer, key);
                return Unit.INSTANCE;
            }

            default: {
                int key = ComposableFunctions.updateChangedFlags(flags | 1);
                // Reached by any kind without a case, for example 16, so a wrong kind number still
                // casts here and fails on a type mismatch.
                Drawing.draw((app.compose.ui.Modifier2) payload, (Function1) extra, $composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
