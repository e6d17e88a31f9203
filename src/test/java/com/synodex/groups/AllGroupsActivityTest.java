/*
 * Opens the groups hub with the extras the home screen passes, then checks its tabs, join and
 * request flows, type filter, search and the "+" button. Its static helpers are shared by the
 * other group tests. list polls until a tab's RecyclerView holds at least a given number of rows,
 * and showAll lays a list out tall enough to bind every row. names and inRow read the laid-out
 * rows, confirm answers the latest dialog, later advances the main looper one second, and toast
 * waits for a toast text. showAll and later both return false, so they can be OR-ed into an
 * idleUntil condition: they run on each poll without ending the wait.
 */
package com.synodex.groups;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.groups.fragment.AllGroupsFragment;
import com.synodex.groups.fragment.MyGroupsFragment;
import com.synodex.groups.fragment.PendingInvitesFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Groups hub as the home screen opens it: all groups, my groups and invites, search and "+".
 */
public class AllGroupsActivityTest extends AppTestCase {

    /**
     * Built fresh before each test, with the signed-in member.
     */
    private AllGroupsActivity hub;

    @Before
    public void openAsTheHomeScreenDoes() {
        signIn("asha@alumni.test", "Alumni@123");
        // All three extras carry the same value "Groups".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllGroupsActivity.class)
                .putExtra("postname", "Groups").putExtra("post_type", "Groups").putExtra("slug", "Groups");
        hub = Robolectric.buildActivity(AllGroupsActivity.class, intent).setup().get();
    }

    /** The list of the hub's (or a group screen's) tab of this class, once it shows at least that many rows. */
    public static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> tab, int rows) {
        // A one-element array, because the polling lambda cannot assign a local; each poll stores
        // the list of the last matching fragment found.
        RecyclerView[] list = new RecyclerView[1];
        idleUntil(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // A fragment of the right class whose view is not yet created is skipped until a
                // later poll.
                if (tab.isInstance(fragment) && fragment.getView() != null) {
                    list[0] = fragment.getView().findViewById(R.id.rv_groups);
                }
            }
            // Ends the wait only once the list exists, has an adapter and holds at least rows
            // items; for example, list(hub, AllGroupsFragment.class, 11) keeps polling while only
            // 10 show.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() >= rows;
        });
        return list[0];
    }

    /** Lays the list out as if the screen were tall enough for every row, as scrolling to its end shows them; false. */
    public static boolean showAll(RecyclerView list) {
        // Exact specs of 1080 by 40000 pixels make the RecyclerView bind far more rows than a
        // phone screen holds, so names and inRow can see rows beyond the first screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        // False keeps an idleUntil condition such as "cond || showAll(list)" waiting, while still
        // laying the list out on each poll.
        return false;
    }

    /** The names shown by the list's laid-out rows, top to bottom. */
    public static List<String> names(RecyclerView list) {
        showAll(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a name view, such as the header with the type filters, are skipped, so
            // only group names are collected.
            View name = list.getChildAt(i).findViewById(R.id.tv_group_name);
            if (name != null) {
                names.add(((android.widget.TextView) name).getText().toString());
            }
        }
        return names;
    }

    /** The view of this id in the row that shows the text (the row itself for id 0). */
    public static View inRow(RecyclerView list, String text, int id) {
        // Called for its layout side effect, so that every row is a child before the search.
        names(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // findText looks through the whole row, so any text in it can match, not only the
            // name; the first matching row wins.
            if (findText(list.getChildAt(i), text) != null) {
                return id == 0 ? list.getChildAt(i) : list.getChildAt(i).findViewById(id);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Answers the confirmation dialog shown last. */
    public static void confirm() {
        // Clicks the view showing "Yes" in the last dialog shown.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes"));
    }

    /** Lets a second of the app's time pass (the lists ask for their next page a second after the last); false. */
    public static boolean later() {
        // idleFor moves the main looper's clock forward one second and runs whatever becomes due,
        // which is when the delayed next-page request fires.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return false;
    }

    public static void toast(String text) {
        // Polls until the latest toast equals the text; an earlier toast with other text does not
        // end the wait.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void allGroupsPageOnAndJoinAPublicGroupOrAskToJoinAPrivateOne() {
        RecyclerView list = list(hub, AllGroupsFragment.class, 11);
        assertEquals("Bengaluru Techies", names(list).get(0));
        // Each poll also lets a second pass, so the list keeps asking for pages until this group
        // appears.
        idleUntil(() -> names(list).contains("Placement Cell Volunteers") || later());
        assertEquals(12, names(list).size());

        // A public group is joined as soon as the dialog is confirmed, and its join button then
        // disappears.
        click(inRow(list, "Startup Founders", R.id.joinButton));
        confirm();
        toast("You have joined Startup Founders");
        idleUntil(() -> inRow(list, "Startup Founders", R.id.joinButton).getVisibility() == View.GONE);

        // A private group records a request instead; group 4's requests then hold user 1, the
        // signed-in member.
        click(inRow(list, "Photography Club", R.id.joinButton));
        confirm();
        toast("Your request to join Photography Club has been sent");
        assertEquals("[1]", backend.state().group("4").get("requests").toString());
    }

    @Test
    public void headerFiltersByTypeAndSearchFiltersTheShownTab() {
        RecyclerView list = list(hub, AllGroupsFragment.class, 11);
        // The first child is the header row; its private filter narrows the list to five groups.
        click(list.getChildAt(0).findViewById(R.id.rl_private));
        idleUntil(() -> names(list).size() == 5);
        assertEquals("Class of 2014", names(list).get(0));

        // The search applies to the tab shown after tab4 is selected; clearing it brings that list
        // back to 10 names.
        click(hub.findViewById(R.id.tab4));
        ((EditText) hub.findViewById(R.id.edt_chat_search)).setText("club");
        click(hub.findViewById(R.id.img_search));
        idleUntil(() -> names(list).size() == 2);
        assertEquals("[Photography Club, Book Club]", names(list).toString());

        click(hub.findViewById(R.id.img_clear_search));
        idleUntil(() -> names(list).size() == 10);
    }

    @Test
    public void myGroupsAndInvitesToMe() {
        // Page 1 is my groups and page 2 the invites; list waits only for the first rows, and
        // names lays out all of them.
        hub.<androidx.viewpager.widget.ViewPager>findViewById(R.id.viewpager_groups).setCurrentItem(1);
        RecyclerView mine = list(hub, MyGroupsFragment.class, 4);
        assertEquals("[Bengaluru Techies, Class of 2014, Finance Circle, Alumni Runners, Mechanical Alumni, Book Club, "
                + "MBA Network, Music Jam, Board Advisors]", names(mine).toString());

        hub.<androidx.viewpager.widget.ViewPager>findViewById(R.id.viewpager_groups).setCurrentItem(2);
        RecyclerView invites = list(hub, PendingInvitesFragment.class, 3);
        assertEquals("[Women in Engineering, Placement Cell Volunteers]", names(invites).toString());
        // In invite rows the button with the delete id accepts and the one with the join id
        // declines, as the toasts show.
        click(inRow(invites, "Women in Engineering", R.id.deleteButton));
        toast("You have joined Women in Engineering");
        click(inRow(invites, "Placement Cell Volunteers", R.id.joinButton));
        toast("You have declined the invitation to Placement Cell Volunteers");
        // Accepting adds user 1 at the end of group 7's members.
        assertEquals("[3,5,1]", memberIds(backend.state().group("7")));
        assertEquals("[]", backend.state().group("12").get("invites").toString());
    }

    /**
     * Collects each member's user_id in order and drops the spaces, so the result compares with
     * strings such as "[3,5,1]".
     */
    private static String memberIds(JsonObject group) {
        List<Integer> ids = new ArrayList<>();
        group.getAsJsonArray("members").forEach(m -> ids.add(m.getAsJsonObject().get("user_id").getAsInt()));
        return ids.toString().replace(" ", "");
    }

    @Test
    public void plusOpensGroupCreation() {
        // The "+" button is checked only by the class of the activity it starts.
        click(hub.findViewById(R.id.rl_menu_add));
        assertEquals(CreateGroupActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
