/*
 * Executes the communication Retrofit calls against a base URL that starts as a build-config
 * domain and can move when new URLs are published. Callback methods hand their Call to the
 * inherited enqueue, and the listing methods turn their Call into a Single via enqueueCallRx.
 * onDomainsChanged and activeCommunicationUrl together track which base URL is in force so the
 * service is reset only when it actually changes.
 */
package com.sylelor.team.di.net.communication;

import android.content.Context;
import android.text.TextUtils;

import com.sylelor.team.di.net.ApiCallback;
import com.sylelor.team.di.net.ApisExecutor;
import com.sylelor.team.di.net.communication.model.CommentRequest;
import com.sylelor.team.di.net.communication.model.PostsResponse;
import com.sylelor.team.di.net.model.LegacyApiResponse;
import com.sylelor.team.di.net.model.Response;
import com.sylelor.team.di.net.model.errors.ApiError;
import com.sylelor.team.feed.model.Comment;
import com.sylelor.team.feed.model.CommentResponse;
import com.sylelor.team.harriconfig.SylelorBuildConfig;
import com.sylelor.team.models.Urls;

import dagger.hilt.android.qualifiers.ApplicationContext;
import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import javax.inject.Inject;

public class CommunicationApisExecutorImpl extends ApisExecutor<CommunicationApis>
        implements CommunicationApisExecutor {
    /**
     * Read once when the class loads; serves as the starting base URL and as the comparison value
     * until a published URL replaces it.
     */
    private static final String COMMUNICATION_DOMAIN =
            SylelorBuildConfig.getConfigValue("COMMUNICATION_DOMAIN");

    /** URL the service was last reset to; null while the built-in domain is in use. */
    private String activeCommunicationUrl;

    @Inject
    public CommunicationApisExecutorImpl(@ApplicationContext Context context) {
        // The base domain and the service interface go to the superclass, which supplies the
        // requestUrl service used by every method below.
        super(context, COMMUNICATION_DOMAIN, CommunicationApis.class, false);
    }

    @Override
    public void deletePost(long brandId, long postId, ApiCallback apiCallback) {
        Call<LegacyApiResponse<Void>> voidCall = requestUrl.deletePost(brandId, postId);
        enqueue(voidCall, apiCallback);
    }

    @Override
    public void getComments(long brandId, long postId, int limit, int offset,
                            ApiCallback apiCallback) {
        Call<LegacyApiResponse<CommentResponse>> call = requestUrl.getComments(brandId, postId,
                limit, offset);
        enqueue(call, apiCallback);
    }

    @Override
    public void createPost(long brandId, RequestBody requestBody,
                           MultipartBody.Part[] filesBody, ApiCallback callback) {
        Call<LegacyApiResponse<PostsResponse>> call = requestUrl.createPost(brandId, requestBody,
                filesBody);
        // The caller's callback is wrapped so that on success it receives only the single created
        // post, not the whole PostsResponse; errors pass through unchanged.
        enqueue(call, new ApiCallback<PostsResponse, ApiError>() {
            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(PostsResponse result) {
                callback.onSuccess(result.getPost());
            }
        });
    }

    @Override
    protected void onDomainsChanged(Urls urls) {
        // A missing Urls or an empty communication URL leaves the current base URL untouched.
        if (urls == null || TextUtils.isEmpty(urls.getCommunicationUrl())) {
            return;
        }
        // A published URL equal to the URL active now causes no reset.
        String activeUrl = activeCommunicationUrl != null ? activeCommunicationUrl
                : COMMUNICATION_DOMAIN;
        if (!urls.getCommunicationUrl().equals(activeUrl)) {
            resetService(urls.getCommunicationUrl(), CommunicationApis.class);
            // Stored only after resetService returns, so if the reset throws, the old URL is still
            // treated as active.
            activeCommunicationUrl = urls.getCommunicationUrl();
        }
    }

    @Override
    public Single<Response<PostsResponse>> getBrandPosts(long brandId, int limit) {
        Call<LegacyApiResponse<PostsResponse>> call = requestUrl.getBrandPosts(brandId, limit);
        // Unlike the callback methods, the result reaches the caller through the returned Single.
        return enqueueCallRx(call);
    }

    @Override
    public Single<Response<PostsResponse>> getBrandPostsPage(long brandId, String fetchDirection, long pivotId,
                                    int limit) {
        Call<LegacyApiResponse<PostsResponse>> call = requestUrl.getBrandPostsPage(brandId,
                fetchDirection, pivotId,
                limit);
        return enqueueCallRx(call);
    }

    @Override
    public void createComment(long brandId, long postId, CommentRequest commentRequest,
                              ApiCallback apiCallback) {
        Call<LegacyApiResponse<Comment>> call = requestUrl.createComment(brandId, postId,
                commentRequest);
        enqueue(call, apiCallback);
    }

}
