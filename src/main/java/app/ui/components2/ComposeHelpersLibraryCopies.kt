package app.ui.components2

import android.graphics.Typeface
import android.text.Layout
import android.text.TextUtils

// Members of ComposeHelpers that copy library code nothing calls (split off from ComposeHelpers.kt):
// material's Surface (ElevatedContainer, its clickable form, its modifier and its elevation-overlay
// colour; the landing screen's Surface call runs the real one), the graphics layer's shared canvas
// and draw-cache fields, and Vico's remembered shape and text components. They stay out for good:
// they need the libraries' private classes.
object ComposeHelpersLibraryCopies {
    @JvmField
    var sharedGraphics: z1.g_2? = null

    @JvmField
    var sharedCanvas: z1.c_2? = null

    @JvmField
    var sharedDrawCache: b2.b_2? = null

    @JvmField
    var sharedResource: f2.f_2? = null

    fun ElevatedContainer(
        modifier: s1.q_2?,
        shape: z1.q0_2?,
        color: Long,
        contentColor: Long,
        border: z.q_2?,
        tonalElevation: Float,
        content: o1.c_2,
        composer: g1.n_2,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as g1.s_2
        composerImpl.startRestartGroup(174096871)
        // dirty collects per-argument change flags, defaults marks omitted arguments
        val modifierDefault = defaults and 1
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val shapeDefault = defaults and 2
        var resolvedShape = shape
        if (shapeDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(shape)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // When color is defaulted the `&&` skips e(color) and the slot is set to 128.
            dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.changed(color)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.changed(contentColor)) 2048 else 1024)
        }
        val borderDefault = defaults and 0x10
        var resolvedBorder = border
        if (borderDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(border)) 16384 else 8192)
        }
        val elevationDefault = defaults and 0x20
        if (elevationDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changed(tonalElevation)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 1048576 else 524288)
        }
        var resolvedModifier: s1.q_2?
        var resolvedColor = color
        var resolvedContentColor = contentColor
        var resolvedElevation = tonalElevation
        // 0x92493 keeps bit 0 plus the low bit pair of each of the seven argument slots. 599186 is
        // 0x92492, every slot at its "2" value with bit 0 clear, so any changed or unknown
        // argument takes the first branch.
        if (composerImpl.shouldExecute((dirty and 0x92493) != 599186, dirty and 1)) {
            composerImpl.startDefaults()
            // On this path no default is applied: a null shape or border passed in stays null, and
            // color, contentColor and elevation keep the passed values.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                // Defaults are resolved only on this path: bit 1 picks the empty modifier, 2 the
                // shape, 4 and 8 the colours, 16 clears the border and 32 zeroes elevation.
                resolvedModifier = if (modifierDefault != 0) s1.n_2.a else modifier
                if (shapeDefault != 0) {
                    resolvedShape = z1.m0_2.a
                }
                if ((defaults and 4) != 0) {
                    resolvedColor = (composerImpl.consume(x0.a0_2.a) as x0.z_2).f()
                }
                if ((defaults and 8) != 0) {
                    // contentColor is derived from resolvedColor, so the colour default must be
                    // resolved before this line.
                    resolvedContentColor = x0.a0_2.b(resolvedColor, composerImpl)
                }
                if (borderDefault != 0) {
                    resolvedBorder = null
                }
                if (elevationDefault != 0) {
                    resolvedElevation = 0f
                }
            }
            composerImpl.endDefaults()
            val localElevation = x0.x0_2.b
            // Elevation adds up through nesting: a parent providing 2 plus an own tonalElevation
            // of 3 provides 5 to the content.
            val absoluteElevation = (composerImpl.consume(localElevation) as p3.f_2).a + resolvedElevation
            g1.b_2.b(
                arrayOf<g1.n1_2>(
                    x0.h0_2.a.a(z1.t_2(resolvedContentColor)),
                    localElevation.a(p3.f_2(absoluteElevation))
                ),
                o1.d_2.d(
                    -2004281689,
                    x0.l3(resolvedModifier, resolvedShape, resolvedColor, absoluteElevation, resolvedBorder, resolvedElevation, content),
                    composerImpl
                ),
                composerImpl, 56
            )
        } else {
            composerImpl.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The update receives the original changed and defaults, so the default bits are
            // applied again when it runs.
            scope.d = x0.f3_2(
                resolvedModifier, resolvedShape, resolvedColor, resolvedContentColor, resolvedBorder,
                resolvedElevation, content, changed, defaults
            )
        }
    }

    fun ClickableElevatedContainer(
        onClick: Function0<Unit>,
        modifier: s1.q_2?,
        enabled: Boolean,
        shape: z1.q0_2?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        interactionSource: c0.j?,
        content: o1.c_2,
        composer: g1.n_2,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as g1.s_2
        composerImpl.startRestartGroup(2141308794)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changedInstance(onClick)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        val enabledDefault = defaults and 4
        if (enabledDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(shape)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(color)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changed(contentColor)) 131072 else 65536)
        }
        // the slot at this position is always passed as null
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.changed(null)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.changed(tonalElevation)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(interactionSource)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 536870912 else 268435456)
        }
        // Only enabled has a default here, true; modifier, shape and the colours are passed
        // through as given, even when null.
        var resolvedEnabled = enabled
        // Same test over ten slots: 0x12492492 is 306783378, so all ten must carry their "2"
        // pattern with bit 0 clear to reach the else branch.
        if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
            composerImpl.startDefaults()
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else if (enabledDefault != 0) {
                resolvedEnabled = true
            }
            composerImpl.endDefaults()
            val localElevation = x0.x0_2.b
            val absoluteElevation = (composerImpl.consume(localElevation) as p3.f_2).a + tonalElevation
            g1.b_2.b(
                arrayOf<g1.n1_2>(
                    x0.h0_2.a.a(z1.t_2(contentColor)),
                    localElevation.a(p3.f_2(absoluteElevation))
                ),
                o1.d_2.d(
                    -1766606150,
                    x0.m3_2(
                        modifier, shape, color, absoluteElevation, tonalElevation, interactionSource,
                        resolvedEnabled, onClick, content
                    ),
                    composerImpl
                ),
                composerImpl, 56
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = x0.j3_2(
                onClick, modifier, resolvedEnabled, shape, color, contentColor, tonalElevation,
                interactionSource, content, changed, defaults
            )
        }
    }

    fun containerModifier(
        modifier: s1.q_2,
        shape: z1.q0_2,
        color: Long,
        border: z.q_2?,
        elevation: Float
    ): s1.q_2 {
        val shadowed = w.a0_2.f(modifier, elevation, shape, 0L, 0L, 24)
        val empty = s1.n_2.a
        // When border is null the empty modifier is chained instead, so no border step is added.
        return w1.e_2.n(
            androidx.compose.foundation.a.b(
                shadowed.a(if (border != null) w1.a.c(empty, border.a, border.b, shape) else empty),
                color,
                shape
            ),
            shape
        )
    }

    fun tonalContainerColor(color: Long, colorScheme: x0.j0_2?, elevation: Float, composer: g1.s_2): Long {
        var result = color
        val localColors = x0.a0_2.a
        // The colour is only adjusted when it equals the f() colour of the current scheme and
        // colorScheme is non-null; any other colour is returned unchanged.
        if (z1.t_2.c(result, (composer.consume(localColors) as x0.z_2).f()) && colorScheme != null) {
            // Every W(...) on each path is matched by one p(false) before return; three are opened
            // here or below and three are closed.
            composer.startReplaceGroup(-1124594614)
            composer.startReplaceGroup(-1687113661)
            val colors = composer.consume(localColors) as x0.z_2
            // Float.compare gives 0 for 0f and a negative result for -0f, so neither zero changes
            // the colour. Example: elevation 1 gives (ln 2 * 4.5 + 2) / 100 ≈ 0.051, and elevation
            // 10 gives ≈ 0.128.
            if (java.lang.Float.compare(elevation, 0f) > 0 && !colors.g()) {
                composer.startReplaceGroup(-1095579370)
                // overlay alpha grows logarithmically with the elevation
                result = z1.m0_2.j(
                    z1.t_2.b(
                        (Math.log((elevation + 1).toDouble()).toFloat() * 4.5f + 2.0f) / 100.0f,
                        x0.a0_2.b(result, composer)
                    ),
                    result
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1095440862)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            return result
        }
        composer.startReplaceGroup(-1124526507)
        composer.endReplaceGroup()
        return result
    }

    fun rememberShapeComponent(
        color: Long,
        thickness: Float,
        shape: kg.m_2?,
        shader: jg.c_2?,
        strokeWidth: Float,
        strokeColor: Long,
        composer: g1.n_2,
        changed: Int,
        defaults: Int
    ): hg.c_2 {
        val composerImpl = composer as g1.s_2
        composerImpl.startReplaceableGroup(1076097425)
        val resolvedShape = if ((defaults and 4) != 0) kg.l_2.b else shape
        val resolvedShader = if ((defaults and 8) != 0) null else shader
        var resolvedStrokeWidth = strokeWidth
        if ((defaults and 0x20) != 0) {
            resolvedStrokeWidth = 0f
        }
        var resolvedStrokeColor = strokeColor
        if ((defaults and 0x40) != 0) {
            resolvedStrokeColor = z1.t_2.i
        }
        composerImpl.startReplaceableGroup(476808730)
        // `or` does not short-circuit, so every comparison call below runs even after one has
        // already returned true; switching to `||` would skip the later calls. For the colour
        // slot, ((changed and 0xe) xor 6) > 4 holds for flag values 0 and 8 or above. Only then is
        // e(color) consulted, and a flag of exactly 4 marks the value as changed without a
        // comparison.
        val invalidFirst = ((((changed and 0xe) xor 6) > 4 && composerImpl.changed(color)) || (changed and 6) == 4) or
            ((((changed and 0x70) xor 0x30) > 32 && composerImpl.changed(thickness)) || (changed and 0x30) == 32) or
            composerImpl.changed(resolvedShape) or
            composerImpl.changed(resolvedShader)
        val margins = gg.c_2.f
        val invalid = invalidFirst or
            composerImpl.changed(margins) or
            ((((changed and 0x70000) xor 0x30000) > 131072 && composerImpl.changed(resolvedStrokeWidth)) ||
                (changed and 0x30000) == 131072) or
            ((((changed and 0x380000) xor 0x180000) > 1048576 && composerImpl.changed(resolvedStrokeColor)) ||
                (changed and 0x180000) == 1048576)
        var component = composerImpl.rememberedValue()
        // Colours are stored after z1.m0_2.w conversion; the stroke width falls back to 0 and the
        // stroke colour to z1.t_2.i when their default bits 0x20 and 0x40 are set.
        if (invalid || component == g1.m_2.a) {
            component = hg.c_2(
                z1.m0_2.w(color), thickness, resolvedShape, resolvedShader, margins,
                resolvedStrokeWidth, z1.m0_2.w(resolvedStrokeColor)
            )
            composerImpl.updateRememberedValue(component)
        }
        val result = component as hg.c_2
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
        return result
    }

    fun rememberTextComponent(
        color: Long,
        textSize: Long,
        background: hg.f_2?,
        ellipsize: TextUtils.TruncateAt?,
        lineCount: Int,
        padding: gg.c_2,
        margins: gg.c_2,
        typeface: Typeface?,
        alignment: Layout.Alignment?,
        composer: g1.n_2,
        changed: Int,
        defaults: Int
    ): hg.j {
        val composerImpl = composer as g1.s_2
        composerImpl.startReplaceableGroup(-1790072583)
        var resolvedColor = color
        if ((defaults and 1) != 0) {
            resolvedColor = z1.t_2.b
        }
        var resolvedTextSize = textSize
        if ((defaults and 2) != 0) {
            // 4294967296L is 1 shl 32, the same unit value the first branch below accepts, so a
            // defaulted 12 is always taken over; 8589934592L is 2 shl 32.
            resolvedTextSize = i6.x_2.J(12.0f, 4294967296L)
        }
        val resolvedEllipsize = if ((defaults and 8) != 0) TextUtils.TruncateAt.END else ellipsize
        var resolvedLineCount = lineCount
        if ((defaults and 0x10) != 0) {
            resolvedLineCount = 1
        }
        val resolvedAlignment = if ((defaults and 0x100) != 0) Layout.Alignment.ALIGN_NORMAL else alignment
        val insets = hg.g_2()
        composerImpl.startReplaceableGroup(2007282951)
        val colorChanged = composerImpl.changed(resolvedColor)
        val invalid = ((((changed and 0x70) xor 0x30) > 32 && composerImpl.changed(resolvedTextSize)) ||
            (changed and 0x30) == 32) or
            colorChanged or
            composerImpl.changed(background) or
            ((((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(resolvedEllipsize)) ||
                (changed and 0xc00) == 2048) or
            ((((changed and 0xe000) xor 0x6000) > 16384 && composerImpl.changed(resolvedLineCount)) ||
                (changed and 0x6000) == 16384) or
            composerImpl.changed(padding) or
            composerImpl.changed(margins) or
            composerImpl.changed(typeface) or
            ((((changed and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.changed(resolvedAlignment)) ||
                (changed and 0x6000000) == 67108864) or
            composerImpl.changed(insets)
        var component = composerImpl.rememberedValue()
        if (invalid || component == g1.m_2.a) {
            val colorInt = z1.m0_2.w(resolvedColor)
            val unitType = p3.o_2.b(resolvedTextSize)
            // only sp and em sizes are taken over, anything else falls back to 12
            val textSizeValue = if (p3.p_2.a(unitType, 4294967296L)) {
                p3.o_2.c(resolvedTextSize)
            } else if (p3.p_2.a(unitType, 8589934592L)) {
                p3.o_2.c(resolvedTextSize)
            } else {
                12.0f
            }
            val textComponent = hg.j()
            val paint = textComponent.a
            paint.color = colorInt
            textComponent.d = textSizeValue
            paint.typeface = typeface
            textComponent.e = resolvedEllipsize
            textComponent.f = resolvedLineCount
            textComponent.g = background
            textComponent.h = resolvedAlignment
            textComponent.i = insets
            textComponent.j = padding
            textComponent.k = margins
            composerImpl.updateRememberedValue(textComponent)
            component = textComponent
        }
        val result = component as hg.j
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
        return result
    }
}
