/*
 * A coroutine body that copies app package names from a usage list held in Compose state into a
 * snapshot list of selected packages. create clones it for a new continuation, invoke runs that
 * clone at once with Unit, and invokeSuspend does the whole job in one pass with no suspension
 * point. The clone shares the captured state and list, so the list the caller holds is the one
 * that grows.
 */
package app.landing5;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo;

/**
 * Unless {@code isEnabled} is set, adds every non-empty package name of the listed apps
 * to {@code selectedPackages} that is not already there.
 */
public final class AppNamesCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * When true, invokeSuspend leaves the selected list untouched.
     */
    public final boolean isEnabled;
    /**
     * Read once per run; its value must be an Iterable of AppUsageInfo, or the casts below throw
     * ClassCastException.
     */
    public final androidx.compose.runtime.MutableState usageState;
    public final SnapshotStateList selectedPackages;

    public AppNamesCollector(boolean isEnabled, androidx.compose.runtime.MutableState usageState, SnapshotStateList selectedPackages, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.isEnabled = isEnabled;
        this.usageState = usageState;
        this.selectedPackages = selectedPackages;
    }

    @Override
    public final Continuation create(Object obj1, Continuation continuation) {
        androidx.compose.runtime.MutableState mutableState = this.usageState;
        return new AppNamesCollector(this.isEnabled, mutableState, this.selectedPackages, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        AppNamesCollector childContinuation = (AppNamesCollector) this.create((CoroutineScope)coroutineScope, (Continuation)continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return childContinuation.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj1) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any list is touched.
        ResultKt.throwOnFailure(obj1);
        boolean isEnabled = this.isEnabled;
        if (!isEnabled) {
            Iterable usageList = (Iterable)this.usageState.getValue();
            Collection withPackageName = new ArrayList();
            for (Object element : usageList) {
                AppUsageInfo appUsageInfo = (AppUsageInfo)element;
                // Empty names are dropped here; for example "a", "" and "a" leave two "a" entries,
                // and the contains check further down adds only one of them.
                if (!(appUsageInfo.getPackageName().length() > 0)) continue;
                withPackageName.add(element);
            }
            List list = (List)withPackageName;
            // Sized to the filtered list, whose size is known because it is an ArrayList; 10 is
            // only the fallback hint.
            Collection packageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object item : list) {
                packageNames.add(((AppUsageInfo)item).getPackageName());
            }
            for (Object element : packageNames) {
                String packageName = (String)element;
                // Keeps the selected list free of repeats, so a second run over the same usage
                // list adds nothing.
                boolean alreadySelected = this.selectedPackages.contains(packageName);
                if (alreadySelected) continue;
                this.selectedPackages.add(packageName);
            }
        }
        // Completes with Unit whether or not anything was added.
        return kotlin.Unit.INSTANCE;
    }
}
