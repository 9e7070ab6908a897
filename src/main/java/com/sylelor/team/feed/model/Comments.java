/*
 * Holds one batch of comments from the "list" key plus the "has_more" flag for fetching further
 * batches.
 */
package com.sylelor.team.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Comments implements Serializable {

	@SerializedName("list")
	private ArrayList<Comment> comments;

	/**
	 * Boxed Boolean, so it is null when the key is absent, and unboxing it then throws.
	 */
	@SerializedName("has_more")
	private Boolean hasMore;

	public ArrayList<Comment> getComments() {
		return comments;
	}

	public Boolean getHasMore() {
		return hasMore;
	}

	public void setComments(ArrayList<Comment> comments) {
		this.comments = comments;
	}

	public void setHasMore(Boolean hasMore) {
		this.hasMore = hasMore;
	}
}
