/*
 * Holds one feed post as it arrives in JSON, keeps it as a Realm object and passes it between
 * Android components as a Parcelable. Gson fills the annotated fields by their JSON keys. The
 * public getters and setters, both constructors and writeToParcel reach the fields only through
 * the realmGet$ and realmSet$ pairs at the bottom, so a Realm proxy subclass that overrides those
 * pairs sees every accessor call. The no-argument constructor gives nineteen text fields an
 * empty-string default and sets the author list to null. The Parcel constructor does the same,
 * then overwrites fields in the exact order writeToParcel wrote them; the album and author lists
 * are never parcelled.
 */
package com.synodex.allupdates.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.exclusive.model.ExclusiveContentAuthor;

import io.realm.FeedsPostDataRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

/**
 * Implements FeedsPostDataRealmProxyInterface, whose realmGet$/realmSet$ methods are the single
 * read and write path for the rest of the class. Adding a field therefore takes five things: the
 * field with its JSON annotations, an accessor pair, public wrappers if callers need them, and one
 * slot in each Parcel method at the same position.
 */
public class FeedsPostData extends RealmObject implements Parcelable, FeedsPostDataRealmProxyInterface {
    /**
     * Android looks up this static CREATOR by name when it rebuilds an instance from a Parcel.
     * createFromParcel hands the Parcel to the protected constructor, so the read order is defined
     * there and nowhere else.
     */
    public static final Creator<FeedsPostData> CREATOR = new Creator<FeedsPostData>() {
        @Override
        public FeedsPostData createFromParcel(Parcel in) {
            return new FeedsPostData(in);
        }

        @Override
        public FeedsPostData[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the framework
            // fills them itself.
            return new FeedsPostData[size];
        }
    };
    /**
     * Both constructors default this to the empty string. When Gson builds an object through the
     * no-argument constructor and the JSON has no event_type key, the value is "" rather than
     * null.
     */
    @Expose
    @SerializedName("event_type")
    String event_type;

    /**
     * Has a public getter but no public setter, so outside code can change it only through Gson,
     * the Parcel constructor or realmSet$media_thumbnail_url.
     */
    @Expose
    @SerializedName("media_thumbnail_url")
    @Nullable String media_thumbnail_url;

    @Expose
    @SerializedName("media_url")
    @Nullable String media_url;

    /**
     * Neither constructor gives this a default, and writeToParcel does not write it. After a round
     * trip through a Parcel it is null, even when the sender had images.
     */
    @Expose
    @SerializedName("images")
    @Nullable
    RealmList<AlbumImages> albumImages;

    /**
     * Unlike media_url, this gets no empty-string default, so it is null whenever the JSON lacks
     * media_type.
     */
    @Expose
    @SerializedName("media_type")
    @Nullable String media_type;

    /**
     * A primitive, so a missing JSON key leaves 0. It is one of only two ints in the Parcel and
     * travels as the 45th value.
     */
    @Expose
    @SerializedName("image_count")
    @Nullable int image_count;

    /**
     * Both constructors set this to null, not to an empty list, and the Parcel methods skip it.
     * getContentAuthors hands out this same list reference.
     */
    @Expose
    @SerializedName("exclusive_content_author")
    @Nullable private RealmList<ExclusiveContentAuthor> exclusiveContentAuthor;

    /**
     * Defaults to "". It is the second-to-last Parcel value, written and read just before
     * event_type.
     */
    @Expose
    @SerializedName("excerpt")
    @Nullable String excerpt;

    @Expose

    @SerializedName("session_date")
    @Nullable
    String session_date;

    @Expose

    @SerializedName("landing_page_banner")
    @Nullable
    String landing_page_banner;


    @Expose

    @SerializedName("session_duration")
    @Nullable
    String session_duration;

    /**
     * The teaser and actual video URLs both default to "". Both Parcel methods handle the teaser
     * first and the actual video second; reversing one side alone would quietly swap the two
     * values.
     */
    @Expose

    @SerializedName("exclusive_content_actual_video")
    @Nullable String exclusive_content_actual_video;

    @Expose

    @SerializedName("exclusive_content_teaser_video")
    @Nullable String exclusive_content_teaser_video;

    /**
     * Kept as the raw JSON string and never parsed into a number here. Defaults to "" in both
     * constructors.
     */
    @Expose
    @SerializedName("remaining_seats")
    @Nullable String remainingSeats;

    /**
     * Defaults to "". In the Parcel it is the first value after the integer alreadyapplied and the
     * string applied.
     */
    @Expose
    @SerializedName("user_status")
    @Nullable
    String user_status;

    public String getUser_status() {
        return realmGet$user_status();
    }

    public void setUser_status(String user_status) {
        realmSet$user_status(user_status);
    }

    /**
     * Start time and start date arrive as two separate strings and are never combined or validated
     * in this class. Both default to "".
     */
    @Expose
    @SerializedName("event_start_time")
    @Nullable
    String eventStartTime;
    @Expose
    @SerializedName("event_start_date")
    @Nullable
    String eventStartDate;
    /**
     * From here to the end of the field list, only lastDateToApply, documentFile, eventId,
     * entryFee, eventSpaces and locationName get an empty-string default. Every other string below
     * is null when its JSON key is missing.
     */
    @Expose
    @SerializedName("reference_link")
    private String referenceLink;
    @Expose
    @SerializedName("last_date_to_apply")
    private String lastDateToApply;
    @Expose
    @SerializedName("keywords_for_search")
    private String keywordsForSearch;
    @Expose
    @SerializedName("document_file")
    private String documentFile;
    @Expose
    @SerializedName("positions_from")
    private String positionsFrom;
    @Expose
    @SerializedName("positions_to")
    private String positionsTo;
    /**
     * An int, separate from the String field applied, and nothing here keeps the two in agreement.
     * A missing key leaves 0. It goes into the Parcel with writeInt as the 29th value.
     */
    @Expose
    @SerializedName("alreadyapplied")
    private int alreadyapplied;
    @Expose
    @SerializedName("event_id")
    @Nullable
    String eventId;

    @Expose
    @SerializedName("entry_fee")
    @Nullable String entryFee;
    @Expose
    @SerializedName("event_spaces")
    private String eventSpaces;
    @Expose
    @SerializedName("location_name")
    private String locationName;
    /**
     * Latitude and longitude are stored as text, and no constructor sets them. Callers must parse
     * them and handle null.
     */
    @Expose
    @SerializedName("location_latitude")
    private String locationLatitude;
    @Expose
    @SerializedName("location_longitude")
    private String locationLongitude;
    @Expose
    @SerializedName("eventimage")
    private String eventimage;
    @Expose
    @SerializedName("_pingme")
    private String pingme;
    @Expose
    @SerializedName("_encloseme")
    private String encloseme;
    @Expose
    @SerializedName("event_end_date")
    private String eventEndDate;
    @Expose
    @SerializedName("event_end_time")
    private String eventEndTime;
    @Expose
    @SerializedName("tagline")
    private String tagline;
    @Expose
    @SerializedName("company_name")
    private String companyName;
    @Expose
    @SerializedName("industry_sector")
    private String industrySector;
    @Expose
    @SerializedName("contact_number")
    private String contactNumber;
    @Expose
    @SerializedName("email_id")
    private String emailId;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("skills")
    private String skills;
    /**
     * Each from/to range below is a pair of independent strings. Nothing in this class parses them
     * or checks their order.
     */
    @Expose
    @SerializedName("duration_from")
    private String durationFrom;
    @Expose
    @SerializedName("duration_to")
    private String durationTo;

    @Expose
    @SerializedName("applied")
    private String applied;

    @Expose
    @SerializedName("experience_from")
    private String experienceFrom;
    @Expose
    @SerializedName("experience_to")
    private String experienceTo;
    @Expose
    @SerializedName("salary_from")
    private String salaryFrom;
    @Expose
    @SerializedName("salary_to")
    private String salaryTo;

    /**
     * Gson calls a no-argument constructor when one exists, so the values set here become the
     * result for any key the JSON leaves out. For example, {"event_type":"job"} gives event_type
     * "job", eventSpaces "", tagline null and image_count 0.
     */
    public FeedsPostData() {
        // For a plain instance this test is false, and the realmSet$ calls below just assign
        // fields. For a RealmObjectProxy subclass, the object context is injected first, before
        // the realmSet$ calls that such a subclass may override.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$eventSpaces("");
        realmSet$locationName("");
        realmSet$lastDateToApply("");
        realmSet$documentFile("");
        realmSet$user_status("");
        realmSet$entryFee("");
        realmSet$remainingSeats("");
        realmSet$session_date("");
        realmSet$eventStartTime("");
        realmSet$eventStartDate("");
        realmSet$eventId("");
        realmSet$landing_page_banner("");
        realmSet$session_duration("");
        realmSet$exclusive_content_teaser_video("");
        realmSet$exclusive_content_actual_video("");
        realmSet$event_type("");
        realmSet$media_thumbnail_url("");
        realmSet$media_url("");
        realmSet$excerpt("");
        // Set explicitly to null, not to an empty list, so getContentAuthors returns null until
        // Gson or realmSet$exclusiveContentAuthor supplies a list.
        realmSet$exclusiveContentAuthor(null);
    }

    @Nullable
    public String getEvent_type() {
        return realmGet$event_type();
    }

    public void setEvent_type(@Nullable String event_type) {
        realmSet$event_type(event_type);
    }

    /**
     * Together with getMedia_url, getAlbumImages, getMedia_type, getImage_count and getExcerpt,
     * this is read-only in the public API; there is no matching setX method.
     */
    @Nullable
    public String getMedia_thumbnail_url() {
        return realmGet$media_thumbnail_url();
    }

    @Nullable
    public String getMedia_url() {
        return realmGet$media_url();
    }

    @Nullable
    public RealmList<AlbumImages> getAlbumImages() {
        return realmGet$albumImages();
    }

    @Nullable
    public String getMedia_type() {
        return realmGet$media_type();
    }

    /**
     * Returns the primitive straight through realmGet$image_count, so an absent value shows up as
     * 0, never as null.
     */
    @Nullable
    public int getImage_count() {
        return realmGet$image_count();
    }

    @Nullable
    public String getExcerpt() {
        return realmGet$excerpt();
    }

    /**
     * Returns the RealmList typed as List. In this class it is the field's own list, so edits made
     * through the returned list change this object. It is null after either constructor until a
     * list is assigned.
     */
    @Nullable
    public List<ExclusiveContentAuthor> getContentAuthors() {
        return realmGet$exclusiveContentAuthor();
    }

    /**
     * Reads 47 values, 45 strings and two ints, in exactly the order writeToParcel wrote them. A
     * Parcel carries no field names, so if one method's order changes without the other, every
     * later value lands in the wrong field.
     */
    protected FeedsPostData(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These defaults repeat the no-argument constructor's. Every defaulted field except the
        // author list is then overwritten by a read below. readString returns null for a string
        // written as null, so an object sent with tagline null comes back null, while one sent
        // with excerpt "" comes back "".
        realmSet$eventSpaces("");
        realmSet$locationName("");
        realmSet$lastDateToApply("");
        realmSet$documentFile("");
        realmSet$user_status("");
        realmSet$entryFee("");
        realmSet$remainingSeats("");
        realmSet$session_date("");
        realmSet$eventStartTime("");
        realmSet$eventStartDate("");
        realmSet$eventId("");
        realmSet$landing_page_banner("");
        realmSet$session_duration("");
        realmSet$exclusive_content_teaser_video("");
        realmSet$exclusive_content_actual_video("");
        realmSet$event_type("");
        realmSet$media_thumbnail_url("");
        realmSet$media_url("");
        realmSet$excerpt("");
        // Neither list is read from the Parcel. Afterwards exclusiveContentAuthor is null, and
        // albumImages keeps its null field default.
        realmSet$exclusiveContentAuthor(null);
        realmSet$eventEndDate(in.readString());
        realmSet$eventEndTime(in.readString());
        realmSet$eventSpaces(in.readString());
        realmSet$locationName(in.readString());
        realmSet$locationLatitude(in.readString());
        realmSet$locationLongitude(in.readString());
        realmSet$tagline(in.readString());
        realmSet$eventimage(in.readString());
        realmSet$pingme(in.readString());
        realmSet$encloseme(in.readString());
        realmSet$durationFrom(in.readString());
        realmSet$durationTo(in.readString());
        realmSet$companyName(in.readString());
        realmSet$industrySector(in.readString());
        realmSet$referenceLink(in.readString());
        realmSet$contactNumber(in.readString());
        realmSet$emailId(in.readString());
        realmSet$lastDateToApply(in.readString());
        realmSet$location(in.readString());
        realmSet$keywordsForSearch(in.readString());
        realmSet$documentFile(in.readString());
        realmSet$skills(in.readString());
        realmSet$experienceFrom(in.readString());
        realmSet$experienceTo(in.readString());
        realmSet$salaryFrom(in.readString());
        realmSet$salaryTo(in.readString());
        realmSet$positionsFrom(in.readString());
        realmSet$positionsTo(in.readString());
        // The 29th value, read with readInt to match the writeInt of alreadyapplied. It sits
        // between positionsTo and applied on both sides.
        realmSet$alreadyapplied(in.readInt());
        realmSet$applied(in.readString());
        realmSet$user_status(in.readString());
        realmSet$entryFee(in.readString());
        realmSet$remainingSeats(in.readString());
        realmSet$session_date(in.readString());
        realmSet$eventStartTime(in.readString());
        realmSet$eventStartDate(in.readString());
        realmSet$eventId(in.readString());
        realmSet$landing_page_banner(in.readString());
        realmSet$session_duration(in.readString());
        realmSet$exclusive_content_teaser_video(in.readString());
        realmSet$exclusive_content_actual_video(in.readString());
        realmSet$media_thumbnail_url(in.readString());
        realmSet$media_url(in.readString());
        realmSet$media_type(in.readString());
        // The 45th value and the only other int. It must stay between media_type and excerpt to
        // line up with writeToParcel.
        realmSet$image_count(in.readInt());
        realmSet$excerpt(in.readString());
        // event_type is the last value on both sides. Anything new added after it must also be
        // added last in writeToParcel.
        realmSet$event_type(in.readString());
    }

    @Nullable
    public String getEventStartTime() {
        return realmGet$eventStartTime();
    }

    public void setEventStartTime(@Nullable String eventStartTime) {
        realmSet$eventStartTime(eventStartTime);
    }

    @Nullable
    public String getEventStartDate() {
        return realmGet$eventStartDate();
    }

    public void setEventStartDate(@Nullable String eventStartDate) {
        realmSet$eventStartDate(eventStartDate);
    }

    /**
     * Each public getter and setter below forwards to its realmGet$/realmSet$ counterpart instead
     * of touching the field, so a proxy override is honoured. None of them validate, convert or
     * replace null.
     */
    public String getReferenceLink() {
        return realmGet$referenceLink();
    }

    public void setReferenceLink(String referenceLink) {
        realmSet$referenceLink(referenceLink);
    }

    public String getLastDateToApply() {
        return realmGet$lastDateToApply();
    }

    public void setLastDateToApply(String lastDateToApply) {
        realmSet$lastDateToApply(lastDateToApply);
    }

    public String getKeywordsForSearch() {
        return realmGet$keywordsForSearch();
    }

    public void setKeywordsForSearch(String keywordsForSearch) {
        realmSet$keywordsForSearch(keywordsForSearch);
    }

    public String getDocumentFile() {
        return realmGet$documentFile();
    }

    public void setDocumentFile(String documentFile) {
        realmSet$documentFile(documentFile);
    }

    public String getPositionsFrom() {
        return realmGet$positionsFrom();
    }

    public void setPositionsFrom(String positionsFrom) {
        realmSet$positionsFrom(positionsFrom);
    }

    public String getPositionsTo() {
        return realmGet$positionsTo();
    }

    public void setPositionsTo(String positionsTo) {
        realmSet$positionsTo(positionsTo);
    }

    /**
     * Returns 0 when the JSON had no alreadyapplied key, because the field is a primitive int with
     * no other default.
     */
    public int getAlreadyapplied() {
        return realmGet$alreadyapplied();
    }

    public void setAlreadyapplied(int alreadyapplied) {
        realmSet$alreadyapplied(alreadyapplied);
    }

    public String getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(String eventId) {
        realmSet$eventId(eventId);
    }

    public String getEventSpaces() {
        return realmGet$eventSpaces();
    }

    public void setEventSpaces(String eventSpaces) {
        realmSet$eventSpaces(eventSpaces);
    }

    public String getLocationName() {
        return realmGet$locationName();
    }

    public void setLocationName(String locationName) {
        realmSet$locationName(locationName);
    }

    public String getLocationLatitude() {
        return realmGet$locationLatitude();
    }

    public void setLocationLatitude(String locationLatitude) {
        realmSet$locationLatitude(locationLatitude);
    }

    public String getLocationLongitude() {
        return realmGet$locationLongitude();
    }

    public void setLocationLongitude(String locationLongitude) {
        realmSet$locationLongitude(locationLongitude);
    }

    public String getEntryFee() {
        return realmGet$entryFee();
    }

    public void setEntryFee(String entryFee) {
        realmSet$entryFee(entryFee);
    }

    public String getEventimage() {
        return realmGet$eventimage();
    }

    public void setEventimage(String eventimage) {
        realmSet$eventimage(eventimage);
    }

    public String getRemainingSeats() {
        return realmGet$remainingSeats();
    }

    public void setRemainingSeats(String remainingSeats) {
        realmSet$remainingSeats(remainingSeats);
    }

    /**
     * Its setter, setPingme, is declared further down, after setApplied, rather than next to this
     * getter.
     */
    public String getPingme() {
        return realmGet$pingme();
    }

    public String getEventEndDate() {
        return realmGet$eventEndDate();
    }

    public void setEventEndDate(String eventEndDate) {
        realmSet$eventEndDate(eventEndDate);
    }

    public String getEventEndTime() {
        return realmGet$eventEndTime();
    }

    public void setEventEndTime(String eventEndTime) {
        realmSet$eventEndTime(eventEndTime);
    }

    public String getTagline() {
        return realmGet$tagline();
    }

    public void setTagline(String tagline) {
        realmSet$tagline(tagline);
    }

    public String getCompanyName() {
        return realmGet$companyName();
    }

    public void setCompanyName(String companyName) {
        realmSet$companyName(companyName);
    }

    public String getIndustrySector() {
        return realmGet$industrySector();
    }

    public void setIndustrySector(String industrySector) {
        realmSet$industrySector(industrySector);
    }

    public String getContactNumber() {
        return realmGet$contactNumber();
    }

    public void setContactNumber(String contactNumber) {
        realmSet$contactNumber(contactNumber);
    }

    public String getEmailId() {
        return realmGet$emailId();
    }

    public void setEmailId(String emailId) {
        realmSet$emailId(emailId);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public String getSkills() {
        return realmGet$skills();
    }

    public void setSkills(String skills) {
        realmSet$skills(skills);
    }

    public String getDurationFrom() {
        return realmGet$durationFrom();
    }

    public void setDurationFrom(String durationFrom) {
        realmSet$durationFrom(durationFrom);
    }

    public String getDurationTo() {
        return realmGet$durationTo();
    }

    public void setDurationTo(String durationTo) {
        realmSet$durationTo(durationTo);
    }

    /**
     * Returns the text applied value. It is separate from the integer returned by
     * getAlreadyapplied, and the two can disagree.
     */
    public String getApplied() {
        return realmGet$applied();
    }

    public void setApplied(String applied) {
        realmSet$applied(applied);
    }

    public void setPingme(String pingme) {
        realmSet$pingme(pingme);
    }

    public String getEncloseme() {
        return realmGet$encloseme();
    }

    public void setEncloseme(String encloseme) {
        realmSet$encloseme(encloseme);
    }

    public String getExperienceFrom() {
        return realmGet$experienceFrom();
    }

    public void setExperienceFrom(String experienceFrom) {
        realmSet$experienceFrom(experienceFrom);
    }

    public String getExperienceTo() {
        return realmGet$experienceTo();
    }

    public void setExperienceTo(String experienceTo) {
        realmSet$experienceTo(experienceTo);
    }

    public String getSalaryFrom() {
        return realmGet$salaryFrom();
    }

    public void setSalaryFrom(String salaryFrom) {
        realmSet$salaryFrom(salaryFrom);
    }

    public String getSalaryTo() {
        return realmGet$salaryTo();
    }

    public void setSalaryTo(String salaryTo) {
        realmSet$salaryTo(salaryTo);
    }

    /**
     * Starts as "" but accepts null through its setter. A null set here replaces the default and
     * is later parcelled as null.
     */
    @Nullable
    public String getSession_date() {
        return realmGet$session_date();
    }

    public void setSession_date(@Nullable String session_date) {
        realmSet$session_date(session_date);
    }


    @Nullable
    public String getLanding_page_banner() {
        return realmGet$landing_page_banner();
    }

    public void setLanding_page_banner(@Nullable String landing_page_banner) {
        realmSet$landing_page_banner(landing_page_banner);
    }

    @Nullable
    public String getSession_duration() {
        return realmGet$session_duration();
    }

    public void setSession_duration(@Nullable String session_duration) {
        realmSet$session_duration(session_duration);
    }


    @Nullable
    public String getExclusive_content_teaser_video() {
        return realmGet$exclusive_content_teaser_video();
    }

    public void setExclusive_content_teaser_video(@Nullable String exclusive_content_teaser_video) {
        realmSet$exclusive_content_teaser_video(exclusive_content_teaser_video);
    }

    @Nullable
    public String getExclusive_content_actual_video() {
        return realmGet$exclusive_content_actual_video();
    }

    public void setExclusive_content_actual_video(@Nullable String exclusive_content_actual_video) {
        realmSet$exclusive_content_actual_video(exclusive_content_actual_video);
    }


    /**
     * Zero, because the Parcel holds only strings and ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 47 values in a fixed order that the Parcel constructor mirrors. It reads each value
     * through realmGet$, so a proxy's stored values are what get written. flags is not used, and
     * the two RealmList fields are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$eventEndDate());
        dest.writeString(realmGet$eventEndTime());
        dest.writeString(realmGet$eventSpaces());
        dest.writeString(realmGet$locationName());
        dest.writeString(realmGet$locationLatitude());
        dest.writeString(realmGet$locationLongitude());
        dest.writeString(realmGet$tagline());
        dest.writeString(realmGet$eventimage());
        dest.writeString(realmGet$pingme());
        dest.writeString(realmGet$encloseme());

        // The duration pair comes right after encloseme and before companyName. The read side in
        // the Parcel constructor has the same order.
        dest.writeString(realmGet$durationFrom());
        dest.writeString(realmGet$durationTo());

        dest.writeString(realmGet$companyName());
        dest.writeString(realmGet$industrySector());
        dest.writeString(realmGet$referenceLink());
        dest.writeString(realmGet$contactNumber());
        dest.writeString(realmGet$emailId());
        dest.writeString(realmGet$lastDateToApply());
        dest.writeString(realmGet$location());
        dest.writeString(realmGet$keywordsForSearch());
        dest.writeString(realmGet$documentFile());
        dest.writeString(realmGet$skills());
        dest.writeString(realmGet$experienceFrom());
        dest.writeString(realmGet$experienceTo());
        dest.writeString(realmGet$salaryFrom());
        dest.writeString(realmGet$salaryTo());
        dest.writeString(realmGet$positionsFrom());
        dest.writeString(realmGet$positionsTo());
        // The first of the two writeInt calls. Its position, 29th, must match the readInt of
        // alreadyapplied in the Parcel constructor.
        dest.writeInt(realmGet$alreadyapplied());
        dest.writeString(realmGet$applied());
        dest.writeString(realmGet$user_status());
        dest.writeString(realmGet$entryFee());
        dest.writeString(realmGet$remainingSeats());
        dest.writeString(realmGet$session_date());
        dest.writeString(realmGet$eventStartTime());
        dest.writeString(realmGet$eventStartDate());
        dest.writeString(realmGet$eventId());
        dest.writeString(realmGet$landing_page_banner());
        dest.writeString(realmGet$session_duration());
        dest.writeString(realmGet$exclusive_content_teaser_video());
        dest.writeString(realmGet$exclusive_content_actual_video());
        dest.writeString(realmGet$media_thumbnail_url());
        dest.writeString(realmGet$media_url());
        dest.writeString(realmGet$media_type());
        // The second writeInt, 45th in order, paired with readInt for image_count.
        dest.writeInt(realmGet$image_count());
        dest.writeString(realmGet$excerpt());
        // Written last, just as it is read last when the Parcel is turned back into an instance.
        dest.writeString(realmGet$event_type());
    }

    /**
     * Each realmGet$/realmSet$ pair from here down returns or assigns its field directly, with no
     * checks. These pairs are the only methods in the class that touch the fields themselves.
     */
    @Override
    public String realmGet$user_status() {
        return this.user_status;
    }

    @Override
    public void realmSet$user_status(String user_status) {
        this.user_status = user_status;

    }

    @Override
    public String realmGet$eventEndDate() {
        return this.eventEndDate;
    }

    @Override
    public void realmSet$eventEndDate(String eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    @Override
    public String realmGet$eventEndTime() {
        return this.eventEndTime;
    }

    @Override
    public void realmSet$eventEndTime(String eventEndTime) {
        this.eventEndTime = eventEndTime;
    }

    @Override
    public String realmGet$eventSpaces() {
        return this.eventSpaces;
    }

    @Override
    public void realmSet$eventSpaces(String eventSpaces) {
        this.eventSpaces = eventSpaces;
    }

    @Override
    public String realmGet$locationName() {
        return this.locationName;
    }

    @Override
    public void realmSet$locationName(String locationName) {
        this.locationName = locationName;
    }

    @Override
    public String realmGet$locationLatitude() {
        return this.locationLatitude;
    }

    @Override
    public void realmSet$locationLatitude(String locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    @Override
    public String realmGet$locationLongitude() {
        return this.locationLongitude;
    }

    @Override
    public void realmSet$locationLongitude(String locationLongitude) {
        this.locationLongitude = locationLongitude;
    }

    @Override
    public String realmGet$tagline() {
        return this.tagline;
    }

    @Override
    public void realmSet$tagline(String tagline) {
        this.tagline = tagline;
    }

    @Override
    public String realmGet$eventimage() {
        return this.eventimage;
    }

    @Override
    public void realmSet$eventimage(String eventimage) {
        this.eventimage = eventimage;
    }

    @Override
    public String realmGet$pingme() {
        return this.pingme;
    }

    @Override
    public void realmSet$pingme(String pingme) {
        this.pingme = pingme;
    }

    @Override
    public String realmGet$encloseme() {
        return this.encloseme;
    }

    @Override
    public void realmSet$encloseme(String encloseme) {
        this.encloseme = encloseme;
    }

    @Override
    public String realmGet$durationFrom() {
        return this.durationFrom;
    }

    @Override
    public void realmSet$durationFrom(String durationFrom) {
        this.durationFrom = durationFrom;
    }

    @Override
    public String realmGet$durationTo() {
        return this.durationTo;
    }

    @Override
    public void realmSet$durationTo(String durationTo) {
        this.durationTo = durationTo;
    }

    @Override
    public String realmGet$companyName() {
        return this.companyName;
    }

    @Override
    public void realmSet$companyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public String realmGet$industrySector() {
        return this.industrySector;
    }

    @Override
    public void realmSet$industrySector(String industrySector) {
        this.industrySector = industrySector;
    }

    @Override
    public String realmGet$referenceLink() {
        return this.referenceLink;
    }

    @Override
    public void realmSet$referenceLink(String referenceLink) {
        this.referenceLink = referenceLink;
    }

    @Override
    public String realmGet$contactNumber() {
        return this.contactNumber;
    }

    @Override
    public void realmSet$contactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    @Override
    public String realmGet$emailId() {
        return this.emailId;
    }

    @Override
    public void realmSet$emailId(String emailId) {
        this.emailId = emailId;
    }

    @Override
    public String realmGet$lastDateToApply() {
        return this.lastDateToApply;
    }

    @Override
    public void realmSet$lastDateToApply(String lastDateToApply) {
        this.lastDateToApply = lastDateToApply;
    }

    @Override
    public String realmGet$location() {
        return this.location;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;

    }

    @Override
    public String realmGet$keywordsForSearch() {
        return this.keywordsForSearch;
    }

    @Override
    public void realmSet$keywordsForSearch(String keywordsForSearch) {
        this.keywordsForSearch = keywordsForSearch;
    }

    @Override
    public String realmGet$documentFile() {
        return this.documentFile;
    }

    @Override
    public void realmSet$documentFile(String documentFile) {
        this.documentFile = documentFile;
    }

    @Override
    public String realmGet$skills() {
        return this.skills;
    }

    @Override
    public void realmSet$skills(String skills) {
        this.skills = skills;
    }

    @Override
    public String realmGet$experienceFrom() {
        return this.experienceFrom;
    }

    @Override
    public void realmSet$experienceFrom(String experienceFrom) {
        this.experienceFrom = experienceFrom;
    }

    @Override
    public String realmGet$experienceTo() {
        return this.experienceTo;
    }

    @Override
    public void realmSet$experienceTo(String experienceTo) {
        this.experienceTo = experienceTo;
    }

    @Override
    public String realmGet$salaryFrom() {
        return this.salaryFrom;
    }

    @Override
    public void realmSet$salaryFrom(String salaryFrom) {
        this.salaryFrom = salaryFrom;
    }

    @Override
    public String realmGet$salaryTo() {
        return this.salaryTo;
    }

    @Override
    public void realmSet$salaryTo(String salaryTo) {
        this.salaryTo = salaryTo;
    }

    @Override
    public String realmGet$positionsFrom() {
        return this.positionsFrom;
    }

    @Override
    public void realmSet$positionsFrom(String positionsFrom) {
        this.positionsFrom = positionsFrom;
    }

    @Override
    public String realmGet$positionsTo() {
        return this.positionsTo;
    }

    @Override
    public void realmSet$positionsTo(String positionsTo) {
        this.positionsTo = positionsTo;
    }

    /**
     * Returns the primitive, so a value that was never set reads as 0.
     */
    @Override
    public int realmGet$alreadyapplied() {
        return this.alreadyapplied;
    }

    @Override
    public void realmSet$alreadyapplied(int alreadyapplied) {
        this.alreadyapplied = alreadyapplied;
    }

    @Override
    public String realmGet$applied() {
        return this.applied;
    }

    @Override
    public void realmSet$applied(String applied) {
        this.applied = applied;
    }

    @Override
    public String realmGet$entryFee() {
        return this.entryFee;
    }

    @Override
    public void realmSet$entryFee(String entryFee) {
        this.entryFee = entryFee;
    }

    @Override
    public String realmGet$remainingSeats() {
        return this.remainingSeats;
    }

    @Override
    public void realmSet$remainingSeats(String remainingSeats) {
        this.remainingSeats = remainingSeats;
    }

    @Override
    public String realmGet$session_date() {
        return this.session_date;
    }

    @Override
    public void realmSet$session_date(String session_date) {
        this.session_date = session_date;
    }

    @Override
    public String realmGet$eventStartTime() {
        return this.eventStartTime;
    }

    @Override
    public void realmSet$eventStartTime(String eventStartTime) {
        this.eventStartTime = eventStartTime;
    }

    @Override
    public String realmGet$eventStartDate() {
        return this.eventStartDate;
    }

    @Override
    public void realmSet$eventStartDate(String eventStartDate) {
        this.eventStartDate = eventStartDate;
    }

    @Override
    public String realmGet$eventId() {
        return this.eventId;
    }

    @Override
    public void realmSet$eventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public String realmGet$landing_page_banner() {
        return this.landing_page_banner;
    }

    @Override
    public void realmSet$landing_page_banner(String landing_page_banner) {
        this.landing_page_banner = landing_page_banner;
    }

    @Override
    public String realmGet$session_duration() {
        return this.session_duration;
    }

    @Override
    public void realmSet$session_duration(String session_duration) {
        this.session_duration = session_duration;
    }

    @Override
    public String realmGet$exclusive_content_teaser_video() {
        return this.exclusive_content_teaser_video;
    }

    @Override
    public void realmSet$exclusive_content_teaser_video(String exclusive_content_teaser_video) {
        this.exclusive_content_teaser_video = exclusive_content_teaser_video;
    }

    @Override
    public String realmGet$exclusive_content_actual_video() {
        return this.exclusive_content_actual_video;
    }

    @Override
    public void realmSet$exclusive_content_actual_video(String exclusive_content_actual_video) {
        this.exclusive_content_actual_video = exclusive_content_actual_video;
    }

    /**
     * The signature uses the raw RealmList type. The setter below stores whatever list reference
     * it receives, including the null that both constructors pass.
     */
    @Override
    public RealmList realmGet$exclusiveContentAuthor() {
        return this.exclusiveContentAuthor;
    }

    @Override
    public void realmSet$exclusiveContentAuthor(RealmList exclusiveContentAuthor) {
        this.exclusiveContentAuthor = exclusiveContentAuthor;
    }

    @Override
    public String realmGet$media_thumbnail_url() {
        return this.media_thumbnail_url;
    }

    @Override
    public void realmSet$media_thumbnail_url(String media_thumbnail_url) {
        this.media_thumbnail_url = media_thumbnail_url;
    }

    @Override
    public String realmGet$media_url() {
        return this.media_url;
    }

    @Override
    public void realmSet$media_url(String media_url) {
        this.media_url = media_url;
    }

    /**
     * Only getAlbumImages calls into this pair. Neither constructor nor either Parcel method reads
     * or writes albumImages.
     */
    @Override
    public RealmList realmGet$albumImages() {
        return this.albumImages;
    }

    @Override
    public void realmSet$albumImages(RealmList albumImages) {
        this.albumImages = albumImages;
    }

    @Override
    public String realmGet$media_type() {
        return this.media_type;
    }

    @Override
    public void realmSet$media_type(String media_type) {
        this.media_type = media_type;
    }

    /**
     * An int getter. image_count and alreadyapplied are the only fields whose accessor pairs use
     * int instead of String or RealmList.
     */
    @Override
    public int realmGet$image_count() {
        return this.image_count;
    }

    @Override
    public void realmSet$image_count(int image_count) {
        this.image_count = image_count;
    }

    @Override
    public String realmGet$excerpt() {
        return this.excerpt;
    }

    @Override
    public void realmSet$excerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    @Override
    public String realmGet$event_type() {
        return this.event_type;
    }

    /**
     * The last backing setter. The Parcel constructor calls it last, with the final value that
     * writeToParcel wrote.
     */
    @Override
    public void realmSet$event_type(String event_type) {
        this.event_type = event_type;
    }
}
