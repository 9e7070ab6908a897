/*
 * Plain holder that Gson fills from the word1, word2, word3 and bio keys, with a getter and setter
 * for each. A key missing from the JSON leaves its field null. Serializable, so it can be passed
 * in an Intent or Bundle.
 */
package com.sylelor.team.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A member's three describing words and bio.
 */
public class Profile implements Serializable {

    @SerializedName("word1")
    private String word1;

    @SerializedName("word2")
    private String word2;

    @SerializedName("word3")
    private String word3;

    @SerializedName("bio")
    private String bio;

    public String getWord1() {
        return word1;
    }

    public void setWord1(String word1) {
        this.word1 = word1;
    }

    public String getWord2() {
        return word2;
    }

    public void setWord2(String word2) {
        this.word2 = word2;
    }

    public String getWord3() {
        return word3;
    }

    public void setWord3(String word3) {
        this.word3 = word3;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }
}
