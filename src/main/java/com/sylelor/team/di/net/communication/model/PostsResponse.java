/*
 * Gson-mapped reply for post calls: listings fill posts and creation fills post, which createPost
 * unwraps; a key missing from the JSON leaves its field null.
 */
package com.sylelor.team.di.net.communication.model;

import com.google.gson.annotations.SerializedName;
import com.sylelor.team.feed.model.Post;

import java.util.List;

public class PostsResponse {
    @SerializedName("posts")
    private List<Post> mPosts;
    @SerializedName("post")
    private Post post;

    public Post getPost() {
        return post;
    }

    public List<Post> getPosts() {
        return mPosts;
    }
}
