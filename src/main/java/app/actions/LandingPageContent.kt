/*
 * Builds the landing page in two layers chosen by mode. Any non-zero mode calls x0.t2.a with a
 * fixed container colour and, as content, a copy of this object with every field passed through in
 * order and mode 0. Mode 0 receives that content's PaddingValues and emits one layout node. Inside
 * it, it places the list built by LandingListContent followed by the permission and confirmation
 * dialogs. The list builder is remembered and is rebuilt only when one of its keys changes.
 */
package app.actions

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.outlines.ComposerGroups
import app.dialogs.strict.StrictModeDialogs
import app.screen.dimen.ScreenScale
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

class LandingPageContent(
    val permissionLauncher: d.h_2,
    val context: Context,
    val scaffoldState: State<Any?>,
    val viewModel: LandingPageViewModel,
    val launcher: d.h_2,
    val browserInfo: di.b0_2,
    val blockedState: MutableState<Any?>,
    val contentState: MutableState<Any?>,
    val adultState: MutableState<Any?>,
    val adultLauncher: MutableState<Any?>,
    val restrictState: MutableState<Any?>,
    val lockState: MutableState<Any?>,
    val timerState: MutableState<Any?>,
    val smartTimerState: MutableState<Any?>,
    val uninstallState: MutableState<Any?>,
    val blockEditState: MutableState<Any?>,
    val blockInstallState: MutableState<Any?>,
    val deleteState: MutableState<Any?>,
    val browserState: MutableState<Any?>,
    val browserAdultState: MutableState<Any?>,
    val mode:Int
): sh.c_2{

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {

        when(mode){

            //Page Content
            0->{
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val paramInt = (p3 as Number).toInt()

                var dirty = paramInt
                // If the caller's mask does not already say whether paddingValues changed (bits 2
                // and 4 clear), the composer is asked and 4 (changed) or 2 (unchanged) is ORed in.
                // Example: paramInt 16 becomes 20 if the padding changed, or 18 if not; 18 AND 19
                // is 18, so only that case can skip.
                if ((paramInt and 6) == 0) {
                    dirty = paramInt or if (composer.changed(paddingValues)) 4 else 2
                }

                if ((dirty and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a.k(
                        androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c, paddingValues),
                        ScreenScale.dp(16), 0.0f, 2
                    )
                    val measurePolicy = e0.m_2.d(s1.c_2.a, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = s1.a.c(composer, modifier)
                    val factory = r2.g_2.b

                    // Emit the box layout node
                    composer.startReusableNode()
                    // A new node is created from the factory only while inserting; on
                    // recomposition the existing node is reused before the measure policy, local
                    // map and modifier are passed on.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    g1.b_2.r(composer, measurePolicy, r2.g_2.e)
                    g1.b_2.r(composer, localMap, r2.g_2.d)
                    val setCompositeKeyHash = r2.g_2.f
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs from the current hash, so an unchanged hash costs nothing on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerGroups.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    g1.b_2.r(composer, materialized, r2.g_2.c)

                    // The list builder lives in this group's remembered slot. It is rebuilt when
                    // any of the seven keys reports a change, or on first composition while the
                    // slot is Composer.Empty. Fields outside the keys, such as timerState or
                    // lockState, never trigger a rebuild.
                    composer.startReplaceGroup(1649061534)
                    val keysChanged = composer.changedInstance(permissionLauncher) or
                        composer.changedInstance(context) or
                        composer.changed(scaffoldState) or
                        composer.changedInstance(viewModel) or
                        composer.changedInstance(launcher) or
                        composer.changedInstance(browserInfo) or
                        composer.changed(blockedState)
                    var listContent = composer.rememberedValue()
                    if (keysChanged || listContent === Composer.Empty) {
                        // Arguments bind by position to LandingListContent, whose parameter names
                        // differ from the field names here, so keep this order when editing.
                        listContent = LandingListContent(restrictState, permissionLauncher, context, lockState, timerState, smartTimerState, uninstallState, blockEditState, viewModel, blockInstallState, launcher, deleteState, browserInfo, scaffoldState, browserState, blockedState, adultState, browserAdultState)
                        composer.updateRememberedValue(listContent)
                    }
                    composer.endReplaceGroup()

                    b7.i0_2.r(null, null, null, null, null, null, false, null, listContent as Function1<*, *>, composer, 0, 511)

                    // The list and both dialogs are emitted before endNode, so all three belong to
                    // the node started above.
                    StrictModeDialogs.PermissionDialog(contentState, permissionLauncher, context, composer, 70)
                    StrictModeDialogs.ConfirmationDialog(adultState, viewModel, blockedState, adultLauncher, composer, 3078)

                    composer.endNode()
                }
                return Unit
            }
            else->{
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same skip rule as the other lambdas: a mask of 16 can skip, while 17 always runs
                // the body.
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val containerColor = z1.t_2.i
                    x0.t2.a(
                        null, null, null, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, containerColor, 0L,
                        o1.d_2.d(
                            -1548027568,
                            LandingPageContent(permissionLauncher, context, scaffoldState, viewModel, launcher, browserInfo, blockedState, contentState, adultState, adultLauncher, restrictState, lockState, timerState, smartTimerState, uninstallState, blockEditState, blockInstallState, deleteState, browserState, browserAdultState, 0),
                            composer
                        ),
                        composer, 0, 12779520, 98303
                    )
                }
                return Unit
            }
        }
    }
}
