/*
 * Copies an image picked by content URI into the app cache directory under its display name,
 * compresses the copy, and returns the compressed file's URI while the view model keeps the
 * uncompressed copy in imageFile. If any step throws, it falls back to compressing the file that
 * uriToFile resolves from the same URI; if that throws too, it logs and returns null.
 * CommunityImageCopier wraps the call so it can be started as a suspend block with a given
 * continuation.
 */
package app.callbacks

import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import app.context.AppContextHolder as AppContextProvider
import app.helpers.AppHelpers
import app.helpers.uriToFile
import id.zelory.compressor.Compressor as ImageCompressor
import logging.LoggerHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.syretec.galvebex.features.community.CommunityViewModel

internal suspend fun copyCommunityImage(
    fileUri: Uri,
    communityViewModel: CommunityViewModel
): Uri?{
    // Stays null until a compression succeeds, so it is the result on every path, including early
    // return and double failure.
    var mediaUri: Uri? = null
    var descriptor: ParcelFileDescriptor? = null
    var inputStream: FileInputStream? = null
    try{
        // A null descriptor returns null at once; finally still runs, with nothing to close.
        descriptor = AppContextProvider.getContext().getContentResolver().openFileDescriptor(fileUri, "r", null)
            ?: return mediaUri
        val fileDescriptor = descriptor.getFileDescriptor()
        inputStream = FileInputStream(fileDescriptor)

        val file = File(
            AppContextProvider.getContext().getCacheDir(),
            AppContextProvider.getContext().getContentResolver().query(fileUri, null, null, null, null).let { cursor ->
                if (cursor == null) return@let "" // Use an empty name if the query result is null
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                val name = cursor.getString(nameIndex)
                cursor.close()
                // Keeps only the last path segment, so a display name like "a/../b.jpg" becomes
                // "b.jpg".
                File(name).name
            }
        )
        // Canonical paths catch a name such as "..", which survives the segment trim but resolves
        // to the cache directory's parent; the throw sends control to the fallback below.
        if (!isInsideDirectory(file, AppContextProvider.getContext().getCacheDir())) {
            throw IllegalArgumentException("Display name does not resolve to a file in the cache directory")
        }

        AppHelpers.copyStream(inputStream, FileOutputStream(file))

        val compressImageFile = ImageCompressor.compress(AppContextProvider.getContext(), file)
        mediaUri = Uri.fromFile(compressImageFile)
        // The view model gets the uncompressed copy, while the returned URI points at the
        // compressed output.
        communityViewModel.imageFile = file
    }
    catch (e: Exception){
        e.printStackTrace()
        try {
            // Fallback path: compresses the file resolved straight from the URI and stores that
            // same file on the view model.
            val compressImageFile = ImageCompressor.compress(AppContextProvider.getContext(), uriToFile(fileUri))
            mediaUri = Uri.fromFile(compressImageFile)
            communityViewModel.imageFile = uriToFile(fileUri)
        }
        catch (e: Exception) {
            LoggerHolder.logError()
        }

    }
    finally {
        // Each close is guarded separately so a failing stream close still lets the descriptor
        // close.
        try { inputStream?.close() } catch (e: Exception) { }
        try { descriptor?.close() } catch (e: Exception) { }
    }
    return mediaUri
}

/**
 * Appending a separator stops sibling prefixes from matching: with cache "/data/cache", the file
 * "/data/cache2/x" fails because it does not start with "/data/cache/".
 */
private fun isInsideDirectory(file: File, directory: File): Boolean {
    val basePath = directory.canonicalPath
    val base = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
    return file.canonicalPath.startsWith(base)
}

/**
 * The suspend block (compiled form) that CommunityCallback hands to the view model's execute: copies
 * the picked image [fileUri] with copyCommunityImage; [completion] is the compiled form's unused slot.
 */
class CommunityImageCopier(
    @JvmField val fileUri: Uri,
    @JvmField val communityViewModel: CommunityViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : (kotlin.coroutines.Continuation<Any?>) -> Any? {
    /**
     * Starts the block on the caller's continuation without dispatching; the result is the image
     * URI, or the suspension marker if compression suspends.
     */
    override fun invoke(continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { copyCommunityImage(fileUri, communityViewModel) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
