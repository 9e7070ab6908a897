/*
 * Decorates an upload RequestBody, passing content type and length through. When OkHttp writes it,
 * the bytes go through a buffered CountingSink that reports the running byte total and the full
 * length to the listener after each chunk it forwards.
 */
package com.sylelor.team.di.net.amazon

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import java.io.IOException

class UploadingProgressRequestBody(
    private val requestBody: RequestBody,
    private val listener: FileUploadProgressListener
) : RequestBody() {
    interface FileUploadProgressListener {
        fun onProgress(bytesWritten: Long, contentLength: Long)
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    /**
     * Returns -1, OkHttp's marker for unknown length, if the wrapped body throws.
     */
    override fun contentLength(): Long {
        var l: Long = -1
        try {
            l = requestBody.contentLength()
        } catch (ignore: IOException) {
        }
        return l
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val bufferedSink = CountingSink(sink, listener).buffer()
        requestBody.writeTo(bufferedSink)
        // Without this flush, bytes still held in the buffer would never pass the counter or reach
        // the real sink.
        bufferedSink.flush()
    }

    private inner class CountingSink(
        sink: BufferedSink,
        private val listener: FileUploadProgressListener
    ) : ForwardingSink(sink) {
        /**
         * Starts at zero on each writeTo because a new sink is made per write, so a retried
         * request reports from zero again.
         */
        private var bytesWritten: Long = 0
        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // Length is queried again per chunk; with a 1000-byte file written as 600 then 400,
            // the listener gets (600, 1000) then (1000, 1000).
            listener.onProgress(bytesWritten, contentLength())
        }
    }
}
