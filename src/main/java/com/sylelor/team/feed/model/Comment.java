/*
 * Holds one comment as Gson maps it from JSON. Each field is bound to a snake_case key through
 * @SerializedName and is read or replaced through plain getters and setters. Timestamps stay as
 * the raw strings received, and the author is nested as a Member.
 */
package com.sylelor.team.feed.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sylelor.team.models.Member;

import java.io.Serializable;

public class Comment implements Serializable {

	@SerializedName("brand_id")
	private long brandId;

	@SerializedName("content")
	private String content;

	@SerializedName("created")
	private String created;

	@SerializedName("id")
	private long id;

	@SerializedName("updated")
	private String updated;

	/**
	 * Expose only has an effect when Gson is built with excludeFieldsWithoutExposeAnnotation; in
	 * that mode this would be the only field Gson fills or writes.
	 */
	@Expose
	@SerializedName("user")
	private Member user;

	public long getBrandId(){
		return brandId;
	}

	public String getContent(){
		return content;
	}

	public String getCreated(){
		return created;
	}

	public long getId(){
		return id;
	}

	public String getUpdated(){
		return updated;
	}

	public Member getUser(){
		return user;
	}


	public void setBrandId(long brandId) {
		this.brandId = brandId;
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

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	public void setUser(Member user) {
		this.user = user;
	}
}
