/*
 * Declares realmGet$/realmSet$ pairs for the detail fields of a feed post. These cover event
 * dates, times and location, media links, exclusive-content videos and session data, and job terms
 * such as salary, experience, duration and positions ranges. Two pairs carry RealmList values, one
 * of ExclusiveContentAuthor entries and one of AlbumImages, which join a post to its speakers and
 * pictures. Almost every scalar is a String; only image_count and alreadyapplied are int. An
 * implementing class must supply each pair under exactly these names.
 */
package io.realm;

import com.synodex.allupdates.model.AlbumImages;
import com.synodex.exclusive.model.ExclusiveContentAuthor;

public interface FeedsPostDataRealmProxyInterface {
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$eventimage();
    public void realmSet$eventimage(String value);
    public String realmGet$event_type();
    public void realmSet$event_type(String value);
    /**
     * Start and end dates and times are four separate Strings. Any comparison or duration has to
     * combine and parse them outside this type.
     */
    public String realmGet$eventStartDate();
    public void realmSet$eventStartDate(String value);
    public String realmGet$eventEndDate();
    public void realmSet$eventEndDate(String value);
    public String realmGet$eventStartTime();
    public void realmSet$eventStartTime(String value);
    public String realmGet$eventEndTime();
    public void realmSet$eventEndTime(String value);
    public String realmGet$locationName();
    public void realmSet$locationName(String value);
    /**
     * Latitude and longitude are Strings and must be parsed before use as coordinates. location
     * and locationName sit alongside them with no declared link.
     */
    public String realmGet$locationLatitude();
    public void realmSet$locationLatitude(String value);
    public String realmGet$locationLongitude();
    public void realmSet$locationLongitude(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$media_url();
    public void realmSet$media_url(String value);
    public String realmGet$media_thumbnail_url();
    public void realmSet$media_thumbnail_url(String value);
    public String realmGet$lastDateToApply();
    public void realmSet$lastDateToApply(String value);
    public String realmGet$entryFee();
    public void realmSet$entryFee(String value);
    public String realmGet$eventSpaces();
    public void realmSet$eventSpaces(String value);
    public String realmGet$applied();
    public void realmSet$applied(String value);
    public String realmGet$tagline();
    public void realmSet$tagline(String value);
    public String realmGet$excerpt();
    public void realmSet$excerpt(String value);
    /**
     * The setter takes a whole RealmList, so it swaps the list of ExclusiveContentAuthor entries
     * rather than adding one.
     */
    public RealmList<ExclusiveContentAuthor> realmGet$exclusiveContentAuthor();
    public void realmSet$exclusiveContentAuthor(RealmList<ExclusiveContentAuthor> value);
    public String realmGet$exclusive_content_teaser_video();
    public void realmSet$exclusive_content_teaser_video(String value);
    public String realmGet$exclusive_content_actual_video();
    public void realmSet$exclusive_content_actual_video(String value);
    public String realmGet$session_date();
    public void realmSet$session_date(String value);
    public String realmGet$session_duration();
    public void realmSet$session_duration(String value);
    public String realmGet$user_status();
    public void realmSet$user_status(String value);
    public String realmGet$remainingSeats();
    public void realmSet$remainingSeats(String value);
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public String realmGet$emailId();
    public void realmSet$emailId(String value);
    public String realmGet$contactNumber();
    public void realmSet$contactNumber(String value);
    public String realmGet$documentFile();
    public void realmSet$documentFile(String value);
    /**
     * Salary bounds are Strings, so comparing them directly is textual: "9" sorts after "10", and
     * a range check needs both values parsed first. The same holds for the experience, duration
     * and positions ranges below.
     */
    public String realmGet$salaryFrom();
    public void realmSet$salaryFrom(String value);
    public String realmGet$salaryTo();
    public void realmSet$salaryTo(String value);
    public String realmGet$industrySector();
    public void realmSet$industrySector(String value);
    public String realmGet$referenceLink();
    public void realmSet$referenceLink(String value);
    public String realmGet$experienceFrom();
    public void realmSet$experienceFrom(String value);
    public String realmGet$experienceTo();
    public void realmSet$experienceTo(String value);
    public String realmGet$durationFrom();
    public void realmSet$durationFrom(String value);
    public String realmGet$durationTo();
    public void realmSet$durationTo(String value);
    public String realmGet$positionsFrom();
    public void realmSet$positionsFrom(String value);
    public String realmGet$positionsTo();
    public void realmSet$positionsTo(String value);
    public String realmGet$keywordsForSearch();
    public void realmSet$keywordsForSearch(String value);
    public String realmGet$skills();
    public void realmSet$skills(String value);
    /**
     * image_count is an int kept apart from the albumImages list below, and nothing here ties it
     * to that list's size.
     */
    public int realmGet$image_count();
    public void realmSet$image_count(int value);
    /**
     * Like the author list, the album setter replaces the whole RealmList of AlbumImages.
     */
    public RealmList<AlbumImages> realmGet$albumImages();
    public void realmSet$albumImages(RealmList<AlbumImages> value);
    public String realmGet$media_type();
    public void realmSet$media_type(String value);
    public String realmGet$landing_page_banner();
    public void realmSet$landing_page_banner(String value);
    /**
     * alreadyapplied is an int while applied above is a String. The two are separate fields with
     * no declared relation.
     */
    public int realmGet$alreadyapplied();
    public void realmSet$alreadyapplied(int value);
    public String realmGet$pingme();
    public void realmSet$pingme(String value);
    public String realmGet$encloseme();
    public void realmSet$encloseme(String value);
}
