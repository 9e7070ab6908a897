/*
 * Wraps the "comments" JSON object so Gson can unpack it into a Comments page.
 */
package com.sylelor.team.feed.model;

import com.google.gson.annotations.SerializedName;

public class CommentResponse {

	@SerializedName("comments")
	private Comments mComments;

	public Comments getComments() {
		return mComments;
	}
}
