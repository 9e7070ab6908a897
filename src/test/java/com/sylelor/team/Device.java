package com.sylelor.team;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.android.internal.policy.DecorView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's device, inside a Robolectric test: starts the app from the launcher, takes a
 * person's steps (type, tap, back, wait), lets the app settle after each, follows the activities
 * it starts and finishes, and tells what the screen shows. The start command (AppStart) and the
 * tests that run a job from the launcher use it; it checks nothing itself.
 */
public final class Device {

    /** The activities of the task, the shown one last. */
    private static final List<ActivityController<?>> stack = new ArrayList<>();
    /** How each was started (for the result its starter waits for). */
    private static final Map<Activity, IntentForResult> starts = new HashMap<>();
    /** The latest intent that left the app, for the host's other apps (a browser). */
    public static Intent left;
    private static Toast toast;
    private static String snack;

    private Device() {
    }

    /** Starts the launcher activity, or the activity class that screen names when not empty. */
    public static void launch(String screen) {
        // The local back end (stubs/server) and the sign-in stand-in, in this process when nothing
        // listens on their ports, and the device's key store that sign-in opens
        backend.Backend.startIfFree();
        DeviceKeyStore.install();
        DeviceSystem.installBrowser();
        stack.clear();
        starts.clear();
        toast = null;
        snack = null;
        Application app = RuntimeEnvironment.getApplication();
        // the app runs in its default process, named as its package, as on a device (WorkManager runs work only there)
        app.getApplicationInfo().processName = app.getPackageName();
        ShadowApplication.setProcessName(app.getPackageName());
        Intent intent = screen == null || screen.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, screen);
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        follow();
        settle();
    }

    /**
     * Takes the steps, separated by ';': "type NAME TEXT", "tap NAME-OR-TEXT", "back",
     * "wait [SECONDS]"; TEXT may stand in quotes. Prints the screen after the launch and each step.
     */
    public static void run(String steps) {
        System.out.print(screen());
        for (String step : steps.split(";")) {
            String[] words = step.trim().split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            if (words[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + step.trim());
            if (words[0].equals("type")) {
                String[] field = rest.split("\\s+", 2);
                type(field[0], unquote(field.length > 1 ? field[1] : ""));
            } else if (words[0].equals("tap")) {
                tap(unquote(rest));
            } else if (words[0].equals("hold")) { // "hold NAME-OR-TEXT": a long press
                View held = find(v -> unquote(rest).equals(name(v)) || v instanceof TextView && unquote(rest).equals(plain(((TextView) v).getText())));
                View at = tappable(held);
                for (at = at != null ? at : held; at != null && at.getParent() instanceof View && !at.isLongClickable() && !at.isClickable(); ) {
                    at = parent(at); // a view that only answers a long press (no tap)
                }
                at.performLongClick(); settle();
            } else if (words[0].equals("back")) {
                back();
            } else if (words[0].equals("wait")) {
                idle(rest.isEmpty() ? 5 : Integer.parseInt(rest));
            } else if (!DeviceSystem.step(words[0], unquote(rest))) {
                throw new IllegalArgumentException("no such step: " + step);
            }
            System.out.print(screen());
        }
    }

    /**
     * Puts text into the field named name, in place of what it held: its resource id name, or for a
     * data-binding view without one its binding field's name in snake_case (as screen() shows it).
     */
    public static void type(String name, String text) {
        View view = find(v -> v instanceof TextView && name.equals(name(v)));
        if (view == null) {
            throw new IllegalArgumentException("no field " + name + " on " + screen());
        }
        view.requestFocus();
        ((TextView) view).setText(text);
        settle();
    }

    /** Taps the view named so or showing that text, or the nearest ancestor that takes the tap. */
    public static void tap(String target) {
        Predicate<View> match = v -> (target.equals(name(v))
                || v instanceof TextView && target.equals(plain(((TextView) v).getText()))
                || target.equals(plain(v.getContentDescription())))
                && tappable(v) != null;
        View view = find(match);
        for (int looks = 0; view == null && looks < 3; looks++) {
            idle(1); // work that settle() does not see (a thread yet to be scheduled) may still bring it
            view = find(match);
        }
        if (view == null) {
            throw new IllegalArgumentException("nothing to tap as " + target + " on " + screen());
        }
        View hit = tappable(view);
        if (!hit.isEnabled()) {
            System.out.println("(" + target + " is not enabled)");
        } else if (hit.getParent() instanceof AdapterView && !hit.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) hit.getParent();
            int position = list.getPositionForView(hit);
            list.performItemClick(hit, position, list.getItemIdAtPosition(position));
        } else {
            hit.performClick();
        }
        settle();
    }

    /** Presses the back key on the window in front. */
    public static void back() {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            throw new IllegalStateException("the app shows nothing");
        }
        View front = windows.get(windows.size() - 1);
        front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Lets seconds pass on the device's clock, then settles. */
    public static void idle(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            tick();
        }
        settle();
    }

    /**
     * Runs the main looper, 0.1 s of its clock a tick, and gives the background work time, until
     * the screen has not changed for 1 s of the clock with no background thread at work and no
     * timer due within 3 s of the last change (at most 30 s of the clock).
     */
    public static void settle() {
        snack = null; // kept while the step's screen is read, though the bar may time out meanwhile
        String last = null;
        long changed = SystemClock.uptimeMillis();
        for (int ticks = 0; ticks < 300; ticks++) {
            tick();
            String now = shown();
            long clock = SystemClock.uptimeMillis();
            if (!now.equals(last) || busy()) {
                changed = clock;
            }
            last = now;
            long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
            if (clock - changed >= 1000 && (next == 0 || next > changed + 3000)) {
                return;
            }
        }
        System.out.println("(not settled after 30 s of the clock)");
    }

    /** The activity shown, or null once the app has closed. */
    public static Activity activity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** What the screen shows, with the toast text seen since the last call and the snackbar seen since the last step. */
    public static String screen() {
        StringBuilder out = new StringBuilder(shown());
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        if (snack != null) {
            out.append("snackbar: ").append(snack).append('\n');
        }
        return out.toString();
    }

    /** Draws the screen, with its dialogs, sheets and popups over it, to a PNG file. */
    public static void picture(File file) throws IOException {
        int width = decor().getWidth();
        int height = decor().getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            // The window has no surface, so no frame sets the drawing time that view animations
            // (a list's layout animation) run by: a first frame starts them, and the picture is
            // drawn once they have run out, as a device's frames have done while the app settled.
            Object info = ReflectionHelpers.getField(root, "mAttachInfo");
            long time = ReflectionHelpers.getField(info, "mDrawingTime");
            ReflectionHelpers.setField(info, "mDrawingTime", SystemClock.uptimeMillis());
            root.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
            ReflectionHelpers.setField(info, "mDrawingTime", SystemClock.uptimeMillis() + 10_000);
            canvas.save();
            canvas.translate((width - root.getWidth()) / 2f, (height - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
            ReflectionHelpers.setField(info, "mDrawingTime", time);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        DeviceSystem.network();
        follow();
        LockSupport.parkNanos(50_000_000L);
        View bar = find(v -> v.getId() == com.google.android.material.R.id.snackbar_text
                || v.getId() == com.androidadvance.topsnackbar.R.id.snackbar_text);
        if (bar != null) {
            snack = ((TextView) bar).getText().toString();
        }
    }

    /**
     * Whether the app works in the background: an RxJava, OkHttp, coroutine or executor pool thread
     * (a list's differ, the sign-in stand-in's handlers) runs, or another thread is inside the app's
     * code (waiting or not).
     */
    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            if (thread != Thread.currentThread()
                    && (thread.getState() == Thread.State.RUNNABLE
                            && thread.getName().matches("Rx.*|OkHttp.*|DefaultDispatcher.*|pool-.*")
                    || Arrays.toString(entry.getValue()).contains("com.sylelor."))) {
                return true;
            }
        }
        return false;
    }

    /** Starts the activities the app asked for and lets the finished ones go, as a device would. */
    private static void follow() {
        Application app = RuntimeEnvironment.getApplication();
        // an activity may start another as it starts: those are started before any finished one goes
        for (List<IntentForResult> started = new ArrayList<>(); ; started.clear()) {
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                IntentForResult start = stack.isEmpty() ? null
                        : shadowOf(activity()).getNextStartedActivityForResult();
                started.add(0, start != null ? start : new IntentForResult(intent, -1));
            }
            if (started.isEmpty()) {
                break;
            }
            for (IntentForResult start : started) {
                open(start);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<?> gone = stack.get(i);
            if (!gone.get().isFinishing()) {
                continue;
            }
            stack.remove(i);
            if (i == stack.size()) {
                gone.pause();
                if (!stack.isEmpty()) {
                    stack.get(i - 1).restart();
                    IntentForResult start = starts.get(gone.get());
                    if (start.requestCode >= 0) {
                        shadowOf(activity()).receiveResult(start.intent, shadowOf(gone.get())
                                .getResultCode(), shadowOf(gone.get()).getResultIntent());
                    }
                    stack.get(i - 1).resume();
                }
                gone.stop();
            }
            gone.destroy();
            starts.remove(gone.get());
        }
    }

    private static void open(IntentForResult start) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName target = start.intent.resolveActivity(app.getPackageManager());
        if (target == null || !target.getPackageName().equals(app.getPackageName())) {
            if (!DeviceSystem.answer(start.intent, start.requestCode)) {
                System.out.println("(leaves the app: " + start.intent + ")");
                left = start.intent;
            }
            return;
        }
        int flags = start.intent.getFlags();
        int at = -1;
        for (int i = 0; i < stack.size(); i++) {
            // an activity that is finishing (a cleared task's) takes no new intent
            at = stack.get(i).get().getClass().getName().equals(target.getClassName()) && !stack.get(i).get().isFinishing() ? i : at;
        }
        boolean clearTop = at >= 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        for (int i = 0; i < stack.size(); i++) {
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0
                    || clearTop && (i > at || !singleTop)) {
                stack.get(i).get().finish();
            }
        }
        if (at >= 0 && singleTop && (clearTop || at == stack.size() - 1)) {
            // the new intent comes before the activity resumes, as on a device
            stack.get(at).newIntent(start.intent);
            follow();
            return;
        }
        System.out.println("start: " + target.getClassName());
        ActivityController<?> old = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (old != null) {
            old.pause();
        }
        try {
            ActivityController<?> next = Robolectric.buildActivity(
                    Class.forName(target.getClassName()).asSubclass(Activity.class), start.intent);
            stack.add(next);
            starts.put(next.get(), start);
            next.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (old != null) {
            old.stop();
        }
    }

    private static View decor() {
        return stack.isEmpty() ? null : activity().getWindow().peekDecorView();
    }

    /** The windows of the shown activity: its own, then its dialogs, sheets and popups. */
    private static List<View> windows() {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<View> shown = new ArrayList<>(roots.subList(Math.max(0, roots.indexOf(decor())), roots.size()));
        // a dialog that the activity showed before its own window was added, in front as on a device
        roots.stream().filter(v -> !shown.contains(v) && token(v) == token(decor())).forEach(shown::add);
        return shown;
    }

    private static Object token(View root) {
        return ((WindowManager.LayoutParams) root.getLayoutParams()).token;
    }

    /** The first shown view that matches, from the window in front. */
    private static View find(Predicate<View> match) {
        List<View> windows = windows();
        Collections.reverse(windows);
        for (View root : windows) {
            for (View view : views(root, new ArrayList<>())) {
                if (match.test(view)) {
                    return view;
                }
            }
        }
        return null;
    }

    private static List<View> views(View view, List<View> out) {
        if (view.getVisibility() == View.VISIBLE) {
            out.add(view);
            ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
            for (int i = 0; group != null && i < group.getChildCount(); i++) {
                views(group.getChildAt(i), out);
            }
        }
        return out;
    }

    /** The view itself, its nearest clickable ancestor, or the list item it stands in. */
    private static View tappable(View view) {
        for (View at = view; at != null; at = parent(at)) {
            if (at.isClickable() || at.getParent() instanceof AdapterView) {
                return at;
            }
        }
        return null;
    }

    /** The view's resource id name, else the data-binding field that holds it (as an id name). */
    private static String name(View view) {
        if (view.getId() != View.NO_ID && view.getId() >>> 24 != 0) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                // an id made at run time
            }
        }
        View at = view;
        for (int up = 0; up < 2 && at != null; up++) {
            ViewDataBinding binding = DataBindingUtil.findBinding(at);
            for (Field field : binding == null ? new Field[0] : binding.getClass().getFields()) {
                Object held = ReflectionHelpers.getField(binding, field.getName());
                if (held instanceof ViewDataBinding ? ((ViewDataBinding) held).getRoot() == view
                        : held == view) {
                    return field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
                }
            }
            at = parent(at);
        }
        return null;
    }

    /** The activity's name, then the text of each window: the hints of empty fields too. */
    private static String shown() {
        if (stack.isEmpty()) {
            return "screen: none (the app has closed)\n";
        }
        StringBuilder out = new StringBuilder("screen: " + activity().getClass().getName() + "\n");
        for (View root : windows()) {
            if (root != decor()) {
                out.append(activity() instanceof FragmentActivity
                        ? label(root, ((FragmentActivity) activity()).getSupportFragmentManager())
                        : "dialog:").append('\n');
            }
            for (View view : views(root, new ArrayList<>())) {
                String line = view instanceof TextView ? line((TextView) view) : null;
                if (line != null) {
                    String name = name(view);
                    out.append(name == null ? "  " : "  " + name + ": ").append(line).append('\n');
                }
            }
        }
        return out.toString();
    }

    /** Its text as a reader sees it, else its hint, else "(empty)" for a field, else null. */
    private static String line(TextView view) {
        CharSequence text = view.getText();
        if (text.length() > 0) {
            return view.getTransformationMethod() instanceof PasswordTransformationMethod
                    ? "•".repeat(text.length()) : plain(text).replace('\n', ' ');
        }
        text = view.getHint();
        if (text != null && text.length() > 0) {
            return text + " (hint)";
        }
        return view instanceof EditText ? "(empty)" : null;
    }

    /** "sheet: " and the DialogFragment whose window it is, else "dialog" or "popup". */
    private static String label(View root, FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            Dialog dialog = fragment instanceof DialogFragment
                    ? ((DialogFragment) fragment).getDialog() : null;
            if (dialog != null && dialog.getWindow().peekDecorView() == root) {
                return "sheet: " + fragment.getClass().getName();
            }
            String inner = label(root, fragment.getChildFragmentManager());
            if (inner.startsWith("sheet")) {
                return inner;
            }
        }
        return root instanceof DecorView ? "dialog:" : "popup:";
    }

    /** The text without its invisible format marks (such as the bidi marks of a pseudo-locale). */
    private static String plain(CharSequence text) {
        return text == null ? null : text.toString().replaceAll("\\p{Cf}", "");
    }

    private static View parent(View view) {
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }

    private static String unquote(String text) {
        return text.matches("'.*'|\".*\"") ? text.substring(1, text.length() - 1) : text;
    }
}
