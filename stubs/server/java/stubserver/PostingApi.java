/*
 * Stand-in for the app's REST backend: creating, editing and deleting posts (jobs, business leads, internships,
 * events, blogs), attending events, donations and the payment page, alumni card requests, contact us
 * and invitations (see Backend). The payment page stands in for the payment gateway (billing): it answers unpaid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import stubserver.Backend.Reply;
import stubserver.Backend.Request;

/**
 * job/add, business-lead/add, internship/add, event/add, blog/add, post/delete,
 * event/attend-free-event, event/attend-paid-event, donationpayment, payment/checkout, requestAlumniCard, contactus
 * and invite. Created posts go into the one shared post list (seed key "posts", in the feed's post shape); bookings
 * into "event_attendees"; paid bookings and donations wait as orders in "payment_orders" until the payment page
 * (see {@link #checkout}) answers paid.
 */
final class PostingApi {

    /** Form fields that are the post's own; every other text field of a create form goes into its post_meta. */
    private static final List<String> POST_FIELDS = Arrays.asList("post_id", "post_title", "post_content",
            "post_category", "post_author", "post_type", "event_id", "event_name", "name", "post_date");

    /** Post types of the donation list: donations and life memberships. */
    private static final List<String> DONATION_TYPES = Arrays.asList("donation", "lifemembership");

    private final Backend backend;

    PostingApi(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.route("job/add", request -> opportunity(request, "jobs"));
        backend.route("business-lead/add", request -> opportunity(request, "business_leads"));
        backend.route("internship/add", request -> opportunity(request, "internships"));
        backend.route("blog/add", this::blog);
        backend.route("event/add", this::event);
        backend.route("post/delete", this::delete);
        backend.route("event/attend-free-event", request -> attend(request, false));
        backend.route("event/attend-paid-event", request -> attend(request, true));
        backend.route("payment/checkout", this::checkout);
        backend.route("donationpayment", this::donate);
        backend.route("requestAlumniCard", this::alumniCard);
        backend.route("contactus", this::contactUs);
        backend.route("invite", this::invite);
    }

    private State state() {
        return backend.state;
    }

    /** The shared post list. */
    private JsonArray posts() {
        return state().list("posts");
    }

    private JsonObject findPost(String id) {
        for (JsonObject post : Backend.objects(posts())) {
            if (State.text(post, "ID").equals(id)) {
                return post;
            }
        }
        return null;
    }

    /**
     * The post a create form writes: a new one when post_id is "0" or absent, else the caller's own post with that
     * id; null (with the refusal in {@code refused[0]}) when the id names no post of the caller's.
     */
    private JsonObject postToWrite(JsonObject user, String id, String type, String slug, String categoryName,
                                   Reply[] refused) {
        if (id != null && !id.isEmpty() && !"0".equals(id)) {
            JsonObject post = findPost(id);
            if (post == null) {
                refused[0] = Backend.reply(404, "This post no longer exists");
            } else if (!State.text(post, "post_author").equals(State.text(user, "user_id"))) {
                refused[0] = Backend.reply(403, "You can only edit your own posts");
            }
            return refused[0] == null ? post : null;
        }
        int next = 0;
        for (JsonObject post : Backend.objects(posts())) {
            next = Math.max(next, post.get("ID").getAsInt());
        }
        JsonObject post = new JsonObject();
        post.addProperty("ID", String.valueOf(next + 1));
        post.addProperty("post_type", type);
        post.addProperty("post_categoryname", categoryName);
        post.addProperty("post_categoryslug", slug);
        post.addProperty("post_category", slug);
        post.addProperty("post_author", State.text(user, "user_id"));
        post.addProperty("post_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        post.addProperty("post_thumbnail", "");
        post.addProperty("post_large", "");
        post.addProperty("comment_status", "open");
        post.add("post_meta", new JsonObject());
        posts().add(post);
        return post;
    }

    /** Copies the request's text fields other than the post's own into post_meta, and notes an uploaded file. */
    private void fillMeta(JsonObject post, Request request, String filePart, String metaKey) {
        JsonObject meta = post.getAsJsonObject("post_meta");
        for (String key : request.params.keySet()) {
            if (!POST_FIELDS.contains(key)) {
                meta.addProperty(key, request.param(key));
            }
        }
        if (request.files.containsKey(filePart)) {
            meta.addProperty(metaKey, backend.keep(State.text(post, "ID") + "-" + filePart, request.files.get(filePart)));
        }
    }

    /** job/add, business-lead/add and internship/add: one opportunity post of the given type. */
    private Reply opportunity(Request request, String type) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        if (Backend.blank(request.param("post_title")) || Backend.blank(request.param("post_content"))
                || Backend.blank(request.param("company_name"))) {
            return opportunityStatus(Backend.reply(400, "Title, description and company are required"));
        }
        Reply[] refused = new Reply[1];
        JsonObject post = postToWrite(user, request.param("post_id"), type, "opportunities", "opportunities", refused);
        if (post == null) {
            return opportunityStatus(refused[0]);
        }
        boolean created = Backend.blank(request.param("post_id")) || "0".equals(request.param("post_id"));
        post.addProperty("post_type", type);
        post.addProperty("post_title", request.param("post_title"));
        post.addProperty("post_content", request.param("post_content"));
        fillMeta(post, request, "document_file", "document_file");
        return opportunityStatus(Backend.ok(created ? "Your post has been published" : "Your post has been updated"));
    }

    /**
     * The opportunity forms read their status as CreateJobStatus, whose "id" carries the code and whose
     * isSuccessful is "true" or "false".
     */
    private static Reply opportunityStatus(Reply reply) {
        JsonObject status = reply.body.getAsJsonObject().getAsJsonObject("status");
        status.addProperty("id", reply.code);
        status.addProperty("isSuccessful", String.valueOf(reply.code == 200));
        return reply;
    }

    /** blog/add: a title and text with an optional image part "image". */
    private Reply blog(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        if (Backend.blank(request.param("post_title")) || Backend.blank(request.param("post_content"))) {
            return Backend.reply(400, "Please enter a title and a description");
        }
        Reply[] refused = new Reply[1];
        JsonObject post = postToWrite(user, request.param("post_id"), "post", "synodex-blogs", "Blogs", refused);
        if (post == null) {
            return refused[0];
        }
        post.addProperty("post_title", request.param("post_title"));
        post.addProperty("post_content", request.param("post_content"));
        if (request.files.containsKey("image")) {
            String image = backend.keep(State.text(post, "ID") + "-image", request.files.get("image"));
            post.addProperty("post_large", image);
            post.addProperty("post_thumbnail", image);
        }
        return Backend.ok("Your blog has been published");
    }

    /** event/add: a new event when event_id is empty, else the caller's event with that id. */
    private Reply event(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        if (Backend.blank(request.param("event_name")) || Backend.blank(request.param("post_content"))
                || Backend.blank(request.param("location_address"))) {
            return Backend.reply(400, "Title, description and place are required");
        }
        if (request.intParam("event_spaces", 0) < 1) {
            return Backend.reply(400, "An event needs at least one seat");
        }
        String eventId = request.param("event_id");
        String postId = "0";
        if (!Backend.blank(eventId)) {
            JsonObject existing = eventPost(eventId);
            postId = existing == null ? eventId : State.text(existing, "ID");
        }
        Reply[] refused = new Reply[1];
        JsonObject post = postToWrite(user, postId, "event", "event", "Event", refused);
        if (post == null) {
            return refused[0];
        }
        post.addProperty("post_title", request.param("event_name"));
        post.addProperty("post_content", request.param("post_content"));
        fillMeta(post, request, "image", "eventimage");
        JsonObject meta = post.getAsJsonObject("post_meta");
        meta.addProperty("event_id", Backend.blank(eventId) ? State.text(post, "ID") : eventId);
        meta.addProperty("event_start_time", Backend.date(request.param("event_start_time"), "HH:mm", "HH:mm:ss"));
        meta.addProperty("event_end_time", Backend.date(request.param("event_end_time"), "HH:mm", "HH:mm:ss"));
        meta.addProperty("tagline", request.param("name"));
        meta.addProperty("location_name", request.param("location_address"));
        meta.addProperty("location_latitude", request.param("lat"));
        meta.addProperty("location_longitude", request.param("lng"));
        meta.addProperty("entry_fee", request.param("ticket"));
        return Backend.ok(Backend.blank(eventId) ? "Your event has been created" : "Your event has been updated");
    }

    private JsonObject eventPost(String eventId) {
        for (JsonObject post : Backend.objects(posts())) {
            JsonObject meta = post.getAsJsonObject("post_meta");
            if ("event".equals(State.text(post, "post_type")) && meta != null
                    && String.valueOf(eventId).equals(State.text(meta, "event_id"))) {
                return post;
            }
        }
        return null;
    }

    /** post/delete: the caller's own post. */
    private Reply delete(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        JsonObject post = findPost(String.valueOf(request.param("post_id")));
        if (post == null) {
            return Backend.reply(404, "This post no longer exists");
        }
        if (!State.text(post, "post_author").equals(State.text(user, "user_id"))) {
            return Backend.reply(403, "You can only delete your own posts");
        }
        posts().remove(post);
        return Backend.ok("The post has been deleted");
    }

    /** Seats of an event not yet booked: its event_spaces less every booking in "event_attendees". */
    int remainingSeats(JsonObject event) {
        JsonObject meta = event.getAsJsonObject("post_meta");
        int left = Integer.parseInt(State.text(meta, "event_spaces"));
        for (JsonObject booking : Backend.objects(state().list("event_attendees"))) {
            if (State.text(meta, "event_id").equals(State.text(booking, "event_id"))) {
                left -= booking.get("seats").getAsInt();
            }
        }
        return left;
    }

    /**
     * event/attend-free-event books the seats at once; event/attend-paid-event holds them in a payment order and
     * answers the payment page's address, where they are booked once paid.
     */
    private Reply attend(Request request, boolean paid) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        JsonObject event = eventPost(request.param("event_id"));
        if (event == null) {
            return Backend.reply(404, "This event no longer exists");
        }
        int seats = request.intParam("total_bookings", 0);
        if (Backend.blank(request.param("name")) || Backend.blank(request.param("email"))) {
            return Backend.reply(400, "Name and email are required");
        }
        if (seats < 1 || seats > remainingSeats(event)) {
            return Backend.reply(400, "Only " + remainingSeats(event) + " seats are left");
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("event_id", request.param("event_id"));
        booking.addProperty("user_id", State.text(user, "user_id"));
        booking.addProperty("seats", seats);
        if (!paid) {
            state().list("event_attendees").add(booking);
            return Backend.ok("You are registered for " + State.text(event, "post_title"));
        }
        Reply reply = Backend.ok("Please complete the payment");
        reply.body.getAsJsonObject().getAsJsonObject("status").addProperty("redirect_url",
                order("event_attendees", booking, request.param("amount"), request.param("currency")));
        return reply;
    }

    /**
     * A payment order for the payment page: once paid, {@code record} is added to the list {@code into}. Answers
     * the page's address.
     */
    String order(String into, JsonObject record, String amount, String currency) {
        JsonArray orders = state().list("payment_orders");
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.valueOf(orders.size() + 1));
        order.addProperty("into", into);
        order.add("record", record);
        order.addProperty("amount", amount);
        order.addProperty("currency", currency);
        order.addProperty("paid", false);
        orders.add(order);
        return backend.baseUrl() + "payment/checkout?order=" + State.text(order, "order_id");
    }

    /**
     * The payment page. It stands in for the payment gateway (billing), which can't be had here: it answers
     * unpaid, unless a test has set {@link State#gatewayPays}. Its answer names the address the gateway returns to,
     * with payment=success or payment=failure, as the app's payment screen reads it.
     */
    private Reply checkout(Request request) {
        JsonObject order = null;
        for (JsonObject o : Backend.objects(state().list("payment_orders"))) {
            if (State.text(o, "order_id").equals(request.param("order"))) {
                order = o;
            }
        }
        if (order == null) {
            return Backend.reply(404, "No such order");
        }
        boolean paid = state().gatewayPays;
        if (paid && !order.get("paid").getAsBoolean()) {
            order.addProperty("paid", true);
            state().list(State.text(order, "into")).add(order.get("record"));
        }
        Reply reply = paid ? Backend.ok("Payment received") : Backend.reply(402, "Payment not received");
        return Backend.with(reply, "return_url", new com.google.gson.JsonPrimitive(backend.baseUrl()
                + "payment/return?order=" + State.text(order, "order_id") + "&payment=" + (paid ? "success" : "failure")));
    }

    /**
     * donationpayment, from the donate form (form fields) and the life-membership form (query): checks the amount
     * against the post's minimum and answers the payment page's address; the donation counts once paid.
     */
    private Reply donate(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        JsonObject post = findPost(String.valueOf(request.param("donation_id")));
        if (post == null || !DONATION_TYPES.contains(State.text(post, "post_type"))) {
            return Backend.reply(404, "This donation is closed");
        }
        if (Backend.blank(request.param("name")) || Backend.blank(request.param("email"))) {
            return Backend.reply(400, "Name and email are required");
        }
        int amount = request.intParam("amount", 0);
        String minimum = State.text(post.getAsJsonObject("post_meta"), "donationcontribute");
        if (amount < 1 || minimum != null && amount < Integer.parseInt(minimum)) {
            return Backend.reply(400, "The minimum contribution is " + minimum);
        }
        JsonObject donation = new JsonObject();
        for (String key : request.params.keySet()) {
            donation.addProperty(key, request.param(key));
        }
        donation.addProperty("user_id", State.text(user, "user_id"));
        Reply reply = Backend.ok("Please complete the payment");
        reply.body.getAsJsonObject().getAsJsonObject("status").addProperty("redirect_url",
                order("donations", donation, request.param("amount"), request.param("currency")));
        return reply;
    }

    /** requestAlumniCard: a card request with the member's photo (part "image"). */
    private Reply alumniCard(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        for (String field : new String[]{"name", "email", "batch", "course", "dob"}) {
            if (Backend.blank(request.param(field))) {
                return Backend.reply(400, "Please fill in your " + field);
            }
        }
        if (!request.files.containsKey("image")) {
            return Backend.reply(400, "Please add your photo for the card");
        }
        JsonObject card = new JsonObject();
        for (String field : new String[]{"name", "email", "batch", "course", "dob"}) {
            card.addProperty(field, request.param(field));
        }
        card.addProperty("user_id", State.text(user, "user_id"));
        card.addProperty("photo_bytes", request.files.get("image").length);
        state().list("alumni_card_requests").add(card);
        return Backend.ok("Your request for an alumni card has been received");
    }

    /** contactus: a message to the alumni office. */
    private Reply contactUs(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        if (Backend.blank(request.param("message")) || Backend.blank(request.param("email"))) {
            return Backend.reply(400, "Please write your message and email");
        }
        JsonObject message = new JsonObject();
        for (String field : new String[]{"name", "contact_no", "email", "user_id", "subject", "message"}) {
            message.addProperty(field, request.param(field));
        }
        state().list("contact_messages").add(message);
        return Backend.ok("Thank you, we will get back to you soon");
    }

    /** invite: an invitation mail to someone not yet a member. */
    private Reply invite(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        String email = request.param("email");
        if (Backend.blank(email) || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Backend.reply(400, "Please enter a valid email address");
        }
        if (state().userByLogin(email) != null) {
            return Backend.reply(400, email.trim() + " is already a member");
        }
        JsonObject invitation = new JsonObject();
        invitation.addProperty("email", email.trim());
        invitation.addProperty("invited_by", State.text(user, "user_id"));
        state().list("invitations").add(invitation);
        return Backend.ok("An invitation has been sent to " + email.trim());
    }
}
