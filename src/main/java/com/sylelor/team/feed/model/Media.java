/*
 * Describes one media item (path, type, uuid, size, href, and the long message and post values) as
 * Gson fills it from JSON. It also flattens itself into an Android Parcel so it can travel in
 * Intents or Bundles. A Parcel carries no field names, so writeToParcel and the Parcel constructor
 * must handle the fields in the same order and with matching types. CREATOR is the hook Android
 * uses to rebuild instances.
 */
package com.sylelor.team.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable, Parcelable {

	/**
	 * A fixed serial version lets instances written by Java serialization still load after the
	 * class is recompiled; changing it makes earlier streams fail to read.
	 */
	private static final long serialVersionUID = 8L;

	@SerializedName("is_profile_primary")
	private boolean isProfilePrimary;

	@SerializedName("path")
	private String path;

	@SerializedName("type")
	private String type;

	@SerializedName("uuid")
	private String uuid;

	@SerializedName("created")
	private String created;

	@SerializedName("height")
	private int height;

	@SerializedName("width")
	private int width;

	@SerializedName("href")
	private String href;

	@SerializedName("message")
	private long message;

	@SerializedName("id")
	private long id;

	@SerializedName("post")
	private long post;

	public Media() {
	}

	public String getCreated() {
		return created;
	}

	public int getHeight() {
		return height;
	}

	public String getHref() {
		return href;
	}

	public long getId() {
		return id;
	}

	public long getMessage() {
		return message;
	}

	public String getPath() {
		return path;
	}

	public long getPost() {
		return post;
	}

	public String getType() {
		return type;
	}

	public String getUuid() {
		return uuid;
	}

	public int getWidth() {
		return width;
	}

	public boolean isProfilePrimary() {
		return isProfilePrimary;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setHref(String href) {
		this.href = href;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIsProfilePrimary(boolean isProfilePrimary) {
		this.isProfilePrimary = isProfilePrimary;
	}

	public void setMessage(long message) {
		this.message = message;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setPost(long post) {
		this.post = post;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * Android calls createFromParcel to rebuild one Media, and newArray when unparceling arrays.
	 */
	public static final Creator<Media> CREATOR = new Creator<Media>() {
		@Override
		public Media createFromParcel(Parcel in) {
			return new Media(in);
		}

		@Override
		public Media[] newArray(int size) {
			return new Media[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The flag travels as one byte: 1 for true and 0 for false.
		dest.writeByte((byte) (isProfilePrimary ? 1 : 0));
		dest.writeString(path);
		dest.writeString(type);
		dest.writeString(uuid);
		dest.writeString(created);
		dest.writeInt(height);
		dest.writeInt(width);
		dest.writeString(href);
		dest.writeLong(message);
		dest.writeLong(id);
		dest.writeLong(post);
	}

	/**
	 * Reads in exactly the writeToParcel order (a byte, four strings, two ints, a string, three
	 * longs); a field added to one method must go at the same spot in the other.
	 */
	protected Media(Parcel in) {
		isProfilePrimary = in.readByte() != 0;
		path = in.readString();
		type = in.readString();
		uuid = in.readString();
		created = in.readString();
		height = in.readInt();
		width = in.readInt();
		href = in.readString();
		message = in.readLong();
		id = in.readLong();
		post = in.readLong();
	}
}
