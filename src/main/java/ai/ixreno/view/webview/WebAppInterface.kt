/*
 * JavaScript bridge that decodes each JSON message from the page to read its event name, then
 * forwards close, handoff and error events to the IxrenoListener. Handoff and error messages are
 * decoded a second time into their own data types.
 */
package ai.ixreno.view.webview

import ai.ixreno.core.IxrenoErrorData
import ai.ixreno.core.IxrenoEventMessageData
import ai.ixreno.core.IxrenoHandoffData
import ai.ixreno.core.IxrenoListener

import android.webkit.JavascriptInterface

import com.squareup.moshi.Moshi

import timber.log.Timber

internal class WebAppInterface(private val listener: IxrenoListener) {

    /**
     * The WebView calls this on a background thread rather than the main thread, so the listener
     * callbacks run on that thread.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        val messageEventType =
            Moshi.Builder().build().adapter(IxrenoEventMessageData::class.java)
                .fromJson(message)?.event
        // A null event, or any event name not listed here, is ignored.
        when (messageEventType) {
            "ixrenoWidgetClosed" -> {
                listener.onClose()
                Timber.i("Acme - received widget close request")
            }

            "ixrenoWidgetIntegrationHandoff" -> {
                val data =
                    Moshi.Builder().build().adapter(IxrenoHandoffData::class.java)
                        .fromJson(message)
                // A body that decodes to null is dropped without calling the listener.
                if (data != null) {
                    listener.onHandoff(data)
                    Timber.i("Acme - received HandOff Request: $data")
                }
            }

            "ixrenoWidgetError" -> {
                val data =
                    Moshi.Builder().build().adapter(IxrenoErrorData::class.java)
                        .fromJson(message)
                if (data != null) {
                    listener.onError(data)
                    Timber.i("Acme - received error message: $data")
                }
            }


        }

    }
}
