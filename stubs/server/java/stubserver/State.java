/*
 * Stand-in for the app's REST backend: its in-memory state (see Backend).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the backend knows: members (with their password and account state, which never leave the server),
 * issued tokens, and the seed lists. Members' "account" is one of active, no_password (approved, no password
 * set yet), pending (awaiting approval), blocked or rejected.
 */
public final class State {

    /** Fields a member carries on the server only. */
    static final String[] PRIVATE_FIELDS = {"password", "account", "device_id", "device_token"};

    final JsonObject seed;
    public final List<JsonObject> users;
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    /** Emails a password-reset mail was sent to, oldest first. */
    public final List<String> resetMails = new java.util.ArrayList<>();
    /** Uploaded files (profile, status, group and gallery pictures, videos), by file name, served under uploads/. */
    public final Map<String, byte[]> pictures = new HashMap<>();
    /** The app version the store offers, and whether members must update to it (user/updates). */
    public String currentVersion;
    public boolean forceUpdate;
    private int nextUserId;
    /** The payment gateway stand-in answers unpaid; a test sets this to have it answer paid. */
    public boolean gatewayPays;

    State(JsonObject seed) {
        this.seed = seed;
        this.users = Backend.objects(seed.getAsJsonArray("users").deepCopy());
        this.currentVersion = seed.get("current_version").getAsString();
        for (JsonObject user : users) {
            nextUserId = Math.max(nextUserId, user.get("user_id").getAsInt());
        }
    }

    public JsonObject user(String userId) {
        for (JsonObject user : users) {
            if (user.get("user_id").getAsString().equals(userId)) {
                return user;
            }
        }
        return null;
    }

    /** The member whose email (any case) or phone number is the given login name, or null. */
    public JsonObject userByLogin(String login) {
        if (login == null) {
            return null;
        }
        for (JsonObject user : users) {
            if (login.trim().equalsIgnoreCase(text(user, "email")) || login.trim().equals(text(user, "phone"))) {
                return user;
            }
        }
        return null;
    }

    JsonObject addUser(JsonObject user) {
        user.addProperty("user_id", String.valueOf(++nextUserId));
        users.add(user);
        return user;
    }

    /** What the app sees of a member: everything but the server-only fields. */
    static JsonObject visible(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String field : PRIVATE_FIELDS) {
            copy.remove(field);
        }
        return copy;
    }

    /** Issues a new access and refresh token for the member, in the app's Token shape. */
    JsonObject issueToken(String userId) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", access);
        token.addProperty("token_type", "Bearer");
        token.addProperty("scope", "");
        token.addProperty("refresh_token", refresh);
        token.addProperty("expires_in", 3600);
        return token;
    }

    /** The member an access token belongs to, or null once it has ended. */
    public String userIdOf(String accessToken) {
        return accessTokens.get(accessToken);
    }

    /** Ends every access token (refresh tokens stay good), as when they expire. */
    public void expireAccessTokens() {
        accessTokens.clear();
    }

    /** Ends every token, access and refresh. */
    public void expireAllTokens() {
        accessTokens.clear();
        refreshTokens.clear();
    }

    /** The administrator's approval of a pending registration: the member may now set a password. */
    public void approve(String email) {
        userByLogin(email).addProperty("account", "no_password");
    }

    /** The members' profile entries (ProfileApi), for tests to look at. */
    public JsonArray profiles() {
        return list("profiles");
    }

    /** The groups and local chapters as they stand (see GroupApi). */
    public List<JsonObject> groups() {
        return Backend.objects(list("groups"));
    }

    /** The posts of the groups, newest first. */
    public List<JsonObject> groupPosts() {
        return Backend.objects(list("group_posts"));
    }

    /** The group or local chapter with this ID, or null. */
    public JsonObject group(String id) {
        for (JsonObject group : groups()) {
            if (group.get("group_id").getAsString().equals(id)) {
                return group;
            }
        }
        return null;
    }

    /** The group or local chapter with this name, or null. */
    public JsonObject groupNamed(String name) {
        for (JsonObject group : groups()) {
            if (group.get("name").getAsString().equals(name)) {
                return group;
            }
        }
        return null;
    }

    /** The group post with this ID, or null. */
    public JsonObject groupPost(String id) {
        for (JsonObject post : groupPosts()) {
            if (post.get("ID").getAsString().equals(id)) {
                return post;
            }
        }
        return null;
    }

    /** The seed list under this key, kept (and changed) for this state's life; an absent key starts empty. */
    public JsonArray list(String key) {
        if (!seed.has(key)) {
            seed.add(key, new JsonArray());
        }
        return seed.getAsJsonArray(key);
    }

    static String text(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
