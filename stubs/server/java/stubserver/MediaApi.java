/*
 * Stand-in for the app's REST backend: the gallery's albums, photos, videos, embedded links and their comments
 * (see Backend).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import stubserver.Backend.Reply;
import stubserver.Backend.Request;

/**
 * media/albums, media/photos, media/videos, album/nameList, album/add, album/detail, album/edit, album/delete,
 * media/edit, media/delete, video/upload, embed/upload, media/comments/all, media/comment/add, and like for the
 * gallery's own items.
 * <p>
 * Seed keys: gallery_albums (id, name, description, user_id, date), gallery_media (ID, album_id, 0 for a video;
 * type image, video or youtube_video; title, description, file, user_id, date), gallery_comments (comment_id,
 * album_id or image_id, user_id, content, date) and gallery_likes (likeable_type, likeable_id, user_id). A media
 * file is served under uploads/ of the backend (only uploaded files are there: for the seed's the app shows its
 * placeholder art).
 */
final class MediaApi {

    private final Backend backend;

    MediaApi(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.route("media/albums", this::albums);
        backend.route("media/photos", this::photos);
        backend.route("media/videos", this::videos);
        backend.route("album/nameList", this::albumNames);
        backend.route("album/add", this::addAlbum);
        backend.route("album/detail", this::albumDetail);
        backend.route("album/edit", this::editAlbum);
        backend.route("album/delete", this::deleteAlbum);
        backend.route("media/edit", this::editMedia);
        backend.route("media/delete", this::deleteMedia);
        backend.route("video/upload", this::uploadVideo);
        backend.route("embed/upload", this::uploadEmbed);
        backend.route("media/comments/all", this::comments);
        backend.route("media/comment/add", this::addComment);
        // The gallery's own items (likeable_type album or media) are liked here; every other like goes on as before.
        Backend.Endpoint otherLikes = backend.routes.get("like");
        backend.route("like", request -> otherLikes != null && !"album".equals(request.param("likeable_type"))
                && !"media".equals(request.param("likeable_type")) ? otherLikes.handle(request) : like(request));
    }

    private JsonArray list(String key) {
        return backend.state.list(key);
    }

    /** How long ago the date was, as the album picker shows it: "5 minutes", "1 hour", "3 days". */
    private static String ago(String date) {
        long minutes;
        try {
            minutes = (System.currentTimeMillis()
                    - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date).getTime()) / 60_000;
        } catch (java.text.ParseException e) {
            return date;
        }
        long amount = minutes < 60 ? minutes : minutes < 24 * 60 ? minutes / 60 : minutes / (24 * 60);
        String unit = minutes < 60 ? "minute" : minutes < 24 * 60 ? "hour" : "day";
        return Math.max(0, amount) + " " + unit + (amount == 1 ? "" : "s");
    }

    private static int nextId(JsonArray items, String key) {
        int max = 0;
        for (JsonElement e : items) {
            max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        }
        return max + 1;
    }

    private static JsonObject find(JsonArray items, String key, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The items matching the filter, newest first. */
    private static List<JsonObject> newestFirst(JsonArray items, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : Backend.objects(items)) {
            if (filter.test(item)) {
                out.add(item);
            }
        }
        out.sort(Comparator.comparing((JsonObject item) -> State.text(item, "date")).reversed());
        return out;
    }

    private static boolean matches(String search, String... texts) {
        if (Backend.blank(search)) {
            return true;
        }
        for (String text : texts) {
            if (text != null && text.toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private String url(String file) {
        return file.startsWith("http") ? file : backend.baseUrl() + "uploads/" + file;
    }

    private String thumb(JsonObject item) {
        return url("thumb-" + item.get("ID").getAsString() + ".jpg");
    }

    private List<JsonObject> imagesOf(String albumId) {
        List<JsonObject> images = new ArrayList<>();
        for (JsonObject item : Backend.objects(list("gallery_media"))) {
            if (item.get("album_id").getAsString().equals(albumId)) {
                images.add(item);
            }
        }
        return images;
    }

    /** The author as the app's meta_info reads it. */
    private JsonObject author(String userId) {
        JsonObject user = backend.state.user(userId);
        JsonObject meta = new JsonObject();
        meta.addProperty("user_id", userId);
        meta.addProperty("name", user == null ? "" : State.text(user, "name"));
        meta.addProperty("display_name", user == null ? "" : State.text(user, "display_name"));
        meta.addProperty("profile_pic", user == null ? "" : State.text(user, "profile_image"));
        meta.addProperty("gender", user == null ? "" : State.text(user, "gender"));
        return meta;
    }

    /** likeInfo: whether the viewer likes it, and how many do. */
    private JsonObject likeInfo(String type, String id, String viewerId) {
        int count = 0;
        boolean liked = false;
        for (JsonObject like : Backend.objects(list("gallery_likes"))) {
            if (type.equals(State.text(like, "likeable_type")) && id.equals(State.text(like, "likeable_id"))) {
                count++;
                liked |= viewerId.equals(State.text(like, "user_id"));
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("likedFlag", String.valueOf(liked));
        info.addProperty("count", String.valueOf(count));
        return info;
    }

    private int commentCount(String albumId, String imageId) {
        int count = 0;
        for (JsonObject comment : Backend.objects(list("gallery_comments"))) {
            if (albumId.equals(State.text(comment, "album_id")) && imageId.equals(State.text(comment, "image_id"))) {
                count++;
            }
        }
        return count;
    }

    /** An album or a video as a feed post (PostDetails): post_type gallery_album or gallery. */
    private JsonObject feedPost(JsonObject item, boolean album, String viewerId) {
        String id = album ? State.text(item, "id") : State.text(item, "ID");
        JsonObject post = new JsonObject();
        post.addProperty("ID", id);
        post.addProperty("post_type", album ? "gallery_album" : "gallery");
        post.addProperty("post_title", State.text(item, album ? "name" : "title"));
        post.addProperty("post_content", State.text(item, "description"));
        post.addProperty("post_date", State.text(item, "date"));
        post.addProperty("post_author", State.text(item, "user_id"));
        post.addProperty("post_categoryname", "Gallery");
        post.addProperty("post_categoryslug", "gallery");
        post.addProperty("comment_status", "open");
        post.addProperty("comment_count", album ? commentCount(id, "0") : commentCount("0", id));
        post.addProperty("backURL", backend.baseUrl() + "gallery/" + id);
        post.add("meta_info", author(State.text(item, "user_id")));
        post.add("likeInfo", likeInfo(album ? "album" : "media", id, viewerId));
        JsonObject meta = new JsonObject();
        if (album) {
            List<JsonObject> images = imagesOf(id);
            JsonArray previews = new JsonArray();
            for (JsonObject image : images.subList(0, Math.min(3, images.size()))) {
                JsonObject preview = new JsonObject();
                preview.addProperty("media_url", url(State.text(image, "file")));
                preview.addProperty("media_thumbnail_url", thumb(image));
                previews.add(preview);
            }
            meta.addProperty("media_type", "image");
            meta.add("images", previews);
            meta.addProperty("image_count", images.size());
        } else {
            meta.addProperty("media_type", State.text(item, "type"));
            meta.addProperty("media_url", url(State.text(item, "file")));
            meta.addProperty("media_thumbnail_url", thumb(item));
        }
        post.add("post_meta", meta);
        return post;
    }

    /** A page of feed posts in AllPosts' shape. */
    private static Reply posts(List<JsonObject> all, Request request, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("total_count", String.valueOf(all.size()));
        data.add("posts", Backend.page(all, request));
        return Backend.with(Backend.ok(message), "data", data);
    }

    private Reply albums(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        String search = request.param("search");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject album : newestFirst(list("gallery_albums"),
                a -> matches(search, State.text(a, "name"), State.text(a, "description")))) {
            out.add(feedPost(album, true, State.text(user, "user_id")));
        }
        return posts(out, request, "Albums");
    }

    private Reply videos(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        String search = request.param("search");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject video : newestFirst(list("gallery_media"), m -> !"image".equals(State.text(m, "type"))
                && matches(search, State.text(m, "title"), State.text(m, "description")))) {
            out.add(feedPost(video, false, State.text(user, "user_id")));
        }
        return posts(out, request, "Videos");
    }

    /** Every photo of every album, newest first, as gallery.model.photos.Post (GalleryResponse). */
    private Reply photos(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        String search = request.param("search");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject image : newestFirst(list("gallery_media"), m -> "image".equals(State.text(m, "type")))) {
            JsonObject album = find(list("gallery_albums"), "id", State.text(image, "album_id"));
            if (!matches(search, State.text(image, "title"), State.text(album, "name"))) {
                continue;
            }
            String id = State.text(image, "ID");
            JsonObject post = new JsonObject();
            post.addProperty("ID", image.get("ID").getAsInt());
            post.addProperty("gallery_id", image.get("album_id").getAsInt());
            post.addProperty("post_title", State.text(image, "title"));
            post.addProperty("post_date", State.text(image, "date"));
            post.addProperty("post_author", image.get("user_id").getAsInt());
            post.addProperty("post_type", "image");
            post.addProperty("comment_count", commentCount("0", id));
            post.addProperty("backURL", backend.baseUrl() + "gallery/photo/" + id);
            JsonObject meta = new JsonObject();
            meta.addProperty("media_url", url(State.text(image, "file")));
            meta.addProperty("media_thumbnail_url", thumb(image));
            meta.addProperty("album_name", State.text(album, "name"));
            meta.addProperty("album_description", State.text(album, "description"));
            post.add("post_meta", meta);
            post.add("meta_info", author(State.text(image, "user_id")));
            post.add("likeInfo", likeInfo("media", id, State.text(user, "user_id")));
            out.add(post);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_count", out.size());
        data.add("posts", Backend.page(out, request));
        return Backend.with(Backend.ok("Photos"), "data", data);
    }

    /** The member's own albums, to add photos to (AlbumListResponse). */
    private Reply albumNames(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject album : newestFirst(list("gallery_albums"),
                a -> State.text(a, "user_id").equals(State.text(user, "user_id")))) {
            List<JsonObject> images = imagesOf(State.text(album, "id"));
            JsonObject entry = new JsonObject();
            entry.addProperty("id", album.get("id").getAsInt());
            entry.addProperty("name", State.text(album, "name"));
            entry.addProperty("thumb_url", images.isEmpty() ? "" : thumb(images.get(0)));
            entry.addProperty("total_photos", images.size());
            entry.addProperty("last_updated", ago(State.text(album, "date")));
            out.add(entry);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_count", out.size());
        data.add("posts", Backend.page(out, request));
        return Backend.with(Backend.ok("Albums"), "data", data);
    }

    /**
     * A new album (no album_id) or more photos for one of the member's albums: the multipart parts images[i]
     * with their captions image_title[i].
     */
    private Reply addAlbum(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        String userId = State.text(user, "user_id");
        JsonObject album;
        if (request.intParam("album_id", 0) == 0) {
            if (Backend.blank(request.param("album_name"))) {
                return Backend.refused(400, "Please enter the album name");
            }
            album = new JsonObject();
            album.addProperty("id", nextId(list("gallery_albums"), "id"));
            album.addProperty("name", request.param("album_name").trim());
            album.addProperty("description", request.param("album_description"));
            album.addProperty("user_id", userId);
        } else {
            album = find(list("gallery_albums"), "id", request.param("album_id").trim());
            if (album == null || !userId.equals(State.text(album, "user_id"))) {
                return Backend.refused(400, "You can add photos only to your own albums");
            }
        }
        List<String> parts = new ArrayList<>();
        for (String part : request.files.keySet()) {
            if (part.startsWith("images[")) {
                parts.add(part);
            }
        }
        if (parts.isEmpty()) {
            return Backend.refused(400, "Please choose the photos to upload");
        }
        album.addProperty("date", Backend.now());
        if (!list("gallery_albums").contains(album)) {
            list("gallery_albums").add(album);
        }
        for (String part : parts) {
            JsonObject image = new JsonObject();
            int id = nextId(list("gallery_media"), "ID");
            String caption = request.param("image_title" + part.substring("images".length()));
            image.addProperty("ID", id);
            image.addProperty("album_id", album.get("id").getAsInt());
            image.addProperty("type", "image");
            image.addProperty("title", Backend.blank(caption) ? State.text(album, "name") : caption);
            image.addProperty("description", "");
            image.addProperty("file", "photo-" + id + ".jpg");
            backend.keep("photo-" + id + ".jpg", request.files.get(part));
            image.addProperty("size", request.files.get(part).length);
            image.addProperty("user_id", userId);
            image.addProperty("date", Backend.now());
            list("gallery_media").add(image);
        }
        return Backend.ok(parts.size() + (parts.size() == 1 ? " photo" : " photos") + " added to " + State.text(album, "name"));
    }

    /** An album's photos, paged, as the viewer reads them (AlbumDetailResponse). */
    private Reply albumDetail(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        JsonObject album = find(list("gallery_albums"), "id", String.valueOf(request.param("album_id")));
        if (album == null) {
            return Backend.reply(404, "This album no longer exists");
        }
        List<JsonObject> images = new ArrayList<>();
        for (JsonObject item : imagesOf(State.text(album, "id"))) {
            String id = State.text(item, "ID");
            JsonObject image = new JsonObject();
            image.addProperty("ID", item.get("ID").getAsInt());
            image.addProperty("image_url", url(State.text(item, "file")));
            image.addProperty("thumb_url", thumb(item));
            image.addProperty("date", State.text(item, "date"));
            image.addProperty("post_title", State.text(item, "title"));
            image.addProperty("description", State.text(item, "description"));
            image.addProperty("comment_count", commentCount("0", id));
            image.addProperty("post_author", item.get("user_id").getAsInt());
            image.add("likeInfo", likeInfo("media", id, State.text(user, "user_id")));
            images.add(image);
        }
        JsonObject about = new JsonObject();
        about.addProperty("name", State.text(album, "name"));
        about.addProperty("description", State.text(album, "description"));
        JsonObject data = new JsonObject();
        data.add("images", Backend.page(images, request));
        data.add("album", about);
        data.addProperty("image_count", images.size());
        data.addProperty("backURL", backend.baseUrl() + "gallery/" + State.text(album, "id"));
        return Backend.with(Backend.ok("Album"), "data", data);
    }

    /** The caller's own item, or null. */
    private static JsonObject owned(JsonArray items, String key, String id, JsonObject user) {
        JsonObject item = id == null ? null : find(items, key, id.trim());
        return item != null && State.text(user, "user_id").equals(State.text(item, "user_id")) ? item : null;
    }

    private Reply editAlbum(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        JsonObject album = owned(list("gallery_albums"), "id", request.param("album_id"), user);
        if (album == null) {
            return Backend.refused(400, "You can edit only your own albums");
        }
        if (Backend.blank(request.param("album_name"))) {
            return Backend.refused(400, "Please enter the album name");
        }
        album.addProperty("name", request.param("album_name").trim());
        album.addProperty("description", request.param("album_description"));
        return Backend.ok("Album updated");
    }

    private Reply editMedia(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        JsonObject item = owned(list("gallery_media"), "ID", request.param("media_id"), user);
        if (item == null) {
            return Backend.refused(400, "You can edit only your own photos and videos");
        }
        if (Backend.blank(request.param("title"))) {
            return Backend.refused(400, "Please enter a title");
        }
        item.addProperty("title", request.param("title").trim());
        item.addProperty("description", request.param("description"));
        return Backend.ok("Updated");
    }

    private Reply deleteAlbum(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        JsonObject album = owned(list("gallery_albums"), "id", request.param("album_id"), user);
        if (album == null) {
            return Backend.refused(400, "You can delete only your own albums");
        }
        String id = State.text(album, "id");
        list("gallery_albums").remove(album);
        list("gallery_media").asList().removeIf(m -> id.equals(State.text(m.getAsJsonObject(), "album_id")));
        list("gallery_comments").asList().removeIf(c -> id.equals(State.text(c.getAsJsonObject(), "album_id")));
        return Backend.ok("Album deleted");
    }

    private Reply deleteMedia(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        JsonObject item = owned(list("gallery_media"), "ID", request.param("media_id"), user);
        if (item == null) {
            return Backend.refused(400, "You can delete only your own photos and videos");
        }
        String id = State.text(item, "ID");
        list("gallery_media").remove(item);
        list("gallery_comments").asList().removeIf(c -> id.equals(State.text(c.getAsJsonObject(), "image_id")));
        return Backend.ok("Deleted");
    }

    private JsonObject newVideo(JsonObject user, String type, String title, String description) {
        JsonObject video = new JsonObject();
        int id = nextId(list("gallery_media"), "ID");
        video.addProperty("ID", id);
        video.addProperty("album_id", 0);
        video.addProperty("type", type);
        video.addProperty("title", title);
        video.addProperty("description", description == null ? "" : description);
        video.addProperty("file", "video-" + id + ".mp4");
        video.addProperty("user_id", State.text(user, "user_id"));
        video.addProperty("date", Backend.now());
        list("gallery_media").add(video);
        return video;
    }

    /** A video file (the multipart part "video") with its title and description. */
    private Reply uploadVideo(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        byte[] file = request.files.get("video");
        if (file == null || file.length == 0) {
            return Backend.refused(400, "Please choose a video to upload");
        }
        if (Backend.blank(request.param("title"))) {
            return Backend.refused(400, "Please enter a title");
        }
        JsonObject video = newVideo(user, "video", request.param("title").trim(), request.param("description"));
        video.addProperty("size", file.length);
        backend.keep(State.text(video, "file"), file);
        return Backend.ok("Video uploaded");
    }

    /** A YouTube link, shown among the videos. */
    private Reply uploadEmbed(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        String link = request.param("url");
        if (Backend.blank(link) || !link.contains("youtube.com/") && !link.contains("youtu.be/")) {
            return Backend.refused(400, "Please enter a valid YouTube link");
        }
        newVideo(user, "youtube_video", link.trim(), "").addProperty("file", link.trim());
        return Backend.ok("Link posted");
    }

    /** The comments on an album (album_id) or on one photo or video (image_id), newest first. */
    private Reply comments(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        String albumId = String.valueOf(request.intParam("album_id", 0));
        String imageId = String.valueOf(request.intParam("image_id", 0));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject comment : newestFirst(list("gallery_comments"),
                c -> albumId.equals(State.text(c, "album_id")) && imageId.equals(State.text(c, "image_id")))) {
            JsonObject row = author(State.text(comment, "user_id"));
            row.addProperty("comment_id", State.text(comment, "comment_id"));
            row.addProperty("content", State.text(comment, "content"));
            row.addProperty("date", State.text(comment, "date"));
            out.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("comments", Backend.page(out, request));
        data.addProperty("count", out.size());
        return Backend.with(Backend.ok("Comments"), "data", data);
    }

    private Reply addComment(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        String albumId = String.valueOf(request.intParam("album_id", 0));
        String imageId = String.valueOf(request.intParam("image_id", 0));
        if (find(list("gallery_albums"), "id", albumId) == null && find(list("gallery_media"), "ID", imageId) == null) {
            return Backend.refused(404, "This item no longer exists");
        }
        if (Backend.blank(request.param("comment"))) {
            return Backend.refused(400, "Please enter a comment");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", nextId(list("gallery_comments"), "comment_id"));
        comment.addProperty("album_id", Integer.parseInt(albumId));
        comment.addProperty("image_id", Integer.parseInt(imageId));
        comment.addProperty("user_id", State.text(user, "user_id"));
        comment.addProperty("content", request.param("comment").trim());
        comment.addProperty("date", Backend.now());
        list("gallery_comments").add(comment);
        return Backend.ok("Comment added");
    }

    /** Toggles the member's like of an album or a photo or video, and answers with the new likeInfo (LikeRequest). */
    private Reply like(Request request) {
        JsonObject user = backend.caller(request);
        if (user == null) {
            return Backend.reply(401, "Unauthorized");
        }
        String type = String.valueOf(request.param("likeable_type"));
        String id = String.valueOf(request.intParam("likeable_id", 0));
        String userId = State.text(user, "user_id");
        if (!list("gallery_likes").asList().removeIf(l -> type.equals(State.text(l.getAsJsonObject(), "likeable_type"))
                && id.equals(State.text(l.getAsJsonObject(), "likeable_id"))
                && userId.equals(State.text(l.getAsJsonObject(), "user_id")))) {
            JsonObject like = new JsonObject();
            like.addProperty("likeable_type", type);
            like.addProperty("likeable_id", Integer.parseInt(id));
            like.addProperty("user_id", userId);
            list("gallery_likes").add(like);
        }
        return Backend.with(Backend.ok("Like updated"), "data", likeInfo(type, id, userId));
    }
}
