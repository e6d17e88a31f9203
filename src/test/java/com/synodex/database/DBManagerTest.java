/*
 * Checks the local database's chat threads and groups as the chat and group lists query them.
 * Threads are stored from JSON through addOrUpdateListInDB and groups one at a time through
 * addOrUpdateObjectInDB. getChatThreads and getGroupList return rows newest first, filtered by a
 * search that ignores case. Storing a thread with an existing id replaces it, and deleteById
 * removes only the matching row.
 */
package com.synodex.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synodex.AppTestCase;
import com.synodex.chat.model.Group;
import com.synodex.chat.model.Thread;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The stored chat threads and groups, as the chat and group lists search them.
 */
public class DBManagerTest extends AppTestCase {

    /**
     * One database instance for the application context; each test stores the rows it needs.
     */
    private final DBManager db = DBManager.getInstance(RuntimeEnvironment.getApplication());

    private void storeThreads() {
        // The single quotes parse because Gson reads leniently; thread 2 has the latest
        // updated_at, then 3, then 1.
        String json = "["
                + "{'id':'1','thread_id':'1','updated_at':'2026-12-01 10:00:00','latest_msg':'See you at the meet',"
                + " 'participants':[{'name':'Asha Rao','user_id':'1'}]},"
                + "{'id':'2','thread_id':'2','updated_at':'2026-12-03 09:00:00','latest_msg':'Thanks!',"
                + " 'participants':[{'name':'Ravi Kumar','user_id':'2'}]},"
                + "{'id':'3','thread_id':'3','updated_at':'2026-12-02 08:00:00','latest_msg':'Ravi said hello',"
                + " 'participants':[{'name':'Meera Iyer','user_id':'3'}]}]";
        List<Thread> threads = new Gson().fromJson(json, new TypeToken<List<Thread>>() { }.getType());
        db.addOrUpdateListInDB(threads);
    }

    private static List<String> ids(List<Thread> threads) {
        List<String> ids = new ArrayList<>();
        for (Thread thread : threads) {
            ids.add(thread.getThreadId());
        }
        return ids;
    }

    @Test
    public void chatThreadsAreNewestFirstAndSearchNamesAndMessagesIgnoringCase() {
        storeThreads();
        // An empty query returns all three in updated_at order, newest first.
        assertEquals(List.of("2", "3", "1"), ids(db.getChatThreads("")));
        // "rAVI" finds thread 2 by its participant's name and thread 3 by its latest message,
        // ignoring case.
        assertEquals(List.of("2", "3"), ids(db.getChatThreads("rAVI")));
        assertEquals(List.of("1"), ids(db.getChatThreads("meet")));
    }

    @Test
    public void storingAThreadAgainReplacesItAndDeleteByIdRemovesOnlyThatOne() {
        storeThreads();
        // Storing id 1 again with a later updated_at replaces the old row instead of adding a
        // fourth, and moves it to the front.
        db.addOrUpdateListInDB(new Gson().fromJson("[{'id':'1','thread_id':'1','updated_at':'2026-12-04 10:00:00','latest_msg':'Updated',"
                + "'participants':[]}]", new TypeToken<List<Thread>>() { }.getType()));
        // A null query returns every thread, like an empty one.
        assertEquals(List.of("1", "2", "3"), ids(db.getChatThreads(null)));
        // Deleting by the "id" column removes thread 2 and leaves 1 and 3 in order.
        db.deleteById(Thread.class, "id", "2");
        assertEquals(List.of("1", "3"), ids(db.getChatThreads(null)));
    }

    @Test
    public void groupsAreNewestFirstAndSearchNameOrDescription() {
        String[][] rows = {{"1", "Class of 2010", "Batch reunion", "2026-10-01"},
                {"2", "Bengaluru chapter", "Alumni in Bengaluru", "2026-11-01"},
                {"3", "Photography", "Weekend walks", "2026-09-01"}};
        for (String[] row : rows) {
            Group group = new Group();
            group.setGroupId(Integer.parseInt(row[0]));
            group.setName(row[1]);
            group.setDescription(row[2]);
            group.setDatetime(row[3]);
            db.addOrUpdateObjectInDB(group);
        }
        List<String> names = new ArrayList<>();
        for (Group group : db.getGroupList("")) {
            names.add(group.getName());
        }
        // Groups come back ordered by datetime, newest first.
        assertEquals(List.of("Bengaluru chapter", "Class of 2010", "Photography"), names);
        // The uppercase query matches one group's description.
        assertEquals(1, db.getGroupList("REUNION").size());
        // "bengaluru" matches both the name and the description of the chapter group, which comes
        // back first.
        assertEquals("Bengaluru chapter", db.getGroupList("bengaluru").get(0).getName());
    }
}
