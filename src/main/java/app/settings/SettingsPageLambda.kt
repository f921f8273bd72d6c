/*
 * Renders the general and about sections of the settings page through one lambda class switched by
 * caseIndex. Case 1 draws a spacer and a block titled with the general string whose body is a new
 * instance with case 0. Any index other than 0, 1 and 2 does the same with the about string and
 * case 2. Case 0 lists the language, share, rate and support rows, and case 2 lists the privacy
 * and terms rows. Every row gets a SettingItemClickAction remembered in the composer and carries
 * coinsHost.
 */
package app.settings

import app.context.AppContextHolder as AppContextProvider
import java.util.Locale
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.settingsPage.data.SettingPageData
import org.syretec.galvebex.R as Res
import settingspage.SettingsSession
import app.settings.menu.SettingsItemType
import settingsviews.SettingsComponents
import spacing.Spacers
import app.ui.components2.i0_2

/**
 * viewModel is never read here; it is only copied into the nested lambdas. coinsHost reaches every
 * row's click action.
 */
class SettingsPageLambda(
    val viewModel: SettingsSession,
    val coinsHost: i.h_2,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> {
                p1 as e0.s_2
                val composer = p2 as g1.n_2
                // Worked mask: changed = 16 gives 16 and 0x11 = 16, which allows a skip; 17 or 0
                // never skip.
                val changed = (p3 as Number).toInt()
                // Skip the group when nothing changed and the composer allows skipping.
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    GalvebexSharedPrefs.APP_PREVIOUS_LANGUAGE
                    bp.a.b()
                    GalvebexSharedPrefs.APP_LANGUAGE
                    bp.a.b()
                    val settingsList = mutableListOf<SettingPageData>()
                    // The language row exists only when the stored previous language is not "en".
                    // If it is "en", the list starts with share and has three rows instead of
                    // four.
                    val isChangeLanguageEnabled =
                        GalvebexSharedPrefs.APP_PREVIOUS_LANGUAGE != "en"

                    if (isChangeLanguageEnabled) {
                        // The row offers a toggle. With previous "de" and current "en" the target
                        // is "de"; with current "de" the target is "en".
                        val targetLanguage =
                            if (GalvebexSharedPrefs.APP_LANGUAGE == "en") GalvebexSharedPrefs.APP_PREVIOUS_LANGUAGE else "en"
                        // getDisplayLanguage(locale) names the target language in that language
                        // itself, so "fr" shows as "français" whatever the current locale is.
                        val locale = Locale(targetLanguage)
                        settingsList.add(
                            SettingPageData(
                                SettingsItemType.CHANGE_LANGUAGE,
                                Res.drawable.ic_language,
                                AppContextProvider.getContext().getString(Res.string.change_language_to) +
                                        " " +
                                        locale.getDisplayLanguage(locale),
                                true
                            )
                        )
                    }
                    // Share, rate and support always follow, in this order, after the optional
                    // language row.
                    settingsList.add(
                        SettingPageData(
                            SettingsItemType.SHARE_APP,
                            Res.drawable.share_icon_galvebex,
                            AppContextProvider.getContext().getString(Res.string.share_galvebex),
                            true
                        )
                    )
                    settingsList.add(
                        SettingPageData(
                            SettingsItemType.RATE_US,
                            Res.drawable.rate_us_icon_galvebex,
                            AppContextProvider.getContext().getString(Res.string.rate_us),
                            true
                        )
                    )
                    settingsList.add(
                        SettingPageData(
                            SettingsItemType.SUPPORT,
                            Res.drawable.support_icon_galvebex,
                            AppContextProvider.getContext().getString(Res.string.support),
                            true
                        )
                    )
                    // Each row gets its own replace group under the same key, closed before
                    // SettingItem renders the row.
                    settingsList.forEach { settingGeneralData ->
                        val composerImpl = composer as g1.s_2
                        composerImpl.startReplaceGroup(1443144648)
                        // The non-short-circuit or makes both changed checks run on every pass, so
                        // the number of checks per pass stays the same.
                        val inputsChanged = composerImpl.changed(settingGeneralData) or composerImpl.changedInstance(coinsHost)
                        var actionCallback = composerImpl.rememberedValue()
                        // A new click action is built when the row data or the coinsHost instance
                        // changed, or when the slot still holds g1.m_2.a; otherwise the stored one
                        // is reused.
                        if (inputsChanged || actionCallback === g1.m_2.a) {
                            // The trailing 0 marks rows from this general list; the about list
                            // passes 1 instead.
                            actionCallback = SettingItemClickAction(settingGeneralData, coinsHost, 0)
                            composerImpl.updateRememberedValue(actionCallback)
                        }
                        // The slot must hold a () -> Unit, or this cast throws.
                        val onClick = actionCallback as () -> Unit
                        composerImpl.endReplaceGroup()
                        SettingsComponents.SettingItem(settingGeneralData, onClick, composerImpl, 0)
                    }
                }
            }

            // Case 1 draws the general block with a spacer above only; no spacer follows it.
            1 -> {
                p1 as g0.c_2
                val composer = p2 as g1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    Spacers.VerticalSpacer(30, s1.n_2.a, composer)
                    // The body is a fresh case-0 instance with the same viewModel and coinsHost,
                    // so the general rows get the host passed to this block.
                    SettingsComponents.SettingPageBlocks(
                        i0_2.h(composer, Res.string.general),
                        o1.d_2.d(843455603, SettingsPageLambda(viewModel, coinsHost, 0), composer),
                        composer,
                        48
                    )
                }
            }

            // Case 2 holds the fixed about rows, with no conditional entries, so it always emits
            // privacy and then terms.
            2 -> {
                p1 as e0.s_2
                val composer = p2 as g1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val settingsList = mutableListOf<SettingPageData>()

                    settingsList.add(
                        SettingPageData(
                            SettingsItemType.PRIVACY,
                            Res.drawable.privacy_policy_icon_galvebex,
                            AppContextProvider.getContext().getString(Res.string.privacy_policy_text),
                            true
                        )
                    )

                    settingsList.add(
                        SettingPageData(
                            SettingsItemType.TERMS,
                            Res.drawable.long_sentence_icon,
                            AppContextProvider.getContext().getString(Res.string.terms_of_usage_text),
                            true
                        )
                    )
                    settingsList.forEach { settingGeneralData ->
                        val composerImpl = composer as g1.s_2
                        composerImpl.startReplaceGroup(1443247497)
                        // The same combined check as in case 0: a new coinsHost instance also
                        // forces new click actions.
                        val inputsChanged = composerImpl.changed(settingGeneralData) or composerImpl.changedInstance(coinsHost)
                        var actionCallback = composerImpl.rememberedValue()
                        if (inputsChanged || actionCallback === g1.m_2.a) {
                            // The trailing 1 separates these about rows from the general rows,
                            // which pass 0.
                            actionCallback = SettingItemClickAction(settingGeneralData, coinsHost, 1)
                            composerImpl.updateRememberedValue(actionCallback)
                        }
                        val onClick = actionCallback as () -> Unit
                        composerImpl.endReplaceGroup()
                        SettingsComponents.SettingItem(settingGeneralData, onClick, composerImpl, 0)
                    }
                }
            }

            else -> {
                // Every caseIndex other than 0, 1 and 2 lands here and draws the about block.
                p1 as g0.c_2
                val composer = p2 as g1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    Spacers.VerticalSpacer(30, s1.n_2.a, composer)
                    // The about body is a fresh case-2 instance, mirroring how case 1 wraps case
                    // 0.
                    SettingsComponents.SettingPageBlocks(
                        i0_2.h(composer, Res.string.about),
                        o1.d_2.d(-872142988, SettingsPageLambda(viewModel, coinsHost, 2), composer),
                        composer,
                        48
                    )
                }
            }
        }
    }
}
