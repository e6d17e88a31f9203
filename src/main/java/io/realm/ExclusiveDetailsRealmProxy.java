/*
 * Backs the ExclusiveDetails model with a Realm table named class_ExclusiveDetails. Each proxy
 * instance is bound to one table row, and every realmGet$/realmSet$ accessor reads or writes that
 * row through the column indices held in ExclusiveDetailsColumnInfo. The static methods define the
 * schema and table layout, check an existing file against that layout, and move data in and out of
 * the table. Data can come from JSON objects or JSON streams, from unmanaged objects copied or
 * updated by their postId key, or from bulk inserts made straight through native table calls, and
 * it can leave as detached copies. The two link fields, opportunityData and likeResponse, are
 * handled through calls into FeedsPostDataRealmProxy and LikeResponseRealmProxy, with an identity
 * cache passed along so that an object reached twice maps to one row. A proxy must receive its
 * realm, row and column info through realm$injectObjectContext before any accessor runs.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.synodex.allupdates.model.FeedsPostData;
import com.synodex.allupdates.model.LikeResponse;
import com.synodex.exclusive.model.ExclusiveDetails;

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
 * Each instance wraps exactly one row. columnInfo and proxyState stay null until
 * realm$injectObjectContext fills them, and every accessor below dereferences both, so a proxy
 * that was never bound cannot be read or written.
 */
public class ExclusiveDetailsRealmProxy extends ExclusiveDetails
    implements RealmObjectProxy, ExclusiveDetailsRealmProxyInterface {

    /**
     * Maps each of the 18 persisted fields to its column index in the current table, so accessors
     * can index columns directly instead of looking up names on every read or write. validateTable
     * builds one instance per checked table, and copyColumnInfoFrom can overwrite an instance in
     * place.
     */
    static final class ExclusiveDetailsColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * One column index per persisted field, declared in the same order as FIELD_NAMES. Each
         * field name matches the table column name passed to getValidColumnIndex in the
         * constructor.
         */
        public long post_categoryslugIndex;
        public long post_largeIndex;
        public long post_categoryIndex;
        public long post_categorynameIndex;
        public long opportunityDataIndex;
        public long postIdIndex;
        public long post_authorIndex;
        public long post_dateIndex;
        public long post_contentIndex;
        public long post_typeIndex;
        public long post_titleIndex;
        public long isCommentEmptyIndex;
        public long comment_statusIndex;
        public long comment_countIndex;
        public long post_thumbnailIndex;
        public long commentTextIndex;
        public long backURLIndex;
        public long likeResponseIndex;

        /**
         * Resolves every column by name against the given table. Each index is stored twice: in
         * its own field for direct access by the accessors, and in indicesMap keyed by field name,
         * which is then installed through setIndicesMap. The path and the class name are passed
         * with every lookup, alongside the field name.
         */
        ExclusiveDetailsColumnInfo(String path, Table table) {
            // The initial capacity of 18 matches the number of entries put below, one per
            // persisted field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(18);
            this.post_categoryslugIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "post_categoryslug");
            indicesMap.put("post_categoryslug", this.post_categoryslugIndex);
            this.post_largeIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "post_large");
            indicesMap.put("post_large", this.post_largeIndex);
            this.post_categoryIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "post_category");
            indicesMap.put("post_category", this.post_categoryIndex);
            this.post_categorynameIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "post_categoryname");
            indicesMap.put("post_categoryname", this.post_categorynameIndex);
            this.opportunityDataIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "opportunityData");
            indicesMap.put("opportunityData", this.opportunityDataIndex);
            this.postIdIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "postId");
            indicesMap.put("postId", this.postIdIndex);
            this.post_authorIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "post_author");
            indicesMap.put("post_author", this.post_authorIndex);
            this.post_dateIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "post_date");
            indicesMap.put("post_date", this.post_dateIndex);
            this.post_contentIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "post_content");
            indicesMap.put("post_content", this.post_contentIndex);
            this.post_typeIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "post_type");
            indicesMap.put("post_type", this.post_typeIndex);
            this.post_titleIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "post_title");
            indicesMap.put("post_title", this.post_titleIndex);
            this.isCommentEmptyIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "isCommentEmpty");
            indicesMap.put("isCommentEmpty", this.isCommentEmptyIndex);
            this.comment_statusIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "comment_status");
            indicesMap.put("comment_status", this.comment_statusIndex);
            this.comment_countIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "comment_count");
            indicesMap.put("comment_count", this.comment_countIndex);
            this.post_thumbnailIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "post_thumbnail");
            indicesMap.put("post_thumbnail", this.post_thumbnailIndex);
            this.commentTextIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "commentText");
            indicesMap.put("commentText", this.commentTextIndex);
            this.backURLIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "backURL");
            indicesMap.put("backURL", this.backURLIndex);
            this.likeResponseIndex = getValidColumnIndex(path, table, "ExclusiveDetails", "likeResponse");
            indicesMap.put("likeResponse", this.likeResponseIndex);

            // The map is installed only after all 18 entries are in place, so it never holds a
            // partial set of columns.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's indices with those of another ExclusiveDetailsColumnInfo. The
         * cast throws ClassCastException if a different ColumnInfo subtype is passed. Because the
         * fields are updated in place, any proxy that already holds a reference to this object
         * reads the new indices on its next access.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final ExclusiveDetailsColumnInfo otherInfo = (ExclusiveDetailsColumnInfo) other;
            this.post_categoryslugIndex = otherInfo.post_categoryslugIndex;
            this.post_largeIndex = otherInfo.post_largeIndex;
            this.post_categoryIndex = otherInfo.post_categoryIndex;
            this.post_categorynameIndex = otherInfo.post_categorynameIndex;
            this.opportunityDataIndex = otherInfo.opportunityDataIndex;
            this.postIdIndex = otherInfo.postIdIndex;
            this.post_authorIndex = otherInfo.post_authorIndex;
            this.post_dateIndex = otherInfo.post_dateIndex;
            this.post_contentIndex = otherInfo.post_contentIndex;
            this.post_typeIndex = otherInfo.post_typeIndex;
            this.post_titleIndex = otherInfo.post_titleIndex;
            this.isCommentEmptyIndex = otherInfo.isCommentEmptyIndex;
            this.comment_statusIndex = otherInfo.comment_statusIndex;
            this.comment_countIndex = otherInfo.comment_countIndex;
            this.post_thumbnailIndex = otherInfo.post_thumbnailIndex;
            this.commentTextIndex = otherInfo.commentTextIndex;
            this.backURLIndex = otherInfo.backURLIndex;
            this.likeResponseIndex = otherInfo.likeResponseIndex;

            // The name-keyed map is taken from the source as well, so name lookups stay consistent
            // with the copied index fields.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the inherited clone so callers get an
         * ExclusiveDetailsColumnInfo without casting.
         */
        @Override
        public final ExclusiveDetailsColumnInfo clone() {
            return (ExclusiveDetailsColumnInfo) super.clone();
        }

    }
    /**
     * Assigned by realm$injectObjectContext from the context's column info. Every accessor reads
     * it to find the column for its field.
     */
    private ExclusiveDetailsColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this proxy, plus
     * whether construction has finished. The setters choose their path based on
     * isUnderConstruction.
     */
    private ProxyState<ExclusiveDetails> proxyState;
    /**
     * Persisted field names in schema order, returned by getFieldNames. The list is wrapped as
     * unmodifiable, so the shared instance cannot be altered through any caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The order here matches the property order in createRealmObjectSchema and the column
        // order in initTable.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("post_categoryslug");
        fieldNames.add("post_large");
        fieldNames.add("post_category");
        fieldNames.add("post_categoryname");
        fieldNames.add("opportunityData");
        fieldNames.add("postId");
        fieldNames.add("post_author");
        fieldNames.add("post_date");
        fieldNames.add("post_content");
        fieldNames.add("post_type");
        fieldNames.add("post_title");
        fieldNames.add("isCommentEmpty");
        fieldNames.add("comment_status");
        fieldNames.add("comment_count");
        fieldNames.add("post_thumbnail");
        fieldNames.add("commentText");
        fieldNames.add("backURL");
        fieldNames.add("likeResponse");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have assigned it
     * by the time this body runs. Marking construction as finished switches every setter from the
     * default-value path to the checked path. Within this class, proxies are only created right
     * after BaseRealm.objectContext has been filled.
     */
    ExclusiveDetailsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields
     * currently held in BaseRealm.objectContext. The early return makes the call idempotent: once
     * proxyState exists, later calls leave the binding unchanged. Whoever constructs a proxy must
     * fill the context first and clear it afterwards, as the try/finally blocks in this class do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is only read here, not cleared; clearing it is left to the code that set it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ExclusiveDetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ExclusiveDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field list both come from the same context. The
        // setters consult them only while construction is unfinished.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the owning realm, then reads the string stored in this row's post_categoryslug
     * column. A null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$post_categoryslug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.post_categoryslugIndex);
    }

    /**
     * Every nullable String setter in this class follows this shape. While the proxy is under
     * construction, the write is a default value. It is dropped when the context does not accept
     * defaults; otherwise it goes through the row's Table with the explicit row index and a
     * trailing true flag. After construction, the realm is checked and the Row setter is used,
     * with null routed to setNull because the column is nullable.
     */
    public void realmSet$post_categoryslug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is fetched once, and the write goes through its Table using this row's
            // index.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.post_categoryslugIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.post_categoryslugIndex, row.getIndex(), value, true);
            return;
        }
        // Reached only after construction has finished; the realm check comes before any write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.post_categoryslugIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.post_categoryslugIndex, value);
    }

    /**
     * Reads post_large fresh from the row on every call, so a value written through another proxy
     * on the same row is seen on the next read.
     */
    @SuppressWarnings("cast")
    public String realmGet$post_large() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.post_largeIndex);
    }

    /**
     * Only null takes the setNull branch; an empty string is stored as given.
     */
    public void realmSet$post_large(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.post_largeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.post_largeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.post_largeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.post_largeIndex, value);
    }

    /**
     * Read path for post_category through post_categoryIndex, with the same realm check first.
     */
    @SuppressWarnings("cast")
    public String realmGet$post_category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.post_categoryIndex);
    }

    /**
     * When the context refuses defaults during construction, this setter returns without touching
     * the row, so post_category keeps the value the new row was created with.
     */
    public void realmSet$post_category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.post_categoryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.post_categoryIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.post_categoryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.post_categoryIndex, value);
    }

    /**
     * Returns post_categoryname as stored, or null for an empty cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$post_categoryname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.post_categorynameIndex);
    }

    /**
     * After construction, null clears post_categoryname with setNull and any other string
     * overwrites it.
     */
    public void realmSet$post_categoryname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.post_categorynameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.post_categorynameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.post_categorynameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.post_categorynameIndex, value);
    }

    /**
     * A link column stores a target row index, not an object. isNullLink returns null early.
     * Otherwise getLink yields the FeedsPostData row index, and the realm wraps that row as a
     * FeedsPostData object, with false and an empty excluded-field list as the remaining
     * arguments.
     */
    @SuppressWarnings("cast")
    public FeedsPostData realmGet$opportunityData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.opportunityDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FeedsPostData.class, proxyState.getRow$realm().getLink(columnInfo.opportunityDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links follow a stricter path than plain fields. During construction, an excluded field is
     * left alone, and an unmanaged value is first copied into the realm with copyToRealm. The
     * resulting managed object must then be valid and belong to this same realm instance before
     * its row index is linked. After construction, an unmanaged value is rejected instead of
     * copied.
     */
    public void realmSet$opportunityData(FeedsPostData value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Adding an object to a link field automatic add to the realm if the object is not already managed.
            if (proxyState.getExcludeFields$realm().contains("opportunityData")) {
                return;
            }
            // The cast to Realm is needed to call copyToRealm. A null value skips the copy and
            // clears the link below.
            if (value != null && !(RealmObject.isManaged(value))) {
                // The managed copy replaces value, so the validity and realm checks below run
                // against the copy, not the original object.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link rather than pointing it at any row.
                row.nullifyLink(columnInfo.opportunityDataIndex);
                return;
            }
            // Even a value that was just copied is checked here, so any object that
            // RealmObject.isValid rejects is refused before its row index is used.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // This is a reference comparison of realm instances. Two different instances on the
            // same file still count as different Realms here and cause IllegalArgumentException.
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Stores the target's row index in this row's link column. The link refers to the row,
            // not to the Java object that was passed in.
            row.getTable().setLink(columnInfo.opportunityDataIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.opportunityDataIndex);
            return;
        }
        // Outside construction, an unmanaged value is not copied in. It must already be managed
        // and valid, or the call throws IllegalArgumentException.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.opportunityDataIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the primary key column, which may hold null because validateTable requires that column
     * to be nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$postId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postIdIndex);
    }

    /**
     * The primary key is fixed when the row is created: createObjectInternal and
     * addEmptyRowWithPrimaryKey both take it as an argument. During construction the value is
     * dropped silently. Afterwards, any call, even one passing the current value, throws
     * RealmException once the realm check has run.
     */
    public void realmSet$postId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'postId' cannot be changed after object was created.");
    }

    /**
     * Returns post_author from the row; there is no caching between calls.
     */
    @SuppressWarnings("cast")
    public String realmGet$post_author() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.post_authorIndex);
    }

    /**
     * Same default-value rule during construction; afterwards, null maps to setNull for
     * post_author.
     */
    public void realmSet$post_author(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.post_authorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.post_authorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.post_authorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.post_authorIndex, value);
    }

    /**
     * post_date is stored and returned as a plain String column; no parsing happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$post_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.post_dateIndex);
    }

    /**
     * Writes post_date as given. Whatever text the caller supplies is stored unchanged, and null
     * clears the cell.
     */
    public void realmSet$post_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.post_dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.post_dateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.post_dateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.post_dateIndex, value);
    }

    /**
     * Returns post_content exactly as stored in the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$post_content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.post_contentIndex);
    }

    /**
     * post_content accepts null in both phases: through Table.setNull during construction and
     * Row.setNull afterwards.
     */
    public void realmSet$post_content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.post_contentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.post_contentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.post_contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.post_contentIndex, value);
    }

    /**
     * Reads post_type through post_typeIndex after the realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$post_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.post_typeIndex);
    }

    /**
     * During construction the value lands only if the context accepts defaults; after construction
     * it always lands, once the realm check has run.
     */
    public void realmSet$post_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.post_typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.post_typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.post_typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.post_typeIndex, value);
    }

    /**
     * Returns post_title, or null for an empty cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$post_title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.post_titleIndex);
    }

    /**
     * Setter for post_title. The construction branch returns before the realm check, so that check
     * only runs on the post-construction path.
     */
    public void realmSet$post_title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.post_titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.post_titleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.post_titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.post_titleIndex, value);
    }

    /**
     * Non-nullable boolean column, so the read has no null case; validateTable rejects the file if
     * this column allows null.
     */
    public boolean realmGet$isCommentEmpty() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCommentEmptyIndex);
    }

    /**
     * A primitive has no null case, so both phases write the value directly. The default-value
     * rule still applies while the proxy is under construction.
     */
    public void realmSet$isCommentEmpty(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCommentEmptyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCommentEmptyIndex, value);
    }

    /**
     * Returns comment_status as stored; its contents are not interpreted here.
     */
    @SuppressWarnings("cast")
    public String realmGet$comment_status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.comment_statusIndex);
    }

    /**
     * comment_status is a nullable String column, so null is accepted and clears the cell.
     */
    public void realmSet$comment_status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.comment_statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.comment_statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.comment_statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.comment_statusIndex, value);
    }

    /**
     * The column holds a long, and the (int) cast keeps only the low 32 bits. For example, a
     * stored 4294967297 would read back as 1. Values written through the int setter always fit in
     * an int.
     */
    public int realmGet$comment_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.comment_countIndex);
    }

    /**
     * The int widens to long for setLong, so any int written here reads back unchanged through the
     * getter.
     */
    public void realmSet$comment_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.comment_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.comment_countIndex, value);
    }

    /**
     * Returns post_thumbnail exactly as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$post_thumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.post_thumbnailIndex);
    }

    /**
     * Setter for post_thumbnail. A null value empties the cell; any other value replaces it.
     */
    public void realmSet$post_thumbnail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.post_thumbnailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.post_thumbnailIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.post_thumbnailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.post_thumbnailIndex, value);
    }

    /**
     * Returns commentText, or null for an empty cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$commentText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentTextIndex);
    }

    /**
     * commentText is independent of isCommentEmpty: neither setter reads or changes the other
     * field.
     */
    public void realmSet$commentText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentTextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.commentTextIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commentTextIndex, value);
    }

    /**
     * Returns backURL as a plain string; nothing here checks its format.
     */
    @SuppressWarnings("cast")
    public String realmGet$backURL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backURLIndex);
    }

    /**
     * Stores backURL unchanged. Null is the only value given special handling, through setNull.
     */
    public void realmSet$backURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * Same link read as opportunityData, resolving the stored row index into a LikeResponse
     * object. A null link returns null.
     */
    @SuppressWarnings("cast")
    public LikeResponse realmGet$likeResponse() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.likeResponseIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LikeResponse.class, proxyState.getRow$realm().getLink(columnInfo.likeResponseIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link rules as opportunityData, targeting LikeResponse rows. The construction-time skip
     * applies when likeResponse is in the excluded list.
     */
    public void realmSet$likeResponse(LikeResponse value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Adding an object to a link field automatic add to the realm if the object is not already managed.
            if (proxyState.getExcludeFields$realm().contains("likeResponse")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                // Unmanaged LikeResponse values are copied in during construction only; the
                // post-construction branch rejects them.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.likeResponseIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The target must live in this very realm instance; a link into another instance is
            // refused.
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.likeResponseIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.likeResponseIndex);
            return;
        }
        // Outside construction, an unmanaged or invalid LikeResponse throws instead of being
        // copied.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.likeResponseIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Registers the ExclusiveDetails class in a RealmSchema, or returns the existing entry when
     * the name is already present, so repeated calls do nothing more. A link property needs its
     * target class object, so FeedsPostData and LikeResponse are registered first if they are
     * missing, before their properties are added.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ExclusiveDetails")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ExclusiveDetails");
            // Compare the three boolean flags with initTable: only postId, which initTable makes
            // the indexed primary key, sets the first two. Only isCommentEmpty and comment_count,
            // the two columns created non-nullable, set the third.
            realmObjectSchema.add(new Property("post_categoryslug", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("post_large", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("post_category", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("post_categoryname", RealmFieldType.STRING, false, false, false));
            // Registering the target on demand means this call works whatever order the classes
            // are added in.
            if (!realmSchema.contains("FeedsPostData")) {
                FeedsPostDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // The OBJECT property takes the FeedsPostData schema entry, which is guaranteed to
            // exist by the check just above.
            realmObjectSchema.add(new Property("opportunityData", RealmFieldType.OBJECT, realmSchema.get("FeedsPostData")));
            realmObjectSchema.add(new Property("postId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("post_author", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("post_date", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("post_content", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("post_type", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("post_title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isCommentEmpty", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("comment_status", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("comment_count", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("post_thumbnail", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("commentText", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("backURL", RealmFieldType.STRING, false, false, false));
            // Same on-demand registration for the LikeResponse link target.
            if (!realmSchema.contains("LikeResponse")) {
                LikeResponseRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("likeResponse", RealmFieldType.OBJECT, realmSchema.get("LikeResponse")));
            return realmObjectSchema;
        }
        return realmSchema.get("ExclusiveDetails");
    }

    /**
     * Creates class_ExclusiveDetails with its 18 columns when the table is missing; otherwise it
     * returns the existing table untouched, so no column is ever added to a table that already
     * exists. String columns are created nullable, while the boolean and integer columns are
     * created non-nullable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_ExclusiveDetails")) {
            Table table = sharedRealm.getTable("class_ExclusiveDetails");
            table.addColumn(RealmFieldType.STRING, "post_categoryslug", true);
            table.addColumn(RealmFieldType.STRING, "post_large", true);
            table.addColumn(RealmFieldType.STRING, "post_category", true);
            table.addColumn(RealmFieldType.STRING, "post_categoryname", true);
            // The link target table is set up before the link column that points at it is added.
            if (!sharedRealm.hasTable("class_FeedsPostData")) {
                FeedsPostDataRealmProxy.initTable(sharedRealm);
            }
            // The link column is created against the FeedsPostData table, and validateTable later
            // compares this target's schema.
            table.addColumnLink(RealmFieldType.OBJECT, "opportunityData", sharedRealm.getTable("class_FeedsPostData"));
            table.addColumn(RealmFieldType.STRING, "postId", true);
            table.addColumn(RealmFieldType.STRING, "post_author", true);
            table.addColumn(RealmFieldType.STRING, "post_date", true);
            table.addColumn(RealmFieldType.STRING, "post_content", true);
            table.addColumn(RealmFieldType.STRING, "post_type", true);
            table.addColumn(RealmFieldType.STRING, "post_title", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isCommentEmpty", false);
            table.addColumn(RealmFieldType.STRING, "comment_status", true);
            table.addColumn(RealmFieldType.INTEGER, "comment_count", false);
            table.addColumn(RealmFieldType.STRING, "post_thumbnail", true);
            table.addColumn(RealmFieldType.STRING, "commentText", true);
            table.addColumn(RealmFieldType.STRING, "backURL", true);
            // Same ordering for the LikeResponse target: table first, link column second.
            if (!sharedRealm.hasTable("class_LikeResponse")) {
                LikeResponseRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "likeResponse", sharedRealm.getTable("class_LikeResponse"));
            // postId receives a search index and becomes the primary key only after every column
            // exists. validateTable later requires both.
            table.addSearchIndex(table.getColumnIndex("postId"));
            table.setPrimaryKey("postId");
            return table;
        }
        return sharedRealm.getTable("class_ExclusiveDetails");
    }

    /**
     * Checks an existing file against this model and returns the resolved column indices on
     * success. Any mismatch throws RealmMigrationNeededException carrying the file path. The
     * checks run in this order: the table exists, the column count, the primary key, and then, for
     * each field, presence, type and nullability, plus the target table for links.
     */
    public static ExclusiveDetailsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ExclusiveDetails")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ExclusiveDetails' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ExclusiveDetails");
        final long columnCount = table.getColumnCount();
        // Exactly 18 columns pass silently. Fewer always fails; 17, for example, throws. More, say
        // 19, is only logged at debug level when allowExtraColumns is true, and throws otherwise.
        if (columnCount != 18) {
            if (columnCount < 18) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 18 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // The %1$d placeholder is filled with columnCount.
                RealmLog.debug("Field count is more than expected - expected 18 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 18 but was " + columnCount);
            }
        }
        // Builds a name-to-type map over all columns, extras included, so each field below is
        // checked by name and not by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the nullability, primary key and link checks below
        // need the resolved indices.
        final ExclusiveDetailsColumnInfo columnInfo = new ExclusiveDetailsColumnInfo(sharedRealm.getPath(), table);

        // A primary key must exist, and it must be the postId column specifically. A key on any
        // other column is reported with that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'postId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.postIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field postId");
            }
        }

        // Each String field passes three checks in turn: the column is present, has type STRING,
        // and is nullable. A non-nullable column is rejected because the accessors write null
        // through setNull.
        if (!columnTypes.containsKey("post_categoryslug")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'post_categoryslug' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("post_categoryslug") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'post_categoryslug' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.post_categoryslugIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'post_categoryslug' is required. Either set @Required to field 'post_categoryslug' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("post_large")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'post_large' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("post_large") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'post_large' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.post_largeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'post_large' is required. Either set @Required to field 'post_large' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("post_category")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'post_category' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("post_category") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'post_category' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.post_categoryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'post_category' is required. Either set @Required to field 'post_category' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("post_categoryname")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'post_categoryname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("post_categoryname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'post_categoryname' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.post_categorynameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'post_categoryname' is required. Either set @Required to field 'post_categoryname' or migrate using RealmObjectSchema.setNullable().");
        }
        // For a link field, the column type must be OBJECT, the target table must exist, and the
        // column's actual link target must have the same schema as class_FeedsPostData.
        if (!columnTypes.containsKey("opportunityData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'opportunityData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("opportunityData") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'FeedsPostData' for field 'opportunityData'");
        }
        if (!sharedRealm.hasTable("class_FeedsPostData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_FeedsPostData' for field 'opportunityData'");
        }
        // table_25 is the table the link is expected to reach; hasSameSchema compares it with the
        // table the column actually links to.
        Table table_25 = sharedRealm.getTable("class_FeedsPostData");
        if (!table.getLinkTarget(columnInfo.opportunityDataIndex).hasSameSchema(table_25)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'opportunityData': '" + table.getLinkTarget(columnInfo.opportunityDataIndex).getName() + "' expected - was '" + table_25.getName() + "'");
        }
        if (!columnTypes.containsKey("postId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'postId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("postId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'postId' in existing Realm file.");
        }
        // postId must remain nullable, matching the null-key lookups with findFirstNull in the
        // JSON, copy and insert paths.
        if (!table.isColumnNullable(columnInfo.postIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'postId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The search index on postId is also required, not just the primary key setting.
        if (!table.hasSearchIndex(table.getColumnIndex("postId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'postId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("post_author")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'post_author' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("post_author") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'post_author' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.post_authorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'post_author' is required. Either set @Required to field 'post_author' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("post_date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'post_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("post_date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'post_date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.post_dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'post_date' is required. Either set @Required to field 'post_date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("post_content")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'post_content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("post_content") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'post_content' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.post_contentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'post_content' is required. Either set @Required to field 'post_content' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("post_type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'post_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("post_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'post_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.post_typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'post_type' is required. Either set @Required to field 'post_type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("post_title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'post_title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("post_title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'post_title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.post_titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'post_title' is required. Either set @Required to field 'post_title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isCommentEmpty")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isCommentEmpty' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCommentEmpty") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isCommentEmpty' in existing Realm file.");
        }
        // The primitive fields invert the nullability rule: a nullable isCommentEmpty column
        // fails, because a boolean field cannot hold null.
        if (table.isColumnNullable(columnInfo.isCommentEmptyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isCommentEmpty' does support null values in the existing Realm file. Use corresponding boxed type for field 'isCommentEmpty' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("comment_status")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'comment_status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("comment_status") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'comment_status' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.comment_statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'comment_status' is required. Either set @Required to field 'comment_status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("comment_count")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'comment_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("comment_count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'comment_count' in existing Realm file.");
        }
        // Same inverted rule for comment_count, which the model reads as an int.
        if (table.isColumnNullable(columnInfo.comment_countIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'comment_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'comment_count' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("post_thumbnail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'post_thumbnail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("post_thumbnail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'post_thumbnail' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.post_thumbnailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'post_thumbnail' is required. Either set @Required to field 'post_thumbnail' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commentText")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commentText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentText") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'commentText' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commentTextIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commentText' is required. Either set @Required to field 'commentText' or migrate using RealmObjectSchema.setNullable().");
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
        // likeResponse gets the same three link checks, against class_LikeResponse.
        if (!columnTypes.containsKey("likeResponse")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'likeResponse' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("likeResponse") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'LikeResponse' for field 'likeResponse'");
        }
        if (!sharedRealm.hasTable("class_LikeResponse")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_LikeResponse' for field 'likeResponse'");
        }
        // table_42 is the expected LikeResponse table, compared by schema with the column's link
        // target.
        Table table_42 = sharedRealm.getTable("class_LikeResponse");
        if (!table.getLinkTarget(columnInfo.likeResponseIndex).hasSameSchema(table_42)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'likeResponse': '" + table.getLinkTarget(columnInfo.likeResponseIndex).getName() + "' expected - was '" + table_42.getName() + "'");
        }

        // Returned only after every field check has passed.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list built in the static block, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Name of the backing table. The class_ prefix matches the hasTable and getTable calls
     * throughout this class.
     */
    public static String getTableName() {
        return "class_ExclusiveDetails";
    }

    /**
     * Writes one JSON object into the realm as an ExclusiveDetails row. With update true, it first
     * looks for an existing row with the same postId and binds a proxy to it. Otherwise, or when
     * no row matches, it creates a new row keyed by postId. Every field present in the JSON is
     * then set through the proxy setters, and absent keys leave the row as it is. Linked objects
     * are built recursively with the same update flag.
     */
    public static ExclusiveDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields present in the JSON so the new row's construction skips them. A
        // capacity of 2 covers the two link fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        ExclusiveDetails obj = null;
        if (update) {
            Table table = realm.getTable(ExclusiveDetails.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when postId is absent. With update true, a missing
            // key therefore searches for the row whose key is null, and reaches the throw below
            // only if no such row exists.
            if (json.isNull("postId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("postId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy picks up its row from this shared context. The context is cleared in
                // finally so a later construction cannot reuse it, even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row, the schema's column info, a false flag and an empty list are
                    // placed in the context for the constructor to pick up.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ExclusiveDetails.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ExclusiveDetailsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Here postId must be present as a key,
        // though its value may be JSON null.
        if (obj == null) {
            // Only keys present in the JSON are excluded; an absent link key is handled normally
            // during construction.
            if (json.has("opportunityData")) {
                excludeFields.add("opportunityData");
            }
            if (json.has("likeResponse")) {
                excludeFields.add("likeResponse");
            }
            if (json.has("postId")) {
                if (json.isNull("postId")) {
                    // A JSON null key creates a row whose primary key is null.
                    obj = (io.realm.ExclusiveDetailsRealmProxy) realm.createObjectInternal(ExclusiveDetails.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ExclusiveDetailsRealmProxy) realm.createObjectInternal(ExclusiveDetails.class, json.getString("postId"), true, excludeFields);
                }
            } else {
                // Example: {"post_title":"x"} with update false ends here with
                // IllegalArgumentException, before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'postId'.");
            }
        }
        // From here on, each present key is applied in turn through the setters, which write to
        // the row immediately. A JSON null clears a nullable field.
        if (json.has("post_categoryslug")) {
            if (json.isNull("post_categoryslug")) {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_categoryslug(null);
            } else {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_categoryslug((String) json.getString("post_categoryslug"));
            }
        }
        if (json.has("post_large")) {
            if (json.isNull("post_large")) {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_large(null);
            } else {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_large((String) json.getString("post_large"));
            }
        }
        if (json.has("post_category")) {
            if (json.isNull("post_category")) {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_category(null);
            } else {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_category((String) json.getString("post_category"));
            }
        }
        if (json.has("post_categoryname")) {
            if (json.isNull("post_categoryname")) {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_categoryname(null);
            } else {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_categoryname((String) json.getString("post_categoryname"));
            }
        }
        // A nested object is created or updated first through FeedsPostDataRealmProxy with the
        // same update flag, and only then linked. For a new row this is the first write to the
        // field, because it was excluded during construction.
        if (json.has("opportunityData")) {
            if (json.isNull("opportunityData")) {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$opportunityData(null);
            } else {
                FeedsPostData opportunityDataObj = FeedsPostDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("opportunityData"), update);
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$opportunityData(opportunityDataObj);
            }
        }
        if (json.has("post_author")) {
            if (json.isNull("post_author")) {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_author(null);
            } else {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_author((String) json.getString("post_author"));
            }
        }
        if (json.has("post_date")) {
            if (json.isNull("post_date")) {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_date(null);
            } else {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_date((String) json.getString("post_date"));
            }
        }
        if (json.has("post_content")) {
            if (json.isNull("post_content")) {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_content(null);
            } else {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_content((String) json.getString("post_content"));
            }
        }
        if (json.has("post_type")) {
            if (json.isNull("post_type")) {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_type(null);
            } else {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_type((String) json.getString("post_type"));
            }
        }
        if (json.has("post_title")) {
            if (json.isNull("post_title")) {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_title(null);
            } else {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_title((String) json.getString("post_title"));
            }
        }
        // A JSON null for this primitive throws. The fields set above have already been written to
        // the row by their setters.
        if (json.has("isCommentEmpty")) {
            if (json.isNull("isCommentEmpty")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCommentEmpty' to null.");
            } else {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$isCommentEmpty((boolean) json.getBoolean("isCommentEmpty"));
            }
        }
        if (json.has("comment_status")) {
            if (json.isNull("comment_status")) {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$comment_status(null);
            } else {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$comment_status((String) json.getString("comment_status"));
            }
        }
        // comment_count follows the same rule: a JSON null throws, and any other value is read
        // with getInt.
        if (json.has("comment_count")) {
            if (json.isNull("comment_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'comment_count' to null.");
            } else {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$comment_count((int) json.getInt("comment_count"));
            }
        }
        if (json.has("post_thumbnail")) {
            if (json.isNull("post_thumbnail")) {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_thumbnail(null);
            } else {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_thumbnail((String) json.getString("post_thumbnail"));
            }
        }
        if (json.has("commentText")) {
            if (json.isNull("commentText")) {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$commentText(null);
            } else {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$commentText((String) json.getString("commentText"));
            }
        }
        if (json.has("backURL")) {
            if (json.isNull("backURL")) {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$backURL(null);
            } else {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$backURL((String) json.getString("backURL"));
            }
        }
        // likeResponse is handled last, with the same nested create-or-update and link as
        // opportunityData.
        if (json.has("likeResponse")) {
            if (json.isNull("likeResponse")) {
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$likeResponse(null);
            } else {
                LikeResponse likeResponseObj = LikeResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("likeResponse"), update);
                ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$likeResponse(likeResponseObj);
            }
        }
        // The returned object is the bound proxy, whether the row was found or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into a new ExclusiveDetails row. Values are gathered on a plain
     * ExclusiveDetails instance, which is copied into the realm with copyToRealm only after the
     * whole object has been read. There is no update flag on this path.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ExclusiveDetails createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so the setters below act on that instance rather
        // than on any table row.
        ExclusiveDetails obj = new ExclusiveDetails();
        // Tracks whether postId appeared at all; a JSON null value still counts as present.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("post_categoryslug")) {
                // peek decides the branch. A null token must still be consumed with skipValue so
                // the reader can move on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_categoryslug(null);
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_categoryslug((String) reader.nextString());
                }
            } else if (name.equals("post_large")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_large(null);
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_large((String) reader.nextString());
                }
            } else if (name.equals("post_category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_category(null);
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_category((String) reader.nextString());
                }
            } else if (name.equals("post_categoryname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_categoryname(null);
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_categoryname((String) reader.nextString());
                }
            } else if (name.equals("opportunityData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$opportunityData(null);
                } else {
                    // The nested call consumes the whole nested object from the same reader before
                    // this loop continues.
                    FeedsPostData opportunityDataObj = FeedsPostDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$opportunityData(opportunityDataObj);
                }
            } else if (name.equals("postId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$postId(null);
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$postId((String) reader.nextString());
                }
                // Set after either branch, so {"postId":null} passes the key check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("post_author")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_author(null);
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_author((String) reader.nextString());
                }
            } else if (name.equals("post_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_date(null);
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_date((String) reader.nextString());
                }
            } else if (name.equals("post_content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_content(null);
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_content((String) reader.nextString());
                }
            } else if (name.equals("post_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_type(null);
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_type((String) reader.nextString());
                }
            } else if (name.equals("post_title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_title(null);
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_title((String) reader.nextString());
                }
            } else if (name.equals("isCommentEmpty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, although the reader is left
                    // inside the unfinished object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCommentEmpty' to null.");
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$isCommentEmpty((boolean) reader.nextBoolean());
                }
            } else if (name.equals("comment_status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$comment_status(null);
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$comment_status((String) reader.nextString());
                }
            } else if (name.equals("comment_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Same rule for comment_count: a null token is skipped, then rejected.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'comment_count' to null.");
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$comment_count((int) reader.nextInt());
                }
            } else if (name.equals("post_thumbnail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_thumbnail(null);
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$post_thumbnail((String) reader.nextString());
                }
            } else if (name.equals("commentText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$commentText(null);
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$commentText((String) reader.nextString());
                }
            } else if (name.equals("backURL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$backURL(null);
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$backURL((String) reader.nextString());
                }
            } else if (name.equals("likeResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$likeResponse(null);
                } else {
                    // The nested LikeResponse object is read from the same stream, just as
                    // opportunityData is.
                    LikeResponse likeResponseObj = LikeResponseRealmProxy.createUsingJsonStream(realm, reader);
                    ((ExclusiveDetailsRealmProxyInterface) obj).realmSet$likeResponse(likeResponseObj);
                }
            } else {
                // Unknown names have their values skipped, including nested objects and arrays, so
                // extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the object is fully read, so the order of names in the
        // JSON does not matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'postId'.");
        }
        // The collected values, including any nested objects set above, are copied into the realm
        // in one call.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns any ExclusiveDetails into a managed object in realm. Objects from another thread's
     * realm are rejected, and objects already managed by a realm with the same path are returned
     * as they are. Objects already handled in this operation return their proxy from cache. With
     * update true, an existing row with the same postId is updated in place; otherwise, or when no
     * row matches, a new row is created by copy.
     */
    public static ExclusiveDetails copyOrUpdate(Realm realm, ExclusiveDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Applies only to proxies whose proxyState has a realm; an object with no realm skips both
        // this check and the next.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path counts as the same realm here, so the object is returned unchanged
        // rather than copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies created for them during one operation,
        // which keeps shared or cyclic links from producing duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        ExclusiveDetails realmObject = null;
        if (cachedRealmObject != null) {
            return (ExclusiveDetails) cachedRealmObject;
        } else {
            if (update) {
                Table table = realm.getTable(ExclusiveDetails.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$postId();
                long rowIndex = Table.NO_MATCH;
                // A null key is looked up with findFirstNull, because the key column is nullable.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ExclusiveDetails.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.ExclusiveDetailsRealmProxy();
                        // Cached before update runs, so a link cycle back to this object resolves
                        // to the same proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row matches, so the copy path runs instead. update stays false from here
                    // on, and copy passes that false on to linked objects. Example: if postId "a"
                    // is not found, FeedsPostDataRealmProxy.copyOrUpdate is also called with
                    // false.
                    update = false;
                }
            }

            if (update) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's postId, caches it, and then copies each field
     * through the proxy setters. Each link is resolved first from cache and otherwise by a
     * recursive copyOrUpdate with the same update flag; a null link clears the field.
     */
    public static ExclusiveDetails copy(Realm realm, ExclusiveDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        // A cache hit means this source was already copied in the current operation, so its proxy
        // is reused.
        if (realmObject != null) {
            return (ExclusiveDetails) realmObject;
        } else {
            // The primary key must be supplied here, because realmSet$postId cannot set it on the
            // proxy.
            ExclusiveDetails realmObject1 = (ExclusiveDetails) realm.createObjectInternal(ExclusiveDetails.class, ((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$postId(), false, Collections.<String>emptyList());
            // Putting the new proxy in cache before links are followed lets a link that leads back
            // to newObject reuse this row.
            cache.put(newObject, (RealmObjectProxy) realmObject1);
            ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$post_categoryslug(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_categoryslug());
            ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$post_large(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_large());
            ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$post_category(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_category());
            ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$post_categoryname(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_categoryname());
            
            FeedsPostData opportunityDataObj = ((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$opportunityData();
            if (opportunityDataObj != null) {
                // Cache values are proxies, so a hit is already managed and can be linked
                // directly.
                FeedsPostData cacheopportunityData = (FeedsPostData) cache.get(opportunityDataObj);
                if (cacheopportunityData != null) {
                    ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$opportunityData(cacheopportunityData);
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$opportunityData(FeedsPostDataRealmProxy.copyOrUpdate(realm, (FeedsPostData) opportunityDataObj, update, cache));
                }
            } else {
                ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$opportunityData(null);
            }
            ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$post_author(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_author());
            ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$post_date(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_date());
            ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$post_content(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_content());
            ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$post_type(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_type());
            ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$post_title(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_title());
            ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$isCommentEmpty(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$isCommentEmpty());
            ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$comment_status(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$comment_status());
            ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$comment_count(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$comment_count());
            ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$post_thumbnail(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_thumbnail());
            ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$commentText(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$commentText());
            ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$backURL(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$backURL());
            
            // likeResponse is resolved the same way: from cache, else by recursive copyOrUpdate,
            // else cleared when null.
            LikeResponse likeResponseObj = ((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$likeResponse();
            if (likeResponseObj != null) {
                LikeResponse cachelikeResponse = (LikeResponse) cache.get(likeResponseObj);
                if (cachelikeResponse != null) {
                    ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$likeResponse(cachelikeResponse);
                } else {
                    ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$likeResponse(LikeResponseRealmProxy.copyOrUpdate(realm, (LikeResponse) likeResponseObj, update, cache));
                }
            } else {
                ((ExclusiveDetailsRealmProxyInterface) realmObject1).realmSet$likeResponse(null);
            }
            // The returned proxy is bound to the newly created row.
            return realmObject1;
        }
    }

    /**
     * Writes one object into the table through native calls, without creating proxies, and returns
     * its row index. A postId that already exists throws a duplicate primary key exception. Null
     * strings and null links are skipped, so those columns keep whatever the new row holds.
     */
    public static long insert(Realm realm, ExclusiveDetails object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm with this path is not inserted again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ExclusiveDetails.class);
        // The native pointer is fetched once and reused for every write to this row.
        long tableNativePtr = table.getNativeTablePointer();
        ExclusiveDetailsColumnInfo columnInfo = (ExclusiveDetailsColumnInfo) realm.schema.getColumnInfo(ExclusiveDetails.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$postId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only an unused key gets a new row. A match goes to throwDuplicatePrimaryKeyException, so
        // two objects sharing one postId cannot both be inserted.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a link back to this object finds its row index in
        // cache.
        cache.put(object, rowIndex);
        String realmGet$post_categoryslug = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_categoryslug();
        if (realmGet$post_categoryslug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_categoryslugIndex, rowIndex, realmGet$post_categoryslug, false);
        }
        String realmGet$post_large = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_large();
        if (realmGet$post_large != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_largeIndex, rowIndex, realmGet$post_large, false);
        }
        String realmGet$post_category = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_category();
        if (realmGet$post_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_categoryIndex, rowIndex, realmGet$post_category, false);
        }
        String realmGet$post_categoryname = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_categoryname();
        if (realmGet$post_categoryname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_categorynameIndex, rowIndex, realmGet$post_categoryname, false);
        }
        
        FeedsPostData opportunityDataObj = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$opportunityData();
        if (opportunityDataObj != null) {
            // A linked object already inserted in this operation reuses its row; otherwise it is
            // inserted recursively and the resulting index is linked.
            Long cacheopportunityData = cache.get(opportunityDataObj);
            if (cacheopportunityData == null) {
                cacheopportunityData = FeedsPostDataRealmProxy.insert(realm, opportunityDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.opportunityDataIndex, rowIndex, cacheopportunityData, false);
        }
        String realmGet$post_author = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_author();
        if (realmGet$post_author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_authorIndex, rowIndex, realmGet$post_author, false);
        }
        String realmGet$post_date = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_date();
        if (realmGet$post_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_dateIndex, rowIndex, realmGet$post_date, false);
        }
        String realmGet$post_content = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_content();
        if (realmGet$post_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_contentIndex, rowIndex, realmGet$post_content, false);
        }
        String realmGet$post_type = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_type();
        if (realmGet$post_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_typeIndex, rowIndex, realmGet$post_type, false);
        }
        String realmGet$post_title = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_title();
        if (realmGet$post_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_titleIndex, rowIndex, realmGet$post_title, false);
        }
        // Primitives are written unconditionally, since they have no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommentEmptyIndex, rowIndex, ((ExclusiveDetailsRealmProxyInterface) object).realmGet$isCommentEmpty(), false);
        String realmGet$comment_status = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$comment_status();
        if (realmGet$comment_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comment_statusIndex, rowIndex, realmGet$comment_status, false);
        }
        // comment_count is written as a long; the int from the getter widens without loss.
        Table.nativeSetLong(tableNativePtr, columnInfo.comment_countIndex, rowIndex, ((ExclusiveDetailsRealmProxyInterface) object).realmGet$comment_count(), false);
        String realmGet$post_thumbnail = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_thumbnail();
        if (realmGet$post_thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_thumbnailIndex, rowIndex, realmGet$post_thumbnail, false);
        }
        String realmGet$commentText = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$commentText();
        if (realmGet$commentText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentTextIndex, rowIndex, realmGet$commentText, false);
        }
        String realmGet$backURL = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$backURL();
        if (realmGet$backURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backURLIndex, rowIndex, realmGet$backURL, false);
        }
        
        // The likeResponse link follows the same cache-then-insert rule as opportunityData.
        LikeResponse likeResponseObj = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$likeResponse();
        if (likeResponseObj != null) {
            Long cachelikeResponse = cache.get(likeResponseObj);
            if (cachelikeResponse == null) {
                cachelikeResponse = LikeResponseRealmProxy.insert(realm, likeResponseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.likeResponseIndex, rowIndex, cachelikeResponse, false);
        }
        // The caller receives the row index of the new row; no proxy object is returned.
        return rowIndex;
    }

    /**
     * Inserts a sequence of objects with the same rules as the single insert, sharing one table,
     * column info and cache across the loop. Objects already in cache are skipped, so an object
     * listed twice, or already reached through a link, is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ExclusiveDetails.class);
        long tableNativePtr = table.getNativeTablePointer();
        ExclusiveDetailsColumnInfo columnInfo = (ExclusiveDetailsColumnInfo) realm.schema.getColumnInfo(ExclusiveDetails.class);
        long pkColumnIndex = table.getPrimaryKey();
        ExclusiveDetails object = null;
        while (objects.hasNext()) {
            object = (ExclusiveDetails) objects.next();
            // Objects already in cache are skipped entirely, which also covers rows created
            // earlier in the loop by a link from another object.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-realm managed objects are only recorded with their existing row index.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$postId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // A duplicate postId throws in the middle of the loop; objects handled earlier
                    // in the loop have already been written by then.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its fields and links are written, so later links to this object
                // reuse the row.
                cache.put(object, rowIndex);
                String realmGet$post_categoryslug = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_categoryslug();
                if (realmGet$post_categoryslug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_categoryslugIndex, rowIndex, realmGet$post_categoryslug, false);
                }
                String realmGet$post_large = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_large();
                if (realmGet$post_large != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_largeIndex, rowIndex, realmGet$post_large, false);
                }
                String realmGet$post_category = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_category();
                if (realmGet$post_category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_categoryIndex, rowIndex, realmGet$post_category, false);
                }
                String realmGet$post_categoryname = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_categoryname();
                if (realmGet$post_categoryname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_categorynameIndex, rowIndex, realmGet$post_categoryname, false);
                }
                
                FeedsPostData opportunityDataObj = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$opportunityData();
                if (opportunityDataObj != null) {
                    Long cacheopportunityData = cache.get(opportunityDataObj);
                    if (cacheopportunityData == null) {
                        cacheopportunityData = FeedsPostDataRealmProxy.insert(realm, opportunityDataObj, cache);
                    }
                    // The loop links through table.setLink, passing the cached or newly inserted
                    // target row index.
                    table.setLink(columnInfo.opportunityDataIndex, rowIndex, cacheopportunityData, false);
                }
                String realmGet$post_author = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_author();
                if (realmGet$post_author != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_authorIndex, rowIndex, realmGet$post_author, false);
                }
                String realmGet$post_date = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_date();
                if (realmGet$post_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_dateIndex, rowIndex, realmGet$post_date, false);
                }
                String realmGet$post_content = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_content();
                if (realmGet$post_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_contentIndex, rowIndex, realmGet$post_content, false);
                }
                String realmGet$post_type = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_type();
                if (realmGet$post_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_typeIndex, rowIndex, realmGet$post_type, false);
                }
                String realmGet$post_title = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_title();
                if (realmGet$post_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_titleIndex, rowIndex, realmGet$post_title, false);
                }
                // Both primitives are always written, as in the single insert.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommentEmptyIndex, rowIndex, ((ExclusiveDetailsRealmProxyInterface) object).realmGet$isCommentEmpty(), false);
                String realmGet$comment_status = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$comment_status();
                if (realmGet$comment_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.comment_statusIndex, rowIndex, realmGet$comment_status, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.comment_countIndex, rowIndex, ((ExclusiveDetailsRealmProxyInterface) object).realmGet$comment_count(), false);
                String realmGet$post_thumbnail = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_thumbnail();
                if (realmGet$post_thumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_thumbnailIndex, rowIndex, realmGet$post_thumbnail, false);
                }
                String realmGet$commentText = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$commentText();
                if (realmGet$commentText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentTextIndex, rowIndex, realmGet$commentText, false);
                }
                String realmGet$backURL = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$backURL();
                if (realmGet$backURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backURLIndex, rowIndex, realmGet$backURL, false);
                }
                
                LikeResponse likeResponseObj = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$likeResponse();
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
     * Like insert, but an existing row with the same postId is overwritten instead of causing an
     * error. Every column is written: null strings through nativeSetNull and null links through
     * nativeNullifyLink, so stale values from a matched row are cleared. Linked objects go through
     * insertOrUpdate as well.
     */
    public static long insertOrUpdate(Realm realm, ExclusiveDetails object, Map<RealmModel,Long> cache) {
        // A same-realm managed object is left as it is, and its row index is returned without
        // rewriting any fields.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ExclusiveDetails.class);
        long tableNativePtr = table.getNativeTablePointer();
        ExclusiveDetailsColumnInfo columnInfo = (ExclusiveDetailsColumnInfo) realm.schema.getColumnInfo(ExclusiveDetails.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$postId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key adds a row; a match reuses that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // Cached before fields and links are written, as in insert.
        cache.put(object, rowIndex);
        String realmGet$post_categoryslug = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_categoryslug();
        if (realmGet$post_categoryslug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_categoryslugIndex, rowIndex, realmGet$post_categoryslug, false);
        } else {
            // The explicit null write matters for updates: without it, an old value from the
            // matched row would survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.post_categoryslugIndex, rowIndex, false);
        }
        String realmGet$post_large = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_large();
        if (realmGet$post_large != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_largeIndex, rowIndex, realmGet$post_large, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.post_largeIndex, rowIndex, false);
        }
        String realmGet$post_category = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_category();
        if (realmGet$post_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_categoryIndex, rowIndex, realmGet$post_category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.post_categoryIndex, rowIndex, false);
        }
        String realmGet$post_categoryname = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_categoryname();
        if (realmGet$post_categoryname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_categorynameIndex, rowIndex, realmGet$post_categoryname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.post_categorynameIndex, rowIndex, false);
        }
        
        FeedsPostData opportunityDataObj = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$opportunityData();
        if (opportunityDataObj != null) {
            Long cacheopportunityData = cache.get(opportunityDataObj);
            if (cacheopportunityData == null) {
                // Linked FeedsPostData objects are also upserted by their own key rather than
                // inserted.
                cacheopportunityData = FeedsPostDataRealmProxy.insertOrUpdate(realm, opportunityDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.opportunityDataIndex, rowIndex, cacheopportunityData, false);
        } else {
            // A null link clears any target the matched row pointed to.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.opportunityDataIndex, rowIndex);
        }
        String realmGet$post_author = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_author();
        if (realmGet$post_author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_authorIndex, rowIndex, realmGet$post_author, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.post_authorIndex, rowIndex, false);
        }
        String realmGet$post_date = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_date();
        if (realmGet$post_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_dateIndex, rowIndex, realmGet$post_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.post_dateIndex, rowIndex, false);
        }
        String realmGet$post_content = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_content();
        if (realmGet$post_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_contentIndex, rowIndex, realmGet$post_content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.post_contentIndex, rowIndex, false);
        }
        String realmGet$post_type = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_type();
        if (realmGet$post_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_typeIndex, rowIndex, realmGet$post_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.post_typeIndex, rowIndex, false);
        }
        String realmGet$post_title = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_title();
        if (realmGet$post_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_titleIndex, rowIndex, realmGet$post_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.post_titleIndex, rowIndex, false);
        }
        // The primitive columns are always overwritten with the object's values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommentEmptyIndex, rowIndex, ((ExclusiveDetailsRealmProxyInterface) object).realmGet$isCommentEmpty(), false);
        String realmGet$comment_status = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$comment_status();
        if (realmGet$comment_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comment_statusIndex, rowIndex, realmGet$comment_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.comment_statusIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.comment_countIndex, rowIndex, ((ExclusiveDetailsRealmProxyInterface) object).realmGet$comment_count(), false);
        String realmGet$post_thumbnail = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_thumbnail();
        if (realmGet$post_thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.post_thumbnailIndex, rowIndex, realmGet$post_thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.post_thumbnailIndex, rowIndex, false);
        }
        String realmGet$commentText = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$commentText();
        if (realmGet$commentText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentTextIndex, rowIndex, realmGet$commentText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentTextIndex, rowIndex, false);
        }
        String realmGet$backURL = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$backURL();
        if (realmGet$backURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backURLIndex, rowIndex, realmGet$backURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backURLIndex, rowIndex, false);
        }
        
        LikeResponse likeResponseObj = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$likeResponse();
        if (likeResponseObj != null) {
            Long cachelikeResponse = cache.get(likeResponseObj);
            if (cachelikeResponse == null) {
                cachelikeResponse = LikeResponseRealmProxy.insertOrUpdate(realm, likeResponseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.likeResponseIndex, rowIndex, cachelikeResponse, false);
        } else {
            // The likeResponse link is likewise cleared when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.likeResponseIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate, with the same skip rule for cached objects and same-realm
     * managed objects. Each remaining object either overwrites the row with its postId or adds a
     * new one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ExclusiveDetails.class);
        long tableNativePtr = table.getNativeTablePointer();
        ExclusiveDetailsColumnInfo columnInfo = (ExclusiveDetailsColumnInfo) realm.schema.getColumnInfo(ExclusiveDetails.class);
        long pkColumnIndex = table.getPrimaryKey();
        ExclusiveDetails object = null;
        while (objects.hasNext()) {
            object = (ExclusiveDetails) objects.next();
            // Objects already cached are skipped, so an object appearing twice is written once,
            // with its first pass's values.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$postId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // No duplicate-key exception here; an existing key means the row is overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$post_categoryslug = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_categoryslug();
                if (realmGet$post_categoryslug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_categoryslugIndex, rowIndex, realmGet$post_categoryslug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.post_categoryslugIndex, rowIndex, false);
                }
                String realmGet$post_large = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_large();
                if (realmGet$post_large != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_largeIndex, rowIndex, realmGet$post_large, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.post_largeIndex, rowIndex, false);
                }
                String realmGet$post_category = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_category();
                if (realmGet$post_category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_categoryIndex, rowIndex, realmGet$post_category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.post_categoryIndex, rowIndex, false);
                }
                String realmGet$post_categoryname = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_categoryname();
                if (realmGet$post_categoryname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_categorynameIndex, rowIndex, realmGet$post_categoryname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.post_categorynameIndex, rowIndex, false);
                }
                
                FeedsPostData opportunityDataObj = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$opportunityData();
                if (opportunityDataObj != null) {
                    Long cacheopportunityData = cache.get(opportunityDataObj);
                    if (cacheopportunityData == null) {
                        cacheopportunityData = FeedsPostDataRealmProxy.insertOrUpdate(realm, opportunityDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.opportunityDataIndex, rowIndex, cacheopportunityData, false);
                } else {
                    // Clears an old opportunityData link when the incoming object has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.opportunityDataIndex, rowIndex);
                }
                String realmGet$post_author = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_author();
                if (realmGet$post_author != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_authorIndex, rowIndex, realmGet$post_author, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.post_authorIndex, rowIndex, false);
                }
                String realmGet$post_date = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_date();
                if (realmGet$post_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_dateIndex, rowIndex, realmGet$post_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.post_dateIndex, rowIndex, false);
                }
                String realmGet$post_content = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_content();
                if (realmGet$post_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_contentIndex, rowIndex, realmGet$post_content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.post_contentIndex, rowIndex, false);
                }
                String realmGet$post_type = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_type();
                if (realmGet$post_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_typeIndex, rowIndex, realmGet$post_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.post_typeIndex, rowIndex, false);
                }
                String realmGet$post_title = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_title();
                if (realmGet$post_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_titleIndex, rowIndex, realmGet$post_title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.post_titleIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommentEmptyIndex, rowIndex, ((ExclusiveDetailsRealmProxyInterface) object).realmGet$isCommentEmpty(), false);
                String realmGet$comment_status = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$comment_status();
                if (realmGet$comment_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.comment_statusIndex, rowIndex, realmGet$comment_status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.comment_statusIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.comment_countIndex, rowIndex, ((ExclusiveDetailsRealmProxyInterface) object).realmGet$comment_count(), false);
                String realmGet$post_thumbnail = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$post_thumbnail();
                if (realmGet$post_thumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.post_thumbnailIndex, rowIndex, realmGet$post_thumbnail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.post_thumbnailIndex, rowIndex, false);
                }
                String realmGet$commentText = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$commentText();
                if (realmGet$commentText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentTextIndex, rowIndex, realmGet$commentText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentTextIndex, rowIndex, false);
                }
                String realmGet$backURL = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$backURL();
                if (realmGet$backURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backURLIndex, rowIndex, realmGet$backURL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.backURLIndex, rowIndex, false);
                }
                
                LikeResponse likeResponseObj = ((ExclusiveDetailsRealmProxyInterface) object).realmGet$likeResponse();
                if (likeResponseObj != null) {
                    Long cachelikeResponse = cache.get(likeResponseObj);
                    if (cachelikeResponse == null) {
                        cachelikeResponse = LikeResponseRealmProxy.insertOrUpdate(realm, likeResponseObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.likeResponseIndex, rowIndex, cachelikeResponse, false);
                } else {
                    // Clears an old likeResponse link in the same way.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.likeResponseIndex, rowIndex);
                }

            }
        }
    }

    /**
     * Builds an unmanaged ExclusiveDetails from a managed one, copying links recursively until
     * currentDepth passes maxDepth, at which point the link is left null. Example with maxDepth 1:
     * the object at depth 0 gets opportunityData and likeResponse copied at depth 1, and their own
     * links, at depth 2, become null.
     */
    public static ExclusiveDetails createDetachedCopy(ExclusiveDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null input and an exceeded depth both yield null, which the caller stores as a null
        // link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ExclusiveDetails standaloneObject;
        // An object seen before at a depth no greater than the current one is reused as it is. If
        // it is now reached at a shallower depth, its fields are copied again at the lower depth,
        // so that links cut off earlier can be filled in.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ExclusiveDetails)cachedObject.object;
            } else {
                standaloneObject = (ExclusiveDetails)cachedObject.object;
                // Recording the shallower depth stops later, deeper visits from triggering another
                // refill.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new ExclusiveDetails();
            // Cached before links are followed, so a cycle back to this object returns this same
            // instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$post_categoryslug(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$post_categoryslug());
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$post_large(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$post_large());
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$post_category(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$post_category());
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$post_categoryname(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$post_categoryname());

        // Deep copy of opportunityData
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$opportunityData(FeedsPostDataRealmProxy.createDetachedCopy(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$opportunityData(), currentDepth + 1, maxDepth, cache));
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$postId(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$postId());
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$post_author(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$post_author());
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$post_date(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$post_date());
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$post_content(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$post_content());
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$post_type(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$post_type());
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$post_title(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$post_title());
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$isCommentEmpty(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$isCommentEmpty());
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$comment_status(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$comment_status());
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$comment_count(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$comment_count());
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$post_thumbnail(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$post_thumbnail());
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$commentText(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$commentText());
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$backURL(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$backURL());

        // Deep copy of likeResponse
        ((ExclusiveDetailsRealmProxyInterface) standaloneObject).realmSet$likeResponse(LikeResponseRealmProxy.createDetachedCopy(((ExclusiveDetailsRealmProxyInterface) realmObject).realmGet$likeResponse(), currentDepth + 1, maxDepth, cache));

        // The result holds plain values and is not bound to any row.
        return standaloneObject;
    }

    /**
     * Overwrites every field of an existing managed row except postId, which identifies the row.
     * Links are resolved from cache or by copyOrUpdate with update always true, so a linked object
     * is also updated in place when its own key matches an existing row.
     */
    static ExclusiveDetails update(Realm realm, ExclusiveDetails realmObject, ExclusiveDetails newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$post_categoryslug(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_categoryslug());
        ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$post_large(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_large());
        ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$post_category(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_category());
        ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$post_categoryname(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_categoryname());

        // The cache is checked first, so a linked object already handled in this operation is
        // linked without being copied again.
        FeedsPostData opportunityDataObj = ((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$opportunityData();
        if (opportunityDataObj != null) {
            FeedsPostData cacheopportunityData = (FeedsPostData) cache.get(opportunityDataObj);
            if (cacheopportunityData != null) {
                ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$opportunityData(cacheopportunityData);
            } else {
                ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$opportunityData(FeedsPostDataRealmProxy.copyOrUpdate(realm, (FeedsPostData) opportunityDataObj, true, cache));
            }
        } else {
            ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$opportunityData(null);
        }
        ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$post_author(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_author());
        ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$post_date(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_date());
        ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$post_content(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_content());
        ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$post_type(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_type());
        ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$post_title(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_title());
        ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$isCommentEmpty(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$isCommentEmpty());
        ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$comment_status(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$comment_status());
        ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$comment_count(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$comment_count());
        ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$post_thumbnail(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$post_thumbnail());
        ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$commentText(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$commentText());
        ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$backURL(((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$backURL());

        // likeResponse uses the same cache-first, update-true resolution.
        LikeResponse likeResponseObj = ((ExclusiveDetailsRealmProxyInterface) newObject).realmGet$likeResponse();
        if (likeResponseObj != null) {
            LikeResponse cachelikeResponse = (LikeResponse) cache.get(likeResponseObj);
            if (cachelikeResponse != null) {
                ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$likeResponse(cachelikeResponse);
            } else {
                ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$likeResponse(LikeResponseRealmProxy.copyOrUpdate(realm, (LikeResponse) likeResponseObj, true, cache));
            }
        } else {
            ((ExclusiveDetailsRealmProxyInterface) realmObject).realmSet$likeResponse(null);
        }
        // The same proxy that was passed in is returned, now holding the new values.
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy that fails isValid, without reading its row. Otherwise
     * it lists every field as {name:value}. Null strings print as null, and links print only the
     * target class name, so the output never recurses into linked objects. Example:
     * ExclusiveDetails = [{post_categoryslug:null},...,{likeResponse:LikeResponse}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExclusiveDetails = [");
        stringBuilder.append("{post_categoryslug:");
        stringBuilder.append(realmGet$post_categoryslug() != null ? realmGet$post_categoryslug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{post_large:");
        stringBuilder.append(realmGet$post_large() != null ? realmGet$post_large() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{post_category:");
        stringBuilder.append(realmGet$post_category() != null ? realmGet$post_category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{post_categoryname:");
        stringBuilder.append(realmGet$post_categoryname() != null ? realmGet$post_categoryname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opportunityData:");
        // The link is reported by type name only, never by its contents.
        stringBuilder.append(realmGet$opportunityData() != null ? "FeedsPostData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postId:");
        stringBuilder.append(realmGet$postId() != null ? realmGet$postId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{post_author:");
        stringBuilder.append(realmGet$post_author() != null ? realmGet$post_author() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{post_date:");
        stringBuilder.append(realmGet$post_date() != null ? realmGet$post_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{post_content:");
        stringBuilder.append(realmGet$post_content() != null ? realmGet$post_content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{post_type:");
        stringBuilder.append(realmGet$post_type() != null ? realmGet$post_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{post_title:");
        stringBuilder.append(realmGet$post_title() != null ? realmGet$post_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCommentEmpty:");
        stringBuilder.append(realmGet$isCommentEmpty());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment_status:");
        stringBuilder.append(realmGet$comment_status() != null ? realmGet$comment_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment_count:");
        stringBuilder.append(realmGet$comment_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{post_thumbnail:");
        stringBuilder.append(realmGet$post_thumbnail() != null ? realmGet$post_thumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentText:");
        stringBuilder.append(realmGet$commentText() != null ? realmGet$commentText() : "null");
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

    /**
     * Gives realm code access to the binding set up by realm$injectObjectContext. It returns null
     * for a proxy that has not been bound.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: the realm path, the table name and the row
     * index, combined with the usual multiplier of 31. Two proxies on the same row therefore hash
     * alike. Example: for row index 5 the last term adds 5, since 5 >>> 32 is 0 and folding in the
     * high half changes nothing.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 to the hash.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another ExclusiveDetailsRealmProxy bound to the same realm path, table name
     * and row index, consistent with hashCode. Field values are never compared, so two rows with
     * identical content are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison excludes plain ExclusiveDetails instances and any other
        // subclass.
        if (o == null || getClass() != o.getClass()) return false;

        ExclusiveDetailsRealmProxy aExclusiveDetails = (ExclusiveDetailsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aExclusiveDetails.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aExclusiveDetails.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the cheaper reference checks and the string
        // comparisons have passed.
        if (proxyState.getRow$realm().getIndex() != aExclusiveDetails.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
