/*
 * Stand-in for the app's REST backend: the alumni network endpoints (see Backend).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Backend.Reply;
import stubserver.Backend.Request;

/**
 * network/users (search, filters, pages), network/get-top-cities, companies and industries. The members listed are
 * the approved ones other than the caller; each one's industry and renowned, entrepreneur and life-member marks are
 * kept under the seed's "network_members", by user id.
 */
final class NetworkApi {

    private static final List<String> APPROVED = Arrays.asList("active", "no_password", "blocked");

    private final Backend backend;

    NetworkApi(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.route("network/users", this::users);
        backend.route("network/get-top-cities", this::topCities);
        backend.route("companies", request -> named(request, "companies", "company"));
        backend.route("industries", request -> named(request, "industries", "industry"));
    }

    private State state() {
        return backend.state;
    }

    /** The member's network marks (industry, renown, entrepreneur, life_member), empty when none are kept. */
    private JsonObject marks(JsonObject user) {
        JsonObject all = state().seed.getAsJsonObject("network_members");
        JsonObject marks = all == null ? null : all.getAsJsonObject(State.text(user, "user_id"));
        return marks == null ? new JsonObject() : marks;
    }

    /** Approved members (active, yet to set a password, or blocked) other than the caller. */
    private List<JsonObject> members(JsonObject caller) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject user : state().users) {
            if (APPROVED.contains(State.text(user, "account")) && user != caller) {
                out.add(user);
            }
        }
        return out;
    }

    /** Whether the value is one of the comma-joined choices; an empty choice text lets every value through. */
    private static boolean oneOf(String choices, String value) {
        if (choices == null || choices.trim().isEmpty()) {
            return true;
        }
        for (String choice : choices.split(",")) {
            if (choice.trim().equalsIgnoreCase(value == null ? "" : value.trim())) {
                return true;
            }
        }
        return false;
    }

    /** A "true" flag asks for members whose mark is "1". */
    private static boolean marked(Request request, String flag, JsonObject marks, String mark) {
        return !"true".equals(request.param(flag)) || "1".equals(State.text(marks, mark));
    }

    /** One page (offset = page number from 1, number = page size) of the members that match, with their count. */
    private Reply users(Request request) {
        JsonObject caller = backend.caller(request);
        if (caller == null) {
            return Backend.reply(401, "Unauthorized");
        }
        String search = request.param("search") == null ? "" : request.param("search").trim().toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : members(caller)) {
            JsonObject marks = marks(user);
            if (State.text(user, "name").toLowerCase().contains(search)
                    && oneOf(request.param("batch"), State.text(user, "batch"))
                    && oneOf(request.param("course"), State.text(user, "course"))
                    && oneOf(request.param("city"), State.text(user, "city"))
                    && oneOf(request.param("company"), State.text(user, "company"))
                    && oneOf(request.param("industry"), State.text(marks, "industry"))
                    && marked(request, "renowned", marks, "renown")
                    && marked(request, "entrepreneurs", marks, "entrepreneur")
                    && marked(request, "alumni", marks, "life_member")) {
                found.add(connection(user, marks));
            }
        }
        Comparator<JsonObject> byId = Comparator.comparingInt(u -> u.get("ID").getAsInt());
        found.sort("DESC".equalsIgnoreCase(request.param("order")) ? byId.reversed() : byId);
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(found.size()));
        data.add("users", Backend.page(found, request, "number", "offset"));
        return Backend.with(Backend.ok(found.isEmpty() ? "No users found." : "Users"), "data", data);
    }

    /** A member in the names ConnectionUsers reads. */
    private static JsonObject connection(JsonObject user, JsonObject marks) {
        JsonObject out = new JsonObject();
        out.addProperty("ID", State.text(user, "user_id"));
        out.addProperty("user_email", State.text(user, "email"));
        out.addProperty("user_login", State.text(user, "email"));
        out.addProperty("user_name", State.text(user, "name"));
        out.addProperty("display_name", orEmpty(State.text(user, "display_name")));
        out.addProperty("user_nicename", State.text(user, "name").toLowerCase().replace(' ', '-'));
        out.addProperty("user_url", "");
        out.addProperty("latLng", orEmpty(State.text(user, "lat_long")));
        out.addProperty("user_gender", orEmpty(State.text(user, "gender")));
        out.addProperty("profile_picture", orEmpty(State.text(user, "profile_image")));
        out.addProperty("batch", orEmpty(State.text(user, "batch")));
        out.addProperty("mentorship_status", "1".equals(State.text(user, "mentorship_status")) ? "1" : "0");
        out.addProperty("renown", "1".equals(State.text(marks, "renown")) ? "1" : "0");
        out.addProperty("entrepreneur", "1".equals(State.text(marks, "entrepreneur")) ? "1" : "0");
        return out;
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    /** The cities of approved members, most members first, from offset (items skipped) taking number; total = all. */
    private Reply topCities(Request request) {
        JsonObject caller = backend.caller(request);
        if (caller == null) {
            return Backend.reply(401, "Unauthorized");
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject user : members(null)) {
            String city = State.text(user, "city");
            if (city != null && !city.isEmpty()) {
                counts.merge(city, 1, Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> cities = new ArrayList<>(counts.entrySet());
        cities.sort(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
        int from = Math.max(0, request.intParam("offset", 0));
        int number = Math.max(1, request.intParam("number", 10));
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(cities.size(), from + number); i++) {
            JsonObject city = new JsonObject();
            city.addProperty("city", cities.get(i).getKey());
            city.addProperty("count", cities.get(i).getValue());
            data.add(city);
        }
        Reply reply = Backend.with(Backend.ok("Cities"), "data", data);
        reply.body.getAsJsonObject().addProperty("total", cities.size());
        return reply;
    }

    /** GET companies / industries: the seed list, narrowed to names containing "search" (any case). */
    private Reply named(Request request, String key, String nameField) {
        String search = request.param("search") == null ? "" : request.param("search").trim().toLowerCase();
        JsonArray data = new JsonArray();
        for (JsonObject item : Backend.objects(state().list(key))) {
            if (State.text(item, nameField).toLowerCase().contains(search)) {
                data.add(item);
            }
        }
        return Backend.with(Backend.ok(key.substring(0, 1).toUpperCase() + key.substring(1)), "data", data);
    }
}
