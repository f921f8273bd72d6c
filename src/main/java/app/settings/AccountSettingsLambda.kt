/*
 * Builds the account section of the settings page as a lambda that takes a scope, a composer and a
 * changed-bits int, and branches on caseIndex. Case 0 emits two rows, delete account then sign
 * out, each with a click callback kept in the composer's remembered slot. Any other index draws a
 * spacer, a block titled with the account_settings string and a second spacer. That block's body
 * is a new AccountSettingsLambda with case 0, so the three handlers pass unchanged from the outer
 * block into every row's SettingStateCallback.
 */
package app.settings

import app.ui.composables.ActionCallback as SettingStateCallback
import app.context.AppContextHolder as AppContextProvider
import g1.a1_2
import org.syretec.galvebex.features.settingsPage.data.SettingPageData
import org.syretec.galvebex.R as Res
import settingspage.SettingsSession
import app.settings.menu.SettingsItemType
import settingsviews.SettingsComponents
import spacing.Spacers
import app.ui.components2.i0_2

/**
 * caseIndex picks the branch: 0 renders the rows, and every other value renders the titled block.
 * viewModel is not read here; it is only copied into the nested lambda.
 */
class AccountSettingsLambda(
    val viewModel: SettingsSession,
    val deleteHandler: a1_2,
    val signOutHandler: a1_2,
    val backHandler: a1_2,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> {
                p1 as e0.s_2
                val composer = p2 as g1.n_2
                // Worked mask: with changed = 16, changed and 0x11 is 16, so the branch may skip;
                // with 17 or 0 it never skips.
                val changed = (p3 as Number).toInt()
                // Skip the group when nothing changed and the composer allows skipping.
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    // The list and its strings are rebuilt from the context on every pass that is
                    // not skipped.
                    val accountSettingsList = mutableListOf<SettingPageData>()
                    // Rows are emitted in list order, so delete account always comes before sign
                    // out.
                    accountSettingsList.add(
                        SettingPageData(
                            SettingsItemType.DELETE_ACCOUNT,
                            Res.drawable.delete_icon,
                            AppContextProvider.getContext().getString(Res.string.delete_account)
                        )
                    )
                    accountSettingsList.add(
                        SettingPageData(
                            SettingsItemType.SIGN_OUT,
                            Res.drawable.sign_out_icon,
                            AppContextProvider.getContext().getString(Res.string.sign_out)
                        )
                    )
                    accountSettingsList.forEach { settingGeneralData ->
                        val composerImpl = composer as g1.s_2
                        // Each row gets its own replace group under the same key. endReplaceGroup
                        // must run before SettingItem so that the row's own content sits outside
                        // the group.
                        composerImpl.startReplaceGroup(1443285711)
                        // changed compares the row data with the value stored on the previous pass
                        // at this position.
                        val dataChanged = composerImpl.changed(settingGeneralData)
                        var actionCallback = composerImpl.rememberedValue()
                        // A new callback is built only when the row data changed or the slot still
                        // holds g1.m_2.a. Otherwise the stored instance is reused, and SettingItem
                        // receives the same onClick as before.
                        if (dataChanged || actionCallback === g1.m_2.a) {
                            val callback = SettingStateCallback(
                                settingGeneralData,
                                deleteHandler,
                                signOutHandler,
                                backHandler,
                                10,
                                false
                            )
                            // The callback is stored before use so that the next pass finds it and
                            // skips rebuilding.
                            composerImpl.updateRememberedValue(callback)
                            actionCallback = callback
                        }
                        // The slot is assumed to hold a () -> Unit; anything else stored there
                        // throws ClassCastException here.
                        val onClick = actionCallback as () -> Unit
                        composerImpl.endReplaceGroup()
                        SettingsComponents.SettingItem(settingGeneralData, onClick, composerImpl, 0)
                    }
                }
            }

            else -> {
                // The non-zero branch casts its receiver to g0.c_2, while case 0 casts to e0.s_2;
                // a receiver of the wrong type throws.
                p1 as g0.c_2
                val composer = p2 as g1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    Spacers.VerticalSpacer(30, s1.n_2.a, composer)
                    val title = i0_2.h(composer, Res.string.account_settings)
                    // The body passed here is a fresh case-0 instance carrying the same viewModel
                    // and handlers, which ties both branches to one set of callbacks.
                    SettingsComponents.SettingPageBlocks(
                        title,
                        o1.d_2.d(
                            950789013,
                            AccountSettingsLambda(viewModel, deleteHandler, signOutHandler, backHandler, 0),
                            composer
                        ),
                        composer,
                        48
                    )
                    // This spacer matches the one above, so the block has equal space at top and
                    // bottom.
                    Spacers.VerticalSpacer(30, s1.n_2.a, composer)
                }
            }
        }
    }
}
