package com.synodex.gallery.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.gallery.fragment.FragmentAlbum;
import com.synodex.gallery.fragment.FragmentPhotos;
import com.synodex.gallery.fragment.FragmentVideos;
import com.synodex.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gallery hub as the drawer and the home tile open it: albums, photos and videos tabs, paged and searched.
 */
public class GalleryActivityTest extends AppTestCase {

    private GalleryActivity gallery;

    /** Signs the member in (the user id set as the login screen sets it) and opens the hub as the drawer does. */
    static GalleryActivity open(String email, String password) {
        forgetReceivers();
        Constants.USER_ID = Integer.parseInt(signIn(email, password).getUserId());
        return Robolectric.buildActivity(GalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)).setup().get();
    }

    /**
     * LocalBroadcastManager is a static that outlives a test in Robolectric's sandbox, with the receivers of the
     * earlier tests' screens, which no one destroyed: drop them, as a closed app would.
     */
    private static void forgetReceivers() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        try {
            Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
            receivers.setAccessible(true);
            for (Object receiver : new ArrayList<>(((Map<?, ?>) receivers.get(manager)).keySet())) {
                manager.unregisterReceiver((BroadcastReceiver) receiver);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void openAsTheDrawerDoes() {
        gallery = open("asha@alumni.test", "Alumni@123");
    }

    private RecyclerView list(Class<? extends Fragment> tab, int id) {
        for (Fragment fragment : gallery.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError(tab.getSimpleName() + " is not shown");
    }

    /** Scrolls the list to its last row, as a person's swipe does, which asks for the next page. */
    static void scrollToEnd(RecyclerView list) {
        list.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void albumsPageAndSearch() {
        RecyclerView albums = list(FragmentAlbum.class, R.id.rl_scrolling_cards);
        // A leading header row, then the ten newest of the eleven albums.
        idleUntil(() -> albums.getAdapter().getItemCount() == 11);
        settle();
        scrollToEnd(albums);
        // The loader row alone makes 12 too: the search must not race the second page.
        settle();
        assertEquals(12, albums.getAdapter().getItemCount());

        click(gallery.findViewById(R.id.menu_search));
        EditText search = gallery.findViewById(R.id.edt_chat_search);
        search.setText("reunion");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> albums.getAdapter().getItemCount() == 2);
        assertNotNull(findText(albums, "Reunion 2025"));
    }

    @Test
    public void photosAndVideosTabsPage() {
        TabLayout tabs = gallery.findViewById(R.id.tabs_gallery);
        // The photos page asks for its first page before it is shown: let it answer first, or the
        // answer that fills the page on screen also asks for page 2.
        settle();
        tabs.getTabAt(1).select();
        RecyclerView photos = list(FragmentPhotos.class, R.id.rv_photos);
        // 26 photos in pages of 12.
        settle();
        assertEquals(12, photos.getAdapter().getItemCount());
        scrollToEnd(photos);
        idleUntil(() -> photos.getAdapter().getItemCount() == 24);

        tabs.getTabAt(2).select();
        RecyclerView videos = list(FragmentVideos.class, R.id.rl_scrolling_cards);
        settle();
        assertEquals(11, videos.getAdapter().getItemCount());
        scrollToEnd(videos);
        settle();
        assertEquals(12, videos.getAdapter().getItemCount());
    }
}
