/*
 * Starts loading app icons for a schedule screen. When run, it writes a debug log entry with no
 * arguments, then launches a ScheduleIconLoader in the given CoroutineScope on the background
 * scheduler. It passes along the shared bitmap list, the package list and the Context. The loader
 * fills the SnapshotStateList that the UI reads, so this lambda only starts the work and returns
 * Unit without waiting for it. Variants 0 and 1 differ only in the variant number handed to the
 * loader. Both follow the suspend-lambda path where invoke builds a copy through create and calls
 * invokeSuspend on it.
 */
package app.schedule3;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import continuations.SuspendLambda2;

import app.kotlin.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherHolder;

import kotlinx.coroutines.Dispatchers;
import dispatch.BackgroundScheduler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.logging.Logger2;
import logging.LoggerHolder;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that launches {@link ScheduleIconLoader} on the background dispatcher.
 */
public final class ScheduleIconLoadCoroutine extends SuspendLambda2 implements Function2<Object, Object, Object> {

    /**
     * Fixed at construction and forwarded both to copies made by create and to the loader it
     * launches.
     */
    public final int variant;
    public final CoroutineScope scope;
    /**
     * Owned by the caller and shared with the launched loader, which clears and refills it.
     */
    public final SnapshotStateList bitmaps;
    public final List paths;
    public final Context context;

    public ScheduleIconLoadCoroutine(CoroutineScope scope, SnapshotStateList bitmaps,
                                     List paths, Context context, Continuation continuation,
                                     int variant) {
        super(2, continuation);
        this.variant = variant;
        this.scope = scope;
        this.bitmaps = bitmaps;
        this.paths = paths;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any variant other than 0 becomes 1 in the copy, so a value such as 5 collapses to 1.
        switch (variant) {
            case 0:  return new ScheduleIconLoadCoroutine(scope, bitmaps, paths, context, continuation, 0);
            default: return new ScheduleIconLoadCoroutine(scope, bitmaps, paths, context, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            default: return ((ScheduleIconLoadCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:  return ((ScheduleIconLoadCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure resume value; the Unit passed by invoke lets execution
                // continue.
                ResultKt.throwOnFailure(result);
                Logger2 log = Logger2.INSTANCE;
                Object[] args = new Object[0];
                log.getClass();
                Logger2.debug(args);
                Dispatchers dispatchers = DispatcherHolder.dispatchers;
                BackgroundScheduler dispatcher = BackgroundScheduler.instance;
                CoroutineScope coroutineScope = scope;
                Context context = ScheduleIconLoadCoroutine.this.context;
                SnapshotStateList bitmaps = ScheduleIconLoadCoroutine.this.bitmaps;
                List paths = ScheduleIconLoadCoroutine.this.paths;
                // The loader is launched into the caller's scope rather than awaited. It is built
                // with no continuation and variant 0, and this call returns before any icon is
                // loaded.
                CoroutineLauncher.launch(coroutineScope, dispatcher, null, new ScheduleIconLoader(bitmaps, paths, context, null, 0), 2);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Logger2 log = Logger2.INSTANCE;
                Object[] args = new Object[0];
                log.getClass();
                Logger2.debug(args);
                Dispatchers dispatchers = DispatcherHolder.dispatchers;
                BackgroundScheduler dispatcher = BackgroundScheduler.instance;
                CoroutineScope coroutineScope = scope;
                Context context = ScheduleIconLoadCoroutine.this.context;
                SnapshotStateList bitmaps = ScheduleIconLoadCoroutine.this.bitmaps;
                List paths = ScheduleIconLoadCoroutine.this.paths;
                // Same launch as variant 0, except the loader is built with variant 1.
                CoroutineLauncher.launch(coroutineScope, dispatcher, null, new ScheduleIconLoader(bitmaps, paths, context, null, 1), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
