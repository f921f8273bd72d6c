package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lambdas.ScreenActionCallback
import app.permission2.PostScreenContent
import app.links.AppUtils as AppResources
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.settings.ScreenNavigationAction
import app.theme.AppTypography.fontFamily as AppFontFamily
import app.theme.AppTypography
import app.time.initialTime
import app.ui.components2.UiHelpers
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp
import app.ui.picker.WheelPicker
import app.ui.screens.UiBase as ScreenScale
import app.ui.textstyles.PickerTextStyles
import app.ui.wheel.CompactWheelPicker
import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.premiumPage.data.ActivePremiumPlanDataModel
import signinui.SignInScreen

/**
 * The kinds of PremiumScreenContent that no file constructs yet or whose constructor is left out:
 * the app-detox sheet's blocked-apps header (11, built by the left-out app-detox ScreenContentLambda;
 * UiHelpers.BlockedAppsSection is not written), the pickers, texts and title rows (0-10, 12), 16, 18
 * and the recover-password header (any other index) (r31-a: their wheel pickers, ClickModifierFactory,
 * SignInScreen and BlockedAppsSection written, AppResources joined to app.links.AppUtils). Nothing
 * constructs this class yet.
 */
class PremiumScreenContentAppKinds(state: MutableState<Any?>, index: Int) : PremiumScreenContent(state, index) {

    @Composable
    private fun renderPlanActionSection() {
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 20.scaledDp, top = 15.scaledDp, end = 20.scaledDp, bottom = 0.scaledDp)
        ) {
            ScreenScale.headerContent(Modifier.align(Alignment.e))
            // This reads and parses the stored JSON on every recomposition of this box.
            val activePlan = AppUtils.fromJson(
                ActivePremiumPlanDataModel::class.java,
                GalvebexSharedPrefs.ACTIVE_PREMIUM_PLAN_DATA
            )
            // No braces, so only the back button depends on there being no active plan. The header
            // above is always shown.
            if (activePlan == null)
                // remember(state) keeps one callback per state instance. index needs no key
                // because it is a constructor val and cannot change.
                ScreenScale.backButton(0.dp, remember(state) { ScreenNavigationAction(state, 12) })
        }
    }

    @Composable
    private fun renderSecondActionButton() {
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 20.scaledDp, top = 15.scaledDp, end = 20.scaledDp, bottom = 0.scaledDp)
        ) {
            ScreenScale.backButton(0.dp, remember(state) { ScreenNavigationAction(state, 16) })
        }
    }

    @Composable
    override fun Content() {
        when (index) {
            5 -> {
                // The two padding calls add up to 20dp at the sides, 28dp on top and 10dp below.
                // The vertical = 0 part adds nothing.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 20.scaledDp, vertical = 0.scaledDp)
                        .padding(top = 28.scaledDp, bottom = 10.scaledDp),
                    verticalAlignment = Alignment.x
                ) {
                    ScreenScale.rowBackButton(0.dp, remember(state) { ScreenActionCallback(state, 22) })

                    // weight(1f) gives the title all the width left after the button and the
                    // trailing spacer.
                    UiHelpers.TitleText(
                        modifier = Modifier.weight(1f),
                        text = stringResource(StringResources.share_on_instagram),
                        fontWeight = FontWeight.SemiBold
                    )

                    // This fixed 27dp keeps the title from reaching the row's end edge.
                    Spacer(modifier = Modifier.size(27.scaledDp))
                }
            }

            0 -> {
                // The value passed in is initialTime() advanced by the state's number. toLong()
                // drops any fraction, so a Float or Double state is truncated.
                WheelPicker(
                    Modifier.height(130.dp),
                    40.dp,
                    null,
                    PickerTextStyles(
                        TextStyle(
                            color = Color.f.copy(alpha = 0.2f),
                            fontSize = 20.scaledSp.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFontFamily
                        ),
                        TextStyle(
                            color = Color.f,
                            fontSize = 20.scaledSp.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFontFamily
                        )
                    ),
                    initialTime().plus(1, (state.value as Number).toLong()),
                    remember(state) { PickerValueChange(state, 0) }
                )
            }

            1 -> {
                // An empty text shows the search_for_apps placeholder in grey instead of a blank
                // line. Any other text is shown in white.
                Text(
                    text = if ((state.value as TextFieldValue).text.isEmpty()) AppResources.getString(
                        StringResources.search_for_apps
                    )
                    else (state.value as TextFieldValue).text,
                    style = AppTypography.e.copy(
                        color = colorResource(
                            if ((state.value as TextFieldValue).text.isEmpty()) ColorResources.color_8E918F
                            else ColorResources.white
                        ),
                        fontSize = 12.scaledSp.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
            }

            2 -> {
                // contentDescription is null, so this icon has no label for accessibility
                // services.
                Icon(
                    painter = painterResource(
                        if (state.value as Boolean) DrawableResources.password_not_visible else DrawableResources.open_eye
                    ),
                    contentDescription = null,
                    tint = colorResource(ColorResources.color_5F6368),
                    modifier = Modifier.width(22.scaledDp)
                        .height(20.scaledDp)
                        .composed(factory = ClickModifierFactory(state, 9))
                )
            }

            3 -> {
                // Indexes 3 and 4 are identical except for the tag handed to ClickModifierFactory
                // (15 or 16).
                Text(
                    text = stringResource(StringResources.no),
                    style = MaterialTheme.typography.e.copy(
                        color = colorResource(ColorResources.approve_terms_title),
                        fontSize = 18.scaledSp.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier.composed(factory = ClickModifierFactory(state, 15))
                )
            }

            4 -> {
                Text(
                    text = stringResource(StringResources.no),
                    style = MaterialTheme.typography.e.copy(
                        color = colorResource(ColorResources.approve_terms_title),
                        fontSize = 18.scaledSp.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier.composed(factory = ClickModifierFactory(state, 16))
                )
            }

            7 -> {
                // When false, nothing is emitted, so the indicator takes no space instead of
                // leaving a gap.
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(30.scaledDp),
                        color = colorResource(ColorResources.white)
                    )
                }
            }

            9 -> {
                // This matches index 0 except for the compact picker, an 18sp selected style with
                // its own weight, and the tag 15 passed to PickerValueChange.
                CompactWheelPicker(
                    Modifier.height(130.dp),
                    40.dp,
                    null,
                    PickerTextStyles(
                        TextStyle(
                            color = Color.f.copy(alpha = 0.2f),
                            fontSize = 20.scaledSp.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFontFamily
                        ),
                        TextStyle(
                            color = Color.f,
                            fontSize = 18.scaledSp.sp,
                            fontWeight = FontWeight.Black,
                            fontFamily = AppFontFamily
                        )
                    ),
                    initialTime().plus(1, (state.value as Number).toLong()),
                    remember(state) { PickerValueChange(state, 15) }
                )
            }

            10 -> {
                // The composed modifier sits outside the padding, so whatever it adds covers the
                // full padded area, text plus 10dp on each side. Putting padding first would
                // shrink it to the text alone.
                Text(
                    text = stringResource(StringResources.ok),
                    style = MaterialTheme.typography.e.copy(
                        color = colorResource(ColorResources.approve_terms_title),
                        fontSize = 18.scaledSp.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier
                        .composed { PostScreenContent(state, 5).invoke(this, androidx.compose.runtime.currentComposer, 0) as Modifier }
                        .padding(10.scaledDp)
                )
            }

            6 -> {
                // ifEmpty gives the same placeholder rule as the other text branches, just written
                // differently.
                Text(
                    text = ((state.value as TextFieldValue).text.ifEmpty {
                        AppResources.getString(
                            StringResources.search
                        )
                    }),
                    style = AppTypography.e.copy(
                        color = colorResource(
                            if ((state.value as TextFieldValue).text.isEmpty()) ColorResources.color_8E918F
                            else ColorResources.white
                        ),
                        fontSize = 16.scaledSp.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
            }

            8 -> {
                // This has the same layout as index 5, with tag 24 instead of 22 and the contacts
                // title.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 20.scaledDp, vertical = 0.scaledDp)
                        .padding(top = 28.scaledDp, bottom = 10.scaledDp),
                    verticalAlignment = Alignment.x
                ) {
                    ScreenScale.rowBackButton(0.dp, remember(state) { ScreenActionCallback(state, 24) })
                    UiHelpers.TitleText(
                        modifier = Modifier.weight(1f),
                        text = stringResource(StringResources.contacts),
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(modifier = Modifier.size(27.scaledDp))
                }
            }

            11 -> {
                // Order inside the sheet is handle, title row, description, then the blocked-apps
                // list. The spacers set the fixed gaps between them.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.scaledDp),
                    horizontalAlignment = Alignment.A
                ) {
                    UiHelpers.TopHandleBar()
                    Spacer(modifier = Modifier.height(14.scaledDp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.f,
                        verticalAlignment = Alignment.x
                    ) {
                        Text(
                            text = stringResource(StringResources.blocked_apps),
                            style = AppTypography.e.copy(
                                color = colorResource(ColorResources.white),
                                fontSize = 20.scaledSp.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFontFamily,
                                textAlign = TextAlign.Start
                            )
                        )
                    }
                    Spacer(modifier = Modifier.height(9.scaledDp))

                    Text(
                        text = stringResource(StringResources.blocked_apps_desc),
                        style = AppTypography.e.copy(
                            color = colorResource(ColorResources.color_8E918F),
                            fontSize = 15.scaledSp.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFontFamily,
                            textAlign = TextAlign.Start
                        ),
                        modifier = Modifier.fillMaxWidth()
                    )

                    Spacer(modifier = Modifier.height(15.scaledDp))

                    // The same MutableState is passed on, so this section can read or replace the
                    // value this instance renders.
                    UiHelpers.BlockedAppsSection(state)

                    Spacer(modifier = Modifier.height(19.scaledDp))
                }
            }

            12 -> {
                // This is the same placeholder rule as index 1, with a different string and size
                // and MaterialTheme typography.
                Text(
                    (if ((state.value as TextFieldValue).text.isEmpty()) AppResources.getString(
                        StringResources.enter_session_name
                    )
                    else (state.value as TextFieldValue).text),
                    style = MaterialTheme.typography.e.copy(
                        color = colorResource(
                            if ((state.value as TextFieldValue).text.isEmpty()) ColorResources.color_8E918F
                            else ColorResources.white
                        ),
                        fontSize = 15.scaledSp.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
            }

            16 -> {
                // Unlike the other back-button branches, this one can render without a back button
                // when a plan is stored.
                renderPlanActionSection()
            }

            18 -> {
                renderSecondActionButton()
            }

            13, 14, 15, 17, 19, 20, 21 -> super.Content()

            else -> {
                // This also catches negative indexes and any number above 21.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = 20.scaledDp, top = 15.scaledDp, end = 20.scaledDp, bottom = 0.scaledDp)
                ) {
                    Text(
                        text = stringResource(StringResources.recover_password),
                        style = AppTypography.e.copy(
                            color = colorResource(ColorResources.white),
                            fontSize = 20.scaledSp.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier.align(Alignment.e)
                    )

                    // This branch builds its back-button callback with SignInScreen rather than
                    // ScreenNavigationAction, passing 0.
                    ScreenScale.backButton(0.dp, remember(state) { SignInScreen(state, 0) })
                }
            }
        }
    }
}
