/*
 * Maps the Post model onto a Realm table: a Post subclass whose getters and setters read and write
 * one table row through proxyState and the column indexes in PostColumnInfo, not through Java
 * fields. Static helpers build the schema and the table, check an existing table against the 16
 * expected columns, and move data in from JSON or unmanaged objects (copy, copyOrUpdate, insert,
 * insertOrUpdate) and back out as detached copies. The three link fields postMeta, metaInfo and
 * likeResponse are handed to PostMetaRealmProxy, MetaInfoRealmProxy and LikeResponseRealmProxy,
 * and identity maps are passed along so that each source object is written once. A proxy must be
 * bound to its row by realm$injectObjectContext before any accessor runs, and iD is the primary
 * key, which cannot change once the row exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.synodex.allupdates.model.LikeResponse;
import com.synodex.gallery.model.photos.MetaInfo;
import com.synodex.gallery.model.photos.Post;
import com.synodex.gallery.model.photos.PostMeta;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one row of class_Post. Every accessor goes to that row rather than to
 * the fields inherited from Post, so a value read here is always the currently stored one, fetched
 * after checkIfValid has checked the Realm's state.
 */
public class PostRealmProxy extends Post
    implements RealmObjectProxy, PostRealmProxyInterface {

    /**
     * Holds the table column number of each of the 16 Post fields. The numbers are looked up by
     * name, so they follow the actual layout of the file rather than the order of fields in the
     * class. validateTable builds one of these per table check, and proxies read their indexes
     * from it through columnInfo.
     */
    static final class PostColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index field is set in the constructor and copied in copyColumnInfoFrom. Adding a
         * persisted field to Post means adding an index here, a lookup in both of those methods,
         * an entry in FIELD_NAMES, a property in createRealmObjectSchema, a column in initTable
         * and a check in validateTable.
         */
        public long galleryIdIndex;
        public long commentCountIndex;
        public long iDIndex;
        public long postAuthorIndex;
        public long postDateIndex;
        public long postTitleIndex;
        public long postThumbnailIndex;
        public long postLargeIndex;
        public long postCategoryIndex;
        public long postCategorynameIndex;
        public long postCategoryslugIndex;
        public long postMetaIndex;
        public long postTypeIndex;
        public long metaInfoIndex;
        public long backURLIndex;
        public long likeResponseIndex;

        /**
         * Resolves each column by name in table and records it twice: in its typed field and in
         * indicesMap, keyed by the Java field name. Each lookup passes path and the class name
         * "Post" to getValidColumnIndex together with the field name, and once all entries are in,
         * the map is handed to setIndicesMap.
         */
        PostColumnInfo(String path, Table table) {
            // The initial capacity of 16 matches the number of entries put into the map below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(16);
            this.galleryIdIndex = getValidColumnIndex(path, table, "Post", "galleryId");
            indicesMap.put("galleryId", this.galleryIdIndex);
            this.commentCountIndex = getValidColumnIndex(path, table, "Post", "commentCount");
            indicesMap.put("commentCount", this.commentCountIndex);
            this.iDIndex = getValidColumnIndex(path, table, "Post", "iD");
            indicesMap.put("iD", this.iDIndex);
            this.postAuthorIndex = getValidColumnIndex(path, table, "Post", "postAuthor");
            indicesMap.put("postAuthor", this.postAuthorIndex);
            this.postDateIndex = getValidColumnIndex(path, table, "Post", "postDate");
            indicesMap.put("postDate", this.postDateIndex);
            this.postTitleIndex = getValidColumnIndex(path, table, "Post", "postTitle");
            indicesMap.put("postTitle", this.postTitleIndex);
            this.postThumbnailIndex = getValidColumnIndex(path, table, "Post", "postThumbnail");
            indicesMap.put("postThumbnail", this.postThumbnailIndex);
            this.postLargeIndex = getValidColumnIndex(path, table, "Post", "postLarge");
            indicesMap.put("postLarge", this.postLargeIndex);
            this.postCategoryIndex = getValidColumnIndex(path, table, "Post", "postCategory");
            indicesMap.put("postCategory", this.postCategoryIndex);
            this.postCategorynameIndex = getValidColumnIndex(path, table, "Post", "postCategoryname");
            indicesMap.put("postCategoryname", this.postCategorynameIndex);
            this.postCategoryslugIndex = getValidColumnIndex(path, table, "Post", "postCategoryslug");
            indicesMap.put("postCategoryslug", this.postCategoryslugIndex);
            this.postMetaIndex = getValidColumnIndex(path, table, "Post", "postMeta");
            indicesMap.put("postMeta", this.postMetaIndex);
            this.postTypeIndex = getValidColumnIndex(path, table, "Post", "postType");
            indicesMap.put("postType", this.postTypeIndex);
            this.metaInfoIndex = getValidColumnIndex(path, table, "Post", "metaInfo");
            indicesMap.put("metaInfo", this.metaInfoIndex);
            this.backURLIndex = getValidColumnIndex(path, table, "Post", "backURL");
            indicesMap.put("backURL", this.backURLIndex);
            this.likeResponseIndex = getValidColumnIndex(path, table, "Post", "likeResponse");
            indicesMap.put("likeResponse", this.likeResponseIndex);

            // This call is made only after all 16 entries are in place, so the map it receives is
            // complete.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the one held by other, and takes other's name-to-index map
         * as well, so that afterwards both objects report the same column numbers. other must be a
         * PostColumnInfo, or the cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final PostColumnInfo otherInfo = (PostColumnInfo) other;
            this.galleryIdIndex = otherInfo.galleryIdIndex;
            this.commentCountIndex = otherInfo.commentCountIndex;
            this.iDIndex = otherInfo.iDIndex;
            this.postAuthorIndex = otherInfo.postAuthorIndex;
            this.postDateIndex = otherInfo.postDateIndex;
            this.postTitleIndex = otherInfo.postTitleIndex;
            this.postThumbnailIndex = otherInfo.postThumbnailIndex;
            this.postLargeIndex = otherInfo.postLargeIndex;
            this.postCategoryIndex = otherInfo.postCategoryIndex;
            this.postCategorynameIndex = otherInfo.postCategorynameIndex;
            this.postCategoryslugIndex = otherInfo.postCategoryslugIndex;
            this.postMetaIndex = otherInfo.postMetaIndex;
            this.postTypeIndex = otherInfo.postTypeIndex;
            this.metaInfoIndex = otherInfo.metaInfoIndex;
            this.backURLIndex = otherInfo.backURLIndex;
            this.likeResponseIndex = otherInfo.likeResponseIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final PostColumnInfo clone() {
            return (PostColumnInfo) super.clone();
        }

    }
    /**
     * Column indexes for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every getter and setter reads its column number from here.
     */
    private PostColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and row, and tracks whether construction is still under way. It
     * is null until realm$injectObjectContext runs, and the accessors use it without a null check.
     */
    private ProxyState<Post> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // The 16 persisted field names, in the same order as the columns that initTable creates.
        // The list is wrapped as unmodifiable, so getFieldNames can hand out this one shared
        // instance without callers being able to change it.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("galleryId");
        fieldNames.add("commentCount");
        fieldNames.add("iD");
        fieldNames.add("postAuthor");
        fieldNames.add("postDate");
        fieldNames.add("postTitle");
        fieldNames.add("postThumbnail");
        fieldNames.add("postLarge");
        fieldNames.add("postCategory");
        fieldNames.add("postCategoryname");
        fieldNames.add("postCategoryslug");
        fieldNames.add("postMeta");
        fieldNames.add("postType");
        fieldNames.add("metaInfo");
        fieldNames.add("backURL");
        fieldNames.add("likeResponse");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction as finished, which moves every setter from the construction-time branch
     * to the normal checked write. proxyState must already be set when this line runs, so
     * realm$injectObjectContext has to have run first. The creators in this class fill the object
     * context with objectContext.set just before new PostRealmProxy() and clear it right after.
     */
    PostRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context has to be filled before this point. createOrUpdateUsingJsonObject and
        // copyOrUpdate do that with objectContext.set and clear it in a finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PostColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Post>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The setters read acceptDefaultValue and excludeFields only while isUnderConstruction()
        // holds. After construction these two values no longer affect any write.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$galleryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.galleryIdIndex);
    }

    /**
     * The write takes one of two paths. While isUnderConstruction() holds, the value is written
     * only if the context accepts default values, through the table-level setLong with true as its
     * last argument. After construction, the Realm is checked and the row is written through
     * Row.setLong.
     */
    public void realmSet$galleryId(int value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false when an existing row is wrapped, because
            // createOrUpdateUsingJsonObject and copyOrUpdate pass false there, and copy() creates
            // rows with false as well. Returning here keeps assignments made during construction
            // from overwriting the stored or later copied values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.galleryIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // This is the normal path for galleryId. There is no exclude-list check here, so after
        // construction every call writes.
        proxyState.getRow$realm().setLong(columnInfo.galleryIdIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$commentCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentCountIndex);
    }

    /**
     * Follows the same two-phase write as realmSet$galleryId. The int is widened to long, so every
     * int value, negative ones such as -1 included, is stored exactly.
     */
    public void realmSet$commentCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commentCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.commentCountIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$iD() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.iDIndex);
    }

    /**
     * After construction, every call throws RealmException once the Realm has been checked, even
     * when the value is unchanged: setting iD 7 on a row whose iD is already 7 still throws. This
     * is why update() and copy() never call it. createDetachedCopy does call it, but on an
     * unmanaged Post, not on this proxy.
     */
    public void realmSet$iD(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created, so it is ignored here.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'iD' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$postAuthor() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.postAuthorIndex);
    }

    /**
     * Follows the same construction-time gate and normal write as realmSet$galleryId, for the
     * postAuthor column.
     */
    public void realmSet$postAuthor(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.postAuthorIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.postAuthorIndex, value);
    }

    /**
     * String columns are nullable, and validateTable requires that, so getString may return null.
     * toString checks for it before appending.
     */
    public String realmGet$postDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postDateIndex);
    }

    /**
     * A null goes through setNull instead of setString, both in the construction-time table write
     * and in the normal row write, so setString only ever receives a non-null value. During
     * construction, the same acceptDefaultValue gate applies as for the int setters.
     */
    public void realmSet$postDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.postDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postDateIndex, value);
    }

    /**
     * Returns null for a missing title; an empty string and null are kept apart in the column.
     */
    public String realmGet$postTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postTitleIndex);
    }

    /**
     * Uses the same null-aware write as realmSet$postDate. An empty string is stored as an empty
     * string, and only a Java null reaches setNull.
     */
    public void realmSet$postTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postTitleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.postTitleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postTitleIndex, value);
    }

    /**
     * Reads the postThumbnail string column, which is nullable in the same way as postDate.
     */
    public String realmGet$postThumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postThumbnailIndex);
    }

    /**
     * Follows the same two phases and null handling as realmSet$postDate. During construction with
     * acceptDefaultValue false, nothing is written, not even a null.
     */
    public void realmSet$postThumbnail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postThumbnailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.postThumbnailIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postThumbnailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postThumbnailIndex, value);
    }

    /**
     * Reads the postLarge string column after the usual validity check.
     */
    public String realmGet$postLarge() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postLargeIndex);
    }

    /**
     * Follows the same write rules as realmSet$postDate, for postLarge. There is no length or
     * format check, so any string is stored as given.
     */
    public void realmSet$postLarge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postLargeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.postLargeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postLargeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postLargeIndex, value);
    }

    /**
     * Reads the postCategory string column, which may be null.
     */
    public String realmGet$postCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postCategoryIndex);
    }

    /**
     * Follows the same write rules as realmSet$postDate, for the postCategory column.
     */
    public void realmSet$postCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postCategoryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.postCategoryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postCategoryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postCategoryIndex, value);
    }

    /**
     * Reads the postCategoryname string column, which may be null.
     */
    public String realmGet$postCategoryname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postCategorynameIndex);
    }

    /**
     * Follows the same write rules as realmSet$postDate. The construction-time branch writes with
     * true as the last argument, and the later branch writes through the Row.
     */
    public void realmSet$postCategoryname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postCategorynameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.postCategorynameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postCategorynameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postCategorynameIndex, value);
    }

    /**
     * Reads the postCategoryslug string column, which may be null.
     */
    public String realmGet$postCategoryslug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postCategoryslugIndex);
    }

    /**
     * Follows the same write rules as realmSet$postDate, for the postCategoryslug column.
     */
    public void realmSet$postCategoryslug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postCategoryslugIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.postCategoryslugIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postCategoryslugIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postCategoryslugIndex, value);
    }

    /**
     * A link column holds a row index in the PostMeta table. A null link yields null; otherwise
     * the linked row index is passed to Realm.get, with false and an empty exclude list, to obtain
     * the PostMeta for that row.
     */
    public PostMeta realmGet$postMeta() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.postMetaIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PostMeta.class, proxyState.getRow$realm().getLink(columnInfo.postMetaIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the write is skipped when defaults are refused or when "postMeta" is on
     * the exclude list. createOrUpdateUsingJsonObject puts it there when the JSON carries
     * postMeta, so that the JSON value is the one kept. An unmanaged PostMeta is first copied into
     * this Realm, so the link always points to a managed row.
     */
    public void realmSet$postMeta(PostMeta value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("postMeta")) {
                return;
            }
            // copyToRealm creates a row for the unmanaged value, and the local variable is
            // replaced by the managed copy, so the checks below always see a managed object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.postMetaIndex);
            } else {
                // The target must be valid and must belong to the very same Realm instance;
                // instances are compared by reference, not by path. A PostMeta from another Realm
                // instance throws IllegalArgumentException, even if that instance opens the same
                // file.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.postMetaIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.postMetaIndex);
            return;
        }
        // After construction no copying is done: the value must already be managed and valid, or
        // IllegalArgumentException is thrown. This is why copy() and update() pass the result of
        // PostMetaRealmProxy.copyOrUpdate and not the raw source object.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores the target's row index, which is read from the target's own proxy state.
        proxyState.getRow$realm().setLink(columnInfo.postMetaIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    public String realmGet$postType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postTypeIndex);
    }

    public void realmSet$postType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.postTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postTypeIndex, value);
    }

    public MetaInfo realmGet$metaInfo() {
        // Works like realmGet$postMeta for the MetaInfo link. Every call goes through Realm.get
        // again, so there is no cached reference on this proxy.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.metaInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MetaInfo.class, proxyState.getRow$realm().getLink(columnInfo.metaInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as realmSet$postMeta, with "metaInfo" as the exclude-list key.
     * Passing null clears the link through nullifyLink, in both phases.
     */
    public void realmSet$metaInfo(MetaInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("metaInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.metaInfoIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.metaInfoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.metaInfoIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.metaInfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    public String realmGet$backURL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backURLIndex);
    }

    public void realmSet$backURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backURLIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.backURLIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backURLIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backURLIndex, value);
    }

    public LikeResponse realmGet$likeResponse() {
        // Works like realmGet$postMeta for the LikeResponse link, returning null when the link is
        // empty.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.likeResponseIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LikeResponse.class, proxyState.getRow$realm().getLink(columnInfo.likeResponseIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as realmSet$postMeta, with "likeResponse" as the exclude-list key. An
     * unmanaged LikeResponse passed during construction is copied into the Realm before it is
     * linked.
     */
    public void realmSet$likeResponse(LikeResponse value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("likeResponse")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.likeResponseIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.likeResponseIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.likeResponseIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.likeResponseIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Builds the "Post" schema only when it is absent and otherwise returns the existing one, so
     * repeated calls are harmless. Each missing linked class is created first, because a link
     * property is built from realmSchema.get of its target class, and that class must exist at
     * that point.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Post")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Post");
            realmObjectSchema.add(new Property("galleryId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("commentCount", RealmFieldType.INTEGER, false, false, true));
            // iD is the only property built with its first two flags true, which matches the
            // search index and primary key that initTable sets up. The int properties end with
            // true and the string properties with false, mirroring the non-nullable and nullable
            // columns there.
            realmObjectSchema.add(new Property("iD", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("postAuthor", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("postDate", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("postTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("postThumbnail", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("postLarge", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("postCategory", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("postCategoryname", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("postCategoryslug", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.contains("PostMeta")) {
                PostMetaRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // A link property takes the schema of its target class instead of the flags used for
            // plain values.
            realmObjectSchema.add(new Property("postMeta", RealmFieldType.OBJECT, realmSchema.get("PostMeta")));
            realmObjectSchema.add(new Property("postType", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.contains("MetaInfo")) {
                MetaInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("metaInfo", RealmFieldType.OBJECT, realmSchema.get("MetaInfo")));
            realmObjectSchema.add(new Property("backURL", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.contains("LikeResponse")) {
                LikeResponseRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("likeResponse", RealmFieldType.OBJECT, realmSchema.get("LikeResponse")));
            return realmObjectSchema;
        }
        return realmSchema.get("Post");
    }

    /**
     * Creates class_Post with its 16 columns only when the table does not exist yet; otherwise it
     * returns the existing table untouched, so columns are never added twice. The int columns are
     * created non-nullable and the string columns nullable, which is exactly what validateTable
     * checks later.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_Post")) {
            Table table = sharedRealm.getTable("class_Post");
            table.addColumn(RealmFieldType.INTEGER, "galleryId", false);
            table.addColumn(RealmFieldType.INTEGER, "commentCount", false);
            table.addColumn(RealmFieldType.INTEGER, "iD", false);
            table.addColumn(RealmFieldType.INTEGER, "postAuthor", false);
            table.addColumn(RealmFieldType.STRING, "postDate", true);
            table.addColumn(RealmFieldType.STRING, "postTitle", true);
            table.addColumn(RealmFieldType.STRING, "postThumbnail", true);
            table.addColumn(RealmFieldType.STRING, "postLarge", true);
            table.addColumn(RealmFieldType.STRING, "postCategory", true);
            table.addColumn(RealmFieldType.STRING, "postCategoryname", true);
            table.addColumn(RealmFieldType.STRING, "postCategoryslug", true);
            // A link column needs its target table, so each missing linked table is created first,
            // through the initTable of its own proxy.
            if (!sharedRealm.hasTable("class_PostMeta")) {
                PostMetaRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "postMeta", sharedRealm.getTable("class_PostMeta"));
            table.addColumn(RealmFieldType.STRING, "postType", true);
            if (!sharedRealm.hasTable("class_MetaInfo")) {
                MetaInfoRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "metaInfo", sharedRealm.getTable("class_MetaInfo"));
            table.addColumn(RealmFieldType.STRING, "backURL", true);
            if (!sharedRealm.hasTable("class_LikeResponse")) {
                LikeResponseRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "likeResponse", sharedRealm.getTable("class_LikeResponse"));
            // The search index on iD is added and iD is then made the primary key. validateTable
            // later requires both the index and a primary key on the iD column.
            table.addSearchIndex(table.getColumnIndex("iD"));
            table.setPrimaryKey("iD");
            return table;
        }
        return sharedRealm.getTable("class_Post");
    }

    /**
     * Checks an existing file against this class before use and returns its column indexes. The
     * checks run in this order: the table exists, the column count, the primary key, then for each
     * field its presence, type and nullability, and for links the target table. A mismatch throws
     * RealmMigrationNeededException with the file path, except for a nullable iD column holding
     * nulls, which throws IllegalStateException.
     */
    public static PostColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Post")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Post' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Post");
        final long columnCount = table.getColumnCount();
        // For example, 15 columns always throw. 17 columns throw unless allowExtraColumns is true,
        // in which case the difference is only logged at debug level and checking goes on with the
        // 16 known names.
        if (columnCount != 16) {
            if (columnCount < 16) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 16 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 16 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 16 but was " + columnCount);
            }
        }
        // Maps the name of every column in the file to its type, extras included, so each expected
        // field is checked by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Created before the per-field checks, because the primary-key, nullability and link
        // checks below need column indexes.
        final PostColumnInfo columnInfo = new PostColumnInfo(sharedRealm.getPath(), table);

        // A primary key must exist, and it must be on the iD column. Comparing getPrimaryKey()
        // with iDIndex catches a file whose key is on another column, and the message names that
        // column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'iD' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.iDIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field iD");
            }
        }

        if (!columnTypes.containsKey("galleryId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'galleryId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // An int field needs an INTEGER column that is not nullable, because a primitive int
        // cannot hold null.
        if (columnTypes.get("galleryId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'galleryId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.galleryIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'galleryId' does support null values in the existing Realm file. Use corresponding boxed type for field 'galleryId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("commentCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commentCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'commentCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.commentCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commentCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'commentCount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("iD")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'iD' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iD") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'iD' in existing Realm file.");
        }
        // For iD, a nullable column is accepted as long as it holds no null. Only when
        // findFirstNull finds a row does this throw, and then it throws IllegalStateException, not
        // a migration exception.
        if (table.isColumnNullable(columnInfo.iDIndex) && table.findFirstNull(columnInfo.iDIndex) != io.realm.internal.Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'iD'. Either maintain the same type for primary key field 'iD', or remove the object with null value before migration.");
        }
        // iD must also carry a search index, matching the one that initTable adds.
        if (!table.hasSearchIndex(table.getColumnIndex("iD"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'iD' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("postAuthor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'postAuthor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("postAuthor") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'postAuthor' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.postAuthorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'postAuthor' does support null values in the existing Realm file. Use corresponding boxed type for field 'postAuthor' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("postDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'postDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("postDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'postDate' in existing Realm file.");
        }
        // String fields need the opposite: a nullable column, since the string setters and
        // insertOrUpdate write nulls into it.
        if (!table.isColumnNullable(columnInfo.postDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'postDate' is required. Either set @Required to field 'postDate' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("postTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'postTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("postTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'postTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.postTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'postTitle' is required. Either set @Required to field 'postTitle' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("postThumbnail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'postThumbnail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("postThumbnail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'postThumbnail' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.postThumbnailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'postThumbnail' is required. Either set @Required to field 'postThumbnail' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("postLarge")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'postLarge' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("postLarge") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'postLarge' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.postLargeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'postLarge' is required. Either set @Required to field 'postLarge' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("postCategory")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'postCategory' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("postCategory") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'postCategory' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.postCategoryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'postCategory' is required. Either set @Required to field 'postCategory' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("postCategoryname")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'postCategoryname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("postCategoryname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'postCategoryname' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.postCategorynameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'postCategoryname' is required. Either set @Required to field 'postCategoryname' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("postCategoryslug")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'postCategoryslug' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("postCategoryslug") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'postCategoryslug' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.postCategoryslugIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'postCategoryslug' is required. Either set @Required to field 'postCategoryslug' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("postMeta")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'postMeta' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A link field must be an OBJECT column, its target class table must exist, and the table
        // the column actually links to must have the same schema as class_PostMeta.
        if (columnTypes.get("postMeta") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'PostMeta' for field 'postMeta'");
        }
        if (!sharedRealm.hasTable("class_PostMeta")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PostMeta' for field 'postMeta'");
        }
        Table table_7 = sharedRealm.getTable("class_PostMeta");
        if (!table.getLinkTarget(columnInfo.postMetaIndex).hasSameSchema(table_7)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'postMeta': '" + table.getLinkTarget(columnInfo.postMetaIndex).getName() + "' expected - was '" + table_7.getName() + "'");
        }

        if (!columnTypes.containsKey("postType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'postType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("postType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'postType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.postTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'postType' is required. Either set @Required to field 'postType' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("metaInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'metaInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Applies the same three link checks to metaInfo against class_MetaInfo.
        if (columnTypes.get("metaInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'MetaInfo' for field 'metaInfo'");
        }
        if (!sharedRealm.hasTable("class_MetaInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_MetaInfo' for field 'metaInfo'");
        }
        Table table_9 = sharedRealm.getTable("class_MetaInfo");
        if (!table.getLinkTarget(columnInfo.metaInfoIndex).hasSameSchema(table_9)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'metaInfo': '" + table.getLinkTarget(columnInfo.metaInfoIndex).getName() + "' expected - was '" + table_9.getName() + "'");
        }

        if (!columnTypes.containsKey("backURL")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'backURL' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("backURL") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'backURL' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.backURLIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'backURL' is required. Either set @Required to field 'backURL' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("likeResponse")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'likeResponse' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Applies the same three link checks to likeResponse against class_LikeResponse.
        if (columnTypes.get("likeResponse") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'LikeResponse' for field 'likeResponse'");
        }
        if (!sharedRealm.hasTable("class_LikeResponse")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_LikeResponse' for field 'likeResponse'");
        }
        Table table_11 = sharedRealm.getTable("class_LikeResponse");
        if (!table.getLinkTarget(columnInfo.likeResponseIndex).hasSameSchema(table_11)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'likeResponse': '" + table.getLinkTarget(columnInfo.likeResponseIndex).getName() + "' expected - was '" + table_11.getName() + "'");
        }

        // Reached only when every check above has passed, so the indexes returned match a table of
        // the expected shape.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list itself, without making a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static String getTableName() {
        // Table names carry the class_ prefix that initTable and validateTable also use.
        return "class_Post";
    }

    /**
     * Writes a JSONObject into a managed Post. With update true and a non-null iD that matches a
     * stored row, that row is wrapped with acceptDefaultValue false, so construction leaves it as
     * it is. Otherwise a new row is created with the JSON iD as primary key and with defaults
     * allowed. Then each key present in the JSON is applied through the setters, keys that are
     * absent are left alone, and nested objects go through their own proxies with the same update
     * flag.
     */
    @SuppressWarnings("cast")
    public static Post createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of 3 covers the three link fields that may be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        Post obj = null;
        if (update) {
            Table table = realm.getTable(Post.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a missing key and for JSON null, so in either case no lookup
            // runs and rowIndex stays NO_MATCH.
            if (!json.isNull("iD")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("iD"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only for the constructor call and cleared in finally, so a
                // failure during construction cannot leave a row bound to it for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Post.class), false, Collections.<String> emptyList());
                    obj = new io.realm.PostRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A link field that appears in the JSON is excluded from construction-time writes, so
            // a value assigned to it during construction is not copied into the Realm only to be
            // replaced below.
            if (json.has("postMeta")) {
                excludeFields.add("postMeta");
            }
            if (json.has("metaInfo")) {
                excludeFields.add("metaInfo");
            }
            if (json.has("likeResponse")) {
                excludeFields.add("likeResponse");
            }
            // A JSON object without an iD key always ends in IllegalArgumentException, because the
            // update lookup above also needs a non-null iD. A JSON null iD passes null as the key
            // to createObjectInternal. A numeric iD is read with getInt here, while the lookup
            // above read it with getLong.
            if (json.has("iD")) {
                if (json.isNull("iD")) {
                    obj = (io.realm.PostRealmProxy) realm.createObjectInternal(Post.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.PostRealmProxy) realm.createObjectInternal(Post.class, json.getInt("iD"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'iD'.");
            }
        }
        // An int field rejects JSON null with IllegalArgumentException. By this point the row has
        // already been created or wrapped.
        if (json.has("galleryId")) {
            if (json.isNull("galleryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'galleryId' to null.");
            } else {
                ((PostRealmProxyInterface) obj).realmSet$galleryId((int) json.getInt("galleryId"));
            }
        }
        if (json.has("commentCount")) {
            if (json.isNull("commentCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentCount' to null.");
            } else {
                ((PostRealmProxyInterface) obj).realmSet$commentCount((int) json.getInt("commentCount"));
            }
        }
        if (json.has("postAuthor")) {
            if (json.isNull("postAuthor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'postAuthor' to null.");
            } else {
                ((PostRealmProxyInterface) obj).realmSet$postAuthor((int) json.getInt("postAuthor"));
            }
        }
        // A string field accepts JSON null and stores a null. A key that is missing from the JSON
        // leaves the column as it is, so on the update path the old value is kept.
        if (json.has("postDate")) {
            if (json.isNull("postDate")) {
                ((PostRealmProxyInterface) obj).realmSet$postDate(null);
            } else {
                ((PostRealmProxyInterface) obj).realmSet$postDate((String) json.getString("postDate"));
            }
        }
        if (json.has("postTitle")) {
            if (json.isNull("postTitle")) {
                ((PostRealmProxyInterface) obj).realmSet$postTitle(null);
            } else {
                ((PostRealmProxyInterface) obj).realmSet$postTitle((String) json.getString("postTitle"));
            }
        }
        if (json.has("postThumbnail")) {
            if (json.isNull("postThumbnail")) {
                ((PostRealmProxyInterface) obj).realmSet$postThumbnail(null);
            } else {
                ((PostRealmProxyInterface) obj).realmSet$postThumbnail((String) json.getString("postThumbnail"));
            }
        }
        if (json.has("postLarge")) {
            if (json.isNull("postLarge")) {
                ((PostRealmProxyInterface) obj).realmSet$postLarge(null);
            } else {
                ((PostRealmProxyInterface) obj).realmSet$postLarge((String) json.getString("postLarge"));
            }
        }
        if (json.has("postCategory")) {
            if (json.isNull("postCategory")) {
                ((PostRealmProxyInterface) obj).realmSet$postCategory(null);
            } else {
                ((PostRealmProxyInterface) obj).realmSet$postCategory((String) json.getString("postCategory"));
            }
        }
        if (json.has("postCategoryname")) {
            if (json.isNull("postCategoryname")) {
                ((PostRealmProxyInterface) obj).realmSet$postCategoryname(null);
            } else {
                ((PostRealmProxyInterface) obj).realmSet$postCategoryname((String) json.getString("postCategoryname"));
            }
        }
        if (json.has("postCategoryslug")) {
            if (json.isNull("postCategoryslug")) {
                ((PostRealmProxyInterface) obj).realmSet$postCategoryslug(null);
            } else {
                ((PostRealmProxyInterface) obj).realmSet$postCategoryslug((String) json.getString("postCategoryslug"));
            }
        }
        // The nested object is created or updated by PostMetaRealmProxy with the same update flag
        // and then linked. On the create path, postMeta was excluded during construction, so this
        // is the only write to that link.
        if (json.has("postMeta")) {
            if (json.isNull("postMeta")) {
                ((PostRealmProxyInterface) obj).realmSet$postMeta(null);
            } else {
                PostMeta postMetaObj = PostMetaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("postMeta"), update);
                ((PostRealmProxyInterface) obj).realmSet$postMeta(postMetaObj);
            }
        }
        if (json.has("postType")) {
            if (json.isNull("postType")) {
                ((PostRealmProxyInterface) obj).realmSet$postType(null);
            } else {
                ((PostRealmProxyInterface) obj).realmSet$postType((String) json.getString("postType"));
            }
        }
        if (json.has("metaInfo")) {
            if (json.isNull("metaInfo")) {
                ((PostRealmProxyInterface) obj).realmSet$metaInfo(null);
            } else {
                // Handles the MetaInfo object the same way as postMeta: it is created or updated
                // from its nested JSON and then linked to this row.
                MetaInfo metaInfoObj = MetaInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("metaInfo"), update);
                ((PostRealmProxyInterface) obj).realmSet$metaInfo(metaInfoObj);
            }
        }
        if (json.has("backURL")) {
            if (json.isNull("backURL")) {
                ((PostRealmProxyInterface) obj).realmSet$backURL(null);
            } else {
                ((PostRealmProxyInterface) obj).realmSet$backURL((String) json.getString("backURL"));
            }
        }
        if (json.has("likeResponse")) {
            if (json.isNull("likeResponse")) {
                ((PostRealmProxyInterface) obj).realmSet$likeResponse(null);
            } else {
                // Handles the LikeResponse object the same way: a JSON null clears the link, and
                // otherwise the nested object is written and linked.
                LikeResponse likeResponseObj = LikeResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("likeResponse"), update);
                ((PostRealmProxyInterface) obj).realmSet$likeResponse(likeResponseObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Post, then copies it into the Realm. Unknown names
     * are skipped, and nested link objects are read by their own proxies from the same reader.
     * Because fields are filled before the copy, iD may appear anywhere in the object, and a later
     * duplicate key overwrites an earlier one.
     */
    @TargetApi(11)
    public static Post createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain Post, not a proxy: the setters below store into its own state, and this Post
        // reaches the Realm only through copyToRealm at the end.
        Post obj = new Post();
        // beginObject and endObject bracket the loop, so the reader must be positioned at the
        // start of an object and is left just after its end.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("galleryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown. As with the other
                    // int fields, a null is never stored.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'galleryId' to null.");
                } else {
                    ((PostRealmProxyInterface) obj).realmSet$galleryId((int) reader.nextInt());
                }
            } else if (name.equals("commentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentCount' to null.");
                } else {
                    ((PostRealmProxyInterface) obj).realmSet$commentCount((int) reader.nextInt());
                }
            } else if (name.equals("iD")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'iD' to null.");
                } else {
                    ((PostRealmProxyInterface) obj).realmSet$iD((int) reader.nextInt());
                }
                // Set only after a non-null iD has been read. A null iD throws above, so reaching
                // the end without this flag means the key was absent.
                jsonHasPrimaryKey = true;
            } else if (name.equals("postAuthor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'postAuthor' to null.");
                } else {
                    ((PostRealmProxyInterface) obj).realmSet$postAuthor((int) reader.nextInt());
                }
            } else if (name.equals("postDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PostRealmProxyInterface) obj).realmSet$postDate(null);
                } else {
                    ((PostRealmProxyInterface) obj).realmSet$postDate((String) reader.nextString());
                }
            } else if (name.equals("postTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PostRealmProxyInterface) obj).realmSet$postTitle(null);
                } else {
                    ((PostRealmProxyInterface) obj).realmSet$postTitle((String) reader.nextString());
                }
            } else if (name.equals("postThumbnail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PostRealmProxyInterface) obj).realmSet$postThumbnail(null);
                } else {
                    ((PostRealmProxyInterface) obj).realmSet$postThumbnail((String) reader.nextString());
                }
            } else if (name.equals("postLarge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PostRealmProxyInterface) obj).realmSet$postLarge(null);
                } else {
                    ((PostRealmProxyInterface) obj).realmSet$postLarge((String) reader.nextString());
                }
            } else if (name.equals("postCategory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PostRealmProxyInterface) obj).realmSet$postCategory(null);
                } else {
                    ((PostRealmProxyInterface) obj).realmSet$postCategory((String) reader.nextString());
                }
            } else if (name.equals("postCategoryname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PostRealmProxyInterface) obj).realmSet$postCategoryname(null);
                } else {
                    ((PostRealmProxyInterface) obj).realmSet$postCategoryname((String) reader.nextString());
                }
            } else if (name.equals("postCategoryslug")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PostRealmProxyInterface) obj).realmSet$postCategoryslug(null);
                } else {
                    ((PostRealmProxyInterface) obj).realmSet$postCategoryslug((String) reader.nextString());
                }
            } else if (name.equals("postMeta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PostRealmProxyInterface) obj).realmSet$postMeta(null);
                } else {
                    // The nested object is handed to PostMetaRealmProxy, which reads it from the
                    // same reader before the loop moves on to the next name.
                    PostMeta postMetaObj = PostMetaRealmProxy.createUsingJsonStream(realm, reader);
                    ((PostRealmProxyInterface) obj).realmSet$postMeta(postMetaObj);
                }
            } else if (name.equals("postType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PostRealmProxyInterface) obj).realmSet$postType(null);
                } else {
                    ((PostRealmProxyInterface) obj).realmSet$postType((String) reader.nextString());
                }
            } else if (name.equals("metaInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PostRealmProxyInterface) obj).realmSet$metaInfo(null);
                } else {
                    MetaInfo metaInfoObj = MetaInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((PostRealmProxyInterface) obj).realmSet$metaInfo(metaInfoObj);
                }
            } else if (name.equals("backURL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PostRealmProxyInterface) obj).realmSet$backURL(null);
                } else {
                    ((PostRealmProxyInterface) obj).realmSet$backURL((String) reader.nextString());
                }
            } else if (name.equals("likeResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PostRealmProxyInterface) obj).realmSet$likeResponse(null);
                } else {
                    LikeResponse likeResponseObj = LikeResponseRealmProxy.createUsingJsonStream(realm, reader);
                    ((PostRealmProxyInterface) obj).realmSet$likeResponse(likeResponseObj);
                }
            } else {
                // Names this class does not know are skipped together with their values, so extra
                // JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'iD'.");
        }
        // copyToRealm writes the filled Post, with its links, and returns the managed version,
        // which is what the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Post for object, checking in this order. An object owned by a Realm on
     * another thread is rejected. An object already managed by a Realm with the same path is
     * returned as it is. An object already handled in this operation is returned from cache. With
     * update true, a stored row with the same iD is wrapped, cached and overwritten by update();
     * otherwise, or when no row matches, copy() creates a new row.
     */
    public static Post copyOrUpdate(Realm realm, Post object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The Realm threadIds are compared. An unmanaged Post fails the instanceof test, so it
        // skips both this check and the next one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Equal paths, not instance identity, decide whether object already lives in this Realm.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed counterpart for the whole copy, so an
        // object reached twice, or through a cycle, is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Post) cachedRealmObject;
        }

        Post realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Post.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((PostRealmProxyInterface) object).realmGet$iD());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Post.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.PostRealmProxy();
                    // The wrapped row is cached before update() runs, so a reference back to this
                    // object found during the update resolves to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No stored row has this iD, so the code falls back to creating one, exactly as
                // with update false.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's iD and copies every other field into it. The new
     * proxy is cached before links are followed. A linked object already in the cache is reused;
     * any other goes through its own copyOrUpdate with the same update flag.
     */
    public static Post copy(Realm realm, Post newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Post) cachedRealmObject;
        }

        // The third argument, false, refuses default values, so setter calls made during
        // construction write nothing and every value comes from the assignments below.
        Post realmObject = (Post) realm.createObjectInternal(Post.class, ((PostRealmProxyInterface) newObject).realmGet$iD(), false, Collections.<String>emptyList());
        // Caching before the links are copied means that a chain of links leading back to
        // newObject finds this row, instead of creating a second row with the same iD.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((PostRealmProxyInterface) realmObject).realmSet$galleryId(((PostRealmProxyInterface) newObject).realmGet$galleryId());
        ((PostRealmProxyInterface) realmObject).realmSet$commentCount(((PostRealmProxyInterface) newObject).realmGet$commentCount());
        ((PostRealmProxyInterface) realmObject).realmSet$postAuthor(((PostRealmProxyInterface) newObject).realmGet$postAuthor());
        ((PostRealmProxyInterface) realmObject).realmSet$postDate(((PostRealmProxyInterface) newObject).realmGet$postDate());
        ((PostRealmProxyInterface) realmObject).realmSet$postTitle(((PostRealmProxyInterface) newObject).realmGet$postTitle());
        ((PostRealmProxyInterface) realmObject).realmSet$postThumbnail(((PostRealmProxyInterface) newObject).realmGet$postThumbnail());
        ((PostRealmProxyInterface) realmObject).realmSet$postLarge(((PostRealmProxyInterface) newObject).realmGet$postLarge());
        ((PostRealmProxyInterface) realmObject).realmSet$postCategory(((PostRealmProxyInterface) newObject).realmGet$postCategory());
        ((PostRealmProxyInterface) realmObject).realmSet$postCategoryname(((PostRealmProxyInterface) newObject).realmGet$postCategoryname());
        ((PostRealmProxyInterface) realmObject).realmSet$postCategoryslug(((PostRealmProxyInterface) newObject).realmGet$postCategoryslug());

        // A null link on the source clears the link on the new row, through
        // realmSet$postMeta(null).
        PostMeta postMetaObj = ((PostRealmProxyInterface) newObject).realmGet$postMeta();
        if (postMetaObj != null) {
            PostMeta cachepostMeta = (PostMeta) cache.get(postMetaObj);
            if (cachepostMeta != null) {
                ((PostRealmProxyInterface) realmObject).realmSet$postMeta(cachepostMeta);
            } else {
                ((PostRealmProxyInterface) realmObject).realmSet$postMeta(PostMetaRealmProxy.copyOrUpdate(realm, postMetaObj, update, cache));
            }
        } else {
            ((PostRealmProxyInterface) realmObject).realmSet$postMeta(null);
        }
        ((PostRealmProxyInterface) realmObject).realmSet$postType(((PostRealmProxyInterface) newObject).realmGet$postType());

        MetaInfo metaInfoObj = ((PostRealmProxyInterface) newObject).realmGet$metaInfo();
        if (metaInfoObj != null) {
            MetaInfo cachemetaInfo = (MetaInfo) cache.get(metaInfoObj);
            if (cachemetaInfo != null) {
                ((PostRealmProxyInterface) realmObject).realmSet$metaInfo(cachemetaInfo);
            } else {
                ((PostRealmProxyInterface) realmObject).realmSet$metaInfo(MetaInfoRealmProxy.copyOrUpdate(realm, metaInfoObj, update, cache));
            }
        } else {
            ((PostRealmProxyInterface) realmObject).realmSet$metaInfo(null);
        }
        ((PostRealmProxyInterface) realmObject).realmSet$backURL(((PostRealmProxyInterface) newObject).realmGet$backURL());

        LikeResponse likeResponseObj = ((PostRealmProxyInterface) newObject).realmGet$likeResponse();
        if (likeResponseObj != null) {
            LikeResponse cachelikeResponse = (LikeResponse) cache.get(likeResponseObj);
            if (cachelikeResponse != null) {
                ((PostRealmProxyInterface) realmObject).realmSet$likeResponse(cachelikeResponse);
            } else {
                ((PostRealmProxyInterface) realmObject).realmSet$likeResponse(LikeResponseRealmProxy.copyOrUpdate(realm, likeResponseObj, update, cache));
            }
        } else {
            ((PostRealmProxyInterface) realmObject).realmSet$likeResponse(null);
        }
        return realmObject;
    }

    /**
     * Writes an unmanaged Post straight into the table with native setters, without creating a
     * proxy, and returns its row index. An object already managed by a Realm with the same path
     * just returns its own row index. A stored row with the same iD makes
     * throwDuplicatePrimaryKeyException throw, so insert never overwrites. Null strings and null
     * links are not written, and linked objects are inserted recursively unless cache already
     * holds their row.
     */
    public static long insert(Realm realm, Post object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Post.class);
        // The native pointer lets the column writes below go straight to Table's static native
        // setters.
        long tableNativePtr = table.getNativeTablePointer();
        PostColumnInfo columnInfo = (PostColumnInfo) realm.schema.getColumnInfo(Post.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // realmGet$iD returns an int, which is boxed here to be passed to
        // throwDuplicatePrimaryKeyException.
        Object primaryKeyValue = ((PostRealmProxyInterface) object).realmGet$iD();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PostRealmProxyInterface) object).realmGet$iD());
        }
        if (rowIndex == Table.NO_MATCH) {
            // addEmptyRowWithPrimaryKey creates the row with only its key set; all other columns
            // are filled below.
            rowIndex = table.addEmptyRowWithPrimaryKey(((PostRealmProxyInterface) object).realmGet$iD(), false);
        } else {
            // For insert, an existing row with this iD is an error; insertOrUpdate reuses that row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before any link is followed, so a repeated reference to object
        // maps to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.galleryIdIndex, rowIndex, ((PostRealmProxyInterface) object).realmGet$galleryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, rowIndex, ((PostRealmProxyInterface) object).realmGet$commentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.postAuthorIndex, rowIndex, ((PostRealmProxyInterface) object).realmGet$postAuthor(), false);
        String realmGet$postDate = ((PostRealmProxyInterface) object).realmGet$postDate();
        if (realmGet$postDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postDateIndex, rowIndex, realmGet$postDate, false);
        }
        String realmGet$postTitle = ((PostRealmProxyInterface) object).realmGet$postTitle();
        if (realmGet$postTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postTitleIndex, rowIndex, realmGet$postTitle, false);
        }
        String realmGet$postThumbnail = ((PostRealmProxyInterface) object).realmGet$postThumbnail();
        if (realmGet$postThumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postThumbnailIndex, rowIndex, realmGet$postThumbnail, false);
        }
        String realmGet$postLarge = ((PostRealmProxyInterface) object).realmGet$postLarge();
        if (realmGet$postLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postLargeIndex, rowIndex, realmGet$postLarge, false);
        }
        String realmGet$postCategory = ((PostRealmProxyInterface) object).realmGet$postCategory();
        if (realmGet$postCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCategoryIndex, rowIndex, realmGet$postCategory, false);
        }
        String realmGet$postCategoryname = ((PostRealmProxyInterface) object).realmGet$postCategoryname();
        if (realmGet$postCategoryname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCategorynameIndex, rowIndex, realmGet$postCategoryname, false);
        }
        String realmGet$postCategoryslug = ((PostRealmProxyInterface) object).realmGet$postCategoryslug();
        if (realmGet$postCategoryslug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCategoryslugIndex, rowIndex, realmGet$postCategoryslug, false);
        }

        PostMeta postMetaObj = ((PostRealmProxyInterface) object).realmGet$postMeta();
        if (postMetaObj != null) {
            // cache holds the row index of every object already inserted in this call. A PostMeta
            // shared by two Posts is inserted once, and both rows link to the same index.
            Long cachepostMeta = cache.get(postMetaObj);
            if (cachepostMeta == null) {
                cachepostMeta = PostMetaRealmProxy.insert(realm, postMetaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.postMetaIndex, rowIndex, cachepostMeta, false);
        }
        String realmGet$postType = ((PostRealmProxyInterface) object).realmGet$postType();
        if (realmGet$postType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postTypeIndex, rowIndex, realmGet$postType, false);
        }

        MetaInfo metaInfoObj = ((PostRealmProxyInterface) object).realmGet$metaInfo();
        if (metaInfoObj != null) {
            Long cachemetaInfo = cache.get(metaInfoObj);
            if (cachemetaInfo == null) {
                cachemetaInfo = MetaInfoRealmProxy.insert(realm, metaInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metaInfoIndex, rowIndex, cachemetaInfo, false);
        }
        String realmGet$backURL = ((PostRealmProxyInterface) object).realmGet$backURL();
        if (realmGet$backURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backURLIndex, rowIndex, realmGet$backURL, false);
        }

        LikeResponse likeResponseObj = ((PostRealmProxyInterface) object).realmGet$likeResponse();
        if (likeResponseObj != null) {
            Long cachelikeResponse = cache.get(likeResponseObj);
            if (cachelikeResponse == null) {
                cachelikeResponse = LikeResponseRealmProxy.insert(realm, likeResponseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.likeResponseIndex, rowIndex, cachelikeResponse, false);
        }
        return rowIndex;
    }

    /**
     * Applies the steps of the single insert to each object, but looks up the table, native
     * pointer, column info and key column only once for the whole batch. An object already in
     * cache is skipped, so a Post listed twice is written once. If a Post's iD is already stored,
     * the call throws, and the objects earlier in the iterator have already been written by then.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Post.class);
        long tableNativePtr = table.getNativeTablePointer();
        PostColumnInfo columnInfo = (PostColumnInfo) realm.schema.getColumnInfo(Post.class);
        long pkColumnIndex = table.getPrimaryKey();
        Post object = null;
        while (objects.hasNext()) {
            object = (Post) objects.next();
            // The containsKey check skips objects written earlier in this batch, including those
            // written through a link from an earlier Post.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm only records its own row index, so later
                    // links to it resolve without any write.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((PostRealmProxyInterface) object).realmGet$iD();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PostRealmProxyInterface) object).realmGet$iD());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((PostRealmProxyInterface) object).realmGet$iD(), false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.galleryIdIndex, rowIndex, ((PostRealmProxyInterface) object).realmGet$galleryId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, rowIndex, ((PostRealmProxyInterface) object).realmGet$commentCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.postAuthorIndex, rowIndex, ((PostRealmProxyInterface) object).realmGet$postAuthor(), false);
                String realmGet$postDate = ((PostRealmProxyInterface) object).realmGet$postDate();
                if (realmGet$postDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postDateIndex, rowIndex, realmGet$postDate, false);
                }
                String realmGet$postTitle = ((PostRealmProxyInterface) object).realmGet$postTitle();
                if (realmGet$postTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postTitleIndex, rowIndex, realmGet$postTitle, false);
                }
                String realmGet$postThumbnail = ((PostRealmProxyInterface) object).realmGet$postThumbnail();
                if (realmGet$postThumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postThumbnailIndex, rowIndex, realmGet$postThumbnail, false);
                }
                String realmGet$postLarge = ((PostRealmProxyInterface) object).realmGet$postLarge();
                if (realmGet$postLarge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postLargeIndex, rowIndex, realmGet$postLarge, false);
                }
                String realmGet$postCategory = ((PostRealmProxyInterface) object).realmGet$postCategory();
                if (realmGet$postCategory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postCategoryIndex, rowIndex, realmGet$postCategory, false);
                }
                String realmGet$postCategoryname = ((PostRealmProxyInterface) object).realmGet$postCategoryname();
                if (realmGet$postCategoryname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postCategorynameIndex, rowIndex, realmGet$postCategoryname, false);
                }
                String realmGet$postCategoryslug = ((PostRealmProxyInterface) object).realmGet$postCategoryslug();
                if (realmGet$postCategoryslug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postCategoryslugIndex, rowIndex, realmGet$postCategoryslug, false);
                }

                PostMeta postMetaObj = ((PostRealmProxyInterface) object).realmGet$postMeta();
                if (postMetaObj != null) {
                    Long cachepostMeta = cache.get(postMetaObj);
                    if (cachepostMeta == null) {
                        cachepostMeta = PostMetaRealmProxy.insert(realm, postMetaObj, cache);
                    }
                    // Links in this loop go through table.setLink, with the same column, row,
                    // target and flag as the native call in the single-object insert.
                    table.setLink(columnInfo.postMetaIndex, rowIndex, cachepostMeta, false);
                }
                String realmGet$postType = ((PostRealmProxyInterface) object).realmGet$postType();
                if (realmGet$postType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postTypeIndex, rowIndex, realmGet$postType, false);
                }

                MetaInfo metaInfoObj = ((PostRealmProxyInterface) object).realmGet$metaInfo();
                if (metaInfoObj != null) {
                    Long cachemetaInfo = cache.get(metaInfoObj);
                    if (cachemetaInfo == null) {
                        cachemetaInfo = MetaInfoRealmProxy.insert(realm, metaInfoObj, cache);
                    }
                    table.setLink(columnInfo.metaInfoIndex, rowIndex, cachemetaInfo, false);
                }
                String realmGet$backURL = ((PostRealmProxyInterface) object).realmGet$backURL();
                if (realmGet$backURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backURLIndex, rowIndex, realmGet$backURL, false);
                }

                LikeResponse likeResponseObj = ((PostRealmProxyInterface) object).realmGet$likeResponse();
                if (likeResponseObj != null) {
                    Long cachelikeResponse = cache.get(likeResponseObj);
                    if (cachelikeResponse == null) {
                        cachelikeResponse = LikeResponseRealmProxy.insert(realm, likeResponseObj, cache);
                    }
                    table.setLink(columnInfo.likeResponseIndex, rowIndex, cachelikeResponse, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that a stored row with the same iD is reused instead of rejected,
     * and every column is written, nulls included: a null string is set to null and a null link is
     * nullified. Linked objects go through their own insertOrUpdate unless they are already
     * cached.
     */
    public static long insertOrUpdate(Realm realm, Post object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Post.class);
        long tableNativePtr = table.getNativeTablePointer();
        PostColumnInfo columnInfo = (PostColumnInfo) realm.schema.getColumnInfo(Post.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((PostRealmProxyInterface) object).realmGet$iD();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PostRealmProxyInterface) object).realmGet$iD());
        }
        // A new row is added only when no row matches; otherwise rowIndex is the existing row. For
        // example, writing iD 42 twice updates the same row the second time.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((PostRealmProxyInterface) object).realmGet$iD(), false);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.galleryIdIndex, rowIndex, ((PostRealmProxyInterface) object).realmGet$galleryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, rowIndex, ((PostRealmProxyInterface) object).realmGet$commentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.postAuthorIndex, rowIndex, ((PostRealmProxyInterface) object).realmGet$postAuthor(), false);
        String realmGet$postDate = ((PostRealmProxyInterface) object).realmGet$postDate();
        if (realmGet$postDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postDateIndex, rowIndex, realmGet$postDate, false);
        } else {
            // Writing the null explicitly matters because the row may be an existing one holding
            // an older value. insert can skip this step because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.postDateIndex, rowIndex, false);
        }
        String realmGet$postTitle = ((PostRealmProxyInterface) object).realmGet$postTitle();
        if (realmGet$postTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postTitleIndex, rowIndex, realmGet$postTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postTitleIndex, rowIndex, false);
        }
        String realmGet$postThumbnail = ((PostRealmProxyInterface) object).realmGet$postThumbnail();
        if (realmGet$postThumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postThumbnailIndex, rowIndex, realmGet$postThumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postThumbnailIndex, rowIndex, false);
        }
        String realmGet$postLarge = ((PostRealmProxyInterface) object).realmGet$postLarge();
        if (realmGet$postLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postLargeIndex, rowIndex, realmGet$postLarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postLargeIndex, rowIndex, false);
        }
        String realmGet$postCategory = ((PostRealmProxyInterface) object).realmGet$postCategory();
        if (realmGet$postCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCategoryIndex, rowIndex, realmGet$postCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postCategoryIndex, rowIndex, false);
        }
        String realmGet$postCategoryname = ((PostRealmProxyInterface) object).realmGet$postCategoryname();
        if (realmGet$postCategoryname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCategorynameIndex, rowIndex, realmGet$postCategoryname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postCategorynameIndex, rowIndex, false);
        }
        String realmGet$postCategoryslug = ((PostRealmProxyInterface) object).realmGet$postCategoryslug();
        if (realmGet$postCategoryslug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCategoryslugIndex, rowIndex, realmGet$postCategoryslug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postCategoryslugIndex, rowIndex, false);
        }

        PostMeta postMetaObj = ((PostRealmProxyInterface) object).realmGet$postMeta();
        if (postMetaObj != null) {
            Long cachepostMeta = cache.get(postMetaObj);
            if (cachepostMeta == null) {
                cachepostMeta = PostMetaRealmProxy.insertOrUpdate(realm, postMetaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.postMetaIndex, rowIndex, cachepostMeta, false);
        } else {
            // Clears an old link when the source has none, for the same reason the strings are set
            // to null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.postMetaIndex, rowIndex);
        }
        String realmGet$postType = ((PostRealmProxyInterface) object).realmGet$postType();
        if (realmGet$postType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postTypeIndex, rowIndex, realmGet$postType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postTypeIndex, rowIndex, false);
        }

        MetaInfo metaInfoObj = ((PostRealmProxyInterface) object).realmGet$metaInfo();
        if (metaInfoObj != null) {
            Long cachemetaInfo = cache.get(metaInfoObj);
            if (cachemetaInfo == null) {
                cachemetaInfo = MetaInfoRealmProxy.insertOrUpdate(realm, metaInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metaInfoIndex, rowIndex, cachemetaInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metaInfoIndex, rowIndex);
        }
        String realmGet$backURL = ((PostRealmProxyInterface) object).realmGet$backURL();
        if (realmGet$backURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backURLIndex, rowIndex, realmGet$backURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backURLIndex, rowIndex, false);
        }

        LikeResponse likeResponseObj = ((PostRealmProxyInterface) object).realmGet$likeResponse();
        if (likeResponseObj != null) {
            Long cachelikeResponse = cache.get(likeResponseObj);
            if (cachelikeResponse == null) {
                cachelikeResponse = LikeResponseRealmProxy.insertOrUpdate(realm, likeResponseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.likeResponseIndex, rowIndex, cachelikeResponse, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.likeResponseIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Performs insertOrUpdate for each object, with the lookups shared across the batch. Cached
     * objects are skipped, managed objects of this Realm only record their row index, and a
     * duplicate iD updates the matching row instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Post.class);
        long tableNativePtr = table.getNativeTablePointer();
        PostColumnInfo columnInfo = (PostColumnInfo) realm.schema.getColumnInfo(Post.class);
        long pkColumnIndex = table.getPrimaryKey();
        Post object = null;
        while (objects.hasNext()) {
            object = (Post) objects.next();
            // Checking the cache first also keeps a Post reached earlier through a link from being
            // written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((PostRealmProxyInterface) object).realmGet$iD();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PostRealmProxyInterface) object).realmGet$iD());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((PostRealmProxyInterface) object).realmGet$iD(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.galleryIdIndex, rowIndex, ((PostRealmProxyInterface) object).realmGet$galleryId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, rowIndex, ((PostRealmProxyInterface) object).realmGet$commentCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.postAuthorIndex, rowIndex, ((PostRealmProxyInterface) object).realmGet$postAuthor(), false);
                String realmGet$postDate = ((PostRealmProxyInterface) object).realmGet$postDate();
                if (realmGet$postDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postDateIndex, rowIndex, realmGet$postDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postDateIndex, rowIndex, false);
                }
                String realmGet$postTitle = ((PostRealmProxyInterface) object).realmGet$postTitle();
                if (realmGet$postTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postTitleIndex, rowIndex, realmGet$postTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postTitleIndex, rowIndex, false);
                }
                String realmGet$postThumbnail = ((PostRealmProxyInterface) object).realmGet$postThumbnail();
                if (realmGet$postThumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postThumbnailIndex, rowIndex, realmGet$postThumbnail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postThumbnailIndex, rowIndex, false);
                }
                String realmGet$postLarge = ((PostRealmProxyInterface) object).realmGet$postLarge();
                if (realmGet$postLarge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postLargeIndex, rowIndex, realmGet$postLarge, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postLargeIndex, rowIndex, false);
                }
                String realmGet$postCategory = ((PostRealmProxyInterface) object).realmGet$postCategory();
                if (realmGet$postCategory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postCategoryIndex, rowIndex, realmGet$postCategory, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postCategoryIndex, rowIndex, false);
                }
                String realmGet$postCategoryname = ((PostRealmProxyInterface) object).realmGet$postCategoryname();
                if (realmGet$postCategoryname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postCategorynameIndex, rowIndex, realmGet$postCategoryname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postCategorynameIndex, rowIndex, false);
                }
                String realmGet$postCategoryslug = ((PostRealmProxyInterface) object).realmGet$postCategoryslug();
                if (realmGet$postCategoryslug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postCategoryslugIndex, rowIndex, realmGet$postCategoryslug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postCategoryslugIndex, rowIndex, false);
                }

                PostMeta postMetaObj = ((PostRealmProxyInterface) object).realmGet$postMeta();
                if (postMetaObj != null) {
                    Long cachepostMeta = cache.get(postMetaObj);
                    if (cachepostMeta == null) {
                        cachepostMeta = PostMetaRealmProxy.insertOrUpdate(realm, postMetaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.postMetaIndex, rowIndex, cachepostMeta, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.postMetaIndex, rowIndex);
                }
                String realmGet$postType = ((PostRealmProxyInterface) object).realmGet$postType();
                if (realmGet$postType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postTypeIndex, rowIndex, realmGet$postType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postTypeIndex, rowIndex, false);
                }

                MetaInfo metaInfoObj = ((PostRealmProxyInterface) object).realmGet$metaInfo();
                if (metaInfoObj != null) {
                    Long cachemetaInfo = cache.get(metaInfoObj);
                    if (cachemetaInfo == null) {
                        cachemetaInfo = MetaInfoRealmProxy.insertOrUpdate(realm, metaInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.metaInfoIndex, rowIndex, cachemetaInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.metaInfoIndex, rowIndex);
                }
                String realmGet$backURL = ((PostRealmProxyInterface) object).realmGet$backURL();
                if (realmGet$backURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backURLIndex, rowIndex, realmGet$backURL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.backURLIndex, rowIndex, false);
                }

                LikeResponse likeResponseObj = ((PostRealmProxyInterface) object).realmGet$likeResponse();
                if (likeResponseObj != null) {
                    Long cachelikeResponse = cache.get(likeResponseObj);
                    if (cachelikeResponse == null) {
                        cachelikeResponse = LikeResponseRealmProxy.insertOrUpdate(realm, likeResponseObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.likeResponseIndex, rowIndex, cachelikeResponse, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.likeResponseIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Post from a managed one, following links down to maxDepth. cache maps
     * each managed object to its copy and to the shallowest depth at which that copy was filled.
     * For example, with maxDepth 1, the Post at depth 0 is filled, its postMeta is copied at depth
     * 1, and that PostMeta's own links, at depth 2, come back null.
     */
    public static Post createDetachedCopy(Post realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Post unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 2 and met again at depth 1 is
                // filled again, so its links are followed one level further. Met again at depth 3,
                // the cached copy is returned as it is.
                return (Post)cachedObject.object;
            } else {
                unmanagedObject = (Post)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new Post();
            // The copy is cached before its links are followed, so a cycle of links returns this
            // copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((PostRealmProxyInterface) unmanagedObject).realmSet$galleryId(((PostRealmProxyInterface) realmObject).realmGet$galleryId());
        ((PostRealmProxyInterface) unmanagedObject).realmSet$commentCount(((PostRealmProxyInterface) realmObject).realmGet$commentCount());
        ((PostRealmProxyInterface) unmanagedObject).realmSet$iD(((PostRealmProxyInterface) realmObject).realmGet$iD());
        ((PostRealmProxyInterface) unmanagedObject).realmSet$postAuthor(((PostRealmProxyInterface) realmObject).realmGet$postAuthor());
        ((PostRealmProxyInterface) unmanagedObject).realmSet$postDate(((PostRealmProxyInterface) realmObject).realmGet$postDate());
        ((PostRealmProxyInterface) unmanagedObject).realmSet$postTitle(((PostRealmProxyInterface) realmObject).realmGet$postTitle());
        ((PostRealmProxyInterface) unmanagedObject).realmSet$postThumbnail(((PostRealmProxyInterface) realmObject).realmGet$postThumbnail());
        ((PostRealmProxyInterface) unmanagedObject).realmSet$postLarge(((PostRealmProxyInterface) realmObject).realmGet$postLarge());
        ((PostRealmProxyInterface) unmanagedObject).realmSet$postCategory(((PostRealmProxyInterface) realmObject).realmGet$postCategory());
        ((PostRealmProxyInterface) unmanagedObject).realmSet$postCategoryname(((PostRealmProxyInterface) realmObject).realmGet$postCategoryname());
        ((PostRealmProxyInterface) unmanagedObject).realmSet$postCategoryslug(((PostRealmProxyInterface) realmObject).realmGet$postCategoryslug());

        // Deep copy of postMeta
        ((PostRealmProxyInterface) unmanagedObject).realmSet$postMeta(PostMetaRealmProxy.createDetachedCopy(((PostRealmProxyInterface) realmObject).realmGet$postMeta(), currentDepth + 1, maxDepth, cache));
        ((PostRealmProxyInterface) unmanagedObject).realmSet$postType(((PostRealmProxyInterface) realmObject).realmGet$postType());

        // Deep copy of metaInfo
        ((PostRealmProxyInterface) unmanagedObject).realmSet$metaInfo(MetaInfoRealmProxy.createDetachedCopy(((PostRealmProxyInterface) realmObject).realmGet$metaInfo(), currentDepth + 1, maxDepth, cache));
        ((PostRealmProxyInterface) unmanagedObject).realmSet$backURL(((PostRealmProxyInterface) realmObject).realmGet$backURL());

        // Deep copy of likeResponse
        ((PostRealmProxyInterface) unmanagedObject).realmSet$likeResponse(LikeResponseRealmProxy.createDetachedCopy(((PostRealmProxyInterface) realmObject).realmGet$likeResponse(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject with the values of newObject, except iD,
     * which already matches. Links are taken from cache when possible; otherwise they go through
     * the linked proxy's copyOrUpdate. A null link on newObject clears the link.
     */
    static Post update(Realm realm, Post realmObject, Post newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PostRealmProxyInterface) realmObject).realmSet$galleryId(((PostRealmProxyInterface) newObject).realmGet$galleryId());
        ((PostRealmProxyInterface) realmObject).realmSet$commentCount(((PostRealmProxyInterface) newObject).realmGet$commentCount());
        ((PostRealmProxyInterface) realmObject).realmSet$postAuthor(((PostRealmProxyInterface) newObject).realmGet$postAuthor());
        ((PostRealmProxyInterface) realmObject).realmSet$postDate(((PostRealmProxyInterface) newObject).realmGet$postDate());
        ((PostRealmProxyInterface) realmObject).realmSet$postTitle(((PostRealmProxyInterface) newObject).realmGet$postTitle());
        ((PostRealmProxyInterface) realmObject).realmSet$postThumbnail(((PostRealmProxyInterface) newObject).realmGet$postThumbnail());
        ((PostRealmProxyInterface) realmObject).realmSet$postLarge(((PostRealmProxyInterface) newObject).realmGet$postLarge());
        ((PostRealmProxyInterface) realmObject).realmSet$postCategory(((PostRealmProxyInterface) newObject).realmGet$postCategory());
        ((PostRealmProxyInterface) realmObject).realmSet$postCategoryname(((PostRealmProxyInterface) newObject).realmGet$postCategoryname());
        ((PostRealmProxyInterface) realmObject).realmSet$postCategoryslug(((PostRealmProxyInterface) newObject).realmGet$postCategoryslug());

        // Here update is always true for linked objects, whereas copy() passes on its caller's
        // flag, so nested objects with stored keys are updated here too.
        PostMeta postMetaObj = ((PostRealmProxyInterface) newObject).realmGet$postMeta();
        if (postMetaObj != null) {
            PostMeta cachepostMeta = (PostMeta) cache.get(postMetaObj);
            if (cachepostMeta != null) {
                ((PostRealmProxyInterface) realmObject).realmSet$postMeta(cachepostMeta);
            } else {
                ((PostRealmProxyInterface) realmObject).realmSet$postMeta(PostMetaRealmProxy.copyOrUpdate(realm, postMetaObj, true, cache));
            }
        } else {
            ((PostRealmProxyInterface) realmObject).realmSet$postMeta(null);
        }
        ((PostRealmProxyInterface) realmObject).realmSet$postType(((PostRealmProxyInterface) newObject).realmGet$postType());

        MetaInfo metaInfoObj = ((PostRealmProxyInterface) newObject).realmGet$metaInfo();
        if (metaInfoObj != null) {
            MetaInfo cachemetaInfo = (MetaInfo) cache.get(metaInfoObj);
            if (cachemetaInfo != null) {
                ((PostRealmProxyInterface) realmObject).realmSet$metaInfo(cachemetaInfo);
            } else {
                ((PostRealmProxyInterface) realmObject).realmSet$metaInfo(MetaInfoRealmProxy.copyOrUpdate(realm, metaInfoObj, true, cache));
            }
        } else {
            ((PostRealmProxyInterface) realmObject).realmSet$metaInfo(null);
        }
        ((PostRealmProxyInterface) realmObject).realmSet$backURL(((PostRealmProxyInterface) newObject).realmGet$backURL());

        LikeResponse likeResponseObj = ((PostRealmProxyInterface) newObject).realmGet$likeResponse();
        if (likeResponseObj != null) {
            LikeResponse cachelikeResponse = (LikeResponse) cache.get(likeResponseObj);
            if (cachelikeResponse != null) {
                ((PostRealmProxyInterface) realmObject).realmSet$likeResponse(cachelikeResponse);
            } else {
                ((PostRealmProxyInterface) realmObject).realmSet$likeResponse(LikeResponseRealmProxy.copyOrUpdate(realm, likeResponseObj, true, cache));
            }
        } else {
            ((PostRealmProxyInterface) realmObject).realmSet$likeResponse(null);
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // For a proxy that isValid rejects, the text "Invalid object" is returned instead of
        // reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists each field as {name:value}, separated by commas, inside "Post = [" and "]".
        StringBuilder stringBuilder = new StringBuilder("Post = [");
        stringBuilder.append("{galleryId:");
        stringBuilder.append(realmGet$galleryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentCount:");
        stringBuilder.append(realmGet$commentCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iD:");
        stringBuilder.append(realmGet$iD());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postAuthor:");
        stringBuilder.append(realmGet$postAuthor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postDate:");
        // A null string prints as the text "null", which cannot be told apart from a stored string
        // "null".
        stringBuilder.append(realmGet$postDate() != null ? realmGet$postDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postTitle:");
        stringBuilder.append(realmGet$postTitle() != null ? realmGet$postTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postThumbnail:");
        stringBuilder.append(realmGet$postThumbnail() != null ? realmGet$postThumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postLarge:");
        stringBuilder.append(realmGet$postLarge() != null ? realmGet$postLarge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postCategory:");
        stringBuilder.append(realmGet$postCategory() != null ? realmGet$postCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postCategoryname:");
        stringBuilder.append(realmGet$postCategoryname() != null ? realmGet$postCategoryname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postCategoryslug:");
        stringBuilder.append(realmGet$postCategoryslug() != null ? realmGet$postCategoryslug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postMeta:");
        // Only the class name is printed for a link, for example {postMeta:PostMeta}, so nested
        // objects are never traversed.
        stringBuilder.append(realmGet$postMeta() != null ? "PostMeta" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postType:");
        stringBuilder.append(realmGet$postType() != null ? realmGet$postType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{metaInfo:");
        stringBuilder.append(realmGet$metaInfo() != null ? "MetaInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backURL:");
        stringBuilder.append(realmGet$backURL() != null ? realmGet$backURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeResponse:");
        stringBuilder.append(realmGet$likeResponse() != null ? "LikeResponse" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and multiplies by 31 before each part, so the order of path, table and
        // row affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PostRealmProxy aPost = (PostRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPost.proxyState.getRealm$realm().getPath();
        // A null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPost.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, once the Realm and the table are known to match.
        if (proxyState.getRow$realm().getIndex() != aPost.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
