package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.analytics.AppHelpers
import app.callbacks.CommunityPostUploadJob
import app.ui.buttons.PrimaryButton
import app.ui.screens.runContent
import app.links.AppUtils
import feed.FeedFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.syretec.galvebex.R
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import posts.PostType

/**
 * The text-post form's bottom bar (CommunityPostBackground's bottom bar, built under this name):
 * the "Post" button, which sends the title ([headerState]), the body ([bodyState]), the picked
 * tags ([attachments]) and the banner gradient picked at [tagsState] of [items] (its colours
 * joined by commas, as the feed reads a post's backgroundColor) as a text post; once it has gone,
 * the title, body and tags are emptied. A post that AppHelpers.validatePostInput refuses (its toast
 * says why) or with a body longer than [characterLimit] is not sent.
 */
@Suppress("UNCHECKED_CAST")
fun CoinDropdownContent(
    characterLimit: Int,
    attachments: SnapshotStateList<*>,
    headerState: MutableState<*>,
    bodyState: MutableState<*>,
    tagsState: MutableState<*>,
    items: List<*>,
    viewModel: CommunityViewModel
): (Composer, Int) -> Unit = { composer, _ ->
    composer.runContent {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.End) {
            PrimaryButton(stringResource(R.string.post)) {
                val title = (headerState.value as TextFieldValue).text.trim()
                val body = (bodyState.value as TextFieldValue).text.trim()
                val tags = attachments.map { it.toString() }.toHashSet()
                if (AppHelpers.validatePostInput(title, body, tags, null, PostType.TEXT) && body.length <= characterLimit) {
                    val gradient = (items.getOrNull((tagsState.value as Number).toInt()) as List<*>?)?.joinToString(",").orEmpty()
                    val username = (AppUtils.fromJson(UserProfileData::class.java, GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA) as UserProfileData?)
                        ?.user?.username.orEmpty()
                    viewModel.b.launch(Dispatchers.IO) {
                        // The upload job's seventh argument is the post's BackgroundColor, its eighth the description.
                        // A call that finds no server only ends the loading, as CommunityViewModel.submitPost's does.
                        try {
                            CommunityPostUploadJob(viewModel, PostType.TEXT, null, title, tags, username, gradient, body).execute()
                            // A post that has gone (the job set the feed back) leaves the form empty for the next one.
                            if (viewModel.awaitState().selectedPage == FeedFilter.ALL_POST) {
                                (headerState as MutableState<Any?>).value = TextFieldValue("")
                                (bodyState as MutableState<Any?>).value = TextFieldValue("")
                                attachments.clear()
                            }
                        } catch (e: Exception) {
                            viewModel.setLoading(false)
                        }
                    }
                }
            }
        }
    }
}
