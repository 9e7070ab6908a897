/*
 * A conversation participant built on Member, adding a user id, a role and a group-member flag
 * read from JSON. Lombok generates getters and setters for these fields, while the explicit
 * overrides read and write name and image fields inherited from Member directly. getId prefers the
 * participant's own user_id and otherwise falls back to the id Member holds.
 */
package com.sylelor.team.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ConversationUser extends Member implements Serializable {
    /**
     * This id shadows Member's id; the two are separate values, and getId decides which one is
     * returned.
     */
    @SerializedName(value = "user_id")
    private Long id;

    @SerializedName(value = "role")
    private  String role;

    @SerializedName(value = "is_group_member")
    private boolean isGroupMember;

    public ConversationUser() {
        super();
    }

    public ConversationUser(Long id) {
        super();
        this.id = id;
    }

    /**
     * A substring match, so any type text containing EMPLOYER counts; a null type gives false.
     */
    public boolean isEmployer() {
        if (this.type == null)
            return false;

        return this.type.contains("EMPLOYER");
    }

    /**
     * Delegates to Member's getMember; the misspelled name is the one callers use.
     */
    public Member getMemeber() {
        return super.getMember();
    }

    public void setMember(Member member) {
        super.member(member);
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String getProfileImageUUID() {
        return profileImageUUID;
    }

    @Override
    public void setProfileImageUUID(String profileImageUUID) {
        this.profileImageUUID = profileImageUUID;
    }

    /**
     * When the JSON had no user_id, this returns Member's own id.
     */
    @Override
    public Long getId() {
        return id == null ? super.getId() : id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }
}
