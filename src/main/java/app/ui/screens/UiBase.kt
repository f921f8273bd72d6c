package app.ui.screens

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.IconResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.ui.ToastUtils
import g1.runComposable

/**
 * The screen parts that many screens share: backgrounds, back and close buttons, the app's small
 * icons, and turning an app icon into a bitmap. Functions taking a composer and a changed mask are
 * the compiled form that compiled screens call (bits of `defaults` leave a parameter at its
 * default); the others are plain composables. Sizes and paddings are in dp.
 */
open class UiBase(@JvmField val type: Int) {

    companion object {
        /** The onboarding page's "Skip" link, shown when [visible]; a tap calls [onSkipClicked]. */
        @JvmStatic
        @Composable
        fun ClickableButtonPlaceholder(visible: Boolean, onSkipClicked: () -> Unit) {
            if (visible) {
                Text(
                    stringResource(StringResources.skip), color = androidx.compose.ui.graphics.Color.White,
                    modifier = Modifier.clickable(onClick = onSkipClicked).padding(16.dp),
                )
            }
        }

        /** The backdrop of the contacts permission box (the page background). */
        @JvmStatic
        fun boxDecoration(composer: Composer, changed: Int) {
            composer.runContent {
                androidx.compose.foundation.layout.Box(Modifier.fillMaxSize().background(colorResource(ColorResources.page_bg)))
            }
        }


        /**
         * Draws [drawable] into a new [width] x [height] bitmap; null when a side is not positive
         * or the bitmap cannot be made.
         */
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap? {
            if (width <= 0 || height <= 0) return null
            return try {
                if (drawable is BitmapDrawable && drawable.bitmap != null) {
                    Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
                } else {
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    val bounds = drawable.copyBounds()
                    drawable.setBounds(0, 0, width, height)
                    drawable.draw(canvas)
                    drawable.bounds = bounds
                    bitmap
                }
            } catch (e: RuntimeException) {
                null
            }
        }

        /**
         * Tells the user [messageRes]. The callers run without an activity at hand, and an
         * application context cannot host a dialog, so the message is shown as a toast.
         */
        @JvmStatic
        fun showAlertDialog(messageRes: Int) = ToastUtils.showToast(messageRes)

        /** A screen's top row: the back arrow, [padding] in from the start, calling [onBack]. */
        @JvmStatic
        fun Header(padding: Float, onBack: Function0<*>, composer: Composer, changed: Int) {
            composer.runContent {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = padding.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    backIconButton(0f, onBack)
                }
            }
        }

        /** The upgrade banner's background picture, stretched over [modifier]'s bounds. */
        @Composable
        fun BannerBackground(modifier: Modifier = Modifier) {
            Image(
                painterResource(DrawableResources.bg_upgrade_btn), contentDescription = null,
                modifier = modifier, contentScale = ContentScale.FillBounds,
            )
        }

        /** The drawable [iconRes] at [size] dp. */
        @Composable
        fun DrawableIcon(iconRes: Int, size: Float) {
            Icon(iconRes, size, Modifier)
        }

        /** [label] with the edit pencil after it; the row calls [onClick]. */
        @JvmStatic
        fun nameEditRow(label: String, onClick: Function0<*>, composer: Composer, changed: Int) {
            composer.runContent {
                Row(
                    modifier = Modifier.clickable { onClick() },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(label, style = whiteText(16))
                    Spacer(Modifier.width(ScreenScale.scaledDp(8).dp))
                    Icon(DrawableResources.pencil, ScreenScale.scaledDp(16), Modifier)
                }
            }
        }

        /** The verified badge; bit 0 of [defaults] leaves the modifier, bit 1 the size (20). */
        @JvmStatic
        fun verificationIcon(modifier: Modifier?, size: Int, composer: Composer, changed: Int, defaults: Int) {
            composer.runContent { Icon(DrawableResources.ic_verification, sizeOf(size, defaults, 2, 20), modifierOf(modifier, defaults)) }
        }

        /** The strict-mode PIN entry over [state] (a TextFieldValue), drawn as the set-PIN sheet's field. */
        @JvmStatic
        fun otpEntry(state: androidx.compose.runtime.MutableState<*>, composer: Composer, changed: Int) = composer.runComposable(changed) {
            @Suppress("UNCHECKED_CAST")
            password.SecretField(state as androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>, StringResources.pin)
        }

        /**
         * A one-time-code field of [count] digits over [otp] (r33-c, written from the first
         * commit's app.actions.ComposeContentLambda variant 0): each edit of at most [count] digits
         * goes to [onOtpChanged] with the new text and whether all [count] digits are filled; the
         * field shows an error while [isOtpError] holds true.
         */
        @JvmStatic
        fun otpInput(
            modifier: Modifier, otp: String, count: Int, isOtpError: androidx.compose.runtime.MutableState<*>,
            onOtpChanged: Function2<String, Boolean, *>, composer: Composer, changed: Int,
        ) = composer.runComposable(changed) {
            androidx.compose.material3.OutlinedTextField(
                value = otp,
                onValueChange = { text ->
                    if (text.length <= count && text.all { it.isDigit() }) onOtpChanged.invoke(text, text.length == count)
                },
                modifier = modifier,
                isError = isOtpError.value == true,
                singleLine = true,
                keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
                    keyboardType = androidx.compose.ui.text.input.KeyboardType.NumberPassword,
                ),
            )
        }

        /**
         * The toolbar's icon, badge and menu slots in the compiled (changed, composer, modifier) form
         * that app.landing.lambdas.ToolbarActionLambda kinds 2, 3 and 4 call (written from that
         * first-commit caller): each slot takes its [modifier]'s place; nothing in the first commit
         * gives the slots any content, so they draw none of their own.
         */
        @JvmStatic
        fun ToolbarIconContent(changed: Int, composer: Composer, modifier: Modifier) =
            composer.runComposable(changed) { androidx.compose.foundation.layout.Box(modifier) }

        /** The toolbar's badge slot (ToolbarActionLambda kind 3), as [ToolbarIconContent]. */
        @JvmStatic
        fun ToolbarBadgeContent(changed: Int, composer: Composer, modifier: Modifier) =
            composer.runComposable(changed) { androidx.compose.foundation.layout.Box(modifier) }

        /** The toolbar's menu slot (ToolbarActionLambda kind 4), as [ToolbarIconContent]. */
        @JvmStatic
        fun ToolbarMenuContent(changed: Int, composer: Composer, modifier: Modifier) =
            composer.runComposable(changed) { androidx.compose.foundation.layout.Box(modifier) }

        /** The upload icon; bit 0 of [defaults] leaves the modifier. */
        @JvmStatic
        fun uploadIcon(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
            composer.runContent { Icon(DrawableResources.ic_upload, ScreenScale.scaledDp(24), modifierOf(modifier, defaults)) }
        }

        /** The drawable [iconRes] at [size] dp; bit 1 of [defaults] leaves the size at 24. */
        @JvmStatic
        fun icon(iconRes: Int, size: Float, composer: Composer, changed: Int, defaults: Int) {
            val iconSize = if (defaults and 2 != 0 || size <= 0f) ScreenScale.scaledDp(24) else size
            composer.runContent { Icon(iconRes, iconSize, Modifier) }
        }

        /** The app's first-run background, filling the screen. */
        @JvmStatic
        fun initBackground(composer: Composer, changed: Int) {
            composer.runContent {
                Image(
                    painterResource(IconResources.galvebex_init_bg), contentDescription = null,
                    modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop,
                )
            }
        }

        /** The "Add friends" button: the icon and the label on a rounded action-coloured pill. */
        @JvmStatic
        fun addFriendsButton(onClick: Function0<*>, composer: Composer, changed: Int) {
            composer.runContent {
                Row(
                    modifier = Modifier
                        .background(colorResource(ColorResources.main_action_button), RoundedCornerShape(50))
                        .clickable { onClick() }
                        .padding(horizontal = ScreenScale.scaledDp(16).dp, vertical = ScreenScale.scaledDp(8).dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(DrawableResources.ic_add_friends, ScreenScale.scaledDp(20), Modifier)
                    Spacer(Modifier.width(ScreenScale.scaledDp(6).dp))
                    Text(stringResource(StringResources.add_friends), style = whiteText(14))
                }
            }
        }

        /** The drawable [iconRes] at [size] dp; bit 1 of [defaults] leaves the size at 24. */
        @JvmStatic
        fun sizedIconImage(iconRes: Int, size: Float, composer: Composer, changed: Int, defaults: Int) = icon(iconRes, size, composer, changed, defaults)

        /**
         * The green round tick at [size] dp with [padding] dp around it; bits 0 and 1 of
         * [defaults] leave them at 20 and 0.
         */
        @JvmStatic
        fun greenTickIcon(size: Int, padding: Int, composer: Composer, changed: Int, defaults: Int) {
            val space = if (defaults and 2 != 0) 0 else padding
            composer.runContent {
                Icon(DrawableResources.ic_green_round_tick, sizeOf(size, defaults, 1, 20), Modifier.padding(ScreenScale.scaledDp(space).dp))
            }
        }

        /** The drawable [iconRes] at 24 dp with 8 dp around it. */
        @JvmStatic
        fun paddedIcon(iconRes: Int, changed: Int, composer: Composer) {
            composer.runContent { Icon(iconRes, ScreenScale.scaledDp(24), Modifier.padding(ScreenScale.scaledDp(8).dp)) }
        }

        /** The drawable [iconRes] at 24 dp. */
        @JvmStatic
        fun iconImage(iconRes: Int, changed: Int, composer: Composer) {
            composer.runContent { Icon(iconRes, ScreenScale.scaledDp(24), Modifier) }
        }

        /** The Instagram logo; bit 0 of [defaults] leaves the modifier, bit 1 the size (24). */
        @JvmStatic
        fun instagramIcon(modifier: Modifier?, size: Int, composer: Composer, changed: Int, defaults: Int) {
            composer.runContent { Icon(DrawableResources.ic_instgram_without_bg, sizeOf(size, defaults, 2, 24), modifierOf(modifier, defaults)) }
        }

        /** The back arrow, [padding] in from the start, calling [onClick]. */
        @Composable
        @JvmStatic
        @JvmName("backButton")
        fun backButton(padding: Dp, onClick: Function0<*>) {
            backIconButton(padding.value, onClick)
        }

        /** The back arrow in a title row, [padding] in from the start, calling [onClick]. */
        @Composable
        fun rowBackButton(padding: Dp, onClick: Function0<*>) {
            backIconButton(padding.value, onClick)
        }

        @JvmStatic
        fun backIconButton(padding: Float, onClick: Function0<*>, composer: Composer, changed: Int) {
            composer.runContent { backIconButton(padding, onClick) }
        }

        /** The round close button, [padding] in from the start, calling [onClick]. */
        @JvmStatic
        fun closeButton(padding: Float, onClick: Function0<*>, composer: Composer, changed: Int) {
            composer.runContent {
                Icon(DrawableResources.ic_close_button, ScreenScale.scaledDp(32), Modifier.padding(start = padding.dp).clickable { onClick() })
            }
        }

        /** The app logo with the premium mark, at the top of the premium page. */
        @Composable
        fun headerContent(modifier: Modifier) {
            Image(
                painterResource(DrawableResources.galvebex_logo_with_premium), contentDescription = null,
                modifier = modifier.width(ScreenScale.scaledDp(150).dp),
            )
        }

        /** The referral page's background picture, filling the screen below [padding] dp. */
        @JvmStatic
        fun referralBackground(padding: Float, composer: Composer, changed: Int) {
            composer.runContent {
                Image(
                    painterResource(DrawableResources.bg_raferral_page), contentDescription = null,
                    modifier = Modifier.fillMaxSize().padding(top = padding.dp), contentScale = ContentScale.Crop,
                )
            }
        }

        /** The app icon at [size] dp (24 when 0). */
        @JvmStatic
        fun pageIcon(size: Float, composer: Composer, changed: Int) = drawIcon(DrawableResources.ic_galvebex, size, composer)

        /** The red dot that marks something new, at [size] dp (24 when 0). */
        @JvmStatic
        fun redDotIcon(size: Float, composer: Composer, changed: Int) = drawIcon(DrawableResources.ic_red_dot_with_border, size, composer)

        /** The glowing coin at [size] dp (24 when 0). */
        @JvmStatic
        fun singleCoinIcon(size: Float, composer: Composer, changed: Int) = drawIcon(DrawableResources.ic_single_coin, size, composer)

        /** The coin without its glow at [size] dp (24 when 0). */
        @JvmStatic
        fun singleCoinNoGlow(size: Float, composer: Composer, changed: Int) = drawIcon(DrawableResources.ic_single_coin_without_glow, size, composer)

        /** The sign-in pages' background picture, filling the screen. */
        @Composable
        fun signInBackground() {
            Image(
                painterResource(DrawableResources.sign_in_bg), contentDescription = null,
                modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop,
            )
        }

        /**
         * Box [index] of a one-time-code entry: the digit of [text] at [index] (empty past the
         * end), its border white where the next digit goes.
         */
        @JvmStatic
        fun otpDigitBox(index: Int, changed: Int, composer: Composer, text: String) {
            composer.runContent {
                val current = index == text.length
                Text(
                    text.getOrNull(index)?.toString() ?: "",
                    Modifier.width(ScreenScale.scaledDp(40).dp)
                        .border(1.dp, if (current) Color.White else Color.Gray, RoundedCornerShape(8.dp))
                        .padding(vertical = 8.dp),
                    style = whiteText(20),
                    textAlign = TextAlign.Center,
                )
            }
        }

        private fun drawIcon(iconRes: Int, size: Float, composer: Composer) {
            composer.runContent { Icon(iconRes, if (size > 0f) size else ScreenScale.scaledDp(24), Modifier) }
        }

        private fun sizeOf(size: Int, defaults: Int, bit: Int, default: Int): Float =
            ScreenScale.scaledDp(if (defaults and bit != 0 || size <= 0) default else size)

        private fun modifierOf(modifier: Modifier?, defaults: Int): Modifier =
            if (defaults and 1 != 0 || modifier == null) Modifier else modifier

        @Composable
        private fun Icon(iconRes: Int, size: Float, modifier: Modifier) {
            Image(painterResource(iconRes), contentDescription = null, modifier = modifier.size(size.dp))
        }

        @Composable
        private fun whiteText(size: Int) = TextStyle(
            color = colorResource(ColorResources.white),
            fontSize = ScreenScale.scaledSp(size).sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
