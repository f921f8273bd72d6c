/*
 * Lays out the settings screen inside a scaffold and attaches two confirm dialogs, a generic
 * dialog, an info dialog and the system bar setup to it. showDeleteDialog, showSignOutDialog and
 * showInfo are passed both to SettingsScaffoldContent and to the matching dialogs, so the scaffold
 * content and the dialogs use the same objects. Each dialog callback is kept in the composer's
 * remembered slot inside its own replace group. Only the delete confirm is keyed, on the viewModel
 * instance.
 */
package app.settings

import app.lambdas.ScreenActionCallback as StateCallback
import app.lambdas.ScreenActionCallback as DialogStateCallback
import app.lambdas.GalvebexActionFunction as StateViewModelCallback
import g1.a1_2
import app.screen.dimen.ScreenScale as Dimens
import infodialog.InfoDialogs
import app.features.LandingPageContent
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import org.syretec.galvebex.R as Res
import settingscontent.SettingsScaffoldContent
import settingspage.SettingsSession
import settingsviews.SettingsComponents
import systembars.SystemBars
import app.ui.components2.e0_2
import app.ui.components2.i0_2
import app.nav.t2

/**
 * Content is emitted in this order: the scaffold with its top bar, the delete dialog, the sign-out
 * dialog, the generic dialog, the info dialog, and finally the system bar setup. Named after its
 * file: the object SettingsContentLambda (the page's composable singletons) holds the other name.
 */
class SettingsContentLambda2(
    val showDeleteDialog: a1_2,
    val viewModel: SettingsPageViewModel,
    val showSignOutDialog: a1_2,
    val showDialog: a1_2,
    val showInfo: a1_2,
    val navigator: i.h_2,
    val showBars: Boolean,
    val landingViewModel: LandingPageViewModel,
    val scaffoldState: d.h_2,
    val isDarkTheme: Boolean,
    val sessionState: SettingsSession,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The cast only checks the receiver's type and throws on any other; the value is not used
        // afterwards.
        p1 as androidx.compose.foundation.layout.b_2
        val composer = p2 as g1.n_2
        val changed = (p3 as Number).toInt()
        // Skip the group when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
            (composer as g1.s_2).skipToGroupEnd()
        } else {
            // The container modifier is built from Dimens.responsiveDp(16) and responsiveDp(0), so
            // it scales with the screen scale.
            val containerModifier = androidx.compose.foundation.layout.a.j(
                androidx.compose.foundation.layout.c_2.c,
                Dimens.responsiveDp(16),
                Dimens.responsiveDp(0)
            )
            val containerColor = z1.t_2.i
            // The top bar wraps a LandingPageContent built on landingViewModel, the only place
            // that view model is used.
            val topBar = o1.d_2.d(-2077927133, LandingPageContent(landingViewModel, 12), composer)
            // The scaffold body is a SettingsScaffoldContent that gets the scaffold state, the
            // dialog flags, the navigator, the session state and the theme flag.
            t2.a(
                containerModifier, null, topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L,
                containerColor, 0L,
                o1.d_2.d(
                    103936156,
                    SettingsScaffoldContent(
                        scaffoldState,
                        showInfo,
                        showDeleteDialog,
                        showSignOutDialog,
                        navigator,
                        sessionState,
                        isDarkTheme
                    ),
                    composer
                ),
                composer, 390, 12779520, 98298
            )

            val deleteTitle = i0_2.h(composer, Res.string.sure_want_to_delete_account)
            val composerImpl = composer as g1.s_2
            composerImpl.startReplaceGroup(566635373)
            // changedInstance compares the viewModel reference with the one stored last pass, so a
            // new view model instance forces a new confirm callback.
            val viewModelChanged = composerImpl.changedInstance(viewModel)
            var onConfirmDelete = composerImpl.rememberedValue()
            val empty = g1.m_2.a
            // empty is read once and reused by all three remembered-slot checks in this method.
            if (viewModelChanged || onConfirmDelete === empty) {
                // The delete confirm captures both showDeleteDialog and viewModel, so it must be
                // rebuilt when viewModel changes.
                onConfirmDelete = StateViewModelCallback(19, showDeleteDialog, viewModel)
                composerImpl.updateRememberedValue(onConfirmDelete)
            }
            val deleteConfirm = onConfirmDelete as () -> Unit
            composerImpl.endReplaceGroup()
            SettingsComponents.ConfirmDialog(deleteTitle, showDeleteDialog, deleteConfirm, composerImpl, 48)

            val signOutTitle = i0_2.h(composerImpl, Res.string.sure_want_to_sign_out)
            composerImpl.startReplaceGroup(566646824)
            var onConfirmSignOut = composerImpl.rememberedValue()
            // Unlike the delete confirm, this check has no changed test. The callback made on
            // first composition is reused on every later pass.
            if (onConfirmSignOut === empty) {
                onConfirmSignOut = StateCallback(showSignOutDialog, 29)
                composerImpl.updateRememberedValue(onConfirmSignOut)
            }
            val signOutConfirm = onConfirmSignOut as () -> Unit
            composerImpl.endReplaceGroup()
            SettingsComponents.ConfirmDialog(signOutTitle, showSignOutDialog, signOutConfirm, composerImpl, 432)

            composerImpl.startReplaceGroup(566655154)
            var onDismissDialog = composerImpl.rememberedValue()
            // As with sign-out, this callback is created once, when the slot is empty, and is not
            // rebuilt afterwards.
            if (onDismissDialog === empty) {
                onDismissDialog = DialogStateCallback(showDialog, 0)
                composerImpl.updateRememberedValue(onDismissDialog)
            }
            val dismissDialog = onDismissDialog as () -> Unit
            composerImpl.endReplaceGroup()
            // The generic dialog gets showDialog together with the remembered dismiss callback
            // built from that same object.
            e0_2.c(showDialog, dismissDialog, composerImpl, 54)

            // The info dialog is driven only by showInfo and needs no remembered callback.
            InfoDialogs.InfoDialog(showInfo, composerImpl, 6)
            // The system bar setup runs last and is the only place showBars is used.
            SystemBars.Configure(navigator, showBars, null, 0L, composerImpl, 0, 12)
        }
    }
}
