/*
 * Exercises the join-request screen against the fake backend, opening it the way the invite tab
 * does. The setup signs in, loads group 1's pending requests through the app's own API service,
 * and passes them with the group's name and id as intent extras before building the activity. The
 * tests accept one request, accept several with their dialogs left open and answered out of order,
 * press back while an acceptance is still waiting on the server, and reject a request the server
 * no longer holds. Results are checked both in the list's adapter and in `backend.state()`, the
 * fake server's data.
 */
package com.synodex.groups;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.groups.model.InviteDataModelResponse;
import com.synodex.serverUtils.ApiManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static com.synodex.groups.AllGroupsActivityTest.confirm;
import static com.synodex.groups.AllGroupsActivityTest.inRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Join requests, opened as the invite tab's card opens them with the requests it loaded.
 */
public class PendingRequestsActivityTest extends AppTestCase {

    /**
     * Reassigned each time `openAsTheInviteTabDoes` runs, so a test that changes the backend and
     * reopens the screen works on the new activity.
     */
    private PendingRequestsActivity requests;

    @Before
    public void openAsTheInviteTabDoes() throws IOException {
        signIn("asha@alumni.test", "Alumni@123");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", "1");
        params.put("group_id", "1");
        // `execute()` makes the call synchronously on the test thread. The users are copied into
        // an `ArrayList` so the whole list can travel as a single intent extra.
        ArrayList<InviteDataModelResponse.User> asking = new ArrayList<>(new ApiManager()
                .getService(RuntimeEnvironment.getApplication()).getGroupRequestsToJoin(params).execute().body()
                .getData().getUsers());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PendingRequestsActivity.class)
                .putExtra("INVITE_REQUEST_LIST", asking).putExtra("GROUP_NAME", "Bengaluru Techies")
                .putExtra("GROUP_ID", "1");
        // `setup()` drives the activity through create, start and resume, so the list is bound
        // before any test clicks into it.
        requests = Robolectric.buildActivity(PendingRequestsActivity.class, intent).setup().get();
    }

    @Test
    public void acceptingARequestMakesAMember() {
        RecyclerView list = requests.findViewById(R.id.rv_groups);
        // Accepting asks for confirmation first. The third acceptance in the next test answers
        // that prompt with Yes directly.
        click(inRow(list, "Nina Paul", R.id.acceptButton));
        confirm();
        // The acceptance goes through the server, so the test polls until the newest dialog shows
        // the success text.
        idleUntil(() -> findText(android.app.Dialog.class.cast(org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getWindow().getDecorView(), "Nina Paul has been added to Bengaluru Techies") != null);
        click(findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ok"));
        // The accepted row leaves the adapter only after Ok is clicked, and it was the only row,
        // so the count drops to zero.
        assertEquals(0, list.getAdapter().getItemCount());
        // The server's first group now lists four members, the accepted user included.
        assertEquals(4, backend.state().groups().get(0).getAsJsonArray("members").size());
    }

    /**
     * Two requests accepted before the first success is acknowledged: each Ok takes away its own row; a third,
     * confirmed after those rows have gone, is still answered for its own user.
     */
    @Test
    public void twoRequestsAcceptedBeforeTheFirstOkLeaveNoRow() throws IOException {
        // Two more pending user ids are added on the server, so the reopened screen lists three
        // requests instead of one.
        backend.state().groups().get(0).getAsJsonArray("requests").add(7);
        backend.state().groups().get(0).getAsJsonArray("requests").add(8);
        // The `@Before` method runs again so the list is fetched from the changed backend.
        openAsTheInviteTabDoes();
        RecyclerView list = requests.findViewById(R.id.rv_groups);
        click(inRow(list, "Nina Paul", R.id.acceptButton));
        confirm();
        Dialog nina = success("Nina Paul has been added to Bengaluru Techies");
        click(inRow(list, "Kiran Nair", R.id.acceptButton));
        confirm();
        Dialog kiran = success("Kiran Nair has been added to Bengaluru Techies");
        click(inRow(list, "Priya Sharma", R.id.acceptButton));
        // This is the third user's confirmation prompt. It is held unanswered while the first two
        // success dialogs are acknowledged and their rows removed.
        Dialog priya = ShadowDialog.getLatestDialog();
        click(findText(nina.getWindow().getDecorView(), "Ok"));
        click(findText(kiran.getWindow().getDecorView(), "Ok"));
        // Yes is given only after the rows above it have gone. The acceptance must still reach
        // this user and not whichever row now sits where it was.
        click(findText(priya.getWindow().getDecorView(), "Yes"));
        click(findText(success("Priya Sharma has been added to Bengaluru Techies").getWindow().getDecorView(), "Ok"));
        // All three rows are gone: each Ok removed its own row and nothing else.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Back pressed while Nina's acceptance is on its way: no dialog is shown over the closed screen. */
    @Test
    public void anAnswerArrivingAfterBackShowsNoDialog() {
        click(inRow(requests.findViewById(R.id.rv_groups), "Nina Paul", R.id.acceptButton));
        synchronized (backend) {
            // the backend answers only once the user has gone back
            confirm();
            click(requests.findViewById(R.id.menu_back));
        }
        // Once the lock is released the backend can reply, and `settle()` lets that reply be
        // handled after the screen has closed.
        settle();
        assertNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Nina Paul has been added to Bengaluru Techies"));
    }

    /**
     * Polls until the newest dialog carries `message`, then returns that dialog. Callers keep it
     * to click its Ok later, after newer dialogs have opened.
     */
    private static Dialog success(String message) {
        idleUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), message) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aRequestNoLongerPendingShowsTheServersMessage() {
        // The first pending id is dropped on the server while the screen still shows its row, so
        // the rejection reaches a request that is no longer pending.
        backend.state().groups().get(0).getAsJsonArray("requests").remove(0);
        click(inRow(requests.findViewById(R.id.rv_groups), "Nina Paul", R.id.rejectButton));
        confirm();
        // The server's message is looked for in the screen's own window, not in a dialog.
        idleUntil(() -> findText(requests.getWindow().getDecorView(), "This request is no longer pending") != null);
    }
}
