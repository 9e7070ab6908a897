package com.sylelor.team.requests;

import androidx.fragment.app.FragmentActivity;

import backend.Backend;
import backend.Store;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylelor.team.Device;
import com.sylelor.team.sentimentgate.SentimentGateViewerActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** What the requests tests share: signing in as Anna from the launcher, and the steps a person takes that the start command's steps can't. */
final class RequestsSteps {
    private RequestsSteps() {
    }

    /**
     * Points the back end (which BackendFirst starts before the app) at its data less Anna's waiting good-faith estimate (another
     * job's screen), with Dan's offer to her not yet seen (a count on the hub). A test class's @BeforeClass.
     */
    static void backEnd() throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/server/data.json"))).getAsJsonObject();
        data.getAsJsonArray("goodFaithEstimates").asList().removeIf(g -> "REQUESTED".equals(g.getAsJsonObject().get("state").getAsString()));
        data.getAsJsonArray("offers").get(0).getAsJsonObject().addProperty("seen", false);
        Path file = Files.createTempFile("requests-data", ".json");
        Files.writeString(file, data.toString());
        System.setProperty("backend.data", file.toString());
    }

    /** A person's first business account on the back end, as its requests read it. */
    static JsonObject account(String email) {
        return Backend.store.where("employees", e -> email.equals(Store.text(e, "email"))).get(0).getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    /** Starts the app and signs in as Anna, on the Requests tab. */
    static void signIn() {
        Device.launch("");
        Device.run("type email_input anna@harbour.test; type password_input Passw0rd!; tap 'Log in'; tap Requests");
    }

    /**
     * Takes the steps and gives the screen printed after the last one (with its toast and snackbar), or, where a sent request
     * brought up the app review survey, closes it and gives the screen under it.
     */
    static String run(String steps) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                printed.write(b);
            }
        }, true));
        try {
            Device.run(steps);
        } finally {
            System.setOut(out);
        }
        if (Device.activity() instanceof SentimentGateViewerActivity) {
            Device.back();
            return Device.screen();
        }
        // the screen printed after the last step, without the lines that the app logged before it
        String screen = printed.toString();
        return screen.substring(Math.max(0, screen.lastIndexOf("screen: ")));
    }

    /** Taps the day that many days from today on the date picker shown (as a person taps a day of its month). */
    static void pickDay(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        DatePickerDialog picker = (DatePickerDialog) ((FragmentActivity) Device.activity()).getSupportFragmentManager()
            .findFragmentByTag(DatePickerDialog.class.getName());
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Device.settle();
    }

    /** Today as a pattern shows it. */
    static String today(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(Calendar.getInstance().getTime());
    }
}
