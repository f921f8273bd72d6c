// Forwarding class: app.ui.components2.c1_2.f stands for navigation-compose's NavGraphBuilder.composable
// (route, content) with the content as a compiled composable lambda of (AnimatedContentScope,
// NavBackStackEntry).
package app.ui.components2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object c1_2 {
    @JvmStatic
    fun f(builder: NavGraphBuilder, route: String, content: Any) {
        builder.composable(route) { entry -> o1.d_2.invoke4(content, this, entry, androidx.compose.runtime.currentComposer, 0) }
    }

    /** The signed-in Firebase user, or null (FirebaseAuth's currentUser). */
    @JvmStatic
    fun h(): com.google.firebase.auth.FirebaseUser? = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser
}
