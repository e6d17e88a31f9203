/*
 * Holds one feed entry that Gson parses from JSON. It covers job fields (company, salary,
 * experience, stipend and duration ranges with their units), event fields (dates, times, seats,
 * fee, coordinates), and session and exclusive-content fields (speakers, teaser and full video
 * links, banner). Every field is a String except speakersList, so numbers and dates stay in the
 * text form the server sent. It implements Parcelable: writeToParcel and the Parcel constructor
 * walk one fixed sequence covering every field, and CREATOR connects them for Android's
 * unmarshalling.
 */
package com.synodex.allupdates.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.exclusive.model.SpeakersList;

import java.util.ArrayList;

public class FeedsData implements Parcelable {

    @Expose
    @SerializedName("company_name")
    @Nullable
    String companyName;
    @Expose
    @SerializedName("industry_sector")
    @Nullable
    String industry;
    @Expose
    @SerializedName("excerpt")
    @Nullable
    String excerpt;
    @Expose
    @SerializedName("email_id")
    @Nullable
    String email_id;
    @Expose
    @SerializedName("contact_number")
    @Nullable
    String mobileNumber;
    @Expose
    @SerializedName("location")
    @Nullable
    String location;
    /**
     * Starts as the empty string rather than null. Gson builds objects through the public
     * no-argument constructor, so JSON without this key keeps "", while a key sent as JSON null
     * overwrites it with null; callers still need a null check.
     */
    @Expose
    @SerializedName("salary_to")
    @Nullable
    String salary_to = "";

    /**
     * Same empty-string default and the same null behaviour as salary_to.
     */
    @Expose
    @SerializedName("salary_from")
    @Nullable
    String salary_from = "";
    /**
     * The experience bounds are plain text with no default, so they are null whenever the JSON
     * leaves them out.
     */
    @Expose
    @SerializedName("experience_to")
    @Nullable
    String experience_to;
    @Expose
    @SerializedName("experience_from")
    @Nullable
    String experience_from;
    /**
     * The unit strings pair with the salary and experience bounds. They have getters but no
     * setters, so only Gson, the Parcel constructor or code in this package can assign them.
     */
    @Expose
    @SerializedName("salary_from_unit")
    @Nullable
    String salary_from_unit;
    @Expose
    @SerializedName("salary_to_unit")
    @Nullable
    String salary_to_unit;
    @Expose
    @SerializedName("experience_from_unit")
    @Nullable
    String experience_from_unit;
    @Expose
    @SerializedName("experience_to_unit")
    @Nullable
    String experience_to_unit;
    /**
     * The stipend and duration values and their units are also getter-only outside the package.
     * Their declaration order differs from the parcel order, which is the order that matters for
     * parcelling.
     */
    @Expose
    @SerializedName("stipend_from")
    @Nullable
    String stipend_from;

    @Expose
    @SerializedName("duration_from")
    @Nullable
    String duration_from;
    @Expose
    @SerializedName("duration_to")
    @Nullable
    String duration_to;

    @Expose
    @SerializedName("stipend_from_unit")
    @Nullable
    String stipend_from_unit;
    @Expose
    @SerializedName("duration_from_unit")
    @Nullable
    String duration_from_unit;
    @Expose
    @SerializedName("duration_to_unit")
    @Nullable
    String duration_to_unit;

    @Expose
    @SerializedName("stipend_to")
    @Nullable
    String stipend_to;
    @Expose
    @SerializedName("stipend_to_unit")
    @Nullable
    String stipend_to_unit;

    @Expose
    @SerializedName("skills")
    @Nullable
    String skills;
    /**
     * Set explicitly to null, unlike the empty-string defaults around it, so a missing key and a
     * JSON null look the same here.
     */
    @Expose
    @SerializedName("document_file")
    @Nullable
    String document_file = null;
    /**
     * The three session fields and learn_more_link default to "" in the same way as the salary
     * fields: kept when the key is missing, replaced by null when the JSON sends null.
     */
    @Expose
    @SerializedName("session_date")
    @Nullable
    String session_date = "";
    @Expose
    @SerializedName("session_end_date")
    @Nullable
    String session_end_date = "";
    @Expose
    @SerializedName("session_duration")
    @Nullable
    String session_duration = "";

    @Expose
    @SerializedName("learn_more_link")
    @Nullable
    String learn_more_link = "";

    @Expose
    @SerializedName("event_id")
    @Nullable
    String event_id;

    @Expose
    @SerializedName("event_start_date")
    @Nullable
    String event_start_date;
    @Expose
    @SerializedName("event_start_time")
    @Nullable
    String event_start_time;
    @Expose
    @SerializedName("event_spaces")
    @Nullable
    String event_spaces;
    @Expose
    @SerializedName("location_name")
    @Nullable
    String location_name;
    /**
     * Seat counts and the entry fee stay as text, so comparisons or sums need the caller to parse
     * them.
     */
    @Expose
    @SerializedName("remaining_seats")
    @Nullable
    String remaining_seats;
    @Expose
    @SerializedName("entry_fee")
    @Nullable
    String entry_fee;
    @Expose
    @SerializedName("user_status")
    @Nullable
    String user_status;
    @Expose
    @SerializedName("landing_page_text")
    @Nullable
    String landing_page_text;
    /**
     * The only non-String field, mapped from "exclusive_content_author". Gson builds an ArrayList
     * of SpeakersList from a JSON array and leaves the field null when the key is missing.
     */
    @Expose
    @SerializedName("exclusive_content_author")
    @Nullable
    ArrayList<SpeakersList> speakersList;

    @Expose
    @SerializedName("eventimage")
    @Nullable
    String eventimage;

    /**
     * alreadyapplied and the later applied field come from different JSON keys and are stored
     * independently; nothing in this class keeps them in step.
     */
    @Expose
    @SerializedName("alreadyapplied")
    @Nullable
    String alreadyapplied;

    @Expose
    @SerializedName("exclusive_content_teaser_video")
    @Nullable
    String exclusive_content_teaser_video;

    @Expose
    @SerializedName("exclusive_content_actual_video")
    @Nullable
    String exclusive_content_actual_video;

    @Expose
    @SerializedName("landing_page_banner")
    @Nullable
    String landing_page_banner;

    /**
     * Coordinates arrive as text. Callers must parse them to numbers and deal with null or
     * malformed values.
     */
    @Expose
    @SerializedName("location_latitude")
    @Nullable
    String location_latitude;
    @Expose
    @SerializedName("location_longitude")
    @Nullable
    String location_longitude;
    @Expose
    @SerializedName("tagline")
    private String tagline;
    @Expose
    @SerializedName("event_end_time")
    private String eventEndTime;
    @Expose
    @SerializedName("event_end_date")
    private String eventEndDate;
    @Expose
    @SerializedName("reference_link")
    @Nullable
    private String referenceLink;
    @Expose
    @SerializedName("last_date_to_apply")
    @Nullable
    private String lastDateToApply;
    @Expose
    @SerializedName("keywords_for_search")
    @Nullable
    private String keywordsForSearch;
    @Expose
    @SerializedName("positions_from")
    @Nullable
    private String positionsFrom;
    @Expose
    @SerializedName("positions_to")
    @Nullable
    private String positionsTo;
    @Expose
    @SerializedName("applied")
    @Nullable
    private String applied;
    /**
     * Package-private like most fields above, and it also has a public setter.
     */
    @Expose
    @SerializedName("event_type")
    String eventType;

    /**
     * Gson creates instances through this constructor, so the field initializers run and their ""
     * defaults apply to keys missing from the JSON.
     */
    public FeedsData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, one slot per field; inserting or reordering
     * on one side shifts every later value. Only fields read here survive parcelling.
     */
    protected FeedsData(Parcel in) {
        companyName = in.readString();
        industry = in.readString();
        email_id = in.readString();
        mobileNumber = in.readString();
        location = in.readString();
        // Assigning from the Parcel overwrites the "" initializers: a value written as "" comes
        // back as "", and a value written as null comes back as null.
        salary_to = in.readString();
        salary_from = in.readString();
        experience_to = in.readString();
        experience_from = in.readString();
        skills = in.readString();
        event_id = in.readString();
        event_start_date = in.readString();
        event_start_time = in.readString();
        event_spaces = in.readString();
        location_name = in.readString();
        remaining_seats = in.readString();
        entry_fee = in.readString();
        user_status = in.readString();
        landing_page_text = in.readString();
        // A fresh list is created because readList appends into the list it is given. A
        // speakersList that was null when written arrives as -1 elements, so it comes back as an
        // empty list, not null.
        speakersList = new ArrayList<>();
        // Elements are rebuilt with SpeakersList's class loader; without it an app-defined
        // Parcelable element class could not be found during unmarshalling.
        in.readList(speakersList, SpeakersList.class.getClassLoader());
        eventimage = in.readString();
        document_file = in.readString();
        alreadyapplied = in.readString();
        session_date = in.readString();
        session_end_date = in.readString();
        session_duration = in.readString();
        exclusive_content_teaser_video = in.readString();
        exclusive_content_actual_video = in.readString();
        landing_page_banner = in.readString();
        location_latitude = in.readString();
        location_longitude = in.readString();
        learn_more_link = in.readString();

        // tagline through eventType follow learn_more_link in the stream, at exactly the positions
        // writeToParcel gives them.
        tagline = in.readString();
        eventEndTime = in.readString();
        eventEndDate = in.readString();
        referenceLink = in.readString();
        lastDateToApply = in.readString();
        keywordsForSearch = in.readString();
        positionsFrom = in.readString();
        positionsTo = in.readString();
        applied = in.readString();
        eventType = in.readString();
        // excerpt is read here, far from its declaration, because the stream follows
        // writeToParcel's order rather than the field order in the class.
        excerpt = in.readString();
        salary_from_unit = in.readString();
        salary_to_unit = in.readString();
        experience_from_unit = in.readString();
        experience_to_unit = in.readString();
        // Read order here is stipend_from, stipend_to, the two stipend units, then the duration
        // values and their units. Only its match with writeToParcel matters, not the declaration
        // order.
        stipend_from = in.readString();
        stipend_to = in.readString();
        stipend_from_unit = in.readString();
        stipend_to_unit = in.readString();
        duration_from = in.readString();
        duration_to = in.readString();
        duration_from_unit = in.readString();
        duration_to_unit = in.readString();
    }

    /**
     * Filled by Gson or the setter; a copy rebuilt from a Parcel keeps the value.
     */
    @Nullable
    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(@Nullable String excerpt) {
        this.excerpt = excerpt;
    }

    @Nullable
    public String getExperience_from_unit() {
        return experience_from_unit;
    }

    @Nullable
    public String getExperience_to_unit() {
        return experience_to_unit;
    }

    @Nullable
    public String getSalary_from_unit() {
        return salary_from_unit;
    }

    @Nullable
    public String getSalary_to_unit() {
        return salary_to_unit;
    }

    @Nullable
    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    @Nullable
    public String getStipend_from_unit() {
        return stipend_from_unit;
    }

    @Nullable
    public String getDuration_from() {
        return duration_from;
    }

    @Nullable
    public String getDuration_to() {
        return duration_to;
    }

    @Nullable
    public String getStipend_from() {
        return stipend_from;
    }

    @Nullable
    public String getStipend_to() {
        return stipend_to;
    }

    @Nullable
    public String getStipend_to_unit() {
        return stipend_to_unit;
    }

    @Nullable
    public String getDuration_from_unit() {
        return duration_from_unit;
    }

    @Nullable
    public String getDuration_to_unit() {
        return duration_to_unit;
    }

    /**
     * Returns the same object as the CREATOR field. Android finds a Parcelable's creator through
     * the public static field named CREATOR, so that field has to keep its name and modifiers
     * whether or not this getter exists.
     */
    public static Creator<FeedsData> getCREATOR() {
        return CREATOR;
    }

    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public String getEventEndTime() {
        return eventEndTime;
    }

    public void setEventEndTime(String eventEndTime) {
        this.eventEndTime = eventEndTime;
    }

    public String getEventEndDate() {
        return eventEndDate;
    }

    public void setEventEndDate(String eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    @Nullable
    public String getAlreadyapplied() {
        return alreadyapplied;
    }

    public void setAlreadyapplied(@Nullable String alreadyapplied) {
        this.alreadyapplied = alreadyapplied;
    }

    /**
     * createFromParcel hands the whole stream to the Parcel constructor, so it reads back exactly
     * what writeToParcel wrote; newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<FeedsData> CREATOR = new Creator<FeedsData>() {
        @Override
        public FeedsData createFromParcel(Parcel in) {
            return new FeedsData(in);
        }

        @Override
        public FeedsData[] newArray(int size) {
            return new FeedsData[size];
        }
    };

    public String getReferenceLink() {
        return referenceLink;
    }

    public void setReferenceLink(String referenceLink) {
        this.referenceLink = referenceLink;
    }

    public String getLastDateToApply() {
        return lastDateToApply;
    }

    public void setLastDateToApply(String lastDateToApply) {
        this.lastDateToApply = lastDateToApply;
    }

    public String getKeywordsForSearch() {
        return keywordsForSearch;
    }

    public void setKeywordsForSearch(String keywordsForSearch) {
        this.keywordsForSearch = keywordsForSearch;
    }

    public String getPositionsFrom() {
        return positionsFrom;
    }

    public void setPositionsFrom(String positionsFrom) {
        this.positionsFrom = positionsFrom;
    }

    public String getPositionsTo() {
        return positionsTo;
    }

    public void setPositionsTo(String positionsTo) {
        this.positionsTo = positionsTo;
    }

    public String getApplied() {
        return applied;
    }

    public void setApplied(String applied) {
        this.applied = applied;
    }

    @Nullable
    public String getLearn_more_link() {
        return learn_more_link;
    }

    public void setLearn_more_link(@Nullable String learn_more_link) {
        this.learn_more_link = learn_more_link;
    }

    @Nullable
    public String getRemaining_seats() {
        return remaining_seats;
    }

    public void setRemaining_seats(@Nullable String remaining_seats) {
        this.remaining_seats = remaining_seats;
    }

    @Nullable
    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(@Nullable String user_status) {
        this.user_status = user_status;
    }

    @Nullable
    public String getLocation_latitude() {
        return location_latitude;
    }

    public void setLocation_latitude(@Nullable String location_latitude) {
        this.location_latitude = location_latitude;
    }

    @Nullable
    public String getLocation_longitude() {
        return location_longitude;
    }

    public void setLocation_longitude(@Nullable String location_longitude) {
        this.location_longitude = location_longitude;
    }

    @Nullable
    public String getLanding_page_text() {
        return landing_page_text;
    }

    public void setLanding_page_text(@Nullable String landing_page_text) {
        this.landing_page_text = landing_page_text;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this object
     * and in any later parcel.
     */
    @Nullable
    public ArrayList<SpeakersList> getSpeakersList() {
        return speakersList;
    }

    /**
     * Keeps the caller's list by reference. A null stored here becomes an empty list after a
     * parcel round trip.
     */
    public void setSpeakersList(@Nullable ArrayList<SpeakersList> speakersList) {
        this.speakersList = speakersList;
    }

    @Nullable
    public String getSession_date() {
        return session_date;
    }

    public void setSession_date(@Nullable String session_date) {
        this.session_date = session_date;
    }

    @Nullable
    public String getSession_end_date() {
        return session_end_date;
    }

    public void setSession_end_date(@Nullable String session_end_date) {
        this.session_end_date = session_end_date;
    }

    @Nullable
    public String getSession_duration() {
        return session_duration;
    }

    public void setSession_duration(@Nullable String session_duration) {
        this.session_duration = session_duration;
    }

    @Nullable
    public String getExclusive_content_teaser_video() {
        return exclusive_content_teaser_video;
    }

    public void setExclusive_content_teaser_video(@Nullable String exclusive_content_teaser_video) {
        this.exclusive_content_teaser_video = exclusive_content_teaser_video;
    }

    @Nullable
    public String getExclusive_content_actual_video() {
        return exclusive_content_actual_video;
    }

    public void setExclusive_content_actual_video(@Nullable String exclusive_content_actual_video) {
        this.exclusive_content_actual_video = exclusive_content_actual_video;
    }

    @Nullable
    public String getLanding_page_banner() {
        return landing_page_banner;
    }

    public void setLanding_page_banner(@Nullable String landing_page_banner) {
        this.landing_page_banner = landing_page_banner;
    }

    @Nullable
    public String getEventimage() {
        return eventimage;
    }

    public void setEventimage(@Nullable String eventimage) {
        this.eventimage = eventimage;
    }

    @Nullable
    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(@Nullable String event_id) {
        this.event_id = event_id;
    }

    @Nullable
    public String getEvent_start_date() {
        return event_start_date;
    }

    public void setEvent_start_date(@Nullable String event_start_date) {
        this.event_start_date = event_start_date;
    }

    @Nullable
    public String getEvent_start_time() {
        return event_start_time;
    }

    public void setEvent_start_time(@Nullable String event_start_time) {
        this.event_start_time = event_start_time;
    }

    @Nullable
    public String getEvent_spaces() {
        return event_spaces;
    }

    public void setEvent_spaces(@Nullable String event_spaces) {
        this.event_spaces = event_spaces;
    }

    @Nullable
    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(@Nullable String location_name) {
        this.location_name = location_name;
    }

    @Nullable
    public String getEntry_fee() {
        return entry_fee;
    }

    public void setEntry_fee(@Nullable String entry_fee) {
        this.entry_fee = entry_fee;
    }

    @Nullable
    public String getDocument_file() {
        return document_file;
    }

    public void setDocument_file(@Nullable String document_file) {
        this.document_file = document_file;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Returns "" rather than null when the key was absent from the JSON, because of the field
     * initializer.
     */
    public String getSalary_to() {
        return salary_to;
    }

    public void setSalary_to(String salary_to) {
        this.salary_to = salary_to;
    }

    public String getSalary_from() {
        return salary_from;
    }

    public void setSalary_from(String salary_from) {
        this.salary_from = salary_from;
    }

    public String getExperience_to() {
        return experience_to;
    }

    public void setExperience_to(String experience_to) {
        this.experience_to = experience_to;
    }

    public String getExperience_from() {
        return experience_from;
    }

    public void setExperience_from(String experience_from) {
        this.experience_from = experience_from;
    }

    public String getSkills() {
        return skills;
    }

    public void setSkills(String skills) {
        this.skills = skills;
    }

    /**
     * Zero declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every declared field once, in the fixed order the Parcel constructor reads, and does
     * not consult flags. writeString records null distinctly from "", so the two stay apart after
     * a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyName);
        dest.writeString(industry);
        dest.writeString(email_id);
        dest.writeString(mobileNumber);
        dest.writeString(location);
        dest.writeString(salary_to);
        dest.writeString(salary_from);
        dest.writeString(experience_to);
        dest.writeString(experience_from);
        dest.writeString(skills);
        dest.writeString(event_id);
        dest.writeString(event_start_date);
        dest.writeString(event_start_time);
        dest.writeString(event_spaces);
        dest.writeString(location_name);
        dest.writeString(remaining_seats);
        dest.writeString(entry_fee);
        dest.writeString(user_status);
        dest.writeString(landing_page_text);
        // writeList stores the element count, or -1 for a null list, then writes each element with
        // writeValue. Each SpeakersList element must therefore be a type Parcel can write, or this
        // call throws.
        dest.writeList(speakersList);
        dest.writeString(eventimage);
        dest.writeString(document_file);
        dest.writeString(alreadyapplied);
        dest.writeString(session_date);
        dest.writeString(session_end_date);
        dest.writeString(session_duration);
        dest.writeString(exclusive_content_teaser_video);
        dest.writeString(exclusive_content_actual_video);
        dest.writeString(landing_page_banner);
        dest.writeString(location_latitude);
        dest.writeString(location_longitude);
        dest.writeString(learn_more_link);

        // The tagline to eventType run continues straight after learn_more_link. A new field has
        // to take the same position here and in the Parcel constructor, or every later value
        // shifts.
        dest.writeString(tagline);
        dest.writeString(eventEndTime);
        dest.writeString(eventEndDate);
        dest.writeString(referenceLink);
        dest.writeString(lastDateToApply);
        dest.writeString(keywordsForSearch);
        dest.writeString(positionsFrom);
        dest.writeString(positionsTo);
        dest.writeString(applied);
        dest.writeString(eventType);
        // excerpt and the unit, stipend and duration fields close the stream, with stipend_to
        // written straight after stipend_from just as the constructor reads it.
        dest.writeString(excerpt);
        dest.writeString(salary_from_unit);
        dest.writeString(salary_to_unit);
        dest.writeString(experience_from_unit);
        dest.writeString(experience_to_unit);
        dest.writeString(stipend_from);
        dest.writeString(stipend_to);
        dest.writeString(stipend_from_unit);
        dest.writeString(stipend_to_unit);
        dest.writeString(duration_from);
        dest.writeString(duration_to);
        dest.writeString(duration_from_unit);
        dest.writeString(duration_to_unit);
    }
}
