/*
 * Holds one user's profile fields, every one nullable and defaulting to null, so a record can be
 * built from partial or empty data.
 */
package org.syretec.galvebex.features.splashScreen.data

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class UserProfileUser(
    val premium: UserProfilePremium? = null,
    val uid: String? = null,
    val username: String? = null,
    val email: String? = null,
    val referredCount: Int? = null,
    val coins: Int? = null,
    val lastStreakReset: Long? = null,
    val screentimeLimit: Long? = null,
    val rank: Int? = null,
    val canRestore: Boolean? = null,
    val friendCount: Int? = null,
    val inviteCount: Int? = null,
    val freeTrialExpiry: Long? = null,
)
