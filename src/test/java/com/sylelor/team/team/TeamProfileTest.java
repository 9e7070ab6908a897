package com.sylelor.team.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import backend.Backend;
import backend.Store;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sylelor.team.Device;
import com.sylelor.team.models.Member;
import com.sylelor.team.models.UserProfile;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The team and my profile from the launcher: the members, a colleague's profile, my profile's
 * change saved and read back, the country and state selectors, a new photo cropped and uploaded,
 * and the phone verified with the code the back end sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamProfileTest {

    @Test
    public void teamAndProfile() throws Exception {
        Device.launch("");
        Device.run("type email_input anna@harbour.test; type password_input Passw0rd!; tap 'Log in'; tap More; tap Team");
        assertTrue(Device.screen(), Device.screen().contains("nameView: Dan Evans"));
        Device.run("tap 'Ben Okafor'");
        assertEquals(MemberProfileActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("email_view: ben@harbour.test"));

        // my profile: a change is saved and reads back
        Device.run("back; tap 'Anna Berg'; tap editItem");
        assertEquals(EditProfileActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("word1_input: Calm"));
        // a profile as the edit screen builds it, with its location's country, goes through Java serialization
        Member member = new Gson().fromJson("{\"location\": {\"country\": {\"id\": 1, \"name\": \"United Kingdom\"}}}", Member.class);
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new UserProfile(member));
        // no wordless button stands in the form (the toolbar's Save saves)
        for (View shown : Device.activity().getWindow().getDecorView().getTouchables()) {
            assertFalse("a wordless button: " + shown, shown instanceof Button && ((Button) shown).getText().length() == 0);
        }
        // an emptied first name gets the message that names it
        Device.run("type first_name_input ''");
        assertTrue(Device.screen(), Device.screen().contains("First name Field is mandatory"));
        Device.run("type first_name_input Anna");
        // the snackbar is read before it times out
        Device.run("type word1_input Patient");
        Device.tap("Save");
        String saved = Device.screen();
        assertTrue(saved, saved.contains("Profile updated"));
        assertTrue(Device.screen(), Device.screen().contains("word1_input: Patient"));
        JsonObject anna = Backend.store.where("employees", e -> "anna@harbour.test".equals(Store.text(e, "email"))).get(0);
        assertEquals("Patient", Store.text(anna.getAsJsonObject("profile"), "word1"));

        // the selectors: the United States need a state
        Device.run("tap country_input; tap 'United States'");
        assertTrue(Device.screen(), Device.screen().contains("Field is mandatory"));
        Device.run("tap state_input; tap California");
        assertTrue(Device.screen(), Device.screen().contains("state_input: California"));
        assertFalse(Device.screen(), Device.screen().contains("Field is mandatory"));

        // a new photo, cropped and uploaded
        Device.run("tap icon_layout; tap id_button_confirm_image_edit");
        JsonObject photo = Backend.store.where("employees", e -> e == anna).get(0)
                .getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("profileImage");
        assertNotNull(photo);
        assertTrue(Integer.parseInt(Store.text(photo, "x2")) > Integer.parseInt(Store.text(photo, "x1")));

        // the phone: an empty code gets the app's message, the code sent verifies it
        Device.run("tap 'Verify phone number'; tap Confirm");
        assertTrue(Device.screen(), Device.screen().contains("Please enter the verification code."));
        String code = Store.text(Backend.store.where("phoneVerifications", v -> true).get(0), "code");
        Device.run("tap code_input_view; keys " + code + "; tap Confirm");
        assertEquals(EditProfileActivity.class, Device.activity().getClass());
        assertFalse(Device.screen(), Device.screen().contains("Verify phone number"));
        assertEquals("VERIFIED", Store.text(anna, "phoneStatus"));
    }
}
