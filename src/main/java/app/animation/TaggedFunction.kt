/*
 * Packs many small callbacks into one (Any?) -> Any? object: the constructor stores an integer tag
 * and two captured values, and invoke switches on the tag to cast first, second and the argument
 * to the types that branch expects before running it. Branches cover font resolution and typeface
 * caching, scroll and drag velocity handling, layout placement, insets and lifecycle registration
 * that return a DisposeAction, permission and purchase callbacks, and community post list updates
 * pushed into a view model through setState. Each tag must be paired with first, second and
 * argument values of exactly the types its branch casts to, or invoke throws ClassCastException.
 */
package app.animation

import android.app.Activity
import viewmodel.setState
import android.content.Context
import android.os.Build
import android.view.View

import androidx.lifecycle.LifecycleOwner

import base.BaseViewModel
import t8.b_2 as Resource

import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.googleProduct

import composables.ItemContent

import schedulelaunchcount.DatabaseHolder_Impl as AppBlockCountDaoImpl

import app.chart.DisposeAction

import handlers.ErrorHandler

import java.util.concurrent.CancellationException

import app.navigation.NavigationEvent as OverlayType

import observers.ViewModelObserver

import org.syretec.galvebex.data.database.appBlockCount.AppBlockCountItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.CommunityAllPostResponse
import org.syretec.galvebex.features.community.data.Post
import org.syretec.galvebex.features.focusSessionPage.data.GroupSessionData
import org.syretec.galvebex.features.focusSessionPage.data.RoomResponseData
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.stats.StatsPageViewModel

import app.callbacks.CommunityState
import app.callbacks.FlagStateUpdate as LoadingUpdate
import reducers.PostComparator
import app.callbacks.PostListRenderer as PostsUpdate
import app.callbacks.StateUpdater as StateUpdate

import app.coin.feature.SuspendTask as PostRequest

import serialization.JsonConverter
import r2.b
import u.g
import di.g
import z1.a

// One function object whose behaviour is selected by tag; first and second hold the captured values.
@Suppress("UNCHECKED_CAST")
class TaggedFunction(val tag: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    /**
     * Builds the tag 14 offset-scaling callback; the first parameter is not kept, animatedScale
     * becomes first and offsetState becomes second.
     */
    constructor(unused: d1.e2_2, animatedScale: x.m1_2, offsetState: g1.a1_2) : this(14, animatedScale, offsetState)

    /**
     * Tag 24: for a family of type g3.m_2 it narrows the family's fonts to one weight and style,
     * loads the first match through the shared cache or from resources, and wraps the typeface;
     * any other family, or a null result, goes to the platform lookup at the end, which throws if
     * it cannot produce a result either.
     */
    private fun resolveFontFamily(arg: Any?): Any? {
        val resolver = first as g3.k_2
        val request = second as g3.b0_2
        // onAsyncCompletion is read only in the branch that starts a list loader for pending
        // fonts.
        val onAsyncCompletion = arg as (Any?) -> Unit
        val listAdapter = resolver.d
        val fontLoader = resolver.a
        val createDefaultTypeface = resolver.f
        val family = request.a
        // Stays null for families that are not g3.m_2, which routes them to the platform lookup
        // after the block.
        var result: Any?
        if (family !is g3.m_2) {
            result = null
        } else {
            val fonts = family.c
            val weight = request.b
            val style = request.c
            // First pass keeps only fonts equal in both weight and style, so a request for weight
            // W italic keeps only the W italic entries.
            var matching = ArrayList<Any?>(fonts.size)
            for (i in 0 until fonts.size) {
                val candidate = fonts[i]
                val font = candidate as g3.y_2
                if (font.b == weight && font.c == style) {
                    matching.add(candidate)
                }
            }
            // With no exact match the search widens to fonts of the requested style, or to every
            // font of the family when none shares that style.
            if (matching.isEmpty()) {
                val styleMatches = ArrayList<Any?>(fonts.size)
                for (i in 0 until fonts.size) {
                    val candidate = fonts[i]
                    if ((candidate as g3.y_2).c == style) {
                        styleMatches.add(candidate)
                    }
                }
                val candidates: List<*> = if (!styleMatches.isEmpty()) styleMatches else fonts
                // targetWeight is the numeric value that each candidate's weight value is compared
                // against in the scans below.
                val targetWeight = weight.a_3
                // Closest weight: below the first threshold lighter fonts win, above the second heavier ones,
                // in between heavier fonts up to the second threshold are tried first.
                if (weight.a(g3.t_2.b) < 0) {
                    // Each scan tracks the nearest lighter weight (largest value below target) and
                    // the nearest heavier weight (smallest value above it); an exact match sets
                    // both and stops the scan. With weights 300, 500, 700 and target 400, lighter
                    // ends at 300 and heavier at 500.
                    var lighter: g3.t_2? = null
                    var heavier: g3.t_2? = null
                    for (i in 0 until candidates.size) {
                        val candidateWeight = (candidates[i] as g3.y_2).b
                        val value = candidateWeight.a_3
                        if (value < targetWeight) {
                            if (lighter == null || value > lighter.a_3) {
                                lighter = candidateWeight
                            }
                        } else {
                            if (value <= targetWeight) {
                                lighter = candidateWeight
                                heavier = lighter
                                break
                            }
                            if (heavier == null || value < heavier.a_3) {
                                heavier = candidateWeight
                            }
                        }
                    }
                    // In this branch the lighter neighbour wins and the heavier one is used only
                    // when nothing lighter exists, so the 300/500/700 example with target 400
                    // picks 300.
                    if (lighter == null) {
                        lighter = heavier
                    }
                    // Keeps every candidate whose weight equals the chosen one; if both neighbours
                    // are null nothing matches, and the default typeface is used further down.
                    matching = ArrayList(candidates.size)
                    for (i in 0 until candidates.size) {
                        val candidate = candidates[i]
                        if ((candidate as g3.y_2).b == lighter) {
                            matching.add(candidate)
                        }
                    }
                } else {
                    val upperWeight = g3.t_2.c
                    // Above the g3.t_2.c threshold the heavier neighbour wins, falling back to the
                    // lighter one only when no heavier weight exists.
                    if (weight.a(upperWeight) > 0) {
                        var lighter: g3.t_2? = null
                        var heavier: g3.t_2? = null
                        for (i in 0 until candidates.size) {
                            val candidateWeight = (candidates[i] as g3.y_2).b
                            val value = candidateWeight.a_3
                            if (value < targetWeight) {
                                if (lighter == null || value > lighter.a_3) {
                                    lighter = candidateWeight
                                }
                            } else {
                                if (value <= targetWeight) {
                                    lighter = candidateWeight
                                    heavier = lighter
                                    break
                                }
                                if (heavier == null || value < heavier.a_3) {
                                    heavier = candidateWeight
                                }
                            }
                        }
                        // With weights 300, 500, 700 and target 600 this picks 700; with only 300
                        // and 500 it picks 500.
                        if (heavier != null) {
                            lighter = heavier
                        }
                        matching = ArrayList(candidates.size)
                        for (i in 0 until candidates.size) {
                            val candidate = candidates[i]
                            if ((candidate as g3.y_2).b == lighter) {
                                matching.add(candidate)
                            }
                        }
                    } else {
                        // Only candidates whose weight is at most upperWeight take part in this
                        // scan, so heavier fonts past that bound cannot be picked here.
                        var lighter: g3.t_2? = null
                        var heavier: g3.t_2? = null
                        for (i in 0 until candidates.size) {
                            val candidateWeight = (candidates[i] as g3.y_2).b
                            if (candidateWeight.a_3 <= upperWeight.a_3) {
                                val value = candidateWeight.a_3
                                if (value < targetWeight) {
                                    if (lighter == null || value > lighter.a_3) {
                                        lighter = candidateWeight
                                    }
                                } else {
                                    if (value <= targetWeight) {
                                        lighter = candidateWeight
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || value < heavier.a_3) {
                                        heavier = candidateWeight
                                    }
                                }
                            }
                        }
                        // The heavier neighbour within the bound wins, otherwise the lighter one.
                        if (heavier != null) {
                            lighter = heavier
                        }
                        matching = ArrayList(candidates.size)
                        for (i in 0 until candidates.size) {
                            val candidate = candidates[i]
                            if ((candidate as g3.y_2).b == lighter) {
                                matching.add(candidate)
                            }
                        }
                        // When the bounded scan matched nothing, a second scan runs over
                        // candidates at or above lowerWeight, again preferring the heavier
                        // neighbour.
                        if (matching.isEmpty()) {
                            val lowerWeight = g3.t_2.c
                            var lighterAbove: g3.t_2? = null
                            var heavierAbove: g3.t_2? = null
                            for (i in 0 until candidates.size) {
                                val candidateWeight = (candidates[i] as g3.y_2).b
                                if (lowerWeight == null || candidateWeight.a_3 >= lowerWeight.a_3) {
                                    val value = candidateWeight.a_3
                                    if (value < targetWeight) {
                                        if (lighterAbove == null || value > lighterAbove.a_3) {
                                            lighterAbove = candidateWeight
                                        }
                                    } else {
                                        if (value <= targetWeight) {
                                            lighterAbove = candidateWeight
                                            heavierAbove = lighterAbove
                                            break
                                        }
                                        if (heavierAbove == null || value < heavierAbove.a_3) {
                                            heavierAbove = candidateWeight
                                        }
                                    }
                                }
                            }
                            if (heavierAbove != null) {
                                lighterAbove = heavierAbove
                            }
                            matching = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val candidate = candidates[i]
                                if ((candidate as g3.y_2).b == lighterAbove) {
                                    matching.add(candidate)
                                }
                            }
                        }
                    }
                }
            }
            // asyncCache is the cache that is read below and that aa.g_2.f0 is given after a fresh
            // load.
            val asyncCache = listAdapter.a
            val loaded: Pair<List<*>?, Any?>
            // Only the first matching font is loaded; any further matches are not used.
            if (matching.size > 0) {
                val font = matching[0] as g3.y_2
                val lock = asyncCache.d as j7.e_2
                var typeface: Any? = null
                var cached = false
                // The cache is read under its lock, checking asyncCache.b first and asyncCache.c
                // second; cached records that an entry exists, so an entry holding a null typeface
                // is not loaded again.
                synchronized(lock) {
                    val key = g3.e_2(font)
                    var entry = (asyncCache.b as u.r).get(key) as g3.d_2?
                    if (entry == null) {
                        entry = (asyncCache.c as u.h0_2).g(key) as g3.d_2?
                    }
                    if (entry != null) {
                        typeface = entry.a
                        cached = true
                    }
                }
                // On a miss the font is loaded with the context from fontLoader; on API 26 and
                // later its variation settings are applied through g3.a0_2.a, and any exception
                // yields the default typeface, which is then passed to aa.g_2.f0 just like a
                // loaded one.
                if (!cached) {
                    typeface = try {
                        val context = fontLoader.a_3 as Context
                        if (font is g3.y_2) {
                            val loadedTypeface = h4.n_2.b(context, font.a)!!
                            val variationSettings = font.d
                            if (Build.VERSION.SDK_INT >= 26) {
                                g3.a0_2.a(loadedTypeface, variationSettings, context)
                            } else {
                                loadedTypeface
                            }
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        createDefaultTypeface.invoke(request)
                    }
                    aa.g_2.f0(asyncCache, font, fontLoader, typeface)
                }
                // A null typeface, whether it came from the cache or from loading, is replaced by
                // the default for the request before no.d_2.Y0 combines it with request.d, the
                // font and the requested weight and style.
                val resolved = typeface ?: createDefaultTypeface.invoke(request)
                val synthesized = no.d_2.Y0(request.d, resolved, font, request.b, request.c)
                loaded = Pair(null, synthesized)
            } else {
                val fallback = createDefaultTypeface.invoke(request)
                loaded = Pair(null, fallback)
            }
            val pendingFonts = loaded.first
            val initialTypeface = loaded.second
            // With no pending font list the typeface is wrapped and returned at once; otherwise a
            // list loader is started on listAdapter.b with UNDISPATCHED start and its wrapper is
            // returned.
            if (pendingFonts == null) {
                result = g3.d0_2(initialTypeface, true)
            } else {
                val fontListLoader = g3.c_2(pendingFonts, initialTypeface, request, listAdapter.a, onAsyncCompletion, fontLoader)
                di.f0_2.u(listAdapter.b, null, di.d0_2.UNDISPATCHED, b0.g1_2(fontListLoader, null, 4), 1)
                result = g3.c0_2(fontListLoader)
            }
        }
        // Platform lookup: a null family or a g3.f_2 uses platformTypefaces.d with weight and
        // style only, a g3.v_2 uses platformTypefaces.a with the family as well, and any other
        // family type ends in IllegalStateException.
        if (result == null) {
            val platformTypefaces = resolver.e.a_3 as g3.w_2
            val requestedFamily = request.a
            val style = request.c
            val weight = request.b
            val immutable: g3.d0_2?
            if (requestedFamily != null && requestedFamily !is g3.f_2) {
                immutable = if (requestedFamily !is g3.v_2) {
                    null
                } else {
                    g3.d0_2(platformTypefaces.a(requestedFamily, weight, style), true)
                }
            } else {
                immutable = g3.d0_2(platformTypefaces.d(weight, style), true)
            }
            if (immutable == null) {
                throw IllegalStateException("Could not load font")
            }
            result = immutable
        }
        return result
    }

    /**
     * Tag 25: under the lock held in cache.b, stores typefaceResult under request in cache.c when
     * its b() returns true, and otherwise removes any entry for request.
     */
    private fun updateResultCache(arg: Any?): Any? {
        val cache = first as u0.h_2
        val request = second as g3.b0_2
        val typefaceResult = arg as g3.e0_2
        synchronized(cache.b as j7.e_2) {
            if (typefaceResult.b()) {
                (cache.c as u.r).put(request, typefaceResult)
            } else {
                (cache.c as u.r).remove(request)
            }
        }
        return Unit
    }

    /**
     * Dispatches on tag; any value not listed, including negatives, runs the final branch that
     * appends a page of community posts.
     */
    override fun invoke(arg: Any?): Any? {
        return when (tag) {
            0 -> {
                // Tag 0: the Throwable? argument is only cast and never read; pending is passed to
                // the k method of handle.b.
                val handle = first as o8.e_2
                val pending = second as b0.f_2
                arg as Throwable?
                (handle.b as i1.e_2).k(pending)
                Unit
            }

            1 -> {
                val dragCallback = first as x0.q_2
                val scrollLogic = second as b0.s0_2
                // Tag 1: velocity holds two floats packed into one Long; it is negated when
                // scrollLogic.R is set, then Vertical takes the low 32 bits and any other
                // orientation the high 32 bits as the one component handed to dragState. With 3.0f
                // in the high half and 5.0f in the low half, Vertical yields 5.0f.
                val velocity = (arg as b0.q_2).a
                val scaled = y1.a.h(if (scrollLogic.R) -1.0f else 1.0f, velocity)
                val orientation = scrollLogic.N
                val component = Float.fromBits(
                    if (orientation == b0.j1_2.Vertical) (scaled and 0xffffffffL).toInt() else (scaled shr 32).toInt(),
                )
                val dragState = dragCallback.a
                u.c0_2.c(dragState.m, dragState.f(component))
                Unit
            }

            2 -> {
                val dispatcher = first as b0.j2_2
                val config = second as b0.l2_2
                val velocity = (arg as b0.q_2).a
                // Tag 2: builds a value from velocity with y1.a.a, passing 1 for Horizontal and 2
                // otherwise and zero as the last argument, and hands it to the dispatcher together
                // with 1.
                dispatcher.a(
                    1,
                    if (config.d == b0.j1_2.Horizontal) y1.a.a(1, velocity, 0.0f) else y1.a.a(2, velocity, 0.0f),
                )
                Unit
            }

            3 -> {
                val pendingDelta = first as b0.z2_2
                val onDelta = second as (Any?) -> Any?
                arg as Long
                // Tag 3: reads the accumulated delta and resets it to zero before calling onDelta,
                // so anything added to pendingDelta.e during that call is kept for the next one;
                // the Long argument is only cast.
                val delta = pendingDelta.e
                pendingDelta.e = 0.0f
                onDelta.invoke(delta)
                Unit
            }

            4 -> {
                val owner = first as LifecycleOwner
                val viewModel = second as StatsPageViewModel
                arg as g1.i0_2
                // Tag 4: registers a ViewModelObserver for the stats view model on the owner's
                // lifecycle and returns a DisposeAction built from the owner and that same
                // observer.
                val observer = ViewModelObserver(viewModel, 1)
                owner.lifecycle.addObserver(observer)
                DisposeAction(0, owner, observer)
            }

            5 -> {
                val viewModel = first as LandingPageViewModel
                val roomState = second as g1.t2<*>
                arg as Boolean
                // Tag 5: invokes the stored room resource twice; a missing creator name becomes an
                // empty string and a missing room id stays null. The session is saved as JSON with
                // isGroupSessionRunning true before navigateTo is called with NONE.
                val data = (roomState.value as Resource)() as RoomResponseData?
                val username = data?.roomCreator?.username ?: ""
                val roomId = ((roomState.value as Resource)() as RoomResponseData?)?.room?.roomId
                val sessionData = GroupSessionData(username, roomId = roomId, isGroupSessionRunning = true)
                GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA = JsonConverter.toJson(sessionData)
                viewModel.navigateTo(OverlayType.NONE)
                Unit
            }

            6 -> {
                val activity = first as Activity
                val text = second as String
                val listScope = arg as g0.g_2
                // Tag 6: wraps an ItemContent for activity and text with o1.c_2 and adds it to
                // listScope through a4.k_2.n.
                val content = ItemContent(activity, 0, text)
                a4.k_2.n(listScope, o1.c_2(content, true, 154505280))
                Unit
            }

            7 -> {
                val path = first as z1.j
                val node = second as d1.r
                val drawScope = arg as r2.j0_2
                // Tag 7: calls drawScope.b() first, then fills path with the color read from
                // node.K, which must be non-null here or the !! throws.
                drawScope.b()
                val colorAnimation = node.K!!
                val color = (colorAnimation.d() as z1.t_2).a
                a4.k_2.j(drawScope, path, z1.s0_2(color), 0.0f, null, 60)
                Unit
            }

            8 -> {
                val holder = first as e1.c_2
                val baseInsets = second as e0.y0
                val insets = arg as e0.y0
                // Tag 8: combines the captured base insets with the incoming ones through e0.w_2
                // and writes the result into the holder's state.
                val combined = e0.w_2(baseInsets, insets)
                (holder.a as g1.m2_2).value = combined
                Unit
            }

            9 -> {
                val blockCountDao = first as AppBlockCountDaoImpl
                val item = second as AppBlockCountItemModel
                val connection = arg as r6.a
                // Tag 9: inserts item through the DAO's insert adapter on the connection passed as
                // the argument.
                blockCountDao.insertAdapter.insert(connection, item)
                Unit
            }

            10 -> {
                // Tag 10: both paths place at offsetNode.B and offsetNode.C, each converted
                // through o3.a.n with the placement scope.
                val offsetNode = first as e0.j0_2
                val placeable = second as p2.b1_2
                val placementScope = arg as p2.a1_2
                // The flag selects between placeRelative and place for placing at the same
                // offsets.
                if (offsetNode.D) {
                    with(placementScope) { placeable.placeRelative(o3.a.n(placementScope, offsetNode.B), o3.a.n(placementScope, offsetNode.C)) }
                } else {
                    with(placementScope) { placeable.place(o3.a.n(placementScope, offsetNode.B), o3.a.n(placementScope, offsetNode.C)) }
                }
                Unit
            }

            11 -> {
                // Tag 11: same placement as tag 10 for a different node type, with F as the flag.
                val offsetNode = first as e0.k0_2
                val placeable = second as p2.b1_2
                val placementScope = arg as p2.a1_2
                if (offsetNode.F) {
                    with(placementScope) { placeable.placeRelative(o3.a.n(placementScope, offsetNode.B), o3.a.n(placementScope, offsetNode.C)) }
                } else {
                    with(placementScope) { placeable.place(o3.a.n(placementScope, offsetNode.B), o3.a.n(placementScope, offsetNode.C)) }
                }
                Unit
            }

            12 -> {
                val insetsHolder = first as e0.z0
                val view = second as View
                arg as g1.i0_2
                // Tag 12: insetsHolder.s counts calls for the view; the listener is installed,
                // insets are requested if the view is already attached, and attach-state and
                // r4.q0_2.o registration follow only while the count is zero.
                val listener = insetsHolder.t
                // Only the first user registers the view's insets listeners.
                if (insetsHolder.s == 0) {
                    r4.i0_2.k(view, listener)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    r4.q0_2.o(view, listener)
                }
                // The count rises on every call, so a fresh registration happens only while it is
                // zero; the returned DisposeAction carries the holder and the view.
                insetsHolder.s++
                DisposeAction(1, insetsHolder, view)
            }

            13 -> {
                val outline = first as z1.m0_2
                val colorSource = second as d1.x1_2
                // Tag 13: draws outline into the draw scope with the value colorSource.a() returns
                // at that moment.
                z1.m0_2.k(arg as b2.d_2, outline, colorSource.a())
                Unit
            }

            14 -> {
                val scaleState = first as g1.t2<*>
                val offsetState = second as g1.a1_2
                val offset = arg as y1.d_2
                // Tag 14: scales both halves of the packed offset by the current scale and writes
                // a new packed value only when either component differs, so an unchanged offset
                // causes no state write. Offset (10, 4) with scale 2 gives (20, 8).
                val scale = (scaleState.value as Number).toFloat()
                val scaledX = Float.fromBits((offset.a shr 32).toInt()) * scale
                val scaledY = Float.fromBits((offset.a and 0xffffffffL).toInt()) * scale
                if (Float.fromBits(((offsetState.value as y1.d_2).a shr 32).toInt()) != scaledX ||
                    Float.fromBits(((offsetState.value as y1.d_2).a and 0xffffffffL).toInt()) != scaledY
                ) {
                    val high = scaledX.toRawBits().toLong()
                    // x goes in the high 32 bits and y in the low 32; masking y keeps its sign
                    // bits from spilling into x.
                    val packed = (scaledY.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
                    offsetState.value = y1.d_2(packed)
                }
                Unit
            }

            15 -> {
                val shape = first as z1.q0_2
                val colorSource = second as d1.x1_2
                val cacheScope = arg as w1.d_2
                // Tag 15: computes the outline once from the shape, the cache scope's size and
                // layout direction, then passes a wrapped tag 13 callback to cacheScope.b, so each
                // draw reuses that outline while reading the color again.
                val outline = shape.a(cacheScope.a_3.d(), cacheScope.a_3.layoutDirection, cacheScope)
                val drawOutline = TaggedFunction(13, outline, colorSource)
                cacheScope.b(androidx.fragment.app.p_2(drawOutline, 26))
            }

            16 -> {
                val permissionState = first as e9.a
                val onResult = second as (Any?) -> Any?
                val granted = arg as Boolean
                // Tag 16: refreshes the stored status from permissionState.a() before reporting
                // granted to onResult, so onResult already sees the new status.
                val status = permissionState.a()
                (permissionState.c as g1.m2_2).value = status
                onResult.invoke(granted)
                Unit
            }

            17 -> {
                val permissionState = first as e9.a
                val launcher = second as d.h_2
                arg as g1.i0_2
                // Tag 17: stores the launcher on permissionState and returns d.b_2 built with it
                // and 4.
                permissionState.d = launcher
                d.b_2(permissionState, 4)
            }

            18 -> {
                val lifecycle = first as androidx.lifecycle.r
                val observer = second as androidx.lifecycle.y_2
                arg as g1.i0_2
                // Tag 18: adds observer to lifecycle and returns a DisposeAction with tag 2 over
                // the same pair.
                lifecycle.addObserver(observer)
                DisposeAction(2, lifecycle, observer)
            }

            19 -> {
                val handlerDispatcher = first as ei.d_2
                val task = second as aa.d_2
                arg as Throwable?
                handlerDispatcher.c.removeCallbacks(task)
                Unit
            }

            20 -> {
                val job: di.q1_2 = first as di.y1_2
                val channel = second as fi.w_2
                val event = arg as f7.c_2
                // Tag 20: calls g(null) on the job before sending event through the channel's k
                // method.
                job.g(null)
                (channel as fi.v_2).k(event)
                Unit
            }

            21 -> {
                val purchasedPackage = first as com.revenuecat.purchases.Package
                val onFinish = second as ((Any?) -> Any?)?
                val transaction = arg as StoreTransaction?
                if (transaction?.productIds?.contains(purchasedPackage.product.googleProduct?.productId) == true) {
                    onFinish?.invoke(transaction)
                    return Unit
                }
                onFinish?.invoke(null)
                Unit
            }

            22 -> {
                val composition = first as g1.y_2
                val readObserver = second as u.i0_2<*>?
                composition.A(arg)
                readObserver?.a(arg)
                Unit
            }

            23 -> {
                val recomposer = first as g1.u1_2
                val cause = second as Throwable?
                val jobCause = arg as Throwable?
                synchronized(recomposer.b) {
                    var closeCause: Throwable? = null
                    if (cause != null) {
                        if (jobCause != null && jobCause !is CancellationException) {
                            cause.addSuppressed(jobCause)
                        }
                        closeCause = cause
                    }
                    recomposer.d = closeCause
                    recomposer.t.i(g1.q1_2.ShutDown)
                }
                Unit
            }

            24 -> resolveFontFamily(arg)

            25 -> updateResultCache(arg)

            26 -> {
                val viewModel: BaseViewModel = first as CommunityViewModel
                val postId = second as String
                val state = arg as CommunityState
                // Tag 26: copies the posts, removes only the first post whose id equals postId,
                // and publishes the list through StateUpdate with 0; an unknown id still publishes
                // an unchanged copy.
                val posts = state.allPosts.toMutableList()
                var removed: Post? = null
                for (candidate in posts) {
                    if (candidate?.postId == postId) {
                        removed = candidate
                        break
                    }
                }
                if (removed != null) {
                    posts.remove(removed)
                }
                viewModel.setState(StateUpdate(0, posts))
                Unit
            }

            27 -> {
                val viewModel: BaseViewModel = first as CommunityViewModel
                val target = second as Post
                val state = arg as CommunityState
                // Toggles the like on the matching post and adjusts its like count.
                val updated = state.allPosts.map { post ->
                    if (post?.postId == target.postId) {
                        // New values come from target rather than from the list entry, so the
                        // entry is replaced by a copy of target; target liked false with 5 likes
                        // becomes liked true with 6, and a null count stays null.
                        val liked = target.liked != true
                        val likes = if (target.liked == true) {
                            target.likes?.let { it - 1 }
                        } else {
                            target.likes?.let { it + 1 }
                        }
                        target.copy(liked = liked, likes = likes)
                    } else {
                        post
                    }
                }
                bp.a.b(arrayOf<Any>())
                viewModel.setState(StateUpdate(1, updated))
                // The request built from the view model and target is launched after the local
                // state is already updated, with ErrorHandler(27) given for failures.
                val request = PostRequest(viewModel, target, null, 4)
                viewmodel.BaseViewModel.launchRequest(viewModel, request, ki.e_2.c, ErrorHandler(27), 2)
                Unit
            }

            28 -> {
                val terms = first as List<String>
                val viewModel: BaseViewModel = second as CommunityViewModel
                val state = arg as CommunityState
                // Tag 28: appends each non-empty term not already in reportedCommentIds; the
                // HashSet drops duplicates within terms but keeps no order, so existing [a] with
                // terms [a, b, b, empty] gains b once. Any exception from setState is caught by
                // runCatching.
                val tags = state.reportedCommentIds.toMutableList()
                val added = HashSet<String>()
                for (term in terms) {
                    if (term.length > 0 && !tags.contains(term)) {
                        added.add(term)
                    }
                }
                tags.addAll(added)
                runCatching {
                    viewModel.setState(StateUpdate(2, tags))
                }
                Unit
            }

            else -> {
                val responseRef = first as so.q0_2
                val viewModel = second as CommunityViewModel
                // Final branch: appends the posts from the response body, if any, to the current
                // ones, sorts with PostComparator(5), and publishes both the merged list and the
                // new page.
                val posts = (arg as CommunityState).allPosts.toMutableList()
                val response = responseRef.body() as CommunityAllPostResponse?
                val newPosts = response?.data?.posts
                if (newPosts != null) {
                    posts.addAll(newPosts)
                }
                posts.sortWith(PostComparator(5))
                viewModel.setState(PostsUpdate(posts, newPosts, 0))
                // On page 1 refresh(false) runs instead of clearing the loading flag; the page
                // number rises after either path, so a later call sees the next page number.
                if (viewModel.page == 1) {
                    viewModel.refresh(false)
                } else {
                    viewModel.setState(LoadingUpdate(false, 0))
                }
                viewModel.page++
                Unit
            }
        }
    }
}
