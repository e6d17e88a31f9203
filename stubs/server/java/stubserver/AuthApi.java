/*
 * Stand-in for the app's REST backend: sign-in, password, registration and session endpoints (see Backend).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.Backend.Reply;
import stubserver.Backend.Request;

/**
 * validate/email-step1, login, social-media-register, forgot-password, set-password, get-courses, add-user,
 * dummy-posts, refresh-token, update/device, logout and user/updates.
 */
final class AuthApi {

    private final Backend backend;

    AuthApi(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.route("validate/email-step1", this::emailStep1);
        backend.route("login", this::login);
        backend.route("social-media-register", this::socialLogin);
        backend.route("forgot-password", this::forgotPassword);
        backend.route("set-password", this::setPassword);
        backend.route("get-courses", this::courses);
        backend.route("add-user", this::addUser);
        backend.route("dummy-posts", this::dummyPosts);
        backend.route("refresh-token", this::refreshToken);
        backend.route("update/device", this::updateDevice);
        backend.route("logout", this::logout);
        backend.route("user/updates", this::updates);
    }

    private State state() {
        return backend.state;
    }

    /** Tells the app which step comes next for this email or phone number: the "type" of EmailCheck. */
    private Reply emailStep1(Request request) {
        String login = request.param("email");
        if (login == null || login.trim().isEmpty()) {
            return step(0, 0, "Please enter your email address or mobile number");
        }
        JsonObject user = state().userByLogin(login);
        if (user == null) {
            return step(7, 0, "You are not registered yet. Please register.");
        }
        int userId = user.get("user_id").getAsInt();
        switch (State.text(user, "account")) {
            case "no_password":
                return step(1, userId, "Please set your password");
            case "active":
                return step(2, userId, "Please enter your password");
            case "pending":
                return step(3, userId, "Your registration is awaiting approval by the administrator");
            case "blocked":
                return step(4, userId, "Your account has been blocked. Please contact the administrator.");
            default:
                return step(5, userId, "Your registration was not approved. Please contact the administrator.");
        }
    }

    private static Reply step(int type, int userId, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("user_id", userId);
        Reply reply = Backend.ok(message);
        reply.body.getAsJsonObject().getAsJsonObject("status").addProperty("type", type);
        return Backend.with(reply, "data", data);
    }

    private Reply login(Request request) {
        JsonObject user = state().userByLogin(request.param("selected_value"));
        if (user == null || !"active".equals(State.text(user, "account"))
                || !State.text(user, "password").equals(request.param("password"))) {
            return Backend.reply(400, "The email or password you entered is incorrect");
        }
        user.addProperty("device_id", request.param("device_id"));
        user.addProperty("device_token", request.param("device_token"));
        return signedIn(user, "Login successful");
    }

    /**
     * Sign-in with the email a Facebook or LinkedIn account vouched for: an active member is signed in (type 8),
     * an unknown email is asked to register (type 7), any other account gets its email-step answer.
     */
    private Reply socialLogin(Request request) {
        JsonObject user = state().userByLogin(request.param("email"));
        if (user != null && "active".equals(State.text(user, "account"))) {
            Reply reply = signedIn(user, "Login successful");
            reply.body.getAsJsonObject().getAsJsonObject("status").addProperty("type", 8);
            return reply;
        }
        Reply step = emailStep1(request);
        step.body.getAsJsonObject().remove("data");
        return step;
    }

    /** The LoginResponse of a member who is now signed in: a new token and the member's data. */
    private Reply signedIn(JsonObject user, String message) {
        Reply reply = Backend.ok(message);
        Backend.with(reply, "token", state().issueToken(State.text(user, "user_id")));
        JsonArray data = new JsonArray();
        data.add(State.visible(user));
        return Backend.with(reply, "data", data);
    }

    private Reply forgotPassword(Request request) {
        JsonObject user = state().userByLogin(request.param("selected_value"));
        if (user == null) {
            return Backend.reply(400, "This email is not registered");
        }
        state().resetMails.add(State.text(user, "email"));
        return Backend.ok("A link to reset your password has been sent to " + State.text(user, "email"));
    }

    private Reply setPassword(Request request) {
        JsonObject user = state().user(request.param("user_id"));
        String password = request.param("password");
        if (user == null || !"no_password".equals(State.text(user, "account"))) {
            return Backend.reply(400, "This account cannot set a password");
        }
        if (password == null || password.length() < 8) {
            return Backend.reply(400, "The password must be at least 8 characters long");
        }
        user.addProperty("password", password);
        user.addProperty("account", "active");
        return signedIn(user, "Your password has been set");
    }

    private Reply courses(Request request) {
        JsonObject data = new JsonObject();
        data.add("course", state().list("courses"));
        data.add("established_year", state().seed.get("established_year"));
        return Backend.with(Backend.ok("Courses"), "data", data);
    }

    /** A new member: kept pending until the administrator approves ({@link State#approve}). */
    private Reply addUser(Request request) {
        String email = request.param("email");
        String name = request.param("name");
        if (email == null || email.trim().isEmpty() || name == null || name.trim().isEmpty()) {
            return Backend.reply(400, "Name and email are required");
        }
        if (state().userByLogin(email) != null || state().userByLogin(request.param("phone")) != null) {
            return Backend.reply(400, "This email or mobile number is already registered");
        }
        JsonObject user = new JsonObject();
        for (String field : new String[]{"email", "name", "phone", "city", "batch", "course", "membership_id"}) {
            user.addProperty(field, request.param(field));
        }
        user.addProperty("dob", Backend.date(request.param("dob"), "dd MMM yyyy", "dd-MMMM-yyyy"));
        user.addProperty("lat_long", request.param("latLng"));
        user.addProperty("display_name", name);
        user.addProperty("user_type", "alumni");
        user.addProperty("registration_type", request.param("regtype"));
        user.addProperty("profile_completion", 40);
        user.addProperty("account", "pending");
        state().addUser(user);
        return Backend.ok("Thank you for registering. Your account is awaiting approval by the administrator.");
    }

    /** The public posts a member awaiting approval may read, paged. */
    private Reply dummyPosts(Request request) {
        JsonArray posts = state().list("dummy_posts");
        JsonObject data = new JsonObject();
        data.addProperty("total_count", String.valueOf(posts.size()));
        data.add("posts", Backend.page(Backend.objects(posts), request));
        return Backend.with(Backend.ok("Posts"), "data", data);
    }

    private Reply refreshToken(Request request) {
        String userId = state().refreshTokens.remove(String.valueOf(request.param("refresh_token")));
        if (userId == null || !"refresh_token".equals(request.param("grant_type"))) {
            return Backend.reply(400, "The refresh token is invalid");
        }
        return Backend.with(Backend.ok("Token refreshed"), "token", state().issueToken(userId));
    }

    private Reply updateDevice(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        if (!State.text(user, "user_id").equals(request.param("user_id"))) {
            return Backend.reply(400, "Unknown user");
        }
        user.addProperty("device_id", request.param("device_id"));
        user.addProperty("device_token", request.param("device_token"));
        return Backend.ok("Device updated");
    }

    private Reply logout(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        state().accessTokens.values().removeIf(id -> id.equals(State.text(user, "user_id")));
        state().refreshTokens.values().removeIf(id -> id.equals(State.text(user, "user_id")));
        user.remove("device_token");
        return Backend.ok("Logged out");
    }

    /** The home screen's counts and the member's fresh data (CountObject). */
    private Reply updates(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        JsonObject count = new JsonObject();
        for (String field : new String[]{"all_update", "network", "mentorship"}) {
            count.addProperty(field, user.has(field) ? user.get(field).getAsInt() : 0);
        }
        count.addProperty("name", State.text(user, "name"));
        count.addProperty("profile_image", State.text(user, "profile_image"));
        count.addProperty("current_version", state().currentVersion);
        count.addProperty("force_update", state().forceUpdate);
        count.addProperty("profile_completion", user.get("profile_completion").getAsInt());
        count.add("auth_response", State.visible(user));
        JsonArray data = new JsonArray();
        data.add(count);
        return Backend.with(Backend.ok("Updates"), "data", data);
    }
}
