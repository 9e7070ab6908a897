/*
 * Gson request body for a new comment; setContent supplies the text written under the JSON key
 * content.
 */
package com.sylelor.team.di.net.communication.model;

import com.google.gson.annotations.SerializedName;

public class CommentRequest {
    @SerializedName("content")
    private String mContent;

    public void setContent(String content) {
        mContent = content;
    }
}
