/*
 * Wraps a MultipartBody so that writing it passes through ProgressSink, which reports upload
 * percent to progressListener. The length and content type come from the wrapped body.
 */
package app.focus.coroutines

import java.io.IOException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import okio.buffer

class ProgressRequestBody(
    val multipartBody: MultipartBody,
    val progressListener: ((Int) -> Unit)?
) :
    RequestBody() {

    @Throws(IOException::class)
    override fun contentLength(): Long = multipartBody.contentLength()

    override fun contentType(): MediaType? = multipartBody.contentType()

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        /*Wrap the original multipart body with a progress Sink*/
        val progressBufferedSink = ProgressSink(this, sink).buffer()
        // Every write goes through the counting sink, and the flush below pushes out whatever its
        // buffer still holds.
        multipartBody.writeTo(progressBufferedSink)
        /*Flush out the buffered progress sink*/
        progressBufferedSink.flush()

    }

}
