/*
 * Specifies the accessors for a chat thread: string ids and timestamps, a list of participants,
 * and two boolean flags. Each is read through realmGet$ and written through realmSet$ with the
 * same type.
 */
package io.realm;

import com.synodex.chat.model.Participant;

public interface ThreadRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Participants come as a RealmList of Participant objects, the only field here that holds many
     * values; callers pass a whole list to the setter.
     */
    public RealmList<Participant> realmGet$participants();
    public void realmSet$participants(RealmList<Participant> value);
    public String realmGet$lastRead();
    public void realmSet$lastRead(String value);
    public boolean realmGet$removed();
    public void realmSet$removed(boolean value);
    public String realmGet$deletedAt();
    public void realmSet$deletedAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$threadId();
    public void realmSet$threadId(String value);
    public String realmGet$latestMsg();
    public void realmSet$latestMsg(String value);
    public String realmGet$subject();
    public void realmSet$subject(String value);
    public boolean realmGet$mentorship_thread();
    public void realmSet$mentorship_thread(boolean value);
}
