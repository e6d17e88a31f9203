/*
 * Opens the approval-pending preview with the stored email and pending flag, as the login screen
 * would, and waits for its four posts. pullToRefresh() fires the swipe listener by reflection and
 * waits for the spinner to stop, because Robolectric has no touch gesture to swipe with. Before
 * approval a refresh starts nothing. Once the backend approves the member, a refresh starts
 * PasswordSetActivity with the member's id and email. Logout starts the login screen.
 */
package com.synodex.allupdates;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.allupdates.activities.DummyPostActivity;
import com.synodex.login.ui.LoginActivity;
import com.synodex.register.ui.PasswordSetActivity;
import com.synodex.utils.Utility;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The preview a member awaiting approval sees (login type 3): public posts, and the way on once approved.
 */
public class DummyPostActivityTest extends AppTestCase {

    private DummyPostActivity preview;

    @Before
    public void openAsTheLoginScreenDoes() {
        Utility.storeToSharedPref(RuntimeEnvironment.getApplication(), "email", "meera@alumni.test");
        // The pending flag goes both into shared preferences and into the intent extra below.
        Utility.storeToSharedPref(RuntimeEnvironment.getApplication(), "APPROVAL_PENDING", "true");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DummyPostActivity.class)
                .putExtra("APPROVAL_PENDING", true);
        preview = Robolectric.buildActivity(DummyPostActivity.class, intent).setup().get();
        RecyclerView list = preview.findViewById(R.id.rl_scrolling_cards);
        // Setup waits for all four items, so every test starts with the first load finished.
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
    }

    /** Pulls the list down, as a person's swipe does. */
    private void pullToRefresh() throws ReflectiveOperationException {
        SwipeRefreshLayout refresh = preview.findViewById(R.id.refreshLayout);
        // mListener is private, and setRefreshing(true) alone does not notify the listener, so the
        // listener is read by reflection and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Sets the spinner first, so the wait below for it to clear shows that the activity has
        // handled the refresh's answer.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        idleUntil(() -> !refresh.isRefreshing());
    }

    @Test
    public void onceApprovedARefreshMovesOnToSettingThePassword() throws ReflectiveOperationException {
        pullToRefresh();
        // Before approval a refresh leaves the member on the preview.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        backend.state().approve("meera@alumni.test");
        pullToRefresh();
        // peek waits without consuming the start, so getNextStartedActivity below still returns
        // it.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PasswordSetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("USER_ID", 0));
        assertEquals("meera@alumni.test", next.getStringExtra("USER_EMAIL"));
    }

    @Test
    public void logoutReturnsToTheLoginScreen() {
        click(preview.findViewById(R.id.btn_logout));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
