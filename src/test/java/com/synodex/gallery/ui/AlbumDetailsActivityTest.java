/*
 * Opens the reunion album's details screen from the hub and checks what it shows and how it
 * changes: comment and like counts, a sent comment, a comment added straight into the backend, an
 * empty comment, and the owner's editor renaming, deleting, or being refused. Each test starts
 * from the same screen, reached by signing in, picking the album tab, tapping the card's
 * description and following the screen that starts. Backend rows are counted with
 * GalleryDetailActivityTest.rows, and a screen is shown again with its resume helper.
 */
package com.synodex.gallery.ui;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.gallery.fragment.FragmentAlbum;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * An album's details, opened from its card in the hub: its photos, likes and comments; then the owner's editor
 * (AlbumActivity) and the comments on one photo (CommentsActivity).
 */
public class AlbumDetailsActivityTest extends AppTestCase {

    /**
     * The details screen each test starts on, set again before every test by openFromTheAlbumCard.
     */
    private Activity details;

    @Before
    public void openFromTheAlbumCard() {
        RecyclerView albums = GalleryDetailActivityTest.hubList("asha@alumni.test", "Alumni@123", 0, FragmentAlbum.class);
        // The description is tapped, not the first image tile; the tile opens the full-screen
        // viewer instead (see CommentsActivityTest).
        click(GalleryDetailActivityTest.card(albums, "Reunion 2025").findViewById(R.id.tv_desc));
        details = follow();
        // Lets the screen's first load finish, so the counts and lists the tests read are already
        // filled.
        settle();
    }

    /**
     * Reads a view's text by id; the id must belong to a TextView or the cast fails.
     */
    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    @Test
    public void commentsAndLikes() {
        assertEquals("Reunion 2025", text(R.id.post_heading));
        // The backend starts with two comments on album 101, which is why the count after one send
        // is 2 + 1 = 3.
        assertEquals("2 comments", text(R.id.post_comments_count));
        RecyclerView comments = details.findViewById(R.id.commentsListRv);
        assertNotNull(findText(comments, "What a day that was!"));

        ((EditText) details.findViewById(R.id.commentEt)).setText("See you all next year");
        click(details.findViewById(R.id.sendComment));
        settle();
        assertEquals("3 comments", text(R.id.post_comments_count));
        assertNotNull(findText(comments, "See you all next year"));
        // The new comment must also reach the backend, not only the list on screen.
        assertEquals(3, GalleryDetailActivityTest.rows("gallery_comments", "album_id", "101"));

        click(details.findViewById(R.id.like_icon));
        settle();
        // One earlier like plus this member's gives "You and 1 Other".
        assertEquals("You and 1 Other Like", text(R.id.post_likes_count));
    }

    @Test
    public void aCommentMadeMeanwhileShowsOnReturn() {
        // Another member comments while this one is on another screen.
        backend.state().list("gallery_comments").add(JsonParser.parseString("{\"comment_id\": 3, \"album_id\": 101, "
                + "\"image_id\": 0, \"user_id\": \"6\", \"content\": \"Count me in for 2026\", \"date\": \"2026-12-01 09:00:00\"}"));
        // The comment was added to the backend only, so it shows up only once onResume loads the
        // comments again.
        GalleryDetailActivityTest.resume(details);
        settle();
        assertEquals("3 comments", text(R.id.post_comments_count));
        assertNotNull(findText(details.findViewById(R.id.commentsListRv), "Count me in for 2026"));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        // Nothing was typed, so the screen stops at a toast and the backend still holds its two
        // comments.
        click(details.findViewById(R.id.sendComment));
        assertEquals("please enter comment", ShadowToast.getTextOfLatestToast());
        assertEquals(2, GalleryDetailActivityTest.rows("gallery_comments", "album_id", "101"));
    }

    @Test
    public void theOwnerRenamesTheAlbum() {
        click(details.findViewById(R.id.btn_profile_edit));
        Activity editor = follow();
        assertEquals("Edit Album", ((TextView) editor.findViewById(R.id.tvActivityTitle)).getText().toString());
        ((EditText) editor.findViewById(R.id.edt_title)).setText("Reunion 2025, Pune");
        click(editor.findViewById(R.id.btn_create_job));
        settle();
        assertTrue(editor.isFinishing());
        // The rename is checked in the backend rows, not only in the editor closing.
        assertEquals(1, GalleryDetailActivityTest.rows("gallery_albums", "name", "Reunion 2025, Pune"));
        // The details screen takes the new title over when it shows again.
        GalleryDetailActivityTest.resume(details);
        // No settle is needed here because resume already runs the main looper's queued work.
        assertEquals("Reunion 2025, Pune", text(R.id.post_heading));
    }

    @Test
    public void theOwnerDeletesTheAlbum() {
        click(details.findViewById(R.id.btn_profile_edit));
        Activity editor = follow();
        click(editor.findViewById(R.id.menu_close));
        // Accepts the delete dialog; afterwards the album row and all of its media rows must be
        // gone, and both screens close.
        GalleryDetailActivityTest.confirm();
        assertTrue(editor.isFinishing());
        assertTrue(details.isFinishing());
        assertEquals(0, GalleryDetailActivityTest.rows("gallery_albums", "id", "101"));
        assertEquals(0, GalleryDetailActivityTest.rows("gallery_media", "album_id", "101"));
    }

    @Test
    public void anEditTheServerRefusesKeepsTheEditorOpen() {
        click(details.findViewById(R.id.btn_profile_edit));
        Activity editor = follow();
        // Meanwhile the album was deleted elsewhere.
        backend.state().list("gallery_albums").remove(0);
        click(editor.findViewById(R.id.btn_create_job));
        settle();
        assertEquals("You can edit only your own albums", ShadowToast.getTextOfLatestToast());
        // On a refusal the editor shows the server's message and stays open.
        assertTrue(!editor.isFinishing());
    }
}
