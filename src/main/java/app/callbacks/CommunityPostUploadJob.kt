/*
 * Uploads a community post through the view model. execute turns loading on and picks a path by
 * post type: text posts go as JSON params, image posts as a multipart form, and any other type
 * only turns loading off. Both paths send the stored auth token through the view model's api
 * service. A "success" message marks the post uploaded and switches the feed filter to all posts,
 * and loading is then turned off whatever the reply.
 */
package app.callbacks

import feed.FeedFilter
import posts.PostType
import app.context.AppContextHolder
import app.focus.coroutines.ProgressRequestBody
import id.zelory.compressor.Compressor as ImageCompressor
import app.links.AppUtils
import app.ui.components2.getCurrentUser
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.CommunityTextParams
import org.syretec.galvebex.features.splashScreen.data.UserProfileData

class CommunityPostUploadJob(
    private val viewModel: CommunityViewModel,
    private val postType: PostType,
    private val file: File?,
    private val title: String,
    private val tags: HashSet<String>,
    private val username: String,
    private val description: String,
    private val subject: String,
    ) {

    /**
     * The form CommunityViewModel.submitPost builds it in; the message goes as the post's description
     * (the primary constructor's subject: its description is what textUpload sends as the background
     * colour, which submitPost does not give).
     */
    constructor(
        token: String?, title: String, category: HashSet<String>, description: String, focusFilter: PostType,
        file: File?, username: String, context: CommunityViewModel
    ) : this(context, focusFilter, file, title, category, username, "", description)

     suspend fun execute() {
        viewModel.setLoading(true)
        when (postType) {
            PostType.IMAGE -> {
               imageUpload()
            }
            PostType.TEXT -> {
                textUpload()
            }
            else -> viewModel.setLoading(false)
        }
    }
    /**
     * The username sent here is read from the stored profile JSON, not from the constructor's
     * username, and is empty when no profile is stored.
     */
    private suspend fun textUpload() {
        val params = CommunityTextParams(
            description,
            subject,
            tags.toList(),
            title,
            PostType.TEXT.type,
            getCurrentUser()?.uid.orEmpty(),
            AppUtils.fromJson(UserProfileData::class.java, GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA)
                ?.user?.username.orEmpty()
        )
        val response = viewModel.apiService.uploadPostText(GalvebexSharedPrefs.AUTH_TOKEN, params)
        if (response.data?.message == "success") {
            viewModel.setPostUploaded(true)
            viewModel.setFeedFilter(FeedFilter.ALL_POST)
        }
        viewModel.setLoading(false)
    }

    private suspend fun imageUpload() {
        // A null file sends nothing and turns loading off here, so execute's loading flag is not
        // left on.
        file ?: run { viewModel.setLoading(false); return }
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply {
                // The image is compressed before any part is added, and the file part uses the
                // compressed file's name as its filename.
                val compressedImage = ImageCompressor.compress(
                    AppContextHolder.getContext(),
                    File(file.path),
                )
                addFormDataPart("Type", postType.type)
                addFormDataPart("Uid", getCurrentUser()?.uid.orEmpty())
                addFormDataPart("Title", title)
                addFormDataPart("Tags", AppUtils.toJson(tags))
                // The media type comes from the string form of postType, not from postType.type as
                // the Type part does.
                addFormDataPart(
                    name = "file",
                    filename = compressedImage.name,
                    body = compressedImage.asRequestBody("$postType/*".toMediaTypeOrNull())
                )
                addFormDataPart("Username", username)
            }.build()

        // Called by the request body while the image is being sent
        var lastProgress = 1000
        // The listener acts only when the reported progress changes, and it starts from 1000, so
        // the first report of any other value passes; each change just sets loading to true again.
        val progressListener: (Int) -> Unit = { progress ->
            if (progress != lastProgress) {
                lastProgress = progress
                viewModel.setLoading(true)
            }
        }

        // Wrapping the form in ProgressRequestBody is what feeds progress to the listener while it
        // is sent.
        val response = viewModel.apiService.uploadPostImage(
            GalvebexSharedPrefs.AUTH_TOKEN,
            ProgressRequestBody(requestBody, progressListener)
        )

        if (response.data?.message == "success") {
            viewModel.setPostUploaded(true)
            viewModel.setFeedFilter(FeedFilter.ALL_POST)
            // Only the image path emits this success event; the text path only sets the flags.
            viewModel.setEvent { CommunityEvent.ImageUploadSuccess }
        }
        viewModel.setLoading(false)
    }


}
