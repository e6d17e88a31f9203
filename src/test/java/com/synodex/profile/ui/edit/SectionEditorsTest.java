/*
 * Drives each profile section editor from Asha's own profile: a test opens an editor from a tab's
 * add-more link or a row's edit icon, fills it by typing or by picking from a bottom sheet, then
 * saves or deletes and reads the server's stored entries for user "1" to check what arrived. The
 * helpers type, pick, save, delete and saveFails share the same widget ids across all editors.
 * save and delete wait for the editor to finish, while saveFails waits for the reply and expects a
 * toast with the editor still open. The size checks rely on the starting data, for example two
 * work entries, one family member and one committee.
 */
package com.synodex.profile.ui.edit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.synodex.R;
import com.synodex.profile.ProfileTestCase;

import com.synodex.location.SearchLocation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile's section editors (work, education, family, awards, competitions, committees), opened from their tabs'
 * "add more" and row edit icons: add, edit and delete against the server, and the rules they check first.
 */
public class SectionEditorsTest extends ProfileTestCase {

    /**
     * Casts without a check, so an id that is not an EditText fails with a ClassCastException.
     * setText still fires any TextWatcher the editor has registered, as typing would.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the field that opens a bottom sheet (once its list has come), then the sheet's row with this text. */
    private static void pick(Activity screen, int field, String text) {
        // The condition taps the field again on each pass, so a tap made before the sheet's list
        // has arrived is simply repeated. It is met only when the latest dialog is showing and
        // contains a view with the wanted text.
        idleUntil(() -> {
            click(screen.findViewById(field));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null;
        });
        // Runs only after the sheet is known to hold the row, so picking cannot miss a list that
        // is still loading.
        pickInSheet(text);
    }

    /** Saves and waits until the editor closes. */
    private static void save(Activity editor) {
        // Every editor here, including education, family, award, competition and committee, uses
        // this same id for its save button.
        click(editor.findViewById(R.id.btn_create_job));
        // Success is judged only by the editor finishing. A save that never closes the editor
        // keeps this wait going rather than failing an assertion.
        idleUntil(editor::isFinishing);
    }

    /** Deletes the entry on screen, confirming the question, and waits until the editor closes. */
    private static void delete(Activity editor) {
        click(editor.findViewById(R.id.rl_delete));
        // Takes the latest alert dialog, so nothing else may open a dialog between the delete tap
        // and this confirmation.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        idleUntil(editor::isFinishing);
    }

    /** Saves, lets the server answer, and checks the editor stays open with this message. */
    private static void saveFails(Activity editor, String message) {
        click(editor.findViewById(R.id.btn_create_job));
        // Lets the request and its reply run before the toast is read. Without it the latest toast
        // could still be absent or left over from earlier.
        settle();
        // The toast text must match exactly, for example "Could not save, please try again" or
        // "Unauthorized".
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    /** Opens Asha's work editor to add an entry, with the designation and company filled in. */
    private WorkEditActivity addWork(String designation, String company) {
        openOwnProfile("asha@alumni.test", "Alumni@123", "Asha Rao");
        // Work entries are page 0 of the work pager and awards are page 1, as the award test
        // shows.
        click(page(R.id.viewpager_profile_work, 0).findViewById(R.id.tv_add_more));
        WorkEditActivity add = open(WorkEditActivity.class);
        type(add, R.id.edt_designation, designation);
        // Picking from the sheet, not typing, is what sets company_id; "Tata Steel" ends up stored
        // as company_id 3.
        pick(add, R.id.edt_company_work, company);
        return add;
    }

    /** Opens the editor of Asha's competition, then the entry goes from the server (deleted elsewhere). */
    private CompetitionEditActivity editCompetitionTheServerNoLongerHas() {
        // Competitions are page 1 of the education pager.
        openOwnProfile("asha@alumni.test", "Alumni@123", "Asha Rao");
        editRow(page(R.id.viewpager_education, 1), "Smart India Hackathon");
        CompetitionEditActivity edit = open(CompetitionEditActivity.class);
        // The entry is removed only after the editor has opened with it, so the form still holds
        // the row while the stored competitions for user 1 have lost their first element.
        stored("1", "competition").remove(0);
        return edit;
    }

    private static JsonObject last(JsonArray entries) {
        // On an empty array size() - 1 is -1, and the get throws IndexOutOfBoundsException instead
        // of returning null.
        return entries.get(entries.size() - 1).getAsJsonObject();
    }

    @Test
    public void workIsAddedWithPickedCompanyAndIndustryThenEditedAndDeleted() {
        WorkEditActivity add = addWork("Chief Technology Officer", "Tata Steel");
        pick(add, R.id.edt_industry_work, "Steel");
        pick(add, R.id.edt_work_type, "Self employed");
        // The location row starts the place search for a result. The request is then played by
        // hand: build the search screen with the same intent, type, tap, and hand its result back.
        click(add.findViewById(R.id.ll_location));
        ShadowActivity.IntentForResult search = shadowOf(add).getNextStartedActivityForResult();
        // LOCATION_WITH_TEXT set to true lets the search return the typed text itself as the
        // place.
        assertTrue(search.intent.getBooleanExtra("LOCATION_WITH_TEXT", false));
        SearchLocation place = Robolectric.buildActivity(SearchLocation.class, search.intent).setup().get();
        type(place, R.id.etlocation, "Whitefield, Bengaluru");
        click(place.findViewById(R.id.cv_txt_location));
        // Feeds the search's result code and intent back into the editor as if the search had
        // finished, so the location field takes "Whitefield, Bengaluru".
        shadowOf(add).receiveResult(search.intent, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
        click(add.findViewById(R.id.edt_from_date));
        DatePickerDialog from = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 0 is January; it is stored as join_from_month "January"
        // and join_from_year "2020".
        from.updateDate(2020, 0, 15);
        click(from.getButton(DialogInterface.BUTTON_POSITIVE));
        save(add);
        JsonObject added = last(stored("1", "work"));
        // Joins the stored fields with "|" so one assertion shows all of them. An entry given only
        // a from-date is expected to be stored with current_working true.
        assertEquals("Chief Technology Officer|Whitefield, Bengaluru|3|4|Self employed|January|2020|true", String.join("|",
                added.get("designation").getAsString(), added.get("location").getAsString(), added.get("company_id").getAsString(),
                added.get("industry_id").getAsString(), added.get("work_type").getAsString(),
                added.get("join_from_month").getAsString(), added.get("join_from_year").getAsString(),
                added.get("current_working").getAsString()));

        returnToProfile();
        // The row's text keeps the space before the comma exactly as the tab renders it.
        shows(page(R.id.viewpager_profile_work, 0), "Chief Technology Officer ,Since 2020");
        editRow(page(R.id.viewpager_profile_work, 0), "Software Engineer 2014 to 2019");
        WorkEditActivity edit = open(WorkEditActivity.class);
        type(edit, R.id.edt_designation, "Senior Software Engineer");
        save(edit);
        // The edited entry stays at index 1 with meta_id 2, so the edit updates it in place.
        JsonObject edited = stored("1", "work").get(1).getAsJsonObject();
        assertEquals(2, edited.get("meta_id").getAsInt());
        // The to-date of May 2019 and current_working false are expected to survive an edit that
        // changed only the designation.
        assertEquals("Senior Software Engineer|May|2019|false", String.join("|", edited.get("designation").getAsString(),
                edited.get("join_to_month").getAsString(), edited.get("join_to_year").getAsString(),
                edited.get("current_working").getAsString()));
        // Three is the two starting entries plus the one added above, which confirms the edit
        // added nothing new.
        assertEquals(3, stored("1", "work").size());

        returnToProfile();
        // The row is found by its new text, which also shows that the tab reloaded after the edit.
        editRow(page(R.id.viewpager_profile_work, 0), "Senior Software Engineer 2014 to 2019");
        delete(open(WorkEditActivity.class));
        // Searches the whole array's JSON text, so no entry may still hold that designation after
        // the delete.
        assertFalse(stored("1", "work").toString().contains("Senior Software Engineer"));
    }

    @Test
    public void workNeedsDesignationCompanyAndStartDate() {
        WorkEditActivity add = addWork("Consultant", "Wipro");
        // 66 fits two of the three required fields done, since 2 * 100 / 3 truncates to 66.
        assertEquals(66, ((ProgressBar) add.findViewById(R.id.progressBar)).getProgress());
        click(add.findViewById(R.id.btn_create_job));
        // The missing from-date is reported as an error on its own field. Nothing is sent, so the
        // stored work list keeps its two entries.
        assertNotNull(((EditText) add.findViewById(R.id.edt_from_date)).getError());
        assertFalse(add.isFinishing());
        assertEquals(2, stored("1", "work").size());
    }

    @Test
    public void educationIsAddedWithPickedCourseAndInstituteThenDeleted() {
        openOwnProfile("asha@alumni.test", "Alumni@123", "Asha Rao");
        click(page(R.id.viewpager_education, 0).findViewById(R.id.tv_add_more));
        EducationEditActivity add = open(EducationEditActivity.class);
        pick(add, R.id.edt_degree, "MBA");
        pick(add, R.id.edt_institute, "Synodex School of Management");
        pick(add, R.id.edt_industry, "Banking");
        // The typed completion year is stored as join_to_year.
        type(add, R.id.edt_completion_year, "2016");
        save(add);
        JsonObject added = last(stored("1", "education"));
        // Each picked value is stored as both a name and an id: MBA is course 4, the school is
        // institute 2, and Banking is industry 2.
        assertEquals("MBA|4|Synodex School of Management|2|Banking|2|2016", String.join("|",
                added.get("course").getAsString(), added.get("course_id").getAsString(),
                added.get("institute").getAsString(), added.get("institute_id").getAsString(),
                added.get("industry").getAsString(), added.get("industry_id").getAsString(),
                added.get("join_to_year").getAsString()));

        returnToProfile();
        editRow(page(R.id.viewpager_education, 0), "B.Tech Computer Science, Batch of 2014");
        delete(open(EducationEditActivity.class));
        // Deleting the starting B.Tech entry leaves only the MBA added above.
        assertEquals(1, stored("1", "education").size());
        assertEquals("MBA", last(stored("1", "education")).get("course").getAsString());
    }

    @Test
    public void familyMemberIsAddedOnceTheEmailIsValid() {
        openOwnProfile("asha@alumni.test", "Alumni@123", "Asha Rao");
        // Family members are page 2 of the profile pager.
        click(page(R.id.viewpager_profile, 2).findViewById(R.id.tv_add_more));
        FamilyEditActivity add = open(FamilyEditActivity.class);
        type(add, R.id.edt_name, "Sunita Rao");
        pick(add, R.id.edt_relation, "Mother");
        type(add, R.id.edt_email, "sunita@");
        click(add.findViewById(R.id.btn_create_job));
        // getError returns a CharSequence, so it is turned into a String before being compared
        // with the email_error text.
        assertEquals(add.getString(R.string.email_error), String.valueOf(((EditText) add.findViewById(R.id.edt_email)).getError()));
        // Still one family member: the invalid email stops the save before any request is sent.
        assertEquals(1, stored("1", "family").size());

        type(add, R.id.edt_email, "sunita@example.test");
        save(add);
        JsonObject added = last(stored("1", "family"));
        assertEquals("Sunita Rao|Mother|sunita@example.test", String.join("|", added.get("name").getAsString(),
                added.get("relation").getAsString(), added.get("email").getAsString()));
        returnToProfile();
        shows(page(R.id.viewpager_profile, 2), "Sunita Rao (Mother)");
    }

    @Test
    public void familyMemberWithoutARelationIsRefusedByTheServer() {
        openOwnProfile("asha@alumni.test", "Alumni@123", "Asha Rao");
        click(page(R.id.viewpager_profile, 2).findViewById(R.id.tv_add_more));
        FamilyEditActivity add = open(FamilyEditActivity.class);
        type(add, R.id.edt_name, "Sunita Rao");
        // 50 here means the name alone counts as half of the required fields.
        assertEquals(50, ((ProgressBar) add.findViewById(R.id.progressBar)).getProgress());
        click(add.findViewById(R.id.btn_create_job));
        // A condition that is already true is used only to let pending work, including the
        // server's reply, run before the checks.
        idleUntil(() -> true);
        // The editor stays open and the family list keeps one entry. The save went to the server,
        // which refused it, and no field error was set.
        assertFalse(add.isFinishing());
        assertEquals(1, stored("1", "family").size());
    }

    @Test
    public void awardIsEditedAndDeleted() {
        openOwnProfile("asha@alumni.test", "Alumni@123", "Asha Rao");
        // Award rows read "name,year" with no space after the comma.
        editRow(page(R.id.viewpager_profile_work, 1), "Best Mentor,2022");
        AwardEditActivity edit = open(AwardEditActivity.class);
        type(edit, R.id.edt_award_name, "Best Mentor of the Year");
        save(edit);
        // Award fields use camelCase keys such as awardName, unlike work's snake_case ones.
        assertEquals("Best Mentor of the Year", stored("1", "award").get(0).getAsJsonObject().get("awardName").getAsString());

        returnToProfile();
        editRow(page(R.id.viewpager_profile_work, 1), "Best Mentor of the Year,2022");
        delete(open(AwardEditActivity.class));
        assertEquals(0, stored("1", "award").size());
        returnToProfile();
        // Once the last award is gone, the tab shows its no-record view.
        assertEquals(View.VISIBLE, page(R.id.viewpager_profile_work, 1).findViewById(R.id.tv_no_record_found).getVisibility());
    }

    @Test
    public void competitionIsAddedAndCommitteeIsEdited() {
        openOwnProfile("asha@alumni.test", "Alumni@123", "Asha Rao");
        click(page(R.id.viewpager_education, 1).findViewById(R.id.tv_add_more));
        CompetitionEditActivity competition = open(CompetitionEditActivity.class);
        type(competition, R.id.edt_competition_name, "ACM ICPC");
        type(competition, R.id.edt_award_name, "Regional finalist");
        type(competition, R.id.edt_year, "2012");
        save(competition);
        JsonObject added = last(stored("1", "competition"));
        assertEquals("ACM ICPC|Regional finalist|2012", String.join("|", added.get("competitionName").getAsString(),
                added.get("awardName").getAsString(), added.get("year").getAsString()));

        returnToProfile();
        // Committees are page 2 of the education pager; their rows read "position,committee name".
        editRow(page(R.id.viewpager_education, 2), "Secretary,Placement Committee");
        CommiteeEditActivity committee = open(CommiteeEditActivity.class);
        type(committee, R.id.edt_position, "Convenor");
        save(committee);
        assertEquals("Convenor", stored("1", "committee").get(0).getAsJsonObject().get("position").getAsString());
        returnToProfile();
        shows(page(R.id.viewpager_education, 2), "Convenor,Placement Committee");
    }

    @Test
    public void deletingAnEntryTheServerNoLongerHasKeepsTheEditorOpen() {
        CompetitionEditActivity edit = editCompetitionTheServerNoLongerHas();
        click(edit.findViewById(R.id.rl_delete));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Lets the delete request and its reply run. The editor is expected to stay open because
        // the server no longer has the entry.
        idleUntil(() -> true);
        assertFalse(edit.isFinishing());
    }

    @Test
    public void savingACompetitionTheServerNoLongerHasSaysItFailedAndKeepsTheForm() {
        CompetitionEditActivity edit = editCompetitionTheServerNoLongerHas();
        type(edit, R.id.edt_award_name, "Winner");
        saveFails(edit, "Could not save, please try again");
    }

    @Test
    public void committeeTheServerRefusesForWantOfANameKeepsTheForm() {
        openOwnProfile("asha@alumni.test", "Alumni@123", "Asha Rao");
        click(page(R.id.viewpager_education, 2).findViewById(R.id.tv_add_more));
        CommiteeEditActivity add = open(CommiteeEditActivity.class);
        // Only the committee name is typed. The server's refusal leaves the stored committees at
        // one.
        type(add, R.id.edt_commitee_name, "Alumni Fest");
        saveFails(add, "Could not save, please try again");
        assertEquals(1, stored("1", "committee").size());
    }

    @Test
    public void workAddedAfterTheSessionEndedIsNotReportedAsSaved() {
        WorkEditActivity add = addWork("Consultant", "Wipro");
        // Lets the pickers and other startup requests finish before the date dialog is opened.
        settle();
        click(add.findViewById(R.id.edt_from_date));
        // Accepts the date the picker opens with, so the form passes its own checks and the save
        // does reach the server.
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Expires the refresh token as well as the access token, so renewal also fails and the
        // editor shows "Unauthorized".
        backend.state().expireAllTokens();
        saveFails(add, "Unauthorized");
        assertEquals(2, stored("1", "work").size());
    }
}
