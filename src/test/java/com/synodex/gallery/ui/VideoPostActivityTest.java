/*
 * Checks two ways of adding to the gallery from the hub's camera menu: a picked video file sent by
 * the upload service, and a typed link whose send button becomes clickable only for a YouTube
 * address. Each test signs in through openTheHub and opens a menu entry with
 * PostImageActivityTest.choose. It then follows the started screen and checks the toast, whether
 * the screen finishes, and the matching rows in the backend's gallery_media table. Two refusals
 * are covered: a link the server rejects, and a link sent after every token has expired. Both must
 * leave the link screen open and show the server's message.
 */
package com.synodex.gallery.ui;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.synodex.AppTestCase;
import com.synodex.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A video picked from the hub's camera menu, uploaded by MediaUploadService; and a YouTube link posted from the
 * same menu (EmbeddedLinkActivity).
 */
public class VideoPostActivityTest extends AppTestCase {

    /**
     * Grants camera and both storage permissions before any menu is used, so picking or recording
     * is not stopped by a permission request.
     */
    private GalleryActivity openTheHub() {
        GalleryActivity gallery = GalleryActivityTest.open("arjun@student.test", "Student@123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return gallery;
    }

    @Test
    public void aPickedVideoIsUploaded() throws IOException {
        GalleryActivity gallery = openTheHub();
        PostImageActivityTest.choose(gallery, R.id.view_click_gallery);
        // A 4096-byte video file; the size check at the end expects this same number to be stored.
        PostImageActivityTest.pick(gallery, PostImageActivityTest.pickedFile("video", "run.mp4", 4096));
        Activity post = follow();
        ((EditText) post.findViewById(R.id.edt_title)).setText("Alumni run 2026");
        click(post.findViewById(R.id.btn_create_job));
        // The post screen hands the file to the upload service, so the service must be run before
        // the toast or the stored row can be checked.
        PostImageActivityTest.runUploadService(post);
        assertEquals("Video uploaded successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, GalleryDetailActivityTest.rows("gallery_media", "title", "Alumni run 2026"));
        assertEquals(1, GalleryDetailActivityTest.rows("gallery_media", "size", "4096"));
    }

    @Test
    public void aYoutubeLinkIsPosted() {
        GalleryActivity gallery = openTheHub();
        PostImageActivityTest.choose(gallery, R.id.view_click_embed_link);
        Activity link = follow();
        EditText text = link.findViewById(R.id.edt_description);
        // A link on another video site must leave the send button unclickable; the YouTube address
        // typed next must make it clickable.
        text.setText("https://vimeo.com/1234");
        assertFalse(link.findViewById(R.id.btn_create_job).isClickable());

        text.setText("https://www.youtube.com/watch?v=alumni26");
        assertTrue(link.findViewById(R.id.btn_create_job).isClickable());
        click(link.findViewById(R.id.btn_create_job));
        // The toast and the finishing state are read only after settle, since the answer to the
        // post arrives after the click.
        settle();
        assertEquals("Link posted", ShadowToast.getTextOfLatestToast());
        assertTrue(link.isFinishing());
        assertEquals(1, GalleryDetailActivityTest.rows("gallery_media", "file", "https://www.youtube.com/watch?v=alumni26"));
    }

    @Test
    public void noLinkCanBeSentBeforeOneIsTyped() {
        PostImageActivityTest.choose(openTheHub(), R.id.view_click_embed_link);
        assertFalse(follow().findViewById(R.id.btn_create_job).isClickable());
    }

    @Test
    public void aLinkTheServerRefusesKeepsTheScreenOpen() {
        GalleryActivity gallery = openTheHub();
        PostImageActivityTest.choose(gallery, R.id.view_click_embed_link);
        Activity link = follow();
        ((EditText) link.findViewById(R.id.edt_description)).setText("https://www.youtube-clips.example/v/1");
        click(link.findViewById(R.id.btn_create_job));
        settle();
        assertEquals("Please enter a valid YouTube link", ShadowToast.getTextOfLatestToast());
        assertFalse(link.isFinishing());
    }

    @Test
    public void aLinkSentAfterTheSessionEndedIsNotReportedAsPosted() {
        GalleryActivity gallery = openTheHub();
        PostImageActivityTest.choose(gallery, R.id.view_click_embed_link);
        Activity link = follow();
        ((EditText) link.findViewById(R.id.edt_description)).setText("https://www.youtube.com/watch?v=alumni26");
        // Every token is expired after the screen opened, so the send reaches the backend without
        // a valid session and the Unauthorized answer must not close the screen.
        backend.state().expireAllTokens();
        click(link.findViewById(R.id.btn_create_job));
        settle();
        assertEquals("Unauthorized", ShadowToast.getTextOfLatestToast());
        assertFalse(link.isFinishing());
    }
}
