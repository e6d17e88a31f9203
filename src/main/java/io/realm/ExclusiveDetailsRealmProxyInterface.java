/*
 * Declares realmGet$/realmSet$ pairs for a stored post: its title, content, date, author,
 * category, images, type, comment state and links. Two fields link other model objects, a
 * LikeResponse and a FeedsPostData. Reading a post can therefore lead on to its like data and to
 * the detail fields held in FeedsPostData. The scalar fields are String, apart from an int comment
 * count and a boolean flag.
 */
package io.realm;

import com.synodex.allupdates.model.FeedsPostData;
import com.synodex.allupdates.model.LikeResponse;

public interface ExclusiveDetailsRealmProxyInterface {
    public String realmGet$postId();
    public void realmSet$postId(String value);
    public String realmGet$post_title();
    public void realmSet$post_title(String value);
    public String realmGet$post_content();
    public void realmSet$post_content(String value);
    /**
     * post_date is a String, so any ordering or arithmetic on dates needs parsing by the caller.
     */
    public String realmGet$post_date();
    public void realmSet$post_date(String value);
    public String realmGet$post_author();
    public void realmSet$post_author(String value);
    public String realmGet$post_categoryname();
    public void realmSet$post_categoryname(String value);
    public String realmGet$post_categoryslug();
    public void realmSet$post_categoryslug(String value);
    public String realmGet$post_large();
    public void realmSet$post_large(String value);
    public String realmGet$post_thumbnail();
    public void realmSet$post_thumbnail(String value);
    public String realmGet$post_type();
    public void realmSet$post_type(String value);
    public int realmGet$comment_count();
    public void realmSet$comment_count(int value);
    public LikeResponse realmGet$likeResponse();
    public void realmSet$likeResponse(LikeResponse value);
    public String realmGet$commentText();
    public void realmSet$commentText(String value);
    public String realmGet$comment_status();
    public void realmSet$comment_status(String value);
    /**
     * isCommentEmpty is set separately from commentText, and nothing here keeps the two
     * consistent.
     */
    public boolean realmGet$isCommentEmpty();
    public void realmSet$isCommentEmpty(boolean value);
    public FeedsPostData realmGet$opportunityData();
    public void realmSet$opportunityData(FeedsPostData value);
    public String realmGet$backURL();
    public void realmSet$backURL(String value);
    public String realmGet$post_category();
    public void realmSet$post_category(String value);
}
