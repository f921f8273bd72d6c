/*
 * Packs small two-argument functions into one Function2 chosen by caseIndex: state reducers, a
 * counter, and folds over coroutine context elements that describe, merge, count or find elements.
 * Some branches return directly and others yield the value of the when, and an index without a
 * branch throws IllegalStateException.
 */
package app.invite.state

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import app.galvebex.coroutines.MainActivityPageState
import settingspage.SettingPageState
import com.airbnb.mvrx.Async

/**
 * Each caseIndex selects one two-argument function. Arguments are cast to the types that branch
 * expects, so a mismatched call throws ClassCastException. The kinds on state fields and
 * composables that no file declares stand in StateReducersWaitingKinds.
 */
open class StateReducers(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {

        /**
         * The first argument is ignored, and only caseIndex is kept.
         */
        constructor(unused: Int, caseIndex: Int) : this(caseIndex)

        override fun invoke(first: Any?, second: Any?): Any? {
            return when (caseIndex) {
                0 -> {
                    val oState = first as InviteFriendState
                    val async = second as Async<InviteFriendDto>
                    // Yields a new state in which only userInviteLink takes the given async value,
                    // and case 1 does the same for userFriendsData.
                    return oState.copy(userInviteLink = async)
                }
                1 -> {
                    val state = first as InviteFriendState
                    val async = second as Async<AllFriendRequests>
                    return state.copy(userFriendsData = async)
                }
                8 -> {
                    val count = first as Int
                    // The second argument is ignored, so 3 becomes 4.
                    count + 1
                }
                10 -> {
                    val acc = first as String
                    val element = second as CoroutineContext.Element
                    // Joins elements with a comma and a space, so an accumulator of "A" and an
                    // element B give "A, B".
                    if (acc.isEmpty()) element.toString() else "$acc, $element"
                }
                11 -> {
                    // Adds the element to the context, keeping the interceptor at the end
                    val coroutineContext = first as CoroutineContext
                    val element = second as CoroutineContext.Element
                    // Dropping any element with the same key first lets the new element replace it
                    // rather than sit beside it.
                    val minusKey: CoroutineContext = coroutineContext.minusKey(element.key)
                    if (minusKey == EmptyCoroutineContext) {
                        element
                    } else {
                        val unrolled = minusKey[ContinuationInterceptor.Key] as ContinuationInterceptor?
                        if (unrolled == null) {
                            minusKey + element
                        } else {
                            val withoutInterceptor = minusKey.minusKey(ContinuationInterceptor.Key)
                            if (withoutInterceptor == EmptyCoroutineContext) {
                                element + unrolled
                            } else {
                                // For example, adding a name to a context of a job and a
                                // dispatcher gives job, name, dispatcher, so the interceptor stays
                                // last.
                                withoutInterceptor + element + unrolled
                            }
                        }
                    }
                }
                12 -> {
                    // Counts thread context elements; a zero count yields the element itself
                    val element = second as CoroutineContext.Element
                    if (element is ThreadContextElement<*>) {
                        // A first argument that is not an Int counts as 1, so both it and a count
                        // of 1 give 2.
                        val count = first as? Int ?: 1
                        val next: Any = if (count == 0) element else count + 1
                        next
                    } else {
                        // Elements that are not thread context elements leave the accumulator
                        // unchanged.
                        first
                    }
                }
                13 -> {
                    val found = first as ThreadContextElement<*>?
                    val element = second as CoroutineContext.Element
                    var next: Any? = null
                    if (found != null) {
                        next = found
                    } else if (element is ThreadContextElement<*>) {
                        next = element
                    }
                    // Keeps the first thread context element found, and the result stays null
                    // until one appears.
                    next
                }
                22 -> {
                    val state = first as MainActivityPageState
                    return state.copy()
                }
                23 -> {
                    val state = first as SettingPageState
                    return state.copy()
                }
                // Ignores the first argument and returns the second unchanged.
                27 -> second
                else -> throw IllegalStateException("StateReducers kind $caseIndex: its body stands in StateReducersWaitingKinds or StateReducersLibraryCopies")
            }
        }
    }
