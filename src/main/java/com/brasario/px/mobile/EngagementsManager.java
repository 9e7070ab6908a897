/*
 * Manages in-app engagements. Settings are applied on a dedicated handler thread, which also
 * evaluates events and runs the periodic sync. When the settings enable engagements, this code
 * downloads and unzips a render bundle, loads a JSON engagement list persisted per API key, and
 * fetches and syncs definitions over the network on the executor. Tracked events are buffered in a
 * bounded queue until the first successful fetch, then evaluated one by one against the engagement
 * data and a view-count throttle. A match is displayed through a controller built on the UI
 * thread. The shared engagementData object is locked around evaluation, fetch merges, sync
 * building and user resets.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.brasario.px.mobile.internal.EngagementUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as a manager driven by screen, lifecycle, event and settings callbacks, and as the track
 * listener handed to each engagement controller, so view and dismiss reports come back through
 * here.
 */
class EngagementsManager extends BaseManager implements TrackListener {

    /**
     * The download loop breaks once its counter exceeds this, so one render version gets at most
     * six attempts with five sleeps between them.
     */
    private static final int RETRY_LIMIT = 5;
    /**
     * Once the pre-fetch queue holds this many events, the oldest is dropped before each new one
     * is added.
     */
    private static final int MAX_EVENT_QUEUE_SIZE = 20;
    /**
     * Cap on view records rebuilt from persisted history; beyond it the history is rewritten from
     * the kept newest records.
     */
    private static final int MAX_VIEW_RECORDS = 100;
    /**
     * Pause between render download attempts, converted to milliseconds before sleeping.
     */
    private static final int RETRY_INTERVAL_SECS = 5;
    private static final String RENDER_VERSION = "brasario_render_version";
    private static final String LOG_TAG = EngagementsManager.class.getSimpleName();
    private static final String ZIPPED_RENDER_FILE_NAME = "zipRender";
    /**
     * Preference key for a counter of settings updates that saw an unchanged render version; the
     * header check runs only once it reaches 5.
     */
    private static final String RENDER_RETRY_COUNT = "brasario_render_ETag_interval";
    private static final String ZIPPED_RENDER_DIR = "gpx_eng";
    private static final String UNZIPPED_RENDER_DIR = "render";
    private static final String RENDER_INDEX_FILE = "index.html";
    private static final String RENDER_ETAG = "brasario_render_ETag";

    private final UIDelegate uiDelegate;
    private final Handler handler;
    private final NetworkClient networkClient;
    private final Context context;
    private final ExecutorService executor;
    private final SharedPreferences prefs;
    private final SessionProvider session;
    private final TrackListener listener;
    private final String apiKey;
    private final EngagementEvaluator engagementEvaluator;
    private final Runnable syncRunnable;
    private final String bridgeName;
    private final BrasarioPX.EngagementCallback engagementCallback;

    /**
     * Completed with the API key in the constructor and resolved under filesDir, so each key has
     * its own persisted engagement list.
     */
    private String engagementListFileName = File.pathSeparator + "engagementList_";
    private String cachedRenderVersion;
    private String cachedRenderETag;
    private File filesDir = null;
    private File cacheDir = null;
    private File renderZipFile;
    private File renderDir;
    private File renderIndexFile;
    private boolean enabled = false;
    /**
     * Delay used by scheduleEngagementFetch; settings can override it through
     * delayAfterFlushInMillis.
     */
    private long delayAfterFlushMillis = 1000L;
    /**
     * Seconds between sync runs, 300 by default; multiplied by 1000 when rescheduling.
     */
    private long syncIntervalSec = 5 * 60;

    /**
     * Controller of the engagement on screen. It is set on display and cleared on dismissal, and
     * screen and lifecycle callbacks reach it only while it is non-null.
     */
    private EngagementController renderer;
    /**
     * Kept sorted newest first and trimmed to throttlingSize entries, so only the views the
     * throttle check needs stay in memory.
     */
    private ArrayList<ViewRecord> viewRecords = new ArrayList<>();
    /**
     * The throttle limits how many views may fall inside throttlingTimeMillis; the default window
     * is 1000*60*60*24*2 = 172,800,000 ms.
     */
    private int throttlingSize = 1;
    private long throttlingTimeMillis = 1000L * 60 * 60 * 24 * 2;

    /**
     * Maps a grouping key to an object of engagement id to an array of view timestamps; it is
     * stored in engagementData under "history".
     */
    private JSONObject viewHistory = null;
    /**
     * Holds "metaData", "triggers" and "history". It is the object passed to the evaluator and
     * written to disk by persistEngagements.
     */
    private final JSONObject engagementData;

    private final ConcurrentLinkedQueue<QueuedEvent> eventQueue;

    /**
     * True until evaluateQueuedEvents first runs. While true, onEvent buffers events instead of
     * posting them for evaluation.
     */
    private boolean queueing;

    /**
     * Returns a factory that wires the manager from the SDK instance. The listener and the
     * engagement callback both come from px.engagementListener.
     */
    static ManagerFactory create() {
        return new ManagerFactory() {
            @Override
            public BaseManager create(ConfigSource defaultConfigSource, final BrasarioPX px, ScreenTracker screenTracker) {
                ValueMap libraryInfo = px.mobileContext.getValueMap("libraryInfo");
                String bridge = null;
                if (libraryInfo != null) {
                    bridge = libraryInfo.getString("bridge");
                }
                // Evaluation, settings updates and syncs all run on this thread's looper, so they
                // run one after another.
                final HandlerThread handlerThread = new HandlerThread("engagement-evaluation");
                handlerThread.start();
                final Handler handler = new Handler(handlerThread.getLooper());
                // A non-empty config from the provider takes precedence; otherwise the default
                // config source is used.
                ConfigSource sdkContext = px.configProvider != null && !EngagementUtils.isEmptyMap(px.configProvider.get())
                        ? px.configProvider.get() : defaultConfigSource;
                return new EngagementsManager(px.logger,
                                              screenTracker, sdkContext, px.application, EngagementUtils.getPrefs(px.application, px.productId), px.executor, handler,
                                              px.networkClient, new EngagementEvaluator(new ConditionMatcher()), px.sessionManager, px.engagementListener, px.projectKey, px.uiDelegate, bridge, px.engagementListener);
            }
        };
    }

    EngagementsManager(Logger logger, ScreenTracker screenTracker, ConfigSource sdkContext,
                       final Context context, final SharedPreferences prefs,
                       final ExecutorService executor, final Handler handler,
                       final NetworkClient networkClient, EngagementEvaluator engagementEvaluator, final SessionProvider session,
                       final TrackListener listener, String apiKey, UIDelegate uiDelegate, String bridgeName, BrasarioPX.EngagementCallback engagementCallback) {
        super(logger.subLog("engagement"), screenTracker);
        this.uiDelegate = uiDelegate;
        this.handler = handler;
        this.networkClient = networkClient;
        this.context = context;
        this.executor = executor;
        this.prefs = prefs;
        this.session = session;
        this.listener = listener;
        this.apiKey = apiKey;
        this.engagementEvaluator = engagementEvaluator;
        this.bridgeName = bridgeName;
        this.engagementCallback = engagementCallback;

        // A single shared instance, so syncEngagements can cancel the pending run with
        // removeCallbacks before posting the next one.
        syncRunnable = new HandlerTask.HandlerTaskRunnable(logger) {
            @Override
            protected String describe() {
                return "EngagementsManager - Sync Engagements";
            }

            @Override
            protected void execute() {
                syncEngagements();
            }
        };


        engagementListFileName += apiKey;

        engagementData = new JSONObject();

        eventQueue = new ConcurrentLinkedQueue<>();
        // Events are held from construction until the first successful fetch releases them.
        queueing = true;

        // The settings run is posted to the handler, so enabled stays false and no directories
        // exist until that task runs.
        onSettingsUpdated(sdkContext, null);
    }

    @Override
    public void onTrackEvent(JSONObject feature, TrackAction action, JSONObject error) {
        if (listener != null) {
            logger.verbose("EngagementLog - %s - reportEngagementEvents: event: %s, engagement: %s, properties: %s", LOG_TAG, action, feature, error);
            listener.onTrackEvent(feature, action, error);
        }

        // Views are only recorded while the screen state's flag B is clear.
        if (TrackAction.ENGAGEMENTVIEWED == action && !screenTracker.getState().isFlagB()) {
            String engagementId = EngagementUtils.optStringOr(feature.optJSONObject("engagementPayload"), "engagementId", null);

            // The session id goes into the record's date slot, so history recorded here is grouped
            // under session id keys.
            ViewRecord viewRecord = new ViewRecord(session.getSessionId(), engagementId, System.currentTimeMillis());
            try {

                // The timestamp is appended to the array for this engagement inside this group's
                // object, and both objects are created on first use.
                JSONObject existingRecord = viewHistory.optJSONObject(viewRecord.date);
                if (existingRecord == null) {
                    existingRecord = new JSONObject();
                }
                JSONArray timeStamps = existingRecord.optJSONArray(viewRecord.engagementId);
                if (timeStamps == null) {
                    timeStamps = new JSONArray();
                }
                timeStamps.put(viewRecord.timestamp);
                existingRecord.put(viewRecord.engagementId, timeStamps);
                viewHistory.put(viewRecord.date, existingRecord);
            } catch (JSONException e) {
                logger.error(e, "failed to record engagement view event");
            }


            // Re-sorts newest first and keeps throttlingSize entries. With size 3 and a fourth
            // view, the oldest of the four is dropped.
            viewRecords.add(viewRecord);
            Collections.sort(viewRecords);
            if (viewRecords.size() > throttlingSize) {
                viewRecords.subList(throttlingSize, viewRecords.size()).clear();
            }

            try {
                // Re-attaching history makes sure the persisted file includes this view.
                engagementData.put("history", viewHistory);
                persistEngagements();
            } catch (JSONException e) {
            }
        }
    }


    @Override
    public void onEngagementDismissed(String type) {
        if (listener != null) {
            listener.onEngagementDismissed(type);
        }
        renderer = null;
    }

    @Override
    void onScreen(ScreenEventData event) {
        super.onScreen(event);
        if (isEnabled() && renderer != null) {
            renderer.notifyScopeChange();
        }
    }

    @Override
    public void onEvent(final Event payload) {
        try {
            if (handler != null && engagementEvaluator != null && engagementData != null) {
                // Events are skipped while the screen state's flag B or flag C is set.
                if (!screenTracker.getState().isFlagB() && !screenTracker.getState().isFlagC() && payload != null) {
                    if (payload.getType() == Event.TrackingEventType.TAP) return;
                    if (payload.getType() == Event.TrackingEventType.ENGAGEMENT) return;

                    logger.debug("Event from type " + payload.getType() + " happened");

                    if (queueing && eventQueue != null) {
                        // Locks the queue so the size check and the drop-oldest step are not
                        // interleaved with the error-path clear in evaluateQueuedEvents.
                        synchronized (eventQueue) {
                            // With 20 events already queued, the head is removed before the 21st
                            // is added, so the buffer keeps the newest 20.
                            if (eventQueue.size() >= MAX_EVENT_QUEUE_SIZE) {
                                eventQueue.remove();
                            }
                            eventQueue.add(new QueuedEvent(payload, System.currentTimeMillis()));
                            logger.debug("Event " + payload.getType() + " added to the queue");
                        }
                    } else {
                        // compute hands the payload to consume on the handler thread. The time is
                        // taken at evaluation, so the 60-second freshness check always passes for
                        // direct events.
                        handler.post(new HandlerTask<Event>(logger) {
                            @Override
                            protected String describe() {
                                return "Evaluate Payload";
                            }

                            @Override
                            protected Event compute() {
                                return payload;
                            }

                            @Override
                            public void consume(Event arg) {
                                evaluateEvent(arg, System.currentTimeMillis());
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            if (payload != null) {
                logger.debug("Event " + payload.getType() + " failed " + e.getMessage());
            } else {
                logger.debug("Null payload arrived");
            }
        }
    }

    /**
     * Returns true only when a matching engagement was handed to displayEngagement and that call
     * scheduled it. Null payloads, stale events, disabled state and failures all yield false.
     */
    private boolean evaluateEvent(Event payload, long queueTime) {
        if (payload == null) {
            logger.debug("Evaluate engagements on a null payload");
        } else {
            logger.debug("Evaluate engagements for event: " + payload.getType());
            try {
                // Drops events more than 60 s old. An event queued at t = 0 and evaluated at
                // 61,000 ms fails the check because 0 + 60,000 is not greater than 61,000.
                if (isEnabled() && ((queueTime + 1000 * 60) > System.currentTimeMillis()) && !screenTracker.getState().isFlagB() && !screenTracker.getState().isFlagC()) {
                    logger.debug("Evaluate timestamp is valid");

                    // Throttle check: with fewer records than throttlingSize the view is allowed.
                    // Otherwise the throttlingSize-th newest view decides: inside the window it
                    // blocks, and outside it is removed and the view is allowed.
                    boolean validTimeStamp = viewRecords.size() < throttlingSize;
                    if (!validTimeStamp) {
                        ViewRecord record = viewRecords.get(throttlingSize - 1);
                        // Example with size 2 and a 2-day window: records from 1 hour and 3 days
                        // ago are checked at index 1, the 3-day-old one, which is outside the
                        // window, so it is removed and the flag becomes true.
                        if (record.timestamp + throttlingTimeMillis >= System.currentTimeMillis()) {
                            validTimeStamp = false;
                        } else {
                            viewRecords.remove(record);
                            validTimeStamp = true;
                        }
                    }

                    String engagementId;
                    synchronized (engagementData) {
                        // The throttle result is passed to the evaluator rather than applied here.
                        // The lock keeps fetch and sync merges from changing the data during
                        // evaluation.
                        engagementId = engagementEvaluator.evaluate(logger, payload, engagementData, session.getSessionId(), validTimeStamp);
                    }
                    if (engagementId != null) {
                        logger.debug("event triggered engagement id - " + engagementId);
                        // The evaluator returns only an id; the displayable object is looked up
                        // under metaData[id].engagement.
                        JSONObject metaData = engagementData.optJSONObject("metaData");
                        JSONObject engagementInfo = null;
                        if (metaData != null) {
                            engagementInfo = metaData.optJSONObject(engagementId);
                        }
                        if (engagementInfo != null) {
                            logger.debug("engagement is ready to display");
                            return displayEngagement(engagementInfo.optJSONObject("engagement"));
                        }
                    }
                }
            } catch (Throwable e) {
                logger.debug("Event evaluation failed " + e.getMessage());
            }
        }
        return false;
    }

    @Override
    void onActivityLifecycle(ActivityState state, final Activity activity, Bundle data) {
        super.onActivityLifecycle(state, activity, data);
        if (isEnabled() && renderer != null) {
            switch (state) {
                case ActivityResumed:
                    renderer.attachEngagement();
                    break;
                case ActivityPaused:
                    renderer.detachEngagement();
                    break;
            }
        }
    }

    @Override
    public void onSettingsUpdated(final ConfigSource sdkContext, final BrasarioPX px) {
        if (handler != null) {
            handler.post(new HandlerTask.HandlerTaskRunnable(logger) {

                @Override
                protected String describe() {
                    return "EngagementsManager - onConfigurationUpdated";
                }

                @Override
                public void execute() {
                    // The old value marks the disabled-to-enabled transition, so the one-time
                    // loading below runs only then.
                    boolean prevEnabledValue = enabled;

                    ValueMap valueMap = sdkContext == null ? null : sdkContext.engagement();

                    if (valueMap != null) {
                        // Both the overall config and the engagement section must enable it.
                        // Without an engagement section the previous value stays.
                        enabled = sdkContext.isEnabled() && valueMap.getBoolean("enabled", false);
                    }

                    if (isEnabled()) {
                        // Working directories are created once: the zipped bundle goes under the
                        // files dir and the unzipped render under the cache dir.
                        if (filesDir == null) {
                            filesDir = new File(EngagementsManager.this.context.getFilesDir(), ZIPPED_RENDER_DIR);
                            if (!filesDir.exists() && !filesDir.mkdir()) {
                                logger.debug("unable to create files dir");
                            }
                        }
                        if (cacheDir == null) {
                            cacheDir = new File(EngagementsManager.this.context.getCacheDir(), ZIPPED_RENDER_DIR);
                            if (!cacheDir.exists() && !cacheDir.mkdir()) {
                                logger.debug("unable to create cache dir");
                            }
                        }

                        if (valueMap != null) {
                            syncIntervalSec = valueMap.getLong("syncIntervalInSec", syncIntervalSec);
                            delayAfterFlushMillis = valueMap.getLong("delayAfterFlushInMillis", delayAfterFlushMillis);
                            throttlingTimeMillis = valueMap.getLong("throttlingTime", throttlingTimeMillis);
                            throttlingSize = valueMap.getInt("throttlingSize", throttlingSize);
                            // A size of 1 or more is required because evaluateEvent reads index
                            // throttlingSize - 1 and the trims slice from it.
                            if (throttlingSize <= 0) {
                                throttlingSize = 1;
                            }

                            cachedRenderVersion = prefs.getString(RENDER_VERSION, null);
                            cachedRenderETag = prefs.getString(RENDER_ETAG, null);

                            ValueMap renderSettings = valueMap.getValueMap("render");
                            if (!EngagementUtils.isEmptyMap(renderSettings)) {
                                final String fileLocation = renderSettings.getString("fileLocation");
                                final String version = renderSettings.getString("version");

                                // A missing zip file or a missing stored ETag clears the cached
                                // version, so the comparison below forces a fresh download.
                                if (!new File(filesDir, ZIPPED_RENDER_FILE_NAME).exists()) {
                                    logger.debug("render zipped file is missing - downloading it");
                                    cachedRenderVersion = null;
                                }
                                if (cachedRenderETag == null) {
                                    cachedRenderVersion = null;
                                    logger.debug("ETag in shared preferences is null, reset cachedVersion and fetch render");
                                }
                                // A new version is downloaded on the executor. With the same
                                // version, only the header check and its counter run.
                                if (!version.equals(cachedRenderVersion)) {
                                    executor.submit(new HandlerTask.HandlerTaskRunnable(logger) {
                                        @Override
                                        protected String describe() {
                                            return "EngagementsManager - Download Render version";
                                        }

                                        @Override
                                        public void execute() {
                                            boolean success = false;
                                            int retry_count = 0;
                                            // Each pass downloads, saves the zip to the files dir,
                                            // and unzips it into the cache render dir. Only after
                                            // both succeed are the version, ETag and a zero
                                            // counter saved.
                                            while (!success) {
                                                retry_count++;
                                                NetworkClient.NetworkResponse networkResponse = null;
                                                try {
                                                    networkResponse = networkClient.get(fileLocation, NetworkClient.NetworkResponse.NetworkRequestType.DOWNLOAD_REMOTE_VERSION);
                                                    if (networkResponse.connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                                        String eTag = networkResponse.connection.getHeaderField("ETag");
                                                        if (!filesDir.setWritable(true)) {
                                                            logger.debug("Unable to get write permission on files dir");
                                                        }
                                                        File file = new File(filesDir, ZIPPED_RENDER_FILE_NAME);
                                                        EngagementUtils.copyToFile(networkResponse.inputStream, file);
                                                        logger.debug("zipped render file saved successfully");
                                                        EngagementUtils.unzipStream(new FileInputStream(filesDir + File.separator + ZIPPED_RENDER_FILE_NAME), new File(cacheDir + File.separator + UNZIPPED_RENDER_DIR));
                                                        // Success is marked before the preferences are
                                                        // written, so the loop ends even if the edit does
                                                        // nothing more.
                                                        success = true;
                                                        SharedPreferences.Editor editor = prefs.edit();
                                                        editor.putString(RENDER_VERSION, version);
                                                        editor.putString(RENDER_ETAG, eTag);
                                                        editor.putInt(RENDER_RETRY_COUNT, 0);
                                                        editor.apply();

                                                    } else {
                                                        logger.debug("Unable to fetch render file from network");
                                                    }
                                                } catch (IOException e) {
                                                    logger.debug("Unable to fetch render files. %s", e);
                                                } finally {
                                                    EngagementUtils.closeQuietly(networkResponse);
                                                }
                                                // After a failed pass the counter is checked first.
                                                // The sixth failure breaks without sleeping, and
                                                // earlier failures sleep five seconds.
                                                if (!success) {
                                                    if (retry_count > RETRY_LIMIT) {
                                                        break;
                                                    }
                                                    logger.debug("retrying to download render file");
                                                    try {
                                                        Thread.sleep(TimeUnit.SECONDS.toMillis(RETRY_INTERVAL_SECS));
                                                    } catch (InterruptedException ignored) {
                                                    }
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    // An unchanged version counts toward a periodic ETag check
                                    // instead of a download.
                                    fetchRenderHeaders(fileLocation);
                                }
                            }
                        }

                        // The first enable sets the render paths used by displayEngagement and
                        // loads the persisted list before fetching, so evaluation has data even
                        // before the network replies.
                        if (!prevEnabledValue) {
                            renderDir = new File(cacheDir, UNZIPPED_RENDER_DIR);
                            renderZipFile = new File(filesDir, ZIPPED_RENDER_FILE_NAME);
                            renderIndexFile = new File(renderDir, RENDER_INDEX_FILE);
                            File engagementFile = new File(filesDir, engagementListFileName);

                            try {
                                // Each top-level key of the saved JSON is copied into
                                // engagementData. An empty or missing file starts with empty
                                // metaData and triggers, and a parse error leaves whatever was
                                // copied so far.
                                String content = EngagementUtils.readFile(engagementFile);
                                if (content != null && content.length() > 0) {
                                    JSONObject engagementList = new JSONObject(content);
                                    Iterator keys = engagementList.keys();
                                    while (keys.hasNext()) {
                                        String key = (String) keys.next();
                                        engagementData.put(key, engagementList.opt(key));
                                    }
                                } else {
                                    engagementData.put("metaData", new JSONObject());
                                    engagementData.put("triggers", new JSONObject());
                                }

                            } catch (JSONException ignored) {
                            }

                            // The fetch runs on the executor. syncEngagements builds its request
                            // here and then schedules itself on this handler.
                            fetchEngagements();
                            syncEngagements();
                        }

                        // History is loaded from engagementData once. The same object is then
                        // stored back there, so later view recording updates the data that gets
                        // persisted.
                        if (viewHistory == null) {
                            viewHistory = engagementData.optJSONObject("history");
                            if (viewHistory == null) {
                                viewHistory = new JSONObject();
                                try {
                                    engagementData.put("history", viewHistory);
                                } catch (JSONException e) {
                                    //never happens
                                }
                            }

                            // Flattens every group, engagement and timestamp into ViewRecords,
                            // keeping the group key in the date slot.
                            Iterator<String> dates = viewHistory.keys();
                            while (dates.hasNext()) {
                                String date = dates.next();
                                JSONObject record = viewHistory.optJSONObject(date);
                                if (record != null) {
                                    Iterator<String> engagementIds = record.keys();
                                    while (engagementIds.hasNext()) {
                                        String engagementId = engagementIds.next();
                                        JSONArray timeStamps = record.optJSONArray(engagementId);
                                        if (timeStamps != null) {
                                            for (int i = 0; i < timeStamps.length(); i++) {
                                                ViewRecord viewRecord = new ViewRecord(date, engagementId, timeStamps.optLong(i));
                                                viewRecords.add(viewRecord);
                                            }

                                        }
                                    }
                                }
                            }

                            // Sorted newest first. Above 100 records, only the newest 100 are kept
                            // and the history is rebuilt from them, so stored history shrinks too.
                            Collections.sort(viewRecords);
                            if (viewRecords.size() > MAX_VIEW_RECORDS) {
                                viewRecords.subList(MAX_VIEW_RECORDS, viewRecords.size()).clear();
                                try {
                                    viewHistory = new JSONObject();
                                    for (ViewRecord viewRecord : viewRecords) {
                                        JSONObject existingRecord = viewHistory.optJSONObject(viewRecord.date);
                                        if (existingRecord == null) {
                                            existingRecord = new JSONObject();
                                        }
                                        JSONArray timeStamps = existingRecord.optJSONArray(viewRecord.engagementId);
                                        if (timeStamps == null) {
                                            timeStamps = new JSONArray();
                                        }
                                        timeStamps.put(viewRecord.timestamp);
                                        existingRecord.put(viewRecord.engagementId, timeStamps);
                                        viewHistory.put(viewRecord.date, existingRecord);
                                    }
                                    engagementData.put("history", viewHistory);
                                } catch (JSONException e) {
                                    //if happens view history is lost
                                }
                            }
                            // In memory only throttlingSize records are needed, so the rest are
                            // dropped after the history rebuild.
                            if (viewRecords.size() > throttlingSize) {
                                viewRecords.subList(throttlingSize, viewRecords.size()).clear();
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    void onUserChanged(String oldPuid, String newPuid) {
        if (oldPuid != null && !oldPuid.equals(newPuid)) {
            synchronized (engagementData) {
                try {
                    // Keys are collected first so removals do not change the object while its key
                    // iterator is in use.
                    ArrayList<Object> keysToRemove = new ArrayList<>();
                    Iterator keys = engagementData.keys();
                    while (keys.hasNext()) {
                        keysToRemove.add(keys.next());
                    }
                    for (Object key : keysToRemove) {
                        engagementData.remove((String) key);
                    }
                    // Empty metaData and triggers restore the same shape used for a fresh install.
                    engagementData.put("metaData", new JSONObject());
                    engagementData.put("triggers", new JSONObject());
                } catch (JSONException e) {
                    // Never happens
                }
            }

            // Fresh objects replace the old ones; the new history is re-attached to engagementData
            // the next time a view is recorded.
            viewHistory = new JSONObject();
            viewRecords = new ArrayList<>();

            File engagementFile = new File(filesDir, engagementListFileName);
            engagementFile.delete();
        }
    }

    /**
     * Returns true once display work is posted to the UI thread. The controller is built there
     * later, after checking again that an activity is still current.
     */
    private boolean displayEngagement(final JSONObject engagementInfo) {
        if (isEnabled() && engagementInfo != null) {
            final Activity activity = getCurrentActivity();
            if (activity != null) {
                activity.runOnUiThread(new HandlerTask<JSONObject>(logger) {
                    @Override
                    protected String describe() {
                        return "EngagementManager - displaying engagements";
                    }

                    @Override
                    protected JSONObject compute() {
                        return engagementInfo;
                    }

                    @Override
                    public void consume(final JSONObject arg) {
                        Activity activity = getCurrentActivity();
                        if (activity != null) {
                            // Each display builds a new controller, replacing any previous
                            // renderer, and hands it the render version and bundle paths set when
                            // engagements were first enabled.
                            renderer = new EngagementController.EngagementControllerFactory().create(EngagementsManager.this, arg, logger, uiDelegate, screenTracker, cachedRenderVersion, bridgeName, engagementCallback);
                            renderer.display(renderDir, renderZipFile, renderIndexFile);
                        }
                    }
                });
                return true;
            }
        }
        return false;
    }

    /**
     * Every call below 5 increments the stored counter. From 0, the sixth call after a reset sees
     * 5 and fetches headers, and a 200 response sets the counter back to 0.
     */
    private void fetchRenderHeaders(final String fileLocation) {
        int retryCount = prefs.getInt(RENDER_RETRY_COUNT, 0);
        if (retryCount >= 5) {
            executor.submit(new HandlerTask<String>(logger) {
                @Override
                protected String describe() {
                    return "EngagementsManager - fetchRenderHeaders";
                }

                @Override
                protected String compute() {
                    return fileLocation;
                }

                @Override
                public void consume(String arg) {
                    NetworkClient.NetworkResponse networkResponse = null;
                    try {
                        // A failed or non-200 check leaves the counter at 5 or more, so the next
                        // settings update tries again.
                        networkResponse = networkClient.fetchHeaders(arg, NetworkClient.NetworkResponse.NetworkRequestType.DOWNLOAD_REMOTE_VERSION);
                        if (networkResponse.connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            String eTag = networkResponse.connection.getHeaderField("ETag");
                            cachedRenderETag = prefs.getString(RENDER_ETAG, null);

                            SharedPreferences.Editor editor = prefs.edit();

                            // A missing or changed ETag clears the stored one. The next settings
                            // update then finds no ETag, clears the cached version and downloads
                            // the bundle again.
                            if (eTag == null || !eTag.equals(cachedRenderETag)) {
                                editor.putString(RENDER_ETAG, null).apply();
                            }
                            editor.putInt(RENDER_RETRY_COUNT, 0).apply();
                            editor.apply();

                        } else {
                            logger.debug("Unable to fetch render ETag from network");
                        }

                    } catch (IOException e) {
                        logger.debug("Unable to fetch render ETag. %s", e);

                    } finally {
                        EngagementUtils.closeQuietly(networkResponse);
                    }
                }
            });
        } else {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(RENDER_RETRY_COUNT, ++retryCount).apply();
        }
    }

    /**
     * Writes the whole engagementData JSON over the per-key file in filesDir. Write errors are
     * ignored, so a failed save leaves the old file.
     */
    private void persistEngagements() {
        ByteArrayInputStream byteArrayInputStream = null;

        try {
            if (!filesDir.canWrite()) {
                if (!filesDir.setWritable(true)) {
                    logger.debug("Un able to get write permission for engagements info");
                }
            }
            File engagementFile = new File(filesDir, engagementListFileName);
            byteArrayInputStream = new ByteArrayInputStream(engagementData.toString().getBytes());
            EngagementUtils.copyToFile(byteArrayInputStream, engagementFile);
        } catch (IOException ignored) {
        } finally {
            EngagementUtils.closeQuietly(byteArrayInputStream);
        }
    }

    /**
     * Requests this user's engagements on the executor. It does nothing until the session has an
     * identify id and engagements are enabled.
     */
    private void fetchEngagements() {
        if (isEnabled() && session != null && session.getIdentifyId() != null) {
            executor.submit(new HandlerTask.HandlerTaskRunnable(logger) {
                @Override
                protected String describe() {
                    return "EngagementsManager - fetch Engagements";
                }

                @Override
                public void execute() {
                    final String aptrinsicId = session.getIdentifyId();
                    // The query carries the API key, identify id, session id and an msv value.
                    String query = "?p=" + apiKey + "&ai=" + aptrinsicId + "&s=" + session.getSessionId() + "&msv=1.7.4";
                    NetworkClient.NetworkResponse networkResponse = null;
                    try {
                        networkResponse = networkClient.get("/rte/v1/mobile/engagements/fetch" + query, NetworkClient.NetworkResponse.NetworkRequestType.FETCH_ENGAGEMENTS);
                        if (networkResponse.connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            String content = EngagementUtils.readStream(networkResponse.inputStream);
                            JSONObject newEngagementData = new JSONObject(content);

                            JSONArray enagements = newEngagementData.optJSONArray("engagements");
                            if (enagements != null && enagements.length() > 0) {
                                synchronized (engagementData) {
                                    // Merges only if the identify id is the same as when the
                                    // request started, so a reply for a previous user is not
                                    // applied to the new one.
                                    if (aptrinsicId.equals(session.getIdentifyId())) {
                                        engagementEvaluator.updateEngagements(logger, enagements, engagementData, null);
                                    }
                                    // History is re-attached and the data saved whenever the reply
                                    // lists engagements, even if the merge was skipped.
                                    engagementData.put("history", viewHistory);
                                    persistEngagements();
                                }
                            }
                            // Any 200 reply, even with no engagements, releases the queued events.
                            // Failed fetches leave them queued.
                            evaluateQueuedEvents();
                        }
                    } catch (JSONException | IOException e) {
                        logger.error(e, "error while fetching engagements");

                    } finally {
                        EngagementUtils.closeQuietly(networkResponse);
                    }
                }
            });
        }
    }

    @Override
    boolean canShowEngagement(JSONObject engagement) {
        return displayEngagement(engagement);
    }

    @Override
    boolean isEnabled() {
        return super.isEnabled() && enabled;
    }

    @Override
    void scheduleEngagementFetch() {
        if (isEnabled() && handler != null) {
            handler.postDelayed(new HandlerTask.HandlerTaskRunnable(logger) {
                @Override
                protected String describe() {
                    return "EngagementsManager - fetch engagements";
                }

                @Override
                protected void execute() {
                    fetchEngagements();
                }
            }, delayAfterFlushMillis);
        }
    }

    /**
     * Reports the id and version of each known engagement so the server can return updated and
     * removed ones. It then reschedules itself every syncIntervalSec while enabled, even when
     * there is no identify id or nothing to send.
     */
    private void syncEngagements() {
        if (isEnabled()) {
            if (session != null && session.getIdentifyId() != null) {
                try {
                    JSONObject metaData = engagementData.optJSONObject("metaData");
                    if (metaData != null) {
                        JSONArray engagementIds = metaData.names();
                        if (engagementIds != null && engagementIds.length() > 0) {
                            final JSONObject body = new JSONObject();
                            final JSONArray engagements = new JSONArray();
                            body.put("apiKey", apiKey);
                            body.put("aptrinsicId", session.getIdentifyId());
                            body.put("sessionId", session.getSessionId());
                            body.put("engagements", engagements);

                            synchronized (engagementData) {
                                Iterator<String> ids = metaData.keys();
                                while (ids.hasNext()) {
                                    String id = ids.next();
                                    JSONObject engagementObj = metaData.optJSONObject(id);
                                    if (engagementObj != null) {
                                        engagementObj = engagementObj.optJSONObject("engagement");
                                    }
                                    if (engagementObj != null) {
                                        engagementObj = engagementObj.optJSONObject("engagementPayload");
                                    }
                                    // The version is read from
                                    // metaData[id].engagement.engagementPayload; entries without
                                    // an engagementVersion are left out of the request.
                                    String version = EngagementUtils.optStringOr(engagementObj, "engagementVersion", null);
                                    if (version != null) {
                                        JSONObject idEntry = new JSONObject();

                                        idEntry.put("id", id);
                                        idEntry.put("version", version);
                                        engagements.put(idEntry);
                                    }

                                }
                            }
                            executor.submit(new HandlerTask.HandlerTaskRunnable(logger) {
                                @Override
                                protected String describe() {
                                    return "EngagementsManager - Sync engagements";
                                }

                                @Override
                                public void execute() {
                                    NetworkClient.NetworkResponse networkResponse = null;

                                    try {
                                        networkResponse = networkClient.post("/rte/v1/mobile/engagements/sync", NetworkClient.NetworkResponse.NetworkRequestType.SYNC_ENGAGEMENTS);
                                        OutputStream os = networkResponse.outputStream;
                                        // The UTF-8 body is written and the stream and response
                                        // closed before the status code and stored response body
                                        // are read.
                                        os.write(body.toString().getBytes("UTF-8"));
                                        os.close();
                                        networkResponse.close();

                                        if (networkResponse.connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                            String content = networkResponse.responseBody;
                                            JSONObject responseBody = new JSONObject(content);

                                            JSONArray removedEngagements = responseBody.optJSONArray("removed");
                                            JSONArray updatedEngagements = responseBody.optJSONArray("updated");

                                            if ((updatedEngagements != null && updatedEngagements.length() > 0) || (removedEngagements != null && removedEngagements.length() > 0)) {
                                                synchronized (engagementData) {
                                                    // Applies the changes only if the user in the
                                                    // request body is still the current identify id.
                                                    if (body.optString("aptrinsicId").equals(session.getIdentifyId())) {
                                                        engagementEvaluator.updateEngagements(logger, updatedEngagements, engagementData, removedEngagements);
                                                    }
                                                }
                                                persistEngagements();
                                            }
                                        }
                                    } catch (IOException | JSONException e) {
                                    } finally {
                                        EngagementUtils.closeQuietly(networkResponse);
                                    }
                                }

                            });
                        }
                    }
                } catch (JSONException ignored) {
                }
            }
            // Removing first keeps at most one pending sync. With the default 300 s it runs again
            // after 300,000 ms.
            handler.removeCallbacks(syncRunnable);
            handler.postDelayed(syncRunnable, syncIntervalSec * 1000L);
        }
    }

    /**
     * Runs once: clearing the flag routes later events straight to evaluation. The posted task
     * drains the buffer in arrival order until one event displays an engagement, then discards the
     * rest.
     */
    void evaluateQueuedEvents() {
        if (queueing && eventQueue != null) {
            queueing = false;
            handler.post(new HandlerTask.HandlerTaskRunnable(logger) {
                @Override
                protected String describe() {
                    return "Evaluate Event Queue events";
                }

                @Override
                public void execute() {
                    if (!eventQueue.isEmpty()) {
                        logger.debug("Event queue execution started");
                        QueuedEvent queuedEvent = null;
                        do {
                            queuedEvent = eventQueue.poll();
                            if (queuedEvent != null && queuedEvent.payload != null) {
                                // The stored enqueue time is passed on, so events buffered more
                                // than 60 s ago are skipped by the freshness check.
                                if (evaluateEvent(queuedEvent.payload, queuedEvent.timestamp)) {
                                    break;
                                }
                            }
                        } while (queuedEvent != null);
                        eventQueue.clear();
                    }
                }

                // On failure the buffer is cleared under the same lock onEvent uses.
                @Override
                protected void handleError(Void v, Throwable e) {
                    super.handleError(v, e);
                    logger.debug("Event queue execution failed " + e.getMessage());
                    synchronized (eventQueue) {
                        eventQueue.clear();
                    }
                }
            });
        }
    }

    /**
     * One viewed engagement: a grouping key, the engagement id, and the view time in epoch
     * milliseconds.
     */
    static final class ViewRecord implements Comparable<ViewRecord> {
        final String date;
        final String engagementId;
        final long timestamp;

        ViewRecord(String date, String engagementId, long timeStamp) {
            this.date = date;
            this.engagementId = engagementId;
            this.timestamp = timeStamp;
        }

        // newest first
        @Override
        public int compareTo(ViewRecord o) {
            // Arguments are swapped for descending order. A record with timestamp 200 sorts before
            // one with 100, since Long.compare(200, 100) is positive when the 100 record is the
            // receiver.
            return Long.compare(o.timestamp, timestamp);
        }
    }

    /**
     * A buffered event and the time it was queued, used for the 60-second freshness check when the
     * queue is drained.
     */
    static final class QueuedEvent {
        final Event payload;
        final long timestamp;

        QueuedEvent(Event payload, long timestamp) {
            this.payload = payload;
            this.timestamp = timestamp;
        }
    }
}
