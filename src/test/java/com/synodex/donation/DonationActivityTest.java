/*
 * Robolectric tests that drive the donation and life-membership screens against AppTestCase's fake
 * backend. They cover paging, likes, the closing-date countdown, and giving through
 * DonateActivity, DonateLifeMembershipActivity and PaymentActivity. The @Before method signs in
 * before every test. The helpers chain: donations() opens the list and waits for its first page,
 * card() finds a laid-out row by its title, and donateFromDetails() walks card, details and Donate
 * form, using follow() to build each activity the previous one started. Tests that edit
 * backend.state() do so before opening a list, so the fetch sees the edit, and payment outcomes
 * are compared with the shared PAID and FAILED values.
 */
package com.synodex.donation;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.donation.activities.DonateActivity;
import com.synodex.donation.activities.DonateLifeMembershipActivity;
import com.synodex.donation.activities.DonationActivity;
import com.synodex.donation.activities.DonationDetailsActivity;
import com.synodex.network.fragment.ActivityViewAllNetwork;
import com.synodex.payment.ui.PaymentActivity;
import com.synodex.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static com.synodex.jobcreate.AttendEventActivityTest.FAILED;
import static com.synodex.jobcreate.AttendEventActivityTest.PAID;
import static com.synodex.jobcreate.AttendEventActivityTest.payOnThePaymentPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Donations and life memberships from the drawer: the paged lists, likes, details, and giving through the
 * payment page.
 */
public class DonationActivityTest extends AppTestCase {

    @Before
    public void signInAsTheHomeScreenLeavesIt() {
        signIn("asha@alumni.test", "Alumni@123");
        // Screens here are built directly instead of through the home screen, so the static member
        // id those screens read is set by hand to the signed-in member's id.
        Constants.USER_ID = 1;
    }

    /** Opens the list as the drawer's Donations item does, and waits for its first page. */
    private static DonationActivity donations() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DonationActivity.class)
                .putExtra("postname", "donations").putExtra("donations", "donations");
        DonationActivity list = Robolectric.buildActivity(DonationActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_donation);
        // The first page has arrived once a known title is bound; returning earlier would hand
        // tests an empty list.
        idleUntil(() -> findText(rows, "Library books fund") != null);
        return list;
    }

    /** The laid-out card showing this title. */
    private static View card(Activity list, String title) {
        // row() comes from AppTestCase and returns the bound row view holding this text, so the
        // card must already be laid out.
        return row(list.findViewById(R.id.rv_donation), title);
    }

    @Test
    public void donationsArePagedAndLifeMembershipsListedApart() {
        DonationActivity list = donations();
        RecyclerView rows = list.findViewById(R.id.rv_donation);
        idleUntil(() -> {
            // Scrolling to the last position on every poll keeps binding the list's end, which is
            // what asks for the next page, until the second page's title shows up.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return findText(rows, "Bus for the campus") != null;
        });
        // The empty third page ends paging: its loading row goes and no "no records" covers the list.
        idleUntil(() -> rows.getAdapter().getItemCount() == 12);
        assertEquals(View.GONE, list.findViewById(R.id.tv_no_record_found).getVisibility());

        // The membership list gets its own extras (post type, empty postname and slug, plus the
        // lifemembership flag), so it is a separate list from the donations above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DonationActivity.class)
                .putExtra("post_type", "Life Membership").putExtra("postname", "").putExtra("slug", "")
                .putExtra("lifemembership", "lifemembership");
        DonationActivity memberships = Robolectric.buildActivity(DonationActivity.class, intent).setup().get();
        RecyclerView membershipRows = memberships.findViewById(R.id.rv_donation);
        // Three rows is the count this list settles on.
        idleUntil(() -> membershipRows.getAdapter().getItemCount() == 3);
        assertNotNull(findText(membershipRows, "Life membership"));
    }

    @Test
    public void aLikedDonationCountsTheLikeAndOpensItsLikers() {
        View card = card(donations(), "Library books fund");
        TextView likes = card.findViewById(R.id.post_likes_count);
        // Liking swaps the count text for "You Like" once the server answers, so the wait is on
        // that text and not on the click.
        click(card.findViewById(R.id.like_icon));
        idleUntil(() -> "You Like".contentEquals(likes.getText()));
        click(likes);
        // getNextStartedActivity pops the queue, so this is the launch caused by tapping the
        // count.
        Intent likers = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityViewAllNetwork.class.getName(), likers.getComponent().getClassName());
        // The likers screen receives the post id 520 as an int extra; a string extra would read
        // back as the default 0.
        assertEquals(520, likers.getIntExtra("LIKEPOST", 0));
    }

    @Test
    public void aDonationTheServerNoLongerHasIgnoresTapsOnItsLikes() {
        // Post id 999 is absent from the fake backend, so the details never load a post.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DonationDetailsActivity.class)
                .putExtra("postid", "999");
        DonationDetailsActivity details = Robolectric.buildActivity(DonationDetailsActivity.class, intent).setup().get();
        // Letting the failed load finish first means the clicks below hit the screen in its final,
        // post-less state.
        settle();
        click(details.findViewById(R.id.like_icon));
        click(details.findViewById(R.id.post_likes_count));
        // Null means neither tap started any activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aCardClosingInThreeDaysSaysSoWhenTheClocksGoForwardTomorrow() {
        // Both dates are taken in UTC, and the zone installed below also has offset 0, so "today"
        // means the same day to the test and to the card.
        LocalDate today = LocalDate.now(ZoneOffset.UTC), tomorrow = today.plusDays(1);
        // The default zone is JVM-wide, so it is saved here and restored in finally for later
        // tests. Tracing the rule below: if tomorrow is Wednesday the 10th, startDay is 4 and the
        // weekday is 3 % 7 + 1 = 4, which is Calendar.WEDNESDAY. The negative sign means "that
        // weekday on or after the day", and the window from the 4th to the 10th holds exactly one
        // Wednesday, the 10th. Near a month's start, max(1, …) still lands on tomorrow, because no
        // earlier day in the window shares its weekday.
        TimeZone zone = TimeZone.getDefault();
        // UTC with summer time from 2:00 tomorrow (its weekday on or after a day up to 6 before, as a rule may not
        // start on February 29) to the 1st five months on: the three days to the closing date are an hour short.
        TimeZone.setDefault(new SimpleTimeZone(0, "UTC", tomorrow.getMonthValue() - 1,
                Math.max(1, tomorrow.getDayOfMonth() - 6), -(tomorrow.getDayOfWeek().getValue() % 7 + 1), 7_200_000,
                (tomorrow.getMonthValue() + 5) % 12, 1, 0, 7_200_000));
        try {
            // The backend is edited before donations() opens the list, so the list's first fetch
            // already carries the new closing date.
            for (JsonElement post : backend.state().list("posts")) {
                if ("520".equals(post.getAsJsonObject().get("ID").getAsString())) {
                    post.getAsJsonObject().getAsJsonObject("post_meta")
                            .addProperty("donationclosedate", today.plusDays(3).toString());
                }
            }
            TextView left = card(donations(), "Library books fund").findViewById(R.id.tv_expireTime);
            // The span from now to the closing date is three calendar days but 71 real hours. A
            // count that divided elapsed milliseconds by 86,400,000 would show 2, so "3" shows the
            // card counts calendar days.
            assertEquals("3 days left", left.getText().toString());
        } finally {
            // Restoring the zone even when the assertion fails keeps the shifted clock out of
            // every other test.
            TimeZone.setDefault(zone);
        }
    }

    /** Opens the card's details, then its Donate form. */
    private static Activity donateFromDetails(Activity list, String title) {
        click(card(list, title));
        // follow() builds the activity the tap just started; the cast fails if the card opened
        // anything other than the details.
        DonationDetailsActivity details = (DonationDetailsActivity) follow();
        // Waiting for the title in the whole window ensures the post has loaded before Donate is
        // pressed.
        idleUntil(() -> findText(details.getWindow().getDecorView(), title) != null);
        click(details.findViewById(R.id.btn_donate));
        return follow();
    }

    @Test
    public void aDonationAboveTheMinimumGoesToThePaymentPageWhichAnswersUnpaid() throws IOException {
        DonateActivity donate = (DonateActivity) donateFromDetails(donations(), "Library books fund");
        EditText amount = donate.findViewById(R.id.edt_contributionAmount);
        // The form arrives prefilled with 500.
        assertEquals("500", amount.getText().toString());
        amount.setText("400");
        // Below that, 400 leaves the Donate button not clickable, so a click here would do
        // nothing.
        assertFalse(donate.findViewById(R.id.btn_create_job).isClickable());
        amount.setText("1500");
        click(donate.findViewById(R.id.btn_create_job));
        // The form finishes itself when it hands over to the payment page, so its finishing marks
        // the hand-off.
        idleUntil(donate::isFinishing);
        PaymentActivity payment = (PaymentActivity) follow();
        // With gatewayPays left unset, the fake gateway declines and the page reports FAILED.
        assertEquals(FAILED, payOnThePaymentPage(payment));
        // A declined payment records no donation at all in the backend.
        assertFalse(backend.state().list("donations").iterator().hasNext());
    }

    @Test
    public void aPaidDonationIsCountedOnTheCard() throws IOException {
        // The fake gateway approves this time, so the same steps end in PAID.
        backend.state().gatewayPays = true;
        DonateActivity donate = (DonateActivity) donateFromDetails(donations(), "Library books fund");
        ((EditText) donate.findViewById(R.id.edt_contributionAmount)).setText("1500");
        click(donate.findViewById(R.id.btn_create_job));
        idleUntil(donate::isFinishing);
        assertEquals(PAID, payOnThePaymentPage((PaymentActivity) follow()));

        // A freshly opened list is needed, because the earlier one was fetched before the payment.
        View card = card(donations(), "Library books fund");
        // The raised figure now includes the 1500 just paid, and a member who has given sees
        // "Donate More".
        assertEquals("Rs 46500/200000", ((TextView) card.findViewById(R.id.tv_amountNeeded)).getText().toString());
        assertEquals("Donate More", ((TextView) card.findViewById(R.id.btn_donate)).getText().toString());
    }

    @Test
    public void aLifeMembershipIsPaidThroughThePaymentPage() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DonationActivity.class)
                .putExtra("lifemembership", "lifemembership");
        DonationActivity list = Robolectric.buildActivity(DonationActivity.class, intent).setup().get();
        idleUntil(() -> findText(list.findViewById(R.id.rv_donation), "Life membership") != null);
        click(card(list, "Life membership").findViewById(R.id.btn_donate));
        DonateLifeMembershipActivity form = (DonateLifeMembershipActivity) follow();
        // The company field arrives prefilled, so only the birth date and address need entering.
        assertEquals("Infosys", ((EditText) form.findViewById(R.id.edt_company)).getText().toString());
        click(form.findViewById(R.id.edt_dob));
        // Tapping the birth-date field opens a DatePickerDialog instead of a keyboard.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 is March.
        picker.updateDate(1992, 2, 12);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) form.findViewById(R.id.edt_res_add)).setText("12 MG Road, Bengaluru");
        click(form.findViewById(R.id.btn_create_job));
        idleUntil(form::isFinishing);
        // No gatewayPays here, so the membership payment is declined.
        assertEquals(FAILED, payOnThePaymentPage((PaymentActivity) follow()));
    }
}
