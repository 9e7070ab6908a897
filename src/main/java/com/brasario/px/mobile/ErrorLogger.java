/*
 * Sends sampled error reports as JSON to a server log or an admin console URL, using a
 * NetworkClient on an executor. init must succeed before logMessage and logErrorDetails send
 * anything. loadConfig adjusts the on/off switch, the sampling percentage and both URLs. Each
 * ErrorType is posted at most once per instance on each path, tracked by two separate sets.
 * Failures are swallowed, so logging does not throw to the caller.
 */
package com.brasario.px.mobile;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import com.brasario.px.mobile.internal.EngagementUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ErrorLogger {
  /**
   * These sets record which error types already went to the server log and to the admin console. A
   * type is added only after postLog has been called for it.
   */
  private final Set sentMessageTypes = new HashSet(ErrorType.values().length);
  private final Set sentErrorDetailTypes = new HashSet(ErrorType.values().length);
  private Sampler sampler;
  private boolean enabled = false;
  private boolean active = true;
  private NetworkClient serviceClient;
  private ExecutorService executor;
  private boolean serverLogEnabled = true;

  /**
   * Percentage from 0 to 100 passed to the sampler; 50 lets about half of the eligible reports
   * through.
   */
  private int probability = 50;

  private String serverLogUrl = null;
  private String adminConsoleUrl = null;
  private JSONObject mobileContext;
  private String apiKey;

  void init(String apiKey, ExecutorService executor, MobileContext mobileContext,
      NetworkClient serviceClient, Sampler sampler) {
    try {
      if (mobileContext == null) {
        throw new RuntimeException("Need context");
      }
      this.apiKey = apiKey;
      this.executor = executor;
      this.mobileContext = mobileContext.toJsonObject();
      this.serviceClient = serviceClient;
      // The default path is filled in only when loadConfig has not already set one.
      if (this.serverLogUrl == null) {
        serverLogUrl = "/rte/v1/error/log";
      }
      this.sampler = sampler == null ? new SamplingGate() : sampler;
      enabled = true;
    } catch (Throwable t) {
      // A null context leaves the logger disabled, and then no sending method except
      // logMessageDirect sends anything.
      enabled = false;
    }
  }

  void logMessageDirect(ExecutorService executor, NetworkClient serviceClient,
      MobileContext mobileContext,
      String apiKey, String message) {
    // Skips the enabled, active, sampling and once-per-type checks and always posts to the fixed
    // path.
    try {
      if (TextUtils.isEmpty(message)) {
        return;
      }
      JSONObject data = new JSONObject();
      data.put("message", message);
      data.put("apiKey", apiKey);
      data.put("mobileContext", mobileContext.toJsonObject());
      postLog(executor, serviceClient, "/rte/v1/error/log", data);
    } catch (Throwable t) {

    }
  }

  void logMessage(ErrorType errorType, String message) {
    if (!(active && serverLogEnabled && enabled)) {
      return;
    }
    try {
      // A message that loses the sampling draw leaves its type unmarked, so a later message of
      // that type may still be sent.
      if (TextUtils.isEmpty(message) || !sampler.shouldSample(probability)) {
        return;
      }
      JSONObject data = new JSONObject();
      data.put("message", message);
      data.put("apiKey", apiKey);
      data.put("mobileContext", mobileContext);
      if (!sentMessageTypes.contains(errorType)) {
        postLog(executor, serviceClient, serverLogUrl, data);
        sentMessageTypes.add(errorType);
      }
    } catch (Throwable t) {

    }
  }

  void logAnalyticsError(ErrorType errorType, Throwable throwable, EventType eventType,
      String paramName, String aptrinsicId) {
    if (!enabled) {
      return;
    }
    if (TextUtils.isEmpty(paramName)) {
      return;
    }
    try {
      JSONObject analyticsErrorObj = new JSONObject();
      analyticsErrorObj.put("eventType", eventType);
      analyticsErrorObj.put("paramName", paramName);
      logErrorDetails(errorType, throwable, "TRACKING", "analyticsErrorData", analyticsErrorObj,
          aptrinsicId);
    } catch (JSONException e) {

    }
  }

  private void logErrorDetails(ErrorType errorType, Throwable throwable,
      String flowType, String detailObjName, JSONObject dataDetailObj, String aptrinsicId) {

    if (!(active && serverLogEnabled)) {
      return;
    }
    // Without an admin console URL, a throwable is reported as a plain message through logMessage,
    // which then applies its own enabled check and sampling.
    if (TextUtils.isEmpty(adminConsoleUrl) && throwable != null) {
      logMessage(errorType, throwable.getMessage());
      return;
    }
    try {
      if (!enabled) {
        return;
      }
      if (TextUtils.isEmpty(flowType)) {
        return;
      }
      if (TextUtils.isEmpty(detailObjName)) {
        return;
      }
      if (dataDetailObj == null) {
        return;
      }
      if (!sentErrorDetailTypes.contains(errorType) && sampler
          .shouldSample(probability)) {
        JSONObject data = new JSONObject();
        if (!TextUtils.isEmpty(aptrinsicId)) {
          data.put("aptrinsicId", aptrinsicId);
        }
        data.put("flowType", flowType);
        data.put("mobileContext", mobileContext);
        data.put("errorType", errorType);
        data.put("exceptionDetails", throwable);
        data.put(detailObjName, dataDetailObj);
        postLog(executor, serviceClient, adminConsoleUrl, data);
        sentErrorDetailTypes.add(errorType);
      }
    } catch (Throwable t) {

    }
  }

  private void postLog(ExecutorService executor, final NetworkClient serviceClient,
      final String url, final JSONObject data) {
    // Blank URLs are dropped here, which covers an unset adminConsoleUrl when no throwable is
    // given.
    if (url == null || url.trim().length() == 0) {
      return;
    }
    try {
      // The connection and the write run on the executor, so the caller never blocks on the
      // network.
      executor.submit(new Runnable() {
        @Override
        public void run() {
          NetworkClient.NetworkResponse resp = null;
          try {
            resp = serviceClient.openConnection(url,
                NetworkClient.NetworkResponse.NetworkRequestType.SERVER_LOG);
            OutputStream os = resp.outputStream;
            os.write(data.toString().getBytes("UTF-8"));
            os.close();
            resp.close();
          } catch (IOException e) {

          } finally {
            // Closes the response even when opening or writing fails.
            EngagementUtils.closeQuietly(resp);
          }
        }
      });
    } catch (Throwable t) {
      // Reached when submit itself throws, for example when a shut-down executor rejects the task.
      Log.d("temp", "error", t);
    }
  }

  public void setLoggingEnabled(boolean value) {
    active = value;
  }

  void loadConfig(ConfigSource config) {
    if (config == null) {
      return;
    }
    ValueMap configMap = ValueMap.getNestedMap(config, "serverLog", true);
    serverLogEnabled = configMap.getBoolean("enabled", serverLogEnabled);
    if (configMap.containsKey("probability")) {
      int config_probability = configMap.getInt("probability", probability);
      // Out-of-range values are ignored; for example, 150 keeps the previous probability.
      if (config_probability >= 0 && config_probability <= 100) {
        probability = config_probability;
      }
    }
    if (configMap.containsKey("serverLogzURL")) {
      serverLogUrl = configMap.getString("serverLogzURL");
    }
    if (configMap.containsKey("adminConsoleURL")) {
      adminConsoleUrl = configMap.getString("adminConsoleURL");
    }
  }

  enum EventType {SESSION_INITIALIZED, IDENTIFY, CUSTOM, SCREEN}

  enum ErrorType {ENGAGEMENT_MISSING_ELEMENT, FILE_SYSTEM_ERROR, INVALID_REQUIRED_PARAM,
    NETWORK_ERROR, GENERAL_ERROR}

  interface Sampler {
    boolean shouldSample(int probability);
  }

  private static class SamplingGate implements Sampler {
    private final Random shouldSample = new Random();

    @Override
    public boolean shouldSample(int probability) {
      // nextInt(100) yields 0 to 99, so a probability of 0 never samples, 100 always does, and 50
      // passes 50 of the 100 values.
      return shouldSample.nextInt(100) < probability;
    }
  }
}
