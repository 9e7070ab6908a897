/*
 * Contract the app calls for communication requests: methods that take an ApiCallback report their
 * result through it, while the two post-listing methods return an RxJava Single that carries the
 * Response instead.
 */
package com.sylelor.team.di.net.communication;

import com.sylelor.team.di.net.ApiCallback;
import com.sylelor.team.di.net.communication.model.CommentRequest;
import com.sylelor.team.di.net.communication.model.PostsResponse;
import com.sylelor.team.di.net.model.Response;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface CommunicationApisExecutor {

    void createPost(long brandId, RequestBody requestBody, MultipartBody.Part[] filesBody,
                    ApiCallback callback);

    void getComments(long brandId, long postId, int limit, int offset, ApiCallback callback);

    void deletePost(long brandId, long postId, ApiCallback callback);

    Single<Response<PostsResponse>> getBrandPosts(long brandId, int limit);
    /**
     * The pivot id and direction are forwarded as the post_id and fetch query values.
     */
    Single<Response<PostsResponse>> getBrandPostsPage(long brandId, String fetchDirection, long pivotId, int limit);

    void createComment(long brandId, long postId, CommentRequest commentRequest,
                       ApiCallback apiCallback);
}
