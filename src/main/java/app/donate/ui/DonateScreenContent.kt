/*
 * Draws the donate screen from one composable class holding two unrelated bodies, picked by the
 * variety tag that each public constructor fixes. Variety 0 reads a fraction from a state and
 * combines two text styles attribute by attribute. It can swap in a label color, then hands color,
 * style and wrapped content to q_2.b. Variety 1 builds a padded root box holding a card column
 * with a header icon button, a description, one selectable row per package and a donate button,
 * plus an overlay box while loading. Every startReusableNode must be matched by an endNode at the
 * same nesting.
 */
package app.donate.ui

import app.settings.SettingsActionRunner as ContextLambda
import android.content.Context
import buttons.IconButtons
import c3.i0_2
import c3.j0_2
import c3.q0_2
import c3.v_2
import c3.x_2
import c3.y_2
import com.revenuecat.purchases.Package
import components.AppComponents
import app.screen.dimen.ScreenScale as Dimens
import app.donate.ui.n_2
import app.donate.ui.q_2
import g1.a1_2
import g1.d1_2
import g1.s_2
import g1.t2
import g3.t_2
import app.ui.overlay.LoadingOverlay
import org.syretec.galvebex.R
import org.syretec.galvebex.features.donateCoffee.DonateCoffeeViewModel
import app.blocking.ScreenCallbackAction as DonateLambda
import selection.SelectOptionLambda
import com.airbnb.mvrx.Async
import app.theme.AppTypography
import u.c0_2
import x.m1_2
import z1.m0_2
import z1.p0_2

/**
 * Fields are shared slots whose meaning depends on variety; each constructor stores its arguments
 * in a fixed order and invoke casts them back, so reordering in one place needs the matching cast
 * changed too.
 */
class DonateScreenContent private constructor(
	@JvmField val variety: Int,
	@JvmField val first: Any?,
	@JvmField val second: Any?,
	@JvmField val state: t2<*>,
	@JvmField val third: Any?,
	@JvmField val flag: Boolean,
	@JvmField val fourth: t2<*>,
	@JvmField val fifth: Any?,
	@JvmField val sixth: Any?,
	) : Function2<g1.n_2, Int, Unit> {

	/**
	 * Variety 0: first and second hold the two styles, state the progress, third the content color
	 * state, flag and fourth the optional override color, fifth and sixth the scope and content.
	 */
	constructor(
		startStyle: q0_2,
		endStyle: q0_2,
		progress: m1_2,
		contentColor: m1_2,
		overrideColor: Boolean,
		labelColor: m1_2,
		scope: sh.c_2,
		content: n_2,
	) : this(0, startStyle, endStyle, progress, contentColor, overrideColor, labelColor, scope, content)

	/**
	 * Variety 1 stores arguments out of parameter order: first is context, second viewModel, state
	 * packagesState, third options, flag loading, fourth selectedOption, fifth and sixth the two
	 * donate states.
	 */
	constructor(
		loading: Boolean,
		packagesState: a1_2,
		context: Context,
		viewModel: DonateCoffeeViewModel,
		options: List<*>,
		selectedOption: a1_2,
		firstDonateState: a1_2,
		secondDonateState: a1_2,
	) : this(1, context, viewModel, packagesState, options, loading, selectedOption, firstDonateState, secondDonateState)

	override fun invoke(composer: g1.n_2, changed: Int): Unit {
		when (variety) {
			0 -> {
				val composerImpl = composer as s_2
				if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
					// Interpolates every span and paragraph attribute between the two text styles.
					val startStyle = first as q0_2
					val endStyle = second as q0_2
					// One fraction drives every attribute pair below; state must hold a Number or
					// the cast throws.
					val fraction = (state.value as Number).toFloat()
					val startSpan = startStyle.a
					val endSpan = endStyle.a
					val startForeground = startSpan.a
					val endForeground = endSpan.a
					val startIsBrush = startForeground is n3.b_2
					val foreground: n3.p_2?
					if (!startIsBrush && endForeground !is n3.b_2) {
						foreground = n3.n_2.b(m0_2.o(startForeground.b(), endForeground.b(), fraction))
					} else if (startIsBrush && endForeground is n3.b_2) {
						val startBrush = startForeground as n3.b_2
						foreground = n3.n_2.a(
							j0_2.b(fraction, startBrush.a, endForeground.a) as z1.p_2?,
							no.d_2.P0(startBrush.b, endForeground.b, fraction)
						)
					} else {
						foreground = j0_2.b(fraction, startForeground, endForeground) as n3.p_2?
					}
					val fontFamily = j0_2.b(fraction, startSpan.f, endSpan.f) as g3.j?
					val fontSize = j0_2.c(startSpan.b, endSpan.b, fraction)
					// A missing weight on either side becomes t_2.t, so the numeric combination
					// always gets two values.
					val startWeight = startSpan.c ?: t_2.t
					val endWeight = endSpan.c ?: t_2.t
					// The combined weight is clamped to 1..1000; a result of 1200 becomes 1000 and
					// 0 becomes 1.
					val fontWeight = t_2(no.d_2.Q0(startWeight.a_3, endWeight.a_3, fraction).coerceIn(1, 1000))
					val fontStyle = j0_2.b(fraction, startSpan.d, endSpan.d) as g3.p_2?
					val fontSynthesis = j0_2.b(fraction, startSpan.e, endSpan.e) as g3.q_2?
					val fontFeatureSettings = j0_2.b(fraction, startSpan.g, endSpan.g) as String?
					val letterSpacing = j0_2.c(startSpan.h, endSpan.h, fraction)
					val startShift = startSpan.i
					// A null baseline shift counts as 0.0f on its side.
					val startShiftValue = if (startShift != null) startShift.a else 0.0f
					val endShift = endSpan.i
					val baselineShift = no.d_2.P0(startShiftValue, if (endShift != null) endShift.a else 0.0f, fraction)
					// A null geometric transform falls back to n3.q_2.c on its side; scale and
					// skew are then combined separately.
					val startGeometric = startSpan.j ?: n3.q_2.c
					val endGeometric = endSpan.j ?: n3.q_2.c
					val scaleX = no.d_2.P0(startGeometric.a, endGeometric.a, fraction)
					val skewX = no.d_2.P0(startGeometric.b, endGeometric.b, fraction)
					val textGeometric = n3.q_2(scaleX, skewX)
					val localeList = j0_2.b(fraction, startSpan.k, endSpan.k) as j3.c_2?
					val background = m0_2.o(startSpan.l, endSpan.l, fraction)
					val decoration = j0_2.b(fraction, startSpan.m, endSpan.m) as n3.l_2?
					val startShadow = startSpan.n ?: p0_2()
					val endShadow = endSpan.n ?: p0_2()
					val shadowColor = m0_2.o(startShadow.a_3, endShadow.a_3, fraction)
					val startOffset = startShadow.b
					val endOffset = endShadow.b
					// The high 32 bits of each offset long hold the x float's raw bits; shr 32
					// then toInt recovers them.
					val offsetX = no.d_2.P0(
						Float.fromBits((startOffset shr 32).toInt()),
						Float.fromBits((endOffset shr 32).toInt()), fraction
					)
					// The low 32 bits hold y; masking with 0xffffffffL before toInt drops the x
					// half.
					val offsetY = no.d_2.P0(
						Float.fromBits((startOffset and 0xffffffffL).toInt()),
						Float.fromBits((endOffset and 0xffffffffL).toInt()), fraction
					)
					// Packs both offset components into one long, x in the high bits.
					val offset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
					val blurRadius = no.d_2.P0(startShadow.c, endShadow.c, fraction)
					val shadow = p0_2(shadowColor, offset, blurRadius)
					val startPlatformSpan = startSpan.o
					val endPlatformSpan = endSpan.o
					// Null only when both sides are null; otherwise the start value is kept, or
					// y_2.a if start is null, and the end value is not used.
					val platformSpan = if (startPlatformSpan == null && endPlatformSpan == null) null else startPlatformSpan ?: y_2.a
					val drawStyle = j0_2.b(fraction, startSpan.p, endSpan.p) as b2.e_2?
					val shift = n3.a(baselineShift)
					val spanStyle = i0_2(
						foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
						letterSpacing, shift, textGeometric, localeList, background, decoration, shadow, platformSpan, drawStyle
					)
					val startParagraph = startStyle.b
					val endParagraph = endStyle.b
					// Raw integers are wrapped in n3.k_2 to pass through j0_2.b and unwrapped with
					// .a; direction, line break and hyphens follow the same pattern with their own
					// wrapper types.
					val textAlign = (j0_2.b(fraction, n3.k_2(startParagraph.a_3), n3.k_2(endParagraph.a_3)) as n3.k_2).a
					val textDirection = (j0_2.b(fraction, n3.m_2(startParagraph.b), n3.m_2(endParagraph.b)) as n3.m_2).a
					val lineHeight = j0_2.c(startParagraph.c, endParagraph.c, fraction)
					// Null indents become n3.r.c, and the first-line and rest-line parts are
					// combined independently.
					val startIndent = startParagraph.d ?: n3.r.c
					val endIndent = endParagraph.d ?: n3.r.c
					val firstLine = j0_2.c(startIndent.a, endIndent.a, fraction)
					val restLine = j0_2.c(startIndent.b, endIndent.b, fraction)
					val textIndent = n3.r(firstLine, restLine)
					var platformParagraph = startParagraph.e
					val endPlatformParagraph = endParagraph.e
					// Null only when both sides are null; otherwise start, or x_2.b if missing, is
					// kept unless the a values of the two sides differ, in which case a new x_2 is
					// built from the value j0_2.b picks between them.
					if (platformParagraph == null && endPlatformParagraph == null) {
						platformParagraph = null
					} else {
						val defaultPlatform = x_2.b
						val resolvedStart = platformParagraph ?: defaultPlatform
						platformParagraph = resolvedStart
						val startIncludePadding = resolvedStart.a
						val endIncludePadding = (endPlatformParagraph ?: defaultPlatform).a
						if (startIncludePadding != endIncludePadding) {
							j0_2.b(fraction, c3.k_2(), c3.k_2()) as c3.k_2
							val includePadding = j0_2.b(fraction, startIncludePadding, endIncludePadding) as Boolean
							platformParagraph = x_2(includePadding)
						}
					}
					val lineHeightStyle = j0_2.b(fraction, startParagraph.f, endParagraph.f) as n3.i_2?
					val lineBreak = (j0_2.b(fraction, n3.e_2(startParagraph.g), n3.e_2(endParagraph.g)) as n3.e_2).a
					val hyphens = (j0_2.b(fraction, n3.d_2(startParagraph.h), n3.d_2(endParagraph.h)) as n3.d_2).a
					val textMotion = j0_2.b(fraction, startParagraph.i, endParagraph.i) as n3.t_2?
					val paragraphStyle = v_2(
						textAlign, textDirection, lineHeight, textIndent, platformParagraph, lineHeightStyle,
						lineBreak, hyphens, textMotion
					)
					val lerpedStyle = q0_2(spanStyle, paragraphStyle)
					// With flag set, the label style is a copy of the combined style taking its
					// color from the fourth state's value; otherwise the combined style is used as
					// is.
					val labelStyle = if (flag) q0_2.b(
						lerpedStyle, (fourth.value as z1.t_2).a, 0L, null, null, null, 0L, null, 0, 0L, null,
						null, 16777214
					) else lerpedStyle
					// third must be a state holding a z1.t_2; its a value is the color passed to
					// q_2.b.
					val contentColor = ((third as t2<*>).value as z1.t_2).a
					val scope = fifth as sh.c_2?
					val content = sixth as n_2?
					q_2.b(contentColor, labelStyle, o1.d_2.d(1157484991, al.o_2(9, scope, content), composerImpl), composerImpl, 384)
				} else {
					composerImpl.skipToGroupEnd()
				}
			}

			else -> {
				// topStart aligns both the root box and the overlay box below.
				val topStart = s1.c_2.e
				// Skips only when the low two bits of changed equal 2 and the composer reports
				// skipping; otherwise the whole tree is emitted again.
				if (changed and 3 == 2 && (composer as s_2).skipping) {
					(composer as s_2).skipToGroupEnd()
				} else {
					// The root modifier gets 30 dp horizontal and 0 dp vertical values, then a
					// second call with 1.0f; the root's children are the card column and, while
					// loading, the overlay box.
					val horizontalPadding = Dimens.dp(30)
					val verticalPadding = Dimens.dp(0)
					val modifier = s1.n_2.a
					val rootModifier = androidx.compose.foundation.layout.c_2.c(
						androidx.compose.foundation.layout.a.j(modifier, horizontalPadding, verticalPadding), 1.0f
					)
					val context = first as Context
					val viewModel = second as DonateCoffeeViewModel
					val options = third as List<*>
					val selectedOption = fourth as a1_2
					val firstDonateState = fifth as a1_2
					val secondDonateState = sixth as a1_2
					val rootPolicy = e0.m_2.d(topStart, false)
					val composerImpl = composer as s_2
					val rootKey = composerImpl.compositeKeyHashCode
					// Folds the 64-bit key hash into an Int by xoring its halves; a key of
					// 0x0000000100000002 gives 1 xor 2 = 3.
					val rootHash = (rootKey xor (rootKey ushr 32)).toInt()
					val rootLocals = composerImpl.currentCompositionLocalMap
					val rootMaterialized = s1.a.c(composer, rootModifier)
					val nodeFactory = r2.g_2.b
					// Node steps repeated for every box and column below: start a reusable node,
					// create it when inserting or else reuse the existing one, set measure policy,
					// locals, key hash and modifier, then close it with endNode after its
					// children.
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(nodeFactory)
					} else {
						composerImpl.useNode()
					}
					val setMeasurePolicy = r2.g_2.e
					g1.b_2.r(composer, rootPolicy, setMeasurePolicy)
					val setLocals = r2.g_2.d
					g1.b_2.r(composer, rootLocals, setLocals)
					val setKeyHash = r2.g_2.f
					// The key hash is written only on first insertion or when the remembered value
					// differs, so an unchanged hash is not written again.
					if (composerImpl.inserting || composerImpl.rememberedValue() != rootHash) {
						c0_2.w(rootHash, composerImpl, rootHash, setKeyHash)
					}
					val setModifier = r2.g_2.c
					g1.b_2.r(composer, rootMaterialized, setModifier)
					val cardModifier = androidx.compose.foundation.layout.a.l(
						d1_2.t(
							10,
							o3.a.F(
								10, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), Dimens.dp(1),
								w0.a0_2.l(composer, R.color.color_4D4D4D)
							), w0.a0_2.l(composer, R.color.color_141414)
						), Dimens.dp(18),
						Dimens.dp(14), Dimens.dp(18), Dimens.dp(18)
					)
					// The card column nests inside the root and stays open until the endNode after
					// the donate button.
					val columnPolicy = e0.p_2.a(e0.h_2.c, s1.c_2.z, composer, 0)
					val columnKey = composerImpl.compositeKeyHashCode
					val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
					val columnLocals = composerImpl.currentCompositionLocalMap
					val columnMaterialized = s1.a.c(composer, cardModifier)
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(nodeFactory)
					} else {
						composerImpl.useNode()
					}
					g1.b_2.r(composer, columnPolicy, setMeasurePolicy)
					g1.b_2.r(composer, columnLocals, setLocals)
					if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
						c0_2.w(columnHash, composerImpl, columnHash, setKeyHash)
					}
					g1.b_2.r(composer, columnMaterialized, setModifier)
					val headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
					// The header box sits inside the column and holds only the icon button; its
					// endNode follows the button.
					val headerPolicy = e0.m_2.d(s1.c_2.c, false)
					val headerKey = composerImpl.compositeKeyHashCode
					val headerHash = (headerKey xor (headerKey ushr 32)).toInt()
					val headerLocals = composerImpl.currentCompositionLocalMap
					val headerMaterialized = s1.a.c(composer, headerModifier)
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(nodeFactory)
					} else {
						composerImpl.useNode()
					}
					g1.b_2.r(composer, headerPolicy, setMeasurePolicy)
					g1.b_2.r(composer, headerLocals, setLocals)
					if (composerImpl.inserting || composerImpl.rememberedValue() != headerHash) {
						c0_2.w(headerHash, composerImpl, headerHash, setKeyHash)
					}
					g1.b_2.r(composer, headerMaterialized, setModifier)
					val iconSize = Dimens.dp(32)
					// The click lambda is remembered in its own replace group and rebuilt only
					// when the context instance changes or nothing is remembered yet, shown by the
					// empty marker.
					composerImpl.startReplaceGroup(158929303)
					val contextChanged = composerImpl.changedInstance(context)
					var rememberedClick = composerImpl.rememberedValue()
					val emptyMarker = g1.m_2.a
					if (contextChanged || rememberedClick === emptyMarker) {
						rememberedClick = ContextLambda(context, 5)
						composerImpl.updateRememberedValue(rememberedClick)
					}
					val onIconClick = rememberedClick as Function0<Unit>
					composerImpl.endReplaceGroup()
					IconButtons.iconButton(iconSize, onIconClick, composer, 6)
					composerImpl.endNode()
					d1_2.w(10, composer, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f))
					val description = w0.i0_2.h(composer, R.string.your_coffee_support_desc)
					val baseStyle = AppTypography.styles.heading
					val descriptionFontSize = i6.x_2.J(Dimens.sp(20), 4294967296L)
					val descriptionWeight = t_2.v
					val descriptionStyle = q0_2.b(
						baseStyle, z1.t_2.f, descriptionFontSize, descriptionWeight, null, null, 0L, null, 3, 0L,
						null, null, 16744440
					)
					x0.i4_2.b(
						description, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0L, 0L, null, 0L,
						null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65532
					)
					e0.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(modifier, Dimens.dp(27)))
					val packagesState = state
					// Package rows share one replace group, so the row count can change between
					// compositions without shifting the slots that follow.
					composerImpl.startReplaceGroup(-490902565)
					// Async invoke yields the value it carries or null; with null no rows are
					// drawn, but the donate button still is.
					val packages = (packagesState.value as Async<*>)() as List<*>?
					packages?.forEachIndexed { index, item ->
						val rcPackage = item as Package
						// option may be null, and the label then starts with the text null, since
						// a string template prints a null String that way. With option second
						// "Small" and price "$1.99" the label reads "Small - $1.99".
						val option = fh.c0_2.D(index, options) as Pair<*, *>?
						val label = "${if (option != null) option.second as String? else null} - ${rcPackage.product.price.formatted}"
						// A row is selected when selectedOption's value equals the option's first
						// element; with a null option it compares against null, so that row counts
						// as selected while nothing is chosen.
						val isSelected = selectedOption.value == (if (option != null) option.first as String? else null)
						composerImpl.startReplaceGroup(158967525)
						// Uses or instead of || so every changed call runs each time; changed
						// records its argument in the composition, and skipping one would misalign
						// later remembered values.
						val selectInputsChanged = composerImpl.changedInstance(options) or composerImpl.changed(index) or composerImpl.changed(option)
						var rememberedSelect = composerImpl.rememberedValue()
						if (selectInputsChanged || rememberedSelect === emptyMarker) {
							rememberedSelect = SelectOptionLambda(options, index, selectedOption, option)
							composerImpl.updateRememberedValue(rememberedSelect)
						}
						val onSelect = rememberedSelect as Function0<Unit>
						composerImpl.endReplaceGroup()
						AppComponents.optionRow(label, isSelected, 0, null, onSelect, composer, 0)
						d1_2.y(15, modifier, composer)
					}
					composerImpl.endReplaceGroup()
					e0.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(modifier, Dimens.dp(16)))
					val donateText = w0.i0_2.h(composer, R.string.donate)
					composerImpl.startReplaceGroup(-490880036)
					// The donate lambda captures the selection and both donate states, and is
					// rebuilt only when packagesState, context or viewModel change or nothing is
					// remembered.
					val donateInputsChanged = composerImpl.changed(packagesState) or composerImpl.changedInstance(context) or composerImpl.changedInstance(viewModel)
					var rememberedDonate = composerImpl.rememberedValue()
					if (donateInputsChanged || rememberedDonate === emptyMarker) {
						rememberedDonate = DonateLambda(selectedOption, firstDonateState, packagesState, secondDonateState, context, viewModel)
						composerImpl.updateRememberedValue(rememberedDonate)
					}
					val onDonate = rememberedDonate as Function0<Unit>
					composerImpl.endReplaceGroup()
					AppComponents.primaryButton(donateText, 0, onDonate, composer, 0, 2)
					// Closes the card column; the overlay below becomes a second child of the root
					// box.
					composerImpl.endNode()
					// This replace group wraps the conditional overlay so later slots stay aligned
					// whether or not flag is set.
					composerImpl.startReplaceGroup(343284092)
					if (flag) {
						// The overlay box uses a 450 dp value and topStart alignment, and holds
						// LoadingOverlay shown for the context.
						val loaderModifier = androidx.compose.foundation.layout.c_2.f(
							androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, Dimens.dp(450), 1
						)
						val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(loaderModifier, topStart)
						val loaderPolicy = e0.m_2.d(s1.c_2.a, false)
						val loaderKey = composerImpl.compositeKeyHashCode
						val loaderHash = (loaderKey xor (loaderKey ushr 32)).toInt()
						val loaderLocals = composerImpl.currentCompositionLocalMap
						val loaderMaterialized = s1.a.c(composer, alignedModifier)
						val loaderFactory = r2.g_2.b
						composerImpl.startReusableNode()
						if (composerImpl.inserting) {
							composerImpl.createNode(loaderFactory)
						} else {
							composerImpl.useNode()
						}
						g1.b_2.r(composer, loaderPolicy, r2.g_2.e)
						g1.b_2.r(composer, loaderLocals, r2.g_2.d)
						val loaderKeyHash = r2.g_2.f
						if (composerImpl.inserting || composerImpl.rememberedValue() != loaderHash) {
							c0_2.w(loaderHash, composerImpl, loaderHash, loaderKeyHash)
						}
						g1.b_2.r(composer, loaderMaterialized, r2.g_2.c)
						LoadingOverlay.show(context, true, null, 0L, composer, 48, 12)
						composerImpl.endNode()
					}
					composerImpl.endReplaceGroup()
					// Closes the root box, the first node opened in this branch.
					composerImpl.endNode()
				}
			}
		}
	}
}
