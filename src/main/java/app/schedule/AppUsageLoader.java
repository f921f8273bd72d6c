/*
 * Builds AppUsageInfo entries from a list of package names inside a one-argument suspend lambda.
 * Calling invoke makes a fresh instance tied to the given continuation through create, then runs
 * invokeSuspend with Unit. Only variant 0 produces a result, and create and invokeSuspend throw
 * IllegalStateException for every other variant. For each package the label and icon are read
 * through the app context and the icon is scaled to a 40 dp square. The optional callback then
 * runs before the list is returned.
 */
package app.schedule;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.context.AppContextHolder;
import app.links.AppUtils;
import app.screen.dimen.ScreenScale;
import app.ui.screens.UiBase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel;
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo;

import androidx.compose.ui.graphics.ImageBitmap;

/**
 * Two bodies picked by variant. 0 turns package names into AppUsageInfo entries. 1 passes a
 * statement from o_2 to a callback and always hands it to j2.c_2.g0 afterwards (AppUsageLoaderLibraryCopies).
 */
public class AppUsageLoader extends SuspendLambda implements Function1<Object, Object> {
    // Selects which of the two merged lambda bodies this instance runs.
    public final int variant;
    /**
     * Holds the List of package names for variant 0, cast back in create and invokeSuspend.
     */
    public final Object label;
    /**
     * Holds the SchedulePageViewModel; create copies it into the new instance, but invokeSuspend
     * never reads it.
     */
    public final Object input;
    /**
     * A Function0 for variant 0 that may be null, in which case nothing runs after the list is
     * built.
     */
    public final Function callback;

    public AppUsageLoader(Object obj, Object obj2, Function obj3, Continuation continuation, int i) {
        super(1, continuation);
        this.variant = i;
        this.label = obj;
        this.input = obj2;
        this.callback = obj3;
    }

    @Override
    public Continuation create(Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Copying the captured fields into a new instance gives each invocation its own
                // continuation state.
                return new AppUsageLoader((List) this.label, (SchedulePageViewModel) this.input, (Function0) this.callback, continuation, 0);
            default:
                throw new IllegalStateException("AppUsageLoader variant " + this.variant + ": its body stands in AppUsageLoaderLibraryCopies");
        }
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.variant) {
            case 0:
                return ((AppUsageLoader) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AppUsageLoader) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public java.lang.Object invokeSuspend(java.lang.Object obj) {
        int i = this.variant;
        Function obj2 = this.callback;
        Object obj3 = this.label;
        switch (i) {
            case 0:
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value it was resumed with is a failure; otherwise the body runs
                // straight through and returns the list directly.
                ResultKt.throwOnFailure(obj);
                List<String> list = (List) obj3;
                // Presizes the ArrayList to the number of package names, so adding one entry per
                // name never grows it.
                int l = CollectionsKt.collectionSizeOrDefault(list, 10);
                ArrayList arrayList = new ArrayList(l);
                for (String str : list) {
                    String appLabel = AppUtils.getAppLabel(AppContextHolder.getContext(), str);
                    Drawable appIcon = AppUtils.getAppIcon(AppContextHolder.getContext(), str);
                    // The icon stays null when the package yields no drawable or the bitmap
                    // conversion returns null, so entries may lack an icon.
                    ImageBitmap icon = null;
                    if (appIcon != null) {
                        // Asks for a square bitmap whose sides are 40 dp converted to pixels and
                        // truncated to int.
                        Bitmap bitmap = UiBase.drawableToBitmap(appIcon, (int) ScreenScale.dpToPx(40), (int) ScreenScale.dpToPx(40));
                        if (bitmap != null) {
                            icon = z1.G_2Kt.g_2(bitmap);
                        }
                    }
                    // Both long fields start at 0, and the label is whatever getAppLabel returned
                    // for the package.
                    arrayList.add(new AppUsageInfo(str, 0L, 0L, appLabel, icon));
                }
                Function0 function0 = (Function0) obj2;
                // The callback's failure is swallowed so the loaded list is still returned.
                try {
                    if (function0 != null) {
                        function0.invoke();
                    }
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return arrayList;
            default:
                throw new IllegalStateException("AppUsageLoader variant " + i + ": its body stands in AppUsageLoaderLibraryCopies");
        }
    }
}
