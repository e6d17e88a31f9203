package com.synodex.gallery.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.database.DBManager;
import com.synodex.gallery.model.upload.MediaUpload;
import com.synodex.gallery.service.MediaUploadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Photos posted from the hub's camera menu: picked from the gallery, put into one of the member's albums or a new
 * one, and uploaded by MediaUploadService.
 */
public class PostImageActivityTest extends AppTestCase {

    private GalleryActivity gallery;

    @Before
    public void openTheHub() {
        gallery = GalleryActivityTest.open("asha@alumni.test", "Alumni@123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The attachments are a static list, which outlives the test in Robolectric's sandbox (the screen's onDestroy clears it). */
    @After
    public void dropAttachments() {
        PostImageActivity.fileToUpload.clear();
    }

    /** A file the picker hands back, in a folder whose name tells the hub what it is ("images" or "video"). */
    static Uri pickedFile(String folder, String name, int size) throws IOException {
        File dir = new File(Files.createTempDirectory("picked").toFile(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[size]);
        return Uri.fromFile(file);
    }

    /** Camera menu, then the chooser's choice, as a person taps them. */
    static void choose(GalleryActivity gallery, int choice) {
        click(gallery.findViewById(R.id.menu_camera));
        click(ShadowDialog.getLatestDialog().findViewById(choice));
    }

    /** The picker answers the hub with this file. */
    static void pick(GalleryActivity gallery, Uri file) {
        Intent picker = shadowOf(gallery).getNextStartedActivityForResult().intent;
        shadowOf(gallery).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
    }

    /** Starts the upload service the screen started, as the system does: it handles the intent on its own thread. */
    static MediaUploadService startUploadService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MediaUploadService.class.getName(), started.getComponent().getClassName());
        MediaUploadService service = Robolectric.buildIntentService(MediaUploadService.class, started).create().get();
        service.onStartCommand(started, 0, 1);
        return service;
    }

    /** Runs the upload service the screen started until its answer has come back. */
    static void runUploadService(Activity screen) {
        startUploadService();
        idleUntil(screen::isFinishing);
    }

    private Activity postScreen() throws IOException {
        choose(gallery, R.id.view_click_gallery);
        pick(gallery, pickedFile("images", "stage.jpg", 2048));
        Activity post = follow();
        settle();
        return post;
    }

    @Test
    public void photosGoIntoAnAlbumOfTheMember() throws IOException {
        Activity post = postScreen();
        RecyclerView albums = post.findViewById(R.id.rv_album_selection);
        // Asha's six albums, to choose from.
        assertEquals(6, albums.getAdapter().getItemCount());
        click(GalleryDetailActivityTest.card(albums, "Sports Day"));
        runUploadService(post);
        assertEquals("Album uploaded successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(2, GalleryDetailActivityTest.rows("gallery_media", "album_id", "103"));
        assertEquals(1, GalleryDetailActivityTest.rows("gallery_media", "size", "2048"));
    }

    @Test
    public void photosGoIntoANewAlbum() throws IOException {
        Activity post = postScreen();
        click(post.findViewById(R.id.btn_change_create_album));
        View create = post.findViewById(R.id.btn_create_job);
        assertFalse(create.isClickable());
        ((EditText) post.findViewById(R.id.edt_album_name)).setText("Batch of 2010");
        ((EditText) post.findViewById(R.id.edt_description)).setText("Our batch, then and now");
        assertTrue(create.isClickable());
        click(create);
        runUploadService(post);
        assertEquals("Album uploaded successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, GalleryDetailActivityTest.rows("gallery_albums", "name", "Batch of 2010"));
        assertEquals(1, GalleryDetailActivityTest.rows("gallery_media", "album_id", "112"));
    }

    @Test
    public void aPhotoFromTheDocumentsChooserIsAttached() throws IOException {
        // The chooser names the photo "image:41"; its provider gives the file behind it.
        Uri document = Uri.parse("content://com.android.providers.media.documents/document/image%3A41");
        RoboCursor file = new RoboCursor();
        file.setColumnNames(Collections.singletonList(MediaStore.MediaColumns.DATA));
        file.setResults(new Object[][]{{pickedFile("DCIM", "stage.jpg", 2048).getPath()}});
        shadowOf(gallery.getContentResolver()).setCursor(document, file);
        choose(gallery, R.id.view_click_gallery);
        pick(gallery, document);
        assertEquals(1, PostImageActivity.fileToUpload.size());
        assertTrue(follow() instanceof PostImageActivity);
    }

    @Test
    public void aTurnedScreenKeepsItsPhotos() throws IOException {
        choose(gallery, R.id.view_click_gallery);
        pick(gallery, pickedFile("images", "stage.jpg", 2048));
        ActivityController<PostImageActivity> post = Robolectric.buildActivity(PostImageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        settle();
        post.recreate();
        settle();
        assertEquals(1, ((RecyclerView) post.get().findViewById(R.id.rv_attached_photos)).getAdapter().getItemCount());
        assertEquals(1, DBManager.getInstance(post.get()).fetchListFromDB(MediaUpload.class).size());
    }

    @Test
    public void theServiceStaysUntilTheUploadHasAnswered() throws IOException, InterruptedException {
        Activity post = postScreen();
        click(GalleryDetailActivityTest.card(post.findViewById(R.id.rv_album_selection), "Sports Day"));
        MediaUploadService service = startUploadService();
        // The answer comes back on the main thread, which waits here until it is due.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 10_000; main.isIdle() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        assertFalse(main.isIdle());
        assertFalse(shadowOf(service).isStoppedBySelf());
        idleUntil(post::isFinishing);
        idleUntil(() -> shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void theServersRefusalReachesTheHub() throws IOException {
        Activity post = postScreen();
        RecyclerView albums = post.findViewById(R.id.rv_album_selection);
        // Meanwhile the album was deleted elsewhere.
        backend.state().list("gallery_albums").remove(2);
        click(GalleryDetailActivityTest.card(albums, "Sports Day"));
        runUploadService(post);
        assertEquals("You can add photos only to your own albums", ShadowToast.getTextOfLatestToast());
    }
}
