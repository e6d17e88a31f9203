/*
 * Shared values for the app: request and result codes, keys for intent extras, preferences and API
 * fields, endpoint bases, and message state codes. It also holds mutable statics that act as
 * process-wide state. The final values are constants any class can compare against. The non-final
 * statics, such as USER_ID, REFRESH_TOKEN_COUNT and the force-update flags, are read and written
 * across screens, so every class sees a change at once.
 */
package com.synodex.utils;

import com.utils.NetworkAPI;

public class Constants {


  public static final int SEARCH_LOCATION = 876;
  public static final int SEARCH_COMPANY = 877;
  public static final int SEARCH_INDUSTRY = 878;
  public static final int SELECT_COUNTRY_CODE = 948;
  public static final String LINKEDIN_BASE_URL = "https://www.linkedin.com/oauth/v2/";
  public static final String THREAD_ID = "THREAD_ID";
  /**
   * Not final, so any class can reassign this key at runtime.
   */
  public static String USER_TYPE = "user_ittype";
  /**
   * These values equal the same-named request codes in CheckPermission.
   * CheckPermission.onRequestPermissionsResult matches its batch results against
   * REQUEST_PERMISSION_ALL from here.
   */
  public static final int PERMISSION_REQUEST_COARSE_LOCATION = 5551;
  public static final int REQUEST_AUTHORIZATION = 5552;
  public static final int REQUEST_GOOGLE_PLAY_SERVICES = 5553;
  public static final int REQUEST_PERMISSION_GET_ACCOUNTS = 5554;
  public static final int REQUEST_PERMISSION_ALL = 5555;
  public static final String IMAGE_URL = "imageUrl";

  public static final int LINKEDIN_LOGIN = 95;
  public static final int MENTOR_WITHDRAW = 111;
  public static final int GROUP_KEY_MESSAGE = 6;
  /**
   * Taken from NetworkAPI so both classes refer to the same server base.
   */
  public static final String BASE_URL = NetworkAPI.BASE_URL;

  /**
   * Uses 24-hour HH despite the lowercase name, and it is the same pattern MessagesSorter parses.
   */
  public static final String yyyyMMdd_hhmmss = "yyyy-MM-dd HH:mm:ss";
  public static final int REQUEST_CODE_DOC = 888;
  public static final int REQUEST_VIDEO_CAPTURE = 889;

  public static final String PUBLISH = "publish";
  public static final String FACEBOOK_LOGIN_TOKEN = "facebook_login_token";
  public static final String FACEBOOK_RESPONSE = "facebook_response";
  public static final String SUCCESS = "SUCCESS";
  public static final String FAILURE = "FAILURE";
  public static final String UPDATE_EDIT = "edit";
  public static final String GROUP_NAME = "GROUP_NAME";
  public static final String GROUP_ID = "GROUP_ID";
  public static final String INVITE = "INVITE";
  public static final String MEMBER_COUNT = "MEMBER_COUNT";
  public static final String IS_MEMBER = "IS_MEMBER";
  public static final String IS_ADMIN = "IS_ADMIN";
  public static final String GROUP_POST_PREF = "GROUP_POST_PREF";
  public static final String CREATOR_ID = "CREATOR_ID";
  public static final String POST_STATUS = "post_status";
  public static final String POST_TYPE = "post_type";

  /**
   * Requires at least one lowercase letter, at least one of the characters !@#$&*, at least one
   * digit, and at least 8 characters in total. For example, "abc12345!" matches, while "abcdefg1"
   * fails because it has no listed special character.
   */
  public static final String PASSWORD_PATTERN = "^(?=.*[a-z])(?=.*[!@#$&*])(?=.*[0-9]).{8,}$";
  public static final String IS_COMMENT = "iscomment";


  public static final String PROFILE_ID = "profileid";
  public static final String POST_ID = "postid";
  public static final String POST_DATA_DETAILS = "postdatadetails";
  public static final String POST_DATA = "postdata";
  public static final String POST_AUTHOR_DATA = "postauthordata";
  /**
   * Pagination Constants
   */
  public static final String PER_PAGE = "per_page";
  public static final String PAGE = "page";



  /**
   * API Constants
   */
  public static final String BLOGS = "Blogs";
  public static final String SLUG = "slug";
  public static final String DOCUMENT = "Document";
  public static final String PHOTO = "Photo";
  public static final String BECOME_MENTOR = "becomementor";


  public static final String COUNTRY_CODE = "countryCode";
  public static final String COUNTRY_NAME = "countryName";
  public static final String COUNTRY_FLAG = "flag";

  public static final String POST_NAME = "postname";
  public static final String JOB_TYPE = "type";
  public static final int PICK_FILE = 777;
  public static final int REQUEST_CAMERA = 141;

  public static final String ME_URL = "https://api.linkedin.com/v2/";
  public static final String PAYMENT_URL = "https://test.instamojo.com/api/1.1/";
  public static final String LINKEDIN_USER_ACCESS_TOKEN = "linkedin_access_token";
  public static final String LINKEDIN_USER_EMAIL_ID = "linkedin_user_email_id";
  public static final String LINKEDIN_USER_NAME = "linkedin_user_name";
  public static final String LINKEDIN_USER_PERSON_URN = "linkedin_user_person_urn";
  public static final String LINKEDIN_USER_PROFILE_IMG = "linkedin_user_profile_img";
  public static final String LINKEDIN_USER_RESULT = "linkedin_user_result";
  public static final String LINKEDIN_ACCESS_TOKEN_EXPIRY = "linkedin_access_token_expiry";
  public static final String LINKEDIN_USER_AUTH_TOKEN = "linkedin_auth_token";
  public static final String POST = "post";
  public static final String EVENT = "event";
  public static final String NEWSLETTER = "newsletter";
  /**
   * Same string as EVENT, so the two keys are interchangeable wherever they are used.
   */
  public static final String EVENT_FEED = "event";
  public static final String IS_FREE_EVENT = "isfree";
  public static final String OPPORTUNITY_FEED = "opportunity";
  public static final String COUNTRIES = "countries";
  public static final String MESSAGE = "message";
  public static String MENTOR_NOTIFICATION_TYPE = "";
  /**
   * Message state codes, kept distinct from one another so one int field can carry either a
   * direction or a delivery stage.
   */
  public static final int MESSAGE_TYPE_SENT = 1;
  public static final int MESSAGE_TYPE_RECEIVED = 2;
  public static final int MESSAGE_PENDING = 3;
  public static final int MESSAGE_POSTED_ON_SERVER = 4;
  public static final int MESSAGE_DELEVERED_TO_RECEPIENT = 5;
  public static final String ANIMATION_KEY = "SHARED_ELEMENT_IMAGE_KEY";
  /**
   * Same value as IMAGE_URL, so both names read and write the same extra or field.
   */
  public static final String FULL_IMAGE_URL = "imageUrl";
  public static final int MAX_IMAGE_SIZE = 8;

  public static final String LIVE_SESSION_STRING = "live-sessions";
  /**
   * Mutable counters and flags that live for the whole process and reset only when it restarts.
   */
  public static int USER_COUNT_NETWORK = 0;
  public static final int ITEMS_LIMIT = 10;
  public static final int ITEMS_LIMIT_NETWORK = 10;
  /**
   * The same page size as ITEMS_LIMIT, held as a String for use where a text parameter is
   * expected.
   */
  public static final String ITEMS_LIMIT_GROUP = "10";
  public static boolean forceUpdateDialogFirstTime = false;
  public static boolean forceUpdateAvailable = false;
  public static int currentVersion_feed = 0;
  public static String CURRENT_ACTIVITY_NAME = "";
  public static int REFRESH_TOKEN_COUNT = 0;
  public static int UnAuthorize = 401;
  /**
   * Sent as the user_id form field by ImageUploadAsync, so it must be set before an upload starts.
   */
  public static int USER_ID = 0;
  public static String SUBMIT_MEDIA_DATA = "submit_media_data";
  public static int FILTER_REQUEST_CODE = 100;
  public static int FILTER_RESULT_CODE = 101;
  public static String HOME = "HOME";
  public static String All_UPDATES = "ALL UPDATES";
  public static String NETWORK = "NETWORK";
  public static String MENTORSHIP = "MENTORSHIP";
  public static String WEBINARS = "WEBINARS";

}
