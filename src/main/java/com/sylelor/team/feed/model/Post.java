/*
 * Represents one feed post as Gson maps it from JSON: author Member, text, timestamps as raw
 * strings, attached Media and a nested Comments object. The nested Comments carries its own
 * has_more flag, so the comments embedded in a post may be only the first batch.
 */
package com.sylelor.team.feed.model;

import com.google.gson.annotations.SerializedName;
import com.sylelor.team.models.Member;

import java.io.Serializable;
import java.util.ArrayList;

public class Post implements Serializable {

	@SerializedName("brand_id")
	private long brandId;

	/**
	 * Null when the JSON omits "comments"; callers must check before reading the list.
	 */
	@SerializedName("comments")
	private Comments comments;

	@SerializedName("content")
	private String content;

	@SerializedName("created")
	private String created;

	@SerializedName("id")
	private long id;

	/**
	 * Null when the JSON omits "media", so callers must check before iterating.
	 */
	@SerializedName("media")
	private ArrayList<Media> media;

	@SerializedName("updated")
	private String updated;

	@SerializedName("user")
	private Member user;

	public long getBrandId() {
		return brandId;
	}

	public Comments getComments() {
		return comments;
	}

	public String getContent() {
		return content;
	}

	public String getCreated() {
		return created;
	}

	public long getId() {
		return id;
	}

	public ArrayList<Media> getMedia() {
		return media;
	}

	public String getUpdated() {
		return updated;
	}

	public Member getUser() {
		return user;
	}


	public void setBrandId(long brandId) {
		this.brandId = brandId;
	}

	public void setComments(Comments comments) {
		this.comments = comments;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setMedia(ArrayList<Media> media) {
		this.media = media;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	public void setUser(Member user) {
		this.user = user;
	}
}
