/*
 * Drives the institute article screen end to end under Robolectric against the test backend. It
 * fetches discover posts through the app's own API service, hands them to InstituteDetails in its
 * launch intent, and waits for the like count to load. Only then does it check the heading, the
 * WebView content, liking, the likers list and sharing. The sign-in and Constants.USER_ID are set
 * before the service call and the activity build, since both run under that session.
 */
package com.synodex.allupdates.postdetails;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.allupdates.model.PostDetails;
import com.synodex.allupdates.share_Dialog.ShareActivity;
import com.synodex.network.fragment.ActivityViewAllNetwork;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A "My Institute" article as its discover card opens it: the article in a WebView, like, likers and share.
 */
public class InstituteDetailsTest extends AppTestCase {

    @Test
    public void theArticleCanBeLikedSharedAndItsLikersListed() throws IOException {
        // These two steps come first so the synchronous request below and the activity built from
        // its result both run as signed-in user 1.
        signIn("asha@alumni.test", "Alumni@123");
        Constants.USER_ID = 1;
        Context app = RuntimeEnvironment.getApplication();
        ArrayList<PostDetails> postData = new ArrayList<>();
        // execute() blocks until the response arrives, so the list is complete before the intent
        // is built; a null body or posts payload would throw here and fail the test.
        for (PostDetails post : new ApiManager().getService(app).getCategoryWisePost("10", "1", "discover", "", 1)
                .execute().body().getPostsData().getPostAl()) {
            postData.add(post);
        }
        // These are the extras the discover card passes; the post id 223 reappears below in the
        // likers extra and in the share link.
        Intent intent = new Intent(app, InstituteDetails.class).putParcelableArrayListExtra("postdata", postData)
                .putExtra("postid", "223").putExtra("slug", "my-institute");
        InstituteDetails article = Robolectric.buildActivity(InstituteDetails.class, intent).setup().get();
        TextView likes = article.findViewById(R.id.post_likes_count);
        // The zero-likes message shows the server's like data has been applied; checking the
        // heading and content any earlier could race that load.
        idleUntil(() -> likes.getText().toString().equals(app.getString(R.string.zero_like_message)));
        assertEquals("The new innovation centre", ((TextView) article.findViewById(R.id.post_heading)).getText().toString());
        assertTrue(shadowOf((WebView) article.findViewById(R.id.post_content)).getLastLoadData().data.contains("innovation centre"));
        click(likes);
        // With no likes yet, tapping the count launches nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        click(article.findViewById(R.id.like_icon));
        // Once liked, the count reads "You Like", and the same tap now opens the likers list for
        // post 223 as an int extra.
        idleUntil(() -> likes.getText().toString().equals("You Like"));
        click(likes);
        Intent likers = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityViewAllNetwork.class.getName(), likers.getComponent().getClassName());
        assertEquals(223, likers.getIntExtra("LIKEPOST", 0));

        click(article.findViewById(R.id.share_icon));
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("The new innovation centre", share.getStringExtra("title"));
        // The share intent carries the heading shown on screen and the post link built from id
        // 223.
        assertEquals("https://alumni.example/posts/223", share.getStringExtra("backurl"));
    }
}
