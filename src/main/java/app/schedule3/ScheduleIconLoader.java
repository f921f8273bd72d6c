/*
 * Rebuilds a Compose-observed list of app icons from a list of package names. It empties the
 * shared SnapshotStateList and looks up each package's icon through PackageIcons with the held
 * Context. Each icon found is rendered into a 40 dp square bitmap and wrapped as
 * AndroidImageBitmap, and all results are added in one addAll. The output keeps one slot per input
 * name in the same order, with null where no icon or bitmap was produced, so positions line up
 * with paths. Both variants run the same steps.
 */
package app.schedule3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import collections.CollectionUtils2;

import continuations.SuspendLambda2;

import app.screen.dimen.ScreenScale;

import app.ui.screens.UiBase;

import icons.PackageIcons;

import androidx.compose.ui.graphics.AndroidImageBitmap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import runtime.DisplayHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that loads the app icons of the given packages into the bitmap list.
 */
public final class ScheduleIconLoader extends SuspendLambda2 implements Function2<Object, Object, Object> {

    public final int variant;
    /**
     * Written by this loader and read by the UI. It is cleared at the start of each run, so its
     * contents are complete only after the run ends.
     */
    public final SnapshotStateList bitmaps;
    /**
     * Cast to Iterable of String when iterated, so any non-String element throws
     * ClassCastException.
     */
    public final List paths;
    public final Context context;

    public ScheduleIconLoader(SnapshotStateList bitmaps, List paths, Context context,
                              Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.bitmaps = bitmaps;
        this.paths = paths;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0:  return new ScheduleIconLoader(bitmaps, paths, context, continuation, 0);
            default: return new ScheduleIconLoader(bitmaps, paths, context, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            default: return ((ScheduleIconLoader) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:  return ((ScheduleIconLoader) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Clearing first makes a rerun replace the old icons instead of appending to them,
                // and readers can see the list empty until addAll runs.
                bitmaps.clear();
                Iterable children = (Iterable) paths;
                // Results are collected in a local list first, so the shared list changes by one
                // addAll rather than once per package.
                ArrayList target = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(children, 10));
                for (String packageName : (Iterable<String>) children) {
                    Drawable drawable = PackageIcons.getAppIcon(context, packageName);
                    AndroidImageBitmap appIcon = null;
                    if (drawable != null) {
                        float f = ScreenScale.screenWidthDp;
                        // Both sides are 40 dp converted to pixels and cast to int, which drops
                        // any fraction.
                        Bitmap bitmap = UiBase.drawableToBitmap(drawable,
                                (int) DisplayHelpers.dpToPx(40), (int) DisplayHelpers.dpToPx(40));
                        if (bitmap != null) {
                            appIcon = new AndroidImageBitmap(bitmap);
                        }
                    }
                    // Null is still added when the drawable or bitmap is missing. For example,
                    // paths [a, b] with no icon for b yield [icon of a, null], which keeps index 1
                    // tied to b.
                    target.add(appIcon);
                }
                bitmaps.addAll(target);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                bitmaps.clear();
                Iterable children = (Iterable) paths;
                ArrayList target = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(children, 10));
                for (String packageName : (Iterable<String>) children) {
                    Drawable drawable = PackageIcons.getAppIcon(context, packageName);
                    AndroidImageBitmap appIcon = null;
                    if (drawable != null) {
                        float f = ScreenScale.screenWidthDp;
                        Bitmap bitmap = UiBase.drawableToBitmap(drawable,
                                (int) DisplayHelpers.dpToPx(40), (int) DisplayHelpers.dpToPx(40));
                        if (bitmap != null) {
                            appIcon = new AndroidImageBitmap(bitmap);
                        }
                    }
                    target.add(appIcon);
                }
                bitmaps.addAll(target);
                return Unit.INSTANCE;
            }
        }
    }
}
