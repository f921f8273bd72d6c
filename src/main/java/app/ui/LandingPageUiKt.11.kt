package app.ui

import android.content.Context
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.contacts.inviteContact
import logging.Logger
import app.screen.dimen.scaleInt
import app.screen.dimen.scaleIntSize
import app.theme.AppTypography
import app.ui.components.AppText
import app.ui.components.ButtonIcon
import app.ui.components.HorizontalSpacer
import app.ui.state.collectState
import app.ui.text.buildHighlightedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.syretec.galvebex.R
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.inviteFriend.data.DisplayContactData

@Composable
fun InviteFriendScreen(
    context: Context,
    queryState: MutableState<String>,
    scope: CoroutineScope,
    selectedState: MutableState<Boolean>,
    model: InviteFriendViewModel,
) {
    val listState = rememberLazyListState()
    val allContacts = remember { mutableStateListOf<DisplayContactData>() }
    val filteredContacts = remember { mutableStateListOf<DisplayContactData>() }
    val searchQuery = remember { mutableStateOf(TextFieldValue("")) }
    val isSearching = remember { mutableStateOf(false) }
    val pendingNumbers = remember { mutableStateListOf<String>() }
    val invitingState = collectState(model) { it.invitingNumbers }

    // Keyed on the list size only, so if one number replaces another and the size stays the same,
    // the local copy is not refreshed.
    LaunchedEffect(invitingState.value.size) {
        pendingNumbers.clear()
        pendingNumbers.addAll(invitingState.value)
    }
    LaunchedEffect(pendingNumbers.size) {
        scope.launch {
            Logger.log()
        }
    }
    // This re-runs on every change of the search text. The filter is launched in the outer scope,
    // so a newer query does not cancel a run that is still going.
    LaunchedEffect(searchQuery.value.text) {
        isSearching.value = true
        scope.launch {
            val query = searchQuery.value.text
            // An empty query shows every contact. Otherwise a name matches case-insensitively and
            // a number matches as a plain substring.
            val matches = if (query.isEmpty()) {
                allContacts.toList()
            } else {
                allContacts.filter { it.name.contains(query, ignoreCase = true) || it.number.contains(query) }
            }
            filteredContacts.clear()
            filteredContacts.addAll(matches)
            isSearching.value = false
        }
    }
    // This reloads on every change of queryState. The filtered list is reset to all contacts
    // regardless of the current search text, and selectedState is set only after the load
    // finishes.
    LaunchedEffect(queryState.value) {
        scope.launch {
            val contacts = model.loadContacts(context)
            allContacts.clear()
            allContacts.addAll(contacts)
            filteredContacts.clear()
            filteredContacts.addAll(contacts)
            selectedState.value = true
        }
    }
    Column(
        Modifier.fillMaxSize()
            .padding(20.scaleInt())
    ) {
        DetoxInputFieldPair(searchQuery, isSearching)

        // Contact List
        LazyColumn(
            Modifier.fillMaxWidth()
                .weight(1f),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the filtered list is shown, so the list stays empty until the first load has
            // completed.
            items(filteredContacts) { contact ->
                ContactItem(
                    contact = contact,
                    pendingNumbers = pendingNumbers,
                    model = model,
                    context = context
                )
            }
        }
    }
}

@Composable
fun InviteButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    // The corner size is 80 percent of the shorter side, which gives the button fully rounded
    // ends.
    Row(
        modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.white),
                shape = RoundedCornerShape(80)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 15.scaleInt(), vertical = 15.scaleInt()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        ButtonIcon(23.scaleInt())
        HorizontalSpacer(6, Modifier)
        AppText(
            text,
            AppTypography.latoStyle.base.copy(
                fontSize = 16.scaleIntSize().sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            ),
            colorResource(R.color.black)
        )
    }
}

@Composable
fun ContactItem(
    contact: DisplayContactData,
    pendingNumbers: SnapshotStateList<String>,
    model: InviteFriendViewModel,
    context: Context
) {
    // The padding is applied before the background, so the vertical gap between cards stays
    // outside the colored area.
    Row(
        Modifier.fillMaxWidth()
            .padding(vertical = 8.scaleInt())
            .background(
                color = colorResource(R.color.color_232425),
                shape = RoundedCornerShape(10)
            )
            .padding(horizontal = 13.scaleInt(), vertical = 14.scaleInt()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        AvatarInitial(contact.name, 0)
        HorizontalSpacer(13, Modifier)

        // Contact Info
        Column(Modifier.weight(1f)) {
            DisplayText(
                Modifier.fillMaxWidth(), contact.name, null
            )
            MutedStyledText(
                5, FontWeight.Normal, contact.number, Modifier.fillMaxWidth()
            )
        }
        Spacer(Modifier.size(13.scaleInt()))

        // Invite Button
        Box(contentAlignment = Alignment.Center) {
            // A spinner is shown while an invite to this number is pending
            if (pendingNumbers.contains(contact.number)) {
                CircularProgressIndicator(
                    modifier = Modifier.size(35.scaleInt()),
                    color = colorResource(R.color.white)
                )
            } else {
                // Both the label and the selected look come from contact.isSelected. The click
                // sends the invite regardless of that flag.
                SelectableButton(
                    stringResource(if (contact.isSelected) R.string.invited else R.string.invite),
                    contact.isSelected,
                    { inviteContact(context, contact) }
                )
            }
        }
    } // Row
}

/**
 * An explicit CollectionInfo takes precedence and ends the method. Otherwise, only a selectable
 * group with Selected-bearing children gets info. For example, three such children laid out
 * horizontally give 1 row by 3 columns, and vertically 3 rows by 1 column.
 */
fun setCollectionSemantics(context: AccessibilityNodeInfoCompat, node: SemanticsNode) {
    val info = context.unwrap()
    val collectionInfo = node.config.getOrNull(SemanticsProperties.CollectionInfo)
    if (collectionInfo != null) {
        info.collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(
            collectionInfo.rowCount,
            collectionInfo.columnCount,
            false,
            0
        )
        return
    }
    val selectedChildren = ArrayList<SemanticsNode>()
    if (node.config.getOrNull(SemanticsProperties.SelectableGroup) != null) {
        val children = node.children
        for (i in children.indices) {
            val child = children[i]
            if (child.config.contains(SemanticsProperties.Selected)) {
                selectedChildren.add(child)
            }
        }
    }
    if (selectedChildren.isNotEmpty()) {
        val horizontal = isSpacingValid(selectedChildren)
        info.collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(
            if (horizontal) 1 else selectedChildren.size,
            if (horizontal) selectedChildren.size else 1,
            false,
            0
        )
    }
}

/**
 * Sets row or column item info for a child of a selectable group, but only if the child carries
 * Selected. A node that has its own CollectionItemInfo throws ClassCastException.
 */
fun setCollectionItemSemantics(context: AccessibilityNodeInfoCompat, node: SemanticsNode) {
    // Item info set on the node itself is not handled
    if (node.config.getOrNull(SemanticsProperties.CollectionItemInfo) != null) throw ClassCastException()
    val parent = node.parent ?: return
    if (parent.config.getOrNull(SemanticsProperties.SelectableGroup) == null) return
    val cInfo = parent.config.getOrNull(SemanticsProperties.CollectionInfo)
    // A negative count in the parent's explicit collection info leaves the item without item info.
    if (cInfo != null && (cInfo.rowCount < 0 || cInfo.columnCount < 0)) return
    if (!node.config.contains(SemanticsProperties.Selected)) return
    val siblings = ArrayList<SemanticsNode>()
    // The position counts the Selected-bearing siblings that are placed before this node. For
    // example, the third such sibling gets index 2, which becomes row 0, column 2 when horizontal.
    var index = 0
    val children = parent.children
    for (i in children.indices) {
        val sibling = children[i]
        if (sibling.config.contains(SemanticsProperties.Selected)) {
            siblings.add(sibling)
            if (sibling.layoutNode.placeOrder < node.layoutNode.placeOrder) {
                index++
            }
        }
    }
    if (siblings.isNotEmpty()) {
        val horizontal = isSpacingValid(siblings)
        val rowIndex = if (horizontal) 0 else index
        val columnIndex = if (horizontal) index else 0
        // A node that has the Selected key but no value is reported as not selected.
        val selected = node.config.getOrNull(SemanticsProperties.Selected) ?: false
        context.unwrap().collectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
            rowIndex, 1, columnIndex, 1, false, selected
        )
    }
}

@Composable
fun HighlightedText(
    modifier: Modifier, text: String, fontWeight: FontWeight = FontWeight.Medium
) {
    // "$" opens and "#" closes a highlighted part
    val taggedText = text
        .replace("$", "<c>").replace(
            "#", "</c>"
        )

    val annotatedString = buildHighlightedString(colorResource(R.color.color_01A661), taggedText)
    Text(
        text = annotatedString,
        modifier = modifier,
        style = AppTypography.latoStyle.base.copy(
            color = colorResource(R.color.white),
            fontSize = 16.scaleIntSize().sp,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center
        )
    )
}

@Composable
fun CountryFlag(countryCode: String, fontSize: TextUnit) {
    val flagText = try {
        if (countryCode.isEmpty() || countryCode == "global") {
            "🌎" // Global icon
        } else {
            // Map both letters to regional indicator symbols
            val firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6
            // A one-character code throws here and falls back to the globe. Characters after the
            // second are ignored.
            val secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6
            val flagEmoji = String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
            flagEmoji
        }
    } catch (e: Exception) {
        Logger.log()
        "🌎"
    }

    Text(
        modifier = Modifier,
        text = flagText,
        style = AppTypography.latoStyle.base.copy(
            color = colorResource(R.color.white),
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    )
}
