/*
 * Stand-in for the app's REST backend: feed posts, likes, comments, status updates, abuse reports, job
 * applications and opportunity searches (see Backend).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubserver.Backend.Reply;
import stubserver.Backend.Request;

/**
 * posts, post, like, getLikeMembers, comments, comment/add, status/add, post/report-abuse, applyjob,
 * getopportunities, opportunity/downloadCsv and get-event-applicants.
 * <p>
 * Every kind of post (status, blog, event, webinar, job, gallery, discover, donation ...) lives in the one list
 * "posts" in the PostDetails shape; other areas append to it. Likes, comments, applications and event attendees
 * are kept in lists of their own, and what a post shows of them (likeInfo, comment_count, alreadyapplied,
 * remaining_seats, user_status, the author's meta_info) is worked out for the asking member on each reply.
 */
final class FeedApi {

    private static final String DATE = "yyyy-MM-dd HH:mm:ss";

    private final Backend backend;

    FeedApi(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.route("posts", this::posts);
        backend.route("post", this::post);
        backend.route("like", this::like);
        backend.route("getLikeMembers", this::likeMembers);
        backend.route("comments", this::comments);
        backend.route("comment/add", this::addComment);
        backend.route("status/add", this::addStatus);
        backend.route("post/report-abuse", this::reportAbuse);
        backend.route("applyjob", this::applyJob);
        backend.route("getopportunities", this::opportunities);
        backend.route("opportunity/downloadCsv", this::applicantsCsv);
        backend.route("get-event-applicants", this::eventApplicants);
    }

    private State state() {
        return backend.state;
    }

    /**
     * One page of posts, newest first, for the member user_id: filtered by post_type (donation also takes the
     * life membership posts), category_name (the category slug), lifemembership (of the post_meta) and
     * keywords_for_search when they are sent and not empty.
     */
    private Reply posts(Request request) {
        List<JsonObject> found = new ArrayList<>();
        String keywords = request.param("keywords_for_search");
        for (JsonObject post : sorted()) {
            if ((matches(request.param("post_type"), State.text(post, "post_type"))
                    || "donation".equalsIgnoreCase(request.param("post_type")) && "lifemembership".equals(State.text(post, "post_type")))
                    && matches(request.param("category_name"), State.text(post, "post_categoryslug"))
                    && matches(request.param("lifemembership"), meta(post, "lifemembership"))
                    && (Backend.blank(keywords) || contains(post, keywords))) {
                found.add(post);
            }
        }
        return postList(found, request);
    }

    /**
     * Opportunities (getopportunities) narrowed by the filter screen's choices: companies, industries and cities
     * as comma-separated lists, author "0" for anyone, appliedOpp "true" for the member's applications only, and
     * ranges that must meet the post's.
     */
    private Reply opportunities(Request request) {
        List<JsonObject> found = new ArrayList<>();
        String userId = request.param("user_id");
        for (JsonObject post : sorted()) {
            String author = request.param("author");
            if (!matches(request.param("post_type"), State.text(post, "post_type"))
                    || !anyOf(request.param("company_name"), meta(post, "company_name"))
                    || !anyOf(request.param("industry_sector"), meta(post, "industry_sector"))
                    || !anyOf(request.param("location"), meta(post, "location"))
                    || !"0".equals(author) && !matches(author, State.text(post, "post_author"))
                    || !Backend.blank(request.param("keywords_for_search"))
                    && !contains(post, request.param("keywords_for_search"))
                    || !Backend.blank(request.param("skills"))
                    && !String.valueOf(meta(post, "skills")).toLowerCase(Locale.ROOT)
                    .contains(request.param("skills").toLowerCase(Locale.ROOT))
                    || "true".equals(request.param("appliedOpp")) && application(State.text(post, "ID"), userId) == null
                    || !overlaps(request, post, "experience") || !overlaps(request, post, "salary")
                    || !overlaps(request, post, "duration") || !overlaps(request, post, "stipend")) {
                continue;
            }
            found.add(post);
        }
        return postList(found, request);
    }

    private Reply postList(List<JsonObject> found, Request request) {
        JsonArray page = new JsonArray();
        for (JsonElement post : Backend.page(found, request)) {
            page.add(shown(post.getAsJsonObject(), request.param("user_id")));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_count", String.valueOf(found.size()));
        data.add("posts", page);
        return Backend.with(Backend.ok("Posts"), "data", data);
    }

    /** One post (GET post) as PostFetchDetails, with its first page of comments. */
    private Reply post(Request request) {
        JsonObject post = find(request.param("post_id"));
        if (post == null) {
            return Backend.reply(404, "This post is no longer available");
        }
        JsonObject shown = shown(post, request.param("user_id"));
        shown.addProperty("post_featured_image", State.text(post, "post_large"));
        Date date = parse(State.text(post, "post_date"));
        shown.addProperty("timespan", date == null ? "" : new SimpleDateFormat("dd MMM yyyy", Locale.US).format(date));
        JsonArray comments = new JsonArray();
        commentsOf(State.text(post, "ID")).stream().limit(10).forEach(comments::add);
        shown.add("commentdata", comments);
        JsonArray posts = new JsonArray();
        posts.add(shown);
        JsonObject data = new JsonObject();
        data.add("posts", posts);
        return Backend.with(Backend.ok("Post"), "data", data);
    }

    /** Toggles the caller's like on a post, album or media item; answers the new likedFlag and count. */
    private Reply like(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        String id = request.param("likeable_id");
        String type = request.param("likeable_type");
        String userId = State.text(user, "user_id");
        JsonArray likes = state().list("likes");
        boolean removed = false;
        for (int i = likes.size() - 1; i >= 0; i--) {
            JsonObject like = likes.get(i).getAsJsonObject();
            if (isLike(like, id, type) && userId.equals(State.text(like, "user_id"))) {
                likes.remove(i);
                removed = true;
            }
        }
        if (!removed) {
            JsonObject like = new JsonObject();
            like.addProperty("likeable_id", id);
            like.addProperty("likeable_type", type);
            like.addProperty("user_id", userId);
            likes.add(like);
        }
        return Backend.with(Backend.ok(removed ? "Unliked" : "Liked"), "data", likeInfo(id, type, userId));
    }

    /** One page of the members who liked an item, with the count and the asking member's flag. */
    private Reply likeMembers(Request request) {
        String id = request.param("likeable_id");
        String type = request.param("likeable_type");
        List<JsonObject> users = new ArrayList<>();
        for (String likerId : likers(id, type)) {
            JsonObject liker = state().user(likerId);
            if (liker != null) {
                JsonObject row = new JsonObject();
                row.addProperty("ID", liker.get("user_id").getAsInt());
                for (String field : new String[]{"name", "display_name", "gender", "batch"}) {
                    row.addProperty(field, State.text(liker, field));
                }
                row.addProperty("profile_picture", State.text(liker, "profile_image"));
                users.add(row);
            }
        }
        JsonObject info = likeInfo(id, type, request.param("user_id"));
        JsonObject count = new JsonObject();
        count.addProperty("count", Integer.parseInt(State.text(info, "count")));
        count.addProperty("likedFlag", State.text(info, "likedFlag"));
        JsonObject data = new JsonObject();
        data.add("count", count);
        data.add("users", Backend.page(users, request));
        Reply reply = Backend.ok("SUCCESS");
        return Backend.with(reply, "data", data);
    }

    /** One page of a post's comments, newest first. */
    private Reply comments(Request request) {
        List<JsonObject> all = commentsOf(request.param("post_id"));
        JsonObject data = new JsonObject();
        data.add("comments", Backend.page(all, request));
        data.addProperty("count", all.size());
        return Backend.with(Backend.ok("Comments"), "data", data);
    }

    private Reply addComment(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        if (find(request.param("post_id")) == null) {
            return Backend.reply(404, "This post is no longer available");
        }
        if (Backend.blank(request.param("comment"))) {
            return Backend.reply(400, "Please write a comment");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", String.valueOf(nextId("comments", "comment_id", 500)));
        comment.addProperty("post_id", request.param("post_id"));
        comment.addProperty("user_id", State.text(user, "user_id"));
        comment.addProperty("content", request.param("comment").trim());
        comment.addProperty("date", Backend.now());
        state().list("comments").add(comment);
        return Backend.ok("Comment added");
    }

    /**
     * A status update from the feed's status box (text, an image, or both), or with a post_id the edit of the
     * member's own status from the edit screen.
     */
    private Reply addStatus(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        byte[] image = request.files.get("image");
        if (Backend.blank(request.param("post_content")) && image == null) {
            return Backend.reply(400, "Please write something or attach an image");
        }
        String postId = request.param("post_id");
        JsonObject post = Backend.blank(postId) || "0".equals(postId) ? new JsonObject() : find(postId);
        if (post == null) {
            return Backend.reply(404, "This post no longer exists");
        }
        if (post.has("ID") && !State.text(user, "user_id").equals(State.text(post, "post_author"))) {
            return Backend.reply(403, "You can only edit your own posts");
        }
        if (!post.has("ID")) {
            post.addProperty("ID", String.valueOf(nextId("posts", "ID", 0)));
            post.addProperty("post_date", Backend.now());
            state().list("posts").add(post);
        }
        post.addProperty("post_type", "post");
        post.addProperty("post_categoryname", "User status update");
        post.addProperty("post_categoryslug", "user-status-update");
        post.addProperty("post_category", "user-status-update");
        post.addProperty("post_author", State.text(user, "user_id"));
        post.addProperty("post_title", "");
        post.addProperty("post_content", request.param("post_content") == null ? "" : request.param("post_content"));
        if (image != null || !post.has("post_large")) {
            String imageUrl = image == null ? "" : backend.keep("status-" + State.text(post, "ID") + ".jpg", image);
            post.addProperty("post_thumbnail", imageUrl);
            post.addProperty("post_large", imageUrl);
            post.addProperty("image_size", image == null ? 0 : image.length);
        }
        post.addProperty("backURL", "https://alumni.example/posts/" + State.text(post, "ID"));
        post.addProperty("comment_status", "open");
        Reply reply = Backend.ok("Your status has been posted");
        reply.body.getAsJsonObject().getAsJsonObject("status").addProperty("id", State.text(post, "ID"));
        return reply;
    }

    private Reply reportAbuse(Request request) {
        if (find(request.param("post_id")) == null) {
            return Backend.reply(404, "This post is no longer available");
        }
        if (Backend.blank(request.param("report_desc"))) {
            return Backend.reply(400, "Please tell us what is wrong with this post");
        }
        JsonObject report = new JsonObject();
        for (String field : new String[]{"user_id", "post_id", "type", "comment_id", "reported_by", "report_desc"}) {
            report.addProperty(field, request.param(field));
        }
        state().list("abuse_reports").add(report);
        return Backend.ok("Thank you. The post has been reported to the administrator.");
    }

    /** An application for a job (or internship, lead), with its optional document. */
    private Reply applyJob(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        JsonObject job = find(request.param("job_id"));
        if (job == null) {
            return Backend.reply(404, "This opportunity is no longer available");
        }
        String userId = State.text(user, "user_id");
        if (application(request.param("job_id"), userId) != null) {
            return Backend.reply(400, "You have already applied for this opportunity");
        }
        if (Backend.blank(request.param("name")) || Backend.blank(request.param("email"))
                || Backend.blank(request.param("phone"))) {
            return Backend.reply(400, "Name, email and phone are required");
        }
        JsonObject application = new JsonObject();
        for (String field : new String[]{"job_id", "name", "email", "phone", "description"}) {
            application.addProperty(field, request.param(field));
        }
        application.addProperty("user_id", userId);
        byte[] document = request.files.get("document");
        application.addProperty("document_size", document == null ? 0 : document.length);
        state().list("job_applications").add(application);
        return Backend.ok("Your application has been sent");
    }

    /** The author's download of a job's applicants: a link to the CSV, or an "error" when none applied. */
    private Reply applicantsCsv(Request request) {
        JsonObject job = find(request.param("job_id"));
        if (job == null || !String.valueOf(request.param("user_id")).equals(State.text(job, "post_author"))) {
            return Backend.reply(403, "Only the author can download the applicants");
        }
        int count = 0;
        for (JsonElement e : state().list("job_applications")) {
            count += State.text(e.getAsJsonObject(), "job_id").equals(request.param("job_id")) ? 1 : 0;
        }
        return download(count, "No one has applied yet", "applicants-" + request.param("job_id"));
    }

    /** The list of an event's attendees, as a link to the CSV, or an "error" when nobody booked. */
    private Reply eventApplicants(Request request) {
        if (find(request.param("event_id")) == null) {
            return Backend.reply(404, "This event is no longer available");
        }
        int count = attendees(request.param("event_id"), null);
        return download(count, "No one has booked a seat yet", "event-" + request.param("event_id") + "-attendees");
    }

    private Reply download(int rows, String noneMessage, String name) {
        Reply reply = Backend.ok(rows == 0 ? noneMessage : rows + " rows");
        if (rows == 0) {
            reply.body.getAsJsonObject().getAsJsonObject("status").addProperty("isSuccessful", "error");
            return reply;
        }
        JsonObject data = new JsonObject();
        data.addProperty("link", backend.baseUrl() + "downloads/" + name + ".csv");
        return Backend.with(reply, "data", data);
    }

    // ---- what a post shows to one member ----

    /**
     * A copy of the post as the member user_id sees it: the author's meta_info, likeInfo, comment_count, and in
     * post_meta whether they applied (jobs) or booked (events) and the seats left, or a donation's amount
     * collected (with the "donations" given) and whether they gave.
     */
    private JsonObject shown(JsonObject post, String userId) {
        JsonObject copy = post.deepCopy();
        String id = State.text(post, "ID");
        JsonObject author = state().user(State.text(post, "post_author"));
        if (author != null) {
            JsonObject meta = new JsonObject();
            meta.addProperty("name", State.text(author, "name"));
            meta.addProperty("display_name", State.text(author, "display_name"));
            meta.addProperty("user_id", State.text(author, "user_id"));
            meta.addProperty("profile_pic", State.text(author, "profile_image"));
            meta.addProperty("gender", State.text(author, "gender"));
            copy.add("meta_info", meta);
        }
        copy.add("likeInfo", likeInfo(id, likeType(post), userId));
        copy.addProperty("comment_count", commentsOf(id).size());
        JsonObject meta = copy.has("post_meta") ? copy.getAsJsonObject("post_meta") : new JsonObject();
        copy.add("post_meta", meta);
        String type = String.valueOf(State.text(post, "post_type"));
        if (type.equals("jobs") || type.equals("internships") || type.equals("business_leads")) {
            meta.addProperty("alreadyapplied", application(id, userId) == null ? 0 : 1);
        }
        if (type.equals("event") && meta.has("event_spaces")) {
            String eventId = meta.has("event_id") ? State.text(meta, "event_id") : id;
            int booked = attendees(eventId, userId);
            meta.addProperty("remaining_seats", String.valueOf(
                    Integer.parseInt(State.text(meta, "event_spaces")) - attendees(eventId, null)));
            boolean free = Backend.blank(State.text(meta, "entry_fee"))
                    || Double.parseDouble(State.text(meta, "entry_fee")) == 0;
            meta.addProperty("user_status", booked == 0 ? "-1" : free ? "1" : "2");
        }
        if ((type.equals("donation") || type.equals("lifemembership")) && meta.has("donationcollected")) {
            int collected = Integer.parseInt(State.text(meta, "donationcollected"));
            boolean given = false;
            for (JsonElement e : state().list("donations")) {
                if (id.equals(State.text(e.getAsJsonObject(), "donation_id"))) {
                    collected += Integer.parseInt(State.text(e.getAsJsonObject(), "amount"));
                    given |= State.text(e.getAsJsonObject(), "user_id").equals(userId);
                }
            }
            meta.addProperty("donationcollected", String.valueOf(collected));
            meta.addProperty("userDonationStatus", given ? "1" : "0");
        }
        return copy;
    }

    private static String likeType(JsonObject post) {
        switch (String.valueOf(State.text(post, "post_type"))) {
            case "gallery_album":
                return "album";
            case "gallery":
                return "media";
            default:
                return "post";
        }
    }

    /** {likedFlag, count} of an item for one member, in LikeResponse's shape. */
    private JsonObject likeInfo(String id, String type, String userId) {
        List<String> likers = likers(id, type);
        JsonObject info = new JsonObject();
        info.addProperty("likedFlag", String.valueOf(likers.contains(userId)));
        info.addProperty("count", String.valueOf(likers.size()));
        return info;
    }

    private static boolean isLike(JsonObject like, String id, String type) {
        return State.text(like, "likeable_id").equals(id) && State.text(like, "likeable_type").equals(type);
    }

    /** A post's comments, newest first, with the commenter's name and picture. */
    List<JsonObject> commentsOf(String postId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state().list("comments")) {
            JsonObject comment = e.getAsJsonObject();
            if (State.text(comment, "post_id").equals(postId)) {
                JsonObject row = comment.deepCopy();
                JsonObject user = state().user(State.text(comment, "user_id"));
                if (user != null) {
                    row.addProperty("name", State.text(user, "name"));
                    row.addProperty("display_name", State.text(user, "display_name"));
                    row.addProperty("gender", State.text(user, "gender"));
                    row.addProperty("profile_pic", State.text(user, "profile_image"));
                }
                out.add(row);
            }
        }
        out.sort(Comparator.comparing((JsonObject c) -> State.text(c, "date")).thenComparing(c -> c.get("comment_id").getAsInt()).reversed());
        return out;
    }

    /** The application of a member for a job, or null. */
    private JsonObject application(String jobId, String userId) {
        for (JsonElement e : state().list("job_applications")) {
            JsonObject application = e.getAsJsonObject();
            if (State.text(application, "job_id").equals(jobId) && State.text(application, "user_id").equals(userId)) {
                return application;
            }
        }
        return null;
    }

    /** Seats booked for an event, by one member or (null) by everyone. */
    private int attendees(String eventId, String userId) {
        int seats = 0;
        for (JsonElement e : state().list("event_attendees")) {
            JsonObject booking = e.getAsJsonObject();
            if (State.text(booking, "event_id").equals(eventId)
                    && (userId == null || State.text(booking, "user_id").equals(userId))) {
                seats += booking.has("seats") ? booking.get("seats").getAsInt() : 1;
            }
        }
        return seats;
    }

    // ---- the post list ----

    /** All posts, newest first. */
    private List<JsonObject> sorted() {
        List<JsonObject> posts = Backend.objects(state().list("posts"));
        posts.sort(Comparator.comparing((JsonObject p) -> String.valueOf(State.text(p, "post_date"))).thenComparing(p -> p.get("ID").getAsInt()).reversed());
        return posts;
    }

    /** A feed post, or a copy of a group post (groups' "group_posts") in the feed's shape; null when neither. */
    private JsonObject find(String id) {
        for (JsonElement e : state().list("posts")) {
            if (State.text(e.getAsJsonObject(), "ID").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        JsonObject groupPost = state().groupPost(id);
        if (groupPost == null) {
            return null;
        }
        JsonObject post = groupPost.deepCopy();
        post.remove("likes");
        post.addProperty("ID", id);
        post.addProperty("post_type", "post");
        post.addProperty("post_categoryslug", "group");
        post.addProperty("post_categoryname", "group");
        post.addProperty("post_title", "");
        return post;
    }

    /**
     * The members who liked an item: from "likes", for albums and media also from "gallery_likes" (MediaApi's like),
     * and for a group post from its own list (GroupApi's like).
     */
    private List<String> likers(String id, String type) {
        List<String> out = new ArrayList<>();
        JsonArray likes = state().list("likes").deepCopy();
        if ("album".equals(type) || "media".equals(type)) {
            likes.addAll(state().list("gallery_likes"));
        }
        for (JsonElement e : likes) {
            if (isLike(e.getAsJsonObject(), id, type)) {
                out.add(State.text(e.getAsJsonObject(), "user_id"));
            }
        }
        JsonObject groupPost = "post".equals(type) ? state().groupPost(id) : null;
        if (groupPost != null) {
            groupPost.getAsJsonArray("likes").forEach(user -> out.add(user.getAsString()));
        }
        return out;
    }

    /** One more than the highest numeric id in a list. */
    private int nextId(String list, String key, int max) {
        for (JsonElement e : state().list(list)) {
            max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        }
        return max + 1;
    }

    private static String meta(JsonObject post, String key) {
        JsonElement meta = post.get("post_meta");
        return meta == null || !meta.isJsonObject() ? null : State.text(meta.getAsJsonObject(), key);
    }

    /** True when no filter value was sent, or the post's value is it (any case). */
    private static boolean matches(String wanted, String value) {
        return Backend.blank(wanted) || wanted.trim().equalsIgnoreCase(value);
    }

    /** True when no filter value was sent, or the post's value is one of the comma-separated values. */
    private static boolean anyOf(String wanted, String value) {
        if (Backend.blank(wanted)) {
            return true;
        }
        for (String one : wanted.split(",")) {
            if (one.trim().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(JsonObject post, String words) {
        String text = (State.text(post, "post_title") + " " + State.text(post, "post_content") + " "
                + meta(post, "keywords_for_search")).toLowerCase(Locale.ROOT);
        return text.contains(words.trim().toLowerCase(Locale.ROOT));
    }

    /**
     * True when the filter's range [name_from, name_to] (either end may be missing) meets the post's range; posts
     * without the range pass only when no filter is set.
     */
    private static boolean overlaps(Request request, JsonObject post, String name) {
        double from = number(request.param(name + "_from"), Double.NEGATIVE_INFINITY);
        double to = number(request.param(name + "_to"), Double.POSITIVE_INFINITY);
        if (from == Double.NEGATIVE_INFINITY && to == Double.POSITIVE_INFINITY) {
            return true;
        }
        double low = number(meta(post, name + "_from"), Double.NaN);
        double high = number(meta(post, name + "_to"), low);
        return !Double.isNaN(low) && low <= to && high >= from;
    }

    private static double number(String text, double fallback) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static Date parse(String date) {
        try {
            return new SimpleDateFormat(DATE, Locale.US).parse(date);
        } catch (Exception e) {
            return null;
        }
    }
}
