/*
 * Fills a Compose snapshot list of package-name strings in one of two ways, chosen by mode. Mode 0
 * reads an Iterable of AppUsageInfo from state and appends each non-empty package name not already
 * in the list. Mode 1 reads a ScheduleBlockingItemModel from state and, when it is non-null,
 * replaces the list with the comma-separated names from getSelectedApps. create and invoke each
 * build a fresh loader of the same mode and store the incoming value or scope in result, and
 * invoke runs the body at once. Neither body suspends, so the list is updated by the time invoke
 * returns Unit.
 */
package app.focus.lists;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kh.i_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel;
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo;

public final class AppListLoader extends i_2 implements Function2<Object, Object, Object> {
    /**
     * Mode 0 merges names from the usage list and any other value loads them from the schedule;
     * only the choice of constructor overload sets it.
     */
    public final int mode;
    public final SnapshotStateList selectedApps;
    /**
     * In mode 0 this must hold an Iterable of AppUsageInfo; in mode 1 it holds a
     * ScheduleBlockingItemModel or null, and both are cast without checks.
     */
    public final MutableState state;
    /**
     * Receives the value given to create or the scope given to invoke, and invokeSuspend reads it
     * back as a CoroutineScope.
     */
    public Object result;

    /**
     * Argument order alone picks the mode: list first gives mode 1 (schedule), state first gives
     * mode 0 (usage).
     */
    public AppListLoader(SnapshotStateList selectedApps, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.selectedApps = selectedApps;
        this.state = state;
    }

    public AppListLoader(MutableState state, SnapshotStateList selectedApps, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.state = state;
        this.selectedApps = selectedApps;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                AppListLoader usageLoader = new AppListLoader(this.state, this.selectedApps, continuation);
                usageLoader.result = value;
                return usageLoader;
            default:
                AppListLoader scheduleLoader = new AppListLoader(this.selectedApps, this.state, continuation);
                scheduleLoader.result = value;
                return scheduleLoader;
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        int i = this.mode;
        MutableState mutableState = this.state;
        SnapshotStateList snapshotStateList = this.selectedApps;
        switch (i) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation continuation = (Continuation) continuationArg;
                AppListLoader usageLoader = new AppListLoader(mutableState, snapshotStateList, continuation);
                usageLoader.result = coroutineScope;
                Unit unit = Unit.INSTANCE;
                usageLoader.invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) scope;
                Continuation continuation2 = (Continuation) continuationArg;
                AppListLoader scheduleLoader = new AppListLoader(snapshotStateList, mutableState, continuation2);
                scheduleLoader.result = coroutineScope2;
                Unit unit2 = Unit.INSTANCE;
                scheduleLoader.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object lastResult) {
        int i = this.mode;
        State state = this.state;
        SnapshotStateList snapshotStateList = this.selectedApps;
        switch (i) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                eh.q_2.b(lastResult);
                CoroutineScope coroutineScope = (CoroutineScope) this.result;
                // A throw while reading state or changing the list is caught here, and any names
                // already added before it stay in the list.
                try {
                    eh.o_2.a resultCompanion = eh.o_2.b;
                    Iterable apps = (Iterable) state.getValue();
                    ArrayList namedApps = new ArrayList();
                    // Entries with an empty package name are skipped, so usage entries for
                    // "com.a", "" and "com.b" yield two names.
                    for (Object app : apps) {
                        if (((AppUsageInfo) app).getPackageName().length() > 0) {
                            namedApps.add(app);
                        }
                    }
                    Iterable namedIterable = namedApps;
                    ArrayList packageNames = new ArrayList(fh.v_2.l(namedApps, 10));
                    Iterator it = namedIterable.iterator();
                    while (it.hasNext()) {
                        packageNames.add(((AppUsageInfo) it.next()).getPackageName());
                    }
                    // The contains check also sees names added earlier in this loop, so a list [a]
                    // with names [b, a, b] ends as [a, b]. Existing entries are kept in place and
                    // never removed.
                    for (Object packageName : (List) packageNames) {
                        if (!snapshotStateList.contains((String) packageName)) {
                            snapshotStateList.add((String) packageName);
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                    eh.o_2.a resultCompanion2 = eh.o_2.b;
                } catch (Throwable th) {
                    eh.o_2.a resultCompanion3 = eh.o_2.b;
                    eh.q_2.a(th);
                }
                return Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                eh.q_2.b(lastResult);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.result;
                try {
                    eh.o_2.a resultCompanion4 = eh.o_2.b;
                    // A null schedule leaves the list untouched. Otherwise the list is cleared
                    // first so that it ends up holding only this schedule's names instead of
                    // adding to earlier ones.
                    if (((ScheduleBlockingItemModel) state.getValue()) != null) {
                        snapshotStateList.clear();
                        ScheduleBlockingItemModel scheduleBlockingItemModel = (ScheduleBlockingItemModel) state.getValue();
                        // Used as the contents whenever the schedule, its saved string or any
                        // split step yields null.
                        Collection collection = fh.e0_2.a;
                        if (scheduleBlockingItemModel != null) {
                            String savedApps = scheduleBlockingItemModel.getSelectedApps();
                            if (savedApps != null) {
                                // Spaces are stripped before splitting on commas, so "a, b,,c"
                                // becomes "a,b,,c" and splits into a, b, an empty part and c. The
                                // loop below then keeps a part only if kotlin.text.u_2.T of it has
                                // non-zero length.
                                String compactApps = kotlin.text.StringsKt.replace(savedApps, " ", "", false);
                                if (compactApps != null) {
                                    String[] separators = {","};
                                    List parts = kotlin.text.StringsKt.split(compactApps, separators, false, 0);
                                    if (parts != null) {
                                        Iterable partIterable = (Iterable) parts;
                                        ArrayList nonBlankParts = new ArrayList();
                                        for (Object part : partIterable) {
                                            if (kotlin.text.u_2.T((String) part).toString().length() > 0) {
                                                nonBlankParts.add(part);
                                            }
                                        }
                                        collection = nonBlankParts;
                                    }
                                }
                            }
                        }
                        // addAll runs after clear and does no duplicate check, so a saved string
                        // that repeats a name puts it in the list twice.
                        snapshotStateList.addAll(collection);
                    }
                    Unit unit2 = Unit.INSTANCE;
                    eh.o_2.a resultCompanion5 = eh.o_2.b;
                } catch (Throwable th2) {
                    eh.o_2.a resultCompanion6 = eh.o_2.b;
                    eh.q_2.a(th2);
                }
                return Unit.INSTANCE;
        }
    }
}
