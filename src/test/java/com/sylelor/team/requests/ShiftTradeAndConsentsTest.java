package com.sylelor.team.requests;

import static com.sylelor.team.requests.RequestsSteps.run;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import backend.Backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sylelor.team.Device;
import com.sylelor.team.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the launcher, Anna's shift trades (the offer made to her; her shift offered to a colleague and cancelled, dropped, swapped; an open shift picked up) and her consents, accepted and declined. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ShiftTradeAndConsentsTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        RequestsSteps.backEnd();
    }

    @Test
    public void shiftTradesAndConsents() throws Exception {
        RequestsSteps.signIn();

        // shift trade: the offer a colleague made to Anna
        String screen = run("tap 'Shift trade'; tap Offers");
        assertTrue(screen, screen.contains("Could you take my Saturday?"));

        // her first upcoming shift offered to Dan (location, her shift, the colleague), waiting for him; then cancelled
        run("tap 'New request'; tap 'Offer shift'; tap message_edit_text; tap 'Harbour Quay'; tap Select; tap select_colleague_text; tap Chef");
        // colleagues that fail to load (a server error: the back end fails on Dan's account without its positions) show the
        // error, not an empty list
        JsonObject dan = RequestsSteps.account("dan@harbour.test");
        JsonElement positions = dan.remove("positions");
        screen = run("tap reason_edit_text");
        dan.add("positions", positions);
        assertTrue(screen, screen.contains("snackbar: ") && !screen.contains("Dan Evans"));
        screen = run("back; tap reason_edit_text; tap 'Dan Evans'; tap Submit");
        assertTrue(screen, screen.contains("description_text_3402: Dan Evans") && screen.contains("Waiting for user"));
        screen = run("tap menu_button; tap confirm_button");
        assertFalse(screen, screen.contains("Waiting for user"));

        // the same shift dropped for anyone to pick up, waiting for the manager
        screen = run("tap 'New request'; tap 'Drop shift'; tap message_edit_text; tap 'Harbour Quay'; tap Select; tap select_colleague_text; tap Chef; tap Submit");
        assertTrue(screen, screen.contains("No colleague selected") && screen.contains("Waiting for manager approval"));

        // her next shift swapped with a colleague's (the colleague shifts selector, folded to its day header: the month grid off screen)
        run("tap 'New request'; tap 'Swap shift'; tap message_edit_text; tap 'Harbour Quay'; tap Select; tap select_colleague_text; tap Chef");
        // colleagues' shifts that fail to load (a server error on the shifts) show the error, not a selector left loading
        Backend.store.list("shifts").add(JsonNull.INSTANCE);
        screen = run("tap shift_container");
        Backend.store.list("shifts").remove(JsonNull.INSTANCE);
        assertTrue(screen, screen.contains("snackbar: "));
        run("back; tap shift_container");
        assertFalse(Device.activity().findViewById(R.id.calendar_view).getGlobalVisibleRect(new Rect()));
        screen = run("tap Chef; tap Submit");
        assertTrue(screen, screen.contains("Swap request"));
        // the swap's card: her own shift (the swap request's) first, then the colleague's (4 hours)
        assertTrue(screen, screen.indexOf("Swap request") < screen.lastIndexOf("| 4 hours"));

        // an open shift of the pool picked up
        screen = run("tap 'Shift pool'");
        assertTrue(screen, screen.contains("location_text_3537: Waiter") && !screen.contains("View less"));
        screen = run("tap status_button");
        assertTrue(screen, screen.contains("location_text_3537: Waiter") && !screen.contains("location_text_3537: Chef"));

        // consents: the change of the published schedule accepted, shown with the earlier one under Approved
        screen = run("tap 'Navigate up'; tap 'Scheduled employee consents'");
        assertTrue(screen, screen.contains("Pending (1)") && screen.contains("Your shift now starts an hour later"));
        screen = run("tap filterStates");
        assertTrue(screen, screen.contains("label_text: Harbour Market"));
        run("back");
        screen = run("tap Accept; tap Confirm");
        assertTrue(screen, screen.contains("No pending consents") && !screen.contains("Pending (1)"));
        screen = run("tap Approved");
        assertTrue(screen, screen.contains("Extra hour at close") && screen.split("Harbour Quay").length == 3);

        // the change outside the schedule declined, then shown under Rejected
        screen = run("tap 'Navigate up'; tap 'Unscheduled employee consents'");
        assertTrue(screen, screen.contains("Stay thirty minutes after close"));
        screen = run("tap filterStates");
        assertTrue(screen, screen.contains("label_text: Harbour Market"));
        run("back");
        screen = run("tap Decline; tap Decline");
        assertTrue(screen, screen.contains("No pending consents") && !screen.contains("Stay thirty minutes after close"));
        screen = run("tap Rejected");
        assertTrue(screen, screen.contains("Stay thirty minutes after close"));

        // the shift trade history: her offer that Dan took (the offer carries his request)
        screen = run("tap 'Navigate up'; tap 'Shift trade'; tap 'More options'; tap History");
        assertTrue(screen, screen.contains("description_text_3402: Dentist appointment"));
        assertTrue(screen, screen.contains("Approved by Someone") && screen.contains(": On ") && !screen.contains("Rejected on"));
    }
}
