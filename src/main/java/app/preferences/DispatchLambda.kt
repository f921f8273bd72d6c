/*
 * Packs several unrelated zero-argument actions into one function type: the index given at
 * construction picks the branch invoke runs, and first and second carry that branch's inputs,
 * which it casts to the types it needs. Case 0 builds the preferences file path for
 * DataStoreDelegate. The other cases walk layout node chains, reset and replay child placement,
 * forward key or motion events, refresh accessibility bounds after scrolling, subscribe a view
 * model, or compute bounds. Each index must be paired with arguments of matching types, or the
 * casts throw.
 */
package app.preferences

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.fragment.app.v_2
import androidx.lifecycle.x0_2
import kotlinx.coroutines.CoroutineStart
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.i0_2
import r2.c2_2
import r2.e2_2
import r2.f0_2
import r2.h0_2
import r2.l0_2
import r2.l1_2
import r2.q0_2
import r2.v0_2
import app.compose.ui.p_2
import s2.c0_2
import s2.k2_2
import s2.x_2
import t8.a0_2
import t8.t_2

/** Function object that runs one of several actions, chosen by [caseIndex], on [first] and [second]. */
class DispatchLambda : () -> Any? {

    /**
     * Selects the branch in invoke; only 0 through 9 have their own branches, and any other value
     * runs the final else branch.
     */
    val caseIndex: Int
    val first: Any?
    val second: Any?

    constructor(caseIndex: Int, first: Any?, second: Any?) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    /**
     * Always produces case 7: first is the function that yields the view model and second is its
     * host.
     */
    constructor(function: Function1<*, *>, owner: v_2) {
        this.caseIndex = 7
        this.first = function
        this.second = owner
    }

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val context = first as Context
                val name = (second as DataStoreDelegate).name as String
                val fileName = Intrinsics.j(".preferences_pb", name)
                // Built from the application context's filesDir, so the same path results
                // whichever context read the delegate; name must be a String or the cast above
                // throws.
                File(context.applicationContext.filesDir, Intrinsics.j(fileName, "datastore/"))
            }
            1 -> {
                (first as l2.c_2).d(second as p_2)
                Unit
            }
            2 -> {
                // Walks nodes reachable from nodes.f through e links, visiting only those whose c
                // carries bit value 8, and only when that bit is set in the d field of nodes.g.
                val nodes = (first as h0_2).R
                val configRef = second as i0_2
                if (((nodes.g as p_2).d and 8) != 0) {
                    var node: p_2? = nodes.f as e2_2?
                    while (node != null) {
                        if ((node.c and 8) != 0) {
                            var current: p_2? = node
                            var mutableVector: i1.e_2? = null
                            // Depth-first descent: current is the node in hand and mutableVector
                            // holds pending nodes; r2.l_2.e is asked for the next current from
                            // that vector once a branch is done.
                            while (current != null) {
                                if (current is c2_2) {
                                    // B() starts a fresh z2.k_2 flagged d and stores it in
                                    // configRef, so later nodes in the walk receive that same
                                    // object until another B() replaces it; k0() marks c on the
                                    // object already stored, so it expects one to exist.
                                    if (current.B()) {
                                        val config = z2.k_2()
                                        configRef.a = config
                                        config.d = true
                                    }
                                    if (current.k0()) {
                                        (configRef.a as z2.k_2).c = true
                                    }
                                    current.l0(configRef.a as z2.k_2?)
                                } else if ((current.c and 8) != 0 && current is r2.k_2) {
                                    // Counts children carrying bit 8 along the C and f links.
                                    // Example: with marked children A, B and C, A becomes current;
                                    // at B, A and B are pushed and current is cleared; C is pushed
                                    // too, leaving three pending.
                                    var layoutNode: p_2? = current.C
                                    var count = 0
                                    while (layoutNode != null) {
                                        if ((layoutNode.c and 8) != 0) {
                                            if (++count == 1) {
                                                current = layoutNode
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = i1.e_2(arrayOfNulls<p_2>(16))
                                                }
                                                if (current != null) {
                                                    mutableVector.b(current)
                                                    current = null
                                                }
                                                mutableVector.b(layoutNode)
                                            }
                                        }
                                        layoutNode = layoutNode.f
                                    }
                                    // Exactly one marked child means descending straight into it
                                    // without using the vector.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = r2.l_2.e(mutableVector)
                            }
                        }
                        node = node.e
                    }
                }
                Unit
            }
            3 -> {
                val measureDelegate = first as v0_2
                val layoutDelegate: l0_2 = measureDelegate.f
                layoutDelegate.h = 0
                val children = layoutDelegate.a.z()
                val childNodes = children.a
                val childCount = children.c
                // Preparation pass: each child's previous v is saved into u and v is set to
                // Int.MAX_VALUE, so after placement a child still holding MAX_VALUE was not placed
                // this time.
                for (i in 0 until childCount) {
                    val child = (childNodes[i] as h0_2).S.q!!
                    child.u = child.v
                    child.v = Int.MAX_VALUE
                    if (child.w == f0_2.InLayoutBlock) {
                        child.w = f0_2.NotUsed
                    }
                }
                val layoutNode: h0_2 = layoutDelegate.a
                val children1 = layoutNode.z()
                val childNodes1 = children1.a
                val childCount1 = children1.c
                for (i in 0 until childCount1) {
                    val child = (childNodes1[i] as h0_2).S.q!!
                    child.E.d = false
                }
                val lookahead = measureDelegate.f().c0
                // When a lookahead exists, its x flag is copied onto every child's lookahead for
                // the duration of the r0().c() call below and cleared again right after.
                if (lookahead != null) {
                    val placed = lookahead.x
                    val collection = layoutNode.n()
                    val size = collection.size
                    for (i in 0 until size) {
                        val childLookahead = (((collection as i1.b_2).get(i) as h0_2).R.e as l1_2).H0()
                        if (childLookahead != null) {
                            childLookahead.x = placed
                        }
                    }
                }
                (second as q0_2).r0().c()
                if (measureDelegate.f().c0 != null) {
                    val collection = layoutNode.n()
                    val size = collection.size
                    for (i in 0 until size) {
                        val childLookahead = (((collection as i1.b_2).get(i) as h0_2).R.e as l1_2).H0()
                        if (childLookahead != null) {
                            childLookahead.x = false
                        }
                    }
                }
                val children2 = layoutNode.z()
                val childNodes2 = children2.a
                val childCount2 = children2.c
                for (i in 0 until childCount2) {
                    val child = (childNodes2[i] as h0_2).S.q!!
                    val previous = child.u
                    val current = child.v
                    // Example: u = 2 with v still Int.MAX_VALUE means the child was placed last
                    // pass but not this one, so i0(true) runs; u and v both Int.MAX_VALUE trigger
                    // nothing.
                    if (previous != current && current == Int.MAX_VALUE) {
                        child.i0(true)
                    }
                }
                val children3 = layoutNode.z()
                val childNodes3 = children3.a
                val childCount3 = children3.c
                for (i in 0 until childCount3) {
                    val child = (childNodes3[i] as h0_2).S.q!!
                    val alignmentLines = child.E
                    // Copies d into e for each child; d was set to false before placement.
                    alignmentLines.e = alignmentLines.d
                }
                Unit
            }
            4 -> {
                x_2.d(first as x_2, second as KeyEvent)
            }
            5 -> {
                val view = first as x_2
                x_2.c(second as MotionEvent, view)
            }
            6 -> {
                val delegate = second as c0_2
                val scrollObservation = first as k2_2
                val horizontalRange = scrollObservation.e
                val verticalRange = scrollObservation.f
                val oldHorizontal = scrollObservation.c
                val oldVertical = scrollObservation.d
                // Deltas compare each range's current value with the one remembered on the
                // observation; a missing range or missing previous value gives 0. Example:
                // previous 100f and current 140f give dx = 40f, so the refresh below runs.
                val dx = if (horizontalRange != null && oldHorizontal != null) (horizontalRange.a.invoke() as Number).toFloat() - oldHorizontal else 0.0f
                val dy = if (verticalRange != null && oldVertical != null) (verticalRange.a.invoke() as Number).toFloat() - oldVertical else 0.0f

                if (dx != 0.0f || dy != 0.0f) {
                    val virtualViewId = delegate.A(scrollObservation.a)
                    // The nodes held at delegate.n and delegate.o get fresh screen bounds in their
                    // node infos p and q before the view is invalidated.
                    val firstNode = delegate.t().b(delegate.n) as z2.q_2?
                    if (firstNode != null) {
                        try {
                            val nodeInfo = delegate.p
                            if (nodeInfo != null) {
                                val rect = delegate.k(firstNode)
                                nodeInfo.a_3.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // Bounds are unavailable; leave the node as it is.
                        }
                    }

                    val secondNode = delegate.t().b(delegate.o) as z2.q_2?
                    if (secondNode != null) {
                        try {
                            val nodeInfo = delegate.q
                            if (nodeInfo != null) {
                                val rect = delegate.k(secondNode)
                                nodeInfo.a_3.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // Bounds are unavailable; leave the node as it is.
                        }
                    }

                    delegate.d.invalidate()

                    // Ranges are stored under the virtual view id, and w is called only when the
                    // scrolled node, its semantics node and that node's layout node all exist.
                    val scrolledNode = delegate.t().b(virtualViewId) as z2.q_2?
                    if (scrolledNode != null) {
                        val semanticsNode = scrolledNode.a
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.c
                            if (layoutNode != null) {
                                if (horizontalRange != null) delegate.s.h(virtualViewId, horizontalRange)
                                if (verticalRange != null) delegate.t.h(virtualViewId, verticalRange)
                                delegate.w(layoutNode)
                            }
                        }
                    }
                }

                // Remember the current values for the next comparison
                if (horizontalRange != null) scrollObservation.c = horizontalRange.a.invoke() as Float?
                if (verticalRange != null) scrollObservation.d = verticalRange.a.invoke() as Float?

                Unit
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val stateTracker = (first as Function1<Any?, Any?>).invoke(a0_2())
                val host = second as v_2
                val viewModel = stateTracker as t_2
                val action = bn.b_2(host, null, 14)
                val stateFlow = viewModel.c.c.f
                val ownerFlow = f7.i_2(nl.e_2(host, stateFlow, null, 10))
                val lifecycleScope = x0_2.g(host)
                // Throws unless the shared configuration in t8.h_2.b was set before this case
                // runs.
                val config = t8.h_2.b
                    ?: throw IllegalStateException("You must initialize Mavericks. Add Mavericks.initialize(...) to your Application.onCreate().")
                val subscriptionContext = config.e as CoroutineContext
                // Collection runs in the host's lifecycle scope merged with config.e; UNDISPATCHED
                // starts the coroutine on the calling thread until its first suspension.
                di.f0_2.u(ii.d_2(lifecycleScope.f().r(subscriptionContext)), null, CoroutineStart.UNDISPATCHED, nl.e_2(ownerFlow, action, host, null, 9), 1)
                viewModel
            }
            8 -> {
                (first as w1.c_2).D.invoke(second as w1.d_2)
                Unit
            }
            9 -> {
                // A non-null result from the optional bounds function wins; otherwise bounds come
                // from the coordinator, or null when J0().A is false.
                val getBounds = first as Function0<*>?
                if (getBounds != null) {
                    val bounds = getBounds.invoke() as y1.b_2?
                    if (bounds != null) return bounds
                }
                var coordinator: l1_2? = second as l1_2
                if (!coordinator!!.J0().A) {
                    coordinator = null
                }
                var rect: y1.b_2? = null
                if (coordinator != null) {
                    rect = w0.j.a(0L, gg.a.a0(coordinator.c))
                }
                rect
            }
            else -> {
                (first as i0_2).a = (second as x1.x_2).B0()
                // Any caseIndex other than 0 to 9, including negatives, stores second's B0()
                // result into first's a.
                Unit
            }
        }
    }

}
