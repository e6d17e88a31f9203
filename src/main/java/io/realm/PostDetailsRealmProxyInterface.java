/*
 * Declares the accessor contract for a post-details record. Each field has a realmGet$ method that
 * returns its value and a realmSet$ method that takes the same type, so callers read and write a
 * field only through that matching pair. Most fields are strings, while a few link to other model
 * objects and one holds a count.
 */
package io.realm;

import com.synodex.allupdates.model.FeedsPostData;
import com.synodex.allupdates.model.LikeResponse;
import com.synodex.allupdates.model.PostAuthorData;

public interface PostDetailsRealmProxyInterface {
    public String realmGet$postId();
    public void realmSet$postId(String value);
    public String realmGet$post_date();
    public void realmSet$post_date(String value);
    public String realmGet$post_author();
    public void realmSet$post_author(String value);
    public String realmGet$post_category();
    public void realmSet$post_category(String value);
    public String realmGet$post_categoryname();
    public void realmSet$post_categoryname(String value);
    public String realmGet$post_categoryslug();
    public void realmSet$post_categoryslug(String value);
    public String realmGet$post_title();
    public void realmSet$post_title(String value);
    public String realmGet$post_type();
    public void realmSet$post_type(String value);
    public String realmGet$post_thumbnail();
    public void realmSet$post_thumbnail(String value);
    public String realmGet$post_large();
    public void realmSet$post_large(String value);
    public String realmGet$post_content();
    public void realmSet$post_content(String value);
    /**
     * These three pairs take and return model objects rather than strings, so setting one stores a
     * reference to another record instead of a plain value.
     */
    public FeedsPostData realmGet$opportunityData();
    public void realmSet$opportunityData(FeedsPostData value);
    public PostAuthorData realmGet$userData();
    public void realmSet$userData(PostAuthorData value);
    /**
     * Being a primitive int, the comment count can never be null, unlike the string fields around
     * it.
     */
    public int realmGet$comment_count();
    public void realmSet$comment_count(int value);
    public LikeResponse realmGet$likeResponse();
    public void realmSet$likeResponse(LikeResponse value);
    public String realmGet$comment_status();
    public void realmSet$comment_status(String value);
    public String realmGet$backURL();
    public void realmSet$backURL(String value);
    public String realmGet$commentText();
    public void realmSet$commentText(String value);
}
