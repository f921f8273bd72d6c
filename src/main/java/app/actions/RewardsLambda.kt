/*
 * Implements one composable three-argument lambda whose kind field picks among six bodies: a white
 * two-line text column, a clickable modifier that opens the joined-friends action, the referral
 * rewards content, a post card body, a scroll modifier for a text field, and a text field color
 * choice. Each body casts p1, p2 and p3 to the receiver, composer and changed bits it expects, and
 * casts primary and secondary to the types that kind needs, so a kind paired with the wrong
 * arguments fails with a ClassCastException. Bodies that emit layout nodes open and close each
 * node in strict pairs. Bodies that return a value (kinds 1, 4 and the default) end every replace
 * group they open before returning.
 */
package app.actions

import callbacks.UpdatedStateInvoker
import app.ui.util.ComposeHelpers
import font.FontWeight
import gestures.DefaultScrollableState
import gestures.Orientation
import gestures.ScrollableState
import graphics.Color
import androidx.compose.foundation.interaction.MutableInteractionSource
import lambdas.ComposableFunction3
import app.referral.OpenJoinedFriendsAction
import layout.Arrangement
import layout.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues
import layout.RowPolicies
import layout.Spacers
import material.InputPhase
import material.MaterialText
import material.TextFieldColors
import material.Typography
import material.TypographyLocals
import material3.AnnotatedText
import node.NodeSetters
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import platform.CompositionLocals
import posts.PostCardContent
import referral.ReferralComponents
import res.ColorResourceReader
import res.StringResourceReader
import app.resources.ColorResources
import app.resources.DrawableResources
import androidx.compose.runtime.Composer
import app.resources.StringResources
import runtime.ComposerCompanion
import runtime.RuntimeHelpers
import runtime.currentCompositionLocalMap
import runtime.getValue
import runtime.isSkipping
import runtime.SnapshotMutableState
import androidx.compose.runtime.State
import runtime.Updater
import app.screen.dimen.ScreenScale
import shortcuts.ComposeShortcuts
import sources.InteractionSources
import support.ComposeSupport
import text.TextStyle
import textfield.TextFieldScrollerPosition
import textfield.WrappedScrollableState
import app.theme.AppTypography
import androidx.compose.ui.Alignment
import ui.ComposedModifiers
import ui.Modifier
import app.compose.ui.ModifierCompanion
import androidx.compose.ui.unit.LayoutDirection

/**
 * Three-argument composable lambda shared by several screens. `kind` selects
 * which body runs and how `primary`, `secondary` and `invited` are read.
 */
class RewardsLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val invited: Boolean,
    @JvmField val kind: Int,
) : ComposableFunction3 {
    /**
     * Takes invited before secondary and forwards to the primary constructor in that constructor's
     * order. The stored fields are the same whichever constructor is used.
     */
    constructor(
        primary: Any?,
        invited: Boolean,
        secondary: Any?,
        kind: Int,
    ) : this(primary, secondary, invited, kind)

    /**
     * Always builds a kind 1 lambda. primary must be the string that kind 1 casts to sku, and
     * secondary the LandingPageViewModel that is passed on to OpenJoinedFriendsAction.
     */
    constructor(invited: Boolean, primary: String, secondary: LandingPageViewModel) : this(
        primary,
        secondary,
        invited,
        1,
    )

    /**
     * Dispatches on kind. p2 is cast to Composer and p3 to a Number holding the changed bits in
     * every branch. Kinds 0, 2 and 3 emit UI and return Unit, kinds 1 and 4 return a Modifier, and
     * any other kind returns a Color.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // This is the sentinel the composer returns when nothing has been remembered in a slot
        // yet. Kinds 1 and 4 compare against it by identity (===) to decide whether to create the
        // value.
        val empty = ComposerCompanion.Empty
        // This bit value is ORed into the changed mask in kind 3 when the composer reports the
        // receiver as the same as last time.
        val unchanged = 2
        val invitedFlag = invited

        val second = secondary

        val first = primary
        return when (kind) {
            0 -> {
                // Kind 0 treats primary as the title string and secondary as the value string, and
                // invited makes the title bold. The receiver is cast but not read.
                val `$this$GrayishLookContainer` = p1 as androidx.compose.foundation.layout.b_2
                val `$composer` = p2 as Composer
                val `$changed` = (p3 as Number).toInt()
                // The whole column is skipped when the changed bits match the tested pattern and
                // the composer allows skipping. Otherwise every node below is emitted or updated
                // again.
                if ((`$changed` and 0x11) == 16 && (`$composer` as Composer).isSkipping()) {
                    `$composer`.skipToGroupEnd()
                } else {
                    val endPadding = ScreenScale.dp(10)
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    val paddedModifier = androidx.compose.foundation.layout.a.m(
                        modifierCompanion, 0.0f, 0.0f, endPadding, 0.0f, 11,
                    )
                    val title = first as String
                    val value = second as String
                    // The column policy is top-arranged and start-aligned. It is applied to the
                    // node created below through SetMeasurePolicy.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangement.Top, Alignment.Start, `$composer`, 0,
                    )
                    val composerImpl = `$composer` as Composer
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by XORing the high half into the low
                    // half. For example, 0x0000000100000002 shifts to 1, XORs to 0x100000003, and
                    // truncates to 3.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materializeModifier(`$composer`, paddedModifier)
                    val factory = NodeSetters.Constructor
                    // Must be matched by the endNode at the end of this branch. Between the two
                    // calls, the node is created on first insertion and reused on later
                    // recompositions.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(`$composer`, measurePolicy, NodeSetters.SetMeasurePolicy)
                    Updater.set(`$composer`, localMap, NodeSetters.SetCompositionLocalMap)
                    val setCompositeKeyHash = NodeSetters.SetCompositeKeyHash
                    // The key hash is only written when the node is new or the remembered hash
                    // differs. Recompositions with an unchanged key skip the write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(
                            compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash,
                        )
                    }
                    Updater.set(`$composer`, materialized, NodeSetters.SetModifier)
                    val typographyLocal = TypographyLocals.LocalTypography
                    // Both texts start from the current theme body style and override color
                    // (white), size, weight and the Lato family. For example, invited true gives a
                    // Bold title and false gives Regular, while the value line is always Medium.
                    val titleBase = (composerImpl.consume(typographyLocal) as Typography).body
                    val titleFontFamily = AppTypography.latoFamily
                    val titleSize = ComposeSupport.packTextUnit(ScreenScale.sp(16), 4294967296L)
                    val titleWeight = if (invitedFlag) FontWeight.Bold else FontWeight.Regular
                    MaterialText.text(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(
                            titleBase, ColorResourceReader.colorResource(`$composer`, ColorResources.white),
                            titleSize, titleWeight, null, titleFontFamily, 0L, null, 5, 0L, null, null, 16744408,
                        ),
                        `$composer`, 0, 0, 65534,
                    )
                    Spacers.spacer(
                        `$composer`,
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, ScreenScale.dp(12)),
                    )
                    // Typography is consumed from the composition local again rather than reusing
                    // titleBase, so both texts see the same theme value.
                    val valueBase = (composerImpl.consume(typographyLocal) as Typography).body
                    val valueSize = ComposeSupport.packTextUnit(ScreenScale.sp(12), 4294967296L)
                    val valueWeight = FontWeight.Medium
                    MaterialText.text(
                        value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(
                            valueBase, ColorResourceReader.colorResource(`$composer`, ColorResources.white),
                            valueSize, valueWeight, null, titleFontFamily, 0L, null, 5, 0L, null, null, 16744408,
                        ),
                        `$composer`, 0, 0, 65534,
                    )
                    // Closes the single column node opened by startReusableNode above.
                    composerImpl.endNode()
                }
                Unit
            }
            1 -> {
                // Kind 1 returns the receiver modifier with a click handler attached. There is no
                // skip path because a modifier must always be returned.
                val `$this$composed` = p1 as Modifier
                val `$composer` = p2 as Composer
                (p3 as Number).toInt()
                val sku = first as String
                val composerImpl = `$composer` as Composer
                // Two group keys go in here, and two endReplaceGroup calls follow in this branch.
                // Keep them paired so the composer's groups stay balanced.
                val remembered = ComposeHelpers.startGroupsAndRemembered(composerImpl, -1466160160, -1959908694)
                // A new interaction source is created only while the slot is still empty, so the
                // same source is kept across recompositions.
                val interactionSource = (
                    if (remembered === empty) InteractionSources.rememberNew(composerImpl) else remembered
                ) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                // Receives invited, the sku and the view model. OpenJoinedFriendsAction is
                // constructed anew on every call of this branch.
                val clickableModifier = androidx.compose.foundation.a.c(
                    `$this$composed`, interactionSource, null, false, null,
                    OpenJoinedFriendsAction(invitedFlag, sku, second as LandingPageViewModel), 28,
                )
                composerImpl.endReplaceGroup()
                clickableModifier
            }
            2 -> {
                // Kind 2 lays out the referral rewards content using the given padding: an outer
                // column with a header, an optional invite text, and a row holding the
                // joined-friends progress beside a column of four reward tiers. primary is the
                // LandingPageViewModel and secondary the State holding the joined friend count.
                val padding = p1 as PaddingValues
                val `$composer` = p2 as Composer
                val `$changed` = (p3 as Number).toInt()
                // When the caller left the padding's change bits unset, the composer is asked. It
                // yields 4 if the padding changed and 2 if it is the same; otherwise the caller's
                // bits are kept as they are.
                val dirty = if ((`$changed` and 6) == 0) {
                    `$changed` or (if ((`$composer` as Composer).changed(padding)) 4 else 2)
                } else {
                    `$changed`
                }
                // Skips the whole screen only when the dirty bits mark the padding unchanged and
                // the composer allows skipping.
                if ((dirty and 0x13) == 18 && (`$composer` as Composer).isSkipping()) {
                    `$composer`.skipToGroupEnd()
                } else {
                    val contentModifier = androidx.compose.foundation.layout.a.k(
                        androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c, padding),
                        ScreenScale.dp(20), 0.0f, 2,
                    )
                    val top = Arrangement.Top
                    val viewModel = first as LandingPageViewModel
                    val joinedCount = second as State<*>
                    val start = Alignment.Start
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, `$composer`, 6)
                    val composerImpl = `$composer` as Composer
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Uses the same 64-to-32-bit fold as in kind 0. Each nested node below
                    // computes its own hash the same way.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materializeModifier(`$composer`, contentModifier)
                    val factory = NodeSetters.Constructor
                    // This is the first of three nested nodes: this outer column, the row at the
                    // next startReusableNode, and the rewards column inside that row. The three
                    // endNode calls at the end close them innermost first.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SetMeasurePolicy
                    Updater.set(`$composer`, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.SetCompositionLocalMap
                    Updater.set(`$composer`, localMap, setLocalMap)
                    val setCompositeKeyHash = NodeSetters.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(
                            compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash,
                        )
                    }
                    val setModifier = NodeSetters.SetModifier
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    Spacers.spacer(
                        `$composer`,
                        RuntimeHelpers.setModifierAndSize(`$composer`, materialized, setModifier, 30, modifierCompanion),
                    )
                    // The header receives the joined count converted to text. The count is read
                    // from the State here and again at every tier below.
                    ReferralComponents.InviteHeader(
                        (joinedCount.getValue() as Number).toInt().toString(), false, viewModel, `$composer`,
                        (LandingPageViewModel.stable shl 6) or 0x30,
                    )
                    // The group is opened whether or not the invite text is shown, so the
                    // composer's group structure has the same shape either way.
                    // ComposeShortcuts.endGroupAndSpace follows the if block.
                    composerImpl.startReplaceGroup(-1801312706)
                    // The invite text is shown only when the premium subscription flag in shared
                    // preferences is false.
                    if (!GalvebexSharedPrefs.PREMIUM_SUB_STATUS) {
                        ComposeShortcuts.verticalSpace(16, modifierCompanion, `$composer`)
                        // "^" and "#" in the resource mark the highlighted part
                        val inviteText = StringResourceReader.stringResource(
                            `$composer`, StringResources.invite_30_days_new_text,
                        ).replace("^", "<c>").replace("#", "</c>")
                        val highlighted = android.support.v4.media.session.a.X(
                            ColorResourceReader.colorResource(`$composer`, ColorResources.color_D6AB00), inviteText,
                        )
                        val typographyLocal = TypographyLocals.LocalTypography
                        val inviteBase = (composerImpl.consume(typographyLocal) as Typography).body
                        val inviteFontFamily = AppTypography.latoFamily
                        val inviteSize = ComposeSupport.packTextUnit(ScreenScale.sp(16), 4294967296L)
                        val inviteWeight = FontWeight.SemiBold
                        // Uses the same white Lato body base as the other texts, but at 16sp
                        // SemiBold.
                        val inviteStyle = TextStyle.copy(
                            inviteBase, ColorResourceReader.colorResource(`$composer`, ColorResources.white),
                            inviteSize, inviteWeight, null, inviteFontFamily, 0L, null, 3, 0L, null, null, 16744408,
                        )
                        AnnotatedText.text(
                            highlighted, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                            0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, inviteStyle, `$composer`, 48, 262140,
                        )
                    }
                    ComposeShortcuts.endGroupAndSpace(composerImpl, false, 18, modifierCompanion, `$composer`)
                    val centerVertically = Alignment.CenterVertically
                    // The row arranges children from the start and centers them vertically. Its
                    // modifier is the plain companion with nothing chained.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, `$composer`, 48)
                    val rowKeyHash = composerImpl.compositeKeyHashCode
                    val rowCompositeKeyHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocalMap = composerImpl.currentCompositionLocalMap()
                    val rowModifier = ComposedModifiers.materializeModifier(`$composer`, modifierCompanion)
                    // This is the second node, the row. It stays open until the second of the
                    // three endNode calls.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(`$composer`, rowPolicy, setMeasurePolicy)
                    Updater.set(`$composer`, rowLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowCompositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(
                            rowCompositeKeyHash, composerImpl, rowCompositeKeyHash, setCompositeKeyHash,
                        )
                    }
                    Updater.set(`$composer`, rowModifier, setModifier)
                    // Progress uses the same joined count as the header and the tiers.
                    ReferralComponents.JoinedFriendsProgress((joinedCount.getValue() as Number).toInt(), 0, `$composer`)
                    Spacers.spacer(
                        `$composer`,
                        androidx.compose.foundation.layout.c_2.m(modifierCompanion, ScreenScale.dp(15)),
                    )
                    val rewardsArrangement = Arrangement.Center
                    val rewardsModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    // This is the third node, nested in the row after the progress and spacer: a
                    // center-arranged column that holds the four reward tiers.
                    val rewardsPolicy = ColumnPolicies.columnMeasurePolicy(rewardsArrangement, start, `$composer`, 54)
                    val rewardsKeyHash = composerImpl.compositeKeyHashCode
                    val rewardsCompositeKeyHash = (rewardsKeyHash xor (rewardsKeyHash ushr 32)).toInt()
                    val rewardsLocalMap = composerImpl.currentCompositionLocalMap()
                    val rewardsMaterialized = ComposedModifiers.materializeModifier(`$composer`, rewardsModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(`$composer`, rewardsPolicy, setMeasurePolicy)
                    Updater.set(`$composer`, rewardsLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rewardsCompositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(
                            rewardsCompositeKeyHash, composerImpl, rewardsCompositeKeyHash, setCompositeKeyHash,
                        )
                    }
                    Updater.set(`$composer`, rewardsMaterialized, setModifier)
                    // Each RewardItem gets a title, a description, a threshold, an image and
                    // whether the threshold is reached. Thresholds are 1, 3, 5 and 10, and a tier
                    // counts as reached when the count is at least its threshold. For example,
                    // with a count of 4, tiers 1 and 3 show their won texts, while tiers 5 and 10
                    // still show invite or chance texts.
                    ReferralComponents.RewardItem(
                        ComposeShortcuts.replacedString(
                            if ((joinedCount.getValue() as Number).toInt() >= 1) StringResources.won_coins else StringResources.win_coins,
                            "resources.getString(stringResId)", "%", "100",
                        ),
                        if ((joinedCount.getValue() as Number).toInt() >= 1) {
                            // The description is chosen in order: reached, then invited, then the
                            // default. For example, a count of 0 with invited true gives
                            // invite_one_friend_desc.
                            ComposeShortcuts.replacedString(
                                StringResources.won_coins_desc, "resources.getString(stringResId)", "%", "100",
                            )
                        } else if (invitedFlag) {
                            RuntimeHelpers.getString(StringResources.invite_one_friend_desc, "resources.getString(stringResId)")
                        } else {
                            // The default description passes '%' and '1' to replacedString, then
                            // replaces every '!' with '100'.
                            ComposeShortcuts.replacedString(
                                StringResources.win_coins_desc, "resources.getString(stringResId)", "%", "1",
                            ).replace("!", "100")
                        },
                        1, DrawableResources.win_zen_coin,
                        (joinedCount.getValue() as Number).toInt() >= 1, `$composer`, 384,
                    )
                    Spacers.spacer(
                        `$composer`,
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, ScreenScale.dp(24)),
                    )
                    ReferralComponents.RewardItem(
                        if ((joinedCount.getValue() as Number).toInt() >= 3) {
                            ComposeShortcuts.replacedString(
                                StringResources.won_coins, "resources.getString(stringResId)", "%", "300",
                            )
                        } else {
                            ComposeShortcuts.replacedString(
                                StringResources.win_coins, "resources.getString(stringResId)", "%", "300",
                            )
                        },
                        if ((joinedCount.getValue() as Number).toInt() >= 3) {
                            RuntimeHelpers.getString(
                                StringResources.won_coins_desc_for_3_friends, "resources.getString(stringResId)",
                            )
                        } else if (invitedFlag) {
                            RuntimeHelpers.getString(StringResources.invite_three_friend_desc, "resources.getString(stringResId)")
                        } else {
                            // Same pattern as tier 1: '%' with '3' goes to replacedString, then
                            // '!' becomes '300'.
                            ComposeShortcuts.replacedString(
                                StringResources.win_coins_desc, "resources.getString(stringResId)", "%", "3",
                            ).replace("!", "300")
                        },
                        3, DrawableResources.win_zen_coin,
                        (joinedCount.getValue() as Number).toInt() >= 3, `$composer`, 384,
                    )
                    Spacers.spacer(
                        `$composer`,
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, ScreenScale.dp(24)),
                    )
                    ReferralComponents.RewardItem(
                        if ((joinedCount.getValue() as Number).toInt() >= 5) {
                            ComposeShortcuts.replacedString(
                                StringResources.won_coins, "resources.getString(stringResId)", "%", "500",
                            )
                        } else {
                            RuntimeHelpers.getString(StringResources.chance_to_win_a_headphone, "resources.getString(stringResId)")
                        },
                        if ((joinedCount.getValue() as Number).toInt() >= 5) {
                            // Once reached, the description is the headphone text even though the
                            // title names coins.
                            RuntimeHelpers.getString(StringResources.won_headphone_desc, "resources.getString(stringResId)")
                        } else if (invitedFlag) {
                            RuntimeHelpers.getString(StringResources.invite_five_friend_desc, "resources.getString(stringResId)")
                        } else {
                            ComposeShortcuts.replacedString(
                                StringResources.chance_to_headphone_desc, "resources.getString(stringResId)", "%", "5",
                            )
                        },
                        5, DrawableResources.headphone_image,
                        (joinedCount.getValue() as Number).toInt() >= 5, `$composer`, 384,
                    )
                    Spacers.spacer(
                        `$composer`,
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, ScreenScale.dp(24)),
                    )
                    ReferralComponents.RewardItem(
                        if ((joinedCount.getValue() as Number).toInt() >= 10) {
                            ComposeShortcuts.replacedString(
                                StringResources.won_coins, "resources.getString(stringResId)", "%", "1000",
                            )
                        } else {
                            RuntimeHelpers.getString(StringResources.chance_to_win_20_dollor_cash, "resources.getString(stringResId)")
                        },
                        if ((joinedCount.getValue() as Number).toInt() >= 10) {
                            RuntimeHelpers.getString(StringResources.won_20_doller, "resources.getString(stringResId)")
                        } else if (invitedFlag) {
                            RuntimeHelpers.getString(StringResources.invite_ten_friend_desc, "resources.getString(stringResId)")
                        } else {
                            ComposeShortcuts.replacedString(
                                StringResources.chance_to_win_20_dollor_desc, "resources.getString(stringResId)", "%", "10",
                            )
                        },
                        10, DrawableResources.doller_gift,
                        (joinedCount.getValue() as Number).toInt() >= 10, `$composer`, 384,
                    )
                    // Closes the rewards column, then the row, then the outer column, in reverse
                    // of opening order.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
                Unit
            }
            3 -> {
                // Kind 3 renders a post body in the receiver scope. primary is the Post, secondary
                // the CommunityViewModel, and invited is passed to PostBody as it is.
                val `$this$GlassLookContainer` = p1 as androidx.compose.foundation.layout.b_2
                val `$composer` = p2 as Composer
                var `$changed` = (p3 as Number).toInt()
                // When the caller left the receiver's change bits unset, the composer is asked. It
                // yields 4 if the receiver changed and the unchanged value 2 otherwise.
                if ((`$changed` and 6) == 0) {
                    `$changed` = `$changed` or
                        (if ((`$composer` as Composer).changed(`$this$GlassLookContainer`)) 4 else unchanged)
                }
                if ((`$changed` and 0x13) == 18 && (`$composer` as Composer).isSkipping()) {
                    `$composer`.skipToGroupEnd()
                } else {
                    val post = first as Post
                    val viewModel = second as CommunityViewModel
                    // Only the receiver's bits are kept, via changed and 0xe, before the fixed
                    // 0xc00 is ORed in for the call.
                    PostCardContent.PostBody(
                        `$this$GlassLookContainer`, post, viewModel, invited, `$composer`,
                        (`$changed` and 0xe) or 0xc00,
                    )
                }
                Unit
            }
            4 -> {
                // Kind 4 builds a scroll modifier for a text field. primary is the
                // TextFieldScrollerPosition, secondary the interaction source, and invited acts as
                // the enabled flag. The result is built from ModifierCompanion rather than from
                // p1.
                p1 as Modifier
                val `$composer` = p2 as Composer
                (p3 as Number).toInt()
                val state = first as TextFieldScrollerPosition
                val orientationState = state.orientation
                val composerImpl = `$composer` as Composer
                // This group is closed by the endReplaceGroup just before the modifier is
                // returned.
                composerImpl.startReplaceGroup(805428266)
                val isRtl = if (composerImpl.consume(CompositionLocals.LocalLayoutDirection) == LayoutDirection.Rtl) 1 else 0
                // vertical fields and left-to-right layouts scroll in reverse
                val reverseDirection =
                    ((orientationState as SnapshotMutableState).getValue() as Orientation) == Orientation.Vertical || isRtl == 0
                // The delta callback is rebuilt on first composition or whenever state changes, so
                // it always wraps the current scroller position.
                val stateChanged = composerImpl.changed(state)
                var deltaCallback = composerImpl.rememberedValue()
                if (stateChanged || deltaCallback === empty) {
                    deltaCallback = textfield.ScrollDelta(state, 2)
                    composerImpl.updateRememberedValue(deltaCallback)
                }
                val updatedDelta = androidx.compose.runtime.d_2.k(deltaCallback as Function1<*, *>, composerImpl)
                var rememberedScrollable = composerImpl.rememberedValue()
                // The DefaultScrollableState is created only on first composition and is not keyed
                // on state. It is built around the invoker made from updatedDelta.
                if (rememberedScrollable === empty) {
                    val invoker = UpdatedStateInvoker(updatedDelta, 5)
                    val defaultState = DefaultScrollableState(invoker)
                    composerImpl.updateRememberedValue(defaultState)
                    rememberedScrollable = defaultState
                }
                val scrollableState = rememberedScrollable as ScrollableState
                // Uses the non-short-circuit or so that changed is called on both keys every time.
                // Both comparison slots are consumed on each composition, keeping slot positions
                // stable.
                val keysChanged = composerImpl.changed(scrollableState) or composerImpl.changed(state)
                var rememberedWrapped = composerImpl.rememberedValue()
                // The wrapper is rebuilt when either the scrollable state or the scroller position
                // changes.
                if (keysChanged || rememberedWrapped === empty) {
                    rememberedWrapped = WrappedScrollableState(scrollableState, state)
                    composerImpl.updateRememberedValue(rememberedWrapped)
                }
                val wrappedState = rememberedWrapped as WrappedScrollableState
                val orientation = orientationState.getValue() as Orientation
                // Scrolling is enabled only when invited is true and the maximum scroll offset is
                // not zero. A maximum of 0 disables scrolling even when invited is true.
                val scrollEnabled = invitedFlag && state.maximum.getFloatValue() != 0.0f
                val interactionSource = second as MutableInteractionSource
                val scrollableModifier = androidx.compose.foundation.gestures.a.b(
                    ModifierCompanion.INSTANCE, wrappedState, orientation, scrollEnabled,
                    reverseDirection, interactionSource, 16,
                )
                composerImpl.endReplaceGroup()
                scrollableModifier
            }
            else -> {
                // Any other kind returns the text field color for the current state. primary is
                // the TextFieldColors, secondary the interaction source, and invited acts as the
                // enabled flag. The phase passed as p1 is cast but does not affect the choice.
                p1 as InputPhase
                val `$composer` = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = `$composer` as Composer
                // Two nested replace groups open here and at the next startReplaceGroup. They
                // close in reverse order, the inner one before the color is unpacked.
                composerImpl.startReplaceGroup(1423138213)
                val colors = first as TextFieldColors
                val focusedPhase = InputPhase.Focused
                val interactionSource = second as MutableInteractionSource
                composerImpl.startReplaceGroup(727091888)
                val focusedState = ComposeSupport.collectIsFocusedAsState(interactionSource, composerImpl, 0)
                // Disabled takes priority over focus. With invited false, the disabled color is
                // used even while focused; with invited true, focus picks focusedColor and its
                // absence picks unfocusedColor.
                val color = if (!invitedFlag) {
                    colors.disabledColor
                } else if (focusedState.getValue() as Boolean) {
                    colors.focusedColor
                } else {
                    colors.unfocusedColor
                }
                val colorState = androidx.compose.runtime.d_2.k(Color(color), composerImpl)
                composerImpl.endReplaceGroup()
                // Unwraps the packed Long of the chosen color so it can be rewrapped as the
                // returned Color after the outer group closes.
                val packedColor = (colorState.getValue() as Color).packedValue
                composerImpl.endReplaceGroup()
                Color(packedColor)
            }
        }
    }
}
