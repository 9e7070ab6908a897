/*
 * Request body for a password reset; Gson maps the flow, username and recaptcha response to their
 * JSON keys, including the hyphenated g-recaptcha-response.
 */
package com.sylelor.team.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResetPassword implements Serializable {

    /**
     * Fixed rather than computed, so Java serialisation still accepts stored instances after
     * compatible class changes.
     */
    private static final long serialVersionUID = 26L;

    @SerializedName("flow")
    String flow;

    @SerializedName("username")
    String username;

    @SerializedName("g-recaptcha-response")
    String recaptchaResponse;

    public String getFlow() {
        return flow;
    }

    public String getRecaptchaResponse() {
        return recaptchaResponse;
    }

    public String getUsername() {
        return username;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setRecaptchaResponse(String recaptchaResponse) {
        this.recaptchaResponse = recaptchaResponse;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
