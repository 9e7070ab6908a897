/*
 * Base for the app's network clients. Each subclass gets a Retrofit service built on an OkHttp
 * client with auth, tracing, header, validation and logging interceptors. enqueue times each call
 * with a Firebase HTTP metric and passes the result to ApiResponseHandler. asLiveData and asSingle
 * deliver both outcomes as a success or error Response value. In legacy-errors mode, a network
 * interceptor stores error messages and codes per request in two shared maps, and enqueue reads
 * and removes them. Subclasses hear about new Urls through onDomainsChanged.
 */
package com.sylelor.team.di.net;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.datadog.android.core.sampling.RateBasedSampler;
import com.datadog.android.okhttp.DatadogEventListener;
import com.datadog.android.okhttp.DatadogInterceptor;
import com.datadog.android.okhttp.trace.TracingInterceptor;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.HttpMetric;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylelor.team.di.datadog.DataDogManagerImpl;
import com.sylelor.team.di.net.interceptors.ApiRequestTrackingInterceptor;
import com.sylelor.team.di.net.interceptors.ApiValidatorInterceptor;
import com.sylelor.team.di.net.interceptors.ApisHeadersInterceptor;
import com.sylelor.team.di.net.interceptors.BrandAccessCheckInterceptor;
import com.sylelor.team.di.net.interceptors.LegacyApiErrorInterceptor;
import com.sylelor.team.di.net.interceptors.ServerTimeInterceptorProvider;
import com.sylelor.team.di.net.interceptors.UrlPathIdValidatorInterceptor;
import com.sylelor.team.di.net.model.ApiResponse;
import com.sylelor.team.di.net.model.errors.ApiError;
import com.sylelor.team.di.version.DomainsManagerProvider;
import com.sylelor.team.models.Urls;

import dagger.hilt.android.EntryPointAccessors;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Invocation;
import com.sylelor.team.di.net.model.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApisExecutor<S> {

    private Context context;
    private boolean legacyErrorsEnabled;
    /**
     * These maps are null unless legacy errors are on. They are synchronized because the
     * interceptor writes them during the request while the Retrofit callbacks read and remove
     * them.
     */
    private Map<Object, String> errorMessages;
    private Map<Object, Integer> errorCodes;
    private ApiResponseHandler<ApiResponse<Object>, Object> responseHandler;
    protected S requestUrl;

    /**
     * context and legacyErrorsEnabled are assigned first because createService reads both, and the
     * maps must exist before any request can reach the legacy interceptor.
     */
    protected ApisExecutor(Context context, String baseUrl, Class<S> apiService, boolean legacyErrorsEnabled) {
        this.context = context;
        this.legacyErrorsEnabled = legacyErrorsEnabled;
        this.errorMessages = legacyErrorsEnabled ? Collections.synchronizedMap(new HashMap<>()) : null;
        this.errorCodes = legacyErrorsEnabled ? Collections.synchronizedMap(new HashMap<>()) : null;
        this.responseHandler = new ApiResponseHandler<>();
        this.requestUrl = createService(baseUrl, apiService);

        // This must run on the main thread, because observeForever requires it. If the Urls
        // LiveData already holds a value, that value is delivered at once, so onDomainsChanged can
        // run before a subclass constructor body has finished.
        DomainsManagerProvider domainsManagerProvider = EntryPointAccessors.fromApplication(context, DomainsManagerProvider.class);
        domainsManagerProvider.getDomainsManager().getUrlsLiveData().observeForever(this::onDomainsChanged);
    }

    /**
     * Each call builds a fresh OkHttp client and Retrofit proxy, so the old and the new service
     * share nothing.
     */
    private S createService(String baseUrl, Class<S> apiService) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Application interceptors run once per call in the order they were added, from the
        // Datadog interceptor through to ApiValidatorInterceptor. Network interceptors run for
        // each network request. OkHttp asks the authenticator for credentials after a 401.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .authenticator(EntryPointAccessors.fromApplication(context, TokenAuthenticatorProvider.class).getTokenAuthenticator())
            .addNetworkInterceptor(httpLoggingInterceptor)
            .addInterceptor(new DatadogInterceptor.Builder(DataDogManagerImpl.getHostList()).setTraceSampleRate(100.0f).setTraceSampler(new RateBasedSampler<>(100.0f)).build())
            .addNetworkInterceptor(new TracingInterceptor.Builder(DataDogManagerImpl.getHostList()).setTraceSampleRate(100.0f).build())
            .eventListenerFactory(new DatadogEventListener.Factory())
            .addInterceptor(new ApisHeadersInterceptor(context))
            .addInterceptor(new ApiRequestTrackingInterceptor(context))
            .addInterceptor(EntryPointAccessors.fromApplication(context, ServerTimeInterceptorProvider.class).getServerTimeInterceptor())
            .addInterceptor(new BrandAccessCheckInterceptor(context))
            .addInterceptor(new UrlPathIdValidatorInterceptor())
            .addInterceptor(new ApiValidatorInterceptor(context))
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS);

        if (legacyErrorsEnabled) {
            // This interceptor fills the two maps through the store methods, and those maps are
            // what enqueue later checks.
            httpClientBuilder.addNetworkInterceptor(new LegacyApiErrorInterceptor(context, this::storeErrorMessage, this::storeErrorCode));
        }

        // Skips static (8), transient (128) and volatile (64) fields.
        Gson gson = new GsonBuilder()
            .excludeFieldsWithModifiers(8, 128, 64)
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                    // Skips fields whose declared type is primitive void.
                    return fieldAttributes.getDeclaredClass() == void.class;
                }

                @Override
                public boolean shouldSkipClass(Class<?> aClass) {
                    // Skips the class java.lang.Void, matched by name with case ignored.
                    return aClass.getName().equalsIgnoreCase(Void.class.getName());
                }
            })
            .create();

        // Retrofit's builder rejects a baseUrl that does not end in a slash.
        return new Retrofit.Builder().baseUrl(baseUrl)
            .client(httpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(apiService);
    }

    /**
     * API failures are emitted as onSuccess with an error Response, so the Single does not signal
     * onError for them.
     */
    private void enqueueWithEmitter(Call call, SingleEmitter emitter) {
        enqueue(call, new ApiCallback<Object, ApiError>() {
            @Override
            public void onError(ApiError apiError) {
                emitter.onSuccess(com.sylelor.team.di.net.model.Response.Companion.error(apiError));
            }

            @Override
            public void onSuccess(Object object) {
                emitter.onSuccess(com.sylelor.team.di.net.model.Response.Companion.success(object));
            }
        });
    }

    /**
     * Only the legacy interceptor calls this, and that interceptor is added only when the maps
     * exist. A second message for the same key replaces the first.
     */
    private void storeErrorMessage(Object requestKey, String errorMessage) {
        errorMessages.put(requestKey, errorMessage);
    }

    private void storeErrorCode(Object requestKey, int errorCode) {
        errorCodes.put(requestKey, errorCode);
    }

    protected final void enqueue(Call call, ApiCallback callback) {

        // The metric is named by the request URL and method. Each Retrofit callback sets its
        // response code and stops it.
        HttpMetric metric = FirebasePerformance.getInstance().newHttpMetric(call.request().url().toString(), call.request().method());
        metric.start();

        call.enqueue(new Callback<ApiResponse<Object>>() {

            // The key is the call's own Retrofit invocation, so concurrent calls to the same URL
            // never take each other's stored errors.
            Object requestKey = call.request().tag(Invocation.class);

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                // Removing both entries stops the maps from keeping finished calls. When no code
                // was stored, the metric records -1.
                if (legacyErrorsEnabled) {
                    responseHandler.handleError(errorMessages.remove(requestKey), callback);
                    Integer errorCode = errorCodes.remove(requestKey);
                    metric.setHttpResponseCode(errorCode != null ? errorCode : -1);
                } else {
                    responseHandler.handleError(null, callback);
                    metric.setHttpResponseCode(-1);
                }
                metric.stop();
            }

            @Override
            public void onResponse(Call<ApiResponse<Object>> retrofitCall, retrofit2.Response<ApiResponse<Object>> response) {
                // A stored message marks the call as an error even when the HTTP status was a
                // success. For example, a 200 with a stored code of 422 is reported as an error
                // and recorded as 422.
                if (legacyErrorsEnabled && errorMessages.containsKey(requestKey)) {
                    responseHandler.handleError(errorMessages.remove(requestKey), callback);
                    Integer errorCode = errorCodes.remove(requestKey);
                    metric.setHttpResponseCode(errorCode != null ? errorCode : response.code());
                } else {
                    // In legacy mode every status except 401 goes straight to success with the
                    // body's data. A 401, and any status when legacy mode is off, goes through the
                    // full status check.
                    responseHandler.handle(response, (response.code() != 401) && legacyErrorsEnabled, callback);
                    // This drops any code that was stored without a message, so it does not stay
                    // in the map.
                    if (legacyErrorsEnabled) errorCodes.remove(requestKey);
                    metric.setHttpResponseCode(response.code());
                }
                metric.stop();
            }
        });
    }

    /**
     * The LiveData is returned empty and set when the call ends. setValue needs the main thread,
     * which is where Retrofit on Android runs callbacks by default.
     */
    protected final LiveData<Object> asLiveData(Call call) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        enqueue(call, new ApiCallback<Object, ApiError>() {
            @Override
            public void onError(ApiError apiError) {
                liveData.setValue(com.sylelor.team.di.net.model.Response.Companion.error(apiError));
            }

            @Override
            public void onSuccess(Object object) {
                liveData.setValue(com.sylelor.team.di.net.model.Response.Companion.success(object));
            }
        });
        return liveData;
    }

    protected final Single<Object> asSingle(Call call) {
        // Nothing is sent until subscription, and each subscription enqueues the same Call. A
        // Retrofit Call can run only once, so subscribe to each Single once.
        return Single.create(e -> enqueueWithEmitter(call, e));
    }

    @SuppressWarnings("unchecked")
    protected final <T> Single<Response<T>> enqueueCallRx(Call<? extends ApiResponse<T>> call) {
        // The raw cast means T is never checked at runtime.
        return (Single) asSingle(call);
    }

    @SuppressWarnings("unchecked")
    protected final <T> LiveData<Response<T>> enqueueCallLiveData(Call<? extends ApiResponse<T>> call) {
        return (LiveData) asLiveData(call);
    }

    /**
     * Calls already enqueued finish on the old client.
     */
    protected void resetService(String baseUrl, Class<S> apiService) {
        this.requestUrl = createService(baseUrl, apiService);
    }

    /**
     * This receives each Urls value the domains LiveData emits, and a subclass can rebuild its
     * service with resetService.
     */
    protected abstract void onDomainsChanged(Urls urls);
}
