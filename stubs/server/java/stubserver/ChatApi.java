/*
 * Stand-in for the app's REST backend: chat threads, messages and the chat side of groups (see Backend).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import stubserver.Backend.Reply;
import stubserver.Backend.Request;

/**
 * chat/threads, chat/delete, chat/check/thread, chat/messages, chat/send, chat/my-groups and chat/group/detail.
 * Seed keys: chat_threads (thread_id and members), chat_messages (id, thread_id, user_id, body, updated_at) and
 * chat_blocks (user_id has blocked block_id). The groups are GroupApi's "groups": a group's thread is the group
 * itself, found by its thread_id, and its members are the group's. Deleting a chat hides its messages so far from
 * that member only ("cleared": user -> last id).
 */
final class ChatApi {

    private final Backend backend;

    ChatApi(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.route("chat/threads", this::threads);
        backend.route("chat/delete", this::delete);
        backend.route("chat/check/thread", this::checkThread);
        backend.route("chat/messages", this::messages);
        backend.route("chat/send", this::send);
        backend.route("chat/my-groups", this::myGroups);
        backend.route("chat/group/detail", this::groupDetail);
    }

    private State state() {
        return backend.state;
    }

    /** The caller's conversations that hold a message they may see, latest first. */
    private Reply threads(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        String me = State.text(user, "user_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject thread : Backend.objects(state().list("chat_threads"))) {
            List<JsonObject> seen = visibleMessages(thread, me);
            if (!members(thread).contains(me) || seen.isEmpty()) {
                continue;
            }
            JsonObject latest = seen.get(0);
            JsonObject row = new JsonObject();
            row.addProperty("id", State.text(thread, "thread_id"));
            row.addProperty("thread_id", State.text(thread, "thread_id"));
            row.addProperty("user_id", me);
            row.addProperty("subject", "");
            row.addProperty("latest_msg", State.text(latest, "body"));
            row.addProperty("updated_at", State.text(latest, "updated_at"));
            row.addProperty("created_at", State.text(seen.get(seen.size() - 1), "updated_at"));
            row.addProperty("mentorship_thread", thread.has("mentorship"));
            JsonArray participants = new JsonArray();
            for (String id : members(thread)) {
                JsonObject member = state().user(id);
                if (!id.equals(me) && member != null) {
                    JsonObject p = new JsonObject();
                    p.addProperty("user_id", id);
                    p.addProperty("name", State.text(member, "name"));
                    p.addProperty("gender", State.text(member, "gender"));
                    p.addProperty("profile_picture", State.text(member, "profile_image"));
                    participants.add(p);
                }
            }
            row.add("participants", participants);
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject row) -> State.text(row, "updated_at")).reversed());
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(rows.size()));
        data.add("threads", Backend.page(rows, request));
        return Backend.with(Backend.ok("Threads"), "data", data);
    }

    /** Hides the thread's messages so far from the caller; a later message brings the thread back. */
    private Reply delete(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        String me = State.text(user, "user_id");
        JsonObject thread = thread(request.param("thread_id"));
        if (thread == null || !members(thread).contains(me)) {
            return Backend.reply(400, "This chat does not exist");
        }
        if (!thread.has("cleared")) {
            thread.add("cleared", new JsonObject());
        }
        thread.getAsJsonObject("cleared").addProperty(me, lastMessageId());
        return Backend.ok("Chat deleted");
    }

    /** The messages between the caller and one member, as chat/messages answers them; none if they never chatted. */
    private Reply checkThread(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        JsonObject thread = directThread(State.text(user, "user_id"), request.param("user_id2"));
        return messagePage(thread, State.text(user, "user_id"), request);
    }

    private Reply messages(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        JsonObject thread = thread(request.param("thread_id"));
        if (thread == null || !members(thread).contains(State.text(user, "user_id"))) {
            return Backend.reply(400, "This chat does not exist");
        }
        return messagePage(thread, State.text(user, "user_id"), request);
    }

    /**
     * One page (m_page, m_per_page) of a thread's messages, newest first, from message_id on when it is given; count
     * is the thread's total. like_flags tell whether either side of a one-to-one chat has blocked the other.
     */
    private Reply messagePage(JsonObject thread, String me, Request request) {
        List<JsonObject> all = thread == null ? new ArrayList<>() : visibleMessages(thread, me);
        int from = request.intParam("message_id", 0);
        List<JsonObject> asked = new ArrayList<>();
        for (JsonObject message : all) {
            if (Integer.parseInt(State.text(message, "id")) >= from) {
                asked.add(shown(message));
            }
        }
        String other = thread == null || thread.has("group_id") ? null : otherMember(thread, me);
        JsonObject flags = new JsonObject();
        flags.addProperty("publicUser_is_blocked", other != null && blocked(me, other));
        flags.addProperty("loggedInUser_is_blocked", other != null && blocked(other, me));
        JsonObject data = new JsonObject();
        data.add("messages", Backend.page(asked, request, "m_per_page", "m_page"));
        data.addProperty("count", String.valueOf(all.size()));
        data.add("like_flags", flags);
        return Backend.with(Backend.ok("Messages"), "data", data);
    }

    /**
     * Stores a message in the given thread, or in the caller's one-to-one thread with "recipients" (started when
     * there is none), and answers with the message as stored.
     */
    private Reply send(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        String me = State.text(user, "user_id");
        String body = request.param("message");
        JsonObject thread;
        if (request.param("thread_id") != null) {
            thread = thread(request.param("thread_id"));
        } else if (state().user(request.param("recipients")) == null) {
            return Backend.refused(400, "This member does not exist");
        } else {
            thread = directThread(me, request.param("recipients"));
            if (thread == null) {
                thread = new JsonObject();
                thread.addProperty("thread_id", String.valueOf(lastThreadId() + 1));
                thread.addProperty("members", me + "," + request.param("recipients"));
                state().list("chat_threads").add(thread);
            }
        }
        if (thread == null || !members(thread).contains(me)) {
            return Backend.refused(400, thread != null && thread.has("group_id")
                    ? "You are no longer a member of this group" : "This chat does not exist");
        }
        if (body == null || body.trim().isEmpty()) {
            return Backend.refused(400, "Please type a message");
        }
        String other = thread.has("group_id") ? null : otherMember(thread, me);
        if (other != null && (blocked(me, other) || blocked(other, me))) {
            return Backend.refused(400, "You can't send messages to this member");
        }
        JsonObject message = new JsonObject();
        message.addProperty("id", String.valueOf(lastMessageId() + 1));
        message.addProperty("thread_id", State.text(thread, "thread_id"));
        message.addProperty("user_id", me);
        message.addProperty("body", body.trim());
        message.addProperty("updated_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        state().list("chat_messages").add(message);
        return Backend.with(Backend.ok("Message sent"), "message", shown(message));
    }

    /** The groups the caller belongs to, newest first. */
    private Reply myGroups(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject group : Backend.objects(state().list("groups"))) {
            if (groupMembers(group).contains(State.text(user, "user_id"))) {
                JsonObject row = GroupApi.card(group, user.get("user_id").getAsInt());
                row.add("datetime", group.get("datetime"));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> State.text(row, "datetime")).reversed());
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(rows.size()));
        data.add("groups", Backend.page(rows, request));
        return Backend.with(Backend.ok("Groups"), "data", data);
    }

    /** A group's details and one page (user_page, user_per_page) of its members. */
    private Reply groupDetail(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        JsonObject group = null;
        for (JsonObject g : Backend.objects(state().list("groups"))) {
            if (State.text(g, "group_id").equals(request.param("group_id"))) {
                group = g;
            }
        }
        if (group == null) {
            return Backend.reply(400, "This group does not exist");
        }
        JsonObject detail = GroupApi.card(group, user.get("user_id").getAsInt());
        detail.add("datetime", group.get("datetime"));
        detail.add("type", group.get("type"));
        detail.addProperty("image", State.text(group, "group_image_url"));
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject member : Backend.objects(group.getAsJsonArray("members"))) {
            JsonObject found = state().user(State.text(member, "user_id"));
            JsonObject row = new JsonObject();
            row.add("ID", member.get("user_id"));
            row.addProperty("name", State.text(found, "name"));
            row.addProperty("gender", State.text(found, "gender"));
            row.addProperty("profile_pic", State.text(found, "profile_image"));
            row.add("is_admin", member.get("is_admin"));
            row.addProperty("is_creator", member.get("user_id").equals(group.get("creator_id")) ? 1 : 0);
            users.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("detail", detail);
        data.addProperty("count", users.size());
        data.add("users", Backend.page(users, request, "user_per_page", "user_page"));
        return Backend.with(Backend.ok("Group details"), "data", data);
    }

    /** The chat of this thread_id: one of chat_threads, or the group whose thread it is. */
    private JsonObject thread(String threadId) {
        for (JsonObject thread : Backend.objects(state().list("chat_threads"))) {
            if (State.text(thread, "thread_id").equals(threadId)) {
                return thread;
            }
        }
        for (JsonObject group : Backend.objects(state().list("groups"))) {
            if (State.text(group, "thread_id").equals(threadId)) {
                return group;
            }
        }
        return null;
    }

    /** The one-to-one thread of these two members, or null. */
    private JsonObject directThread(String me, String other) {
        for (JsonObject thread : Backend.objects(state().list("chat_threads"))) {
            List<String> members = members(thread);
            if (members.size() == 2 && members.contains(me) && members.contains(other)) {
                return thread;
            }
        }
        return null;
    }

    /** A thread's members: its own list, or (for a group) the group's members. */
    private static List<String> members(JsonObject thread) {
        return thread.has("group_id") ? groupMembers(thread) : idList(thread, "members");
    }

    /** The ids of a group's members ({user_id, is_admin}). */
    private static List<String> groupMembers(JsonObject group) {
        List<String> ids = new ArrayList<>();
        for (JsonObject member : Backend.objects(group.getAsJsonArray("members"))) {
            ids.add(State.text(member, "user_id"));
        }
        return ids;
    }

    /** A list of member ids kept as comma-separated text. */
    private static List<String> idList(JsonObject object, String key) {
        return Arrays.asList(State.text(object, key).split(","));
    }

    private String otherMember(JsonObject thread, String me) {
        List<String> members = members(thread);
        return members.size() == 2 ? members.get(members.get(0).equals(me) ? 1 : 0) : null;
    }

    /** Whether member has blocked other. */
    private boolean blocked(String member, String other) {
        for (JsonObject block : Backend.objects(state().list("chat_blocks"))) {
            if (member.equals(State.text(block, "user_id")) && other.equals(State.text(block, "block_id"))) {
                return true;
            }
        }
        return false;
    }

    /** The thread's messages the member may see (none from before they deleted the chat), newest first. */
    private List<JsonObject> visibleMessages(JsonObject thread, String me) {
        JsonObject cleared = thread.getAsJsonObject("cleared");
        int after = cleared != null && cleared.has(me) ? cleared.get(me).getAsInt() : 0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject message : Backend.objects(state().list("chat_messages"))) {
            if (State.text(message, "thread_id").equals(State.text(thread, "thread_id"))
                    && Integer.parseInt(State.text(message, "id")) > after) {
                out.add(message);
            }
        }
        out.sort(Comparator.comparing((JsonObject m) -> Integer.parseInt(State.text(m, "id"))).reversed());
        return out;
    }

    /** A message as the app reads it: with its sender's name, gender and picture. */
    private JsonObject shown(JsonObject message) {
        JsonObject sender = state().user(State.text(message, "user_id"));
        JsonObject out = message.deepCopy();
        out.addProperty("name", State.text(sender, "name"));
        out.addProperty("gender", State.text(sender, "gender"));
        out.addProperty("profile_picture", State.text(sender, "profile_image"));
        return out;
    }

    private int lastMessageId() {
        int last = 0;
        for (JsonObject message : Backend.objects(state().list("chat_messages"))) {
            last = Math.max(last, Integer.parseInt(State.text(message, "id")));
        }
        return last;
    }

    /** The highest thread_id of the chats and the groups, whose threads share one numbering. */
    private int lastThreadId() {
        int last = 0;
        for (JsonObject thread : Backend.objects(state().list("chat_threads"))) {
            last = Math.max(last, Integer.parseInt(State.text(thread, "thread_id")));
        }
        for (JsonObject group : Backend.objects(state().list("groups"))) {
            last = Math.max(last, group.get("thread_id").getAsInt());
        }
        return last;
    }
}
