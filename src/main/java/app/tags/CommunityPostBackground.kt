/*
 * Composes the post-creation screen as a Function3 that takes a composer and a changed mask. It
 * hands four things to x0.t2.a: a modifier built from ScreenScale-scaled values, a top bar built
 * from CommunityContentLambda, a bottom bar built from CoinDropdownContent, and a
 * PostScreenContent body. All of them share the same header, body, tags and attachment state
 * objects. After that call, LoadingOverlay is called with a visibility read from
 * overlayVisibleState. The skip check runs first, so nothing is emitted when the composer is
 * skipping.
 */
package app.tags

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.community2.CommunityContentLambda
import app.screen.dimen.ScreenScale
import g1.a1_2
import g1.n_2
import g1.s_2
import g1.t2
import org.syretec.galvebex.features.community.CommunityViewModel
import app.resources.ColorResources
import app.ui.overlay.LoadingOverlay
import s1.q_2
import app.ui3.CoinDropdownContent
import w0.a0_2
import z1.t_2

class CommunityPostBackground(
    @JvmField val context: Context,
    @JvmField val viewModel: CommunityViewModel,
    @JvmField val items: List<*>,
    @JvmField val headerState: a1_2,
    @JvmField val bodyState: a1_2,
    @JvmField val attachments: SnapshotStateList<*>,
    @JvmField val characterLimit: Int,
    @JvmField val tagsState: a1_2,
    loadingState: a1_2,
    @JvmField val imagesState: a1_2,
    overlayVisibleState: a1_2
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Stored under type t2, so the a1_2 constructor argument must be assignable to t2; this field
     * is what PostScreenContent receives as its loadingState.
     */
    @JvmField
    val loadingState: t2<*> = loadingState

    @JvmField
    val overlayVisibleState: t2<*> = overlayVisibleState

    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as n_2
        val changed = (o3 as Number).toInt()
        // Skips the whole body only when the changed mask ANDed with 0x11 equals 16 and the
        // composer reports skipping; the first argument o is never read.
        if ((changed and 0x11) == 16 && (composer as s_2).skipping) {
            composer.skipToGroupEnd()
        } else {
            val containerColor = t_2.i
            val horizontalPadding = ScreenScale.scaleInt(16)
            val modifier: q_2 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.a.k(s1.n_2.a, horizontalPadding, 0.0f, 2),
                0.0f, 0.0f, 0.0f, ScreenScale.scaleInt(10), 7)
            val topBar = o1.d_2.d(-995184358, CommunityContentLambda(viewModel, 2), composer)
            val bottomBar = o1.d_2.d(1294292059, CoinDropdownContent(characterLimit, attachments, headerState, bodyState, tagsState, items, viewModel), composer)
            x0.t2.a(modifier, null, topBar, bottomBar, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, containerColor, 0L,
                o1.d_2.d(-168604077, PostScreenContent(characterLimit, attachments, headerState, bodyState, imagesState, tagsState, loadingState, items), composer),
                composer, 3462, 12779520, 98290)
            // The cast fails if the state holds anything other than a Boolean.
            val overlayVisible = overlayVisibleState.value as Boolean
            val overlayColor = a0_2.l(composer, ColorResources.overlay_dark_40)
            LoadingOverlay(context, overlayVisible, null, overlayColor, composer, 0, 4)
        }
        return Unit
    }
}
