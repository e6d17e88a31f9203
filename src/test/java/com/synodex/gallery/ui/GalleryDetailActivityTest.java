/*
 * Tests the full-screen viewer, reached from album cards, the photo grid and video cards: paging,
 * likes, and the owner's rename and delete. The static helpers here are shared with
 * AlbumDetailsActivityTest and CommentsActivityTest. hubList signs in and picks a tab, card
 * scrolls to a titled card, page finds a pager page by its text, rows counts backend rows, resume
 * reruns a screen's onResume, and confirm accepts the latest dialog. A test usually needs them in
 * that order: list, card, follow, then counts.
 */
package com.synodex.gallery.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.gallery.fragment.FragmentAlbum;
import com.synodex.gallery.fragment.FragmentPhotos;
import com.synodex.gallery.fragment.FragmentVideos;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The full-screen viewer, opened from the hub's album and video cards.
 */
public class GalleryDetailActivityTest extends AppTestCase {

    /** The hub, signed in, with the given tab's list loaded. */
    static RecyclerView hubList(String email, String password, int tab, Class<? extends Fragment> page) {
        // Signs in, sets Constants.USER_ID and builds the hub, after dropping receivers left
        // registered by earlier tests.
        GalleryActivity gallery = GalleryActivityTest.open(email, password);
        ((TabLayout) gallery.findViewById(R.id.tabs_gallery)).getTabAt(tab).select();
        // Lets the selected tab's fragment load its first page before its list is looked up.
        settle();
        return hubListOf(gallery, page);
    }

    /**
     * Looks only for rl_scrolling_cards, which the album and video tabs use; the photo grid is
     * rv_photos, so the photo-grid test searches the fragments itself.
     */
    static RecyclerView hubListOf(GalleryActivity gallery, Class<? extends Fragment> page) {
        for (Fragment fragment : gallery.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.rl_scrolling_cards);
            }
        }
        // Fails if no attached fragment is of the requested class, for example when the tab was
        // never selected.
        throw new AssertionError(page.getSimpleName() + " is not shown");
    }

    /** The card of the list that shows this title, scrolling down to it as a person does. */
    static View card(RecyclerView list, String title) {
        // Only laid-out rows are children of the RecyclerView, so the search scrolls half a screen
        // at a time, at most 20 times: a list 800 px high is searched down to 8000 px. A list of
        // height 0 never moves and fails after 20 tries.
        for (int scrolls = 0; scrolls < 20; scrolls++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (findText(list.getChildAt(i), title) != null) {
                    return list.getChildAt(i);
                }
            }
            list.scrollBy(0, list.getHeight() / 2);
            // Runs the layout the scroll queued, so the next pass sees the rows that came into
            // view.
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no card " + title);
    }

    /** The viewer's page that shows this text. */
    static View page(ViewPager pager, String text) {
        // Only pages that the ViewPager keeps attached around the current item can be found, so a
        // test may need to set the current item first.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (findText(pager.getChildAt(i), text) != null) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + text);
    }

    /** How many of the backend's rows under this seed key have this value. */
    static int rows(String key, String field, String value) {
        int count = 0;
        // The backend's seeded list for this key; edits made by the app and by the tests show up
        // here.
        for (JsonElement row : backend.state().list(key)) {
            JsonElement cell = row.getAsJsonObject().get(field);
            // Rows without the field are skipped, and cells are compared as strings, so a numeric
            // album_id of 101 matches "101".
            count += cell != null && value.equals(cell.getAsString()) ? 1 : 0;
        }
        return count;
    }

    /** The screen shows again, as when the one on top of it closes. */
    static void resume(Activity screen) {
        try {
            // Finds onResume only if the screen's own class declares it; otherwise the lookup
            // fails as an IllegalStateException.
            java.lang.reflect.Method onResume = screen.getClass().getDeclaredMethod("onResume");
            onResume.setAccessible(true);
            onResume.invoke(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Runs what onResume posted, such as a reload, before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void confirm() {
        // Takes whichever dialog was shown last, so it must be called right after the tap that
        // opens the confirmation.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Lets the request that the confirmation starts come back.
        settle();
    }

    @Test
    public void albumPhotosSwipePageAndLike() {
        RecyclerView albums = hubList("asha@alumni.test", "Alumni@123", 0, FragmentAlbum.class);
        click(card(albums, "Reunion 2025").findViewById(R.id.fl_image1));
        Activity viewer = follow();
        ViewPager pager = viewer.findViewById(R.id.imagesPager);
        settle();
        // The first page of 12 of the album's 14 photos; the second comes when the person nears the end.
        assertEquals(12, pager.getAdapter().getCount());
        View first = page(pager, "1/14");
        assertNotNull(findText(first, "Reunion 2025 1"));
        // Moving to page index 10, two from the end of the 12, makes the viewer ask for the
        // remaining 2, giving 14.
        pager.setCurrentItem(10);
        settle();
        assertEquals(14, pager.getAdapter().getCount());

        // Moves back to the start so that the "1/14" page is attached again for page().
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        View photo = page(pager, "1/14");
        assertNotNull(findText(photo, "1 Like"));
        click(photo.findViewById(R.id.like_icon));
        settle();
        assertNotNull(findText(photo, "You and 1 Other Like"));
        // One like existed on photo 201, so this member's like makes 2 rows.
        assertEquals(2, rows("gallery_likes", "likeable_id", "201"));
    }

    @Test
    public void theOwnerRenamesAndDeletesAPhoto() {
        RecyclerView albums = hubList("asha@alumni.test", "Alumni@123", 0, FragmentAlbum.class);
        click(card(albums, "Reunion 2025").findViewById(R.id.fl_image1));
        Activity viewer = follow();
        settle();
        ViewPager pager = viewer.findViewById(R.id.imagesPager);
        // A photo's edit button opens the same "Edit Album" editor that the album uses.
        click(page(pager, "1/14").findViewById(R.id.iv_edit));
        Activity editor = follow();
        assertEquals("Edit Album", ((TextView) editor.findViewById(R.id.tvActivityTitle)).getText().toString());
        ((EditText) editor.findViewById(R.id.edt_title)).setText("Everyone on the steps");
        click(editor.findViewById(R.id.btn_create_job));
        settle();
        assertTrue(editor.isFinishing());
        assertEquals(1, rows("gallery_media", "title", "Everyone on the steps"));
        // The new title shows only after the viewer reloads in onResume.
        resume(viewer);
        View photo = page(pager, "1/14");
        assertNotNull(findText(photo, "Everyone on the steps"));

        click(photo.findViewById(R.id.iv_delete));
        confirm();
        // Deleting the photo closes the viewer; note that media rows key the photo by "ID".
        assertTrue(viewer.isFinishing());
        assertEquals(0, rows("gallery_media", "ID", "201"));
    }

    @Test
    public void thePhotoGridOpensTheViewerWhereAPhotoIsLiked() {
        GalleryActivity gallery = GalleryActivityTest.open("asha@alumni.test", "Alumni@123");
        ((TabLayout) gallery.findViewById(R.id.tabs_gallery)).getTabAt(1).select();
        settle();
        RecyclerView photos = null;
        for (Fragment fragment : gallery.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentPhotos) {
                photos = fragment.getView().findViewById(R.id.rv_photos);
            }
        }
        // The grid's first cell opens the viewer, and the test finds that photo's page by its
        // title rather than by its position.
        click(photos.getChildAt(0));
        Activity viewer = follow();
        ViewPager pager = viewer.findViewById(R.id.imagesPager);
        // The viewer opened from the grid holds 12 pages without a settle first.
        assertEquals(12, pager.getAdapter().getCount());
        View photo = page(pager, "Reunion 2025 14");
        assertNotNull(findText(photo, "Be the first to like this"));
        click(photo.findViewById(R.id.like_icon));
        settle();
        assertNotNull(findText(photo, "You Like"));
        // Photo 214 had no likes, so this member's like is the only row.
        assertEquals(1, rows("gallery_likes", "likeable_id", "214"));
    }

    @Test
    public void theOwnerDeletesTheirVideoOthersCannot() {
        RecyclerView videos = hubList("asha@alumni.test", "Alumni@123", 2, FragmentVideos.class);
        click(card(videos, "Convocation speech").findViewById(R.id.view_videoView));
        Activity viewer = follow();
        assertEquals("Convocation speech", ((TextView) viewer.findViewById(R.id.tv_caption)).getText().toString());
        // The edit button is visible on this video, and hidden on the other video checked at the
        // end of the test.
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.iv_edit).getVisibility());
        click(viewer.findViewById(R.id.img_play_icon));
        // Play hides the thumbnail and shows the video view in its place.
        assertEquals(View.GONE, viewer.findViewById(R.id.img_video_thumb).getVisibility());
        assertTrue(viewer.findViewById(R.id.video_view).isShown());
        click(viewer.findViewById(R.id.iv_delete));
        confirm();
        assertTrue(viewer.isFinishing());
        assertEquals(0, rows("gallery_media", "ID", "227"));

        // The hub's video list is still usable after the viewer closes, so the second card is
        // found in the same list.
        click(card(videos, "Reunion highlights").findViewById(R.id.view_videoView));
        Activity other = follow();
        assertEquals(View.GONE, other.findViewById(R.id.iv_edit).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.iv_delete).getVisibility());
    }
}
