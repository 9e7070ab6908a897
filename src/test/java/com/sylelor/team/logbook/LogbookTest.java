package com.sylelor.team.logbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.graphics.Rect;

import backend.Backend;
import backend.Store;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylelor.team.Device;
import com.sylelor.team.R;
import com.sylelor.team.healthcheck.details.HealthCheckDetailsActivity;
import com.sylelor.team.home.HomeActivity;
import com.sylelor.team.logbook.checklists.CheckListsActivity;
import com.sylelor.team.logbook.checklists.details.ChecklistDetailsActivity;
import com.sylelor.team.logbook.mytasks.MyTasksActivity;
import com.sylelor.team.logbook.mytasks.add.AddTaskActivity;
import com.sylelor.team.logbook.mytasks.attachments.TaskAttachmentsLinksViewerActivity;
import com.sylelor.team.logbook.mytasks.details.TaskDetailsActivity;
import com.sylelor.team.more.workflow.WorkFlowActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The logbook's jobs from the launcher, signed in as the back end's nadia@harbour.test, one after
 * the other in one start of the app: the dashboard's logbook widget (a task's attachments and
 * links), the work flow pager with the health check, my tasks (the status filter, answers, comments
 * and replies, an attached file, a changed task, a new task and its link form, a daily task) and the
 * checklists (an item's first comment and its replies).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LogbookTest {

    @Test
    public void logbookJobsFromTheLauncher() {
        Device.launch("");
        Device.run("type email_input nadia@harbour.test; type password_input Passw0rd!; tap 'Log in'");
        assertEquals(HomeActivity.class, Device.activity().getClass());

        // the dashboard's logbook widget opens a task's and a checklist's details
        Device.run("tap 'Check the fridge temperatures'");
        assertEquals(TaskDetailsActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Log each fridge before service."));
        Device.run("tap 'View attachments (0) and links (1)'");
        assertTrue(Device.screen(), Device.screen().contains("No attachment found") && Device.screen().contains("Links (1)"));
        while (Device.activity() instanceof TaskAttachmentsLinksViewerActivity) {
            Device.back(); // pressed until the viewer closes: its first press does not always close it
        }
        Device.run("back; tap 'Closing checklist'");
        assertEquals(ChecklistDetailsActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Tills counted"));
        Device.back();

        // the work flow pager: the health check's questionnaire, answered and sent, passes
        Device.run("tap More; tap 'Work flow'");
        assertEquals(WorkFlowActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("My daily") && Device.screen().contains("Logbook"));
        assertTrue(hrEvents(), hrEvents().contains("HEALTH_CHECK"));
        Device.run("tap employee_customize_button");
        assertEquals(HealthCheckDetailsActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Do you have a fever or a new cough?"));
        Device.run("tap No; type numeric_input 36.6; tap plus_button; type note_input 'All good'; tap plus_button");
        assertTrue(Device.screen(), Device.screen().contains("100%") && Device.screen().contains("36.6°C"));
        // a save the back end refuses keeps the answers on the screen
        JsonElement template = Backend.store.list("questionnaireTemplates").remove(0);
        Device.run("tap save_item");
        assertEquals(HealthCheckDetailsActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("36.6°C") && Device.screen().contains("snackbar: No questionnaire template"));
        Backend.store.list("questionnaireTemplates").add(template);
        Device.run("tap save_item");
        assertEquals(WorkFlowActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Health check passed"));
        assertEquals("PASS", Store.text(Backend.store.where("questionnaires", q -> true).get(0), "status"));

        // my tasks: the day's tasks assigned to her
        Device.run("tap Logbook; tap 'My tasks'");
        assertEquals(MyTasksActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Check the fridge temperatures") && Device.screen().contains("Restock the bar"));
        // it opens folded to the day header (the month grid out of sight); a tap on it shows the grid
        assertFalse(Device.activity().findViewById(R.id.calendar_view).getGlobalVisibleRect(new Rect()));
        Device.run("tap month_title");
        assertTrue(Device.activity().findViewById(R.id.calendar_view).getGlobalVisibleRect(new Rect()));
        Device.run("tap month_title");
        Device.run("tap Filter; tap 'Show all'; tap Completed; tap action_save");
        assertTrue(Device.screen(), Device.screen().contains("Not started") && Device.screen().contains("In progress") && !Device.screen().contains("Completed"));
        Device.back();

        // a task's details: its subtask answered, a comment and a reply, an attached photo
        Device.run("tap 'Check the fridge temperatures'; type edit_text 4.5; tap Submit");
        assertTrue(Device.screen(), Device.screen().contains("100%") && Device.screen().contains("Completed by You"));
        Device.run("tap edit_button; type comment_input 'Seal replaced today'; tap send_button");
        assertTrue(Device.screen(), Device.screen().contains("Seal replaced today"));
        Device.run("tap Reply; type reply_input 'Thanks'; tap send_button");
        assertTrue(Device.screen(), Device.screen().contains("I will tell the manager") && Device.screen().contains("Thanks"));
        Device.run("back; back");
        assertEquals(TaskDetailsActivity.class, Device.activity().getClass());
        Device.run("tap delete_button; tap 'Add attachment'; tap 'Choose a file'; tap Save");
        assertEquals(TaskDetailsActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Attachments (2)") && Device.screen().contains("Comments (2)"));
        assertEquals(1, Backend.store.where("uploads", u -> Store.text(u, "path").endsWith("/photo.png")).size());
        Device.back();

        // another task: both subtasks answered, then its name and due date changed (to tomorrow) on
        // the edit screen, whose title names it
        Device.run("tap 'Restock the bar'; tap Yes; tap Complete");
        assertTrue(Device.screen(), Device.screen().contains("100%"));
        Device.run("tap 'More options'; tap 'Edit task'");
        assertEquals("Edit task", Device.activity().getTitle().toString());
        assertFalse(Device.screen(), Device.screen().contains("%1$s"));
        Device.run("type name_input 'Restock the bar and cellar'; tap fourth_input_edit");
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        Device.run("tap OK; tap Save; tap Confirm");
        assertEquals(MyTasksActivity.class, Device.activity().getClass());
        JsonObject restock = Backend.store.find("tasks", 8);
        assertEquals("Restock the bar and cellar", Store.text(restock, "title"));
        assertEquals(tomorrow.toString(), Store.text(restock, "date"));
        assertFalse(restock.toString(), restock.toString().contains("\"answer\":null"));

        // a new task, from the add button that a day arrow hid and showed again: an empty form gets the
        // app's message; named, with a subtask, a picked file and a day, it is kept
        Device.run("tap previous_button; wait 3; tap floating_action_button");
        assertEquals(AddTaskActivity.class, Device.activity().getClass());
        Device.run("tap Add");
        assertTrue(Device.screen(), Device.screen().contains("This field is required"));
        Device.run("tap 'Add link'");
        assertTrue(Device.screen(), Device.screen().contains("Link title (hint)") && Device.screen().contains("Link address (hint)") && Device.screen().contains("  Add link\n"));
        Device.run("tap 'Navigate up'");
        Device.run("type name_input 'Wipe the menus'; tap fragment_add_task_details_save_button; type third_input 'Menus wiped'; tap Done; "
                + "tap Upload; tap 'Choose a file'; tap Tags; tap fifth_input_edit; tap 'One-off'; tap fourth_input_edit; tap OK; tap Add");
        assertEquals(MyTasksActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Your task has been created for " + LocalDate.now().format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH))));
        JsonObject added = Backend.store.where("tasks", t -> "Wipe the menus".equals(Store.text(t, "title"))).get(0);
        assertEquals(LocalDate.now().toString(), Store.text(added, "date"));
        assertTrue(added.toString(), added.toString().contains("\"content\":\"Menus wiped\"") && added.toString().contains("{\"id\":109}") && added.toString().contains("/photo.png"));

        // a daily task: kept with its recurrence (every day from today), between specific times; a second
        // subtask list is deleted from its more sheet
        Device.run("tap floating_action_button; type name_input 'Wipe the counters'; tap fragment_add_task_details_save_button; tap 'Add list'; tap trailing_icon; tap Delete");
        assertTrue(Device.screen(), Device.screen().contains("All the subtasks in this list will be deleted."));
        Device.run("tap deleteButton");
        assertEquals(Device.screen(), 2, Device.screen().split("third_input").length);
        Device.run("type third_input 'Counters wiped'; tap Done; "
                + "tap Tags; tap fifth_input_edit; tap Daily");
        assertFalse(Device.screen(), Device.screen().contains("\n  Mon\n"));
        Device.run("tap sixth_input_edit; tap OK; tap 'Between specific times'; tap seventh_input_edit; tap Set; tap second_input_edit; tap Set");
        assertTrue(Device.screen(), Device.screen().contains("seventh_input_edit: 12:00 AM\n  second_input_edit: 12:15 AM\n"));
        Device.run("tap Add");
        assertTrue(Device.screen(), Device.screen().contains("Your repeating tasks have been created until"));
        JsonObject daily = Backend.store.where("tasks", t -> "Wipe the counters".equals(Store.text(t, "title"))).get(0).getAsJsonObject("recurrence_info");
        assertEquals("DAILY 1 " + LocalDate.now(), Store.text(daily, "frequency") + " " + Store.text(daily, "interval") + " " + Store.text(daily, "start_date"));
        assertEquals(1, Backend.store.where("tasks", t -> "Wipe the counters".equals(Store.text(t, "title")) && Store.text(t, "start_time") != null && Store.text(t, "end_time") != null).size());

        // the checklists open under their toolbar, folded to the day header (the month grid out of sight)
        Device.run("back; tap Checklists");
        int[] toolbar = new int[2];
        Device.activity().findViewById(R.id.toolbar).getLocationOnScreen(toolbar);
        assertEquals(0, toolbar[1]);
        assertFalse(Device.activity().findViewById(R.id.calendar_view).getGlobalVisibleRect(new Rect()));

        // the checklists: one answered, its progress follows in the list
        Device.run("tap 'Closing checklist'");
        assertEquals(ChecklistDetailsActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("0%"));
        Device.run("tap Complete");
        assertTrue(Device.screen(), Device.screen().contains("100%") && Device.screen().contains("Completed by You"));
        Device.back();
        assertEquals(CheckListsActivity.class, Device.activity().getClass());
        String list = Device.screen();
        assertTrue(list, list.substring(list.indexOf("Closing checklist")).contains("100%"));

        // an item's comments and a comment's replies, none yet, open on their empty lists
        Device.run("tap 'Closing checklist'; tap 'Add comment'");
        assertTrue(Device.screen(), Device.screen().contains("No comments yet"));
        Device.run("type comment_input 'Tills short by five'; tap send_button; tap Reply");
        assertTrue(Device.screen(), Device.screen().contains("reply_input: (empty)"));
    }

    private static String hrEvents() {
        return Backend.store.list("hrEvents").toString();
    }
}
