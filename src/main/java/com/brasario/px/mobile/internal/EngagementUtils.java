/*
 * Static helpers used across the SDK's internal code: null and blank checks, resource and
 * system-service lookups, file, stream and zip handling, map merging and JSON conversion,
 * preference storage and device ids, network checks, view hit-testing and opening links. Most
 * methods stand alone and reuse one another for small steps, such as readStream going through
 * toReader and readAll, or isBlank through trimmedLength. A static initializer resolves
 * RecyclerView and Custom Tabs members by reflection once, at class load. findViewByPath and
 * openLink read those fields and take another path when they are null. PxThreadPool and
 * NamedThreadFactory supply a background executor whose threads share one naming counter.
 */
package com.brasario.px.mobile.internal;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.brasario.px.mobile.R;
import com.brasario.px.mobile.ValueMap;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EngagementUtils {

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Returns the argument unchanged so it can be checked and assigned in one expression. The
     * message is built as the given name plus " == null".
     */
    public static <T> T requireNonNull(T object, String name) {
        if (object == null) {
            throw new NullPointerException(name + " == null");
        } else {
            return object;
        }
    }

    public static boolean isEmptyCollection(Collection collection) {
        return collection == null || collection.size() == 0;
    }

    public static boolean isEmptyMap(Map map) {
        return map == null || map.size() == 0;
    }

    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }

    /**
     * Looks the integer up by name in the app's own package. It returns 0 when no such resource
     * exists, so a missing resource cannot be told apart from one whose value is 0.
     */
    public static int getIntegerResource(Context context, String resource) {
        int resourceInt;
        if ((resourceInt = getResourceId(context, "integer", resource)) != 0) {
            return context.getResources().getInteger(resourceInt);
        } else {
            return 0;
        }
    }

    private static int getResourceId(Context context, String resourceType, String resourceName) {
        // getIdentifier returns 0 when the name does not resolve, and getIntegerResource depends
        // on that to detect a missing resource.
        return context.getResources().getIdentifier(resourceName, resourceType, context.getPackageName());
    }

//    Directories
    public static void ensureDirectory(File path) throws IOException {
        // Does nothing when the path already exists, even if it is a plain file.
        if (!path.exists()) {
            if (!path.mkdirs()) {
                // mkdirs also returns false when another thread created the directory in the
                // meantime, so only a path that is still not a directory counts as a failure.
                if (!path.isDirectory()) {
                    throw new IOException("Could not create directory at " + path);
                }
            }
        }
    }

//    IO
    public static void closeQuietly(Closeable closeable) {
        // Null is allowed so finally blocks can pass streams that were never opened. Close
        // failures are dropped on purpose.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }

        }
    }

    /**
     * Line breaks are not kept, because readAll joins lines without separators. The stream is not
     * closed here.
     */
    public static String readStream(InputStream input) throws IOException {
        BufferedReader reader = toReader(input);
        return readAll(reader);
    }

    public static String readFile(File file) {
        // Disk reads are allowed on this thread for the duration of the call, and the previous
        // policy is restored in finally. Without this, a strict-mode policy on the main thread
        // could flag the read.
        final StrictMode.ThreadPolicy oldThreadPolicy = StrictMode.allowThreadDiskReads();
        BufferedReader bufferedReader = null;
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(new FileInputStream(file));
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Line separators are dropped, so a file holding "a", a newline and "b" reads as
                // "ab".
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            // Also covers a missing file, because FileNotFoundException is an IOException. Callers
            // must handle null.
            return null;
        } finally {
            StrictMode.setThreadPolicy(oldThreadPolicy);
            closeQuietly(bufferedReader);
            closeQuietly(inputStreamReader);
        }
    }

    /**
     * Overwrites the file if it exists. Only the output stream is closed here; the caller still
     * owns the input stream and must close it.
     */
    public static void copyToFile(InputStream input, File file) throws IOException {
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } finally {
            closeQuietly(output);
        }
    }

    /**
     * Extracts every file entry directly into parent, without subfolders. Entries from different
     * folders that share a last name segment overwrite each other, and the later entry wins.
     */
    public static void unzipStream(InputStream input, File parent) throws IOException {
        ZipInputStream zipInputStream = null;
        try {
            zipInputStream = new ZipInputStream(input);

            if (!parent.exists()) {
                // mkdir creates only the last path level, so the parent's own parent directory
                // must already exist.
                parent.mkdir();
            }

            int size;
            int BUFFER_SIZE = 2048;
            byte[] buffer = new byte[BUFFER_SIZE];

            ZipEntry ze = null;
            while ((ze = zipInputStream.getNextEntry()) != null) {
                // Skips any entry whose path contains "MACOSX/", so those archive folders are
                // never extracted.
                if (ze.getName().contains("MACOSX/")) {
                    zipInputStream.closeEntry();
                    continue;
                }

                if (!ze.isDirectory()) {
                    // Entries are written flat into parent, keeping only the last path segment.
                    String fileName = ze.getName();
                    String[] filePaths = fileName.split("/");
                    // For "docs/img/a.png" the split gives three parts and only "a.png" is kept.
                    fileName = filePaths[filePaths.length - 1];

                    FileOutputStream fileoutputstream = new FileOutputStream(
                            new File(parent, fileName));

                    try {
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(
                                fileoutputstream, BUFFER_SIZE);

                        while ((size = zipInputStream.read(buffer, 0, BUFFER_SIZE)) != -1) {
                            bufferedOutputStream.write(buffer, 0, size);
                        }

                        bufferedOutputStream.flush();
                        // Closing the buffered stream also closes the file stream. The
                        // closeQuietly call in finally still runs when writing fails partway.
                        bufferedOutputStream.close();
                    } finally {
                        closeQuietly(fileoutputstream);
                    }
                }
                // Called for directory entries too, so the stream moves on to the next entry in
                // every case.
                zipInputStream.closeEntry();
            }
        } finally {
            closeQuietly(zipInputStream);
        }
    }

    /**
     * Every error, including a missing zip file or a failed write, is swallowed, so callers get no
     * signal that extraction failed.
     */
    public static void unzipPath(String zipFilePath, String unzipLocationPath) {
        try {
            unzipFile(new File(zipFilePath), new File(unzipLocationPath));
        } catch (Throwable t) {

        }
    }

    /**
     * Swallows any Throwable from opening or extracting. Files extracted before a failure stay on
     * disk.
     */
    public static void unzipFile(File zipFile, File unzipLocation) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(zipFile);
            unzipStream(fileInputStream, unzipLocation);
        } catch (Throwable t) {

        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Throwable closeEx) {

                }
            }
        }
    }

    /**
     * Whitespace-only text counts as blank, for example "  " or "\t\n".
     */
    public static boolean isBlank(CharSequence text) {
        return isNullOrEmpty(text) || trimmedLength(text) == 0;
    }

    /**
     * Every character at or below the space character, including control characters, counts as
     * whitespace on both ends. For " ab " the start stops at 1 and the end at 3, which gives a
     * length of 2.
     */
    private static int trimmedLength(CharSequence text) {
        int end = text.length();

        int start;
        for (start = 0; start < end && text.charAt(start) <= ' '; ++start) {
            ;
        }

        while (end > start && text.charAt(end - 1) <= ' ') {
            --end;
        }

        return end - start;
    }

    /**
     * Throws NullPointerException, not IllegalArgumentException, for null, empty and
     * whitespace-only values alike.
     */
    public static String requireNonEmpty(String value, String name) {
        if (isBlank(value)) {
            throw new NullPointerException(name + " " + "cannot be null or empty");
        } else {
            return value;
        }
    }

    /**
     * min is applied before max, so when min is greater than max the result is always max. For
     * example, clamp(5, 10, 3) first becomes 10 and then 3.
     */
    public static long clamp(long value, long min, long max) {
        if (value < min) {
            value = min;
        }

        if (value > max) {
            value = max;
        }

        return value;
    }

    /**
     * All three values are converted to milliseconds before clamping, and the result is in
     * milliseconds. For example, 90 seconds clamped between 1 minute and 1 hour returns 90000.
     */
    public static long clampDuration(long value, TimeUnit valueUnit, long min, TimeUnit minUnit, long max, TimeUnit maxUnit) {
        value = valueUnit.toMillis(value);
        min = minUnit.toMillis(min);
        max = maxUnit.toMillis(max);
        return clamp(value, min, max);
    }


    /**
     * Class.forName also initializes the class. Only ClassNotFoundException is caught, so other
     * loading errors still propagate.
     */
    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

//    Map
    public static class NullSafeMap<K, V> extends ConcurrentHashMap<K, V> {

        /**
         * A plain ConcurrentHashMap throws on null keys or values. This override drops such
         * entries and returns null instead, which also looks like "no previous value".
         */
        @Override
        public V put(K key, V value) {
            if (key == null || value == null) {
                return null;
            } else {
                return super.put(key, value);
            }
        }

        @Override
        public void putAll(Map<? extends K, ? extends V> m) {
            // Each entry goes through the overridden put, so null keys or values in the source map
            // are skipped instead of throwing.
            for (Entry<? extends K, ? extends V> e : m.entrySet()) {
                put(e.getKey(), e.getValue());
            }
        }
    }

    public static Map newNullSafeMap() {
        return new NullSafeMap<>();
    }

    /**
     * Builds a new map whose keys follow defaultMap's order. Keys that appear only in overrideMap
     * are not copied. A non-null default value is kept, and the override value is used only where
     * the default value is null. When both inputs are non-null neither is changed, but when one is
     * null the other is returned as the same object.
     */
    public static Map mergeMaps(Map defaultMap, Map overrideMap) {
        if (defaultMap == null) return overrideMap;
        if (overrideMap == null) return defaultMap;

        Map out = new LinkedHashMap<>();
        Iterator<Map.Entry<String, Object>> defaultMapIterator = defaultMap.entrySet().iterator();
        while (defaultMapIterator.hasNext()) {
            Map.Entry<String, Object> loopValue = defaultMapIterator.next();
            Object val = loopValue.getValue();
            String key = loopValue.getKey();
            if (val == null) {
                val = overrideMap.get(key);
            }
            // Nested maps are merged recursively using the matching override entry. For default
            // {a: {x: 1, y: null}} and override {a: {y: 2}}, the result is {a: {x: 1, y: 2}}.
            if ((val instanceof Map)) {
                val = mergeMaps((Map) val, (Map) overrideMap.get(key));
            }
            out.put(key, val);
        }

        return out;
    }


//    Thread
    public static class PxThreadPool extends ThreadPoolExecutor {
        /**
         * With a core size of 1 and an unbounded queue, ThreadPoolExecutor never starts a second
         * thread, so tasks run one at a time in submission order.
         */
        public PxThreadPool() {
            // Max pool size is irrelevant with an unbounded queue
            super(1, 2, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new NamedThreadFactory());
        }
    }

    public static class NamedThreadFactory implements ThreadFactory {
        @Override public Thread newThread(Runnable r) {
            return new NamedThread(r);
        }
    }

    private static class NamedThread extends Thread {
        private static final AtomicInteger threadCounter = new AtomicInteger(1);

        public NamedThread(Runnable target) {
            // Names come from a counter shared by all NamedThread instances, for example
            // "Brasario-1".
            super(target, "Brasario-" + threadCounter.getAndIncrement());
        }

        @Override public void run() {
            // Background priority
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            // The traffic-stats tag also takes a number from the same counter, so every started
            // thread advances the counter a second time.
            TrafficStats.setThreadStatsTag(threadCounter.getAndIncrement());
            super.run();
        }
    }

    /**
     * Accepts any Number, or a String that parses as a float, for example "2.5". Null, unparsable
     * strings and other types return defaultValue.
     */
    public static float toFloat(Object val, float defaultValue) {
        if (val instanceof Float) {
            return (float)val;
        } else if (val instanceof Number) {
            return ((Number)val).floatValue();
        } else if (val instanceof String) {
            try {
                return Float.valueOf((String)val);
            } catch (NumberFormatException nfe) {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

//    Json
    public static String formatDate(Date date) {
        return DateUtils.format(date);
    }

    public static Date parseDate(String val) {
        return DateUtils.parse(val);
    }

    /**
     * Nested JSONObjects are converted recursively into ValueMaps. JSONArrays and JSONObject.NULL
     * are stored unchanged, and a null input gives an empty map.
     */
    public static ValueMap toValueMap(JSONObject jsonObject) {
        ValueMap map = new ValueMap();
        if (jsonObject != null) {
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                Object val = jsonObject.opt(key);
                if (val instanceof JSONObject) {
                    val = toValueMap((JSONObject) val);
                }
                map.put(key, val);
            }
        }
        return map;
    }

    public static BufferedReader toReader(InputStream inputStream) {
        return new BufferedReader(new InputStreamReader(inputStream));
    }

    public static String readAll(BufferedReader bufferedReader) throws IOException {
        StringBuilder sb = new StringBuilder();
        String line;

        while ((line = bufferedReader.readLine()) != null) {
            sb.append(line);
        }

        return sb.toString();
    }

    /**
     * The input stream throws IOException for HTTP error statuses, so the error body is returned
     * instead. getErrorStream can return null, so callers must check for it.
     */
    public static InputStream getResponseStream(HttpURLConnection connection) {
        InputStream inputStream;

        try {
            inputStream = connection.getInputStream();
        } catch (IOException e) {
            // Error responses are read from the error stream.
            inputStream = connection.getErrorStream();
        }
        return inputStream;
    }

    /**
     * Keys are cast to String. A value that JSONObject.put rejects with JSONException, such as NaN
     * or an infinite double, leaves that key out of the result.
     */
    public static JSONObject mapToJson(Map map) {
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry e : (Set<Map.Entry>) map.entrySet()) {
            Object value = toJsonValue(e.getValue());
            try {
                jsonObject.put((String) e.getKey(), value);
            } catch (JSONException ignore) {
                // Ignored.
            }
        }
        return jsonObject;
    }

    /**
     * Null becomes JSONObject.NULL. JSON types pass through, and maps and arrays are converted
     * recursively. Collections are handed to the JSONArray constructor, boxed primitives and
     * strings are kept, and any other object becomes its toString(). An exception during
     * conversion turns the value into JSONObject.NULL.
     */
    private static Object toJsonValue(Object val) {
        if (val == null) {
            return JSONObject.NULL;
        } else if (val instanceof JSONObject || val instanceof JSONArray) {
            return val;
        } else if (val.equals(JSONObject.NULL)) {
            return val;
        } else {
            try {
                if (val instanceof Collection) {
                    return new JSONArray((Collection) val);
                } else if (val.getClass().isArray()) {
                    int length = Array.getLength(val);
                    JSONArray jsonArray = new JSONArray();

                    for (int i = 0; i < length; ++i) {
                        jsonArray.put(toJsonValue(Array.get(val, i)));
                    }

                    return jsonArray;
                } else if (val instanceof Map) {
                    return mapToJson((Map) val);
                } else {
                    if (val instanceof Boolean
                            || val instanceof Byte
                            || val instanceof Character
                            || val instanceof Double
                            || val instanceof Float
                            || val instanceof Integer
                            || val instanceof Long
                            || val instanceof Short
                            || val instanceof String) {
                        return val;
                    }
                    return val.toString();
                }
            } catch (Exception e) {
                return JSONObject.NULL;
            }
        }
    }


    public static String optString(JSONObject json, String key) {
        return optStringOr(json, key, null);
    }

    /**
     * The explicit has and isNull checks make both a missing key and a JSON null return the
     * fallback, rather than leaving them to optString.
     */
    public static String optStringOr(JSONObject json, String key, String fallback) {
        if (json == null || key == null || !json.has(key) || json.isNull(key)) {
            return fallback;
        } else {
            return json.optString(key, fallback);
        }
    }

    /**
     * Each area's width and height are first stored in the Rect's right and bottom fields, then
     * turned into absolute edges. For x 10, y 20, width 100 and height 50 at density 2 with a 24
     * px status bar, the result is left 20, top 64, right 220 and bottom 164.
     */
    public static List parseAreas(JSONObject test, int statusBarHeight, float density) {
        List<Rect> selectors = new ArrayList<>();
        try {
            if (test != null) {
                JSONArray areas = test.optJSONArray("areas");
                if (areas != null) {
                    for (int i = 0, length = areas.length(); i < length; i++) {
                        JSONObject areaObject = areas.getJSONObject(i);
                        if (areaObject.has("rect")) {
                            // An area can hold its coordinates under a nested "rect" object or
                            // directly on itself.
                            areaObject = areaObject.optJSONObject("rect");
                        }

                        Rect area = new Rect(
                                areaObject.optInt("x"),
                                areaObject.optInt("y"),
                                areaObject.optInt("width"),
                                areaObject.optInt("height")
                        );

                        // An area whose four raw values are all negative is kept without scaling
                        // or offset.
                        if (!(area.left < 0 && area.top < 0 && area.right < 0 && area.bottom < 0)) {
                            area.top = (int) (area.top * density);
                            area.left = (int) (area.left * density);
                            area.bottom = area.top + (int) (area.bottom * density);
                            area.right = area.left + (int) (area.right * density);
                            area.offset(0, statusBarHeight);
                        }
                        selectors.add(area);
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed entry ends the loop, and the areas parsed before it are still returned.
            e.printStackTrace();
        }
        return selectors;
    }

//    SharedPreference
    public static SharedPreferences getPrefs(Context context, String prefName) {
        // Prefixes every file name and keeps the files in device-protected storage. Disk reads are
        // allowed for the call and the old thread policy is restored afterwards. Returns null if
        // opening the preferences throws.
        final StrictMode.ThreadPolicy oldThreadPolicy = StrictMode.allowThreadDiskReads();
        prefName = "brasario-px-android-" + prefName;
        Context storageContext;

        storageContext = context.createDeviceProtectedStorageContext();
        // Migrate old preference files to storageContext-backed ones before loading.
        storageContext.moveSharedPreferencesFrom(context, prefName);
        SharedPreferences prefs = null;
        try {
            prefs = storageContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        } catch (Throwable ignore) {
            // ignore
        }
        StrictMode.setThreadPolicy(oldThreadPolicy);
        return prefs;
    }

    /**
     * Picks the first usable id in this order: ANDROID_ID, Build.SERIAL, the telephony device id,
     * a previously stored id, and finally a new random UUID. The first three are tried only when
     * useDeviceIds is true. Only a generated UUID is written to prefs, so a hardware-derived id is
     * read again on each call.
     */
    public static String getDeviceId(Context context, boolean useDeviceIds, SharedPreferences prefs) {
        String id = null;
        if (useDeviceIds) {
            final ContentResolver resolver = context.getContentResolver();
            String androidId = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);

            // ANDROID_ID is rejected when it is blank or equals one of the three fixed strings
            // listed here.
            if (!isBlank(androidId) && !"9774d56d682e549c".equals(androidId) && !"unknown".equals(androidId) && !"000000000000000".equals(androidId)) {
                id = androidId;
            } else if (!isBlank(Build.SERIAL) && !Build.UNKNOWN.equals(Build.SERIAL)) {
                id = Build.SERIAL;
            } else if (hasPermission(context, "android.permission.READ_PHONE_STATE") && hasSystemFeature(context, "android.hardware.telephony")) {
                final TelephonyManager telephonyManager = (TelephonyManager) getSystemService(context, Context.TELEPHONY_SERVICE);
                final String deviceId = telephonyManager.getDeviceId();
                if (!isBlank(deviceId)) {
                    id = deviceId;
                }
            }
        }

        if (id == null) {
            // No device id available, read it from storage.
            id = prefs == null ? null : prefs.getString("brasario_device_id", null);
        }
        if (id == null) {
            // If we got here, we must generate a random id and store it on disk.
            id = UUID.randomUUID().toString();
            if (prefs != null) {
                prefs.edit().putString("brasario_device_id", id).apply();
            }
        }
        return id;
    }

    public static boolean hasSystemFeature(Context context, String name) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature(name);
    }

    public static boolean hasPermission(Context context, String permission) {
        // checkCallingOrSelfPermission also counts the app's own permissions when no IPC call is
        // in progress.
        int result = context.checkCallingOrSelfPermission(permission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Copies the supported value types into dst. Values of any other type are skipped, and keys in
     * dst that are missing from src are left as they are. apply() writes to disk asynchronously.
     */
    public static void copyPreferences(SharedPreferences src, SharedPreferences dst) {
        SharedPreferences.Editor edit = dst.edit();
        for (Map.Entry<String, ?> entry : src.getAll().entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                edit.putString(key, (String) value);
            } else if (value instanceof Set) {
                edit.putStringSet(key, (Set<String>) value);
            } else if (value instanceof Integer) {
                edit.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                edit.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                edit.putFloat(key, (Float) value);
            } else if (value instanceof Boolean) {
                edit.putBoolean(key, (Boolean) value);
            }
        }
        edit.apply();
    }

//    Network Info
    public static boolean isNetworkAvailable(Context context) {
        // Without ACCESS_NETWORK_STATE the network cannot be queried, so this returns true.
        if (!hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            // We're going to assume we're connected, since we can't check without permission.
            return true;
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) EngagementUtils.getSystemService(context, Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            // isConnectedOrConnecting includes the edge case of being in the process of connecting
            return (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
        }
    }

//    Handler
    public static Handler getHandler(View view) {
        Handler handler = null;
        if (view != null) {
            handler = view.getHandler();
        }

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        return handler;
    }


//    View
    public static View findViewAt(View view, int x, int y, int depth) {
        if (depth > 0 && view != null) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            if (rect.contains(x, y)) {
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    // Children are scanned from last to first, so a view drawn on top wins over
                    // earlier siblings that share the point.
                    for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                        View childAt = viewGroup.getChildAt(i);
                        // Children whose id is hit_test_ignored are skipped together with their
                        // whole subtree.
                        if (R.id.hit_test_ignored != childAt.getId()) {
                            // Each child is searched with one level less of depth.
                            View viewAt = findViewAt(childAt, x, y, depth - 1);
                            if (viewAt != null) {
                                return viewAt;
                            }
                        }
                    }
                }
                return view;
            }
            return null;
        }
        return null;
    }

    /**
     * Walks down from viewGroup along the path. The first path element stands for the root and is
     * skipped. Each later element must have a className that matches the simple class name of the
     * reached view, ignoring case, or the result is null. An empty or null path returns viewGroup
     * itself.
     */
    public static View findViewByPath(JSONArray array, ViewGroup viewGroup) {
        View view = viewGroup;
        if (array != null && viewGroup != null) {
            // Each path element after the first selects a child by item index or child number.
            for (int i = 0, length = array.length() - 1; i < length; i++) {
                JSONObject jsonObject = array.optJSONObject(i + 1);

                int itemIndex = jsonObject.optInt("itemIndex");
                int childN = jsonObject.optInt("childN");
                String className = jsonObject.optString("className");

                // itemIndex and childN are 1-based, and 0 means absent. An itemIndex of 3 selects
                // adapter position 2 in a RecyclerView, or child 2 in an AdapterView.
                if (itemIndex > 0) {
                    // findViewHolderMethod is non-null only when the static initializer resolved
                    // RecyclerView and both of its methods. Otherwise only the AdapterView branch
                    // can step into items.
                    if (findViewHolderMethod != null && recyclerViewClass.isInstance(view)) {
                        try {
                            Object viewHolder = findViewHolderMethod.invoke(view, itemIndex - 1);
                            if (!viewHolderClass.isInstance(viewHolder)) {
                                return null;
                            }
                            // itemView is read by reflection from the ViewHolder instance returned
                            // for that layout position.
                            view = (View) viewHolderClass.getField("itemView").get(viewHolder);
                        } catch (Exception e) {
                            return null;
                        }
                    } else if (view instanceof AdapterView) {
                        view = ((AdapterView)view).getChildAt(itemIndex - 1);
                        if (view == null) {
                            return null;
                        }
                    }
                } else if (view instanceof ViewGroup) {
                    if (childN > 0) {
                        view = ((ViewGroup)view).getChildAt(childN - 1);
                    } else {
                        return null;
                    }
                } else if (array.length() - i > 1) {
                    return null;
                }

                // A view that holds an itemIndex but is neither a RecyclerView nor an AdapterView
                // is not moved, so its own class must match the element's className.
                if (!view.getClass().getSimpleName().equalsIgnoreCase(className)) {
                    return null;
                }
            }
        }
        return view;
    }

//    Activity
    public static void hideKeyboard(Activity activity) {
        // Clears focus first, then hides the soft input using the window token of the view that
        // had focus. Nothing happens when no view has focus.
        if (activity != null) {
            View focusedView = activity.getCurrentFocus();
            InputMethodManager service = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            if (service != null && focusedView != null) {
                focusedView.clearFocus();
                service.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

//    Chrome Tabs
    private static final Class tabsBuilderClass;
    private static final Method buildMethod;
    private static final Method launchUrlMethod;
    private static final Method setToolbarColorMethod;
    public static final Class recyclerViewClass;
    public static final Class viewHolderClass;
    public static final Method getChildPositionMethod;
    public static final Method findViewHolderMethod;

    /**
     * Opens the push's "link" through Custom Tabs when the builder, build and launchUrl were all
     * resolved. Any failure along that path falls back to a plain VIEW intent. A missing or empty
     * link, or a null context, does nothing.
     */
    public static void openLink(JSONObject push, Context context) {
        String url = push.optString("link");
        if (!isNullOrEmpty(url) && context != null) {
            Uri uriObject = Uri.parse(url);
            if (EngagementUtils.tabsBuilderClass != null) {
                try {
                    Object builder = EngagementUtils.tabsBuilderClass.newInstance();
                    if (EngagementUtils.setToolbarColorMethod != null) {
                        try {

                            TypedValue typedValue = new TypedValue();

                            // Reads the theme's colorAccent for the toolbar. If it does not
                            // resolve, the color defaults to 0, and any error here only skips the
                            // toolbar color.
                            TypedArray arr =
                                    context.obtainStyledAttributes(typedValue.data, new int[] {
                                            android.R.attr.colorAccent });
                            int primaryColor = arr.getColor(0, 0);
                            arr.recycle();

                            EngagementUtils.setToolbarColorMethod.invoke(builder, primaryColor);
                        } catch (Throwable ignore) {
                            // Ignore error
                        }
                    }
                    Object customTabsObject = EngagementUtils.buildMethod.invoke(builder);
                    EngagementUtils.launchUrlMethod.invoke(customTabsObject, context, uriObject);
                    // Returns so the fallback intent is started only when Custom Tabs did not
                    // launch.
                    return;

                } catch (Throwable error) {
                    // Fall back to a plain view intent.
                }

            }
            context.startActivity(new Intent("android.intent.action.VIEW", uriObject));

        }
    }

    static {
        // Referencing RecyclerView.class directly and reading RecyclerView.NO_POSITION fail at
        // load time when the class is absent. The catch blocks turn that into null fields instead
        // of an error.
        Class recyclerView = RecyclerView.class;
        Class viewHolder = null;
        Method childPosition = null;
        Method findViewHolder = null;

        try {
            // Reading a static field makes sure the class is present.
            int recyclerViewField = RecyclerView.NO_POSITION;

            try {
                // Reading a static field makes sure the class is present.
                int viewHolderField = RecyclerView.ViewHolder.class.getModifiers();
                viewHolder = RecyclerView.ViewHolder.class;
            } catch (Throwable e) {
                viewHolder = null;
            }
        } catch (Throwable e) {
            recyclerView = null;
        }

        // Both methods must exist. If either lookup fails, recyclerViewClass and viewHolderClass
        // end up null together.
        if (recyclerView != null && viewHolder != null) {
            try {
                try {
                    childPosition = recyclerView.getMethod("getChildAdapterPosition", View.class);
                } catch (NoSuchMethodException e) {
                    recyclerView = null;
                    viewHolder = null;
                }
                if (recyclerView != null) {
                    try {
                        findViewHolder = recyclerView.getMethod("findViewHolderForLayoutPosition", int.class);
                    } catch (NoSuchMethodException e) {
                        recyclerView = null;
                        viewHolder = null;
                    }
                }
            } catch (Throwable e) {
                // Keep whatever was found before the failure.
            }
        }

        recyclerViewClass = recyclerView;
        viewHolderClass = viewHolder;
        getChildPositionMethod = childPosition;
        findViewHolderMethod = findViewHolder;

        Method setToolbarColor = null;
        // The nested Builder is looked up by name, so a missing class is caught as
        // ClassNotFoundException instead of breaking the initializer.
        Class CustomTabsIntentClass = CustomTabsIntent.class;
        Class CustomTabsIntentBuilder = null;
        Method build = null;
        Method launchUrl = null;

        try {

            // Looking the builder up by name makes sure it is present.
            CustomTabsIntentBuilder = Class.forName(CustomTabsIntent.class.getCanonicalName() + "$Builder");

        } catch (ClassNotFoundException e) {
            CustomTabsIntentClass = null;
            CustomTabsIntentBuilder = null;
        } finally {

            // This runs in finally, so build is looked up only when the builder was found. A
            // missing build method clears CustomTabsIntentClass.
            if (CustomTabsIntentClass != null) {
                try {
                    build = CustomTabsIntentBuilder.getMethod("build");

                } catch (NoSuchMethodException e) {
                    CustomTabsIntentClass = null;
                }
            }
        }

        Class tabsBuilder = CustomTabsIntentBuilder;
        if (CustomTabsIntentBuilder != null) {
            try {

                // setToolbarColor is optional. openLink sets the color only when this lookup
                // succeeded.
                setToolbarColor = CustomTabsIntentBuilder.getMethod("setToolbarColor", Integer.TYPE);

            } catch (NoSuchMethodException ignore) {
                // Ignore error we don't need to set toolbar color
            }
        }

        if (CustomTabsIntentClass != null) {
            try {
                launchUrl = CustomTabsIntentClass.getMethod("launchUrl", Context.class, Uri.class);

            } catch (NoSuchMethodException e) {
                CustomTabsIntentClass = null;
            }
        }

        // Custom Tabs is enabled only when all four members were found. Otherwise the builder,
        // build and launchUrl are cleared together, so openLink's single null check on
        // tabsBuilderClass covers them all.
        if (CustomTabsIntentClass == null || CustomTabsIntentBuilder == null ||
                build == null || launchUrl == null) {
            tabsBuilder = null;
            build = null;
            launchUrl = null;
        }

        tabsBuilderClass = tabsBuilder;
        buildMethod = build;
        launchUrlMethod = launchUrl;
        setToolbarColorMethod = setToolbarColor;

    }
}
