/*
 * No-argument callback that, on each invoke, passes scope and a fresh CommunityLoadCoroutine for
 * viewModel, with third argument 0, to f0_2.u; its super-constructor metadata names the refresh
 * function it refers to and that function's Job-returning signature.
 */
package app.community2

import kotlinx.coroutines.CoroutineScope
import di.f0_2
import kotlin.jvm.internal.p_2
import org.syretec.galvebex.features.community.CommunityViewModel

class RefreshAllPostsAction(
    val scope: CoroutineScope,
    val viewModel: CommunityViewModel
) : kotlin.jvm.internal.a(
    0,
    8,
    p_2::class.java,
    kotlin.jvm.internal.e_2.NO_RECEIVER,
    "refresh",
    "CommunityAllPostPage\$refresh(Lkotlinx/coroutines/CoroutineScope;Lorg/syretec/galvebex/features/community/CommunityViewModel;)Lkotlinx/coroutines/Job;"
), () -> Unit {
    override fun invoke() {
        f0_2.u(
            scope,
            null,
            null,
            CommunityLoadCoroutine(viewModel, null, 0),
            3
        )
    }
}
