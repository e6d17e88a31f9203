/*
 * Stand-in for the app's REST backend: groups and local chapters, their members, invites, join requests and posts
 * (see Backend).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Backend.Reply;
import stubserver.Backend.Request;

/**
 * groups, group/local-chapters, my-groups, group, group/*. A group in seed.json's "groups" has a type (0 public,
 * 1 private, 2 secret), is_local_chapter, creator_id, thread_id (its group chat, which ChatApi serves from this same
 * list), datetime (created), members ({user_id, is_admin}; the creator is an admin), requests (users asking to join)
 * and invites (users invited); its posts are in "group_posts", newest first. Refusals answer HTTP 200 with an ERROR
 * status, as the group screens read the message only from a body.
 */
final class GroupApi {

    private static final String[] TYPES = {"Public", "Private", "Secret"};

    private final Backend backend;

    GroupApi(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.route("groups", request -> signedIn(request, user -> list(request, user, false)));
        backend.route("group/local-chapters", request -> signedIn(request, user -> list(request, user, true)));
        backend.route("my-groups", request -> signedIn(request, user -> myGroups(request, user)));
        backend.route("group/invites", request -> signedIn(request, user -> invites(request, user)));
        backend.route("group/invite/respond", request -> signedIn(request, user -> answerInvite(request, user)));
        backend.route("group/request", request -> signedIn(request, user -> joinOrLeave(request, user)));
        backend.route("group", request -> signedIn(request, user -> details(request, user)));
        backend.route("group/members", request -> signedIn(request, user -> members(request, user)));
        backend.route("group/moderator/assign", request -> signedIn(request, user -> changeMember(request, user, 1)));
        backend.route("group/moderator/remove", request -> signedIn(request, user -> changeMember(request, user, 0)));
        backend.route("group/member/remove", request -> signedIn(request, user -> changeMember(request, user, -1)));
        backend.route("group/groupowner/add", request -> signedIn(request, user -> changeOwner(request, user)));
        backend.route("group/delete", request -> signedIn(request, user -> delete(request, user)));
        backend.route("group/add", request -> signedIn(request, user -> save(request, user)));
        backend.route("group/users/invite", request -> signedIn(request, user -> invitable(request, user)));
        backend.route("group/invite", request -> signedIn(request, user -> invite(request, user)));
        backend.route("group/approvals", request -> signedIn(request, user -> approvals(request, user)));
        backend.route("group/approval/respond", request -> signedIn(request, user -> answerRequest(request, user)));
        backend.route("group/posts", request -> signedIn(request, user -> posts(request, user)));
        backend.route("group/post/add", request -> signedIn(request, user -> savePost(request, user)));
        backend.route("group/post/delete", request -> signedIn(request, user -> deletePost(request, user)));
        // like: group posts keep their own likes (see the end of this class); every other like goes on.
        Backend.Endpoint postLike = backend.routes.get("like");
        backend.route("like", request -> postLike != null && post(String.valueOf(request.param("likeable_id"))) == null
                ? postLike.handle(request) : signedIn(request, user -> like(request, user)));
    }

    /** An endpoint's work for the signed-in caller (by id). */
    private interface Work {
        Reply run(int user);
    }

    private Reply signedIn(Request request, Work work) {
        JsonObject user = backend.caller(request);
        return user == null ? Backend.reply(401, "Unauthorized") : work.run(user.get("user_id").getAsInt());
    }

    private JsonArray groups() {
        return backend.state.list("groups");
    }

    private JsonObject group(Request request) {
        return backend.state.group(request.param("group_id"));
    }

    private static JsonObject member(JsonObject group, int user) {
        for (JsonObject member : Backend.objects(group.getAsJsonArray("members"))) {
            if (member.get("user_id").getAsInt() == user) {
                return member;
            }
        }
        return null;
    }

    private static boolean isAdmin(JsonObject group, int user) {
        JsonObject member = member(group, user);
        return member != null && member.get("is_admin").getAsInt() == 1;
    }

    private static boolean has(JsonObject group, String key, int user) {
        return group.getAsJsonArray(key).contains(new JsonPrimitive(user));
    }

    private static int creator(JsonObject group) {
        return group.get("creator_id").getAsInt();
    }

    private String name(int user) {
        JsonObject found = backend.state.user(String.valueOf(user));
        return found == null ? "" : State.text(found, "name");
    }

    /** The group as a card of the lists and invites, as this user sees it (GroupsAllResponseModel.Group). */
    static JsonObject card(JsonObject group, int user) {
        JsonObject card = new JsonObject();
        for (String key : new String[]{"group_id", "name", "description", "group_image_url", "creator_id", "thread_id"}) {
            card.add(key, group.get(key));
        }
        card.addProperty("group_type", TYPES[group.get("type").getAsInt()]);
        card.addProperty("members_count", group.getAsJsonArray("members").size());
        card.addProperty("is_member", member(group, user) != null ? 1 : has(group, "requests", user) ? 2 : 0);
        card.addProperty("is_admin", isAdmin(group, user) ? 1 : 0);
        return card;
    }

    /** Whether the group is of one of the asked types ("0,1") and a chapter or not, and its name has the search. */
    private static boolean matches(JsonObject group, Request request, boolean chapters) {
        String types = request.param("type");
        String search = request.param("search");
        return (group.get("is_local_chapter").getAsInt() == 1) == chapters
                && (types == null || types.isEmpty()
                    || Arrays.asList(types.split(",")).contains(group.get("type").getAsString()))
                && (search == null || State.text(group, "name").toLowerCase().contains(search.trim().toLowerCase()));
    }

    private static Reply cards(List<JsonObject> found, Request request, int user, String empty) {
        JsonArray page = new JsonArray();
        for (JsonElement group : Backend.page(found, request)) {
            page.add(card(group.getAsJsonObject(), user));
        }
        JsonObject data = new JsonObject();
        data.add("groups", page);
        return Backend.with(Backend.ok(page.size() == 0 ? empty : "Groups"), "data", data);
    }

    /** All groups (secret ones only to their members) or all local chapters. */
    private Reply list(Request request, int user, boolean chapters) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject group : Backend.objects(groups())) {
            if (matches(group, request, chapters) && (group.get("type").getAsInt() != 2 || member(group, user) != null)) {
                found.add(group);
            }
        }
        return cards(found, request, user, chapters ? "No local chapters found." : "No groups found.");
    }

    /** The groups (or, with is_local_chapter=1, the chapters) the caller belongs to. */
    private Reply myGroups(Request request, int user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject group : Backend.objects(groups())) {
            if (matches(group, request, "1".equals(request.param("is_local_chapter"))) && member(group, user) != null) {
                found.add(group);
            }
        }
        return cards(found, request, user, "No groups found.");
    }

    private Reply invites(Request request, int user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject group : Backend.objects(groups())) {
            if (matches(group, request, "1".equals(request.param("is_local_chapter"))) && has(group, "invites", user)) {
                found.add(group);
            }
        }
        JsonArray page = new JsonArray();
        for (JsonElement group : Backend.page(found, request)) {
            page.add(card(group.getAsJsonObject(), user));
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", found.size());
        data.add("invites", page);
        return Backend.with(Backend.ok(found.isEmpty() ? "No invites found." : "Invites"), "data", data);
    }

    private static void join(JsonObject group, int user, int admin) {
        JsonObject member = new JsonObject();
        member.addProperty("user_id", user);
        member.addProperty("is_admin", admin);
        group.getAsJsonArray("members").add(member);
        group.getAsJsonArray("requests").remove(new JsonPrimitive(user));
        group.getAsJsonArray("invites").remove(new JsonPrimitive(user));
    }

    private Reply answerInvite(Request request, int user) {
        JsonObject group = group(request);
        if (group == null || !has(group, "invites", user)) {
            return Backend.refused(400, "This invitation is no longer valid");
        }
        if ("accept".equals(request.param("response"))) {
            join(group, user, 0);
            return Backend.ok("You have joined " + State.text(group, "name"));
        }
        group.getAsJsonArray("invites").remove(new JsonPrimitive(user));
        return Backend.ok("You have declined the invitation to " + State.text(group, "name"));
    }

    /**
     * Join or leave, as the caller stands: a member leaves (the owner only once no one else is left, and the
     * group then goes); an invited user or anyone for a public group joins; a private group gets a join request,
     * which this call withdraws again; a secret group is by invitation only.
     */
    private Reply joinOrLeave(Request request, int user) {
        JsonObject group = group(request);
        if (group == null) {
            return Backend.refused(400, "This group does not exist");
        }
        String name = State.text(group, "name");
        JsonObject member = member(group, user);
        if (member != null) {
            if (creator(group) == user && group.getAsJsonArray("members").size() > 1) {
                return Backend.refused(400, "Please make another member the owner before you leave " + name);
            }
            group.getAsJsonArray("members").remove(member);
            if (group.getAsJsonArray("members").size() == 0) {
                remove(group);
            }
            return Backend.ok("You have left " + name);
        }
        if (group.getAsJsonArray("requests").remove(new JsonPrimitive(user))) {
            return Backend.ok("Your request to join " + name + " has been withdrawn");
        }
        if (has(group, "invites", user) || group.get("type").getAsInt() == 0) {
            join(group, user, 0);
            return Backend.ok("You have joined " + name);
        }
        if (group.get("type").getAsInt() == 2) {
            return Backend.refused(400, name + " can be joined by invitation only");
        }
        group.getAsJsonArray("requests").add(user);
        return Backend.ok("Your request to join " + name + " has been sent");
    }

    private JsonObject person(int user, JsonObject group) {
        JsonObject found = backend.state.user(String.valueOf(user));
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user);
        for (String key : new String[]{"name", "gender", "designation", "batch"}) {
            row.addProperty(key, found == null ? "" : State.text(found, key));
        }
        row.addProperty("profile_pic", found == null ? "" : State.text(found, "profile_image"));
        if (group != null) {
            row.addProperty("is_creator", creator(group) == user ? 1 : 0);
            row.addProperty("is_admin", isAdmin(group, user) ? 1 : 0);
        }
        return row;
    }

    /** The group with every member (GroupDetailsResponseModel.Data), as the caller sees it. */
    private Reply details(Request request, int user) {
        JsonObject group = group(request);
        if (group == null) {
            return Backend.refused(400, "This group does not exist");
        }
        JsonObject data = card(group, user);
        data.addProperty("members_count", String.valueOf(group.getAsJsonArray("members").size()));
        data.addProperty("is_current_user_creator", creator(group) == user ? 1 : 0);
        JsonArray members = new JsonArray();
        int admins = 0;
        for (JsonObject member : Backend.objects(group.getAsJsonArray("members"))) {
            members.add(person(member.get("user_id").getAsInt(), group));
            admins += member.get("is_admin").getAsInt();
        }
        data.addProperty("group_admin_count", admins);
        data.add("group_moderators", members);
        return Backend.with(Backend.ok("Group details"), "data", data);
    }

    /** A page of the group's members whose name has the search. */
    private Reply members(Request request, int user) {
        JsonObject group = group(request);
        if (group == null) {
            return Backend.refused(400, "This group does not exist");
        }
        String search = request.param("search") == null ? "" : request.param("search").trim().toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject member : Backend.objects(group.getAsJsonArray("members"))) {
            JsonObject row = person(member.get("user_id").getAsInt(), group);
            if (State.text(row, "name").toLowerCase().contains(search)) {
                found.add(row);
            }
        }
        return Backend.with(Backend.ok(found.isEmpty() ? "No members found." : "Members"), "data",
                Backend.page(found, request));
    }

    /** The refusal when the group is unknown or the caller is not one of its admins; null when they are. */
    private static Reply notAdmin(JsonObject group, int user) {
        if (group == null) {
            return Backend.refused(400, "This group does not exist");
        }
        return isAdmin(group, user) ? null : Backend.refused(400, "Only the group's admins can do this");
    }

    /** An admin's change to another member than the owner: made an admin (1), no longer one (0) or removed (-1). */
    private Reply changeMember(Request request, int user, int change) {
        JsonObject group = group(request);
        Reply refused = notAdmin(group, user);
        if (refused != null) {
            return refused;
        }
        String name = State.text(group, "name");
        JsonObject member = member(group, request.intParam("member_id", 0));
        if (member == null) {
            return Backend.refused(400, "This user is not a member of " + name);
        }
        int id = member.get("user_id").getAsInt();
        if (id == creator(group)) {
            return Backend.refused(400, change < 0 ? "The group's owner cannot be removed"
                    : "The group's owner is always an admin");
        }
        if (change < 0) {
            group.getAsJsonArray("members").remove(member);
            return Backend.ok(name(id) + " has been removed from " + name);
        }
        member.addProperty("is_admin", change);
        return Backend.ok(name(id) + (change == 1 ? " is now an admin" : " is no longer an admin"));
    }

    /** The owner hands the group to another member, who becomes an admin, and leaves it. */
    private Reply changeOwner(Request request, int user) {
        JsonObject group = group(request);
        if (group == null || creator(group) != user) {
            return Backend.refused(400, "Only the group's owner can hand it over");
        }
        JsonObject member = member(group, request.intParam("member_id", 0));
        if (member == null || member.get("user_id").getAsInt() == user) {
            return Backend.refused(400, "Please choose another member of " + State.text(group, "name"));
        }
        member.addProperty("is_admin", 1);
        group.addProperty("creator_id", member.get("user_id").getAsInt());
        group.getAsJsonArray("members").remove(member(group, user));
        return Backend.ok(name(member.get("user_id").getAsInt()) + " is now the owner of " + State.text(group, "name"));
    }

    private void remove(JsonObject group) {
        groups().remove(group);
        backend.state.list("group_posts").asList().removeIf(post ->
                post.getAsJsonObject().get("group_id").getAsInt() == group.get("group_id").getAsInt());
    }

    private Reply delete(Request request, int user) {
        JsonObject group = group(request);
        if (group == null || creator(group) != user) {
            return Backend.refused(400, "Only the group's owner can delete it");
        }
        remove(group);
        return Backend.ok(State.text(group, "name") + " has been deleted");
    }

    /**
     * Creates a group (no group_id; a chapter with is_local_chapter=1, for administrators only) owned by the
     * caller, or edits one the caller administers. The name is required; an image part becomes its picture.
     */
    private Reply save(Request request, int user) {
        String name = request.param("name");
        if (name == null || name.trim().isEmpty()) {
            return Backend.refused(400, "Please enter the group's name");
        }
        JsonObject group;
        boolean created = request.param("group_id") == null || request.param("group_id").isEmpty();
        if (created) {
            boolean chapter = "1".equals(request.param("is_local_chapter"));
            if (chapter && !"administrator".equals(State.text(backend.state.user(String.valueOf(user)), "user_type"))) {
                return Backend.refused(400, "Only administrators can create local chapters");
            }
            int id = 0;
            int thread = 0;
            for (JsonObject other : Backend.objects(groups())) {
                id = Math.max(id, other.get("group_id").getAsInt());
                thread = Math.max(thread, other.get("thread_id").getAsInt());
            }
            for (JsonObject chat : Backend.objects(backend.state.list("chat_threads"))) {
                thread = Math.max(thread, chat.get("thread_id").getAsInt());
            }
            group = new JsonObject();
            group.addProperty("group_id", id + 1);
            group.addProperty("thread_id", thread + 1);
            group.addProperty("creator_id", user);
            group.addProperty("is_local_chapter", chapter ? 1 : 0);
            group.addProperty("group_image_url", "");
            group.addProperty("datetime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            for (String key : new String[]{"members", "requests", "invites"}) {
                group.add(key, new JsonArray());
            }
            join(group, user, 1);
            groups().asList().add(0, group);
        } else {
            group = group(request);
            if (group == null || !isAdmin(group, user)) {
                return Backend.refused(400, "Only the group's admins can edit it");
            }
        }
        group.addProperty("name", name.trim());
        group.addProperty("description", request.param("description") == null ? "" : request.param("description"));
        group.addProperty("type", Math.min(2, Math.max(0, request.intParam("type", 0))));
        if (request.files.get("image") != null) {
            group.addProperty("group_image_url", backend.keep("group-" + group.get("group_id") + ".jpg", request.files.get("image")));
        }
        return Backend.ok(created ? "Group created successfully" : "Group updated successfully");
    }

    private static Reply users(List<JsonObject> found, Request request, String empty) {
        JsonObject data = new JsonObject();
        data.addProperty("count", found.size());
        data.add("users", Backend.page(found, request));
        return Backend.with(Backend.ok(found.isEmpty() ? empty : "Users"), "data", data);
    }

    /** A page of the members who are neither in the group nor invited nor asking to join, searched by name. */
    private Reply invitable(Request request, int user) {
        JsonObject group = group(request);
        Reply refused = notAdmin(group, user);
        if (refused != null) {
            return refused;
        }
        String search = request.param("search") == null ? "" : request.param("search").trim().toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject other : backend.state.users) {
            int id = other.get("user_id").getAsInt();
            if (member(group, id) == null && !has(group, "invites", id) && !has(group, "requests", id)
                    && State.text(other, "name").toLowerCase().contains(search)) {
                rows.add(person(id, null));
            }
        }
        return users(rows, request, "No members found.");
    }

    private Reply invite(Request request, int user) {
        JsonObject group = group(request);
        Reply refused = notAdmin(group, user);
        if (refused != null) {
            return refused;
        }
        String users = request.param("users");
        if (users == null || users.trim().isEmpty()) {
            return Backend.refused(400, "Please select the members to invite");
        }
        for (String id : users.split(",")) {
            JsonObject invited = backend.state.user(id.trim());
            if (invited == null) {
                return Backend.refused(400, "Unknown user " + id.trim());
            }
            int invitedId = invited.get("user_id").getAsInt();
            if (member(group, invitedId) == null && !has(group, "invites", invitedId)) {
                group.getAsJsonArray("invites").add(invitedId);
            }
        }
        return Backend.ok("Invitations sent");
    }

    private Reply approvals(Request request, int user) {
        JsonObject group = group(request);
        Reply refused = notAdmin(group, user);
        if (refused != null) {
            return refused;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : group.getAsJsonArray("requests")) {
            rows.add(person(id.getAsInt(), null));
        }
        return users(rows, request, "No requests found.");
    }

    private Reply answerRequest(Request request, int user) {
        JsonObject group = group(request);
        Reply refused = notAdmin(group, user);
        if (refused != null) {
            return refused;
        }
        int asking = request.intParam("request_user_id", 0);
        if (!has(group, "requests", asking)) {
            return Backend.refused(400, "This request is no longer pending");
        }
        if ("accept".equals(request.param("response"))) {
            join(group, asking, 0);
            return Backend.ok(name(asking) + " has been added to " + State.text(group, "name"));
        }
        group.getAsJsonArray("requests").remove(new JsonPrimitive(asking));
        return Backend.ok(name(asking) + "'s request has been declined");
    }

    // ---- group posts ("group_posts": ID, group_id, post_author, post_content, post_date, post_large, likes) ----

    private JsonObject post(String id) {
        return backend.state.groupPost(id);
    }

    /** The post as the feed reads it (groups.model.Post), for this user. */
    private JsonObject shown(JsonObject post, JsonObject group, int user) {
        JsonObject shown = post.deepCopy();
        shown.remove("likes");
        shown.addProperty("post_type", "post");
        shown.addProperty("post_title", "");
        shown.addProperty("post_categoryname", State.text(group, "name"));
        shown.addProperty("post_categoryslug", State.text(group, "name"));
        shown.addProperty("comment_count", new FeedApi(backend).commentsOf(State.text(post, "ID")).size());
        shown.addProperty("post_thumbnail", State.text(post, "post_large"));
        shown.addProperty("post_medium", State.text(post, "post_large"));
        JsonObject author = person(post.get("post_author").getAsInt(), null);
        author.addProperty("display_name", State.text(author, "name"));
        shown.add("meta_info", author);
        shown.add("likeInfo", likeInfo(post, user));
        return shown;
    }

    private static JsonObject likeInfo(JsonObject post, int user) {
        JsonObject like = new JsonObject();
        like.addProperty("likedFlag", String.valueOf(has(post, "likes", user)));
        like.addProperty("count", String.valueOf(post.getAsJsonArray("likes").size()));
        return like;
    }

    /** A page of the group's posts, to anyone for a public group and to members otherwise. */
    private Reply posts(Request request, int user) {
        JsonObject group = group(request);
        if (group == null) {
            return Backend.refused(400, "This group does not exist");
        }
        if (group.get("type").getAsInt() != 0 && member(group, user) == null) {
            return Backend.refused(400, "Only members can see the posts of " + State.text(group, "name"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : Backend.objects(backend.state.list("group_posts"))) {
            if (post.get("group_id").getAsString().equals(request.param("group_id"))) {
                found.add(shown(post, group, user));
            }
        }
        JsonObject data = new JsonObject();
        JsonArray page = Backend.page(found, request);
        data.add("posts", page);
        return Backend.with(Backend.ok(page.size() == 0 ? "No group posts found." : "Posts"), "data", data);
    }

    /** The group a post is in. */
    private JsonObject groupOf(JsonObject post) {
        for (JsonObject group : Backend.objects(groups())) {
            if (group.get("group_id").getAsInt() == post.get("group_id").getAsInt()) {
                return group;
            }
        }
        return null;
    }

    /**
     * A member's new post in group_id (no post_id), or the author's edit of one, wherever it was posted; text or
     * an image is required.
     */
    private Reply savePost(Request request, int user) {
        String content = request.param("post_content") == null ? "" : request.param("post_content").trim();
        byte[] image = request.files.get("image");
        String id = request.param("post_id");
        JsonObject post;
        if (id != null && !id.isEmpty()) {
            post = post(id);
            if (post == null || post.get("post_author").getAsInt() != user) {
                return Backend.refused(400, "Only the author can edit this post");
            }
        } else {
            JsonObject group = group(request);
            if (group == null || member(group, user) == null) {
                return Backend.refused(400, "Only members can post in this group");
            }
            if (content.isEmpty() && image == null) {
                return Backend.refused(400, "Please write something or add a picture");
            }
            int next = 0;
            for (JsonObject other : Backend.objects(backend.state.list("group_posts"))) {
                next = Math.max(next, other.get("ID").getAsInt());
            }
            post = new JsonObject();
            post.addProperty("ID", next + 1);
            post.addProperty("group_id", group.get("group_id").getAsInt());
            post.addProperty("post_author", user);
            post.addProperty("post_date", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            post.addProperty("post_large", "");
            post.add("likes", new JsonArray());
            backend.state.list("group_posts").asList().add(0, post);
        }
        post.addProperty("post_content", content);
        if (image != null) {
            post.addProperty("post_large", backend.keep("group-post-" + post.get("ID") + ".jpg", image));
        }
        return Backend.ok(id != null && !id.isEmpty() ? "Post updated successfully" : "Post created successfully");
    }

    /** Deletes a post for its author or its group's admins (the group is the post's own). */
    private Reply deletePost(Request request, int user) {
        JsonObject post = post(String.valueOf(request.param("post_id")));
        JsonObject group = post == null ? null : groupOf(post);
        if (group == null) {
            return Backend.refused(400, "This post does not exist");
        }
        if (post.get("post_author").getAsInt() != user && !isAdmin(group, user)) {
            return Backend.refused(400, "Only the author or the group's admins can delete this post");
        }
        backend.state.list("group_posts").remove(post);
        return Backend.ok("Post deleted successfully");
    }

    // ---- like, for group posts (FeedApi reads these likes when it shows a group post) ----

    private Reply like(Request request, int user) {
        JsonObject post = post(String.valueOf(request.param("likeable_id")));
        if (post == null) {
            return Backend.refused(400, "This post does not exist");
        }
        JsonArray likes = post.getAsJsonArray("likes");
        if (!likes.remove(new JsonPrimitive(user))) {
            likes.add(user);
        }
        return Backend.with(Backend.ok("Like updated"), "data", likeInfo(post, user));
    }
}
