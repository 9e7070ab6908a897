/*
 * Retrofit description of the communication service: each method maps to one relative endpoint,
 * and path and query values are filled from the parameters. Every reply is a Call wrapping a
 * LegacyApiResponse around its payload type, which the executor enqueues rather than running here.
 */
package com.sylelor.team.di.net.communication;

import com.sylelor.team.di.net.communication.model.CommentRequest;
import com.sylelor.team.di.net.communication.model.PostsResponse;
import com.sylelor.team.di.net.model.LegacyApiResponse;
import com.sylelor.team.feed.model.Comment;
import com.sylelor.team.feed.model.CommentResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommunicationApis {
    /**
     * Sent as multipart: the post text goes in a part named content, and each element of the files
     * array becomes its own part.
     */
    @Multipart
    @POST("api/v2/brands/{brandId}/posts")
    Call<LegacyApiResponse<PostsResponse>> createPost(
            @Path("brandId") long brandId, @Part("content") RequestBody requestBody,
            @Part MultipartBody.Part[] filesBody);

    /**
     * Offset paging: with limit 20, offset 0 asks for the first twenty comments and offset 20 for
     * the next twenty.
     */
    @GET("api/v1/mobile/brands/{brandId}/posts/{postId}/comments")
    Call<LegacyApiResponse<CommentResponse>> getComments(@Path("brandId") long brandId,
                                                         @Path("postId") long postId,
                                                         @Query("limit") int limit,
                                                         @Query("offset") int offset);

    @DELETE("api/v1/brands/{brandId}/posts/{postId}")
    Call<LegacyApiResponse<Void>> deletePost(
            @Path("brandId") long brandId, @Path("postId") long postId);

    /**
     * Same path as getBrandPostsPage but without a pivot, so only the newest posts up to limit are
     * asked for.
     */
    @GET("api/v2/mobile/brands/{brandId}/posts")
    Call<LegacyApiResponse<PostsResponse>> getBrandPosts(
            @Path("brandId") long brandId,
            @Query("limit") int limit);

    /**
     * Pivot paging: fetch carries the direction string and post_id the post the page is taken
     * relative to.
     */
    @GET("api/v2/mobile/brands/{brandId}/posts")
    Call<LegacyApiResponse<PostsResponse>> getBrandPostsPage(
            @Path("brandId") long brandId,
            @Query("fetch") String fetch,
            @Query("post_id") long postId,
            @Query("limit") int limit);

    /**
     * The comment body is serialized from CommentRequest as JSON.
     */
    @POST("api/v1/brands/{brandId}/posts/{postId}/comments")
    Call<LegacyApiResponse<Comment>> createComment(@Path("brandId") long brandId,
                                                   @Path("postId") long postId,
                                                   @Body CommentRequest commentRequest);

}
