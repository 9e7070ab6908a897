/*
 * Collects failure details into one object: a message, a numeric status code, a status string, a
 * Code constant and optional per-field errors. parseError(String) reads a JSON error body in two
 * passes. The first pass checks the "errors" array, then a "status" array, then a "status" string.
 * The second pass, when "data" is present, fills whatever is still unset and applies the data's
 * message, code or field list. parseError(Throwable) handles Amplify auth failures instead.
 */
package com.sylelor.team.di.net.model.errors;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amplifyframework.auth.AuthException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiError {

  public static final int HTTP_UNPROCESSABLE_ENTITY = 422;
  public static final int UNAUTHORIZED = 403;

  private static final String KEY_FIELD = "field";
  private static final String KEY_ERROR = "error";
  private static final String KEY_MESSAGE = "message";
  private static final String KEY_CODE = "code";
  private static final String KEY_STATUS = "status";
  private static final String KEY_DETAIL = "detail";
  private static final String PARSE_ERROR_EXCEPTION_MSG = "Cannot parse API error";
  private static final String KEY_DATA = "data";
  private static final String KEY_STATUS_CODE = "status_code";
  private static final String KEY_ERRORS = "errors";

  private String mMessage;

  /**
   * Zero means unset, because the data pass only replaces a status code that is still 0.
   */
  private int mStatusCode;

  private String mStatus;

  /**
   * Null when the body had no code or its code matched no Code constant.
   */
  private Code mCode;

  private List<FieldError> mFieldErrors;

  public static ApiError createError(String message) {
    return new ApiError().setMessage(message);
  }

  /**
   * Upper-cases with the English locale so the match does not depend on the device language, then
   * looks up the name. "schedule_locked" gives SCHEDULE_LOCKED, while null or an unknown string
   * such as "foo" gives null instead of an exception.
   */
  public static Code getCodeType(@Nullable String code) {
    if (code == null) {
      return null;
    } else {
      try {
        return Code.valueOf(code.toUpperCase(Locale.ENGLISH));
      } catch (Exception e) {
        return null;
      }
    }
  }

  /**
   * Only Amplify AuthException is handled. When its cause is Cognito's NotAuthorizedException, the
   * service's error message is used; otherwise the exception's own message is used. Any other
   * throwable, or null, yields null, and code and status code are left unset.
   */
  public static ApiError parseError(Throwable t) {
    if (t == null) return null;

    if (t instanceof AuthException && t.getCause() instanceof NotAuthorizedException) {
      return new ApiError().setMessage(((NotAuthorizedException) (t.getCause())).getErrorMessage());
    } else if (t instanceof AuthException) {
      return new ApiError().setMessage(t.getMessage());
    }
    return null;
  }

  private ApiError setCode(Code code) {
    mCode = code;
    return this;
  }

  private ApiError setFieldErrors(List<FieldError> fieldErrors) {
    mFieldErrors = fieldErrors;
    return this;
  }

  private ApiError setMessage(String message) {
    mMessage = message;
    return this;
  }

  public Code getCode() {
    return mCode;
  }

  @Nullable
  public List<FieldError> getFieldErrors() {
    return mFieldErrors;
  }

  public String getMessage() {
    return mMessage;
  }

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  public int getStatusCode() {
    return mStatusCode;
  }

  public ApiError setStatus(String status) {
    mStatus = status;
    return this;
  }

  public ApiError setStatusCode(int statusCode) {
    mStatusCode = statusCode;
    return this;
  }

  /**
   * Each element must be an object with string "error" and "field" members. A missing member
   * throws JSONException and abandons the whole parse; array order is kept.
   */
  @NonNull
  private static List<FieldError> getFieldErrors(JSONArray data) throws JSONException {
    List<FieldError> fieldErrors = new ArrayList<>();
    for (int i = 0; i < data.length(); i++) {
      JSONObject jsonObject = data.getJSONObject(i);
      String errorMessage = jsonObject.getString(KEY_ERROR);
      String field = jsonObject.getString(KEY_FIELD);
      FieldError fieldError = new FieldError();
      fieldError.setMessage(errorMessage);
      fieldError.setField(field);
      fieldErrors.add(fieldError);
    }
    return fieldErrors;
  }

  public static ApiError parseError(String errorBody) throws JSONException {
    // A null or empty body is reported as a parse failure rather than returning null.
    if (TextUtils.isEmpty(errorBody)) {
      throw new JSONException(PARSE_ERROR_EXCEPTION_MSG);
    }
    final JSONObject errorJson = new JSONObject(errorBody);

    int statusCode = 0;
    String code;
    ApiError apiError = null;
    String status = null;

    if (errorJson.has(KEY_STATUS_CODE)) {
      statusCode = errorJson.getInt(KEY_STATUS_CODE);
    }

    // Only the first entry of "errors" is read, and an empty array leaves apiError null. The
    // top-level status_code is not applied here, only the entry's own "status".
    if (errorJson.has(KEY_ERRORS)) {
      JSONArray jsonArray = errorJson.getJSONArray(KEY_ERRORS);
      if (jsonArray.length() != 0) {
        JSONObject jsonObject = jsonArray.getJSONObject(0);

        apiError = new ApiError();
        if (jsonObject.has(KEY_DETAIL)) {
          apiError.setMessage(jsonObject.getString(KEY_DETAIL));
        }
        if (jsonObject.has(KEY_STATUS)) {
          apiError.setStatusCode(jsonObject.getInt(KEY_STATUS));
        }
        if (jsonObject.has(KEY_CODE)) {
          apiError.setCode(getCodeType(jsonObject.getString(KEY_CODE)));
        }
      }
    } else if (errorJson.has(KEY_STATUS) && errorJson.get(KEY_STATUS) instanceof JSONArray) {
      // Expects status[0].errors[0] to exist; a first entry without a non-empty "errors" array
      // throws JSONException. Only the code is taken from it, together with the top-level
      // status_code.
      JSONArray jsonArray = errorJson.getJSONArray(KEY_STATUS);
      code = null;
      if (jsonArray.length() != 0) {
        JSONObject jsonObject = jsonArray.getJSONObject(0);
        JSONArray errors = jsonObject.getJSONArray(KEY_ERRORS);
        JSONObject error = errors.getJSONObject(0);
        if (error.has(KEY_CODE)) {
          code = error.getString(KEY_CODE);
        }
        apiError = new ApiError();
        apiError.setStatusCode(statusCode).setCode(getCodeType(code));
      }

    } else if (errorJson.has(KEY_STATUS) && errorJson.get(KEY_STATUS) instanceof String) {
      // A plain status string only reaches the result if a "data" member follows.
      status = errorJson.getString(KEY_STATUS);
    }

    // Second pass: apiError is created if missing, and its status code, status and code are each
    // filled from the top level only while still unset.
    if (errorJson.has(KEY_DATA)) {
      Object data = errorJson.get(KEY_DATA);

      String codeStr = null;
      if (errorJson.has(KEY_CODE)) {
        codeStr = errorJson.getString(KEY_CODE);
      }

      if (apiError == null) {
        apiError = new ApiError();
      }

      // Example: {"errors":[{"detail":"x","code":"schedule_locked"}],"status_code":422,"data":{}}
      // keeps message "x" and SCHEDULE_LOCKED but takes 422, since the entry had no "status".
      apiError.setStatusCode(
              (apiError.getStatusCode() == 0) ? statusCode : apiError.getStatusCode())
              .setStatus(
                      (apiError.getStatus() == null) ? status : apiError.getStatus())
              .setCode((apiError.getCode() == null) ? getCodeType(codeStr) : apiError.getCode());

      // A string payload becomes the message and overwrites any "detail" read earlier.
      if (data instanceof String) {
        apiError.setMessage(String.valueOf(data));
      } else if (data instanceof JSONObject && ((JSONObject) data).length() != 0) {
        String message = null;
        code = null;
        if (((JSONObject) data).has(KEY_MESSAGE)) {
          message = ((JSONObject) data).getString(KEY_MESSAGE);
        }
        if (((JSONObject) data).has(KEY_CODE)) {
          code = ((JSONObject) data).getString(KEY_CODE);
        }
        // Values inside a non-empty data object win over earlier ones, and absent keys keep what
        // is already set.
        apiError.setMessage((message == null) ? apiError.getMessage() : message)
                .setCode((code == null) ? apiError.getCode() : getCodeType(code));
      } else if (data instanceof JSONArray && ((JSONArray) data).length() != 0) {
        // Field errors reset status and status code to the top-level values, even if the first
        // pass set them.
        // {"status_code":422,"status":"fail","data":[{"field":"email","error":"taken"}]} yields
        // 422, "fail" and one FieldError for email.
        List<FieldError> fieldErrors = getFieldErrors((JSONArray) data);
        apiError.setFieldErrors(fieldErrors).setStatus(status).setStatusCode(statusCode);
      }
    }
    // Null when no shape matched and there was no "data", for example {"status":"fail"}.
    return apiError;
  }

  /**
   * Constants are matched by exact name after upper-casing, so renaming one changes which server
   * code it recognises.
   */
  public enum Code {
    // @formatter:off
    UNAUTHORIZED_TO_SEND_MESSAGE_IN_GROUP,
    UNAUTHORIZED_DUE_TO_SERVICE_SETTINGS,
    EMPLOYEES_NOT_ALLOWED_TO_REQUEST,
    UNAUTHORIZED_BLOCKED,
    UN_PROCESSABLE_ENTITY,
    REQUEST_DELETED_BY_EMPLOYER,
    ABSENCE_INTERSECTION_ERROR,
    BUSINESS_DAY_OUT_OF_RANGE,
    REQUEST_ALREADY_WITHDRAWN,
    PHONE_VERIFIED_FOR_ANOTHER_ACCOUNT,
    VERIFIED_PHONE_ALREADY_EXISTS,
    EXPIRED_VERIFICATION_CODE,
    PHONE_ALREADY_VERIFIED,
    PHONE_IS_ALREADY_VERIFIED,
    INVALID_PHONE,
    INVALID_VERIFICATION_CODE,
    VERIFICATION_CODE_NOT_REQUESTED,
    USER_ALREADY_VERIFIED,
    UNIFICATION_DATA_ALREADY_CONFIRMED,
    PHONE_ALREADY_SET,
    USERNAME_DOESNT_EXIST,
    EMAIL_DOESNT_EXIST,
    VALUE_ALREADY_EXIST,
    INVALID_BRAND,
    USER_NOT_MAPPED,
    HIRE_DATE_VIOLATION,
    LOA_USER_VIOLATION,
    LEAVE_DATE_VIOLATION,
    POSITION_VIOLATION,
    PAY_TYPE_VIOLATION,
    ACTIVE_USER_VIOLATION,
    CANNOT_EXCEED_FULL_YEAR_ENTITLEMENT,
    EMAIL_PHONE_NOT_VERIFIED,
    EXTERNAL_USER,
    ACTION_ALREADY_PERFORMED,
    ONE_OR_MORE_CONSENTS_FAILED,
    SCHEDULE_LOCKED,
    ACCOUNT_NOT_REGISTERED,
    CANNOT_CREATE_IN_CLOSED_PDS,
    CANNOT_EDIT_IN_CLOSED_PDS,
    CANNOT_UPDATE_IN_CLOSED_PDS,
    PROFANE_EMPLOYEE_COMMENT,
    EDITING_FIRST_AND_LAST_NAME_IS_BLOCKED,
    ALLOWED_ATTACHMENTS_COUNT_IS_EXCEEDED,
    ATTACHMENT_IS_NOT_FOUND,
    CLOSED_TASK,
    EXCEEDING_REQUESTS_LIMIT,
    TASK_IS_NOT_MANAGEABLE,
    DUPLICATE_REGISTRATION_STATUS_EXCEPTION,
    EMPLOYEES_REQUESTS_NOT_ALLOWED,
    EMPLOYEES_REQUESTS_NOT_ALLOWED_AFTER_HIRE,
    RESTRICTED_ACTION_ON_USER_EMPLOYMENT,
    PROFANITY_CHECK_FAILED,
    RESET_USING_PHONE_WHILE_EMAIL_SET,
    INVALID_USER_PASSWORD,
    REQUEST_SPANS_MULTIPLE_HOLIDAY_PLANS,
    CANNOT_EXCEED_AVAILABLE_BALANCE,
    REQUEST_IS_OUTSIDE_USER_HOLIDAY_PLAN,
    UNMAPPED_LEARNER_EXCEPTION,
    MEDIA_ALREADY_UPLOADED,
    MAX_DIFFERENCE_EXCEEDED_MAXIMUM_LIMIT_OF_168,
    USER_NOT_ELIGIBLE_FOR_POSITION_SHIFT_OFFER,
    EMAIL_IS_NOT_CONNECTED_TO_ANY_SSO_DOMAIN
    // @formatter:on
  }

}
