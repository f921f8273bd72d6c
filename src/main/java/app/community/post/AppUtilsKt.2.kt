package app.community.post

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.RectF
import android.os.BaseBundle
import android.util.Log
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.firebase.components.DependencyCycleException
import app.ui.renderLabel
import app.ui.renderValue
import app.resources.ColorResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.collections.StringUtils
import e0.q0_2
import g1.d1_2
import java.lang.reflect.Modifier
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.util5.t1_2

/**
 * Draws the peers column and the "me" bar side by side, with a caption under each. The bar's
 * height follows percent, and a restart scope is registered so the same arguments can be redrawn.
 */
fun drawPeerStats(percent: Int, myValue: Int, peersValue: Int, unit: String, composer: g1.n_2, changed: Int) {
    val composerImpl = composer as g1.s_2
    composerImpl.startRestartGroup(-1131180258)
    // Skip when none of the inputs changed
    if (((changed or (if (composerImpl.changed(percent)) 4 else 2) or (if (composerImpl.changed(myValue)) 32 else 16)
                or (if (composerImpl.changed(peersValue)) 256 else 128) or (if (composerImpl.changed(unit)) 2048 else 1024))
                and 0x493) == 1170 && composerImpl.skipping
    ) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifier = s1.n_2.a
        val outerModifier = androidx.compose.foundation.layout.a.k(
            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
            ScreenScale.scaledDp(70), 0.0f, 2
        )
        val horizontalAlignment = s1.c_2.A
        val columnArrangement = e0.h_2.c
        val outerColumnPolicy = e0.p_2.a(columnArrangement, horizontalAlignment, composerImpl, 48)
        val outerKey = composerImpl.compositeKeyHashCode
        // Folds the 64-bit group key into an Int: the upper 32 bits are XORed into the lower 32.
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val outerLocals = composerImpl.currentCompositionLocalMap
        val outerMaterialized = s1.a.c(composerImpl, outerModifier)
        val nodeFactory = r2.g_2.b
        composerImpl.startReusableNode()
        // When inserting, a new node is created from the factory; otherwise the existing node is
        // reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = r2.g_2.e
        g1.b_2.r(composerImpl, outerColumnPolicy, setMeasurePolicy)
        val setLocals = r2.g_2.d
        g1.b_2.r(composerImpl, outerLocals, setLocals)
        val setCompositeKeyHash = r2.g_2.f
        // The hash is written on insert or when it differs, so an unchanged node is not touched
        // again.
        if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
            StringUtils.updateCompositeKeyHash(outerHash, composerImpl, outerHash, setCompositeKeyHash)
        }
        val setModifier = r2.g_2.c
        g1.b_2.r(composerImpl, outerMaterialized, setModifier)

        // Row holding the peers column and the "me" box
        val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
        val verticalAlignment = s1.c_2.y
        val rowPolicy = q0_2.a(e0.h_2.d, verticalAlignment, composerImpl, 54)
        val rowKey = composerImpl.compositeKeyHashCode
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterialized = s1.a.c(composerImpl, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        g1.b_2.r(composerImpl, rowPolicy, setMeasurePolicy)
        g1.b_2.r(composerImpl, rowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
            StringUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setCompositeKeyHash)
        }
        g1.b_2.r(composerImpl, rowMaterialized, setModifier)

        // Peers column
        val peersColumnPolicy = e0.p_2.a(columnArrangement, horizontalAlignment, composerImpl, 48)
        val peersKey = composerImpl.compositeKeyHashCode
        val peersHash = (peersKey xor (peersKey ushr 32)).toInt()
        val peersLocals = composerImpl.currentCompositionLocalMap
        val peersMaterialized = s1.a.c(composerImpl, modifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        g1.b_2.r(composerImpl, peersColumnPolicy, setMeasurePolicy)
        g1.b_2.r(composerImpl, peersLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != peersHash) {
            StringUtils.updateCompositeKeyHash(peersHash, composerImpl, peersHash, setCompositeKeyHash)
        }
        g1.b_2.r(composerImpl, peersMaterialized, setModifier)
        // The peers value and unit are joined with one space, e.g. 12 and "km" give "12 km".
        renderValue(9, 390, 8, composerImpl, null, "$peersValue $unit", modifier)
        e0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.j(modifier, ScreenScale.scaledDp(4)))
        drawBorderedBox(
            0, composerImpl, o3.a.F(
                7,
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.m(modifier, ScreenScale.scaledDp(70)),
                    ScreenScale.scaledDp(87)
                ),
                ScreenScale.scaledDpOfFloat(0.7f), w0.a0_2.l(composerImpl, ColorResources.color_9D9D9D)
            )
        )
        e0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.j(modifier, ScreenScale.scaledDp(12)))
        renderLabel(
            androidx.compose.foundation.layout.c_2.n(modifier, 0.0f, ScreenScale.scaledDp(70), 1),
            w0.i0_2.h(composerImpl, StringResources.my_peers), null, composerImpl, 390
        )
        // Closes the peers column. Each p(true) below closes one node, in reverse order of
        // opening, so they must stay in this order.
        composerImpl.endNode()
        e0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.j(modifier, ScreenScale.scaledDp(9)))

        // Box with the "me" column and its markers
        val topStart = s1.c_2.a
        val boxPolicy = e0.m_2.d(topStart, false)
        val boxKey = composerImpl.compositeKeyHashCode
        val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
        val boxLocals = composerImpl.currentCompositionLocalMap
        val boxMaterialized = s1.a.c(composerImpl, modifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        g1.b_2.r(composerImpl, boxPolicy, setMeasurePolicy)
        g1.b_2.r(composerImpl, boxLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
            StringUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setCompositeKeyHash)
        }
        g1.b_2.r(composerImpl, boxMaterialized, setModifier)

        val meColumnPolicy = e0.p_2.a(columnArrangement, horizontalAlignment, composerImpl, 48)
        val meKey = composerImpl.compositeKeyHashCode
        val meHash = (meKey xor (meKey ushr 32)).toInt()
        val meLocals = composerImpl.currentCompositionLocalMap
        val meMaterialized = s1.a.c(composerImpl, modifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        g1.b_2.r(composerImpl, meColumnPolicy, setMeasurePolicy)
        g1.b_2.r(composerImpl, meLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != meHash) {
            StringUtils.updateCompositeKeyHash(meHash, composerImpl, meHash, setCompositeKeyHash)
        }
        g1.b_2.r(composerImpl, meMaterialized, setModifier)
        renderValue(9, 390, 8, composerImpl, null, "$myValue $unit", modifier)
        o3.a.Q(4, modifier, composerImpl)
        val palette = hn.a.a_3
        // Bar height shrinks with the given percentage
        e0.m_2.a(
            0, composerImpl,
            d1_2.t(
                7,
                androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.c_2.f(
                        modifier,
                        ScreenScale.scaledDpOfFloat(((100 - percent) * 1.0f / 100 + 0.0f) * 87), 0.0f, 2
                    ),
                    ScreenScale.scaledDp(67)
                ),
                w0.a0_2.l(composerImpl, ColorResources.color_01A661)
            )
        )
        e0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.j(modifier, ScreenScale.scaledDp(12)))
        renderLabel(modifier, w0.i0_2.h(composerImpl, StringResources.me_tag), null, composerImpl, 390)
        // Closes the "me" column. The three markers after it are placed in the enclosing box.
        composerImpl.endNode()
        val boxScope = androidx.compose.foundation.layout.b_2.a
        z8.a.Z(
            androidx.compose.foundation.layout.a.f(
                boxScope.a(modifier, topStart), ScreenScale.scaledDp(-4), ScreenScale.scaledDp(7)
            ), 7, composerImpl, 48, 0
        )
        val topEnd = s1.c_2.c
        z8.a.Z(
            androidx.compose.foundation.layout.a.f(
                boxScope.a(modifier, topEnd), ScreenScale.scaledDp(4), ScreenScale.scaledDp(7)
            ), 7, composerImpl, 48, 0
        )
        z8.a.Z(
            androidx.compose.foundation.layout.a.f(
                boxScope.a(modifier, topEnd), ScreenScale.scaledDp(16), ScreenScale.scaledDp(-3)
            ), 11, composerImpl, 48, 0
        )
        // Closes the box, then the row, then (at the end) the outer column.
        composerImpl.endNode()
        composerImpl.endNode()
        t1_2.s(6, 0, composerImpl, androidx.compose.foundation.layout.a.g(modifier, 0.0f, ScreenScale.scaledDp(-18), 1))
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    // No scope means nothing can restart this call, so nothing is stored.
    if (scope != null) {
        scope.d = pn.g0_2(percent, myValue, peersValue, unit, changed)
    }
}

fun addMissingItems(items: List<String>, target: SnapshotStateList<String>) {
    // Any exception stops the loop silently; items added before it stay. Order is kept, and a
    // repeated item in items is added only once.
    runCatching {
        for (str in items) {
            if (!target.contains(str)) {
                target.add(str)
            }
        }
    }
}

fun computeItemSpan(
    state: h6.r0_2,
    helper: g5.g_2,
    top: View?,
    bottom: View?,
    layoutManager: h6.h0_2,
    reverse: Boolean
): Int {
    // No children, no items or a missing boundary view all give 0.
    if (layoutManager.v() == 0 || state.b() == 0 || top == null || bottom == null) {
        return 0
    }
    if (!reverse) {
        // Positions are counted inclusively, e.g. positions 3 and 7 give 5.
        return Math.abs(h6.h0_2.H(top) - h6.h0_2.H(bottom)) + 1
    }
    val extent = helper.d(bottom) - helper.g(top)
    // The pixel extent is capped at helper.n().
    return Math.min(helper.n(), extent)
}

fun computeScrollOffset(
    state: h6.r0_2,
    helper: g5.g_2,
    bottom: View?,
    top: View?,
    layoutManager: h6.h0_2,
    reverse: Boolean,
    fromEnd: Boolean
): Int {
    if (layoutManager.v() == 0 || state.b() == 0 || bottom == null || top == null) {
        return 0
    }
    val min = Math.min(h6.h0_2.H(bottom), h6.h0_2.H(top))
    val max = Math.max(h6.h0_2.H(bottom), h6.h0_2.H(top))
    val itemsBefore = if (fromEnd) {
        // Counts items after the last boundary, e.g. 20 items with max position 15 give 4. The max
        // with 0 keeps it from going negative.
        Math.max(0, state.b() - max - 1)
    } else {
        Math.max(0, min)
    }
    if (!reverse) {
        return itemsBefore
    }
    return Math.round(
        itemsBefore *
            (Math.abs(helper.d(top) - helper.g(bottom)).toFloat() / (Math.abs(h6.h0_2.H(bottom) - h6.h0_2.H(top)) + 1))
            + (helper.m() - helper.g(bottom))
    )
}

fun computeScrollRange(
    state: h6.r0_2,
    helper: g5.g_2,
    bottom: View?,
    top: View?,
    layoutManager: h6.h0_2,
    reverse: Boolean
): Int {
    if (layoutManager.v() == 0 || state.b() == 0 || bottom == null || top == null) {
        return 0
    }
    if (!reverse) {
        // Without pixel measuring, the range is just the item count.
        return state.b()
    }
    // Average pixels per boundary item times the total count, e.g. 300 px over 3 items with 10
    // items gives 1000.
    return ((helper.d(top) - helper.g(bottom)).toFloat() / (Math.abs(h6.h0_2.H(bottom) - h6.h0_2.H(top)) + 1)
        * state.b()).toInt()
}

/**
 * Only a public no-argument constructor is accepted. Each reflection failure caught here is
 * rethrown as RuntimeException with the class in the message.
 */
fun createViewModel(modelClass: Class<*>): androidx.lifecycle.d1_2 {
    val declaredConstructor = try {
        modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
    if (!Modifier.isPublic(declaredConstructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $modelClass")
    }
    try {
        return declaredConstructor.newInstance() as androidx.lifecycle.d1_2
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

fun isExportToBigQueryEnabled(): Boolean {
    // This first call only checks whether the default app exists; IllegalStateException means it
    // has not been initialized yet.
    try {
        ed.h_2.d()
    } catch (e: IllegalStateException) {
        Log.i(
            "FirebaseMessaging",
            "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
        )
        return false
    }
    val app = ed.h_2.d()
    app.a()
    val context: Context = app.a_3
    val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
    // A stored preference takes precedence over the manifest meta-data.
    if (sharedPreferences.contains("export_to_big_query")) {
        return sharedPreferences.getBoolean("export_to_big_query", false)
    }
    try {
        val packageManager = context.packageManager
        if (packageManager != null) {
            // 128 is PackageManager.GET_META_DATA, without which metaData would not be filled in.
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
            if (applicationInfo != null) {
                val metaData: BaseBundle? = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                    return applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false)
                }
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // Missing package info falls back to the default
    }
    return false
}

/**
 * Orders component registration by dependencies and throws DependencyCycleException if any
 * component cannot be resolved. Relies on each node being one object shared across every key it
 * provides.
 */
fun sortByDependency(components: ArrayList<*>) {
    val providers = HashMap<od.i_2, MutableSet<od.h_2>>(components.size)
    var resolvedCount = 0
    for (element in components) {
        val component = element as od.c_2
        val node = od.h_2(component)
        for (provided in component.b as Set<od.p_2>) {
            val isSingle = component.e == 0
            // Set-type providers (e != 0) get a separate key, so several of them may share one
            // provided type.
            val key = od.i_2(provided, !isSingle)
            if (!providers.containsKey(key)) {
                providers[key] = HashSet()
            }
            val set = providers[key]!!
            // A non-set type may have only one provider; a second one throws.
            if (!set.isEmpty() && isSingle) {
                throw IllegalArgumentException("Multiple components provide $provided.")
            }
            set.add(node)
        }
    }
    // Link every node to the nodes providing its dependencies
    for (nodes in providers.values) {
        for (node in nodes) {
            for (dependency in node.a.c as Set<od.j>) {
                // Only dependencies with c == 0 create edges. A dependency with no provider is
                // skipped rather than rejected.
                if (dependency.c == 0) {
                    val dependencyNodes = providers[od.i_2(dependency.a, dependency.b == 2)] ?: continue
                    for (dependencyNode in dependencyNodes) {
                        node.b.add(dependencyNode)
                        dependencyNode.c.add(node)
                    }
                }
            }
        }
    }
    val allNodes = HashSet<od.h_2>()
    for (nodes in providers.values) {
        allNodes.addAll(nodes)
    }
    val roots = HashSet<od.h_2>()
    for (node in allNodes) {
        // Nodes nobody depends on start the peel; each removal may free the nodes it depends on.
        if (node.c.isEmpty()) {
            roots.add(node)
        }
    }
    while (!roots.isEmpty()) {
        val node = roots.iterator().next()
        roots.remove(node)
        resolvedCount++
        for (dependent in node.b as Set<od.h_2>) {
            dependent.c.remove(node)
            if (dependent.c.isEmpty()) {
                roots.add(dependent)
            }
        }
    }
    // Every node was peeled, so there is no cycle.
    if (resolvedCount == components.size) return

    val cycle = ArrayList<Any?>()
    for (node in allNodes) {
        // Reports nodes that still have edges on both sides; these lie on or between cycles.
        if (!node.c.isEmpty() && !node.b.isEmpty()) {
            cycle.add(node.a)
        }
    }
    throw DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()))
}

fun dropFtsSyncTriggers(connection: r6.a) {
    // All names are read and the statement closed before any DROP runs, so the query is never
    // iterated while the schema changes.
    val triggerNames = buildList {
        connection.t0("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
            while (statement.m0()) {
                add(statement.Y(0))
            }
        }
    }
    for (name in triggerNames) {
        if (name.startsWith("room_fts_content_sync_")) {
            // IF EXISTS keeps a trigger that is already gone from failing the loop.
            android.support.v4.media.session.a.J(connection, "DROP TRIGGER IF EXISTS $name")
        }
    }
}

fun blendArgb(color: Int, colorInt: Int, fraction: Float): Int {
    // Equal colors or fraction <= 0 return the start color; fraction >= 1 returns the end color
    // exactly.
    if (color == colorInt || fraction <= 0.0f) {
        return color
    }
    if (fraction >= 1.0f) {
        return colorInt
    }
    // Blend in linear space, then convert back to sRGB
    val startAlpha = (color shr 24 and 0xff) / 255.0f
    // RGB channels are converted to linear light before blending and back to sRGB afterwards.
    // Alpha is interpolated as stored, without conversion.
    val startRed = srgbToLinear((color shr 16 and 0xff) / 255.0f)
    val startGreen = srgbToLinear((color shr 8 and 0xff) / 255.0f)
    val startBlue = srgbToLinear((color and 0xff) / 255.0f)
    val endRed = srgbToLinear((colorInt shr 16 and 0xff) / 255.0f)
    val endGreen = srgbToLinear((colorInt shr 8 and 0xff) / 255.0f)
    val endBlue = srgbToLinear((colorInt and 0xff) / 255.0f)
    val alpha = StringUtils.lerp((colorInt shr 24 and 0xff) / 255.0f, startAlpha, fraction, startAlpha)
    val red = StringUtils.lerp(endRed, startRed, fraction, startRed)
    val green = StringUtils.lerp(endGreen, startGreen, fraction, startGreen)
    val blue = StringUtils.lerp(endBlue, startBlue, fraction, startBlue)
    val redValue = linearToSrgb(red) * 255.0f
    val greenValue = linearToSrgb(green) * 255.0f
    val blueValue = linearToSrgb(blue) * 255.0f
    // Each channel is rounded back to 0..255 and repacked as ARGB.
    val alphaBits = Math.round(alpha * 255.0f) shl 24
    val upperBits = (Math.round(redValue) shl 16) or alphaBits or (Math.round(greenValue) shl 8)
    return Math.round(blueValue) or upperBits
}

fun getDefaultFirebaseApp(): ed.h_2 = ed.h_2.d()

fun selectCoroutineContext(
    db: i6.v_2,
    inTransaction: Boolean,
    continuation: kh.c_2
): CoroutineContext {
    val transactionElement = continuation.context.o(i6.a0_2.b) as i6.a0_2?
    val transactionContext: CoroutineContext? = transactionElement?.a
    if (db.k()) {
        // A transaction context already in the caller's context is combined with the base context,
        // so the call stays within that transaction.
        if (transactionContext != null) {
            return db.a_3.a.r(transactionContext)
        }
        if (inTransaction) {
            return db.b
        }
        return db.a_3.a
    }
    // When db.k() is false, the base context is used, plus the caller's transaction context if
    // there is one.
    return db.a_3.a.r(transactionContext ?: EmptyCoroutineContext)
}

fun selectEdge(rectF: RectF, useLeft: Boolean): Float = if (useLeft) {
    rectF.left
} else {
    rectF.right
}

fun hasLinkSpan(text: c3.h_2): Boolean {
    val length = text.b.length
    val annotations = text.a_3
    // Null annotations mean no link. Otherwise the result is true at the first c3.n_2 annotation
    // that c3.i_2.b accepts against the whole text range 0 to length.
    if (annotations != null) {
        val size = annotations.size
        for (index in 0 until size) {
            val range = annotations[index] as c3.f_2
            if (range.a_3 is c3.n_2 && c3.i_2.b(0, length, range.b, range.c)) {
                return true
            }
        }
    }
    return false
}

fun logNavigation(message: String) {
    Log.i("NavController", message)
}
