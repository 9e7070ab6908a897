package com.sylelor.team;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.google.firebase.messaging.ServiceStarter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's parts of the device's system beside the app, for Device: the Home key, Firebase's
 * delivery of a push message to the app's messaging service, a tap on a notification the app
 * posted, and the document picker (the person picks a photo). Steps: "home", "push JSON" (the
 * message's fields; its "data" object travels as a JSON string, as FCM carries it),
 * "notification TEXT" (taps the posted notification with that title or text), "keys TEXT" (the
 * keyboard: each character's key to the view that has the focus, for a view that is no text field),
 * "browser [USER]" (the page that the browser shows is the hosted sign-in page: the person signs in
 * there as USER, or signs out, and the page's redirect comes back to the app), "allow" (the person
 * allows what the system's permission prompt asks for), "send [TEXT]" (the chat's input panel, a web
 * page whose script does not run here: its calls to the app's bridge when TEXT is typed and sent);
 * and the network, which each network callback that the app registers hears of (WorkManager's
 * constraints wait for it).
 */
public final class DeviceSystem {

    /** Whether the Home key sent the app to the background. */
    private static boolean background;

    /** The network callbacks told of the connected network. */
    private static final Set<ConnectivityManager.NetworkCallback> told = Collections.newSetFromMap(new WeakHashMap<>());
    /** The permissions that the system's prompt asks for, and the request's code. */
    private static String[] prompt;
    private static int promptCode;

    private DeviceSystem() {
    }

    /** As a device does, each newly registered network callback hears that the connected network is there. */
    static void network() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        if (network == null) {
            return;
        }
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        for (int capability : new int[] {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_METERED,
                NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED, NetworkCapabilities.NET_CAPABILITY_FOREGROUND,
                NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED}) {
            shadowOf(capabilities).addCapability(capability);
        }
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            if (told.add(callback)) {
                callback.onAvailable(network);
                callback.onCapabilitiesChanged(network, capabilities);
                callback.onBlockedStatusChanged(network, false);
            }
        }
    }

    /** Takes the step named word, when it is one of these. */
    static boolean step(String word, String rest) {
        switch (word) {
            case "home" -> home();
            case "push" -> push(rest);
            case "notification" -> notification(rest);
            case "keys" -> keys(rest);
            case "browser" -> browser(rest);
            case "allow" -> allow();
            case "send" -> send(rest);
            default -> {
                return false;
            }
        }
        return true;
    }

    /** A browser on the device: it takes the web pages that the app opens. */
    static void installBrowser() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
    }

    /**
     * The browser shows the page that left the app last, the hosted sign-in page: the person signs
     * in there as who (none on its sign-out page), and the browser follows the page's redirect,
     * which opens the app.
     */
    public static void browser(String who) {
        try {
            URL page = new URL(Device.left.getDataString() + (who.isEmpty() ? "" : "&username=" + URLEncoder.encode(who, StandardCharsets.UTF_8)));
            HttpURLConnection connection = (HttpURLConnection) page.openConnection();
            connection.setInstanceFollowRedirects(false);
            String redirect = connection.getHeaderField("Location");
            System.out.println("(browser: " + connection.getResponseCode() + " " + redirect + ")");
            if (redirect != null) {
                RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect))
                        .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Device.settle();
    }

    /** The keyboard: each character's key goes to the view that has the focus. */
    public static void keys(String text) {
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            Device.activity().dispatchKeyEvent(key);
        }
        Device.settle();
    }

    /** The person allows what the system's permission prompt asks for; the answer goes to the activity that asked. */
    public static void allow() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(prompt);
        Device.activity().onRequestPermissionsResult(promptCode, prompt, new int[prompt.length]);
        prompt = null;
        Device.settle();
    }

    /**
     * What the chat input panel's editor page hands the app when the person types text and taps
     * send (none: what the panel holds, such as a picked photo, goes alone).
     */
    public static void send(String text) {
        if (!text.isEmpty()) {
            editor("onChangeText", text);
        }
        editor("onSendClicked", "{\"content\":{\"text\":" + JSONObject.quote(text)
                + ",\"components\":[{\"type\":\"text\",\"text\":" + JSONObject.quote(text) + "}]}}");
    }

    /** Calls the input panel's JavaScript bridge as its editor page does. */
    public static void editor(String method, String... args) {
        WebView web = Device.activity().findViewById(R.id.web_view);
        Object bridge = shadowOf(web).getJavascriptInterface("EditorJSBridgeNe");
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        try {
            bridge.getClass().getMethod(method, types).invoke(bridge, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Device.settle();
    }

    /** The Home key: the shown activity pauses and stops; the app is in the background. */
    public static void home() {
        top().pause().stop();
        background = true;
        Device.settle();
    }

    /**
     * Hands the message to Firebase's service starter as its receiver does when a message arrives;
     * the app's messaging service then takes it, and prints the notifications it posts.
     */
    public static void push(String json) {
        Application app = RuntimeEnvironment.getApplication();
        Intent received = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("from", "local").putExtra("google.message_id", "0:" + System.nanoTime());
        try {
            JSONObject message = new JSONObject(json);
            for (Iterator<String> keys = message.keys(); keys.hasNext(); ) {
                String key = keys.next();
                received.putExtra(key, message.get(key).toString());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a message: " + json, e);
        }
        int before = notifications().size();
        ServiceStarter starter = ReflectionHelpers.callStaticMethod(ServiceStarter.class, "getInstance");
        while (shadowOf(app).getNextStartedService() != null) {
            // the services the app started before: not this message's
        }
        starter.startMessagingService(app, received);
        Intent start = shadowOf(app).getNextStartedService();
        try {
            Robolectric.buildService(Class.forName(start.getComponent().getClassName())
                    .asSubclass(android.app.Service.class), start).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Device.settle();
        for (Notification shown : notifications().subList(before, notifications().size())) {
            System.out.println("(notification: " + shown.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + ": " + shown.extras.getCharSequence(Notification.EXTRA_TEXT) + ")");
        }
    }

    /** Taps the notification whose title or text is that: the app's task comes forward, then the tap's intent goes. */
    public static void notification(String text) {
        for (Notification shown : notifications()) {
            if (text.equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    || text.equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                if (background) {
                    top().restart().resume();
                    background = false;
                }
                try {
                    shown.contentIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    throw new IllegalStateException(e);
                }
                Device.settle();
                return;
            }
        }
        throw new IllegalArgumentException("no notification " + text);
    }

    /**
     * The document picker's answer to an intent that leaves the app: for ACTION_GET_CONTENT (or a
     * chooser offering it) the person picks a photo, which goes back to the activity that asked.
     */
    static boolean answer(Intent intent, int requestCode) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            prompt = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            promptCode = requestCode;
            System.out.println("(asks for: " + String.join(", ", prompt) + ")");
            return true;
        }
        Intent asked = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        if (asked == null || !Intent.ACTION_GET_CONTENT.equals(asked.getAction()) || requestCode < 0) {
            return false;
        }
        System.out.println("(picks a photo: " + intent + ")");
        shadowOf(Device.activity()).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        return true;
    }

    /** A 640 x 640 picture in the device's storage, as a camera would have taken it. */
    private static File photo() {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "photo.png");
        BufferedImage image = new BufferedImage(640, 640, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 640; y++) {
            for (int x = 0; x < 640; x++) {
                image.setRGB(x, y, new Color(x * 255 / 640, y * 255 / 640, 160).getRGB());
            }
        }
        try {
            ImageIO.write(image, "png", file);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    private static List<Notification> notifications() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private static ActivityController<?> top() {
        List<ActivityController<?>> stack = ReflectionHelpers.getStaticField(Device.class, "stack");
        return stack.get(stack.size() - 1);
    }
}
