package app.focus.coroutines

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/**
 * Throws if delegate is null; ProgressRequestBody always passes the sink it was given.
 */
class ProgressSink(private val body: ProgressRequestBody, delegate: Sink?) :
    ForwardingSink(delegate!!) {
    /**
     * Cumulative for this sink's lifetime. With contentLength 2048, writes of 1024 and 1024 report
     * 50, then 100.
     */
    var bytesWritten = 0L


    /* Count the bytes, notify the listener of the progress,
       then write the data to the real sink */

    override fun write(source: Buffer, byteCount: Long) {
        /*Update the bytesWritten with the byteCount being written*/
        bytesWritten += byteCount

        /*Give a callback to the progressListener on total bytes uploaded */
        body.progressListener?.invoke((100F * bytesWritten / body.multipartBody.contentLength()).toInt())

        // Progress is reported before the bytes are forwarded. Flushing after each chunk moves the
        // data on instead of leaving it in the delegate's buffer.
        super.write(source, byteCount)

        /*Flush the delegate sink*/
        delegate.flush()

    }
}
