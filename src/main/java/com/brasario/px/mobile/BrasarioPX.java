/*
 * Android analytics and in-app engagement client. Builder checks the context and product id,
 * builds the network client, device context, executors and three manager factories, and
 * createInstance checks the API key before running the main constructor; any failure produces an
 * invalid instance. The constructor wires the session provider and managers, fetches settings in
 * the background, and registers activity lifecycle callbacks that drive app-open, background,
 * screen-view and version events. Public calls such as identify, screen and custom validate on the
 * caller's thread and then submit work to eventExecutor, which calls sendEvent. sendEvent enriches
 * the event, then passes it through finalizePayload and dispatchPayload to forwardEvent, which
 * delivers it to every manager. Settings are applied on the main thread and refreshed by delayed
 * messages on a dedicated HandlerThread.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasario.px.mobile.internal.EngagementUtils;
import com.brasario.px.mobile.tracker.ViewTracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class BrasarioPX {
  /**
   * Tags of live clients, guarded by synchronizing on the list itself. build() rejects a tag that
   * is already present and adds the new one; shutdown() removes it so a later client can reuse the
   * tag.
   */
  static final List tags = new ArrayList<>(1);

  static {
    new StaticInitializer();
  }

  /**
   * Settings refresh period in seconds (10 minutes = 600 s), used when the settings' client
   * section has no "refreshInterval".
   */
  private static final long defaultRefreshInterval = TimeUnit.MINUTES.toSeconds(10L);
  /**
   * Delay in seconds before retrying after a failed or already-expired refresh (1 minute = 60 s),
   * used when the settings have no "refreshRetry".
   */
  private static final long defaultRefreshRetry = TimeUnit.MINUTES.toSeconds(1L);
  /**
   * Main-thread handler used only through post(); a posted Runnable runs as the message callback
   * and never reaches handleMessage, so any message that does reach it is treated as a programming
   * error.
   */
  private static final Handler mainHandler =
      new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
          // Any message without a Runnable callback ends up here.
          throw new AssertionError("Unknown handler message received: " + msg.what);
        }
      };
  /**
   * Process-wide WebView bridge shared by every instance; attachToWebView creates it lazily, and
   * it is linked to whichever instance is the current singleton.
   */
  private static WebUIDelegate webViewBridge;
  /**
   * Volatile so the unlocked first check in with() sees a fully published instance.
   */
  static volatile BrasarioPX singletonInstance = null;
  final Logger logger;
  final Application application;
  final ExecutorService executor;
  final StatsCollector statsCollector;
  final MobileContext mobileContext;
  final String productId;
  final NetworkClient networkClient;
  final ServiceType serviceType;
  final ConfigSource.ProjectSettingsFactory configProvider;
  final String projectKey;
  final int maxQueueSize;
  final PreferenceFlag enabledFlag;
  final Crypto crypto;
  final Application.ActivityLifecycleCallbacks activityCallbacks;
  /**
   * False only for instances made by the private invalid constructor; most public methods check it
   * first and just log invalidReason.
   */
  final boolean isValid;
  final String invalidReason;
  final boolean isVersionTracked;
  final boolean isTapTracked;
  final boolean isLifecycleTracked;
  final CompositeUIDelegate uiDelegate;
  final int flushQueueSize;
  final long flushIntervalMillis;
  /**
   * Passed to MobileContext.collectAdvertisingId; sendEvent waits up to 15 seconds for it to reach
   * zero before building each event.
   */
  private final CountDownLatch startupLatch;
  private final ExecutorService eventExecutor;
  private final boolean isCrashTracked;
  private final HandlerThread settingsThread;
  /**
   * Callbacks invoked by EngagementListener.onCallback in insertion order; setSingletonInstance
   * carries them over to a replacement instance.
   */
  private final List engagementCallbacks = new LinkedList<>();
  /**
   * Null until the constructor has created one manager per factory; loops over it elsewhere
   * null-check it because the invalid constructor leaves it null.
   */
  List eventHandlers = null;
  volatile boolean isShutdown;
  ConfigSource settings;
  SessionProvider sessionManager;
  EngagementListener engagementListener;
  private ScreenTracker settingsStoreHolder;
  private Handler settingsHandler;
  /**
   * Holds events that arrive before the managers exist; forwardEvent queues into it while it is
   * non-null, and the constructor drains it and sets it to null.
   */
  private ArrayBlockingQueue pendingEvents;
  private GlobalContextData globalContext;
  /**
   * Set once an APP_OPENED event has been sent; after that, app-open is only sent again when
   * returning from the background.
   */
  private boolean isAppOpened = false;
  /**
   * False until the first settings update reaches the managers; that first pass also tells each
   * manager the current user.
   */
  private boolean isSettingsApplied = false;
  /**
   * Number of activities that are started and not yet stopped, counted once per intent using the
   * "px_activity_started_handled" extra; zero means the app is in the background.
   */
  private int startedActivityCount;

  BrasarioPX(
      Context context,
      ExecutorService executor,
      StatsCollector statsCollector,
      MobileContext mobileContext,
      Logger logger,
      String productId,
      List factories,
      ScreenTracker settingsStoreHolder,
      NetworkClient networkClient,
      ServiceType serviceType,
      ConfigSource.ProjectSettingsFactory configProvider,
      String projectKey,
      int maxQueueSize,
      int flushQueueSize,
      long flushIntervalMillis,
      ExecutorService eventExecutor,
      boolean isVersionTracked,
      boolean isCrashTracked,
      boolean isLifecycleTracked,
      boolean isTapTracked,
      CountDownLatch startupLatch,
      PreferenceFlag enabledFlag,
      Crypto crypto,
      SessionProvider.Factory sessionFactory,
      UIDelegate uiDelegate,
      EngagementCallback engagementCallback) {
    // This constructor always produces a valid instance; key validation happens beforehand in
    // Builder.createInstance.
    isValid = true;
    invalidReason = null;
    // Context can be an instance of application or activity depending on how the SDK is
    // initialized; fall back to the given context when it has no application context.
    Application application = (Application) context.getApplicationContext();
    this.application = application == null ? (Application) context : application;
    this.executor = executor;
    this.statsCollector = statsCollector;
    this.mobileContext = mobileContext;
    this.logger = logger;
    this.productId = productId;
    this.networkClient = networkClient;
    this.serviceType = serviceType;
    this.configProvider = configProvider;
    this.projectKey = projectKey;
    this.flushQueueSize = flushQueueSize;
    this.flushIntervalMillis = flushIntervalMillis;
    this.maxQueueSize = maxQueueSize;
    this.startupLatch = startupLatch;
    this.enabledFlag = enabledFlag;
    this.eventExecutor = eventExecutor;
    this.crypto = crypto;
    this.isVersionTracked = isVersionTracked;
    this.isCrashTracked = isCrashTracked;
    this.isTapTracked = isTapTracked;
    this.isLifecycleTracked = isLifecycleTracked;
    this.settingsStoreHolder = settingsStoreHolder;
    // Capacity 50; offer() returns false and drops the event when the queue is already full.
    this.pendingEvents = new ArrayBlockingQueue(50);
    // Mirrors the persisted enabled flag into the screen tracker, which forwardEvent reads through
    // isFlagA() for every delivery.
    settingsStoreHolder.setFlagA(enabledFlag.get());
    // A composite delegate, so the WebView bridge can be added to the native UI delegate later
    // through addUiDelegate.
    this.uiDelegate = new CompositeUIDelegate(settingsStoreHolder);
    this.uiDelegate.addDelegate(uiDelegate);
    // One listener object plays every callback role: JS bridge, session, tracking, interaction
    // report and engagement callback.
    engagementListener = new EngagementListener();

    // A null callback is ignored by addEngagementCallback.
    addEngagementCallback(engagementCallback);

    ErrorLogger errorLogger = logger.errorLogger;
    Application mContext = this.application;
    errorLogger.init(projectKey, executor, mobileContext, networkClient, null);

    if (networkClient != null) {
      // Only event-upload responses matter here: their body is parsed and handed to the session
      // provider. sessionManager is assigned further down, but this listener only reads the field
      // when a response arrives, after construction.
      networkClient.setResponseListener(
          new NetworkClient.ResponseListener() {
            @Override
            public void onResponse(
                NetworkClient.NetworkResponse.NetworkRequestType requestType, String responseData) {
              switch (requestType) {
                case UPLOAD_EVENTS:
                  try {
                    Map valuemapSession = serviceType.parse(responseData);
                    sessionManager.updateSession(new ValueMap(valuemapSession));

                  } catch (IOException e) {
                    // A body that cannot be parsed is logged, and the session stays unchanged.
                    logger.error(e, "Unable to parse upload response.");
                  }
                  break;

                default:
                  break;
              }
            }
          });
    }

    // Must run before anything reads the namespaced preferences, so values from the older shared
    // file are copied in first.
    migrateSharedPreferences();

    // Starts from an empty settings map so that later reads of settings never see null before the
    // background fetch replaces it.
    if (settings == null) {
      settings = new ConfigSource(new LinkedHashMap<String, Object>());
    }

    sessionManager =
        sessionFactory.create(mContext, productId, projectKey).setListener(engagementListener);

    ConfigSource s = settings;

    // An empty in-memory map falls back to the cached settings from configProvider, so the session
    // and the managers start from the last saved settings until the fetch completes.
    if (configProvider != null && s.isEmpty()) {
      s = configProvider.get();
    }
    sessionManager.applySettings(s);

    // Capacity 3 matches the three factories the Builder supplies.
    eventHandlers = new ArrayList(3);

    // Each factory builds one manager from the starting settings, this client and the screen
    // tracker; list order is the order in which every later event and lifecycle call reaches them.
    for (Iterator iterator = factories.iterator(); iterator.hasNext(); ) {
      BaseManager.ManagerFactory f = (BaseManager.ManagerFactory) iterator.next();
      eventHandlers.add(f.create(s, this, this.settingsStoreHolder));
    }

    // forward all the pending events
    if (pendingEvents != null) {
      // peek() rather than poll() keeps the event in the queue while it is forwarded, so
      // forwardEvent's contains() check matches it and delivers it to the managers instead of
      // queueing it again; only then is it removed. Setting the queue to null afterwards sends
      // every later event straight through.
      while (!pendingEvents.isEmpty()) {
        forwardEvent((Event) pendingEvents.peek());
        pendingEvents.poll();
      }
      pendingEvents = null;
    }

    // Dedicated looper for delayed settings-refresh messages, so a waiting refresh does not occupy
    // the main thread or the event executor; shutdown() quits it.
    settingsThread = new HandlerThread("settings-update");
    settingsThread.start();
    settingsHandler = new Handler(settingsThread.getLooper());

    // The first fetch runs on the event executor because loadSettings may block on the network;
    // updateSettings(true) then posts the actual application to the main thread.
    eventExecutor.submit(
        new HandlerTask.HandlerTaskRunnable(logger) {
          @Override
          protected String describe() {
            return "BrasarioPX - Fetching configuration";
          }

          @Override
          public void execute() {
            settings = loadSettings();

            // A failed first fetch with no cache still leaves a non-null, empty settings object.
            if (EngagementUtils.isEmptyMap(settings)) {
              settings = new ConfigSource(new LinkedHashMap<String, Object>());
            }

            updateSettings(true);
          }
        });

    logger.verbose("Created BrasarioPX client for project with tag:%s.", productId);

    activityCallbacks =
        new Application.ActivityLifecycleCallbacks() {
          // Ensures the app-version check runs only for the first activity created while this
          // client exists.
          final AtomicBoolean created = new AtomicBoolean(false);

          // Only enabled managers are called, and an exception from one manager is swallowed so
          // the others still receive the state change.
          private void dispatchActivityLifecycle(
              BaseManager.ActivityState state, Activity activity, Bundle outState) {
            if (eventHandlers != null) {
              for (Iterator iterator = eventHandlers.iterator(); iterator.hasNext(); ) {
                BaseManager handler = (BaseManager) iterator.next();
                try {
                  if (handler.isEnabled()) {
                    handler.onActivityLifecycle(state, activity, outState);
                  }
                } catch (Throwable throwable) {
                }
              }
            }
          }

          @Override
          public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity != null) {
              // Marks the intent as seen by this client; the marker is removed again when the
              // activity is destroyed.
              activity.getIntent().putExtra("px_activity_created_handled", true);
            }

            // The first activity created becomes the current activity if none is known yet; later,
            // onActivityResumed keeps it up to date.
            if (settingsStoreHolder.getState().getActivity() == null) {
              settingsStoreHolder.withActivity(activity);
            }

            // getAndSet makes the check and the marking a single step, so only the first call sees
            // false.
            if (!created.getAndSet(true)) {
              if (isVersionTracked) {
                checkAppVersion();
              }
            }
            dispatchActivityLifecycle(
                BaseManager.ActivityState.ActivityCreated, activity, savedInstanceState);
          }

          @Override
          public void onActivityDestroyed(Activity activity) {
            dispatchActivityLifecycle(
                BaseManager.ActivityState.ActivityDestroyed, activity, null);

            if (activity != null && activity.getIntent() != null) {
              activity.getIntent().removeExtra("px_activity_created_handled");
            }
          }

          @Override
          public void onActivityPaused(Activity activity) {
            // The resumed marker is set in onActivityResumed and cleared here, so it is present
            // only while the activity is in the foreground.
            if (activity != null) {
              activity.getIntent().removeExtra("px_activity_resumed_handled");
            }
            dispatchActivityLifecycle(BaseManager.ActivityState.ActivityPaused, activity, null);
          }

          @Override
          public void onActivityResumed(Activity activity) {
            if (activity != null) {
              activity.getIntent().putExtra("px_activity_resumed_handled", true);
            }
            // The resumed activity becomes the one that enterEditingMode and exitEditingMode run
            // on.
            settingsStoreHolder.withActivity(activity);
            dispatchActivityLifecycle(BaseManager.ActivityState.ActivityResumed, activity, null);
          }

          @Override
          public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            dispatchActivityLifecycle(
                BaseManager.ActivityState.ActivitySaveInstanceState, activity, outState);
          }

          @Override
          public void onActivityStarted(Activity activity) {
            // onActivityStopped sets "isFromRestart" to true when an activity stops for a
            // configuration change, so the following start only notifies the managers and skips
            // app-open, counting and the screen view.
            if (activity != null
                && activity.getIntent() != null
                && activity
                    .getIntent()
                    .getBooleanExtra("com.brasario.px.mobile.isFromRestart", false)) {
              dispatchActivityLifecycle(BaseManager.ActivityState.ActivityStarted, activity, null);
              return;
            }

            // The first start sends APP_OPENED with fromBackground false. Later starts send it
            // with true only while the count is still zero, that is before this start is counted
            // below. trackAppOpened sets isAppOpened only when version tracking is on; otherwise
            // this branch is taken on every start and sends nothing.
            if (!isAppOpened) {
              trackAppOpened(false);
            } else {

              if (isInBackground()) {
                trackAppOpened(true);
              }
            }

            // The started marker stops one intent from being counted twice; it is set after the
            // screen view below and cleared in onActivityStopped.
            if (activity != null
                && activity.getIntent() != null
                && !activity
                    .getIntent()
                    .getBooleanExtra("px_activity_started_handled", false)) {
              startedActivityCount++;
            }

            startTrackingInteractions(activity, engagementListener);

            // isLifecycleTracked carries the Builder's recordScreenViews value, so automatic
            // screen views need both that and the remote page auto-track setting.
            if (settings.tracking().autoTrack().isPagesEnabled()
                && isLifecycleTracked) {
              trackScreenView(activity);
            }
            if (activity != null) {
              activity.getIntent().putExtra("px_activity_started_handled", true);
            }

            dispatchActivityLifecycle(BaseManager.ActivityState.ActivityStarted, activity, null);
          }

          @Override
          public void onActivityStopped(Activity activity) {
            dispatchActivityLifecycle(BaseManager.ActivityState.ActivityStopped, activity, null);
            // Called after the managers so that they see the stop before ViewTracker does.
            ViewTracker.onActivityStopped(activity);

            Intent intent = activity.getIntent();

            // A configuration change does not count as leaving. The count drops unless the started
            // marker is explicitly false; a missing marker reads as true here.
            if (!activity.isChangingConfigurations()
                && intent.getBooleanExtra("px_activity_started_handled", true)) {
              startedActivityCount--;
              intent.removeExtra("px_activity_started_handled");
              intent.removeExtra("com.brasario.px.mobile.isEngagementFromRestart");
            }

            // Flags for the next start: true after a configuration change so the restart is
            // skipped above, false otherwise. They are only written when the intent already has
            // extras.
            if (activity.isChangingConfigurations()) {
              if (intent.getExtras() != null) {
                intent.putExtra("com.brasario.px.mobile.isFromRestart", true);
                intent.putExtra("com.brasario.px.mobile.isEngagementFromRestart", true);
              }
            } else {
              if (intent.getExtras() != null) {
                intent.putExtra("com.brasario.px.mobile.isFromRestart", false);
                intent.putExtra("com.brasario.px.mobile.isEngagementFromRestart", false);
                intent.putExtra("com.brasario.px.mobile.isInFullScreen", false);
              }
              // When the last started activity stops, the app is in the background, e.g. count 1
              // before this stop becomes 0 and APP_BACKGROUNDED is sent.
              if (startedActivityCount == 0) {
                sendAppEvent(Event.TrackingEventType.APP_BACKGROUNDED, null);
              }
            }
          }
        };
    // Registered last, once settings, the session provider and the managers exist, so every
    // callback finds them.
    this.application.registerActivityLifecycleCallbacks(activityCallbacks);

    // settings is non-null at this point, which isEnabledWithSettings relies on.
    installCrashHandler();
    // Any crash saved during the previous run is delivered now that the managers exist.
    checkCrashReport();

    // initialize started status for activity which is not delivered to SDK
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      // The callbacks are called directly in the platform's order: created, started, resumed. This
      // sets the current activity, counts it as started and sends app-open for an activity that
      // was already running.
      activityCallbacks.onActivityCreated(activity, null);
      activityCallbacks.onActivityStarted(activity);
      activityCallbacks.onActivityResumed(activity);
    }
  }

  /**
   * Chooses between cached and downloaded settings. With no cache it downloads. A cache that has
   * not yet expired is returned as is. Otherwise it downloads and returns the new settings,
   * falling back to the expired cache when the download comes back empty or null.
   */
  ConfigSource loadSettings() {
    ConfigSource savedSettings = configProvider.get();

    if (EngagementUtils.isEmptyMap(savedSettings)) {
      return downloadSettings();
    }

    // Example: cached at 1,000,000 ms with a 600 s interval expires at 1,600,000 ms, so a check at
    // 1,200,000 ms keeps the cache.
    if (getRefreshIntervalMillis(savedSettings) > System.currentTimeMillis()) {
      return savedSettings;
    }

    ConfigSource newSettings = downloadSettings();

    // network error occurs, old settings can still be used
    if (EngagementUtils.isEmptyMap(newSettings)) {
      return savedSettings;
    }

    return newSettings;
  }

  /**
   * Returns the absolute expiry time in epoch milliseconds: the settings timestamp plus the
   * interval. Example: timestamp 1,000,000 and no "refreshInterval" gives 1,000,000 + 600 × 1000 =
   * 1,600,000.
   */
  long getRefreshIntervalMillis(ConfigSource settings) {
    long lastRefreshedMillis = settings.getTimestamp();
    long refreshIntervalSeconds =
        settings.client().getLong("refreshInterval", defaultRefreshInterval);
    return lastRefreshedMillis + TimeUnit.SECONDS.toMillis(refreshIntervalSeconds);
  }

  /**
   * Returns a relative delay in milliseconds, not an absolute time; the default 60 s gives 60,000.
   */
  long getRefreshRetryMillis(ConfigSource settings) {
    long refreshIntervalSeconds =
        settings.client().getLong("refreshRetry", defaultRefreshRetry);
    return TimeUnit.SECONDS.toMillis(refreshIntervalSeconds);
  }

  /** Record Client-Side Exceptions * */
  private void reportException(
      ExceptionHandler handler, String methodName, ValueMap args, Exception ex) {
    if (logger != null) {
      logger.error(ex, ex.getMessage());
    }

    if (handler != null) {
      handler.onExceptionOccurred(methodName, args, ex.getMessage());
    }
  }

  Logger getLogger() {
    return logger;
  }

  /** App Version Tracking * */
  void checkAppVersion() {
    PackageInfo packageInfo = getPackageInfo(application);
    String version = packageInfo.versionName;
    int build = packageInfo.versionCode;
    String toVersion = version;
    int toBuild = build;

    final SharedPreferences sharedPreferences =
        EngagementUtils.getPrefs(application, productId);
    final String fromVersion = sharedPreferences.getString("version", null);
    final int fromBuild = sharedPreferences.getInt("build", -1);

    if (fromBuild == -1) {
      trackAppInstalled(toVersion, toBuild);

      // app has upgraded
    } else if (build != fromBuild) {
      trackAppUpdated(toVersion, toBuild, fromVersion, fromBuild);
    }
    final SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString("version", toVersion);
    editor.putInt("build", toBuild);
    editor.apply();
  }

  /** App Lifecycle Tracking */
  private void trackAppOpened(boolean fromBackground) {
    if (isVersionTracked) {
      PackageInfo packageInfo = getPackageInfo(application);
      String version = packageInfo.versionName;
      int build = packageInfo.versionCode;
      String toVersion = version;
      int toBuild = build;

      EventDetails eventDetails =
          new EventDetails().putValue("version", toVersion).putValue("build", toBuild);

      eventDetails.putValue("fromBackground", fromBackground);

      sendAppEvent(Event.TrackingEventType.APP_OPENED, eventDetails);
      isAppOpened = true;
    }
  }

  /**
   * Both this and trackAppUpdated are gated by the same flag as app-open, and by the remote app
   * auto-track setting inside sendAppEvent.
   */
  private void trackAppInstalled(String version, int build) {
    if (isVersionTracked) {
      sendAppEvent(
          Event.TrackingEventType.APP_INSTALLED,
          new EventDetails().putValue("version", version).putValue("build", build));
    }
  }

  private void trackAppUpdated(
      String version, int build, String fromVersion, int fromBuild) {
    if (isVersionTracked) {
      EventDetails eventDetails =
          new EventDetails()
              .putValue("version", version)
              .putValue("build", build)
              .setFromVersion(fromVersion)
              .setFromBuild(fromBuild);

      sendAppEvent(Event.TrackingEventType.APP_UPDATED, eventDetails);
    }
  }

  /**
   * Must be read before the current start is counted, otherwise a return from the background would
   * never be detected.
   */
  private boolean isInBackground() {
    return startedActivityCount == 0;
  }

  // migrate from old shared preference to namespace shared preference
  private void migrateSharedPreferences() {
    // Reading preferences touches disk, which StrictMode may report when this runs on the main
    // thread; the old policy is restored after the copy.
    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
    final SharedPreferences namespaceSharedPreferences =
        EngagementUtils.getPrefs(application, productId);
    // The flag defaults to true, so the first run copies the old file's values into the namespaced
    // file and then clears the flag; later runs skip the copy.
    PreferenceFlag needToMigrateFlag =
        new PreferenceFlag(namespaceSharedPreferences, "namespaceSharedPreferences", true);
    if (needToMigrateFlag.get() == true) {
      final SharedPreferences oldSharedPreferences =
          application.getSharedPreferences("brasario-px-android", Context.MODE_PRIVATE);

      EngagementUtils.copyPreferences(oldSharedPreferences, namespaceSharedPreferences);
      needToMigrateFlag.set(false);
    }
    StrictMode.setThreadPolicy(threadPolicy);
  }

  void addUiDelegate(UIDelegate b) {
    uiDelegate.addDelegate(b);
  }

  void removeUiDelegate(UIDelegate b) {
    uiDelegate.removeDelegate(b);
  }

  /**
   * Restores the previous default handler only when ours is the current default; if another
   * handler has been installed on top of ours, nothing changes.
   */
  private void restoreUncaughtHandler() {
    Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
    if (handler instanceof CrashReportHandler) {
      CrashReportHandler crashHandler = (CrashReportHandler) handler;
      Thread.setDefaultUncaughtExceptionHandler(crashHandler.previousHandler);
    }
  }

  /**
   * Installs the crash handler only when the client is enabled both locally and by settings and
   * crash tracking was requested; the instanceof check avoids wrapping an existing crash handler a
   * second time.
   */
  private void installCrashHandler() {
    if (!isEnabledWithSettings() || !isCrashTracked) {
      return;
    }

    Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
    if (!(handler instanceof CrashReportHandler)) {
      Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(handler));
    }
  }

  /**
   * Delivers the crash event saved by dispatchPayload straight to the managers through
   * forwardEvent, bypassing sendEvent. Parse errors are swallowed, and the saved report is removed
   * in every case so it is never delivered twice.
   */
  private void checkCrashReport() {
    final SharedPreferences sharedPreferences =
        EngagementUtils.getPrefs(application, productId);
    try {
      String crashData = sharedPreferences.getString("brasario_crash_report", null);
      if (!EngagementUtils.isNullOrEmpty(crashData)) {
        Map userprops = serviceType.parse(crashData);
        AppEvent crashEvent = ValueMap.createFrom(userprops, AppEvent.class);
        forwardEvent(crashEvent);
      }
    } catch (Throwable e) {
      // do not throw if failed
    }
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.remove("brasario_crash_report");
    editor.apply();
  }

  /**
   * Looking up the app's own package is treated as impossible to fail, so a failure becomes an
   * AssertionError rather than a checked exception.
   */
  static PackageInfo getPackageInfo(Context context) {
    PackageManager packageManager = context.getPackageManager();
    PackageInfo packageInfo = null;
    try {
      packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new AssertionError("Package not found: " + context.getPackageName());
    }
    return packageInfo;
  }

  /**
   * Blocks the calling thread, normally the event executor, for up to 15 seconds. Once the latch
   * reaches zero it returns at once. A count still at 1 afterwards means the wait timed out or was
   * interrupted.
   */
  private void waitForAdvertisingId() {
    try {
      startupLatch.await(15L, TimeUnit.SECONDS);
    } catch (InterruptedException ignored) {
      logger.error(ignored, "Thread interrupted while waiting for advertising ID.");
    }

    if (startupLatch.getCount() == 1) {
      logger.debug(
          "Advertising ID may not be collected because the API did not respond within 15"
              + " seconds.");
    }
  }

  /**
   * Unchecked, so callers that wrap their validation in try/catch report it through the
   * ExceptionHandler.
   */
  private void checkNotShutdown() {
    if (isShutdown) {
      throw new IllegalStateException("Cannot enqueue messages after client is shutdown.");
    }
  }

  /**
   * Both the locally persisted flag and the remote settings must allow it.
   */
  private boolean isEnabledWithSettings() {
    return this.enabledFlag.get() && this.settings.isEnabled();
  }

  /**
   * Applies the current settings on the main thread: proxy override, error-logger config, session,
   * WebView script, and the managers when settings are enabled. It then schedules the next
   * refresh. compute() simply passes initState through to consume().
   */
  private void updateSettings(final boolean initState) {
    mainHandler.post(
        new HandlerTask<Boolean>(logger) {
          @Override
          protected String describe() {
            return "BrasarioPX - update settings";
          }

          @Override
          protected Boolean compute() {
            return initState;
          }

          @Override
          public void consume(Boolean initState) {
            logger.info("Updating settings");

            // A non-empty "proxyOverride" in the connection section replaces the proxy set in the
            // Builder.
            String proxyOverride = settings.connection().getString("proxyOverride");

            if (!EngagementUtils.isNullOrEmpty(proxyOverride)) {
              networkClient.config.setProxy(proxyOverride);
            }

            logger.errorLogger.loadConfig(settings);
            sessionManager.applySettings(settings);

            if (webViewBridge != null) {
              webViewBridge.updateRemoteJs(BrasarioPX.this, settings);
            }

            if (settings.isEnabled()) {
              // update all event handlers
              if (eventHandlers != null) {
                for (Iterator iterator = eventHandlers.iterator(); iterator.hasNext(); ) {
                  BaseManager handler = (BaseManager) iterator.next();
                  try {
                    handler.onSettingsUpdated(settings, BrasarioPX.this);

                    // On the first application each manager also gets the current identify id as
                    // the user, with null as the second argument.
                    if (!isSettingsApplied) {
                      handler.onUserChanged(sessionManager.getIdentifyId(), null);
                    }
                  } catch (Throwable throwable) {
                  }
                }
                // Set after the loop even if some managers threw, so the user is announced only
                // once.
                isSettingsApplied = true;
              }
            }

            // Example: expiry at now + 300,000 ms gives a delay of 300,000 ms. If the expiry has
            // already passed, the retry delay (60,000 ms by default) is used instead.
            long scheduleTime = getRefreshIntervalMillis(settings) - System.currentTimeMillis();
            if (scheduleTime < 0) {
              // something went wrong.
              logger.debug("settings already expired");
              scheduleTime = getRefreshRetryMillis(settings);
            }

            logger.debug("schedule in milli: " + scheduleTime);
            scheduleSettingsUpdate(scheduleTime);
          }
        });
  }

  /**
   * Gated by the Builder's trackTap flag; the listener receives the taps and sends click events.
   */
  private void startTrackingInteractions(
      Activity activity, UIDelegate.InteractionReport listener) {
    if (isTapTracked) {
      uiDelegate.startTrackingUserInteractions(listener, activity);
    }
  }

  /**
   * While the startup queue exists, new events are queued; an event already in the queue, which is
   * the case only while the constructor drains it, is delivered instead. Delivery checks
   * isFlagA(), the enabled mirror, for each manager, and a failing manager is logged without
   * stopping the others.
   */
  private void forwardEvent(final Event payload) {
    if (pendingEvents != null && !pendingEvents.contains(payload)) {
      pendingEvents.offer(payload);
      return;
    }
    if (eventHandlers != null) {

      for (Iterator iterator = eventHandlers.iterator(); iterator.hasNext(); ) {
        BaseManager handler = (BaseManager) iterator.next();
        try {
          boolean isEnabled = settingsStoreHolder.getState().isFlagA();
          if (isEnabled) {
            handler.onEvent(payload);
          }
        } catch (Throwable throwable) {
          logger.info("forwardEvent: Error - " + throwable);
        }
      }
    }
  }

  void dispatchPayload(Event payload) {
    // Reads the settings reference once, so the check uses one snapshot even if a refresh replaces
    // the field.
    final ConfigSource copiedFn = settings;
    if (!copiedFn.tracking().isEnabled()) {
      return;
    }

    // A crash is serialized and written with commit(), which writes synchronously, because
    // CrashReportHandler exits the process right after; checkCrashReport delivers it on the next
    // start.
    if (Event.TrackingEventType.APP_CRASHED == payload.getType()) {
      String crashPayload = serviceType.serialize(payload);
      SharedPreferences.Editor editor =
          EngagementUtils.getPrefs(application, productId).edit();
      editor.putString("brasario_crash_report", crashPayload);
      editor.commit();
      return;
    }

    boolean shouldEflush = false;

    // check whether identifying this user changes the session
    if (Event.TrackingEventType.IDENTIFY == payload.getType()) {
      // Asked before forwarding, while the session provider still holds the old user, whether this
      // identify id means a different user; if so, currentSession() is called after the event has
      // been forwarded.
      shouldEflush =
          sessionManager.willChangeUser(payload.getProperties().getUser().identifyId());
    }

    forwardEvent(payload);

    if (shouldEflush) {
      sessionManager.currentSession();
    }
  }

  /**
   * Lifts the device context out of its nested slot and merges its entries into the top level of
   * the payload map before dispatching.
   */
  void finalizePayload(Event payload) {

    MobileContext pendingContext = (MobileContext) payload.getContext();
    payload.setContext(null);
    payload.putAll(pendingContext);
    logger.verbose("Created payload %s.", payload);
    dispatchPayload(payload);
  }

  /**
   * Message code 123 marks the pending refresh, so at most one is queued; the Runnable set through
   * Message.obtain runs SettingsRefreshTask on the settings thread after the delay.
   */
  private void scheduleSettingsUpdate(long milli) {
    if (!settingsHandler.hasMessages(123)) {
      logger.debug("Setting next update: %s ms.", milli);
      Message message = Message.obtain(settingsHandler, new SettingsRefreshTask());
      message.what = 123;
      settingsHandler.sendMessageDelayed(message, milli);
    } else {
      logger.debug("Setting next update already exists. waiting");
    }
  }

  /**
   * Validates on the caller's thread, then builds the view tree and sends a TAP event on the event
   * executor. Remote click tracking must be enabled; a shut-down client or bad arguments throw.
   */
  void sendClickEvent(
      final UIDelegate.TreeBuilder builder,
      final Event.TrackingEventType eventType,
      final int pointerCount) {

    if (!isValid) {
      logger.error(null, "Client is invalid: " + invalidReason);
      return;
    }

    if (!settings.tracking().autoTrack().isClicksEnabled()) {
      return;
    }

    checkNotShutdown();

    if (builder == null)
      throw new IllegalArgumentException("TreeBuilder must be provided.");

    if (eventType != Event.TrackingEventType.TAP) {
      throw new IllegalArgumentException("Event type must be click");
    }

    // Example: pointerCount 0 or -1 throws; 1 is a single-finger tap.
    if (pointerCount <= 0) {
      throw new IllegalArgumentException("Number of pointers can't be zero");
    }

    // The builder is held in a map that is cleared in the finally block, so the task stops
    // referencing the view tree once it has run.
    final Map values = new HashMap();
    values.put("builder", builder);

    eventExecutor.submit(
        new HandlerTask.HandlerTaskRunnable(logger) {
          @Override
          protected String describe() {
            return "BrasarioPX - Click Event";
          }

          @Override
          public void execute() {
            try {
              List<ValueMap> clickData = ((UIDelegate.TreeBuilder) values.get("builder")).build();
              ValueMap valueMap =
                  new ValueMap().putValue("viewElements", clickData).putValue("points", pointerCount);
              EventDetails epayload = new EventDetails().putValue("clickEventData", valueMap);
              sendEvent(new AppEvent.Builder().setType(eventType).setProperties(epayload));

              logger.info("on Gesture event: %s", epayload);
            } catch (Throwable ignored) {
              logger.error(ignored, "Error sending Click Event");
            } finally {
              values.clear();
            }
            logger.info("on Gesture event collected: %s", eventType);
          }
        });
  }

  /**
   * The caller's thread checks tracking, shutdown and the screen name. Thrown errors go to the
   * handler and the error logger instead of the caller. The send itself runs on the event
   * executor.
   */
  private void sendScreenEvent(
      final ScreenEventData eventData,
      final boolean recordViews,
      ExceptionHandler handler) {

    if (!isValid) {
      logger.error(null, "Client is invalid: " + invalidReason);
      return;
    }

    try {
      if (!settings.tracking().isEnabled()) {
        return;
      }

      checkNotShutdown();
      if (EngagementUtils.isEmptyMap(eventData) || EngagementUtils.isNullOrEmpty(eventData.screenName()))
        throw new IllegalArgumentException("Name must be provided.");

      eventExecutor.submit(
          new HandlerTask.HandlerTaskRunnable(logger) {
            @Override
            protected String describe() {
              return "BrasarioPX - Screen event";
            }

            @Override
            public void execute() {
              try {
                // Stored as the current screen even when no event is sent below, so sendEvent
                // attaches it as screen context to later non-screen events.
                settingsStoreHolder.withScreenData(eventData);

                if (settings.tracking().isEnabled()) {
                  // Manual screens (recordViews false) are always sent; automatic ones only when
                  // remote page auto-tracking is on, and they are marked as auto-collected.
                  if (!recordViews
                      || settings
                          .tracking()
                          .autoTrack()
                          .isPagesEnabled()) {
                    Event.TrackingEventBuilder builder =
                        new ScreenPayload.ScreenPayloadBuilder().setScreenEventData(eventData);
                    if (recordViews) {
                      builder.setAutoCollected();
                    }
                    sendEvent(builder);
                    if (eventHandlers != null) {
                      for (Iterator iterator = eventHandlers.iterator(); iterator.hasNext(); ) {
                        BaseManager handler = (BaseManager) iterator.next();
                        try {
                          if (handler.isEnabled()) {
                            handler.onScreen(eventData);
                          }
                        } catch (Throwable throwable) {
                        }
                      }
                    }
                  }
                }
              } catch (Exception e) {
                logger.error(e, "Error sending Screen Event");
              }
            }
          });

    } catch (Exception ex) {
      ValueMap args = new ValueMap();
      args.put("eventData", eventData);
      reportException(handler, "screen", args, ex);
      logger.errorLogger.logAnalyticsError(
          ErrorLogger.ErrorType.INVALID_REQUIRED_PARAM,
          ex,
          ErrorLogger.EventType.SCREEN,
          ex.getMessage(),
          null);
    }
  }

  /**
   * Gated by remote app auto-tracking on the caller's thread; the enabled check is repeated on the
   * worker because settings may change in between. A null payload becomes an empty one.
   */
  private void sendAppEvent(
      final Event.TrackingEventType type, final EventDetails epayload) {
    if (!settings.tracking().autoTrack().isAppEnabled()) {
      return;
    }

    eventExecutor.submit(
        new HandlerTask<Event.TrackingEventType>(logger) {
          @Override
          protected String describe() {
            return "BrasarioPX - App Event";
          }

          @Override
          protected void consume(Event.TrackingEventType input) {
            try {
              if (!settings.tracking().isEnabled()) {
                return;
              }

              EventDetails props = epayload == null ? new EventDetails() : epayload;

              AppEvent.Builder builder = new AppEvent.Builder().setType(type).setProperties(props);

              sendEvent(builder);
            } catch (Throwable e) {
              logger.error(e, "Error sending App Event");
            }
          }
        });
  }

  /**
   * Builds and routes one event. It normally runs on the event executor, though
   * onSessionInitialized and sendCrashEvent call it on their own threads. It waits for the
   * advertising id, stamps device context, session, identify id, global context and screen
   * context, and asks the managers whether to persist it.
   */
  void sendEvent(Event.TrackingEventBuilder builder) {

    if (!isValid) {
      logger.error(null, "Client is invalid: " + invalidReason);
      return;
    }

    if (!enabledFlag.get()) {
      return;
    }
    if (!settings.tracking().isEnabled()) {
      return;
    }

    waitForAdvertisingId();

    // Each event gets its own immutable copy of the device context, so later changes to
    // mobileContext do not affect events already built.
    MobileContext pendingMobileContext = new MobileContext(mobileContext).toImmutable();

    builder.setContext(pendingMobileContext);

    builder.setSessionId(sessionManager.getSessionId());
    String identifyId = sessionManager.getIdentifyId();
    if (!EngagementUtils.isNullOrEmpty(identifyId)) {
      builder.setIdentifyId(identifyId);
    }
    builder.setSession(sessionManager.currentSession());

    Event payload = builder.build();
    if (globalContext != null) {
      EventDetails props = payload.getProperties();
      if (props == null) {
        props = new EventDetails();
        payload.setProperties(props);
      }
      props.setGlobalContext(globalContext);
    }
    // A SCREEN event carries its own screen data, so only other event types get the last screen as
    // context.
    boolean isContextAvailable =
        settingsStoreHolder.getState().getScreenData() != null
            && payload.getType() != Event.TrackingEventType.SCREEN;

    if (isContextAvailable) {
      EventDetails props = payload.getProperties();
      if (props == null) {
        props = new EventDetails();
        payload.setProperties(props);
      }
      props.setScreenContext(settingsStoreHolder.getState().getScreenData());
    }

    boolean shouldFallback = true;

    for (Iterator iterator = eventHandlers.iterator(); iterator.hasNext(); ) {
      BaseManager handler = (BaseManager) iterator.next();
      // Short-circuit &&: once one manager refuses, later managers are not asked. Example: with
      // three managers where the second returns false, the third is skipped and the event is not
      // persisted.
      shouldFallback = shouldFallback && handler.shouldPersist(payload);
    }

    // persist the event if every handler allows it
    if (shouldFallback) {
      finalizePayload(payload);
    }
  }

  /**
   * Validates the name on the caller's thread, reporting failures to the handler and the error
   * logger, then builds and sends the custom event on the event executor.
   */
  private void sendCustomEvent(
      final String eventName,
      final @Nullable Map<String, Object> props,
      final boolean recordViews,
      ExceptionHandler handler) {
    if (!isValid) {
      logger.error(null, "Client is invalid: " + invalidReason);
      return;
    }
    try {
      if (!settings.tracking().isEnabled()) {
        return;
      }

      checkNotShutdown();
      if (EngagementUtils.isNullOrEmpty(eventName))
        throw new IllegalArgumentException("EventName must not be null or empty.");

      eventExecutor.submit(
          new HandlerTask.HandlerTaskRunnable(logger) {
            @Override
            protected String describe() {
              return "BrasarioPX - Custom event";
            }

            @Override
            public void execute() {
              try {
                if (!settings.tracking().isEnabled()) {
                  return;
                }

                CustomEvent.Builder builder = new CustomEvent.Builder(eventName);
                if (props != null) {
                  builder.setProperties(props);
                }

                if (recordViews) {
                  builder.setAutoCollected();
                }

                sendEvent(builder);
              } catch (Exception e) {
                logger.error(e, "Error sending Custom Event");
              }
            }
          });
    } catch (Exception ex) {
      ValueMap args = new ValueMap();
      args.put("eventName", eventName);
      args.put("properties", props);
      reportException(handler, "custom", args, ex);
      logger.errorLogger.logAnalyticsError(
          ErrorLogger.ErrorType.INVALID_REQUIRED_PARAM,
          ex,
          ErrorLogger.EventType.CUSTOM,
          ex.getMessage(),
          null);
    }
  }

  /**
   * Never returns null: without a client it installs an invalid placeholder, which
   * setSingletonInstance may later replace because it is not valid.
   */
  public static BrasarioPX with() {

    if (singletonInstance == null) {
      synchronized (BrasarioPX.class) {
        if (singletonInstance == null) {
          singletonInstance =
              createInvalidInstance(
                  Logger.with(LogLevel.INFO), "No instance was created");
        }
      }
    }

    return singletonInstance;
  }

  @Deprecated
  public static BrasarioPX with(Context context) {
    return with();
  }

  /**
   * Keeps the current singleton while it is valid and not shut down. Otherwise it installs the new
   * instance, points the WebView bridge at it, and copies over callbacks registered on the
   * replaced instance if that instance is not shut down.
   */
  public static void setSingletonInstance(BrasarioPX instance) {

    synchronized (BrasarioPX.class) {

      if (singletonInstance != null
          && singletonInstance.isValid
          && !singletonInstance.isShutdown) {
        singletonInstance.logger.verbose("Singleton instance already exists.");
        return;
      }

      List cachedCallbacks = null;

      if (singletonInstance != null
          && !singletonInstance.isShutdown
          && singletonInstance.engagementCallbacks.size() != 0) {
        cachedCallbacks = singletonInstance.engagementCallbacks;
      }

      singletonInstance = instance;

      if (webViewBridge != null) {
        webViewBridge.setSdkInstance(singletonInstance);
      }

      if (cachedCallbacks != null) {
        for (Iterator iterator = cachedCallbacks.iterator(); iterator.hasNext(); ) {
          BrasarioPX.EngagementCallback o = (BrasarioPX.EngagementCallback) iterator.next();
          singletonInstance.addEngagementCallback(o);
        }
      }
    }
  }

  /**
   * Attaches the given webview to Brasario Analytics.
   */
  public static void attachToWebView(WebView webView) {
    // The bridge is created once under the class lock and reused for every WebView.
    if (webView != null) {
      if (webViewBridge == null) {
        synchronized (BrasarioPX.class) {
          if (webViewBridge == null) {
            webViewBridge = new WebUIDelegate(null);
          }
        }
      }
      webViewBridge.attachWebView(webView);
      // Linking happens only when a valid singleton exists; otherwise setSingletonInstance links
      // the bridge later.
      if (singletonInstance != null && singletonInstance.isValid) {
        webViewBridge.setSdkInstance(singletonInstance);
        singletonInstance.addUiDelegate(webViewBridge);
        webViewBridge.updateRemoteJs(singletonInstance, singletonInstance.settings);
      }
    }
  }

  /**
   * Attaches the given webview to Brasario Analytics and loads the core script.
   */
  public static void loadScript(final WebView webView) {

    // Runs on the WebView's own handler, so attaching and loading the script happen on the thread
    // that owns the WebView.
    Handler mHandler = EngagementUtils.getHandler(webView);

    mHandler.post(
        new HandlerTask.HandlerTaskRunnable(null) {
          @Override
          protected String describe() {
            return null;
          }

          @Override
          protected void execute() {
            attachToWebView(webView);
            webViewBridge.loadWebDelegateJs(webView);
          }
        });
  }

  /**
   * Errors from constructing the User are swallowed without any report.
   */
  public void identify(@NonNull String userId) {
    try {
      identify(new User(userId));
    } catch (Exception ex) {

    }
  }

  public void identify(@NonNull User iuser) {
    identify(iuser, null, null);
  }

  /**
   * The failed User never existed, so the report carries null user and account.
   */
  public void identify(@NonNull String userId, ExceptionHandler handler) {
    try {
      identify(new User(userId), handler);
    } catch (Exception ex) {
      ValueMap args = new ValueMap();
      args.put("user", null);
      args.put("account", null);
      reportException(handler, "identify", args, ex);
    }
  }

  public void identify(@NonNull User iuser, ExceptionHandler handler) {
    identify(iuser, null, handler);
  }

  public void identify(@NonNull User iuser, @Nullable Account account) {
    identify(iuser, account, null);
  }

  /**
   * Checks validity, tracking and shutdown, and requires a non-empty user id and, when an account
   * is given, a non-empty account id. It then sends the identify event on the event executor;
   * validation errors go to the handler and the error logger.
   */
  public void identify(
      @NonNull User iuser, @Nullable Account account, @Nullable ExceptionHandler handler) {

    if (!isValid) {
      logger.error(null, "Client is invalid: " + invalidReason);
      return;
    }

    try {

      if (!settings.tracking().isEnabled()) {
        return;
      }

      checkNotShutdown();

      if (EngagementUtils.isEmptyMap(iuser) || EngagementUtils.isNullOrEmpty(iuser.identifyId()))
        throw new IllegalArgumentException("User identify Id must be provided.");

      if (account != null && EngagementUtils.isNullOrEmpty(account.id()))
        throw new IllegalArgumentException("Account Id must be provided when using account.");

      eventExecutor.submit(
          new HandlerTask.HandlerTaskRunnable(logger) {
            @Override
            protected String describe() {
              return "BrasarioPX - Identify event";
            }

            @Override
            public void execute() {
              try {

                if (!settings.tracking().isEnabled()) {
                  return;
                }

                IdentifyEvent.Builder builder = new IdentifyEvent.Builder();

                builder.setUser(iuser);
                if (account != null) {
                  builder.setAccount(account);
                }

                sendEvent(builder);
              } catch (Exception e) {
                logger.error(e, "Error sending Identify Event");
              }
            }
          });
    } catch (Exception ex) {
      ValueMap args = new ValueMap();
      args.put("user", iuser);
      args.put("account", account);
      reportException(handler, "identify", args, ex);
      logger.errorLogger.logAnalyticsError(
          ErrorLogger.ErrorType.INVALID_REQUIRED_PARAM,
          ex,
          ErrorLogger.EventType.IDENTIFY,
          ex.getMessage(),
          null);
    }
  }

  public void screen(@NonNull String eventName) {
    screen(eventName, (Map<String, Object>) null);
  }

  public void screen(@NonNull String eventName, ExceptionHandler handler) {
    screen(eventName, null, handler);
  }

  /**
   * Without a handler, errors from building the screen data are silently dropped.
   */
  public void screen(@NonNull String eventName, @Nullable Map<String, Object> props) {
    try {
      ScreenEventData eventData = new ScreenEventData(eventName).putProperties(props);
      sendScreenEvent(eventData, false, null);
    } catch (Exception ex) {

    }
  }

  public void screen(
      @NonNull String eventName, @Nullable Map<String, Object> props, ExceptionHandler handler) {
    try {
      ScreenEventData eventData = new ScreenEventData(eventName).putProperties(props);
      sendScreenEvent(eventData, false, handler);
    } catch (Exception ex) {
      ValueMap args = new ValueMap();
      args.put("eventData", null);
      reportException(handler, "screen", args, ex);
    }
  }

  public void screen(@NonNull ScreenEventData eventData) {
    screen(eventData, null);
  }

  public void screen(@NonNull ScreenEventData eventData, ExceptionHandler handler) {
    sendScreenEvent(eventData, false, handler);
  }

  /**
   * Builds an automatic screen event from the activity. The title comes from the activity or, when
   * empty, from its manifest label. The class name, intent action, data URI and every intent extra
   * are added, including the "px_activity_*" markers this class has put on the intent.
   */
  void trackScreenView(Activity activity) {
    final PackageManager packageManager = activity.getPackageManager();
    try {

      CharSequence activityTitle = activity.getTitle();

      if (TextUtils.isEmpty(activityTitle)) {
        activityTitle =
            packageManager
                .getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA)
                .loadLabel(packageManager);
      }

      Intent intent = activity.getIntent();
      ScreenEventData builder = new ScreenEventData(activityTitle.toString());
      builder.putScreenClass(activity.getClass().getName());

      if (intent != null) {
        builder.putIntentAction(intent.getAction());

        Uri uri = intent.getData();

        if (uri != null) {
          builder.putIntentData(uri.toString());
        }
        Bundle extra = intent.getExtras();

        if (extra != null && !extra.isEmpty()) {
          ValueMap vm = new ValueMap();
          for (String key : extra.keySet()) {
            Object value = extra.get(key);
            vm.put(key, value);
          }
          builder.putProperties(vm);
        }
      }

      sendScreenEvent(builder, true, null);

    } catch (PackageManager.NameNotFoundException e) {
      // The running activity's own component cannot be missing, so this is treated as an assertion
      // rather than a checked error.
      throw new AssertionError("Activity Not Found: " + e.toString());
    }
  }

  public void custom(@NonNull String eventName) {
    sendCustomEvent(eventName, null, false, null);
  }

  public void custom(@NonNull String eventName, ExceptionHandler handler) {
    sendCustomEvent(eventName, null, false, handler);
  }

  public void custom(@NonNull String eventName, @Nullable Map<String, Object> props) {
    sendCustomEvent(eventName, props, false, null);
  }

  public void custom(
      @NonNull String eventName, @Nullable Map<String, Object> props, ExceptionHandler handler) {
    sendCustomEvent(eventName, props, false, handler);
  }

  public void flush() {
    flush(null);
  }

  /**
   * Sends a Flush lifecycle event to each enabled manager; calling it after shutdown raises an
   * error that goes to the handler.
   */
  public void flush(@Nullable ExceptionHandler handler) {
    if (!isValid) {
      logger.error(null, "Client is invalid: " + invalidReason);
      return;
    }
    try {

      if (isShutdown) {
        throw new IllegalStateException("Cannot enqueue messages after client is shutdown.");
      }

      if (eventHandlers != null) {
        for (Iterator iterator = eventHandlers.iterator(); iterator.hasNext(); ) {
          BaseManager handler1 = (BaseManager) iterator.next();

          if (handler1.isEnabled()) {
            handler1.onLifecycleEvent(BaseManager.LifecycleEvent.Flush);
          }
        }
      }
    } catch (Exception ex) {
      ValueMap args = new ValueMap();
      reportException(handler, "flush", args, ex);
    }
  }

  public void shutdown() {
    shutdown(null);
  }

  /**
   * Stops this client in order: notify managers, unregister lifecycle callbacks, quit the settings
   * thread, and stop the executors and stats. It then marks the client shut down and releases its
   * tag. The singleton cannot be shut down, and a second call returns early.
   */
  public void shutdown(@Nullable ExceptionHandler handler) {
    if (!isValid) {
      logger.error(null, "Client is invalid: " + invalidReason);
      return;
    }
    try {

      if (this == singletonInstance) {
        throw new UnsupportedOperationException("Default singleton instance cannot be shutdown.");
      }

      if (isShutdown) {
        return;
      }

      if (eventHandlers != null) {
        for (Iterator iterator = eventHandlers.iterator(); iterator.hasNext(); ) {
          BaseManager handler1 = (BaseManager) iterator.next();
          handler1.onLifecycleEvent(BaseManager.LifecycleEvent.Shutdown);
        }
      }

      application.unregisterActivityLifecycleCallbacks(activityCallbacks);

      settingsThread.quit();

      eventExecutor.shutdown();

      // Only the internal pool type is shut down here; the Builder always passes one.
      if (executor instanceof EngagementUtils.PxThreadPool) {
        executor.shutdown();
      }

      statsCollector.stop();

      isShutdown = true;
      synchronized (tags) {
        tags.remove(productId);
      }
    } catch (Exception ex) {
      ValueMap args = new ValueMap();

      reportException(handler, "shutdown", args, ex);
    }
  }

  /**
   * Sends the intent to each enabled manager on the current activity's UI thread. Nothing happens
   * before the managers exist or when no current activity is known.
   */
  public void enterEditingMode(final Intent intent) {

    if (eventHandlers == null) return;

    // Only intents whose scheme begins with "brasario.px." enter editing mode, and only while a
    // current activity is known.
    if (intent == null
        || TextUtils.isEmpty(intent.getScheme())
        || !intent.getScheme().startsWith("brasario.px.")) {
      return;
    }

    Activity activity = settingsStoreHolder.getState().getActivity();

    if (activity != null) {
      activity.runOnUiThread(
          new HandlerTask<Intent>(logger) {
            @Override
            protected String describe() {
              return "BrasarioPX - Enter Editing mode";
            }

            @Override
            protected Intent compute() {
              return intent;
            }

            @Override
            public void consume(Intent input) {

              for (Iterator iterator = eventHandlers.iterator(); iterator.hasNext(); ) {
                BaseManager handler = (BaseManager) iterator.next();
                if (handler.isEnabled()) {
                  // A failing manager is skipped so the others still enter editing mode.
                  try {
                    handler.enterEditingMode(input);
                  } catch (Throwable throwable) {
                  }
                }
              }
            }
          });
    }
  }

  /**
   * Unlike enterEditingMode, an exception from a manager here escapes the loop, so later managers
   * are not called.
   */
  public void exitEditingMode() {
    if (eventHandlers == null) return;

    Activity activity = settingsStoreHolder.getState().getActivity();

    if (activity != null) {

      activity.runOnUiThread(
          new HandlerTask.HandlerTaskRunnable(logger) {
            @Override
            protected String describe() {
              return "BrasarioPX - Exit Editing Mode";
            }

            @Override
            public void execute() {
              for (Iterator iterator = eventHandlers.iterator(); iterator.hasNext(); ) {
                BaseManager handler = (BaseManager) iterator.next();
                if (handler.isEnabled()) {
                  handler.exitEditingMode();
                }
              }
            }
          });
    }
  }

  /**
   * Clears every preference in this client's namespace, then resets the session and sends a Reset
   * lifecycle event to every manager, enabled or not.
   */
  public void reset() {
    if (!isValid) {
      logger.error(null, "Client is invalid: " + invalidReason);
      return;
    }
    EngagementUtils.getPrefs(application, productId)
        .edit()
        .clear()
        .apply();
    sessionManager.reset();
    if (eventHandlers != null) {
      for (Iterator iterator = eventHandlers.iterator(); iterator.hasNext(); ) {
        BaseManager handler = (BaseManager) iterator.next();
        handler.onLifecycleEvent(BaseManager.LifecycleEvent.Reset);
      }
    }
  }

  /**
   * Reads only the persisted local flag, not the remote setting.
   */
  public boolean enabled() {
    if (!isValid) {
      return false;
    }
    return enabledFlag.get();
  }

  public void setEnable(boolean enable) {
    if (!isValid) {
      logger.error(null, "Client is invalid: " + invalidReason);
      return;
    }
    // When disabling while the screen tracker reports isFlagB(), editing mode is exited first,
    // while the managers are still enabled.
    if (!enable && settingsStoreHolder.getState().isFlagB()) {
      exitEditingMode();
    }
    // Persisted, then mirrored into the screen tracker for forwardEvent; the crash handler is
    // added or removed to match.
    this.enabledFlag.set(enable);

    this.settingsStoreHolder.setFlagA(enable);

    if (enable) {
      installCrashHandler();
    } else {
      restoreUncaughtHandler();
    }
  }

  void addEngagementCallback(EngagementCallback callback) {
    if (callback != null) {
      this.engagementCallbacks.add(callback);
    }
  }

  public Application getApplication() {
    return application;
  }

  /**
   * Created lazily; after setGlobalContext(null), the next call creates a fresh empty one.
   */
  public GlobalContextData getGlobalContext() {
    if (globalContext == null) {
      globalContext = new GlobalContextData();
    }
    return this.globalContext;
  }

  public void setGlobalContext(GlobalContextData globalContext) {
    if (!isValid) {
      logger.error(null, "Client is invalid: " + invalidReason);
      return;
    }
    this.globalContext = globalContext;
  }

  public LogLevel getLogLevel() {
    return this.logger.logLevel;
  }

  public Logger logger(String name) {
    return this.logger.subLog(name);
  }

  /**
   * Runs synchronously on the crashing thread and records the exception class, message, stack
   * lines and thread name. sendEvent then reaches dispatchPayload, which saves it instead of
   * forwarding it.
   */
  private void sendCrashEvent(final Throwable throwable, final Thread crashedThread) {
    EventDetails eventDetails = new EventDetails();
    ValueMap crashReport = new ValueMap();
    if (throwable != null) {
      crashReport.put("name", throwable.getClass().getName());
      crashReport.put("reason", throwable.getMessage());
      List<String> callStack = new ArrayList<>();
      for (StackTraceElement trace : throwable.getStackTrace()) {
        callStack.add(trace.toString());
      }
      crashReport.put("callStack", callStack);
    }
    if (crashedThread != null) {
      crashReport.put("threadName", crashedThread.getName());
    }
    // crash events are persisted to shared preferences by dispatchPayload
    eventDetails.put("crashEventData", crashReport);
    sendEvent(
        new AppEvent.Builder()
            .setType(Event.TrackingEventType.APP_CRASHED)
            .setProperties(eventDetails));
  }

  /**
   * Server endpoints; the Builder passes the chosen url to NetworkConfig as the base address.
   */
  public enum PXHost {
    US("https://esp-mobile.example"),

    EU("https://esp-mobile-eu.example"),

    US2("https://esp-mobile-us2.example");

    final String url;

    PXHost(String url) {
      this.url = url;
    }
  }

  /**
   * Placeholder returned whenever a real client cannot be built; it carries only the logger, the
   * reason and an executor.
   */
  private static BrasarioPX createInvalidInstance(Logger logger, String reason) {
    return new BrasarioPX(logger, reason, new EngagementUtils.PxThreadPool(), ServiceType.DEFAULT);
  }

  /**
   * Leaves application, managers, flags and executors null or false; public methods check isValid
   * before touching them, and isShutdown stays false.
   */
  private BrasarioPX(
      Logger logger, String reason, ExecutorService executorService, ServiceType serviceType) {
    this.logger = logger;
    this.isValid = false;
    this.invalidReason = reason;
    logger.verbose(reason);
    executor = executorService;
    statsCollector = null;
    mobileContext = null;
    this.productId = null;
    this.networkClient = null;
    this.serviceType = serviceType;
    crypto = null;
    activityCallbacks = null;
    this.projectKey = null;
    flushQueueSize = 0;
    flushIntervalMillis = 0;
    maxQueueSize = 1000;
    application = null;
    configProvider = null;
    this.enabledFlag = null;
    this.startupLatch = null;
    this.eventExecutor = null;
    this.settingsThread = null;
    this.isVersionTracked = false;
    this.isTapTracked = false;
    this.isCrashTracked = false;
    this.isLifecycleTracked = false;
    this.uiDelegate = null;
  }

  /**
   * Receives callbacks from the JS bridge, the session provider, the managers and the UI delegate,
   * and turns them into events or fans them out to the managers.
   */
  class EngagementListener
      implements JsBridgeBase.BridgeListener,
          SessionProvider.SessionListener,
          TrackListener,
          EngagementObserver,
          UIDelegate.InteractionReport,
          EngagementCallback {
    private EngagementListener() {}

    /**
     * Only enabled managers are told, and an exception from one is swallowed.
     */
    @Override
    public void onReady() {
      if (eventHandlers != null) {
        for (Iterator iterator = eventHandlers.iterator(); iterator.hasNext(); ) {
          BaseManager af = (BaseManager) iterator.next();
          try {
            if (af.isEnabled()) {
              af.onReady();
            }
          } catch (Throwable t) {
          }
        }
      }
    }

    @Override
    public void onInteractionHappened(
        String type, @Nullable final UIDelegate.TreeBuilder treeBuilder, int pointerCount) {
      // Only the "TAP" type is reported, and only when tap tracking was requested in the Builder.
      if (isTapTracked && "TAP".equals(type)) {
        sendClickEvent(treeBuilder, Event.TrackingEventType.TAP, pointerCount);
      }
    }

    /**
     * Logging engagement events by sending to backend
     */
    @Override
    public void onTrackEvent(
        final JSONObject engagement,
        final TrackListener.TrackAction event,
        final JSONObject properties) {

      logger.verbose(
          "EngagementLog - %s - reportEngagementEvents (pre-generating-payload): event: %s, engagement: %s, properties: %s",
          EngagementListener.class.getSimpleName(),
          event,
          engagement,
          properties);

      // events raised while editing are not reported
      if (!settingsStoreHolder.getState().isFlagB()) {
        try {

          if (settings.tracking().isEnabled()) {

            checkNotShutdown();

            // A log action only writes the "message" object to the local log; every other action
            // becomes an engagement event sent on the event executor.
            if (event == TrackListener.TrackAction.log) {
              String message =
                  properties != null ? properties.optJSONObject("message").toString() : "";
              logger.info(message);
            } else {
              eventExecutor.submit(
                  new HandlerTask.HandlerTaskRunnable(logger) {
                    @Override
                    protected String describe() {
                      return "BrasarioPX - Engagement event";
                    }

                    @Override
                    public void execute() {
                      try {

                        if (!settings.tracking().isEnabled()) {
                          return;
                        }

                        // The JSON properties are re-parsed into a plain map for the event
                        // builder.
                        final Map args =
                            properties != null ? serviceType.parse(properties.toString()) : null;

                        sendEvent(new EngagementEvent.EngagementEventBuilder(engagement, args));

                        logger.verbose(
                            "EngagementLog - creating engagement event: %s, engagement: %s, payload: %s",
                            event, engagement, args);

                      } catch (Exception ignored) {
                        logger.error(ignored, "Error sending Engagement Event");
                      }
                    }
                  });
            }
          }
        } catch (Exception ignored) {
          logger.error(ignored, "Error sending Engagement Event");
        }
      }

      // Report engagement viewed event
      if (TrackListener.TrackAction.ENGAGEMENTVIEWED == event) {
        String engagementId = engagement.optString("engagementId", null);
        if (eventHandlers != null) {
          for (Iterator iterator = eventHandlers.iterator(); iterator.hasNext(); ) {
            BaseManager af = (BaseManager) iterator.next();
            if (af.isEnabled()) {
              try {
                af.onEngagementStateChanged(1, engagementId);
              } catch (Throwable throwable) {
              }
            }
          }
        }
      }
    }

    @Override
    public void onEngagementDismissed(String engagementId) {
      logger.info("engagement dismiss");
      if (eventHandlers != null) {
        for (Iterator iterator = eventHandlers.iterator(); iterator.hasNext(); ) {
          BaseManager af = (BaseManager) iterator.next();
          if (af.isEnabled()) {
            try {
              // Dismissed engagements are passed as state 2, the counterpart of state 1 for views.
              af.onEngagementStateChanged(2, engagementId);
            } catch (Throwable throwable) {
            }
          }
        }
      }
    }

    @Override
    public void onUserChanged(String fromUser, String toUser) {
      if (eventHandlers != null) {
        for (Iterator iterator = eventHandlers.iterator(); iterator.hasNext(); ) {

          BaseManager af = (BaseManager) iterator.next();
          try {
            if (af.isEnabled()) {
              af.onUserChanged(fromUser, toUser);
            }
          } catch (Throwable throwable) {
          }
        }
      }
    }

    /**
     * Sends SESSION_INITIALIZED directly on the calling thread, including the previous session id
     * when there was one.
     */
    @Override
    public void onSessionInitialized(String session, String oldSession) {
      EventDetails props = new EventDetails();
      if (oldSession != null) {
        props.putValue("oldSession", oldSession);
      }
      AppEvent.Builder builder =
          new AppEvent.Builder().setType(Event.TrackingEventType.SESSION_INITIALIZED).setProperties(props);
      sendEvent(builder);
    }

    @Override
    public boolean canShowEngagement(JSONObject engagement) {
      boolean ret = false;
      if (eventHandlers != null) {
        for (Iterator iterator = eventHandlers.iterator(); iterator.hasNext(); ) {

          BaseManager af = (BaseManager) iterator.next();
          // Short-circuit ||: true as soon as one manager agrees, and later managers are not
          // asked; no managers gives false.
          ret = ret || af.canShowEngagement(engagement);
        }
      }
      return ret;
    }

    @Override
    public boolean onCallback(EngagementMetaData value) {
      if (engagementCallbacks.size() != 0) {
        EngagementCallback ec;
        // The body fetches the next callback and the update clause then invokes it, so each
        // callback runs once in insertion order; their return values are ignored and this always
        // returns true.
        for (Iterator iterator = engagementCallbacks.iterator(); iterator.hasNext();
            ec.onCallback(value)) {
          ec = (EngagementCallback) iterator.next();
        }
      }
      return true;
    }
  }

  /**
   * Runs on the settings thread. By then its message has left the queue, so hasMessages(123) is
   * false and the next schedule is accepted. Success triggers updateSettings, which schedules the
   * next regular refresh; failure schedules a retry.
   */
  private class SettingsRefreshTask implements Runnable {

    @Override
    public void run() {
      logger.subLog("scheduled").debug("Requesting settings");

      ConfigSource newSettings = downloadSettings();

      if (newSettings != null) {
        settings = newSettings;
        updateSettings(false);
      } else {
        // if failed schedule the retry
        logger.debug("failed to download new settings. schedule in milli: " + getRefreshRetryMillis(settings));
        scheduleSettingsUpdate(getRefreshRetryMillis(settings));
      }
    }
  }

  /**
   * Fetches settings on executor and blocks until they arrive. The response is merged with the
   * cached settings, wrapped, saved, and returned. On any failure it returns null and saves
   * nothing.
   */
  private ConfigSource downloadSettings() {
    ConfigSource settings = null;

    try {
      settings =
          executor
              .submit(
                  new Callable<ConfigSource>() {
                    @Override
                    public ConfigSource call() throws IOException {
                      logger.subLog("network").debug("downloadSettings starts");

                      NetworkClient.NetworkResponse response = null;
                      try {

                        response =
                            networkClient.request(
                                String.format(NetworkConfig.SETTINGS_URL_FORMAT, projectKey),
                                NetworkClient.NetworkResponse.NetworkRequestType.SETTINGS);

                        // The reader over the body is parsed into a map; the response is closed in
                        // the finally block whether or not parsing succeeds.
                        Map maptypeSettings =
                            serviceType.parseReader(EngagementUtils.toReader(response.body));

                        logger
                            .subLog("network")
                            .debug("settings arrived: %s", maptypeSettings);

                        ConfigSource savedSettings =
                            configProvider.get();

                        // Without a cache, the server map is used alone.
                        Map servermap =
                            savedSettings != null
                                ? EngagementUtils.mergeMaps(maptypeSettings, savedSettings)
                                : maptypeSettings;

                        return ConfigSource.create(servermap);

                      } finally {
                        EngagementUtils.closeQuietly(response);
                      }
                    }
                  })
              .get();
      // Reached only when get() returned, so a failed download never overwrites the cache.
      configProvider.save(settings);

    } catch (InterruptedException e) {
      logger.error(e, "Thread interrupted while fetching settings.");
    } catch (ExecutionException e) {
      // An IOException from the request reaches here wrapped in ExecutionException.
      logger.error(e, "Unable to fetch settings. Retrying in %s sec.", defaultRefreshRetry);
    }
    return settings;
  }

  /**
   * Sets the callback to be used while invoking for any engagements.
   *
   */
  public interface EngagementCallback {

    /**
     * Method to be executed each time an engagement is found to be triggered
     * for the user.
     *
     * @param engagementMetaData details of the engagement trigger
     */
    boolean onCallback(EngagementMetaData engagementMetaData);
  }

  /** Callback interface for client-side error reports. */
  public interface ExceptionHandler {

    /**
     * Method to be executed each time an exception is occurred on client-side.
     *
     * @param methodName method name that exception occurred
     * @param args arguments passed into the method
     * @param error error object indicating why it failed
     */
    void onExceptionOccurred(String methodName, ValueMap args, String error);
  }

  /** Handles unhandled Exceptions and send it to Brasario */
  private class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previousHandler;

    CrashReportHandler(Thread.UncaughtExceptionHandler previous) {
      previousHandler = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
      boolean enabled = BrasarioPX.this.enabled();
      if (enabled) {
        sendCrashEvent(throwable, thread);
      }
      if (previousHandler != null) {
        previousHandler.uncaughtException(thread, throwable);
      }
      System.exit(1);
    }
  }

  public static class Builder {
    private Context context;
    private String bridgeName;
    private String apiKey;
    /**
     * Defaults: 1000 queued messages, flush every 20 events or 30 s (30,000 ms), 15 s connect and
     * 20 s read timeouts (15,000 and 20,000 ms), lifecycle and screen views on, crashes and taps
     * off.
     */
    private boolean collectDeviceId = true;
    private int maxQueueSize = 1000;
    private int flushQueueSize = 20;
    private long flushIntervalMillis = TimeUnit.SECONDS.toMillis(30);
    private long connectTimeoutMillis = TimeUnit.SECONDS.toMillis(15);
    private long readTimeoutMillis = TimeUnit.SECONDS.toMillis(20);
    private boolean trackLifecycle = true;
    private boolean trackCrash = false;
    private boolean recordScreenViews = true;
    private boolean trackTap = false;
    private boolean reportIssuesToServer = true;
    private ExecutorService executor;
    private String tag;
    private Crypto crypto;
    private PXHost pxHost = PXHost.US;
    private String proxy = null;
    private LogLevel logLevel;
    private SessionProvider.Factory sessionFactory;
    private EngagementCallback engagementCallback = null;
    /**
     * Starting point to initialize BrasarioPX. Without calling other builder methods, BrasarioPX
     * can be initialized using this constructor.
     *
     * @param context the application context. It can also be an instance of the activity, its the
     *     user's responsibility to make sure memory leaks are handled properly.
     * @param productId the productId of the project, available in the Brasario PX. Instances with
     *     invalid productId/projectKey will not track any user/session.
     */
    public Builder(Context context, String productId) {
      // Without a handler, validation failures are silently dropped.
      this(context, productId, null);
    }
    /**
     * Starting point to initialize BrasarioPX. Without calling other builder methods, BrasarioPX
     * can be initialized using this constructor.
     *
     * @param context the application context. It can also be an instance of the activity, its the
     *     user's responsibility to make sure memory leaks are handled properly.
     * @param productId the productId of the project, available in the Brasario PX. Instances with
     *     invalid productId/projectKey will not track any user/session.
     * @param handler receives validation errors of the given arguments.
     */
    public Builder(Context context, String productId, ExceptionHandler handler) {
      // Failures never throw out of the constructor; they are only reported to the handler. apiKey
      // stays null, so createInstance rejects the key and build() returns an invalid instance.
      try {
        // Context instance is validated
        if (context == null) {
          throw new IllegalArgumentException("Context must not be null.");
        }

        // INTERNET permission is validated
        if (!EngagementUtils.hasPermission(
            context,
            android.Manifest.permission.INTERNET)) {
          throw new IllegalArgumentException("INTERNET permission is required.");
        }

        this.context = context;

        // Application context is validated
        if (context.getApplicationContext() == null) {
          throw new IllegalArgumentException("Application context must not be null.");
        }

        // product id is required
        if (EngagementUtils.isNullOrEmpty(productId)) {
          throw new IllegalArgumentException("Product Id must not be null or empty.");
        }

        // The product id may carry a bridge name after a comma. Example: "AP-abc123-3,shop" gives
        // apiKey "AP-abc123-3" and bridgeName "shop"; without a comma the bridge name stays null.
        String[] productIdTokens = productId.split(",");

        this.apiKey = productIdTokens[0];
        if (productIdTokens.length > 1) {
          bridgeName = productIdTokens[1];
        }
      } catch (Exception ex) {
        if (handler != null) {
          ValueMap args = new ValueMap();

          if (!EngagementUtils.isNullOrEmpty(productId)) {
            String[] productIdTokens = productId.split(",");
            args.put("productId", productIdTokens[0]);
            if (productIdTokens.length > 1) {
              args.put("bridge", productIdTokens[1]);
            }
          } else {
            args.put("productId", productId);
          }
          args.put("context", context);

          handler.onExceptionOccurred("Builder", args, ex.getMessage());
        }
      }
    }

    /**
     * Changes the PX server end point. If this value is not set, PXHost.US is used.
     *
     * @param pxHost the host to send data to.
     * @return the build in instance.
     */
    public Builder pxHost(PXHost pxHost) {
      this.pxHost = pxHost;
      return this;
    }
    /**
     * A string representing the PXHost you want to hit.
     * <p> If this value doesn't match any of the entries in the PXHost Map, PXHost.US is used
     * </p>
     *
     * @param pxHost A pxHost to be matched against the Registry.PXHost map
     * @return the build in instance.
     */
    public Builder pxHost(String pxHost) {
      // The lookup is case-sensitive. Example: "eu" selects EU, while "EU" or "ap" finds nothing
      // and falls back to US.
      Map<String, PXHost> pxhosts = new HashMap<>();
      pxhosts.put("eu", PXHost.EU);
      pxhosts.put("us", PXHost.US);
      pxhosts.put("us2", PXHost.US2);
      this.pxHost = pxhosts.get(pxHost);
      if (this.pxHost == null) {
        this.pxHost = PXHost.US;
      }
      return this;
    }
    /**
     * Sets whether the device ID is collected. The default value is {@code true}.
     *
     * @param collectDeviceId whether or not to collect the device ID of the device.
     * @return the build in instance.
     */
    public Builder collectDeviceId(boolean collectDeviceId) {
      this.collectDeviceId = collectDeviceId;
      return this;
    }

    public Builder connectionTimeout(int timeout, TimeUnit unit) {
      // Bounded by EngagementUtils.clampDuration with limits of 5 and 30 seconds.
      this.connectTimeoutMillis =
          EngagementUtils.clampDuration(
              timeout,
              unit,
              5L,
              TimeUnit.SECONDS,
              30L,
              TimeUnit.SECONDS);
      return this;
    }

    /**
     * Option for enabling runtime encryption of all messages. If not set, no encryption is used.
     * See Crypto for more information.
     */
    public Builder crypto(Crypto crypto) {
      if (crypto == null) {
        throw new IllegalArgumentException("Crypto must not be null.");
      }
      this.crypto = crypto;
      return this;
    }

    /**
     * Set the flush interval. This is the maximum time between two consecutive flush calls.
     */
    public Builder flushInterval(long flushInterval, TimeUnit timeUnit) {
      if (timeUnit == null) {
        throw new IllegalArgumentException("timeUnit must not be null.");
      }
      if (flushInterval <= 0) {
        throw new IllegalArgumentException("flushInterval must be greater than zero.");
      }
      // Example: 2 MINUTES becomes 120,000 ms.
      this.flushIntervalMillis = timeUnit.toMillis(flushInterval);
      return this; // go Fluent!
    }

    public Builder flushQueueSize(int flushQueueSize) {
      // Accepted range is 1 to 250; 0 is rejected despite the message wording.
      if (flushQueueSize <= 0) {
        throw new IllegalArgumentException("flushQueueSize must be greater than or equal to zero.");
      }

      if (flushQueueSize > 250) {
        throw new IllegalArgumentException("flushQueueSize must be less than or equal to 250.");
      }
      this.flushQueueSize = flushQueueSize;
      return this;
    }

    /** Set the minimum log level. {@link LogLevel Log level} NONE is default. */
    public Builder logLevel(LogLevel logLevel) {
      if (logLevel == null) {
        throw new IllegalArgumentException("LogLevel must not be null.");
      }
      this.logLevel = logLevel;
      return this; // go Fluent!
    }

    /**
     * Set the maximum size of the queue used to hold messages. The value is kept between 500 and
     * 2000.
     */
    public Builder maxQueueSize(int maxQueueSize) {
      this.maxQueueSize = (int) EngagementUtils.clamp(maxQueueSize, 500L, 2000L);
      return this;
    }

    /**
     * Changes the value of proxy. If this value is not set, no proxy will be used.
     *
     * @param proxy the proxy to use.
     * @return the build in instance.
     */
    public Builder proxy(String proxy) {
      this.proxy = proxy;
      return this;
    }

    public Builder readTimeout(int timeout, TimeUnit unit) {
      // No bounds are applied here. Example: 10 SECONDS becomes 10,000 ms.
      this.readTimeoutMillis = unit.toMillis(timeout);
      return this;
    }

    /**
     * API Call Tracking. Brasario Analytics can track all your screen views automatically with one
     * flag. This is turned ON by default.
     *
     * @return the build in instance.
     */
    public Builder recordScreenViews(boolean shouldTrackTapEvents) {
      // Stored as recordScreenViews; it reaches the client as isLifecycleTracked and, together
      // with remote page auto-tracking, gates automatic screen views.
      this.recordScreenViews = shouldTrackTapEvents;
      return this;
    }

    public Builder shouldReportIssuesToServer(boolean shouldReportIssuesToServer) {
      // Passed to the error logger in build() to turn server-side error reporting on or off.
      this.reportIssuesToServer = shouldReportIssuesToServer;
      return this;
    }

    public Builder shouldTrackTapEvents(boolean shouldTrackTapEvents) {
      this.trackTap = shouldTrackTapEvents;
      return this;
    }

    /**
     * Brasario Analytics can track application lifecycle events. This is turned ON by default.
     * You can turn OFF the tracking of application lifecycle events.
     *
     * @param trackLifecycle whether or not the SDK should track application lifecycle events. true
     *     by default.
     * @return the build in instance.
     */
    public Builder trackApplicationLifecycleEvents(boolean trackLifecycle) {
      // Reaches the client as isVersionTracked and gates the installed, updated and opened events.
      this.trackLifecycle = trackLifecycle;
      return this;
    }

    /**
     * Brasario Analytics can keep track of any unhandled exception thrown at runtime. This is
     * turned OFF by default.
     *
     * @param trackCrash whether or not the SDK should track application Crash. false by default.
     * @return the build in instance.
     */
    public Builder trackApplicationCrash(boolean trackCrash) {
      // Reaches the client as isCrashTracked; the crash handler is installed only when the client
      // is also enabled.
      this.trackCrash = trackCrash;
      return this;
    }

    /** Overrides the default tag {@link #apiKey}. */
    public Builder tag(String tag) {
      if (EngagementUtils.isNullOrEmpty(tag)) {
        throw new IllegalArgumentException("tag must not be null or empty.");
      }
      this.tag = tag;
      return this;
    }

    /**
     * Assembles a client or an invalid placeholder. Only a duplicate tag throws; other failures
     * return an invalid instance. The tag defaults to apiKey and is reserved before any
     * construction step; shutdown() is the only place that releases it.
     */
    public BrasarioPX build() {

      if (EngagementUtils.isNullOrEmpty(this.tag)) {
        this.tag = this.apiKey;
      }

      synchronized (BrasarioPX.tags) {
        if (BrasarioPX.tags.contains(this.tag)) {
          throw new IllegalStateException(
              "Duplicate brasarioPX client created with tag: "
                  + tag
                  + ". If you want to use multiple BrasarioPX clients, use a different "
                  + "productId or set a tag via the builder during construction.");
        }
        BrasarioPX.tags.add(this.tag);
      }

      if (this.crypto == null) {
        this.crypto = Crypto.none();
      }

      if (this.sessionFactory == null) {
        this.sessionFactory = SessionProvider.DEFAULT;
      }

      if (logLevel == null) {
        logLevel = LogLevel.NONE;
      }

      // Logger with NONE as the default level when none was set.
      Logger logger = Logger.with(logLevel);
      logger.errorLogger.setLoggingEnabled(reportIssuesToServer);

      Application application;
      NetworkClient networkClient;
      MobileContext mobileContext;
      ExecutorService executorService;
      // Any failure while building the network client or device context becomes an invalid
      // instance carrying the error message.
      try {
        application = (Application) context.getApplicationContext();

        NetworkConfig config =
            new NetworkConfig(pxHost.url)
                .setProxy(proxy)
                .setConnectTimeout(connectTimeoutMillis)
                .setReadTimeout(readTimeoutMillis);

        networkClient = new NetworkClient(config);

        // Device-id preferences are namespaced by tag, so clients with different tags keep
        // separate ids.
        SharedPreferences advertisingIdSharedPreferences =
            EngagementUtils.getPrefs(application, tag);

        mobileContext =
            MobileContext.create(
                application,
                EngagementUtils.getDeviceId(
                    context,
                    collectDeviceId,
                    advertisingIdSharedPreferences),
                this.bridgeName);

        executorService = new EngagementUtils.PxThreadPool();
      } catch (Throwable e) {
        return createInvalidInstance(logger, e.getMessage());
      }

      try {
        StatsCollector statsCollector = new StatsCollector();
        ServiceType serviceType = ServiceType.DEFAULT;
        ConfigSource.ProjectSettingsFactory configProvider =
            new ConfigSource.ProjectSettingsFactory(application, serviceType, tag);
        PreferenceFlag enabledFlag =
            new PreferenceFlag(EngagementUtils.getPrefs(context, tag), "enabled", true);
        // Count 1, waited on by sendEvent before each event.
        CountDownLatch startupLatch = new CountDownLatch(1);
        mobileContext.collectAdvertisingId(application, startupLatch, logger);

        List bridges = new ArrayList(1);
        bridges.add(JsBridgeBase.DEFAULT_BRIDGE);
        // Falls back to a single-thread executor when executor is null, so events are processed
        // one at a time in submission order.
        ExecutorService eventExecutor =
            this.executor == null ? Executors.newSingleThreadExecutor() : this.executor;

        // List order sets the order in which the managers are created and then notified.
        List factories = new ArrayList(3);
        factories.add(BridgeManager.factory(bridges));
        factories.add(TrackingManager.factory());
        factories.add(EngagementsManager.create());

        ScreenTracker screenTracker = new ScreenTracker();
        NativeUiDelegate uiDelegate = new NativeUiDelegate(screenTracker);

        // Arguments are positional: trackLifecycle fills isVersionTracked, trackCrash fills
        // isCrashTracked, recordScreenViews fills isLifecycleTracked and trackTap fills
        // isTapTracked.
        BrasarioPX instance =
            createInstance(
                executorService,
                statsCollector,
                mobileContext,
                logger,
                tag,
                Collections.unmodifiableList(factories),
                screenTracker,
                networkClient,
                serviceType,
                configProvider,
                this.maxQueueSize,
                this.flushQueueSize,
                this.flushIntervalMillis,
                eventExecutor,
                this.trackLifecycle,
                this.trackCrash,
                this.recordScreenViews,
                this.trackTap,
                startupLatch,
                enabledFlag,
                this.crypto,
                this.sessionFactory,
                uiDelegate,
                this.engagementCallback);

        // A WebView attached before this client was built is linked here as an extra UI delegate.
        if (BrasarioPX.webViewBridge != null) {
          instance.addUiDelegate(BrasarioPX.webViewBridge);
        }
        return instance;

      } catch (Throwable e) {
        // Reports the failure locally and to the server; if reporting itself fails, the invalid
        // instance uses that second error's message.
        try {
          String reason = e.getMessage();
          logger.error(null, reason, new Object[0]);
          logger.errorLogger.logMessageDirect(
              executorService, networkClient, mobileContext, apiKey, reason);
          return createInvalidInstance(logger, reason);
        } catch (Throwable e1) {
          return createInvalidInstance(logger, e1.getMessage());
        }
      }
    }

    /**
     * Requires apiKey to match "AP-", one or more letters or digits, then "-3" or "-3-" and one
     * digit. For example "AP-abc123-3" and "AP-abc123-3-7" pass, while "AP-abc_1-3" fails. A valid
     * key runs the constructor with apiKey as projectKey and the tag as productId; otherwise an
     * invalid instance is logged and reported.
     */
    BrasarioPX createInstance(
        ExecutorService executor,
        StatsCollector statsCollector,
        MobileContext mobileContext,
        Logger logger,
        String productId,
        List factories,
        ScreenTracker configCache,
        NetworkClient networkClient,
        ServiceType serviceType,
        ConfigSource.ProjectSettingsFactory fnprovider,
        int maxQueueSize,
        int flushQueueSize,
        long flushIntervalMillis,
        ExecutorService eventExecutor,
        boolean isVersionTracked,
        boolean isCrashTracked,
        boolean isLifecycleTracked,
        boolean isTapTracked,
        CountDownLatch first,
        PreferenceFlag second,
        Crypto crypto,
        SessionProvider.Factory sessionFactory,
        UIDelegate uiDelegate,
        EngagementCallback engagementCallback) {
      boolean isValidKey;
      if (apiKey != null) {
        try {
          isValidKey =
              Pattern.compile("^(AP)-([a-zA-Z0-9]+)-(3-[0-9]|3)$").matcher(apiKey).find();
        } catch (Throwable e) {
          isValidKey = false;
        }
      } else {
        isValidKey = false;
      }
      BrasarioPX instance = null;
      String validationError;
      if (!isValidKey) {
        validationError = "Invalid: Cannot initialize with invalid API Key";
      } else {
        try {
          instance =
              new BrasarioPX(
                  context,
                  executor,
                  statsCollector,
                  mobileContext,
                  logger,
                  productId,
                  Collections.unmodifiableList(factories),
                  configCache,
                  networkClient,
                  serviceType,
                  fnprovider,
                  apiKey,
                  maxQueueSize,
                  flushQueueSize,
                  flushIntervalMillis,
                  eventExecutor,
                  isVersionTracked,
                  isCrashTracked,
                  isLifecycleTracked,
                  isTapTracked,
                  first,
                  second,
                  crypto,
                  sessionFactory,
                  uiDelegate,
                  engagementCallback);
          validationError = null;
        } catch (RuntimeException e) {
          // A runtime exception from the constructor becomes the invalid reason; the instance is
          // discarded.
          validationError = e.getMessage();
          instance = null;
        }
      }
      if (instance == null) {
        instance = createInvalidInstance(logger, validationError);
        logger.error(null, validationError);
        logger.errorLogger.logMessageDirect(
            executor, networkClient, mobileContext, apiKey, validationError);
      }
      return instance;
    }

    public Builder engagementCallback(EngagementCallback engagementCallback) {
      // Passed to the constructor and registered there; a null value is ignored.
      this.engagementCallback = engagementCallback;
      return this;
    }
  }
}
