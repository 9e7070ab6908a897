/*
 * Groups what is needed to send a message with attached files: target conversation, brand, text
 * and a list of File objects. Its @SerializedName keys are camelCase, unlike the snake_case keys
 * of the other models.
 */
package com.sylelor.team.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class MessageMedia implements Serializable {

	@SerializedName("brandId")
	private String brandId;

	@SerializedName("conversationID")
	private long conversationID;

	/**
	 * Holds local java.io.File handles rather than remote paths or URLs.
	 */
	@SerializedName("files")
	private List<File> files;

	@SerializedName("message")
	private String message;

	public String getBrandId(){
		return brandId;
	}

	public long getConversationID(){
		return conversationID;
	}

	public List<File> getFiles(){
		return files;
	}

	public String getMessage(){
		return message;
	}


	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public void setConversationID(long conversationID) {
		this.conversationID = conversationID;
	}

	public void setFiles(List<File> files) {
		this.files = files;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
