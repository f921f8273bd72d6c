/*
 * Hooks one target object into a view's attach and detach events, with an integer kind choosing
 * how the target is cast and handled. On attach, only kind 2, kind 3 and any kind outside 0..7 do
 * work: they add accessibility listeners or register component callbacks with the application
 * context. On detach, each kind undoes its own setup or releases its target: global layout
 * listeners are removed, accessibility listeners are dropped, a composition is disposed, a Job is
 * cancelled, or callbacks are unregistered. A kind that does not match the target's type makes the
 * cast throw.
 */
package app.view.listeners

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.View
import app.functional.generateSequence
import app.graphics.MemoryCallbacksOwner
import kotlinx.coroutines.Job
import app.ui.platform.ComposeAccessibilityDelegate
import app.ui.platform.ComposeViewBase
import app.view.tags.ContainerTags
import app.widget.AccessibleLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.behavior.HideViewOnScrollBehavior

/** Attach-state listener whose behaviour for [target] is selected by [kind]. */
class AttachStateListener : View.OnAttachStateChangeListener {

    /**
     * Cast afresh in each callback to the type its kind expects.
     */
    @JvmField
    val target: Any

    @JvmField
    val kind: Int

    constructor(target: Any, kind: Int) {
        this.target = target
        this.kind = kind
    }

    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            0 -> {}
            1 -> {}
            2 -> {
                val view = target as AccessibleLayout
                val accessibilityManager = view.accessibilityManager
                // The listener is added only while the view is still attached and both the
                // listener and the manager exist.
                if (view.touchExplorationListener != null && accessibilityManager != null && view.isAttachedToWindow) {
                    accessibilityManager.addTouchExplorationStateChangeListener(view.touchExplorationListener)
                }
            }

            3 -> {
                val view = target as ComposeAccessibilityDelegate
                val accessibilityManager = view.accessibilityManager
                // The enabled-services list is refreshed on every attach, before the state
                // listeners are added.
                view.enabledServices =
                    accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                accessibilityManager.addAccessibilityStateChangeListener(view.accessibilityStateListener)
                accessibilityManager.addTouchExplorationStateChangeListener(view.touchExplorationListener)
                return
            }

            4 -> {}
            5 -> {}
            6 -> {}
            7 -> {}
            else -> {
                val owner = target as MemoryCallbacksOwner
                val context = v.getContext()
                // The flag keeps repeated attaches from registering the same callbacks twice;
                // detach clears it again. Registration goes to the application context rather than
                // the view's context.
                if (!owner.callbacksRegistered) {
                    context.getApplicationContext().registerComponentCallbacks(owner.componentCallbacks)
                    owner.callbacksRegistered = true
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> {
                val submitInvitationContinuation = target as SubmitInvitationContinuation
                val viewTreeObserver = submitInvitationContinuation.treeObserver
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws on removal, so the view's
                    // current observer replaces it first.
                    if (!viewTreeObserver.isAlive) {
                        submitInvitationContinuation.treeObserver = v.viewTreeObserver
                    }
                    submitInvitationContinuation.treeObserver.removeGlobalOnLayoutListener(
                        submitInvitationContinuation.globalLayoutListener
                    )
                }
                // The listener removes itself, so this cleanup runs on the first detach only.
                v.removeOnAttachStateChangeListener(this)
            }

            1 -> {
                val controller = target as FlingController
                val viewTreeObserver = controller.treeObserver
                if (viewTreeObserver != null) {
                    if (!viewTreeObserver.isAlive) {
                        controller.treeObserver = v.viewTreeObserver
                    }
                    controller.treeObserver.removeGlobalOnLayoutListener(controller.globalLayoutListener)
                }
                v.removeOnAttachStateChangeListener(this)
            }

            2 -> {
                val view = target as AccessibleLayout
                val listener = view.touchExplorationListener
                // Removal needs both the listener and the manager. The listener field is kept, so
                // a later attach can add it again.
                if (listener != null) {
                    val accessibilityManager = view.accessibilityManager
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(listener)
                    }
                }
            }

            3 -> {
                val view = target as ComposeAccessibilityDelegate
                val handler = view.handler

                // Any pending sync runnable is cancelled so it cannot run after the view has left
                // the window.
                handler.removeCallbacks(view.syncRunnable)

                val accessibilityManager = view.accessibilityManager
                accessibilityManager.removeAccessibilityStateChangeListener(view.accessibilityStateListener)
                accessibilityManager.removeTouchExplorationStateChangeListener(view.touchExplorationListener)
            }

            4 -> {
                val source = target as ComposeViewBase
                var isInContainer = false
                // Walks every ancestor. Parents that are not Views cannot carry tags and are
                // skipped.
                for (parent in generateSequence(source.parent) { it.parent }) {
                    if (parent !is View) {
                        continue
                    }
                    val tag = parent.getTag(ContainerTags.containerTag)
                    // Only a Boolean tag counts. A missing tag or one of another type is read as
                    // false.
                    val flag = if (tag is Boolean) tag else null
                    if (flag ?: false) {
                        isInContainer = true
                        break
                    }
                }
                // The composition survives only when some ancestor's tag is true. For example,
                // with no tagged ancestor, it is disposed, cleared and a layout is requested.
                if (!isInContainer) {
                    val composition = source.composition
                    composition?.dispose()
                    source.composition = null
                    source.requestLayout()
                }
            }

            5 -> {
                val source = target as Job

                // The listener detaches itself first, so the job is cancelled on one detach only.
                v.removeOnAttachStateChangeListener(this)

                source.cancel(null)
            }

            6 -> {
                val source = target as HideBottomViewOnScrollBehavior
                val touchExplorationStateChangeListener =
                    source.h
                // Only when both h and g are non-null is h removed and then set to null; otherwise
                // both stay as they were.
                if (touchExplorationStateChangeListener != null) {
                    val accessibilityManager =
                        source.g
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(
                            touchExplorationStateChangeListener
                        )
                        source.h = null
                    }
                }
            }

            7 -> {
                val source = target as HideViewOnScrollBehavior
                val touchExplorationStateChangeListener = source.c
                // Same rule as kind 6: c is removed and cleared only when c and b are both
                // non-null.
                if (touchExplorationStateChangeListener != null) {
                    val accessibilityManager = source.b
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(
                            touchExplorationStateChangeListener
                        )
                        source.c = null
                    }
                }
            }

            else -> {
                val listener = target as MemoryCallbacksOwner
                val context = v.getContext()
                // Unregistering only when the flag is set makes a detach without an earlier attach
                // do nothing, and keeps register and unregister paired.
                if (listener.callbacksRegistered) {
                    context.getApplicationContext().unregisterComponentCallbacks(listener.componentCallbacks)
                    listener.callbacksRegistered = false
                }
            }
        }
    }

    private fun noopA(view: View?) {}

    private fun noopB(view: View?) {}

    private fun noopC(view: View?) {}

    private fun noopD(view: View?) {}

    private fun noopE(view: View?) {}

    private fun noopF(view: View?) {}
}
