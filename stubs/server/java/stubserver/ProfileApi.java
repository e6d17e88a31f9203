/*
 * Stand-in for the app's REST backend: the profile endpoints (see Backend).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.Backend.Reply;
import stubserver.Backend.Request;

/**
 * profile-details, profile-details/about, about/update (about and contact), the section editors (work/update,
 * education/update, family/update, committees/update, competition/add, award/add, {type}/delete),
 * update-password, blockUser, mobile/profile-image/update, profile-image/delete and institutes.
 * <p>
 * A member's name, display name, email, phone, city, date of birth and picture live in the users lines; the rest of
 * the profile lives in the "profiles" seed list, one entry per user_id: hostel, summary, aspirations, languages, dom,
 * profile_type, public_profile, contact (addresses, causes, links) and the sections (lists whose entries carry a
 * meta_id and key, both the entry's number). Blocks are the chat_blocks entries that ChatApi also reads.
 */
final class ProfileApi {

    /** Each section: its key in the profile, the request fields it stores, and the fields it requires. */
    private static final String[][][] SECTIONS = {
            {{"work"}, {"designation", "company", "company_id", "work_type", "industry_id", "location", "industry",
                    "join_from_month", "join_from_year", "join_to_month", "join_to_year", "current_working", "description",
                    "company_address", "company_phone", "company_pincode", "company_fax", "company_email",
                    "company_website"}, {"designation", "company"}},
            {{"education"}, {"course", "course_id", "institute", "institute_id", "industry", "industry_id", "join_to_year",
                    "description"}, {"course", "institute"}},
            {{"family"}, {"name", "relation", "designation", "mobileno", "email", "company"}, {"name", "relation"}},
            {{"committee"}, {"name", "description", "commiteeName", "position"}, {"name"}},
            {{"competition"}, {"year", "awardName", "competitionName"}, {"competitionName", "year"}},
            {{"award"}, {"year", "awardName"}, {"awardName", "year"}},
    };

    private final Backend backend;

    ProfileApi(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.route("profile-details", this::details);
        backend.route("profile-details/about", this::details);
        backend.route("about/update", this::updateAbout);
        backend.route("work/update", r -> save(r, "work", "meta_id"));
        backend.route("education/update", r -> save(r, "education", "meta_id"));
        backend.route("family/update", r -> save(r, "family", "meta_id"));
        backend.route("committees/update", r -> save(r, "committee", "meta_id"));
        backend.route("competition/add", r -> save(r, "competition", "key"));
        backend.route("award/add", r -> save(r, "award", "key"));
        for (String type : new String[]{"work", "education", "family", "award", "competition"}) {
            backend.route(type + "/delete", r -> delete(r, type));
        }
        backend.route("committees/delete", r -> delete(r, "committee"));
        backend.route("update-password", this::updatePassword);
        backend.route("blockUser", this::block);
        backend.route("mobile/profile-image/update", this::uploadPicture);
        backend.route("profile-image/delete", this::deletePicture);
        backend.route("institutes", r -> Backend.with(Backend.ok("Institutes"), "data", state().list("institutes")));
    }

    private State state() {
        return backend.state;
    }

    /** The profile entry of a member, made empty on first use. */
    private JsonObject profile(String userId) {
        for (JsonElement e : state().list("profiles")) {
            if (userId.equals(State.text(e.getAsJsonObject(), "user_id"))) {
                return e.getAsJsonObject();
            }
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("user_id", userId);
        state().list("profiles").add(profile);
        return profile;
    }

    /** The signed-in caller when the request's user_id is theirs, else null (the endpoint refuses). */
    private JsonObject owner(Request request) {
        JsonObject caller = backend.caller(request);
        return caller != null && State.text(caller, "user_id").equals(request.param("user_id")) ? caller : null;
    }

    private Reply refused(Request request) {
        return backend.caller(request) == null ? Backend.reply(401, "Unauthorized")
                : Backend.reply(403, "You can change only your own profile");
    }

    /** The whole profile of user_id as the caller sees it (ProfileModelResponse / AboutDetailsResponse). */
    private Reply details(Request request) {
        JsonObject caller = backend.caller(request);
        if (caller == null) {
            return Backend.reply(401, "Unauthorized");
        }
        JsonObject user = state().user(request.param("user_id"));
        if (user == null) {
            return Backend.reply(404, "This member was not found");
        }
        return Backend.with(Backend.ok("Profile details"), "data", data(user, caller));
    }

    private JsonObject data(JsonObject user, JsonObject viewer) {
        String id = State.text(user, "user_id");
        JsonObject profile = profile(id);
        JsonObject general = new JsonObject();
        for (String field : new String[]{"name", "display_name", "course", "batch", "gender"}) {
            general.addProperty(field, text(user, field));
        }
        general.addProperty("hostel", text(profile, "hostel"));

        JsonObject about = new JsonObject();
        about.addProperty("your_profile_line", text(user, "display_name"));
        about.addProperty("hostel_name", text(profile, "hostel"));
        about.addProperty("summary", text(profile, "summary"));
        about.addProperty("aspirations", text(profile, "aspirations"));
        about.addProperty("profile_language", text(profile, "languages"));
        about.addProperty("location", text(user, "city"));
        about.addProperty("dob", Backend.date(text(user, "dob"), "dd-MMMM-yyyy", "yyyy-MM-dd"));
        about.addProperty("dom", text(profile, "dom"));
        about.addProperty("profileType", text(profile, "profile_type"));
        about.addProperty("public_profile", text(profile, "public_profile"));
        about.addProperty("profile_pic", text(user, "profile_image"));
        about.addProperty("designation", text(user, "designation"));

        JsonObject contact = profile.has("contact") ? profile.getAsJsonObject("contact").deepCopy() : new JsonObject();
        for (String field : new String[]{"name", "email", "phone"}) {
            contact.addProperty(field, text(user, field));
        }

        JsonObject data = new JsonObject();
        data.add("general_info", general);
        data.add("about", about);
        data.add("contact", contact);
        for (String[][] section : SECTIONS) {
            data.add(section[0][0], section(profile, section[0][0]).deepCopy());
        }
        data.addProperty("loggedInUser_is_blocked", String.valueOf(block(user, viewer) != null));
        data.addProperty("publicUser_is_blocked", String.valueOf(block(viewer, user) != null));
        return data;
    }

    /** Whether the first member has blocked the second: a {user_id, block_id} entry of chat_blocks (ChatApi reads them). */
    private JsonObject block(JsonObject by, JsonObject whom) {
        for (JsonElement e : state().list("chat_blocks")) {
            if (State.text(by, "user_id").equals(State.text(e.getAsJsonObject(), "user_id"))
                    && State.text(whom, "user_id").equals(State.text(e.getAsJsonObject(), "block_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray section(JsonObject profile, String key) {
        if (!profile.has(key)) {
            profile.add(key, new JsonArray());
        }
        return profile.getAsJsonArray(key);
    }

    /**
     * One path for two forms: the contact editor's EditContact (it always carries name and phone; answered with the
     * profile) and the about editor's About (answered with the member's AuthResponse).
     */
    private Reply updateAbout(Request request) {
        JsonObject user = owner(request);
        if (user == null) {
            return refused(request);
        }
        JsonObject profile = profile(State.text(user, "user_id"));
        JsonObject body = request.json;
        if (body.has("name")) {
            if (text(body, "name").trim().isEmpty() || !text(body, "phone").matches("\\+?[0-9]{10,13}")) {
                return Backend.reply(400, "A name and a valid phone number are required");
            }
            user.addProperty("name", text(body, "name"));
            user.addProperty("phone", text(body, "phone"));
            JsonObject contact = new JsonObject();
            contact.addProperty("permanent_address", text(body, "address"));
            contact.add("permanent_address_info", address(body, "per_city", "country", "pincode"));
            contact.addProperty("residential_address", text(body, "residential_address"));
            contact.add("residential_address_info", address(body, "res_city", "res_country", "res_pincode"));
            contact.addProperty("supported_causes", text(body, "causes"));
            contact.addProperty("youtube_link", text(body, "youtube"));
            contact.add("social_links", body.has("social_links") ? body.get("social_links") : new JsonObject());
            profile.add("contact", contact);
            return Backend.with(Backend.ok("Contact details updated"), "data", data(user, user));
        }
        if (text(body, "display_name").trim().isEmpty() || text(body, "location").trim().isEmpty()) {
            return Backend.reply(400, "Display name and location are required");
        }
        user.addProperty("display_name", text(body, "display_name"));
        user.addProperty("city", text(body, "city"));
        if (!text(body, "latLang").isEmpty()) {
            user.addProperty("lat_long", text(body, "latLang"));
        }
        user.addProperty("dob", Backend.date(text(body, "dob"), "yyyy-MM-dd", "dd-MMMM-yyyy"));
        profile.addProperty("hostel", text(body, "hostel"));
        profile.addProperty("summary", text(body, "summary"));
        profile.addProperty("aspirations", text(body, "aspirations"));
        profile.addProperty("languages", text(body, "languages"));
        profile.addProperty("dom", text(body, "dom"));
        profile.addProperty("profile_type", text(body, "profileType"));
        profile.addProperty("public_profile", text(body, "public_profile"));
        return Backend.with(Backend.ok("About details updated"), "data", State.visible(user));
    }

    private static JsonObject address(JsonObject body, String city, String country, String pincode) {
        JsonObject info = new JsonObject();
        info.addProperty("city", text(body, city));
        info.addProperty("country", text(body, country));
        info.addProperty("pincode", text(body, pincode));
        return info;
    }

    /** Adds a section entry, or changes the one whose number the idField (meta_id or key) names. */
    private Reply save(Request request, String name, String idField) {
        JsonObject user = owner(request);
        if (user == null) {
            return refused(request);
        }
        String[][] section = section(name);
        for (String field : section[2]) {
            if (request.param(field) == null || request.param(field).trim().isEmpty()) {
                return Backend.reply(400, "Please enter the " + field);
            }
        }
        JsonArray entries = section(profile(State.text(user, "user_id")), name);
        int number = request.intParam(idField, 0);
        JsonObject entry = find(entries, number);
        if (number != 0 && entry == null) {
            return Backend.reply(404, "This entry was not found");
        }
        if (entry == null) {
            entry = new JsonObject();
            for (JsonElement e : entries) {
                number = Math.max(number, e.getAsJsonObject().get("key").getAsInt());
            }
            entry.addProperty("user_id", State.text(user, "user_id"));
            entry.addProperty("meta_id", ++number);
            entry.addProperty("key", number);
            entries.add(entry);
        }
        for (String field : section[1]) {
            if (request.param(field) != null) {
                entry.addProperty(field, request.param(field));
            }
        }
        return Backend.with(Backend.ok("Profile updated"), "data", data(user, user));
    }

    private static String[][] section(String name) {
        for (String[][] section : SECTIONS) {
            if (section[0][0].equals(name)) {
                return section;
            }
        }
        throw new IllegalArgumentException(name);
    }

    private static JsonObject find(JsonArray entries, int key) {
        for (JsonElement e : entries) {
            if (e.getAsJsonObject().get("key").getAsInt() == key) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** {type}/delete with DeleteInput{user_id, key, delete_flag}. */
    private Reply delete(Request request, String name) {
        JsonObject user = owner(request);
        if (user == null) {
            return refused(request);
        }
        JsonArray entries = section(profile(State.text(user, "user_id")), name);
        JsonObject entry = find(entries, request.intParam("key", 0));
        if (entry == null) {
            return Backend.reply(404, "This entry was not found");
        }
        entries.remove(entry);
        return Backend.ok("Deleted");
    }

    private Reply updatePassword(Request request) {
        JsonObject user = owner(request);
        if (user == null) {
            return refused(request);
        }
        String password = request.param("password");
        if (!text(user, "password").equals(request.param("old_password"))) {
            return Backend.reply(400, "The old password is incorrect");
        }
        if (password == null || password.length() < 8) {
            return Backend.reply(400, "The password must be at least 8 characters long");
        }
        user.addProperty("password", password);
        return Backend.ok("Your password has been changed");
    }

    /** blockUser: flag 1 blocks block_id for user_id, 0 unblocks. */
    private Reply block(Request request) {
        JsonObject user = owner(request);
        if (user == null) {
            return refused(request);
        }
        JsonObject other = state().user(request.param("block_id"));
        if (other == null) {
            return Backend.reply(404, "This member was not found");
        }
        JsonArray blocks = state().list("chat_blocks");
        blocks.remove(block(user, other));
        if (request.intParam("flag", 0) == 1) {
            JsonObject block = new JsonObject();
            block.addProperty("user_id", State.text(user, "user_id"));
            block.addProperty("block_id", State.text(other, "user_id"));
            blocks.add(block);
            return Backend.ok(State.text(other, "name") + " is blocked");
        }
        return Backend.ok(State.text(other, "name") + " is unblocked");
    }

    /** The raw multipart upload of utils/ImageUploadAsync: user_id and an image part. */
    private Reply uploadPicture(Request request) {
        JsonObject user = owner(request);
        if (user == null) {
            return refused(request);
        }
        byte[] image = request.files.get("image");
        if (image == null || image.length == 0) {
            return Backend.reply(400, "Please choose an image");
        }
        String name = "profile-" + State.text(user, "user_id") + "-" + System.nanoTime() + ".jpg";
        user.addProperty("profile_image", backend.keep(name, image));
        Reply reply = Backend.ok("Profile picture updated");
        JsonObject status = reply.body.getAsJsonObject().getAsJsonObject("status");
        status.addProperty("upload_path", backend.baseUrl() + "uploads/");
        status.addProperty("image_name", name);
        return reply;
    }

    private Reply deletePicture(Request request) {
        JsonObject user = owner(request);
        if (user == null) {
            return refused(request);
        }
        String url = text(user, "profile_image");
        state().pictures.remove(url.substring(url.lastIndexOf('/') + 1));
        user.addProperty("profile_image", "");
        return Backend.ok("Profile picture removed");
    }

    private static String text(JsonObject object, String key) {
        String value = State.text(object, key);
        return value == null ? "" : value;
    }
}
