package com.sylelor.team.requests;

import static com.sylelor.team.requests.RequestsSteps.run;
import static com.sylelor.team.requests.RequestsSteps.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sylelor.team.Device;
import com.sylelor.team.requests.absence.details.AbsenceRequestsDetailsActivity;
import com.sylelor.team.requests.sickness.SicknessActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the launcher, Anna's requests hub with its counts, then an absence (with a photo attached) and a sickness report: each sent, shown, changed and withdrawn. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AbsenceAndSicknessTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        RequestsSteps.backEnd();
    }

    @Test
    public void absenceAndSicknessFromTheRequestsHub() throws Exception {
        RequestsSteps.signIn();
        String hub = Device.screen();
        assertTrue(hub, hub.contains("Absence request") && hub.contains("Sickness reports") && hub.contains("badge_view: 1"));

        // the dashboard's absence request opens its details
        String screen = run("tap Dashboard; tap 'Time off request'; tap 'Absence request'; tap 'Holiday - 2 days'");
        assertTrue(screen, screen.contains("Approved by Maria Lopez"));
        run("back; tap Requests");

        // absence: the list and its stats, a two-day request checked and sent, its details, withdrawn
        screen = run("tap 'Absence request'");
        assertTrue(screen, screen.contains("Approved (1)"));
        // absence types that fail to load (a server error) show the error, not a selector left loading
        run("tap floating_button");
        Backend.store.list("absenceTypes").add(JsonNull.INSTANCE);
        screen = run("tap type_container");
        Backend.store.list("absenceTypes").remove(JsonNull.INSTANCE);
        assertTrue(screen, screen.contains("snackbar: ") && !screen.contains("Training leave"));
        run("back; tap type_container; tap 'Training leave'; tap Select; tap start_date_text; tap OK; tap end_date_text");
        RequestsSteps.pickDay(1);
        // with a photo from the device's file picker: uploaded at the signed URL, then sent with the request
        screen = run("tap OK; type reason_edit_text Family wedding; tap attachment_layout; tap 'File picker'; tap Submit");
        assertTrue(screen, screen.contains("Training leave") && screen.contains("2 days"));
        JsonObject file = Backend.store.where("files", f -> "photo.png".equals(f.get("name").getAsString())).get(0);
        assertTrue(file.toString(), file.has("uploaded"));
        assertTrue(Backend.store.where("absenceRequests", a -> a.toString().contains(file.get("href").getAsString())).size() == 1);
        screen = run("tap 'Training leave'");
        assertEquals(AbsenceRequestsDetailsActivity.class, Device.activity().getClass());
        assertTrue(screen, screen.contains("Awaiting approval"));
        // a second attachment, picked from the gallery in the details' attachment sheet
        screen = run("tap add_attachment_button; tap Gallery");
        assertTrue(screen, screen.contains("count_view: 2 of 5"));
        screen = run("tap Withdraw; tap button1");
        assertTrue(screen, screen.contains("Rejected (1)") && screen.contains("Request withdrawn"));

        // sickness: the list, a report for today, changed, then deleted
        screen = run("back; tap 'Sickness reports'");
        assertTrue(screen, screen.contains("2 days"));
        // reasons that fail to load (a server error) show the error, not a selector left loading
        run("tap fab");
        Backend.store.list("sicknessReasons").add(JsonNull.INSTANCE);
        screen = run("tap input_text");
        Backend.store.list("sicknessReasons").remove(JsonNull.INSTANCE);
        assertTrue(screen, screen.contains("snackbar: ") && !screen.contains("Cold or flu"));
        screen = run("back; tap input_text; tap 'Cold or flu'; tap Select; tap type_text; tap OK; tap status_text; tap OK; "
            + "type reason_input Fever since last night; tap 'Add request'");
        assertEquals(SicknessActivity.class, Device.activity().getClass());
        assertTrue(screen, screen.contains("Current") && screen.contains("1 day"));
        String day = today("MMM dd, yyyy");
        screen = run("tap '" + day + "'; type reason_input Fever and a cough; tap Save; tap '" + day + "'");
        assertTrue(screen, screen.contains("reason_input: Fever and a cough"));
        // the typed reason stays in its own field: the picked reason still shows above it
        assertTrue(screen, screen.contains("input_text: Cold or flu"));
        screen = run("type reason_input Fever; tap 'Delete request'; tap button1");
        assertFalse(screen, screen.contains("Current"));
    }
}
