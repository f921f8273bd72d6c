package app.init.providers

import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.a1_2
import app.analytics.ProviderSource
import app.animation.FlingController
import app.compose.foundation.SelectionRegistry
import androidx.compose.foundation.lazy.LazyListState
import app.compose.material.ColorScheme
import app.compose.material.ColorState
import app.compose.material.DisabledFlagLocal
import app.compose.material.ShapeSet
import app.compose.material.SizeEnforcementLocal
import app.compose.material.ThemeDefaults
import app.compose.material.ThemeFlagLocal
import app.compose.material.TypeScale
import app.compose.BackPressedOwnerLookup
import app.compose.owners.OwnerLookup
import app.compose.runtime.RuntimeErrors
import app.compose.text.TextStyleDefaults
import app.compose.tokens.ColorLightTokens
import app.compose.tokens.TokenDefaults
import app.compose.unit.SizeValue
import app.leak.NoServedViewAccess
import app.leak.ReflectiveServedViewAccess
import app.random.RandomSource
import app.viewmodel.factory.FactoryBuilder
import java.util.UUID

/**
 * DefaultProviderFactory's cases that copy library internals, split off; nothing constructs this
 * class, so it stays out (left-out.txt): 0 a lifecycle object (a1_2), 1 lifecycle-viewmodel's
 * initializer factory, 2, 9, 10, 12, 13 and 15 composition-local defaults (fling, view-model store
 * owner, back-pressed owner, material3's minimum-touch-size enforcement and flags), 3 activity's
 * IMM served-view leak cleaner, 4 the default text style, 8 and 26 activity-compose's launcher key
 * and request code, 11 material3's light colour scheme tokens, 14 and 19 sizes, 16-18, 20 and 21
 * material3 theme defaults, shapes, typography, tokens and content colour, 25 foundation's
 * selection registrar, 27 foundation's lazy-list state, 28 the runtime's missing-provider error.
 */
public class DefaultProviderFactoryLibraryCopies(case: Int) : DefaultProviderFactory(case) {

    /**
     * Every call builds a new value, so providers such as 8 and 21 never share state between
     * calls.
     */
    override fun invoke(): Any? = when (case) {
        0 -> a1_2()
        1 -> {
            // The factory knows only ProvidedViewModel, created through ProviderInitializer(0).
            val builder = FactoryBuilder(3)
            val initializer = ProviderInitializer(0)
            builder.addInitializer(ProvidedViewModel::class, initializer)
            builder.build()
        }

        2 -> {
            // The property is read only so that its object is initialised before the constant is
            // returned. Cases 9, 10, 12, 13 and 15 do the same with their locals.
            FlingController.factor
            true
        }
        3 -> {
            // All three fields must exist. If any lookup throws NoSuchFieldException, the no-op
            // access is used. Other reflection errors are not caught.
            try {
                val servedViewField =
                    InputMethodManager::class.java.getDeclaredField("mServedView").apply {
                        isAccessible = true
                    }
                val nextServedViewField =
                    InputMethodManager::class.java.getDeclaredField("mNextServedView").apply {
                        isAccessible = true
                    }
                val hField =
                    InputMethodManager::class.java.getDeclaredField("mH").apply {
                        isAccessible = true
                    }
                ReflectiveServedViewAccess(hField, servedViewField, nextServedViewField)
            } catch (e: NoSuchFieldException) {
                NoServedViewAccess
            }
        }

        4 -> TextStyleDefaults.defaultStyle
        8 -> UUID.randomUUID().toString()
        9 -> {
            OwnerLookup.local
            null
        }
        10 -> {
            BackPressedOwnerLookup.local
            null
        }
        11 -> {
            // The arguments are positional, so their order must match the ColorScheme constructor
            // exactly. ColorLightTokens.primary appears twice.
            ColorScheme(
                ColorLightTokens.primary, ColorLightTokens.onPrimary, ColorLightTokens.primaryContainer,
                ColorLightTokens.onPrimaryContainer, ColorLightTokens.inversePrimary, ColorLightTokens.secondary,
                ColorLightTokens.onSecondary, ColorLightTokens.secondaryContainer, ColorLightTokens.onSecondaryContainer,
                ColorLightTokens.tertiary, ColorLightTokens.onTertiary, ColorLightTokens.tertiaryContainer,
                ColorLightTokens.onTertiaryContainer, ColorLightTokens.background, ColorLightTokens.onBackground,
                ColorLightTokens.surface, ColorLightTokens.onSurface, ColorLightTokens.surfaceVariant,
                ColorLightTokens.onSurfaceVariant, ColorLightTokens.primary, ColorLightTokens.inverseSurface,
                ColorLightTokens.inverseOnSurface, ColorLightTokens.error,
                ColorLightTokens.onError, ColorLightTokens.errorContainer, ColorLightTokens.onErrorContainer,
                ColorLightTokens.outline, ColorLightTokens.outlineVariant, ColorLightTokens.scrim,
                ColorLightTokens.surfaceBright, ColorLightTokens.surfaceDim, ColorLightTokens.surfaceContainer,
                ColorLightTokens.surfaceContainerHigh, ColorLightTokens.surfaceContainerHighest,
                ColorLightTokens.surfaceContainerLow, ColorLightTokens.surfaceContainerLowest,
                ColorLightTokens.primaryFixed, ColorLightTokens.primaryFixedDim,
                ColorLightTokens.onPrimaryFixed, ColorLightTokens.onPrimaryFixedVariant,
                ColorLightTokens.secondaryFixed, ColorLightTokens.secondaryFixedDim,
                ColorLightTokens.onSecondaryFixed, ColorLightTokens.onSecondaryFixedVariant,
                ColorLightTokens.tertiaryFixed, ColorLightTokens.tertiaryFixedDim,
                ColorLightTokens.onTertiaryFixed, ColorLightTokens.onTertiaryFixedVariant
            )
        }

        12 -> {
            SizeEnforcementLocal.local
            true
        }
        13 -> {
            ThemeFlagLocal.local
            true
        }
        14 -> SizeValue(48)
        15 -> {
            DisabledFlagLocal.local
            false
        }
        16 -> ThemeDefaults
        17 -> ShapeSet()
        18 -> TypeScale()
        19 -> SizeValue(0)
        20 -> TokenDefaults.value
        21 -> ColorState()
        25 -> SelectionRegistry()

        // nextInt gives 0..2147418111, so the result lies in 65536..Int.MAX_VALUE. Values below
        // 65536 are never produced, and the sum cannot overflow.
        26 -> RandomSource.generator.nextInt(2147418112) + 65536
        27 -> LazyListState(0, 0)
        // This case reports an error through RuntimeErrors instead of producing a value.
        28 -> RuntimeErrors.composeError("Unexpected call to default provider")
        else -> super.invoke()
    }

    /**
     * source is not used. Case 29 falls through to else, so invoke returns Unit.
     */
    constructor(source: ProviderSource) : this(29)
}
