/*
 * Copies an image picked by content URI into the app cache, falling back to uriToFile when that
 * fails, then compresses it and posts it as a multipart form through the view model's
 * uploadSocialScreenshot call. AppContextHolder's context supplies the content resolver, the cache
 * directory and the compressor context. The result is the status in the UserFeedbackResponse body,
 * or 400 when no file is obtained.
 */
package app.invite.state

import android.net.Uri
import android.os.ParcelFileDescriptor
import app.logging.Logger2
import app.context.AppContextHolder
import app.focus.coroutines.ProgressRequestBody
import app.helpers.uriToFile
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import app.helpers.AppHelpers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.userFeedback.UserFeedbackResponse
import retrofit2.Response
import app.ui.components2.getCurrentUser
import id.zelory.compressor.Compressor as ImageCompressor

/**
 * Keeps only the last path segment of the display name and rejects it unless its canonical parent
 * is the cache directory, so "a/b.png" becomes cacheDir/b.png while ".." resolves above the cache
 * directory and throws IllegalArgumentException.
 */
private fun cacheFileFor(cacheDir: File, displayName: String): File {
    val target = File(cacheDir, File(displayName).name)
    if (target.canonicalFile.parentFile != cacheDir.canonicalFile) {
        throw IllegalArgumentException("Display name does not name a file in the cache directory")
    }
    return target
}

suspend fun ImageUploadCoroutine(fileUri: Uri, viewModel: InviteFriendViewModel): Int {
    var file: File? = null
    try {
        val parcelFileDescriptor: ParcelFileDescriptor? =
            AppContextHolder.getAppContext().contentResolver.openFileDescriptor(fileUri, "r", null)
        if (parcelFileDescriptor != null) parcelFileDescriptor.use { _ ->
            // Copies the picked file into the cache directory under its display name
            val fileDescriptor = parcelFileDescriptor.fileDescriptor
            val inputStream = FileInputStream(fileDescriptor)
            // The name is read from the DISPLAY_NAME column of the query's first row, and a null
            // cursor uses the fallback name instead.
            val file2 = cacheFileFor(AppContextHolder.getAppContext().cacheDir, AppContextHolder.getAppContext().contentResolver.query(fileUri, null, null, null, null)
                ?.use { it.moveToFirst(); it.getString(it.getColumnIndex(android.provider.MediaStore.MediaColumns.DISPLAY_NAME)) } ?: "")
            val outputStream: OutputStream = FileOutputStream(file2)
            AppHelpers.copyStream(inputStream, outputStream)
            // Set only after the copy returns, so a throw earlier in this block leaves file null
            // for the catch branch.
            file = file2
        }
    } catch (e: Exception) {
        // Any exception from opening, naming or copying, including the rejection in cacheFileFor,
        // lands here and the URI is retried through uriToFile.
        e.printStackTrace()
        try {
            file = uriToFile(fileUri)
        } catch (ee: Exception) {
            Logger2.logError()
            file = null
        }
    }

    if (file == null) return 400

    val requestBody: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    // The compressed copy is what gets uploaded, and its name becomes the form filename.
    val compressedFile: File = ImageCompressor.compress(AppContextHolder.getAppContext(), File(file.path))
    val userId = getCurrentUser()?.uid ?: ""

    requestBody.addFormDataPart(name = "uid", value = userId)
    requestBody.addFormDataPart(name = "app", value = "instagram")

    val requestFile = compressedFile
        .asRequestBody("image/*".toMediaTypeOrNull())
    requestBody.addFormDataPart(
        name = "file",
        filename = compressedFile.name,
        body = requestFile
    )

    val progressRequestBody = ProgressRequestBody(
        requestBody.build(),
        null
    )

    val result = viewModel.apiParams.uploadSocialScreenshot(
        token = GalvebexSharedPrefs.AUTH_TOKEN,
        pRequestDao = progressRequestBody
    )

    // A null body or null status gives 400. A result that is not an Response throws.
    return ((result as Response).body as UserFeedbackResponse?)?.status ?: 400
}

/** The response's body (the compiled form reads it as a property). */
private val Response<*>.body: Any? get() = body()
