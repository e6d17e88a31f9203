/*
 * Maps the ConnectionUsers model onto a Realm table of fourteen nullable string columns, keyed by
 * the string column iD, and moves data in and out of that table. ConnectionUsersColumnInfo
 * resolves column indices by name once for a table. Each proxy instance pairs those indices with a
 * ProxyState that names its realm and row, and every realmGet$ or realmSet$ accessor reads or
 * writes that row directly. Static methods create or check the table and schema, build managed
 * objects from JSON, copy or upsert plain objects, bulk-insert rows through native table calls,
 * and detach managed objects back into plain ones. Before constructing a proxy, callers fill
 * BaseRealm.objectContext and then clear it in a finally block, and realm$injectObjectContext must
 * have run before the proxy's constructor body.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.synodex.network.model.ConnectionUsers;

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
 * Proxy subclass that stands in for ConnectionUsers whenever an object is managed by a Realm. Its
 * instances hold no field values of their own and route every accessor to a table row through
 * proxyState and columnInfo. The static members serve the surrounding Realm code for table setup,
 * validation, JSON import, copying and insertion.
 */
@SuppressWarnings("all")
public class ConnectionUsersRealmProxy extends ConnectionUsers
        implements RealmObjectProxy, ConnectionUsersRealmProxyInterface {

    /**
     * Holds the table column index of each of the fourteen fields, resolved by name against a
     * concrete table, so accessors address columns by number instead of looking names up on every
     * read or write. The same indices are also kept by field name in the base class's indices map.
     */
    static final class ConnectionUsersColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each field holds a column index within the ConnectionUsers table, as returned by
         * getValidColumnIndex. The values depend on the table's actual column order, not on the
         * order of declaration here, which is why validateTable compares the primary key column
         * against iDIndex instead of assuming a position.
         */
        public long batchIndex;
        public long userEmailIndex;
        public long iDIndex;
        public long userLoginIndex;
        public long displayNameIndex;
        public long userUrlIndex;
        public long userNicenameIndex;
        public long latLngIndex;
        public long userNameIndex;
        public long userGenderIndex;
        public long profilePictureIndex;
        public long entrepreneurIndex;
        public long mentorshipStatusIndex;
        public long renownIndex;

        /**
         * Looks each field name up in the given table and records its index twice: in a typed
         * field for fast access, and in indicesMap keyed by field name. The path and the class
         * name go with every lookup, alongside the field name.
         */
        ConnectionUsersColumnInfo(String path, Table table) {
            // Sized for the fourteen entries put below. Adding a field means adding a typed field,
            // a lookup with a put call here, and a matching line in copyColumnInfoFrom.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            this.batchIndex = getValidColumnIndex(path, table, "ConnectionUsers", "batch");
            indicesMap.put("batch", this.batchIndex);

            this.userEmailIndex = getValidColumnIndex(path, table, "ConnectionUsers", "userEmail");
            indicesMap.put("userEmail", this.userEmailIndex);

            this.iDIndex = getValidColumnIndex(path, table, "ConnectionUsers", "iD");
            indicesMap.put("iD", this.iDIndex);

            this.userLoginIndex = getValidColumnIndex(path, table, "ConnectionUsers", "userLogin");
            indicesMap.put("userLogin", this.userLoginIndex);

            this.displayNameIndex = getValidColumnIndex(path, table, "ConnectionUsers", "displayName");
            indicesMap.put("displayName", this.displayNameIndex);

            this.userUrlIndex = getValidColumnIndex(path, table, "ConnectionUsers", "userUrl");
            indicesMap.put("userUrl", this.userUrlIndex);

            this.userNicenameIndex = getValidColumnIndex(path, table, "ConnectionUsers", "userNicename");
            indicesMap.put("userNicename", this.userNicenameIndex);

            this.latLngIndex = getValidColumnIndex(path, table, "ConnectionUsers", "latLng");
            indicesMap.put("latLng", this.latLngIndex);

            this.userNameIndex = getValidColumnIndex(path, table, "ConnectionUsers", "userName");
            indicesMap.put("userName", this.userNameIndex);

            this.userGenderIndex = getValidColumnIndex(path, table, "ConnectionUsers", "userGender");
            indicesMap.put("userGender", this.userGenderIndex);

            this.profilePictureIndex = getValidColumnIndex(path, table, "ConnectionUsers", "profilePicture");
            indicesMap.put("profilePicture", this.profilePictureIndex);

            this.entrepreneurIndex = getValidColumnIndex(path, table, "ConnectionUsers", "entrepreneur");
            indicesMap.put("entrepreneur", this.entrepreneurIndex);

            this.mentorshipStatusIndex = getValidColumnIndex(path, table, "ConnectionUsers", "mentorshipStatus");
            indicesMap.put("mentorshipStatus", this.mentorshipStatusIndex);

            this.renownIndex = getValidColumnIndex(path, table, "ConnectionUsers", "renown");
            indicesMap.put("renown", this.renownIndex);

            // Hands the completed name-to-index map to the base class only after all fourteen
            // lookups, so it is never installed half filled.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with those of another instance of the same kind. An existing
         * ColumnInfo object held by callers can then take on new column positions in place instead
         * of being replaced.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // Because of the unchecked cast, passing any other ColumnInfo subclass fails with
            // ClassCastException before any field is touched.
            final ConnectionUsersColumnInfo otherInfo = (ConnectionUsersColumnInfo) other;
            this.batchIndex = otherInfo.batchIndex;
            this.userEmailIndex = otherInfo.userEmailIndex;
            this.iDIndex = otherInfo.iDIndex;
            this.userLoginIndex = otherInfo.userLoginIndex;
            this.displayNameIndex = otherInfo.displayNameIndex;
            this.userUrlIndex = otherInfo.userUrlIndex;
            this.userNicenameIndex = otherInfo.userNicenameIndex;
            this.latLngIndex = otherInfo.latLngIndex;
            this.userNameIndex = otherInfo.userNameIndex;
            this.userGenderIndex = otherInfo.userGenderIndex;
            this.profilePictureIndex = otherInfo.profilePictureIndex;
            this.entrepreneurIndex = otherInfo.entrepreneurIndex;
            this.mentorshipStatusIndex = otherInfo.mentorshipStatusIndex;
            this.renownIndex = otherInfo.renownIndex;

            // Installs the map object returned by the other instance's getIndicesMap, so after the
            // call both instances refer to whatever map that getter returned.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the base clone so callers get a ConnectionUsersColumnInfo
         * without casting.
         */
        @Override
        public final ConnectionUsersColumnInfo clone() {
            return (ConnectionUsersColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every accessor passes one of its fields as the column argument.
     */
    private ConnectionUsersColumnInfo columnInfo;
    /**
     * Binds this proxy to a realm and a row, and tracks whether construction is still in progress.
     * It stays null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<ConnectionUsers> proxyState;
    /**
     * Field names in the same order as the columns added by initTable and the properties added by
     * createRealmObjectSchema; getFieldNames hands out this list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("batch");
        fieldNames.add("userEmail");
        fieldNames.add("iD");
        fieldNames.add("userLogin");
        fieldNames.add("displayName");
        fieldNames.add("userUrl");
        fieldNames.add("userNicename");
        fieldNames.add("latLng");
        fieldNames.add("userName");
        fieldNames.add("userGender");
        fieldNames.add("profilePicture");
        fieldNames.add("entrepreneur");
        fieldNames.add("mentorshipStatus");
        fieldNames.add("renown");
        // Wrapped as unmodifiable so callers of getFieldNames cannot add or remove names from the
        // shared static list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so only io.realm code can construct proxies; the static helpers below do so
     * only after filling BaseRealm.objectContext.
     */
    ConnectionUsersRealmProxy() {
        // Marks construction finished only after the superclass constructor, including the field
        // initializers of ConnectionUsers, has completed; until then isUnderConstruction lets the
        // setters treat initializer writes as default values. proxyState is dereferenced here, so
        // realm$injectObjectContext must already have run during superclass construction, or this
        // line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column indices, default-value policy and excluded field names from
     * BaseRealm.objectContext into this proxy. This is how a proxy learns which row it represents
     * without any constructor arguments.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns at once if already injected, so a second call leaves the first binding
        // untouched.
        if (this.proxyState != null) {
            return;
        }
        // The context must be filled with objectContext.set before the constructor runs, as
        // createOrUpdateUsingJsonObject and copyOrUpdate do; those callers clear it in finally
        // once the proxy exists.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConnectionUsersColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ConnectionUsers>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether initializer writes made during construction may reach the row.
        // copyOrUpdate and the JSON update path pass false, so an existing row keeps its stored
        // values when its proxy is created.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names are stored in the ProxyState; no accessor in this class reads them.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads batch straight from the bound row on every call, so the value reflects the row as
     * currently stored rather than a cached copy.
     */
    @SuppressWarnings("cast")
    public String realmGet$batch() {
        // Asks the owning realm to confirm it is still usable before the row is read, so a failure
        // comes from the realm check rather than from the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.batchIndex);
    }

    /**
     * Writes batch to the bound row; null becomes a null cell, which the column allows because
     * initTable creates it nullable. There are two paths: writes during construction come from the
     * model's field initializers and are treated as defaults, while later writes go through the
     * row after a realm check.
     */
    public void realmSet$batch(String value) {
        // isUnderConstruction stays true until the proxy constructor calls
        // setConstructionFinished, so writes made by field initializers in ConnectionUsers land in
        // this branch.
        if (proxyState.isUnderConstruction()) {
            // When the creating code rejects default values, an initializer's write is dropped so
            // it cannot overwrite data the row already holds. copy and both update paths construct
            // proxies this way.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's table, with the row index and a
            // trailing true flag, rather than through the Row setters used on the normal path.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batchIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.batchIndex, row.getIndex(), (String)value, true);
            }
        } else {
            // Normal path after construction: the realm is checked first, then the row is written.
            // setNull handles null, so setString is only ever called with a non-null value.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.batchIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.batchIndex, (String)value);
            }
        }
    }

    /**
     * Reads the userEmail column of the bound row; the result may be null, because the column is
     * nullable and the setters store null as a null cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$userEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userEmailIndex);
    }

    /**
     * Follows the two-path write of realmSet$batch for userEmail. Initializer writes obey the
     * accept-default flag, and later writes check the realm and store null as a null cell.
     */
    public void realmSet$userEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userEmailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userEmailIndex, row.getIndex(), (String)value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userEmailIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userEmailIndex, (String)value);
            }
        }
    }

    /**
     * Reads the primary key column. The value is whatever was passed to createObjectInternal or
     * addEmptyRowWithPrimaryKey when the row was made, since the setter below never changes it.
     */
    @SuppressWarnings("cast")
    public String realmGet$iD() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iDIndex);
    }

    /**
     * The primary key is fixed when the row is created, so this setter never writes. During
     * construction it drops the value, and afterwards it always throws RealmException.
     */
    public void realmSet$iD(String value) {
        // Ignored regardless of the accept-default flag, because the key was already supplied when
        // the row was created, and an initializer's value would otherwise change which row the
        // object is keyed by.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key field 'iD' cannot be changed after object was created.
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so an unusable realm reports that problem instead of the
        // primary key message.
        throw new RealmException("Primary key field 'iD' cannot be changed after object was created.");
    }

    /**
     * Reads userLogin. Unlike iD, this column carries no primary key or search index, so it can
     * change freely after creation.
     */
    @SuppressWarnings("cast")
    public String realmGet$userLogin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userLoginIndex);
    }

    /**
     * Same two-path write as realmSet$batch. copy, update and both JSON importers reach the
     * userLogin column only through this setter.
     */
    public void realmSet$userLogin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userLoginIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userLoginIndex, row.getIndex(), (String)value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userLoginIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userLoginIndex, (String)value);
            }
        }
    }

    /**
     * Reads displayName from the bound row; toString calls it twice per rendering.
     */
    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayNameIndex);
    }

    /**
     * Two-path setter for displayName. A null here becomes a null cell, which validateTable
     * requires the column to be able to hold.
     */
    public void realmSet$displayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayNameIndex, row.getIndex(), (String)value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.displayNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.displayNameIndex, (String)value);
            }
        }
    }

    /**
     * Reads userUrl exactly as stored; no URL parsing or checking happens in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$userUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userUrlIndex);
    }

    /**
     * Two-path setter for userUrl; any string is accepted as is.
     */
    public void realmSet$userUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userUrlIndex, row.getIndex(), (String)value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userUrlIndex, (String)value);
            }
        }
    }

    /**
     * Reads userNicename; the result may be null because the column is nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$userNicename() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userNicenameIndex);
    }

    /**
     * Two-path setter for userNicename, matching realmSet$batch step for step.
     */
    public void realmSet$userNicename(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userNicenameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userNicenameIndex, row.getIndex(), (String)value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userNicenameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userNicenameIndex, (String)value);
            }
        }
    }

    /**
     * Reads latLng as one string column. Any coordinate format is left to the caller, since the
     * text comes back unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$latLng() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.latLngIndex);
    }

    /**
     * Two-path setter for latLng; the string is stored verbatim and nothing is split or converted.
     */
    public void realmSet$latLng(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latLngIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.latLngIndex, row.getIndex(), (String)value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.latLngIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.latLngIndex, (String)value);
            }
        }
    }

    /**
     * Reads userName from the bound row after the realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$userName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userNameIndex);
    }

    /**
     * Two-path setter for userName. During construction with defaults accepted, an initializer
     * value is written straight into the new row.
     */
    public void realmSet$userName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userNameIndex, row.getIndex(), (String)value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userNameIndex, (String)value);
            }
        }
    }

    /**
     * Reads userGender as free text; no set of allowed values is enforced here.
     */
    @SuppressWarnings("cast")
    public String realmGet$userGender() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userGenderIndex);
    }

    /**
     * Two-path setter for userGender; any string or null is stored.
     */
    public void realmSet$userGender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userGenderIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userGenderIndex, row.getIndex(), (String)value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userGenderIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userGenderIndex, (String)value);
            }
        }
    }

    /**
     * Reads profilePicture as a stored string; nothing here loads or checks what it refers to.
     */
    @SuppressWarnings("cast")
    public String realmGet$profilePicture() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profilePictureIndex);
    }

    /**
     * Two-path setter for profilePicture, following the same rules as realmSet$batch.
     */
    public void realmSet$profilePicture(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profilePictureIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.profilePictureIndex, row.getIndex(), (String)value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.profilePictureIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.profilePictureIndex, (String)value);
            }
        }
    }

    /**
     * Reads entrepreneur, which is stored as a string column rather than a boolean, so its value
     * is whatever text was written.
     */
    @SuppressWarnings("cast")
    public String realmGet$entrepreneur() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.entrepreneurIndex);
    }

    /**
     * Two-path setter for entrepreneur. validateTable expects STRING type for this column, so
     * callers pass text, not a flag.
     */
    public void realmSet$entrepreneur(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entrepreneurIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.entrepreneurIndex, row.getIndex(), (String)value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.entrepreneurIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.entrepreneurIndex, (String)value);
            }
        }
    }

    /**
     * Reads mentorshipStatus as free text from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$mentorshipStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mentorshipStatusIndex);
    }

    /**
     * Two-path setter for mentorshipStatus; null clears the cell.
     */
    public void realmSet$mentorshipStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mentorshipStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mentorshipStatusIndex, row.getIndex(), (String)value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mentorshipStatusIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.mentorshipStatusIndex, (String)value);
            }
        }
    }

    /**
     * Reads renown, stored as a string column like every other field of this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$renown() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.renownIndex);
    }

    /**
     * Two-path setter for renown, the last of the fourteen columns. Adding a field means a new
     * accessor pair like this one, plus entries in every static method below.
     */
    public void realmSet$renown(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.renownIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.renownIndex, row.getIndex(), (String)value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.renownIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.renownIndex, (String)value);
            }
        }
    }

    /**
     * Registers the ConnectionUsers class in a RealmSchema with fourteen STRING properties. If an
     * entry is already present it is returned unchanged, so repeated calls never add properties
     * twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ConnectionUsers")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ConnectionUsers");
            realmObjectSchema.add(new Property("batch", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userEmail", RealmFieldType.STRING, false, false, false));
            // iD is the only property whose first two boolean flags are true, the schema
            // counterpart of the search index and primary key that initTable puts on the iD
            // column.
            realmObjectSchema.add(new Property("iD", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("userLogin", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("displayName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userNicename", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("latLng", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userGender", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("profilePicture", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("entrepreneur", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mentorshipStatus", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("renown", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        // The existing entry is returned as is, and its properties are not compared with the list
        // above; validateTable is where a mismatching table is caught.
        return realmSchema.get("ConnectionUsers");
    }

    /**
     * Creates the class_ConnectionUsers table and its columns only when the table is absent, then
     * returns it. An existing table comes back without any check of its columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_ConnectionUsers")) {
            Table table = sharedRealm.getTable("class_ConnectionUsers");
            // The trailing true makes each column nullable, which validateTable later requires of
            // all fourteen, iD included. The order of these calls gives the column positions of a
            // freshly created table.
            table.addColumn(RealmFieldType.STRING, "batch", true);
            table.addColumn(RealmFieldType.STRING, "userEmail", true);
            table.addColumn(RealmFieldType.STRING, "iD", true);
            table.addColumn(RealmFieldType.STRING, "userLogin", true);
            table.addColumn(RealmFieldType.STRING, "displayName", true);
            table.addColumn(RealmFieldType.STRING, "userUrl", true);
            table.addColumn(RealmFieldType.STRING, "userNicename", true);
            table.addColumn(RealmFieldType.STRING, "latLng", true);
            table.addColumn(RealmFieldType.STRING, "userName", true);
            table.addColumn(RealmFieldType.STRING, "userGender", true);
            table.addColumn(RealmFieldType.STRING, "profilePicture", true);
            table.addColumn(RealmFieldType.STRING, "entrepreneur", true);
            table.addColumn(RealmFieldType.STRING, "mentorshipStatus", true);
            table.addColumn(RealmFieldType.STRING, "renown", true);
            // The search index is added before the primary key is set; validateTable rejects a
            // table whose iD column lacks that index.
            table.addSearchIndex(table.getColumnIndex("iD"));
            table.setPrimaryKey("iD");
            return table;
        }
        // Reached when the table already exists; it is validateTable that checks an existing table
        // against this class.
        return sharedRealm.getTable("class_ConnectionUsers");
    }

    /**
     * Checks an existing table against this class and, if it matches, returns the column indices
     * for it. Any mismatch throws RealmMigrationNeededException carrying the realm path. The
     * checks run in a fixed order: table presence, column count, primary key, then presence, type
     * and nullability for each field, with the search index on iD checked last for that field.
     */
    public static ConnectionUsersColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table is the first failure checked, so a realm without this class never
        // reaches the column checks.
        if (!sharedRealm.hasTable("class_ConnectionUsers")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ConnectionUsers' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ConnectionUsers");
        final long columnCount = table.getColumnCount();
        // Exactly fourteen columns passes silently. Example: 13 columns always throws; 16 columns
        // throws unless allowExtraColumns is true, in which case a debug message is logged and
        // validation continues with the named checks below.
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        // Builds a name-to-type lookup from every column, including any extras allowed above, so
        // each field check below can test presence and type by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved here, before the per-field checks, because the primary key
        // test and every nullability test need them.
        final ConnectionUsersColumnInfo columnInfo = new ConnectionUsersColumnInfo(sharedRealm.getPath(), table);

        // A table with no primary key fails outright. A table keyed on another column fails with a
        // message naming that column, found through getColumnName on the key index.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'iD' in existing Realm file. @PrimaryKey was added.");
        } else {
            // Compares column positions, not names. iDIndex comes from looking up iD in this same
            // table, so a key on any other column gives a different position.
            if (table.getPrimaryKey() != columnInfo.iDIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field iD");
            }
        }

        // Each field gets three checks in turn: the column exists, it has STRING type, and it is
        // nullable. Nullability is required because the setters store null through setNull.
        if (!columnTypes.containsKey("batch")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'batch' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("batch") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'batch' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.batchIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'batch' is required. Either set @Required to field 'batch' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("userEmail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userEmail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userEmail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userEmail' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userEmailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userEmail' is required. Either set @Required to field 'userEmail' or migrate using RealmObjectSchema.setNullable().");
        }

        // The iD checks add a fourth test, the search index, and use a primary-key wording for the
        // nullability failure; the key column must be nullable just like the others.
        if (!columnTypes.containsKey("iD")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'iD' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iD") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'iD' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.iDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'iD' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // A table whose iD column has no search index fails here, matching the index that
        // initTable adds.
        if (!table.hasSearchIndex(table.getColumnIndex("iD"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'iD' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("userLogin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userLogin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userLogin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userLogin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userLoginIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userLogin' is required. Either set @Required to field 'userLogin' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("displayName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'displayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'displayName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.displayNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'displayName' is required. Either set @Required to field 'displayName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("userUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userUrl' is required. Either set @Required to field 'userUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("userNicename")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userNicename' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userNicename") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userNicename' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userNicenameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userNicename' is required. Either set @Required to field 'userNicename' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("latLng")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'latLng' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latLng") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'latLng' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.latLngIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'latLng' is required. Either set @Required to field 'latLng' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("userName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userName' is required. Either set @Required to field 'userName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("userGender")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userGender' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userGender") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userGender' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userGenderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userGender' is required. Either set @Required to field 'userGender' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("profilePicture")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'profilePicture' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("profilePicture") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'profilePicture' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.profilePictureIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'profilePicture' is required. Either set @Required to field 'profilePicture' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("entrepreneur")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'entrepreneur' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("entrepreneur") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'entrepreneur' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.entrepreneurIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'entrepreneur' is required. Either set @Required to field 'entrepreneur' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mentorshipStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mentorshipStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mentorshipStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mentorshipStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mentorshipStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mentorshipStatus' is required. Either set @Required to field 'mentorshipStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        // renown is the last of the fourteen fields checked. Passing it means every name in
        // FIELD_NAMES was found with STRING type and as nullable.
        if (!columnTypes.containsKey("renown")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'renown' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("renown") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'renown' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.renownIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'renown' is required. Either set @Required to field 'renown' or migrate using RealmObjectSchema.setNullable().");
        }

        // Returned only after every check has passed; callers use these indices to address columns
        // of this realm's table.
        return columnInfo;
    }

    /**
     * Matches the name used by initTable and validateTable: the class name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_ConnectionUsers";
    }

    /**
     * Returns the shared unmodifiable list built in the static initializer.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns one org.json object into a managed ConnectionUsers in the given realm. With update
     * true, a row whose iD matches is reused; otherwise a new row is created with the JSON iD as
     * its key. Only keys present in the JSON are written, so fields the JSON omits keep their
     * stored or default values.
     */
    @SuppressWarnings("cast")
    public static ConnectionUsers createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when new objects are created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        ConnectionUsersRealmProxy obj = null;
        // Without update, no lookup is done and control goes straight to creating a new row.
        if (update) {
            Table table = realm.getTable(ConnectionUsers.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent. So with update true, a JSON
            // object lacking iD matches the row whose key is null, if there is one, and updates it
            // without reaching the missing-key error below.
            if (json.isNull("iD")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("iD"));
            }
            // A matching row is wrapped in a proxy bound to it with default values rejected, so
            // the proxy's construction cannot overwrite stored fields.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ConnectionUsers.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ConnectionUsersRealmProxy();
                } finally {
                    // The context is cleared even if construction throws, so no stale row is left
                    // behind for the next proxy constructed.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The key must then be present, either as
        // a string or as an explicit null.
        if (obj == null) {
            if (json.has("iD")) {
                // An explicit null key creates a row with a null primary key. The accept-default
                // flag is true in both create calls, so initializers in ConnectionUsers do apply
                // to a brand-new object.
                if (json.isNull("iD")) {
                    obj = (io.realm.ConnectionUsersRealmProxy) realm.createObjectInternal(ConnectionUsers.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ConnectionUsersRealmProxy) realm.createObjectInternal(ConnectionUsers.class, json.getString("iD"), true, excludeFields);
                }
            } else {
                // Example: {"batch":"x"} with update false fails here, before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'iD'.");
            }
        }
        // A field is written only when its key is present: an explicit JSON null clears the
        // column, and an absent key leaves it alone. Example: {"iD":"a","batch":null} with an
        // existing row a and update true sets batch to null and keeps userEmail and the rest
        // unchanged. iD itself is never set here, since its setter throws on a constructed proxy.
        if (json.has("batch")) {
            if (json.isNull("batch")) {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$batch(null);
            } else {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$batch((String) json.getString("batch"));
            }
        }
        // The same present-or-null rule applies to userEmail and to every field after it.
        if (json.has("userEmail")) {
            if (json.isNull("userEmail")) {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$userEmail(null);
            } else {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$userEmail((String) json.getString("userEmail"));
            }
        }
        if (json.has("userLogin")) {
            if (json.isNull("userLogin")) {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$userLogin(null);
            } else {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$userLogin((String) json.getString("userLogin"));
            }
        }
        if (json.has("displayName")) {
            if (json.isNull("displayName")) {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$displayName(null);
            } else {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$displayName((String) json.getString("displayName"));
            }
        }
        if (json.has("userUrl")) {
            if (json.isNull("userUrl")) {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$userUrl(null);
            } else {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$userUrl((String) json.getString("userUrl"));
            }
        }
        if (json.has("userNicename")) {
            if (json.isNull("userNicename")) {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$userNicename(null);
            } else {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$userNicename((String) json.getString("userNicename"));
            }
        }
        // latLng is taken with getString, so a JSON string goes into the column unchanged.
        if (json.has("latLng")) {
            if (json.isNull("latLng")) {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$latLng(null);
            } else {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$latLng((String) json.getString("latLng"));
            }
        }
        if (json.has("userName")) {
            if (json.isNull("userName")) {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$userName(null);
            } else {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$userName((String) json.getString("userName"));
            }
        }
        if (json.has("userGender")) {
            if (json.isNull("userGender")) {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$userGender(null);
            } else {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$userGender((String) json.getString("userGender"));
            }
        }
        if (json.has("profilePicture")) {
            if (json.isNull("profilePicture")) {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$profilePicture(null);
            } else {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$profilePicture((String) json.getString("profilePicture"));
            }
        }
        if (json.has("entrepreneur")) {
            if (json.isNull("entrepreneur")) {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$entrepreneur(null);
            } else {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$entrepreneur((String) json.getString("entrepreneur"));
            }
        }
        if (json.has("mentorshipStatus")) {
            if (json.isNull("mentorshipStatus")) {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$mentorshipStatus(null);
            } else {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$mentorshipStatus((String) json.getString("mentorshipStatus"));
            }
        }
        // renown is the last field written. JSON keys that name no field are ignored, because only
        // these names are looked up.
        if (json.has("renown")) {
            if (json.isNull("renown")) {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$renown(null);
            } else {
                ((ConnectionUsersRealmProxyInterface) obj).realmSet$renown((String) json.getString("renown"));
            }
        }
        // Returns the proxy itself, which is managed by the realm and already holds the writes
        // above.
        return obj;
    }

    /**
     * Streams one JSON object into a new managed ConnectionUsers. Values are first collected on a
     * plain ConnectionUsers, then copyToRealm copies that object in, so nothing reaches the realm
     * until the whole object has been read and the key confirmed. Requires API level Honeycomb,
     * where android.util.JsonReader is available.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ConnectionUsers createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set once an iD name is read, even with a null value, so a null key is accepted and only
        // a missing key fails.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so its realmSet$ calls, realmSet$iD included, run
        // the model's own methods rather than the primary-key guard in this class.
        ConnectionUsers obj = new ConnectionUsers();
        // The stream must be positioned at the start of an object; names are then matched exactly,
        // in any order.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("batch")) {
                // A JSON null must be consumed with skipValue before moving on, since nextString
                // does not accept a null token; the field is then set to null explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$batch(null);
                } else {
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$batch((String) reader.nextString());
                }
            } else if (name.equals("userEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$userEmail(null);
                } else {
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$userEmail((String) reader.nextString());
                }
            } else if (name.equals("iD")) {
                // Setting iD is allowed on the plain object; the key only becomes fixed once
                // copyToRealm creates the managed row.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$iD(null);
                } else {
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$iD((String) reader.nextString());
                }
                // Marked after the value has been consumed, for both null and string values.
                jsonHasPrimaryKey = true;
            } else if (name.equals("userLogin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$userLogin(null);
                } else {
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$userLogin((String) reader.nextString());
                }
            } else if (name.equals("displayName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$displayName(null);
                } else {
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$displayName((String) reader.nextString());
                }
            } else if (name.equals("userUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$userUrl(null);
                } else {
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$userUrl((String) reader.nextString());
                }
            } else if (name.equals("userNicename")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$userNicename(null);
                } else {
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$userNicename((String) reader.nextString());
                }
            } else if (name.equals("latLng")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$latLng(null);
                } else {
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$latLng((String) reader.nextString());
                }
            } else if (name.equals("userName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$userName(null);
                } else {
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$userName((String) reader.nextString());
                }
            } else if (name.equals("userGender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$userGender(null);
                } else {
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$userGender((String) reader.nextString());
                }
            } else if (name.equals("profilePicture")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$profilePicture(null);
                } else {
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$profilePicture((String) reader.nextString());
                }
            } else if (name.equals("entrepreneur")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$entrepreneur(null);
                } else {
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$entrepreneur((String) reader.nextString());
                }
            } else if (name.equals("mentorshipStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$mentorshipStatus(null);
                } else {
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$mentorshipStatus((String) reader.nextString());
                }
            } else if (name.equals("renown")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$renown(null);
                } else {
                    ((ConnectionUsersRealmProxyInterface) obj).realmSet$renown((String) reader.nextString());
                }
            } else {
                // Names matching no field have their values skipped, nested objects and arrays
                // included, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
        // Checked only after the whole object has been consumed, so the error is raised with the
        // reader already past this object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'iD'.");
        }
        // copyToRealm produces the managed object; the returned value, not obj, is the managed
        // result.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ConnectionUsers for object in realm. An object already managed by this
     * same realm comes back unchanged. Otherwise, with update true and a row whose key matches,
     * that row is updated from object; in every other case a new row is copied in. cache maps
     * source objects to their managed results within one operation.
     */
    public static ConnectionUsers copyOrUpdate(Realm realm, ConnectionUsers object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies can already be managed; a plain ConnectionUsers skips straight to the cache
        // and copy logic.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // A proxy with no realm is treated like a plain object.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                // Managed objects from a realm instance on another thread are refused before any
                // path comparison.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives here, so it is returned as is,
                // with no copy or update. A proxy from a different realm file on the same thread
                // goes on to be copied.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front for the update branch, which fills and clears it around building the
        // proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this operation returns the earlier managed result, so one
        // source object is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConnectionUsers) cachedRealmObject;
        }
        ConnectionUsers realmObject = null;
        // Set to false below when no row has the key, so update true still inserts objects whose
        // keys are new.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ConnectionUsers.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // The key comes from object's own getter, which works whether object is plain or a
            // proxy from another realm.
            String value = ((ConnectionUsersRealmProxyInterface) object).realmGet$iD();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with default values rejected, so its
                    // construction keeps the stored fields until update overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ConnectionUsers.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ConnectionUsersRealmProxy();
                    // Cached before update runs, so the mapping from source to managed object is
                    // in place while the fields are copied.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so the row is not left in the context if construction
                    // fails.
                    objectContext.clear();
                }
            }
        }
        // Example: update true and key "7" present, so update copies every non-key field over row
        // 7; key "7" absent or update false, so copy creates a new row with key "7".
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with newObject's iD as primary key and copies every other field into it
     * through the managed setters. The key is given at creation because realmSet$iD refuses any
     * later change.
     */
    public static ConnectionUsers copy(Realm realm, ConnectionUsers newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source object seen before returns its first copy rather than creating a second row
        // with the same key.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConnectionUsers) cachedRealmObject;
        }
        // rejecting default values.
        ConnectionUsers realmObject = realm.createObjectInternal(ConnectionUsers.class, ((ConnectionUsersRealmProxyInterface) newObject).realmGet$iD(), false, Collections.<String>emptyList());
        // The new object is cached before its fields are filled. createObjectInternal above passes
        // false, so initializers in ConnectionUsers are dropped while the proxy is built, and only
        // the source values written below end up in the row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$batch(((ConnectionUsersRealmProxyInterface) newObject).realmGet$batch());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$userEmail(((ConnectionUsersRealmProxyInterface) newObject).realmGet$userEmail());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$userLogin(((ConnectionUsersRealmProxyInterface) newObject).realmGet$userLogin());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$displayName(((ConnectionUsersRealmProxyInterface) newObject).realmGet$displayName());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$userUrl(((ConnectionUsersRealmProxyInterface) newObject).realmGet$userUrl());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$userNicename(((ConnectionUsersRealmProxyInterface) newObject).realmGet$userNicename());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$latLng(((ConnectionUsersRealmProxyInterface) newObject).realmGet$latLng());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$userName(((ConnectionUsersRealmProxyInterface) newObject).realmGet$userName());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$userGender(((ConnectionUsersRealmProxyInterface) newObject).realmGet$userGender());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$profilePicture(((ConnectionUsersRealmProxyInterface) newObject).realmGet$profilePicture());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$entrepreneur(((ConnectionUsersRealmProxyInterface) newObject).realmGet$entrepreneur());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$mentorshipStatus(((ConnectionUsersRealmProxyInterface) newObject).realmGet$mentorshipStatus());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$renown(((ConnectionUsersRealmProxyInterface) newObject).realmGet$renown());
        // Returns the managed object created above.
        return realmObject;
    }

    /**
     * Inserts one object through native table calls, without building a proxy, and returns its row
     * index. A key that already exists is an error rather than an update, and null fields are
     * simply not written to the new row.
     */
    public static long insert(Realm realm, ConnectionUsers object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same path is not inserted again: its
        // existing row index is returned and nothing is cached.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ConnectionUsers.class);
        // The native table pointer is fetched once and used for every lookup and write below.
        long tableNativePtr = table.getNativeTablePointer();
        ConnectionUsersColumnInfo columnInfo = (ConnectionUsersColumnInfo) realm.schema.getColumnInfo(ConnectionUsers.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((ConnectionUsersRealmProxyInterface) object).realmGet$iD();
        long rowIndex = Table.NO_MATCH;
        // A null key is looked up as the first null in the key column, and a non-null key by exact
        // string match.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key adds a row, created with the key already set. A found key goes to
        // throwDuplicatePrimaryKeyException with that key value.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached for the source object before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$batch = ((ConnectionUsersRealmProxyInterface)object).realmGet$batch();
        // Null values are skipped rather than written as null, since the row was just created;
        // insertOrUpdate differs here and writes nulls explicitly.
        if (realmGet$batch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchIndex, rowIndex, realmGet$batch, false);
        }
        String realmGet$userEmail = ((ConnectionUsersRealmProxyInterface)object).realmGet$userEmail();
        if (realmGet$userEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userEmailIndex, rowIndex, realmGet$userEmail, false);
        }
        String realmGet$userLogin = ((ConnectionUsersRealmProxyInterface)object).realmGet$userLogin();
        if (realmGet$userLogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userLoginIndex, rowIndex, realmGet$userLogin, false);
        }
        String realmGet$displayName = ((ConnectionUsersRealmProxyInterface)object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        }
        String realmGet$userUrl = ((ConnectionUsersRealmProxyInterface)object).realmGet$userUrl();
        if (realmGet$userUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userUrlIndex, rowIndex, realmGet$userUrl, false);
        }
        String realmGet$userNicename = ((ConnectionUsersRealmProxyInterface)object).realmGet$userNicename();
        if (realmGet$userNicename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNicenameIndex, rowIndex, realmGet$userNicename, false);
        }
        String realmGet$latLng = ((ConnectionUsersRealmProxyInterface)object).realmGet$latLng();
        if (realmGet$latLng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latLngIndex, rowIndex, realmGet$latLng, false);
        }
        String realmGet$userName = ((ConnectionUsersRealmProxyInterface)object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
        }
        String realmGet$userGender = ((ConnectionUsersRealmProxyInterface)object).realmGet$userGender();
        if (realmGet$userGender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userGenderIndex, rowIndex, realmGet$userGender, false);
        }
        String realmGet$profilePicture = ((ConnectionUsersRealmProxyInterface)object).realmGet$profilePicture();
        if (realmGet$profilePicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profilePictureIndex, rowIndex, realmGet$profilePicture, false);
        }
        String realmGet$entrepreneur = ((ConnectionUsersRealmProxyInterface)object).realmGet$entrepreneur();
        if (realmGet$entrepreneur != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entrepreneurIndex, rowIndex, realmGet$entrepreneur, false);
        }
        String realmGet$mentorshipStatus = ((ConnectionUsersRealmProxyInterface)object).realmGet$mentorshipStatus();
        if (realmGet$mentorshipStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mentorshipStatusIndex, rowIndex, realmGet$mentorshipStatus, false);
        }
        String realmGet$renown = ((ConnectionUsersRealmProxyInterface)object).realmGet$renown();
        if (realmGet$renown != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.renownIndex, rowIndex, realmGet$renown, false);
        }
        // Returns the index of the new row within the table as it stands after the insert.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer, column indices and key column are looked up
     * once, then each object is inserted as in the single form. Example: two distinct objects with
     * key "a" in one iterator; the first adds a row, and the second finds that row and hits the
     * duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConnectionUsers.class);
        long tableNativePtr = table.getNativeTablePointer();
        ConnectionUsersColumnInfo columnInfo = (ConnectionUsersColumnInfo) realm.schema.getColumnInfo(ConnectionUsers.class);
        long pkColumnIndex = table.getPrimaryKey();
        ConnectionUsers object = null;
        while (objects.hasNext()) {
            // Every element is cast to ConnectionUsers, so the iterator must yield only this
            // model.
            object = (ConnectionUsers) objects.next();
            // Objects already in cache are skipped, so the same instance appearing twice in the
            // iterator is inserted once and does not trip the duplicate check.
            if(!cache.containsKey(object)) {
                // An object already managed by this realm has its row index recorded, and the loop
                // moves on without writing.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ConnectionUsersRealmProxyInterface) object).realmGet$iD();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // The duplicate check runs against the table as extended by earlier
                    // iterations, so a key repeated across different objects fails as well.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the field writes, as in the single-object form.
                cache.put(object, rowIndex);
                // Each field write mirrors the single insert: null values are skipped.
                String realmGet$batch = ((ConnectionUsersRealmProxyInterface)object).realmGet$batch();
                if (realmGet$batch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batchIndex, rowIndex, realmGet$batch, false);
                }
                String realmGet$userEmail = ((ConnectionUsersRealmProxyInterface)object).realmGet$userEmail();
                if (realmGet$userEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userEmailIndex, rowIndex, realmGet$userEmail, false);
                }
                String realmGet$userLogin = ((ConnectionUsersRealmProxyInterface)object).realmGet$userLogin();
                if (realmGet$userLogin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userLoginIndex, rowIndex, realmGet$userLogin, false);
                }
                String realmGet$displayName = ((ConnectionUsersRealmProxyInterface)object).realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
                }
                String realmGet$userUrl = ((ConnectionUsersRealmProxyInterface)object).realmGet$userUrl();
                if (realmGet$userUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userUrlIndex, rowIndex, realmGet$userUrl, false);
                }
                String realmGet$userNicename = ((ConnectionUsersRealmProxyInterface)object).realmGet$userNicename();
                if (realmGet$userNicename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNicenameIndex, rowIndex, realmGet$userNicename, false);
                }
                String realmGet$latLng = ((ConnectionUsersRealmProxyInterface)object).realmGet$latLng();
                if (realmGet$latLng != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latLngIndex, rowIndex, realmGet$latLng, false);
                }
                String realmGet$userName = ((ConnectionUsersRealmProxyInterface)object).realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
                }
                String realmGet$userGender = ((ConnectionUsersRealmProxyInterface)object).realmGet$userGender();
                if (realmGet$userGender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userGenderIndex, rowIndex, realmGet$userGender, false);
                }
                String realmGet$profilePicture = ((ConnectionUsersRealmProxyInterface)object).realmGet$profilePicture();
                if (realmGet$profilePicture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profilePictureIndex, rowIndex, realmGet$profilePicture, false);
                }
                String realmGet$entrepreneur = ((ConnectionUsersRealmProxyInterface)object).realmGet$entrepreneur();
                if (realmGet$entrepreneur != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entrepreneurIndex, rowIndex, realmGet$entrepreneur, false);
                }
                String realmGet$mentorshipStatus = ((ConnectionUsersRealmProxyInterface)object).realmGet$mentorshipStatus();
                if (realmGet$mentorshipStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mentorshipStatusIndex, rowIndex, realmGet$mentorshipStatus, false);
                }
                String realmGet$renown = ((ConnectionUsersRealmProxyInterface)object).realmGet$renown();
                if (realmGet$renown != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.renownIndex, rowIndex, realmGet$renown, false);
                }
            }
        }
    }

    /**
     * Upsert counterpart of insert. A matching key reuses that row instead of failing, and every
     * non-key column is written, null included, so the row ends up matching object exactly.
     * Example: a stored row a with batch "old", upserted from object a with batch null, ends with
     * batch null.
     */
    public static long insertOrUpdate(Realm realm, ConnectionUsers object, Map<RealmModel, Long> cache) {
        // A managed object of the same realm returns its own row index unchanged, as in insert.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ConnectionUsers.class);
        long tableNativePtr = table.getNativeTablePointer();
        ConnectionUsersColumnInfo columnInfo = (ConnectionUsersColumnInfo) realm.schema.getColumnInfo(ConnectionUsers.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((ConnectionUsersRealmProxyInterface) object).realmGet$iD();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no duplicate error here: a found row index is used as is, and a missing key
        // adds a new row with that key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // Recorded before the writes, mapping object to the row it now occupies.
        cache.put(object, rowIndex);
        String realmGet$batch = ((ConnectionUsersRealmProxyInterface)object).realmGet$batch();
        if (realmGet$batch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchIndex, rowIndex, realmGet$batch, false);
        } else {
            // An explicit null write is needed because the row may be an existing one, whose old
            // value would otherwise remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.batchIndex, rowIndex, false);
        }
        String realmGet$userEmail = ((ConnectionUsersRealmProxyInterface)object).realmGet$userEmail();
        if (realmGet$userEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userEmailIndex, rowIndex, realmGet$userEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userEmailIndex, rowIndex, false);
        }
        String realmGet$userLogin = ((ConnectionUsersRealmProxyInterface)object).realmGet$userLogin();
        if (realmGet$userLogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userLoginIndex, rowIndex, realmGet$userLogin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userLoginIndex, rowIndex, false);
        }
        String realmGet$displayName = ((ConnectionUsersRealmProxyInterface)object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        String realmGet$userUrl = ((ConnectionUsersRealmProxyInterface)object).realmGet$userUrl();
        if (realmGet$userUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userUrlIndex, rowIndex, realmGet$userUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userUrlIndex, rowIndex, false);
        }
        String realmGet$userNicename = ((ConnectionUsersRealmProxyInterface)object).realmGet$userNicename();
        if (realmGet$userNicename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNicenameIndex, rowIndex, realmGet$userNicename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNicenameIndex, rowIndex, false);
        }
        String realmGet$latLng = ((ConnectionUsersRealmProxyInterface)object).realmGet$latLng();
        if (realmGet$latLng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latLngIndex, rowIndex, realmGet$latLng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latLngIndex, rowIndex, false);
        }
        String realmGet$userName = ((ConnectionUsersRealmProxyInterface)object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
        }
        String realmGet$userGender = ((ConnectionUsersRealmProxyInterface)object).realmGet$userGender();
        if (realmGet$userGender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userGenderIndex, rowIndex, realmGet$userGender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userGenderIndex, rowIndex, false);
        }
        String realmGet$profilePicture = ((ConnectionUsersRealmProxyInterface)object).realmGet$profilePicture();
        if (realmGet$profilePicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profilePictureIndex, rowIndex, realmGet$profilePicture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profilePictureIndex, rowIndex, false);
        }
        String realmGet$entrepreneur = ((ConnectionUsersRealmProxyInterface)object).realmGet$entrepreneur();
        if (realmGet$entrepreneur != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entrepreneurIndex, rowIndex, realmGet$entrepreneur, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entrepreneurIndex, rowIndex, false);
        }
        String realmGet$mentorshipStatus = ((ConnectionUsersRealmProxyInterface)object).realmGet$mentorshipStatus();
        if (realmGet$mentorshipStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mentorshipStatusIndex, rowIndex, realmGet$mentorshipStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mentorshipStatusIndex, rowIndex, false);
        }
        String realmGet$renown = ((ConnectionUsersRealmProxyInterface)object).realmGet$renown();
        if (realmGet$renown != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.renownIndex, rowIndex, realmGet$renown, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.renownIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert with the same lookup-once setup as the batch insert. Keys repeated across
     * objects do not fail; a later object simply overwrites the row written by an earlier one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConnectionUsers.class);
        long tableNativePtr = table.getNativeTablePointer();
        ConnectionUsersColumnInfo columnInfo = (ConnectionUsersColumnInfo) realm.schema.getColumnInfo(ConnectionUsers.class);
        long pkColumnIndex = table.getPrimaryKey();
        ConnectionUsers object = null;
        while (objects.hasNext()) {
            object = (ConnectionUsers) objects.next();
            // The same instance appearing twice is written once, because the first pass puts it in
            // cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ConnectionUsersRealmProxyInterface) object).realmGet$iD();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Existing rows are reused, so two different objects with one key end up as a
                // single row holding the values of the last one.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$batch = ((ConnectionUsersRealmProxyInterface)object).realmGet$batch();
                if (realmGet$batch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batchIndex, rowIndex, realmGet$batch, false);
                } else {
                    // Nulls are written explicitly for each field, as in the single-object upsert.
                    Table.nativeSetNull(tableNativePtr, columnInfo.batchIndex, rowIndex, false);
                }
                String realmGet$userEmail = ((ConnectionUsersRealmProxyInterface)object).realmGet$userEmail();
                if (realmGet$userEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userEmailIndex, rowIndex, realmGet$userEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userEmailIndex, rowIndex, false);
                }
                String realmGet$userLogin = ((ConnectionUsersRealmProxyInterface)object).realmGet$userLogin();
                if (realmGet$userLogin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userLoginIndex, rowIndex, realmGet$userLogin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userLoginIndex, rowIndex, false);
                }
                String realmGet$displayName = ((ConnectionUsersRealmProxyInterface)object).realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
                }
                String realmGet$userUrl = ((ConnectionUsersRealmProxyInterface)object).realmGet$userUrl();
                if (realmGet$userUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userUrlIndex, rowIndex, realmGet$userUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userUrlIndex, rowIndex, false);
                }
                String realmGet$userNicename = ((ConnectionUsersRealmProxyInterface)object).realmGet$userNicename();
                if (realmGet$userNicename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNicenameIndex, rowIndex, realmGet$userNicename, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userNicenameIndex, rowIndex, false);
                }
                String realmGet$latLng = ((ConnectionUsersRealmProxyInterface)object).realmGet$latLng();
                if (realmGet$latLng != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latLngIndex, rowIndex, realmGet$latLng, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latLngIndex, rowIndex, false);
                }
                String realmGet$userName = ((ConnectionUsersRealmProxyInterface)object).realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
                }
                String realmGet$userGender = ((ConnectionUsersRealmProxyInterface)object).realmGet$userGender();
                if (realmGet$userGender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userGenderIndex, rowIndex, realmGet$userGender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userGenderIndex, rowIndex, false);
                }
                String realmGet$profilePicture = ((ConnectionUsersRealmProxyInterface)object).realmGet$profilePicture();
                if (realmGet$profilePicture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profilePictureIndex, rowIndex, realmGet$profilePicture, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profilePictureIndex, rowIndex, false);
                }
                String realmGet$entrepreneur = ((ConnectionUsersRealmProxyInterface)object).realmGet$entrepreneur();
                if (realmGet$entrepreneur != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entrepreneurIndex, rowIndex, realmGet$entrepreneur, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.entrepreneurIndex, rowIndex, false);
                }
                String realmGet$mentorshipStatus = ((ConnectionUsersRealmProxyInterface)object).realmGet$mentorshipStatus();
                if (realmGet$mentorshipStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mentorshipStatusIndex, rowIndex, realmGet$mentorshipStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mentorshipStatusIndex, rowIndex, false);
                }
                String realmGet$renown = ((ConnectionUsersRealmProxyInterface)object).realmGet$renown();
                if (realmGet$renown != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.renownIndex, rowIndex, realmGet$renown, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.renownIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ConnectionUsers holding the field values of realmObject, using cache to
     * reuse copies made earlier in the same call tree. Depth counts levels from the starting
     * object; this class has no links to other objects, so depth only decides whether a copy is
     * made at all.
     */
    public static ConnectionUsers createDetachedCopy(ConnectionUsers realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null; a
        // null realmObject also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry keeps the copy and the smallest depth at which it was built.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ConnectionUsers unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same depth as before or deeper: the existing copy is returned
                // without reading the row again.
                return (ConnectionUsers)cachedObject.object;
            } else {
                // Reached at a shallower depth: the same copy is refilled below and its minDepth
                // is lowered. Example: cached at minDepth 2 and now reached at depth 1, so
                // minDepth becomes 1 and the fields are copied again.
                unmanagedObject = (ConnectionUsers)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First encounter: a fresh plain object is cached with the current depth before any
            // field is copied.
            unmanagedObject = new ConnectionUsers();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ConnectionUsersRealmProxyInterface) unmanagedObject).realmSet$batch(((ConnectionUsersRealmProxyInterface) realmObject).realmGet$batch());
        ((ConnectionUsersRealmProxyInterface) unmanagedObject).realmSet$userEmail(((ConnectionUsersRealmProxyInterface) realmObject).realmGet$userEmail());
        ((ConnectionUsersRealmProxyInterface) unmanagedObject).realmSet$iD(((ConnectionUsersRealmProxyInterface) realmObject).realmGet$iD());
        ((ConnectionUsersRealmProxyInterface) unmanagedObject).realmSet$userLogin(((ConnectionUsersRealmProxyInterface) realmObject).realmGet$userLogin());
        ((ConnectionUsersRealmProxyInterface) unmanagedObject).realmSet$displayName(((ConnectionUsersRealmProxyInterface) realmObject).realmGet$displayName());
        ((ConnectionUsersRealmProxyInterface) unmanagedObject).realmSet$userUrl(((ConnectionUsersRealmProxyInterface) realmObject).realmGet$userUrl());
        ((ConnectionUsersRealmProxyInterface) unmanagedObject).realmSet$userNicename(((ConnectionUsersRealmProxyInterface) realmObject).realmGet$userNicename());
        ((ConnectionUsersRealmProxyInterface) unmanagedObject).realmSet$latLng(((ConnectionUsersRealmProxyInterface) realmObject).realmGet$latLng());
        ((ConnectionUsersRealmProxyInterface) unmanagedObject).realmSet$userName(((ConnectionUsersRealmProxyInterface) realmObject).realmGet$userName());
        ((ConnectionUsersRealmProxyInterface) unmanagedObject).realmSet$userGender(((ConnectionUsersRealmProxyInterface) realmObject).realmGet$userGender());
        ((ConnectionUsersRealmProxyInterface) unmanagedObject).realmSet$profilePicture(((ConnectionUsersRealmProxyInterface) realmObject).realmGet$profilePicture());
        ((ConnectionUsersRealmProxyInterface) unmanagedObject).realmSet$entrepreneur(((ConnectionUsersRealmProxyInterface) realmObject).realmGet$entrepreneur());
        ((ConnectionUsersRealmProxyInterface) unmanagedObject).realmSet$mentorshipStatus(((ConnectionUsersRealmProxyInterface) realmObject).realmGet$mentorshipStatus());
        ((ConnectionUsersRealmProxyInterface) unmanagedObject).realmSet$renown(((ConnectionUsersRealmProxyInterface) realmObject).realmGet$renown());
        // Returns the plain copy. iD is copied as well, since it is set on a plain ConnectionUsers
        // and not through this class's guarded setter.
        return unmanagedObject;
    }

    /**
     * Copies every field except iD from newObject onto realmObject through the managed setters and
     * returns realmObject. iD is left out because it is the key used to find realmObject, and its
     * setter throws once construction has finished. cache is not consulted.
     */
    static ConnectionUsers update(Realm realm, ConnectionUsers realmObject, ConnectionUsers newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$batch(((ConnectionUsersRealmProxyInterface) newObject).realmGet$batch());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$userEmail(((ConnectionUsersRealmProxyInterface) newObject).realmGet$userEmail());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$userLogin(((ConnectionUsersRealmProxyInterface) newObject).realmGet$userLogin());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$displayName(((ConnectionUsersRealmProxyInterface) newObject).realmGet$displayName());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$userUrl(((ConnectionUsersRealmProxyInterface) newObject).realmGet$userUrl());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$userNicename(((ConnectionUsersRealmProxyInterface) newObject).realmGet$userNicename());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$latLng(((ConnectionUsersRealmProxyInterface) newObject).realmGet$latLng());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$userName(((ConnectionUsersRealmProxyInterface) newObject).realmGet$userName());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$userGender(((ConnectionUsersRealmProxyInterface) newObject).realmGet$userGender());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$profilePicture(((ConnectionUsersRealmProxyInterface) newObject).realmGet$profilePicture());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$entrepreneur(((ConnectionUsersRealmProxyInterface) newObject).realmGet$entrepreneur());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$mentorshipStatus(((ConnectionUsersRealmProxyInterface) newObject).realmGet$mentorshipStatus());
        ((ConnectionUsersRealmProxyInterface) realmObject).realmSet$renown(((ConnectionUsersRealmProxyInterface) newObject).realmGet$renown());
        // The same managed object that was passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Renders every field in declaration order, for example ConnectionUsers =
     * [{batch:b},{userEmail:null},...,{renown:r}], with null values shown as the word null.
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // Checked first so that a deleted or closed object yields a fixed text instead of failing
        // inside the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConnectionUsers = [");
        stringBuilder.append("{batch:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call checks the realm again.
        stringBuilder.append(realmGet$batch() != null ? realmGet$batch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userEmail:");
        stringBuilder.append(realmGet$userEmail() != null ? realmGet$userEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iD:");
        stringBuilder.append(realmGet$iD() != null ? realmGet$iD() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userLogin:");
        stringBuilder.append(realmGet$userLogin() != null ? realmGet$userLogin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userUrl:");
        stringBuilder.append(realmGet$userUrl() != null ? realmGet$userUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userNicename:");
        stringBuilder.append(realmGet$userNicename() != null ? realmGet$userNicename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latLng:");
        stringBuilder.append(realmGet$latLng() != null ? realmGet$latLng() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userName:");
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userGender:");
        stringBuilder.append(realmGet$userGender() != null ? realmGet$userGender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profilePicture:");
        stringBuilder.append(realmGet$profilePicture() != null ? realmGet$profilePicture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entrepreneur:");
        stringBuilder.append(realmGet$entrepreneur() != null ? realmGet$entrepreneur() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mentorshipStatus:");
        stringBuilder.append(realmGet$mentorshipStatus() != null ? realmGet$mentorshipStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renown:");
        stringBuilder.append(realmGet$renown() != null ? realmGet$renown() : "null");
        stringBuilder.append("}");
        // Closes the list. There is no trailing comma, because the separator is appended only
        // between fields.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding to Realm code such as copyOrUpdate and insert, which read a proxy's
     * realm and row through it. It returns null on a proxy that has not been injected.
     */
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the storage identity, namely the realm path, table name and row index, so two proxies
     * on the same row hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        // Requires an injected proxyState; unlike the accessors, it does not call checkIfValid.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 combination, where a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. Example: row 7 gives 7; row 4294967298 gives
        // 4294967298 ^ 1 = 4294967299, whose low 32 bits are 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same realm path, same table name and
     * same row index. Field values are not compared, which keeps equals consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass means a plain ConnectionUsers is never equal to a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        ConnectionUsersRealmProxy aConnectionUsers = (ConnectionUsersRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aConnectionUsers.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison, in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConnectionUsers.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after the earlier checks have confirmed that both refer
        // to the same table.
        if (proxyState.getRow$realm().getIndex() != aConnectionUsers.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
