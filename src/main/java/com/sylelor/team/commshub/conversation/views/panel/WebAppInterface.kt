/*
 * Bridges JavaScript running in a WebView to native code. Each method marked JavascriptInterface
 * can be called from page script, turns its string or boolean arguments into typed values and
 * forwards them to an optional CommsHubWebViewListener. When the listener is null, every call is
 * dropped without effect. Only onSendClicked does more than convert a value: it parses a JSON
 * payload with Gson before handing on the message content.
 */
package com.sylelor.team.commshub.conversation.views.panel

import android.content.Context
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent

class WebAppInterface(private val listener: CommsHubWebViewListener?, private val context: Context) {
  @JavascriptInterface
  fun onExpandToggled(message: String) {
    // Kotlin's toBoolean is true only for "true" in any letter case, so "yes" or "1" both arrive
    // as false.
    listener?.onExpandToggled(message.toBoolean())
  }

  @JavascriptInterface
  fun onSendClicked(jsonString: String) {
    // Deserialize the JSON string into a CommsHubMessageContentWrapper
    // and then pass on its content
    val gson = Gson()
    // A new Gson is built per call, and the payload must be an object whose "content" key holds
    // the message, matching the wrapper below.
    val wrapper = gson.fromJson(jsonString, CommsHubMessageContentWrapper::class.java)
    val content = wrapper.content
    listener?.sendMessage(content)
  }

  @JavascriptInterface
  fun activateListSelectionMode(searchtext: String?) {
    // A null search text is sent on as an empty string, so the listener always receives a non-null
    // query.
    listener?.onListSelectionActivated(searchtext?:"")
  }

  @JavascriptInterface
  fun cancelListSelectionMode() {
    listener?.onCancelListSelectionMode()
  }

  @JavascriptInterface
  fun gifToggled(status: Boolean) {
    listener?.onGifToggled(status)
  }

  @JavascriptInterface
  fun onVoiceMessage() {
    listener?.onVoiceMessage()
  }

  @JavascriptInterface
  fun onAddImage() {
    listener?.onAddImage()
  }

  @JavascriptInterface
  fun onCancelEdit() {
    listener?.onCancelEdit()
  }

  @JavascriptInterface
  fun onFocus() {
    listener?.onFocus()
  }

  data class CommsHubMessageContentWrapper(
    @SerializedName(value = "content") var content: CommsHubMessageContent
  )

  @JavascriptInterface
  fun onHeightChanged(height: String) {
    /**
     * The height must parse as a number, e.g. "120.5" becomes 120.5f; a non-numeric string makes
     * toFloat throw.
     */
    listener?.onHeightChanged(height.toFloat())
  }

  @JavascriptInterface
  fun onChangeText(message: String) {
    // Only the empty string yields false; whitespace such as "  " is not empty, so it still
    // reports true.
    listener?.onTextChanged(message.isNotEmpty() || !message.isBlank())
  }

  data class SelectionItemWrapper(
    @SerializedName(value = "code") val code: Long?,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "all") val all: Boolean
  )

  /**
   * Methods called through JavascriptInterface run on the WebView's bridge thread rather than the
   * main thread, so implementers must switch threads before touching views.
   */
  interface CommsHubWebViewListener {
    fun sendMessage(message: CommsHubMessageContent)
    fun onTextChanged(hasText: Boolean)
    fun onListSelectionActivated(query: String)
    fun onCancelListSelectionMode()
    fun onGifToggled(status: Boolean)
    fun onVoiceMessage()
    fun onAddImage()
    fun onCancelEdit()
    fun onFocus()
    fun onExpandToggled(toggled: Boolean)
    fun onHeightChanged(height: Float)
  }
}
