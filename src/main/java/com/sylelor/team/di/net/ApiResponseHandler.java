/*
 * Turns a Retrofit response, or a raw error string, into a call to an ApiCallback. handle picks
 * one of two paths. With shouldHandle set, any response counts as success and its data, or null,
 * is passed on. Otherwise handleResponse checks the status, the body and the error body. Error
 * bodies are read as text and parsed into an ApiError. If parsing fails, the callback gets an
 * ApiError holding only the status code, or null when no code is known. The handler keeps no
 * fields, so one instance can serve many calls.
 */
package com.sylelor.team.di.net;

import com.sylelor.team.di.net.model.ApiResponse;
import com.sylelor.team.di.net.model.errors.ApiError;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ApiResponseHandler<T extends ApiResponse<R>, R> {

    private void parseErrors(String errorBody, Integer code, ApiCallback callback) {
        try {
            ApiError error = ApiError.parseError(errorBody);
            callback.onError(error);
        } catch (Exception e) {

            e.printStackTrace();

            // code is null only when the call comes from handleError. An error string that fails
            // to parse therefore yields a null error there, while a failed HTTP response still
            // reports its status code.
            if (code != null) {
                ApiError error = new ApiError().setStatusCode(code);
                callback.onError(error);
                return;
            }

            callback.onError(null);
        }
    }

    private void handleErrorBody(ResponseBody errorBody, Integer code, ApiCallback callback) {
        try {
            // string() reads and consumes the whole body, so it can be read only once. A read
            // failure reports a null error with no status code.
            String errorBodyString = errorBody.string();
            parseErrors(errorBodyString, code, callback);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(null);
        }
    }

    private void handleDirectSuccess(Response<T> response, ApiCallback callback) {
        T responseBody = response.body();
        // A missing body is reported as a success with null data, not as an error.
        Object data = responseBody != null ? responseBody.getData() : null;
        callback.onSuccess(data);
    }

    private void handleResponse(Response<T> response, ApiCallback callback) {

        T responseBody = response.body();
        ResponseBody errorBody = response.errorBody();

        if (response.isSuccessful() && responseBody != null) {

            callback.onSuccess(responseBody.getData());

        } else if (response.isSuccessful()) {

            // A successful status with no body, such as an empty 204, still counts as success,
            // with null data.
            callback.onSuccess(null);

        } else if (response.code() == 403) { // Insufficient permissions.

            // A 403 follows the same rule as other error statuses: parse the error body together
            // with its code, or report null when there is no body.
            if (errorBody != null) {
                handleErrorBody(errorBody, response.code(), callback);
            } else {
                callback.onError(null);
            }

        } else if (errorBody != null) {

            handleErrorBody(errorBody, response.code(), callback);

        } else {

            callback.onError(null);

        }
    }

    public void handleError(String errorBody, ApiCallback callback) {
        parseErrors(errorBody, null, callback);
    }

    /**
     * When shouldHandle is true the status code is ignored. Retrofit gives no body for
     * unsuccessful responses, so for example a 500 then reaches onSuccess(null).
     */
    public void handle(Response<T> response, boolean shouldHandle, ApiCallback callback) {
        if (shouldHandle) {
            handleDirectSuccess(response, callback);
        } else {
            handleResponse(response, callback);
        }
    }
}
