/*
 * Defines paired realmGet$ and realmSet$ accessors for a post record, where each setter takes
 * exactly the type its getter returns. Identifiers and counts use int, text and URLs use String,
 * and the metadata and like state are held as links to separate model objects.
 */
package io.realm;

import com.synodex.allupdates.model.LikeResponse;
import com.synodex.gallery.model.photos.MetaInfo;
import com.synodex.gallery.model.photos.PostMeta;

public interface PostRealmProxyInterface {
    /**
     * The identifier, author and gallery id are primitive ints here, so they always hold a number,
     * whereas the post-details accessors keep the id and author as strings.
     */
    public int realmGet$iD();
    public void realmSet$iD(int value);
    public int realmGet$postAuthor();
    public void realmSet$postAuthor(int value);
    public String realmGet$postDate();
    public void realmSet$postDate(String value);
    public String realmGet$postCategory();
    public void realmSet$postCategory(String value);
    public String realmGet$postCategoryname();
    public void realmSet$postCategoryname(String value);
    public String realmGet$postCategoryslug();
    public void realmSet$postCategoryslug(String value);
    public String realmGet$postTitle();
    public void realmSet$postTitle(String value);
    public String realmGet$postType();
    public void realmSet$postType(String value);
    public String realmGet$postThumbnail();
    public void realmSet$postThumbnail(String value);
    public String realmGet$backURL();
    public void realmSet$backURL(String value);
    public String realmGet$postLarge();
    public void realmSet$postLarge(String value);
    public int realmGet$commentCount();
    public void realmSet$commentCount(int value);
    public int realmGet$galleryId();
    public void realmSet$galleryId(int value);
    public PostMeta realmGet$postMeta();
    public void realmSet$postMeta(PostMeta value);
    public MetaInfo realmGet$metaInfo();
    public void realmSet$metaInfo(MetaInfo value);
    public LikeResponse realmGet$likeResponse();
    public void realmSet$likeResponse(LikeResponse value);
}
