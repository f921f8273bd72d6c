package app.selection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.landing5.LandingPageContent
import app.landing5.LazyColumnContent
import app.landing2.LandingPageState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * The selection page of apps, websites and keywords (the first commit's app/landing5 pieces): the
 * back arrow, the title, the three tabs and the selected tab's input (LandingPageContent) over the
 * selected tab's rows (LazyColumnContent). [tab] is the tab it opens on (0 apps, 1 websites,
 * 2 keywords). With [listsOnly] (the running session's lists) no input shows, the rows have no
 * check box and the apps come from [apps]' infos in [appList]; otherwise the apps come from
 * [remoteApps] (the installed apps as loaded, narrowed by the apps tab's search), the websites
 * and keywords the user added before (LandingPageState) are listed too, and each change of the
 * chosen package names, websites or keywords is handed to [onChanged]. The back arrow runs [onBack]
 * when given, else it leaves the focus session's step (BackNavigationAction).
 */
@Composable
fun SelectionPage(
    landingViewModel: LandingPageViewModel,
    focusViewModel: FocusSessionViewModel,
    tab: Int,
    listsOnly: Boolean,
    apps: List<String>,
    websites: List<String>,
    keywords: List<String>,
    appList: List<AppUsageInfo>,
    remoteApps: State<*>,
    onBack: (() -> Unit)? = null,
    onChanged: (apps: List<String>, websites: List<String>, keywords: List<String>) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val selectedTab = remember { mutableIntStateOf(tab) }
    val appQuery = remember { mutableStateOf<Any?>(TextFieldValue("")) }
    val websitesInput = remember { mutableStateOf<Any?>(TextFieldValue("")) }
    val keywordsInput = remember { mutableStateOf<Any?>(TextFieldValue("")) }
    // The chosen entries, and the entries listed (the chosen ones and those unticked since).
    // The running session's lists are taken again when they change; an edited selection is kept.
    val source = if (listsOnly) listOf(apps, websites, keywords) else null
    val selectedApps = remember(source) { mutableStateListOf<String>().apply { addAll(apps) } }
    val websiteItems = remember(source) { mutableStateListOf<String>().apply { addAll(websites) } }
    val keywordItems = remember(source) { mutableStateListOf<String>().apply { addAll(keywords) } }
    val websiteRows = remember(source) { mutableStateListOf<String>().apply { addAll(websites) } }
    val keywordRows = remember(source) { mutableStateListOf<String>().apply { addAll(keywords) } }
    val installedApps = remember { mutableStateOf<Any?>(appList) }
    installedApps.value = appList
    val onChange = rememberUpdatedState(onChanged)
    // Besides the chosen entries, the selection lists the websites and keywords the user added before.
    val userWebsites by landingViewModel.collectAsState(LandingPageState::userAddedWebsiteList)
    val userKeywords by landingViewModel.collectAsState(LandingPageState::userAddedKeywordList)
    LaunchedEffect(selectedApps.toList(), websiteItems.toList(), keywordItems.toList(), userWebsites, userKeywords) {
        for (website in websiteItems + if (listsOnly) emptyList() else userWebsites) {
            if (!websiteRows.contains(website)) websiteRows.add(website)
        }
        for (keyword in keywordItems + if (listsOnly) emptyList() else userKeywords) {
            if (!keywordRows.contains(keyword)) keywordRows.add(keyword)
        }
        if (!listsOnly) onChange.value(selectedApps.toList(), websiteItems.toList(), keywordItems.toList())
    }
    // The apps tab lists the apps whose name holds the search text (trimmed, in any case), as the
    // app pickers' search does (AppListSearch, DispatchLambda kind 13); every app while it is empty.
    val shownApps = remember(remoteApps) {
        derivedStateOf {
            val query = (appQuery.value as TextFieldValue).text.trim()
            val loaded = remoteApps.value
            @Suppress("UNCHECKED_CAST")
            if (query.isEmpty() || loaded !is Success<*>) loaded
            else Success((loaded() as List<AppUsageInfo>).filter { it.appName.contains(query, ignoreCase = true) })
        }
    }
    val header = remember {
        LandingPageContent(listsOnly, landingViewModel, focusViewModel, selectedTab, appQuery, websitesInput, keywordsInput, onBack)
    }
    val rows = LazyColumnContent(
        selectedTab, listsOnly, websitesInput, websiteRows, keywordsInput, keywordRows, installedApps, shownApps,
        selectedApps, landingViewModel, websiteItems, scope, websitesInput, keywordItems,
    )
    // Each tab's rows and each typed text start at the list's top (the row to add the typed entry,
    // the first app found), as the app's search field (SearchFieldContent) scrolls its list.
    val listState = rememberLazyListState()
    val typed = listOf(appQuery, websitesInput, keywordsInput).map { (it.value as TextFieldValue).text }
    LaunchedEffect(selectedTab.intValue, typed) {
        listState.scrollToItem(0)
    }
    Column(Modifier.fillMaxSize()) {
        header.invoke(currentComposer, 0)
        LazyColumn(Modifier.weight(1f), listState) { rows.invoke(g0.g_2(this)) }
    }
}
