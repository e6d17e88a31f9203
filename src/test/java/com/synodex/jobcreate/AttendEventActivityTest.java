/*
 * Exercises booking an event from its card. The form is opened with the event's id, seat count,
 * fee and free flag, and the test waits until the signed-in member's details fill it. A free event
 * is booked at once and its remaining seats drop. A paid event finishes the form and starts the
 * payment screen. `payOnThePaymentPage` then acts as the browser: it fetches the page the screen
 * loaded and reports the return address to the web view client. The seat count changes only when
 * the fake gateway is set to pay.
 */
package com.synodex.jobcreate;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.payment.ui.PaymentActivity;
import com.synodex.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.synodex.jobcreate.CreateJobActivityTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Attending an event from its card: free events book at once, paid ones through the payment page.
 */
public class AttendEventActivityTest extends AppTestCase {

    /**
     * These are the texts the payment screen's result dialog shows, compared against what
     * `payOnThePaymentPage` returns.
     */
    public static final String FAILED = "Your transaction failed";
    public static final String PAID = "Your transaction has been done successful";

    @Before
    public void signInAsTheHomeScreenLeavesIt() {
        signIn("asha@alumni.test", "Alumni@123");
        Constants.USER_ID = 1;
    }

    /** Opens the form as an event card's Attend does, and waits for the member's details to fill it. */
    private static AttendEventActivity attend(String eventId, boolean free, String seats, int fee, String title) {
        // Seats are passed as a string and the fee as an int, matching the extras an event card
        // sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendEventActivity.class)
                .putExtra("isfree", free).putExtra("id", eventId).putExtra("seats", seats)
                .putExtra("payment", fee).putExtra("event_name", title);
        AttendEventActivity form = Robolectric.buildActivity(AttendEventActivity.class, intent).setup().get();
        EditText name = form.findViewById(R.id.edt_name);
        // The name field fills only after the member's details arrive, so the form is returned
        // only once it is ready to submit.
        idleUntil(() -> "Asha Rao".contentEquals(name.getText()));
        return form;
    }

    /**
     * Plays the device's web view on the payment screen (Robolectric's loads no pages): opens the address the
     * screen loaded and goes on to the address the payment page returns to. Answers the result the screen shows.
     */
    public static String payOnThePaymentPage(PaymentActivity payment) throws IOException {
        WebView web = payment.findViewById(R.id.wv_payment_page);
        // The URL the payment screen last handed to its web view is fetched directly over HTTP,
        // since the test web view never requests it.
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        // `getInputStream` throws on 4xx and 5xx statuses, so those bodies are read from the error
        // stream. Either way the page's JSON carries `return_url`.
        InputStream in = page.getResponseCode() < 400 ? page.getInputStream() : page.getErrorStream();
        String returnUrl = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("return_url").getAsString();
        // Only `onPageStarted` is invoked with the return address. The screen reacts to that
        // navigation, and the return page itself is never fetched.
        shadowOf(web).getWebViewClient().onPageStarted(web, returnUrl, null);
        // The result is read from the `payment_label1` view of the newest dialog, the one the
        // return navigation produced.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.payment_label1)).getText().toString();
    }

    @Test
    public void aFreeEventIsBookedForThePrefilledMember() {
        // A free event with 40 seats.
        AttendEventActivity form = attend("503", true, "40", 0, "Pune chapter meet");
        assertEquals("asha@alumni.test", ((EditText) form.findViewById(R.id.edt_email)).getText().toString());
        ((EditText) form.findViewById(R.id.edt_total_bookings)).setText("2");
        click(form.findViewById(R.id.btn_create_job));
        idleUntil(form::isFinishing);
        // Two bookings out of 40 seats leave 38 on the server.
        assertEquals("38", post("503").getFeedsData().getRemaining_seats());
    }

    @Test
    public void moreBookingsThanSeatsAreNotSent() {
        // Only 3 seats remain, and 4 are requested.
        AttendEventActivity form = attend("504", false, "3", 500, "Alumni gala dinner");
        ((EditText) form.findViewById(R.id.edt_total_bookings)).setText("4");
        click(form.findViewById(R.id.btn_create_job));
        // Checked straight after the click with no waiting. The refusal leaves the form open and
        // starts no payment screen.
        assertFalse(form.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aPaidEventGoesToThePaymentPageWhichAnswersUnpaid() throws IOException {
        AttendEventActivity form = attend("504", false, "3", 500, "Alumni gala dinner");
        ((EditText) form.findViewById(R.id.edt_total_bookings)).setText("2");
        click(form.findViewById(R.id.btn_create_job));
        idleUntil(form::isFinishing);
        // `follow()` returns the activity the finished form started, which must be the payment
        // screen.
        PaymentActivity payment = (PaymentActivity) follow();
        assertEquals(FAILED, payOnThePaymentPage(payment));
        // An unpaid transaction leaves all 3 seats free.
        assertEquals("3", post("504").getFeedsData().getRemaining_seats());
    }

    @Test
    public void aPaidBookingCountsOncePaid() throws IOException {
        // Switches the fake gateway to settle the payment, so the return address reports success.
        backend.state().gatewayPays = true;
        AttendEventActivity form = attend("504", false, "3", 500, "Alumni gala dinner");
        ((EditText) form.findViewById(R.id.edt_total_bookings)).setText("2");
        click(form.findViewById(R.id.btn_create_job));
        idleUntil(form::isFinishing);
        PaymentActivity payment = (PaymentActivity) follow();
        assertEquals(PAID, payOnThePaymentPage(payment));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your ticket booked"));
        // Two paid bookings out of 3 seats leave 1.
        assertEquals("1", post("504").getFeedsData().getRemaining_seats());
    }
}
