/*
 * Draws two parts of the focus session page as one three-argument Compose lambda, with index
 * choosing the part. Any index other than 0 expects PaddingValues and emits a box holding a
 * column. That column passes a remembered SessionListContent to lazyColumn. The list content then
 * builds a new SessionDetailsContent through the second constructor, so index 0 draws the list
 * item from the same six values. Both branches depend on the composer's node and group calls
 * staying paired.
 */
package app.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.community.post.BlockSection
import app.community.post.lazyColumn
import g1.runComposable
import res.StringResourceReader as ResourceStrings
import app.registrar.AppUiHelpers
import layout.Arrangements
import layout.BoxLayout
import app.layout.ColumnMeasurePolicies as ColumnLayout
import app.layout.Spacers
import layout.WeightedRowLayout
import app.resources.DrawableResources
import app.resources.StringResources
import runtime.NodeUpdater as ComposeUpdater
import app.runtime.LayoutUpdates
import app.ui.composables.FocusSessionAction as ViewModelCallback
import app.screen.dimen.ScreenScale as Dimensions
import dividers.Dividers
import app.ui.modifier.ModifierMaterializer
import node.NodeSetters as NodeProperties
import app.ui.spacing.Gaps as VerticalSpacers
import outlines.ComposeOutlines as KeyHashUpdates
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel

/**
 * Composable content of the focus session page; [index] selects the variant.
 */
class SessionDetailsContent private constructor(
    @JvmField val index: Int,
    @JvmField val sessionTimeLambda: State<*>,
    @JvmField val intentionList: State<*>,
    @JvmField val viewModel: FocusSessionViewModel,
    @JvmField val earnAmount: State<*>,
    @JvmField val coinsStake: String?,
    @JvmField val keywordList: MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the scaffold-content variant with index 1; the arguments are only reordered into the
     * primary constructor.
     */
    constructor(
        sessionTimeLambda: State<*>,
        intentionList: State<*>,
        viewModel: FocusSessionViewModel,
        earnAmount: State<*>,
        coinsStake: String?,
        keywordList: MutableState<*>
    ) : this(1, sessionTimeLambda, intentionList, viewModel, earnAmount, coinsStake, keywordList)

    /**
     * Builds the list-item variant with index 0 from the same six values in another parameter
     * order; SessionListContent calls this constructor, so its argument order must match this one.
     */
    constructor(
        coinsStake: String?,
        viewModel: FocusSessionViewModel,
        sessionTimeLambda: State<*>,
        intentionList: State<*>,
        keywordList: MutableState<*>,
        earnAmount: State<*>
    ) : this(0, sessionTimeLambda, intentionList, viewModel, earnAmount, coinsStake, keywordList)

    /**
     * In both branches p2 is the Composer and p3 the changed flags as a Number; p1 is the
     * receiving scope, and its type depends on the branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composer.Empty is what rememberedValue returns for a slot that was never written, and
        // both remember blocks below test for it.
        val empty = Composer.Empty
        val modifier = Modifier

        return when (index) {

            // Item with the users, stats, selected apps and the duration and intention row
            0 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The group is skipped only when the masked bits equal 16 and the composer allows
                // skipping. For changed = 16, 16 and 0x11 gives 16, so the group is skipped. For
                // changed = 17 the result is 17, so everything is drawn again.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The left profile falls back to the literal "You" when coinsStake is null;
                    // the right one needs sessionTimeLambda to hold a String, or the cast throws.
                    composer.runComposable(0) { ProfileComparisonRow(
                        Pair(coinsStake ?: "You", DrawableResources.friend_image),
                        Pair(sessionTimeLambda.value as String, DrawableResources.friend_image2),
                    ) }
                    Spacers.spacer(composer, modifier.height(Dimensions.scaledDp(21)))
                    Dividers.SecondaryDivider(composer, 0)
                    VerticalSpacers.gap(24, modifier, composer)
                    // Each stat row is fenced by a scaled spacer, a divider and a 24 gap, so the
                    // rows are spaced alike; the counts 100 and 10 are passed as fixed literals.
                    AppUiHelpers.CoinCountRow(100, 48, composer, ResourceStrings.stringResource(composer, StringResources.rewards))
                    Spacers.spacer(composer, modifier.height(Dimensions.scaledDp(24)))
                    Dividers.SecondaryDivider(composer, 0)
                    VerticalSpacers.gap(24, modifier, composer)
                    AppUiHelpers.CoinCountRow(10, 48, composer, ResourceStrings.stringResource(composer, StringResources.coins_on_stake))
                    Spacers.spacer(composer, modifier.height(Dimensions.scaledDp(24)))
                    Dividers.SecondaryDivider(composer, 0)
                    VerticalSpacers.gap(24, modifier, composer)

                    // intentionList must hold a List of Strings; that list feeds the selected apps
                    // section.
                    val selectedApps = intentionList.value as List<String>
                    val impl = composer as Composer
                    // Wraps the remember below in its own group so its slot stays matched across
                    // recompositions; the start and end calls must pair.
                    impl.startReplaceGroup(806904399)
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var onRemove = impl.rememberedValue()
                    // The callback is rebuilt when a different viewModel instance arrives, or on
                    // the first pass while the slot still holds Composer.Empty. Otherwise the same
                    // lambda object is reused, so SelectedAppsSection receives a stable argument.
                    if (viewModelChanged || onRemove === empty) {
                        onRemove = ViewModelCallback(viewModel, 5)
                        impl.updateRememberedValue(onRemove)
                    }
                    val function = onRemove as () -> Unit
                    impl.endReplaceGroup()
                    AppUiHelpers.SelectedAppsSection(selectedApps, function, composer, 0)
                    VerticalSpacers.gap(12, modifier, composer)

                    // Row node holding the duration and intention blocks
                    val spacing = Arrangements.spacedBy(Dimensions.scaledDp(12))
                    val verticalAlignment = Alignment.CenterVertically
                    val rowModifier = modifier.fillMaxWidth(1.0f)
                    // The row's children are spaced 12 scaled dp apart and centred vertically, and
                    // the row fills the full width.
                    val rowPolicy = WeightedRowLayout.rowMeasurePolicy(spacing, verticalAlignment, composer, 54)
                    val keyHash = impl.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by xoring the high half into the low
                    // half before truncating; for example, 0x100000002 becomes 1 xor 2 = 3.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = NodeProperties.constructor
                    // Opens a reusable layout node: a new one is created while inserting,
                    // otherwise the existing node is reused. It stays open until the endNode after
                    // both blocks.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // The measure policy, composition locals and modifier are applied on every
                    // pass. The key hash is written only when inserting or when the stored value
                    // differs from the current hash.
                    ComposeUpdater.set(composer, rowPolicy, NodeProperties.setMeasurePolicy)
                    ComposeUpdater.set(composer, localMap, NodeProperties.setCompositionLocalMap)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != hash) {
                        KeyHashUpdates.updateCompositeKeyHash(hash, impl, hash, setKeyHash)
                    }
                    ComposeUpdater.set(composer, materialized, NodeProperties.setModifier)

                    val durationTitle = ResourceStrings.stringResource(composer, StringResources.duration)
                    // earnAmount must hold a Pair whose second element is the duration String.
                    val durationText = (earnAmount.value as Pair<*, *>).second as String
                    BlockSection(DrawableResources.clock_ic, 6, composer, durationTitle, durationText)

                    val intentionTitle = ResourceStrings.stringResource(composer, StringResources.intention)
                    val intention = keywordList
                    // keywordList's Pair gives the intention text as its first element and the
                    // icon resource id as its second, which must be a Number.
                    val intentionText = (intention.value as Pair<*, *>).first as String
                    BlockSection(
                        ((intention.value as Pair<*, *>).second as Number).toInt(),
                        6,
                        composer,
                        intentionTitle,
                        intentionText
                    )
                    impl.endNode()
                }
                Unit
            }

            // Scaffold content: a padded box with a column holding the session list
            else -> {
                // The PaddingValues from the caller pad the outer box, so its content is inset by
                // the values the caller supplies.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When neither the 2 bit nor the 4 bit is set in changed, the composer decides: it
                // adds 4 if paddingValues differ from last time, else 2. For example, changed = 16
                // with equal padding gives dirty = 18.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // The group is skipped only if the masked dirty value is exactly 18 and skipping
                // is allowed. dirty = 18 skips, while dirty = 20 (padding changed) gives 20 and
                // 0x13 = 16, so the content is redrawn.
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val boxModifier = modifier.fillMaxSize().padding(paddingValues)
                    val boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false)
                    val impl = composer as Composer
                    val keyHash = impl.compositeKeyHashCode
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = NodeProperties.constructor
                    // Opens the outer box node, which is created when inserting and reused
                    // otherwise; the second endNode at the end closes it.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeProperties.setMeasurePolicy
                    ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = NodeProperties.setCompositionLocalMap
                    ComposeUpdater.set(composer, localMap, setLocalMap)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != hash) {
                        KeyHashUpdates.updateCompositeKeyHash(hash, impl, hash, setKeyHash)
                    }
                    val setModifier = NodeProperties.setModifier
                    ComposeUpdater.set(composer, materialized, setModifier)

                    val horizontalAlignment = Alignment.CenterHorizontally
                    val columnModifier = modifier.fillMaxWidth(1.0f)
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composer, 48)
                    val columnKeyHash = impl.compositeKeyHashCode
                    val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocalMap = impl.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    // Opens the column node inside the box with the same factory; the column's
                    // endNode must come before the box's.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    ComposeUpdater.set(composer, columnLocalMap, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != columnHash) {
                        KeyHashUpdates.updateCompositeKeyHash(columnHash, impl, columnHash, setKeyHash)
                    }
                    // The column's materialized modifier goes to LayoutUpdates.modifierWithHeight
                    // together with setModifier and 27, and the result becomes the first spacer's
                    // modifier.
                    Spacers.spacer(
                        composer,
                        LayoutUpdates.modifierWithHeight(composer, columnMaterialized, setModifier, 27, modifier)
                    )

                    val listModifier = modifier.fillMaxWidth(1.0f)
                    impl.startReplaceGroup(1099863651)
                    val userName = sessionTimeLambda
                    val apps = intentionList
                    val duration = earnAmount
                    // Uses `or` rather than `||`, so every changed() check runs on each pass. Only
                    // these five inputs rebuild the list content; a new keywordList alone keeps
                    // the remembered one.
                    val inputsChanged = impl.changed(userName) or
                        impl.changed(coinsStake) or
                        impl.changed(apps) or
                        impl.changedInstance(viewModel) or
                        impl.changed(duration)
                    var listContent = impl.rememberedValue()
                    // A fresh SessionListContent is stored when any tracked input changed or on
                    // first composition. The six values are passed by position, so their order,
                    // not the parameter names, decides what the list item later reads.
                    if (inputsChanged || listContent === empty) {
                        val content = SessionListContent(coinsStake, viewModel, userName, apps, keywordList, duration)
                        impl.updateRememberedValue(content)
                        listContent = content
                    }
                    val function = listContent as Function1<*, *>
                    impl.endReplaceGroup()
                    // lazyColumn receives the remembered lambda as its content, at full width and
                    // centred horizontally; its other slots are null or false.
                    lazyColumn(
                        listModifier,
                        null,
                        null,
                        null,
                        horizontalAlignment,
                        null,
                        false,
                        null,
                        function,
                        composer,
                        196614,
                        478
                    )
                    Spacers.spacer(composer, modifier.height(Dimensions.scaledDp(15)))
                    // The first endNode closes the column and the second closes the box, matching
                    // the two startReusableNode calls in reverse order.
                    impl.endNode()
                    impl.endNode()
                }
                Unit
            }
        }
    }
}
