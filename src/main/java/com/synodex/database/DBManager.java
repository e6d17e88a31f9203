/*
 * Keeps one Realm database, opened on the first getInstance call, in a static field shared by
 * every caller. It offers generic reads, writes and deletes over any model class, plus queries for
 * the stored user, token, chat threads, messages, groups and connections. Every write runs between
 * beginTransaction and commitTransaction on that single Realm, and the query methods return live
 * RealmResults tied to it. Realm instances are confined to the thread that opened them, so every
 * call must come from that thread.
 */
package com.synodex.database;

import android.content.Context;

import com.synodex.chat.model.Group;
import com.synodex.chat.model.Message;
import com.synodex.chat.model.Thread;
import com.synodex.login.model.AuthResponse;
import com.synodex.login.model.Token;
import com.synodex.network.model.ConnectionUsers;
import com.synodex.utils.Utility;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class DBManager {

    private static final String TAG = DBManager.class.getSimpleName();

    /**
     * Set by the first constructor call and never replaced; getRealm returns null until
     * getInstance has run once.
     */
    private static Realm realm;

    private String realmName = "synodex";

    /**
     * Created on the first getInstance call; later calls ignore the Context they pass.
     */
    private static DBManager instance;

    private DBManager(Context context) {
        if (realm == null) {
            Realm.init(context);
            // A schema change wipes the whole "synodex" file instead of migrating it, so stored
            // rows cannot be relied on across schema changes.
            RealmConfiguration config = new RealmConfiguration.Builder()
                    .name(realmName)
                    .deleteRealmIfMigrationNeeded()
                    .build();
            realm = Realm.getInstance(config);
        }
    }
    public static Realm getRealm(){
        return realm;
    }

    public static DBManager getInstance(Context context) {
        if (instance == null) {
            instance = new DBManager(context);
        }

        return instance;
    }


    public RealmResults fetchListFromDB(Class className)
    {
        return realm.where(className).findAll();
    }

    /**
     * Null entries are dropped before the copy, so [a, null, b] writes only a and b. The whole
     * list goes in one transaction: if any copy throws, cancelTransaction rolls all of it back and
     * the exception is swallowed, so the caller gets no signal. copyToRealmOrUpdate requires the
     * model to have a primary key.
     */
    public void addOrUpdateListInDB(final List list) {
        Utility.printLog(TAG,"addOrUpdateRecordsInDB:" +list.size() + " Realm Class name:"+list.getClass().getSimpleName()                );
        List tempList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                tempList.add(list.get(i));
            }
        }
        try{
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(tempList);
            realm.commitTransaction();
        }catch (Exception e){
            realm.cancelTransaction();
        }
    }

    /**
     * Adds a single object to the Realm DB.
     *
     * @param object is an object of RealmObject corresponding model class for which operation is to be performed
     */
    public void addOrUpdateObjectInDB(RealmObject object) {
        realm.beginTransaction();
        // Unlike the list method, this inserts without update, so an object whose primary key
        // already exists makes copyToRealm throw to the caller.
        realm.copyToRealm(object);
        realm.commitTransaction();
    }

    public Object getObject(Class classname) {
        realm.beginTransaction();
        // Returns the first row of the class, or null when it has none, as a managed object read
        // through the shared Realm.
        RealmModel object =  realm.where(classname).findFirst();
        realm.commitTransaction();
        return object;
    }

    public Object searchById(Class classname, String key, String value) {
        realm.beginTransaction();
        // Null when no row holds that String value in the field named by key.
        RealmModel object = realm.where(classname).equalTo(key, value).findFirst();
        realm.commitTransaction();
        return object;
    }

    public void deleteById(Class classname, String key, String value) {
        realm.beginTransaction();
        // Removes every matching row; with no match the table is left unchanged.
        RealmResults results = realm.where(classname).equalTo(key, value).findAll();
        results.deleteAllFromRealm();
        realm.commitTransaction();
    }

    public void deleteAllData(Class classname){
        realm.beginTransaction();
        RealmResults results = realm.where(classname).findAll();
        results.deleteAllFromRealm();
        realm.commitTransaction();
    }

    public void deleteData(Class classname, String key, String value , String key2 , String value2){
        realm.beginTransaction();
        // Selects rows whose key field differs from value and whose key2 field equals value2, then
        // deletes only the first of them. With rows (a,x), (b,x), (c,y), value a and value2 x,
        // only (b,x) is removed.
        RealmResults results = realm.where(classname).notEqualTo(key, value).equalTo(key2, value2).findAll();
        results.deleteFirstFromRealm();
        realm.commitTransaction();

    }

    public boolean deleteRealm() {
        realm.beginTransaction();
        // Clears every class in this Realm; the result is always true.
        realm.deleteAll();
        realm.commitTransaction();
        return true;
    }


  //user
    public void storeUserData(AuthResponse userData){
        // Existing AuthResponse and Token rows are cleared first so that fetchUserData's and
        // fetchTokenData's findFirst only ever see the newly stored user and token.
        deleteAllData(AuthResponse.class);
        deleteAllData(Token.class);
        addOrUpdateObjectInDB(userData);
    }
    public AuthResponse fetchUserData(){
        return realm.where(AuthResponse.class).findFirst();
    }
    //token
    public Token fetchTokenData(){
        return realm.where(Token.class).findFirst();
    }

    public void changeMentorStatus(String userMentorStatus){
        // Requires a stored user, since fetchUserData returns null when there is none. The setter
        // acts on the managed object, so the change is saved on commit.
        AuthResponse userData=fetchUserData();
        getRealm().beginTransaction();
        userData.setMentorship_status(userMentorStatus);
        getRealm().commitTransaction();
    }
    public void updateUserData(AuthResponse userData){
        realm.beginTransaction();
        // Unlike storeUserData, this merges by primary key and leaves the Token rows in place.
        realm.copyToRealmOrUpdate(userData);
        realm.commitTransaction();
    }


    public RealmResults<Thread> getChatThreads(String searchText)
    {
        RealmResults<Thread> results = null;
        // A non-empty search matches participant names or the latest message, ignoring case; null
        // or empty returns every thread. Both branches put the most recent updatedAt first, and
        // distinct drops repeated ids.
        if(searchText !=null && !searchText.equalsIgnoreCase(""))
            results = realm.where(Thread.class).contains("participants.name",searchText, Case.INSENSITIVE).or()
                    .contains("latestMsg",searchText, Case.INSENSITIVE).findAllSorted("updatedAt", Sort.DESCENDING).distinct("id");
        else
            results = realm.where(Thread.class).findAllSorted("updatedAt", Sort.DESCENDING).distinct("id");
        return results;
    }
    public RealmResults<?> getFilterList(Class className,String filterKey,String searchText){
        RealmResults<?> results = null;
        // filterKey must name a String field of className for the contains query; null or empty
        // text returns all rows.
        if(searchText !=null && !searchText.equalsIgnoreCase(""))
            results = realm.where(className).contains(filterKey,searchText, Case.INSENSITIVE).findAll();
        else
            results = realm.where(className).findAll();
        return results;
    }
    public RealmResults<Message> getThreadMessages(String threadId){
        // Messages of the thread come oldest first, with duplicate ids removed.
        RealmResults<Message> results = realm.where(Message.class)
                .equalTo("threadId",threadId)
                        .findAllSorted("updatedAt", Sort.ASCENDING).distinct("id");
        return  results;
    }

    public RealmResults<Group> getGroupList(String searchText)
    {
        RealmResults<Group> results = null;
        // Matches name or description, ignoring case; both branches sort newest datetime first.
        if(searchText !=null && !searchText.equalsIgnoreCase(""))
            results = realm.where(Group.class).contains("name",searchText, Case.INSENSITIVE).or()
                    .contains("description",searchText, Case.INSENSITIVE).findAllSorted("datetime", Sort.DESCENDING);
        else
            results = realm.where(Group.class).findAllSorted("datetime", Sort.DESCENDING);
        return results;
    }

    public RealmResults<ConnectionUsers> getNetworkList(String searchText)
    {
        RealmResults<ConnectionUsers> results = null;
        // Matches displayName or userName, ignoring case; results keep Realm's own order.
        if(searchText !=null && !searchText.equalsIgnoreCase(""))
            results = realm.where(ConnectionUsers.class).contains("displayName",searchText, Case.INSENSITIVE).or()
                    .contains("userName",searchText, Case.INSENSITIVE).findAll();
        else
            results = realm.where(ConnectionUsers.class).findAll();
        return results;
    }
}
