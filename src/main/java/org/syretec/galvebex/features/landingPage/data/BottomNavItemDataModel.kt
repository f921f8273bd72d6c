package org.syretec.galvebex.features.landingPage.data

import androidx.annotation.Keep
import app.navigation.Destination

/**
 * One entry of the landing page's bottom navigation: its icons, the destination it opens and its
 * label. The bar reads them as navIcon, navIconSelected, navIdentifier and navName.
 */
@Keep
data class BottomNavItemDataModel(
    val imgResource: Int = 0,
    val imgResourceSelected: Int = 0,
    val route: Destination? = null,
    val label: String = "",
    val isVisible: Boolean = true,
) {
    val navIcon: Int get() = imgResource
    val navIconSelected: Int get() = imgResourceSelected
    val navIdentifier: Destination? get() = route
    val navName: String get() = label
}
