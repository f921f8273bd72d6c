/*
 * Bundles an integer kind with two untyped slots, primary and secondary, and most instance methods
 * cast those slots to the types their kind expects, so a method only works on an instance built by
 * the matching constructor or factory. Instances act as a cross-process file lock, a JSON store
 * for one installation record, a relay that resolves media windows and posts load and DRM events
 * to a handler, an HTTP callback bridge that parses responses and passes on results or failures,
 * and a continuation for report upload tasks. Reading and writing the installation record both go
 * through the file path that getPersistedInstallationFile builds lazily in primary. A lock from
 * acquireCrossProcessLock is given up by calling releaseCrossProcessLock on that same instance.
 */
package app.firebase.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.WindowInsetsAnimation;

import androidx.compose.runtime.d_2;

import analytics.AnalyticsReceiver;

import app.registrar.FirebaseAppInstance;

import audio.AudioProcessor;
import audio.RendererBuilder;
import audio.VideoRenderer;

import app.collections.StringUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.u_2;

import config.Config;
import config.StateProvider;
import config.ValueHolder;

import continuations.SubmitInvitationContinuation;

import crash.Callable2;
import crash.ReportController;
import crash.ReportManager;

import app.dispatch.ErrorReporter;
import app.dispatch.IndexedTask;
import app.dispatch.MultiTask;

import events.MessageHandler;

import files.FileStore;

import floating.FloatingWindowController;

import app.alnovik.FocusNotificationController;

import handlers.EventPoster;

import installations.InstallationEntry;
import installations.InstallationStatus;

import insets.InsetsValue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import jsonio.JsonAggregator;
import jsonio.JsonBuilder;
import jsonio.JsonDefaults;
import jsonio.JsonSegment;

import jsontext.JsonEscapes;

import layout.AverageScreenTimeContinuation;
import layout.CompositionLocalsHelper;
import layout.DelegatableNode;
import layout.LayoutNode;
import layout.OperationState;

import listeners.Listener;

import managers.ManagerHolder;
import managers.PaddingHelpers;
import managers.TransformState;

import media.Analytics;
import media.LoadErrorTask;
import media.LoadEventTask;
import media.MediaDefaults;
import media.MediaPeriodTask;
import media.Renderer;
import media.WindowHolder;

import messages.LoadEventInfo;
import messages.MessageMeta;
import messages.MessageSender;
import messages.Window;

import net.ApiResponse;
import net.Callback2;
import net.ErrorHandler;
import net.EventListener;
import net.Request;
import net.RequestCall;
import net.Response2;

import nodes.NodeList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import providers.Provider;

import receivers.FallbackHandler;

import renderers.DefaultRenderer;

import results.LayoutResult;

import rooms.FetchRoomWinnerContinuation;

import androidx.compose.runtime.MutableState;
import app.compose.runtime.MutableState2;

import segments.Slot;

import settings.AppSettings;

import strings.StringBuilders;

import tasks.TaskTracker;

import text.TextRenderer;

import toast.ToastHelper;

import app.compose.ui.BaseNode;

import vectors.VectorRow;

/**
 * Shared holder whose behaviour is selected by {@code kind}; the meaning of the two slots depends on it.
 */
public class TaggedHolder implements Listener, OnCompleteListener, EventListener, Callback2, Callback, SuccessContinuation, MessageSender, ErrorReporter {
    /**
     * Fixed at construction. onComplete, then and toString switch on it, and the constructors use
     * it to decide what goes into the slots: 4 for the lock, 5 for a layout node, 8 for inset
     * bounds, 15 for a transform state, 21 for report upload.
     */
    public final int kind;
    /**
     * Untyped slots. Each method casts them to its own expected types, so calling a method on an
     * instance of another kind fails with a ClassCastException.
     */
    public Object primary;
    public Object secondary;

    public TaggedHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /** Returns null when the lock file cannot be opened or locked. */
    public static TaggedHolder acquireCrossProcessLock(Context context) {
        // Both handles start null so the catch block can tell how far setup got and undo only what
        // was actually opened.
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // lock() blocks until no other process holds a lock on generatefid.lock in the app's
            // files directory. The channel is kept open in primary because closing it releases the
            // lock.
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            lock = channel.lock();
            // Kind 4 keeps the channel in primary and the lock in secondary, the order that
            // releaseCrossProcessLock casts them in.
            return new TaggedHolder(4, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            // An OperationState-free failure here covers IO errors, Errors, and
            // OverlappingFileLockException when this JVM already holds a lock on the file. In each
            // case the lock is released before the channel is closed, and failures during that
            // cleanup are ignored.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException unused) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException unused2) {
                }
            }
            return null;
        }
    }

    public static void propagateDirtyNodes(LayoutNode layoutNode) {
        // A depth-first walk of the layout tree. A node whose invalidationCount is zero stops the
        // walk, so its children are not visited either.
        if (layoutNode.invalidationCount > 0) {
            OperationState operationState = layoutNode.layoutState.stage;
            OperationState idleState = OperationState.Idle;
            int i = 0;
            // Updates run only when the node is Idle, has no pending measure or layout, is not
            // detached and is attached. Otherwise the node just has its invalidated flag cleared,
            // and the walk still descends.
            if (operationState == idleState && !layoutNode.hasPendingMeasure() && !layoutNode.hasPendingLayout() && !layoutNode.detached && layoutNode.isAttached()) {
                BaseNode baseNode = (BaseNode) layoutNode.nodeChain.head;
                // Bit 256 is tested on the head's aggregateKindSet first, so the whole chain is
                // skipped when it is clear. The loop below also stops at the first node whose
                // aggregateKindSet lacks the bit.
                if ((baseNode.aggregateKindSet & 256) != 0) {
                    for (; baseNode != null; baseNode = baseNode.next) {
                        if ((baseNode.kindSet & 256) != 0) {
                            BaseNode current = baseNode;
                            NodeList nodeList = null;
                            // nodeList serves as an explicit stack. A DelegatableNode is updated
                            // with the value resolved for bit 256, and a delegating node is
                            // replaced by its delegates that carry bit 256.
                            while (current != null) {
                                if (current instanceof DelegatableNode) {
                                    DelegatableNode delegatableNode = (DelegatableNode) current;
                                    delegatableNode.update(CompositionLocalsHelper.resolve(delegatableNode, 256));
                                } else if ((current.kindSet & 256) != 0 && (current instanceof AverageScreenTimeContinuation)) {
                                    BaseNode delegate = ((AverageScreenTimeContinuation) current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.next) {
                                        if ((delegate.kindSet & 256) != 0) {
                                            count++;
                                            // The first matching delegate becomes current
                                            // directly. At the second match, current and every
                                            // later match are pushed onto nodeList, which is
                                            // created on first need with room for 16. For three
                                            // matches d1, d2 and d3: current becomes d1, then d1
                                            // and d2 are pushed and current is set to null, then
                                            // d3 is pushed.
                                            if (count == 1) {
                                                current = delegate;
                                            } else {
                                                if (nodeList == null) {
                                                    nodeList = new NodeList(new BaseNode[16]);
                                                }
                                                if (current != null) {
                                                    nodeList.add(current);
                                                    current = null;
                                                }
                                                nodeList.add(delegate);
                                            }
                                        }
                                    }
                                    // A single matching delegate is visited directly instead of being queued
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next stacked node. The inner loop ends when this
                                // yields null.
                                current = CompositionLocalsHelper.pop(nodeList);
                            }
                        }
                        if ((baseNode.aggregateKindSet & 256) == 0) {
                            break;
                        }
                    }
                }
            }
            // Cleared whether or not updates ran, before the children are visited.
            layoutNode.invalidated = false;
            NodeList children = layoutNode.children();
            Object[] items = children.items;
            int size = children.size;
            // Recurses into each child, using the items array and size captured above.
            for (; i < size; i++) {
                propagateDirtyNodes((LayoutNode) items[i]);
            }
        }
    }

    public static TaggedHolder escapeJsonStrings(String... strArr) {
        // Each input string becomes one JSON string literal. segments[i] lines up with strArr[i].
        JsonSegment[] segments = new JsonSegment[strArr.length];
        JsonBuilder builder = new JsonBuilder();
        try {
            for (int i = 0; i < strArr.length; i++) {
                String str = strArr[i];
                String[] escapes = JsonEscapes.escapes;
                // 34 is the double-quote byte that opens the literal; the same byte closes it
                // below.
                builder.writeByte(34);
                int length = str.length();
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    char charAt = str.charAt(i3);
                    // Characters below 128 take whatever the escapes table holds, where null means
                    // the character is copied as is. U+2028 and U+2029 are always replaced by
                    // their unicode escapes. All other characters are copied unchanged.
                    String escaped = charAt < 128 ? escapes[charAt] : charAt == 8232 ? "\\u2028" : charAt == 8233 ? "\\u2029" : null;
                    if (escaped != null) {
                        // Each unescaped run is copied in one range write, from i2 (the first
                        // character not yet written) up to the current one. For the input a"b with
                        // the quote escaped: 'a' is written, then the escape, i2 becomes 2, and
                        // the tail 'b' is written after the loop.
                        if (i2 < i3) {
                            builder.writeRange(i2, i3, str);
                        }
                        builder.writeString(escaped);
                        i2 = i3 + 1;
                    }
                }
                if (i2 < length) {
                    builder.writeRange(i2, length, str);
                }
                builder.writeByte(34);
                builder.readByte();
                segments[i] = builder.readSegment(builder.size);
            }
            // Array clone is a shallow copy, so later reassignments in the caller's array do not
            // reach the stored copy.
            String[] copy = (String[]) strArr.clone();
            int version = JsonDefaults.version;
            return new TaggedHolder(1, copy, JsonAggregator.of(segments));
        } catch (IOException e) {
            // An IOException from the builder is not expected. It is turned into an unchecked
            // AssertionError, so callers need no checked handling.
            throw new AssertionError(e);
        }
    }

    private final void removeCompletionListener(Task task) {
        // Used by kind 10 from onComplete. The source is removed from the continuation's pending
        // set while holding that continuation's lock.
        FetchRoomWinnerContinuation continuation = (FetchRoomWinnerContinuation) this.primary;
        TaskCompletionSource source = (TaskCompletionSource) this.secondary;
        synchronized (continuation.lock) {
            continuation.pending.remove(source);
        }
    }

    public InstallationEntry readPersistedInstallation() {
        JSONObject json;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The whole file is read into memory in 16 KB chunks and only parsed once read reports end
        // of file with -1.
        byte[] buffer = new byte[16384];
        try (FileInputStream fileInputStream = new FileInputStream(getPersistedInstallationFile())) {
            while (true) {
                int read = fileInputStream.read(buffer, 0, 16384);
                if (read < 0) {
                    json = new JSONObject(output.toString());
                    break;
                }
                output.write(buffer, 0, read);
            }
        } catch (IOException | JSONException unused) {
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        InstallationStatus defaultStatus = InstallationStatus.ATTEMPT_MIGRATION;
        // Status is kept as the ordinal of InstallationStatus, the same form that
        // writePersistedInstallation writes.
        int status = json.optInt("Status", defaultStatus.ordinal());
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0);
        String fisError = json.optString("FisError", null);
        int defaultValue = InstallationEntry.defaultValue;
        // Defaults are set on the builder first and then overwritten by the parsed values, which
        // already include those same defaults when keys are absent.
        WorkRunnerParams builder = new WorkRunnerParams();
        builder.tokenCreationEpochInSecs = Long.valueOf(0L);
        builder.setStatus(defaultStatus);
        builder.expiresInSecs = Long.valueOf(0L);
        builder.fid = fid;
        builder.setStatus(InstallationStatus.values()[status]);
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.tokenCreationEpochInSecs = Long.valueOf(tokenCreationEpochInSecs);
        builder.expiresInSecs = Long.valueOf(expiresInSecs);
        builder.fisError = fisError;
        return builder.build();
    }

    public void releaseCrossProcessLock() {
        // Expects a kind 4 holder from acquireCrossProcessLock, with the lock in secondary and its
        // channel in primary. An IOException is logged, not thrown.
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    @Override
    public void onMediaPeriodCreated(int i, Window window) {
        // Each media callback follows the same route. The window is resolved through
        // resolveEventContext, the event is dropped when that returns null, and otherwise a task
        // is posted to the handler of the ManagerHolder in secondary. The last task argument
        // differs per callback.
        Pair resolveEventContext = resolveEventContext(i, window);
        if (resolveEventContext != null) {
            EventPoster poster = (EventPoster) ((ManagerHolder) this.secondary).handler;
            poster.post(new MediaPeriodTask(this, resolveEventContext, 1));
        }
    }

    public TaggedHolder removeAt(int i) {
        // Returns a new holder without element i and leaves this one unchanged. For converters A,
        // B, C and i 1, A and C are copied into a two-element array.
        ObjectConverter[] converters = (ObjectConverter[]) this.primary;
        int length = converters.length;
        // An i equal to or past the length throws IndexOutOfBoundsException.
        if (i < length) {
            ObjectConverter[] remaining = new ObjectConverter[(length - 1)];
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                if (i3 != i) {
                    remaining[i2] = converters[i3];
                    i2++;
                }
            }
            // The result comes from the converter-array constructor, so it gets kind 0 and a fresh
            // 16-entry slot array.
            return new TaggedHolder(remaining);
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public void onDrmSessionAcquired(int i, Window window, int i2) {
        // Same route as onMediaPeriodCreated. i2 travels in the posted task together with the
        // resolved context.
        Pair resolveEventContext = resolveEventContext(i, window);
        if (resolveEventContext != null) {
            EventPoster poster = (EventPoster) ((ManagerHolder) this.secondary).handler;
            poster.post(new IndexedTask(this, resolveEventContext, i2, 5));
        }
    }

    /**
     * Wraps the failure and the Callback2 from primary in a task and runs it on the executor of
     * the Response2 in secondary, so the callback runs through that executor.
     */
    @Override
    public void notifyFailure(Request request, Throwable th) {
        ((Response2) this.secondary).executor.execute(new MultiTask(this, (Callback2) this.primary, th, 17));
    }

    public void clearReferences() {
        // Drops both references. kind is final and stays as it was.
        this.primary = null;
        this.secondary = null;
    }

    @Override
    public void onDownstreamFormatChanged(int i, Window window, MessageMeta meta) {
        // Same route as onMediaPeriodCreated, with meta carried in the posted task.
        Pair resolveEventContext = resolveEventContext(i, window);
        if (resolveEventContext != null) {
            EventPoster poster = (EventPoster) ((ManagerHolder) this.secondary).handler;
            poster.post(new MultiTask(this, resolveEventContext, meta, 20));
        }
    }

    public void createMarkerFile() {
        // primary holds the marker name. secondary holds the FileStore whose directory receives
        // the empty marker file.
        String name = (String) this.primary;
        try {
            FileStore store = (FileStore) this.secondary;
            // getClass() throws a NullPointerException right away if the store is null.
            store.getClass();
            // createNewFile returns false without error when the marker already exists. Only an
            // IOException is logged.
            new File((File) store.directory, name).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(name), e);
        }
    }

    public Renderer[] createRenderers(Handler handler, Analytics videoAnalytics, Analytics audioAnalytics, Analytics textAnalytics, Analytics metadataAnalytics) {
        // Renderers are added in a fixed order, each with its own analytics argument, and the
        // returned array keeps that order. This expects the kind 27 layout: a Context in primary
        // and PaddingHelpers in secondary.
        ArrayList arrayList = new ArrayList();
        Object context = this.primary;
        Object selector = this.secondary;
        arrayList.add(new SubmitInvitationContinuation((Context) context, (PaddingHelpers) selector, handler, videoAnalytics));
        u_2 capabilities = new u_2((Context) context);
        // An AnalyticsReceiver with no audio processors is installed only when none is set yet.
        if (((AnalyticsReceiver) capabilities.d) == null) {
            capabilities.d = new AnalyticsReceiver(new AudioProcessor[0]);
        }
        RendererBuilder rendererBuilder = new RendererBuilder(capabilities);
        arrayList.add(new VideoRenderer((Context) context, (PaddingHelpers) selector, handler, audioAnalytics, rendererBuilder));
        arrayList.add(new TextRenderer(textAnalytics, handler.getLooper()));
        arrayList.add(new com.google.android.exoplayer2.metadata.a(metadataAnalytics, handler.getLooper()));
        arrayList.add(new DefaultRenderer());
        return (Renderer[]) arrayList.toArray(new Renderer[0]);
    }

    /**
     * Builds a new StateProvider on every call. It gets fresh helper objects, a value fetched from
     * the provider in primary, the provider in secondary itself, and Config.DEFAULT.
     */
    @Override
    public Object get() {
        FocusNotificationController focusController = new FocusNotificationController(19);
        PaddingHelpers paddingHelpers = new PaddingHelpers(0);
        Object obj = ((Provider) this.primary).get();
        Provider provider = (Provider) this.secondary;
        ValueHolder valueHolder = (ValueHolder) obj;
        Config config = Config.DEFAULT;
        return new StateProvider(focusController, paddingHelpers, config, valueHolder, provider);
    }

    /**
     * With no executor in secondary, the call is returned unchanged. Otherwise it is wrapped in a
     * Response2, whose executor later runs deliverResponse and notifyFailure tasks.
     */
    @Override
    public Object adapt(RequestCall requestCall) {
        Executor executor = (Executor) this.secondary;
        return executor == null ? requestCall : new Response2(executor, requestCall);
    }

    @Override
    public void onLoadStarted(int i, Window window, LoadEventInfo loadEventInfo, MessageMeta meta) {
        // Same route as onMediaPeriodCreated, with the load info and meta carried in the posted
        // task.
        Pair resolveEventContext = resolveEventContext(i, window);
        if (resolveEventContext != null) {
            EventPoster poster = (EventPoster) ((ManagerHolder) this.secondary).handler;
            poster.post(new LoadEventTask(this, resolveEventContext, loadEventInfo, meta, 1));
        }
    }

    @Override
    public void onDrmSessionReleased(int i, Window window) {
        // Same route as onMediaPeriodCreated, differing only in the task's final argument.
        Pair resolveEventContext = resolveEventContext(i, window);
        if (resolveEventContext != null) {
            EventPoster poster = (EventPoster) ((ManagerHolder) this.secondary).handler;
            poster.post(new MediaPeriodTask(this, resolveEventContext, 0));
        }
    }

    @Override
    public Type getResponseType() {
        return (Type) this.primary;
    }

    public File getPersistedInstallationFile() {
        // Double-checked lazy setup. The unlocked check skips locking once the path exists, and
        // the check inside the lock stops two threads from both building it.
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    FirebaseAppInstance app = (FirebaseAppInstance) this.secondary;
                    // init() runs before the app's context and app id are read.
                    app.init();
                    // The record lives at PersistedInstallation.<appId>.json in the files
                    // directory, so each app id has its own file.
                    this.primary = new File(app.context.getFilesDir(), "PersistedInstallation." + ((FirebaseAppInstance) this.secondary).getAppId() + ".json");
                }
            }
        }
        return (File) this.primary;
    }

    @Override
    public void onLoadError(int i, Window window, LoadEventInfo loadEventInfo, MessageMeta meta, IOException exception, boolean z) {
        // Same route as onMediaPeriodCreated. The exception and flag z travel with the load info
        // in the posted task.
        Pair resolveEventContext = resolveEventContext(i, window);
        if (resolveEventContext != null) {
            EventPoster poster = (EventPoster) ((ManagerHolder) this.secondary).handler;
            poster.post(new LoadErrorTask(this, resolveEventContext, loadEventInfo, meta, exception, z, 0));
        }
    }

    /**
     * Counterpart of notifyFailure: the parsed response and the Callback2 from primary are run as
     * a task on the Response2's executor.
     */
    @Override
    public void deliverResponse(Request request, ApiResponse apiResponse) {
        ((Response2) this.secondary).executor.execute(new MultiTask(this, (Callback2) this.primary, apiResponse, 16));
    }

    @Override
    public void onDrmSessionManagerError(int i, Window window, Exception exc) {
        // Same route as onMediaPeriodCreated, with the exception carried in the posted task.
        Pair resolveEventContext = resolveEventContext(i, window);
        if (resolveEventContext != null) {
            EventPoster poster = (EventPoster) ((ManagerHolder) this.secondary).handler;
            poster.post(new MultiTask(this, resolveEventContext, exc, 21));
        }
    }

    @Override
    public void onComplete(Task task) {
        // Kind 10 removes the source from a FetchRoomWinnerContinuation. Every other kind treats
        // primary as a TaskTracker. In both cases the removal happens under the owner's lock.
        switch (kind) {
            case 10:
                removeCompletionListener(task);
                return;
            default:
                TaskTracker tracker = (TaskTracker) this.primary;
                TaskCompletionSource source = (TaskCompletionSource) this.secondary;
                synchronized (tracker.lock) {
                    tracker.pending.remove(source);
                }
                return;
        }
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        // The IOException is forwarded to the Callback2 in primary. Anything the callback throws
        // is first passed to rethrowIfFatal, then printed and swallowed if that returns.
        try {
            ((Callback2) this.primary).notifyFailure((RequestCall) this.secondary, exception);
        } catch (Throwable th) {
            ErrorHandler.rethrowIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Callback2 callback2 = (Callback2) this.primary;
        RequestCall requestCall = (RequestCall) this.secondary;
        ApiResponse apiResponse;
        // Parsing is guarded separately from delivery. A parse error reaches the callback as a
        // failure, while an exception from deliverResponse is only printed and never becomes a
        // second, failure callback.
        try {
            apiResponse = requestCall.parseResponse(response);
        } catch (Throwable parseError) {
            ErrorHandler.rethrowIfFatal(parseError);
            try {
                callback2.notifyFailure(requestCall, parseError);
            } catch (Throwable callbackError) {
                ErrorHandler.rethrowIfFatal(callbackError);
                callbackError.printStackTrace();
            }
            // Returns here so a failed parse never also delivers a response.
            return;
        }
        try {
            callback2.deliverResponse(requestCall, apiResponse);
        } catch (Throwable th) {
            ErrorHandler.rethrowIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override
    public void onDrmKeysLoaded(int i, Window window) {
        // Same route as onMediaPeriodCreated, differing only in the task's final argument.
        Pair resolveEventContext = resolveEventContext(i, window);
        if (resolveEventContext != null) {
            EventPoster poster = (EventPoster) ((ManagerHolder) this.secondary).handler;
            poster.post(new MediaPeriodTask(this, resolveEventContext, 2));
        }
    }

    public Pair resolveEventContext(int i, Window window) {
        Window resolved;
        // The index is shifted by indexOffset, so an indexOffset of 3 and an i of 2 give 5. A
        // non-null window must match one of the holder's windows by sequence; the match is then
        // rebuilt with its key paired to the holder's id.
        WindowHolder holder = (WindowHolder) this.primary;
        if (window == null) {
            resolved = null;
        } else {
            int i2 = 0;
            while (true) {
                if (i2 >= holder.windows.size()) {
                    resolved = null;
                    break;
                } else if (((Window) holder.windows.get(i2)).sequence == window.sequence) {
                    Object key = window.key;
                    Object id = holder.id;
                    int defaults = MediaDefaults.value;
                    resolved = window.withKey(Pair.create(id, key));
                    break;
                } else {
                    i2++;
                }
            }
            // A window not found among the holder's windows makes the caller drop the event. A
            // null window is kept and passed on as null.
            if (resolved == null) {
                return null;
            }
        }
        return Pair.create(Integer.valueOf(holder.indexOffset + i), resolved);
    }

    public LayoutResult getCurrentValue() {
        // Reads the LayoutResult from the state in secondary, which the LayoutNode constructor
        // fills through d_2.j.
        return (LayoutResult) ((MutableState2) ((MutableState) this.secondary)).getValue();
    }

    public Object getCachedValue(TransformState state) {
        // Returns the controller in secondary no matter which state is passed in.
        return (FloatingWindowController) this.secondary;
    }

    @Override
    public void onLoadCompleted(int i, Window window, LoadEventInfo loadEventInfo, MessageMeta meta) {
        // Same route as onMediaPeriodCreated, with the load info and meta carried in the posted
        // task.
        Pair resolveEventContext = resolveEventContext(i, window);
        if (resolveEventContext != null) {
            EventPoster poster = (EventPoster) ((ManagerHolder) this.secondary).handler;
            poster.post(new LoadEventTask(this, resolveEventContext, loadEventInfo, meta, 0));
        }
    }

    @Override
    public Task then(Object obj) {
        // Kind 21 returns a task that finishes when both report collection and the upload, started
        // on the executor in primary, are done. Null settings return an already completed null
        // task and send nothing.
        switch (kind) {
            case 21:
                AppSettings settings = (AppSettings) obj;
                ReportManager manager = ((ReportController) this.secondary).manager;
                if (settings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
                    return Tasks.forResult(null);
                }
                Task whenAll = Tasks.whenAll(ReportManager.collectReports(manager), manager.uploader.upload((Executor) this.primary, null));
                return whenAll;
            // Kind 22 reaches the ReportManager through the callable's holder. It starts
            // collection and upload without waiting on them, then completes sendResult and returns
            // a finished task.
            case 22:
                AppSettings startupSettings = (AppSettings) obj;
                Callable2 callable = (Callable2) this.secondary;
                if (startupSettings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                    return Tasks.forResult(null);
                }
                TaggedHolder holder = (TaggedHolder) callable.holder;
                TaggedHolder sameHolder = (TaggedHolder) callable.holder;
                ReportManager.collectReports((ReportManager) holder.secondary);
                ((ReportManager) sameHolder.secondary).uploader.upload((Executor) this.primary, null);
                ((ReportManager) sameHolder.secondary).sendResult.trySetResult(null);
                return Tasks.forResult(null);
            // Other kinds submit a Callable2 carrying the Boolean result to the manager's worker
            // and return the task it gives back.
            default:
                return ((ReportManager) this.secondary).worker.submit(new Callable2(0, this, (Boolean) obj));
        }
    }

    @Override
    public String toString() {
        String str;
        // Kind 8 prints the lower and upper inset bounds. Kind 26 prints the first nine values of
        // the VectorRow in brackets, followed by the row itself, for example "[ v0 v1 … v8 ] row".
        // A null row gives "[ ] null". All other kinds use Object's default.
        int i = this.kind;
        if (i != 8) {
            if (i != 26) {
                return super.toString();
            }
            Object obj = this.primary;
            if (obj == null) {
                str = "[ ";
            } else {
                String partial = "[ ";
                for (int i2 = 0; i2 < 9; i2++) {
                    StringBuilder builder = StringBuilders.of(partial);
                    builder.append(((VectorRow) this.primary).values[i2]);
                    builder.append(" ");
                    partial = builder.toString();
                }
                str = partial;
            }
            StringBuilder result = StringUtils.builderOf(str, "] ");
            result.append((VectorRow) this.primary);
            return result.toString();
        }
        return "Bounds{lower=" + (InsetsValue) this.primary + " upper=" + (InsetsValue) this.secondary + "}";
    }

    public Object updateBounds(float f, float f2, Object obj, Object obj2, float f3, float f4, float f5) {
        // Overwrites every field of the existing TransformState in place, without creating a new
        // one, then returns the controller through getCachedValue.
        TransformState state = (TransformState) this.primary;
        state.left = f;
        state.top = f2;
        state.first = obj;
        state.second = obj2;
        state.right = f3;
        state.bottom = f4;
        state.weight = f5;
        return getCachedValue(state);
    }

    public void writePersistedInstallation(InstallationEntry entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", entry.fid);
            // Status is written as an ordinal so that readPersistedInstallation can index the enum
            // values with it.
            json.put("Status", entry.status.ordinal());
            json.put("AuthToken", entry.authToken);
            json.put("RefreshToken", entry.refreshToken);
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", entry.expiresInSecs);
            json.put("FisError", entry.fisError);
            FirebaseAppInstance app = (FirebaseAppInstance) this.secondary;
            app.init();
            // The JSON goes to a temp file in the same directory first and is then renamed over
            // the record. An interrupted write therefore leaves the previous record file in place
            // rather than a half-written one.
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                fileOutputStream.write(json.toString().getBytes("UTF-8"));
            }
            if (!tempFile.renameTo(getPersistedInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }

    @Override
    public void onLoadCanceled(int i, Window window, LoadEventInfo loadEventInfo, MessageMeta meta) {
        Pair resolveEventContext = resolveEventContext(i, window);
        if (resolveEventContext != null) {
            EventPoster poster = (EventPoster) ((ManagerHolder) this.secondary).handler;
            poster.post(new LoadEventTask(this, resolveEventContext, loadEventInfo, meta, 2));
        }
    }

    public void onAnalyticsMessage(int i, Bundle bundle) {
        Locale locale = Locale.US;
        String str = "Analytics listener received message. ID: " + i + ", Extras: " + bundle;
        // Level 2 is Log.VERBOSE, so the line is only logged when verbose logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
        // Messages without a name are ignored.
        String string = bundle.getString("name");
        if (string != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            // Events whose params carry _o equal to clx go to the AnalyticsReceiver in primary;
            // all others go to the FallbackHandler in secondary. A missing params bundle is
            // replaced by an empty one and so takes the fallback route.
            MessageHandler handler = "clx".equals(params.getString("_o")) ? (AnalyticsReceiver) this.primary : (FallbackHandler) this.secondary;
            if (handler != null) {
                handler.handle(params, string);
            }
        }
    }

    public TaggedHolder(int i, boolean z) {
        // Sets only the kind, so both slots stay null.
        this.kind = i;
    }

    public TaggedHolder(LayoutNode layoutNode, LayoutResult layoutResult) {
        // Kind 5 keeps the node in primary and the wrapped result in secondary, which
        // getCurrentValue reads back.
        this.kind = 5;
        this.primary = layoutNode;
        this.secondary = d_2.j(layoutResult);
    }

    public TaggedHolder(Object obj, Object obj2, boolean z, int i) {
        // The order is reversed here: the first object goes to secondary and the second to
        // primary.
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    public TaggedHolder(FloatingWindowController controller) {
        // Kind 15 keeps a fresh TransformState and the given controller, the pair that
        // updateBounds and getCachedValue rely on.
        this.kind = 15;
        this.primary = new TransformState(0);
        this.secondary = controller;
    }

    public TaggedHolder(Object obj, int i) {
        // Only secondary is set and primary stays null, which is the start state
        // getPersistedInstallationFile needs before it fills in the path.
        this.kind = i;
        this.secondary = obj;
    }

    public TaggedHolder(ObjectConverter[] converters) {
        // Kind 0 with a fresh 16-entry slot array. removeAt builds its results through this
        // constructor.
        this.kind = 0;
        this.primary = converters;
        this.secondary = new Slot[16];
    }

    public TaggedHolder(ReportController controller, Executor executor, String str) {
        // The executor goes to primary and the controller to secondary, matching the casts in
        // then's kind 21 branch. The string argument is not stored.
        this.kind = 21;
        this.secondary = controller;
        this.primary = executor;
    }

    public TaggedHolder(int i) {
        this.kind = i;
        // Kinds 7, 14, 15 and 25 get their own slot contents. Any other kind gets a 512-byte
        // in-memory stream in primary with a DataOutputStream over it in secondary, so bytes
        // written through secondary end up in primary.
        switch (i) {
            case 7:
                this.primary = new NodeList(new LayoutNode[16]);
                return;
            case 14:
                this.primary = new NodeList(new Reference[16]);
                this.secondary = new ReferenceQueue<>();
                return;
            case 15:
                this.primary = new TransformState(0);
                this.secondary = null;
                return;
            case 25:
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                return;
            default:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                return;
        }
    }

    public TaggedHolder(Context context, int i) {
        this.kind = i;
        // Kind 20 keeps a list plus the application context. Kind 27 keeps the context plus fresh
        // PaddingHelpers, the pair that createRenderers casts to. Other kinds keep only the
        // context.
        switch (i) {
            case 20:
                this.primary = new ArrayList<>();
                this.secondary = context.getApplicationContext();
                return;
            case 27:
                this.primary = context;
                this.secondary = new PaddingHelpers(0);
                return;
            default:
                this.primary = context;
                this.secondary = null;
                return;
        }
    }

    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        // Kind 8 keeps the lower and upper insets of the animation bounds, which toString prints.
        this.kind = 8;
        this.primary = ToastHelper.lowerOf(bounds);
        this.secondary = ToastHelper.upperOf(bounds);
    }
}
