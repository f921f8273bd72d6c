/*
 * Wraps Android platform calls in one stateless singleton, so each method can be called on its own
 * and in any order. Most methods forward straight to a platform API. The rest add version checks,
 * fallback estimates or guards before they act. Receiver registration, VPN service control and
 * channel creation get the permission, context and notification manager from shared holders and
 * keep no references of their own. Failures are handled per method: some throw, and the VPN path
 * logs and returns.
 */
package app.animation

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Icon
import android.media.AudioAttributes
import android.net.VpnService
import android.os.Build
import android.os.Handler
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.view.textclassifier.TextClassification
import app.autofill.AutofillSession
import app.autofill.AutofillValueAccess
import app.autofill.AutofillValueMap
import app.bound.BoundType
import app.bound.BoundValueInt
import app.compat.PendingIntentApi34
import app.context.AppContextHolder
import app.graphics.BitmapConfigCompat
import logging.LoggerHolder
import app.permissions.PermissionCompat
import app.res.NotificationManagerHolder
import app.ui.components2.IconProvider
import notify.AlertConfig
import org.syretec.galvebex.features.vpnService.MyVpnService

object ApiCompat {
    fun toAdaptiveIcon(bitmap: Bitmap): Icon = Icon.createWithAdaptiveBitmap(bitmap)

    /**
     * Copies colorMode bits, not screen layout bits. For the wide-gamut mask and then the HDR
     * mask, when configuration2's bits differ from configuration1's, configuration2's bits are
     * ORed into toWhat. Bits are only added, so a bit already set in toWhat stays set even when
     * configuration2 has it clear.
     */
    fun copyScreenLayoutBits(configuration1: Configuration, configuration2: Configuration, toWhat: Configuration) {
        val shouldCopy = configuration1.colorMode and Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK
        val shouldCopy2 = configuration2.colorMode and Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK
        if (shouldCopy != shouldCopy2) {
            toWhat.colorMode = toWhat.colorMode or shouldCopy2
        }
        val shouldCopy3 = configuration1.colorMode and Configuration.COLOR_MODE_HDR_MASK
        val shouldCopy4 = configuration2.colorMode and Configuration.COLOR_MODE_HDR_MASK
        if (shouldCopy3 != shouldCopy4) {
            toWhat.colorMode = toWhat.colorMode or shouldCopy4
        }
    }

    /**
     * Throws IllegalStateException for a recycled bitmap. Otherwise it returns the platform
     * allocation count, and only if that call throws does it estimate width times height times
     * bytes per pixel.
     */
    fun getBitmapAllocationSize(bitmap: Bitmap): Int {
        check(!bitmap.isRecycled) { "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.getWidth()} x ${bitmap.getHeight()}] + ${bitmap.getConfig()}" }
        return try {
            bitmap.getAllocationByteCount()
        } catch (e: Exception) {
            val width = bitmap.getWidth()
            val height = bitmap.getHeight()
            val config = bitmap.getConfig()
            // Bytes per pixel are 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for the config
            // from BitmapConfigCompat.rgbaF16() on API 26+, and 4 otherwise, so a 100 x 50 RGB_565
            // bitmap gives 10,000.
            width * height * if (config == Bitmap.Config.ALPHA_8) {
                1
            } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                2
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == BitmapConfigCompat.rgbaF16()) {
                8
            } else {
                4
            }
        }
    }

    fun getViewAutofillId(view: View): AutofillId? {
        return view.getAutofillId()
    }

    fun getHorizontalScrollFactor(configuration: ViewConfiguration): Float = configuration.scaledHorizontalScrollFactor
    fun getHorizontalScrollFactorCompat(configuration: ViewConfiguration): Float = configuration.scaledHorizontalScrollFactor
    fun getVerticalScrollFactor(configuration: ViewConfiguration): Float = configuration.scaledVerticalScrollFactor
    fun getVerticalScrollFactorCompat(configuration: ViewConfiguration): Float = configuration.scaledVerticalScrollFactor
    /**
     * Below API 26 both hardware checks return false before BitmapConfigCompat.hardware() is
     * called, because && short-circuits.
     */
    fun isHardwareConfig(config: Bitmap.Config?): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == BitmapConfigCompat.hardware()
    fun isHardwareConfigCompat(config: Bitmap.Config?): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == BitmapConfigCompat.hardware()

    /**
     * Walks every key of sparseArray only when the session map has entries; an empty map returns
     * before any value is extracted.
     */
    fun fillAutofillValues(autofillSession: AutofillSession, sparseArray: SparseArray<Any?>) {
        if (autofillSession.map.entries.isEmpty()) {
            return
        }
        val size: Int = sparseArray.size()
        for (i in 0 until size) {
            val keyAt: Int = sparseArray.keyAt(i)
            // Each raw value is converted through AutofillValueAccess before its type is tested,
            // and text values pass only for keys that have no entry in the session map.
            val extractValue: AutofillValue = AutofillValueAccess.extractValue(sparseArray.get(keyAt))
            if (extractValue.isText()) {
                val valueMap: AutofillValueMap = autofillSession.map
                extractValue.getTextValue().toString()
                // A registered entry cannot take the text value
                if (valueMap.entries.get(keyAt) != null) {
                    throw ClassCastException()
                }
            } else if (extractValue.isDate()) {
                throw NotImplementedError(
                    "An operation is not implemented: " + "b/138604541: Add onFill() callback for date"
                )
            } else if (extractValue.isList()) {
                throw NotImplementedError(
                    "An operation is not implemented: " + "b/138604541: Add onFill() callback for list"
                )
            } else if (extractValue.isToggle()) {
                throw NotImplementedError(
                    "An operation is not implemented: b/138604541:  Add onFill() callback for toggle"
                )
            }
        }
    }

    fun registerReceiverCompat(
        context: Context,
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        broadcastPermission: String?,
        scheduler: Handler?,
        flags: Int
    ): Intent? {
        // When flags has the 4 bit and no broadcastPermission is given, the receiver is registered
        // with the permission PermissionCompat returns and no flags. Every other case keeps only
        // the 1 bit of flags. For example, flags 5 with a null permission takes the first branch,
        // while flags 5 with a permission passes flags 1.
        return if ((flags and 4) != 0 && broadcastPermission == null) {
            context.registerReceiver(
                receiver,
                filter,
                PermissionCompat.obtainAndCheckReceiverPermission(context),
                scheduler
            )
        } else {
            context.registerReceiver(
                receiver,
                filter,
                broadcastPermission,
                scheduler,
                flags and 1
            )
        }
    }

    fun registerReceiverWithFlags(
        context: Context,
        receiver: BroadcastReceiver,
        filter: IntentFilter,
        broadcastPermission: String?,
        scheduler: Handler?,
        flags: Int
    ): Intent? = context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags)

    fun sendClassificationIntent(context: Context, textClassification: TextClassification) {
        val pendingIntentImmutableFlag =
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        // The request code is the hash of the classified text, or 0 when there is none. Because of
        // FLAG_UPDATE_CURRENT, a later call with the same text replaces the extras of the existing
        // PendingIntent.
        val intent: PendingIntent = PendingIntent.getActivity(
            context,
            textClassification.getText()?.hashCode() ?: 0,
            textClassification.getIntent(),
            pendingIntentImmutableFlag
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PendingIntentApi34.send(intent)
        } else intent.send()
    }

    fun setMenuAlphabeticShortcut(item: MenuItem, alphaChar: Char, alphaModifiers: Int) {
        item.setAlphabeticShortcut(alphaChar, alphaModifiers)
    }

    fun setMenuContentDescription(item: MenuItem, contentDescription: CharSequence?) {
        item.setContentDescription(contentDescription)
    }

    fun setMenuIconTintList(item: MenuItem, tint: ColorStateList?) {
        item.setIconTintList(tint)
    }

    fun setMenuIconTintMode(item: MenuItem, tintMode: PorterDuff.Mode?) {
        item.setIconTintMode(tintMode)
    }

    fun setMenuNumericShortcut(item: MenuItem, numericChar: Char, numericModifiers: Int) {
        item.setNumericShortcut(numericChar, numericModifiers)
    }

    fun setMenuTooltipText(item: MenuItem, tooltipText: CharSequence?) {
        item.setTooltipText(tooltipText)
    }

    fun startForegroundServiceCompat(context: Context, intent: Intent) {
        context.startForegroundService(intent)
    }

    /**
     * A BoundValueInt provider supplies its own value. Any other provider maps LOWER to
     * Int.MIN_VALUE and UPPER to Int.MAX_VALUE.
     */
    fun resolveBoundValue(iconProvider: IconProvider, toBound: BoundType): Int {
        if (iconProvider is BoundValueInt) {
            return iconProvider.value
        }
        return when (toBound) {
            BoundType.LOWER -> {
                Integer.MIN_VALUE
            }

            BoundType.UPPER -> {
                Integer.MAX_VALUE
            }
        }
    }

    fun controlVpnService(flags: Int, serviceAction: String) {
        LoggerHolder.logger.debug()
        // Only "start" is checked: it is a no-op while the service runs and aborts if prepare
        // throws or VPN consent is still needed; every other action goes straight to the intent.
        if (serviceAction == "start") {
            if (MyVpnService.isRunning) return
            try {
                // prepare returns a non-null Intent while the user has not yet granted VPN
                // consent, so a non-null result logs and stops before any intent is built.
                if (VpnService.prepare(AppContextHolder.getContext()) != null) {
                    LoggerHolder.logger.error()
                    return
                }
            } catch (e: Exception) {
                LoggerHolder.logger.error()
                return
            }
        }

        val intent = Intent(AppContextHolder.getContext(), MyVpnService::class.java).apply {
            setAction(serviceAction)
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LoggerHolder.logger.info()
                // From API 33, a missing POST_NOTIFICATIONS grant returns silently before
                // startForegroundService, so the service gets no intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    PermissionCompat.checkSelfPermission(
                        AppContextHolder.getContext(),
                        "android.permission.POST_NOTIFICATIONS"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                AppContextHolder.getContext().startForegroundService(intent)
            } else {
                AppContextHolder.getContext().startService(intent)
            }
        } catch (e: Exception) {
            // Any exception from starting the service, on either version path, is logged and
            // swallowed.
            LoggerHolder.logger.error()
            return
        }
    }

    /**
     * Does nothing below API 26 and throws NullPointerException when the shared manager is
     * missing. A channel that already exists with the same id is left untouched, so later changes
     * to alertConfig never reach it.
     */
    fun createNotificationChannelFrom(alertConfig: AlertConfig) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val id = alertConfig.id
        val notificationManager = NotificationManagerHolder.instance.manager
        if (notificationManager == null) {
            throw NullPointerException()
        } else {
            val notificationChannel = notificationManager
                .getNotificationChannel(id)
            if (notificationChannel != null) return
        }
        NotificationChannel(
            id,
            alertConfig.name,
            alertConfig.importance + 3
        ).apply {
            setDescription(alertConfig.description)
            setLockscreenVisibility(alertConfig.lockscreenVisibility)

            // A lightColor of 0 leaves lights off, and an empty vibrationPattern below leaves
            // vibration off.
            if (alertConfig.lightColor != 0) {
                enableLights(true)
                setLightColor(alertConfig.lightColor)
            }

            if (alertConfig.vibrationPattern.isNotEmpty()) {
                enableVibration(true)
                setVibrationPattern(
                    alertConfig.vibrationPattern.toLongArray()
                )
            }

            // Sound is always set, paired with default attributes from an empty
            // AudioAttributes.Builder.
            setSound(
                alertConfig.sound,
                AudioAttributes.Builder().build()
            )

            setShowBadge(alertConfig.showBadge)
        }.let {
            notificationManager
                .createNotificationChannel(it)
        }
    }

}
