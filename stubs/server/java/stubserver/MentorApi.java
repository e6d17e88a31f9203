/*
 * Stand-in for the app's REST backend: the mentorship endpoints (see Backend).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.Backend.Reply;
import stubserver.Backend.Request;

/**
 * mentorship/users, requests sent and received, send, delete, accept, reject, withdraw (with its reasons) and
 * mentorship/opt. Requests between members live in the seed's "mentor_requests" (fresh per reset), each with
 * id, from_user_id, to_user_id, proposal, till_date, created_at and status: 0 pending, 1 accepted, 2 rejected,
 * 3 withdrawn, 4 period over. Mentors are the active members whose mentorship_status is "1".
 */
final class MentorApi {

    private final Backend backend;

    MentorApi(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.route("mentorship/users", signedIn(this::mentors));
        backend.route("mentorship/requests/sent", signedIn((request, user) -> requests(request, user, true)));
        backend.route("mentorship/requests/received", signedIn((request, user) -> requests(request, user, false)));
        backend.route("mentorship/request", signedIn(this::send));
        backend.route("mentorship/request/delete", signedIn(this::delete));
        backend.route("mentorship/request/accept", signedIn((request, user) -> answer(request, user, 1)));
        backend.route("mentorship/request/reject", signedIn((request, user) -> answer(request, user, 2)));
        backend.route("mentorship/request/withdraw", signedIn(this::withdraw));
        backend.route("mentorship/withdraw/reasons", signedIn((request, user) ->
                Backend.with(Backend.ok("Reasons"), "data", state().list("mentor_withdraw_reasons"))));
        backend.route("mentorship/opt", signedIn(this::opt));
    }

    /** An endpoint for the signed-in member. */
    private interface MemberEndpoint {
        Reply handle(Request request, JsonObject user);
    }

    private Backend.Endpoint signedIn(MemberEndpoint endpoint) {
        return request -> {
            JsonObject user = backend.caller(request);
            return user == null ? Backend.reply(401, "Unauthorized") : endpoint.handle(request, user);
        };
    }

    private State state() {
        return backend.state;
    }

    private JsonArray requests() {
        return state().list("mentor_requests");
    }

    private static String id(JsonObject user) {
        return State.text(user, "user_id");
    }

    private static boolean isMentor(JsonObject user) {
        return "active".equals(State.text(user, "account")) && "1".equals(State.text(user, "mentorship_status"));
    }

    /** The member as MentorMetaInfo reads it. */
    private JsonObject metaInfo(JsonObject user) {
        JsonObject meta = new JsonObject();
        meta.addProperty("name", State.text(user, "name"));
        meta.addProperty("display_name", orEmpty(State.text(user, "designation")));
        meta.addProperty("gender", orEmpty(State.text(user, "gender")));
        meta.addProperty("profile_pic", orEmpty(State.text(user, "profile_image")));
        meta.addProperty("batch", orEmpty(State.text(user, "batch")));
        JsonObject marks = state().seed.getAsJsonObject("network_members");
        JsonObject own = marks == null ? null : marks.getAsJsonObject(id(user));
        meta.addProperty("renowned_alumni", own != null && "1".equals(State.text(own, "renown")));
        return meta;
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    /** The caller's open (pending or accepted) request to the mentor, or null. */
    private JsonObject openRequest(String from, String to) {
        for (JsonObject r : Backend.objects(requests())) {
            int status = r.get("status").getAsInt();
            if (from.equals(State.text(r, "from_user_id")) && to.equals(State.text(r, "to_user_id")) && status <= 1) {
                return r;
            }
        }
        return null;
    }

    private JsonObject request(String id) {
        for (JsonObject r : Backend.objects(requests())) {
            if (State.text(r, "id").equals(id)) {
                return r;
            }
        }
        return null;
    }

    /** Mentors other than the caller whose name holds "search", each with the caller's open request to them. */
    private Reply mentors(Request request, JsonObject user) {
        String search = orEmpty(request.param("search")).trim().toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject mentor : state().users) {
            if (isMentor(mentor) && mentor != user && State.text(mentor, "name").toLowerCase().contains(search)) {
                JsonObject row = new JsonObject();
                row.addProperty("ID", id(mentor));
                row.addProperty("display_name", State.text(mentor, "display_name"));
                row.addProperty("user_nicename", State.text(mentor, "name").toLowerCase().replace(' ', '-'));
                row.add("meta_info", metaInfo(mentor));
                JsonObject open = openRequest(id(user), id(mentor));
                row.addProperty("status", open == null ? 0 : open.get("status").getAsInt());
                row.addProperty("mentor_status", open == null ? 0 : 1);
                row.addProperty("mentor_request_id", open == null ? "" : State.text(open, "id"));
                found.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("users", Backend.page(found, request));
        data.addProperty("count", String.valueOf(found.size()));
        data.addProperty("mentorship_status", "1".equals(State.text(user, "mentorship_status")) ? "1" : "0");
        return Backend.with(Backend.ok("Mentors"), "data", data);
    }

    /** The caller's sent (or received) requests, newest first, each with the other member's meta_info. */
    private Reply requests(Request request, JsonObject user, boolean sent) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : Backend.objects(requests())) {
            if (id(user).equals(State.text(r, sent ? "from_user_id" : "to_user_id"))) {
                JsonObject row = r.deepCopy();
                row.add("meta_info", metaInfo(state().user(State.text(r, sent ? "to_user_id" : "from_user_id"))));
                found.add(0, row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("requests", Backend.page(found, request));
        data.addProperty("count", String.valueOf(found.size()));
        return Backend.with(Backend.ok("Requests"), "data", data);
    }

    private Reply send(Request request, JsonObject user) {
        String proposal = orEmpty(request.param("proposal")).trim();
        String till = orEmpty(request.param("till_date")).trim();
        JsonObject mentor = state().user(request.param("to_user_id"));
        if (proposal.isEmpty() || till.isEmpty()) {
            return Backend.reply(400, "Please enter your proposal and the date till when you need a mentor");
        }
        if (mentor == null || mentor == user || !isMentor(mentor)) {
            return Backend.reply(400, "This member is not a mentor");
        }
        if (openRequest(id(user), id(mentor)) != null) {
            return Backend.reply(400, "You have already sent a request to this mentor");
        }
        int next = 0;
        for (JsonObject r : Backend.objects(requests())) {
            next = Math.max(next, r.get("id").getAsInt());
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(next + 1));
        r.addProperty("from_user_id", id(user));
        r.addProperty("to_user_id", id(mentor));
        r.addProperty("proposal", proposal);
        r.addProperty("till_date", till);
        r.addProperty("created_at", Backend.now());
        r.addProperty("status", 0);
        requests().add(r);
        return Backend.ok("Your mentor request has been sent");
    }

    /** The caller deletes a pending request they sent. */
    private Reply delete(Request request, JsonObject user) {
        JsonObject r = request(orEmpty(request.param("request_id")));
        if (r == null || !id(user).equals(State.text(r, "from_user_id")) || r.get("status").getAsInt() != 0) {
            return Backend.reply(400, "No such pending request");
        }
        requests().remove(r);
        return Backend.ok("Your request has been deleted");
    }

    /** The mentor accepts (1) or rejects (2) a pending request sent to them. */
    private Reply answer(Request request, JsonObject user, int status) {
        JsonObject r = request(orEmpty(request.param("request_id")));
        if (r == null || !id(user).equals(State.text(r, "to_user_id")) || r.get("status").getAsInt() != 0) {
            return Backend.reply(400, "No such pending request");
        }
        r.addProperty("status", status);
        r.addProperty(status == 1 ? "accepted_time" : "rejected_time", Backend.now());
        return Backend.ok(status == 1 ? "Request accepted" : "Request rejected");
    }

    /** The mentee ends an accepted mentorship with a known reason. */
    private Reply withdraw(Request request, JsonObject user) {
        JsonObject r = openRequest(id(user), orEmpty(request.param("mentor_id")));
        String reason = orEmpty(request.param("reason_id"));
        boolean known = false;
        for (JsonElement e : state().list("mentor_withdraw_reasons")) {
            known |= State.text(e.getAsJsonObject(), "id").equals(reason);
        }
        if (r == null || r.get("status").getAsInt() != 1) {
            return Backend.reply(400, "This member is not your mentor");
        }
        if (!known) {
            return Backend.reply(400, "Please choose a reason");
        }
        r.addProperty("status", 3);
        r.addProperty("withdraw_reason", reason);
        return Backend.ok("You have withdrawn from this mentorship");
    }

    /** The member starts (1) or stops (0) mentoring. */
    private Reply opt(Request request, JsonObject user) {
        String status = request.param("mentorship_status");
        if (!id(user).equals(request.param("user_id")) || !("1".equals(status) || "0".equals(status))) {
            return Backend.reply(400, "Invalid request");
        }
        user.addProperty("mentorship_status", status);
        return Backend.ok("1".equals(status) ? "You are now a mentor" : "You have stopped mentoring");
    }
}
