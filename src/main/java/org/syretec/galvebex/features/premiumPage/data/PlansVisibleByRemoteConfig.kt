/*
 * Nullable flags for showing the monthly, annual and lifetime plans, plus a selected-plan integer
 * and a show-more flag.
 */
package org.syretec.galvebex.features.premiumPage.data

import androidx.annotation.Keep

@Keep
data class PlansVisibleByRemoteConfig(
    val monthly: Boolean? = null,
    val annual: Boolean? = null,
    val lifetime: Boolean? = null,
    val selectedPlan: Int? = null,
    val isShowMore: Boolean? = null
)
