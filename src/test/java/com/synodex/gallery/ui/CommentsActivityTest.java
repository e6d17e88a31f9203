/*
 * Follows a photo from the hub's album card into the viewer, then from that photo's comment count
 * into its comments screen, as a member who is signed in as a student. The test reads the single
 * existing comment, sends a second one, and checks the count text, the list, and the backend rows
 * for image 201. It then reruns the viewer's onResume to check that the viewer takes over the new
 * count.
 */
package com.synodex.gallery.ui;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.gallery.fragment.FragmentAlbum;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The comments on one photo, opened from its page in the viewer.
 */
public class CommentsActivityTest extends AppTestCase {

    @Test
    public void readAndAddCommentsOnAPhoto() {
        RecyclerView albums = GalleryDetailActivityTest.hubList("arjun@student.test", "Student@123", 0, FragmentAlbum.class);
        // The first image tile leads to the photo viewer; the card's description would lead to the
        // album's details.
        click(GalleryDetailActivityTest.card(albums, "Reunion 2025").findViewById(R.id.fl_image1));
        Activity viewer = follow();
        settle();
        ViewPager pager = viewer.findViewById(R.id.imagesPager);
        // The page is found by its "1/14" position label, because the pager keeps only nearby
        // pages as children.
        View photo = GalleryDetailActivityTest.page(pager, "1/14");
        click(photo.findViewById(R.id.tv_commentsCount));
        Activity comments = follow();
        settle();
        TextView count = comments.findViewById(R.id.post_comments_count);
        // One comment gives the singular form "1 comment"; two give "2 comments".
        assertEquals("1 comment", count.getText().toString());
        assertNotNull(findText(comments.findViewById(R.id.commentsListRv), "Great shot."));

        ((EditText) comments.findViewById(R.id.commentEt)).setText("Is that the old library?");
        click(comments.findViewById(R.id.sendComment));
        settle();
        assertEquals("2 comments", count.getText().toString());
        assertNotNull(findText(comments.findViewById(R.id.commentsListRv), "Is that the old library?"));
        // Photo 201 starts with one comment in the backend, so one send makes two.
        assertEquals(2, GalleryDetailActivityTest.rows("gallery_comments", "image_id", "201"));
        // The viewer behind takes the new count over.
        GalleryDetailActivityTest.resume(viewer);
        // The viewer writes the count with a capital C, unlike the comments screen.
        assertNotNull(findText(GalleryDetailActivityTest.page(pager, "1/14"), "2 Comments"));
    }
}
