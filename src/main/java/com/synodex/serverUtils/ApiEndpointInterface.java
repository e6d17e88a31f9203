/*
 * Declares the app's HTTP requests as Retrofit annotations. A Retrofit instance turns this
 * interface into an implementation whose methods each build one request and return an unexecuted
 * Call, typed with the model the response body is converted into. Nothing is sent until the caller
 * runs the Call with execute or enqueue, and a Call runs only once, so a retry needs clone.
 * Requests take four shapes: form-encoded fields, multipart parts that can carry a file, a
 * serialized @Body object, and query maps that put every parameter in the URL. Most methods send a
 * fixed Accept header naming a vendor Mobile media type, and the post and posts paths ask for its
 * MobileV2 variant.
 */
package com.synodex.serverUtils;

import com.google.gson.JsonObject;
import com.synodex.Alumni_card.model.FormStatus;
import com.synodex.allupdates.model.AddCommentResponse;
import com.synodex.allupdates.model.AllPosts;
import com.synodex.allupdates.model.FetchComments;
import com.synodex.allupdates.model.LikeRequest;
import com.synodex.allupdates.model.PostFetch;
import com.synodex.chat.model.GroupDetailsModel;
import com.synodex.chat.model.GroupResponse;
import com.synodex.chat.model.MessageResponse;
import com.synodex.chat.model.SendMessageResponse;
import com.synodex.chat.model.ThreadsListResponse;
import com.synodex.contact_us.model.ContactUsStatus;
import com.synodex.dashboard.model.CountObject;
import com.synodex.dashboard.model.DownloadAttachment;
import com.synodex.donation.model.DonateResponse;
import com.synodex.donation.model.DonationDetails;
import com.synodex.donation.model.DonationList;
import com.synodex.exclusive.model.ExclusiveContent;
import com.synodex.gallery.model.album_create.AlbumCreateResponse;
import com.synodex.gallery.model.album_detail.AlbumDetailResponse;
import com.synodex.gallery.model.album_select_list.AlbumListResponse;
import com.synodex.gallery.model.photos.GalleryResponse;
import com.synodex.groups.model.CreateGroupRespnse;
import com.synodex.groups.model.GroupDetailsResponseModel;
import com.synodex.groups.model.GroupMembersResponse;
import com.synodex.groups.model.GroupsAllResponseModel;
import com.synodex.groups.model.InviteDataModelResponse;
import com.synodex.groups.model.PendingInviteResponseModel;
import com.synodex.groups.model.PostDataResponseModel;
import com.synodex.jobcreate.model.AddJobResponse;
import com.synodex.jobcreate.model.ApplyJobModel;
import com.synodex.jobcreate.model.AttendEventInput;
import com.synodex.jobcreate.model.AttendEventResponse;
import com.synodex.jobcreate.model.AttendPaidEventInput;
import com.synodex.jobcreate.model.CompanyListResponse;
import com.synodex.jobcreate.model.CreateStatusResponse;
import com.synodex.jobcreate.model.IndustryListResponse;
import com.synodex.linkedin_auth.model.response.LinkedInTokenResponse;
import com.synodex.linkedin_auth.model.share.LinkedInShareRequestModel;
import com.synodex.linkedin_auth.model.user_profile.ProfileResponse;
import com.synodex.linkedin_auth.model.user_profile.UserEmailResponse;
import com.synodex.login.model.EmailCheck;
import com.synodex.login.model.ForgotPassword;
import com.synodex.login.model.LoginInput;
import com.synodex.login.model.LoginResponse;
import com.synodex.login.model.RefreshToken;
import com.synodex.media.model.MediaList;
import com.synodex.mentorship.model.MentorShipModel;
import com.synodex.mentorship.model.WithdrawReasons;
import com.synodex.network.model.CityResponse;
import com.synodex.network.model.ConnectionDataModel;
import com.synodex.network.model.LikeUserResponse;
import com.synodex.network.model.NearestConn;
import com.synodex.profile.model.About;
import com.synodex.profile.model.AboutAuthResponse;
import com.synodex.profile.model.AboutDetailsResponse;
import com.synodex.profile.model.BlockUserRequest;
import com.synodex.profile.model.ChangePasswordResponse;
import com.synodex.profile.model.DeleteInput;
import com.synodex.profile.model.DeleteResponse;
import com.synodex.profile.model.EditContact;
import com.synodex.profile.model.InstituteListResponse;
import com.synodex.profile.model.ProfileImageResponse;
import com.synodex.profile.model.ProfileModelResponse;
import com.synodex.register.modelclass.Courses;
import com.synodex.register.modelclass.RegisterOutput;
import com.synodex.register.modelclass.RegisterUserInput;
import com.synodex.report.model.ReportAbuseResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

 /**
  * Every path is relative, so the server that receives a request depends only on the base URL of
  * the Retrofit instance that built the proxy. Several methods share one path and differ only in
  * which fields they send. The two getAlbums overloads are told apart by Java parameter types, not
  * by path. A primitive int argument always ends up in the request, because it can't be null. A
  * null String or RequestBody argument is left out, so passing null differs from passing an empty
  * string.
  */
 public  interface ApiEndpointInterface {

    /**
     * All three values go into the URL query string. Example: userId 7 with version "12" and
     * device type "android" yields user/updates?user_id=7&version_code=12&device_type=android. If
     * version_code or device_type is null, that key is missing from the URL entirely rather than
     * sent empty.
     */
    @GET("user/updates")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CountObject> getFeedsCount(@Query("user_id")int userId,
                                    @Query("version_code") String version_code,
                                    @Query("device_type")String device_type);

    /**
     * The page request travels as a url-encoded form body rather than a query, with per_page and
     * page already formatted as strings, for example "10" and "1" for the first ten posts. The
     * posts path is also used by getCategoryWisePost, getExclusiveContent and getSearchResult,
     * which add filter fields. The V2 Accept value selects the representation that AllPosts is
     * mapped from.
     */
    @Headers("Accept:application/vnd.synodex.MobileV2+json")
    @POST("posts")
    @FormUrlEncoded
    Call<AllPosts> getPost(@Field("per_page") String perPage,
                           @Field("page") String page,
                           @Field("user_id") int user_id);

    /**
     * Each map entry becomes one query parameter, so the caller decides which keys identify the
     * post. A null key or value in the map makes Retrofit throw when the request is built, instead
     * of dropping the entry. getDonationDetails uses the same GET post path and header but maps
     * the reply into DonationDetails.
     */
    @GET("post")
    @Headers("Accept:application/vnd.synodex.MobileV2+json")
    Call<PostFetch> getPostDetails(@QueryMap Map<String, String> params);

    /**
     * post_id is a primitive int, so it is always sent. An unset id of 0 goes out as post_id=0
     * rather than being omitted.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("post/delete")
    @FormUrlEncoded
    Call<DeleteResponse> deleteStatus(@Field("post_id") int postId);

    /**
     * Unlike most methods here, this one sets no Accept header, so the server answers with its
     * default representation. All six values are strings. Passing null for one, such as
     * comment_id, drops that key from the form body instead of sending it empty.
     */
    @POST("post/report-abuse")
    @FormUrlEncoded
    Call<ReportAbuseResponse> reportAbuse(@Field("user_id") String userid,
                                          @Field("post_id") String postId,
                                          @Field("type") String type,
                                          @Field("comment_id") String commentId,
                                          @Field("reported_by") String reportedBy,
                                          @Field("report_desc") String reportDesc);

    /**
     * The LoginInput object becomes the request body through the Retrofit instance's converter. A
     * null argument throws rather than sending an empty body. checkSocialEmail and setNewPassword
     * return the same LoginResponse model, so all three sign-in routes can be handled the same
     * way.
     */
    @POST("login")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<LoginResponse> doLogin(@Body LoginInput loginInput);

    /**
     * Sends the same three field names, user_id, device_id and device_token, that updateToken
     * sends to update/device, so the pair of calls refers to one device record by the same keys.
     */
    @POST("logout")
    @FormUrlEncoded
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CreateStatusResponse> logout(@Field("user_id")String user_id,
                                      @Field("device_id")String device_id,
                                      @Field("device_token")String device_token);
    /**
     * Swaps a refresh token for a new RefreshToken reply. grant_type, refresh_token, client_id and
     * client_secret all travel in the url-encoded body, so none of them appears in the request
     * URL.
     */
    @FormUrlEncoded
    @POST("refresh-token")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<RefreshToken> getAccessToken(@Field("grant_type") String grant_type,
                                      @Field("refresh_token") String refresh_token,
                                      @Field("client_id") String client_id,
                                      @Field("client_secret") String client_secret);
    /**
     * Both values are plain form fields. The server reads selected_value according to
     * selection_type, so the caller must pair a selection_type with a value of the matching kind.
     */
    @FormUrlEncoded
    @POST("forgot-password")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ForgotPassword> forgotPassword(@Field("selection_type")String selection_type, @Field("selected_value")String selected_value);


    /**
     * getProfile and getProfileDetails both map into ProfileModelResponse but post to different
     * paths. Each takes only the user id as a form field, and that id is always sent because it is
     * an int.
     */
    @FormUrlEncoded
    @POST("get/user-information")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ProfileModelResponse> getProfile(@Field("user_id") int useId);

    /**
     * Posts to the about sub-path of profile-details and maps the reply into AboutDetailsResponse
     * rather than the full profile model.
     */
    @FormUrlEncoded
    @POST("profile-details/about")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<AboutDetailsResponse> getProfileAbout(@Field("user_id") int useId);

    @FormUrlEncoded
    @POST("profile-details")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ProfileModelResponse> getProfileDetails(@Field("user_id") int useId);

    /**
     * Multipart request. Each RequestBody part is named by its annotation. The unnamed
     * MultipartBody.Part must carry its own form-data name and filename, so the caller builds it
     * with MultipartBody.Part.createFormData. If the file part is null, Retrofit skips it and the
     * request still goes out with the text parts.
     */
    @Multipart
    @POST("status/add")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CreateStatusResponse> addStatus(@Part("post_id") RequestBody postId,
                                         @Part("post_content") RequestBody post_content,
                                         @Part("post_category") RequestBody post_category,
                                         @Part MultipartBody.Part body,
                                         @Part("post_author") RequestBody post_author
                                         );
    /**
     * POST with no parameters. Because POST requires a body, Retrofit sends an empty one, and the
     * reply is mapped into Courses.
     */
    @POST("get-courses")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<Courses> getCourses();

    /**
     * The RegisterUserInput object is converted into the request body. A null argument throws
     * before anything is sent.
     */
    @POST("add-user")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<RegisterOutput> registerUser(@Body RegisterUserInput registerUserInput);

    /**
     * Sends the same grant_type, client_id and client_secret trio as getAccessToken and
     * setNewPassword, plus email and username as form fields. The reply uses the same
     * LoginResponse model as doLogin.
     */
    @FormUrlEncoded
    @POST("social-media-register")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<LoginResponse> checkSocialEmail(@Field("email")String emai,
                                         @Field("grant_type")String grant_type,
                                         @Field("client_id")String client_id,
                                         @Field("client_secret")String client_secret,
                                         @Field("username")String username);
    /**
     * Also returns LoginResponse and carries the client credential fields, so a successful
     * password set yields the same response shape as a normal login.
     */
    @FormUrlEncoded
    @POST("set-password")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<LoginResponse> setNewPassword(@Field("user_id")String user_id,
                                       @Field("password")String password,
                                       @Field("grant_type")String grant_type,
                                       @Field("client_id")String client_id,
                                       @Field("client_secret")String client_secret,
                                       @Field("username")String username);


    /**
     * Sets no Accept header and uses only query parameters, so the authorization code,
     * redirect_uri and client credentials all go into the URL of a GET. Under OAuth2, redirect_uri
     * must equal the value used when the code was obtained. This method does not check that.
     */
    @GET("accessToken")
    Call<LinkedInTokenResponse> getLinkedinAccessToken(
            @Query("grant_type") String grant_type,
            @Query("code") String code,
            @Query("redirect_uri") String redirect_uri,
            @Query("client_id") String client_id,
            @Query("client_secret") String client_secret
    );

    @GET("me")
    Call<ProfileResponse> getLinkedInUser(@Query("projection") String projection,
                                          @Header("Authorization")String AuthorizationToken);

    /**
     * Only the annotation strings decide the query keys. The first argument fills q, whatever its
     * Java name, and the Authorization header works as in getLinkedInUser.
     */
    @GET("emailAddress")
    Call<UserEmailResponse> getLinkedInUserEmail(@Query("q") String members_oauth2_emailAddress,
                                                 @Query("projection") String projection,
                                                 @Header("Authorization")String AuthorizationToken);


    /**
     * Both the protocol-version header and Authorization are per call, and the share model is
     * converted into the body. The reply is kept as a raw Gson JsonObject instead of a typed
     * model, so callers read its members by name.
     */
    @POST("ugcPosts")
    Call<JsonObject> sharePostOnLinkedIn(@Header("X-Restli-Protocol-Version") String X_Restli_Protocol_Version,
                                         @Header("Authorization") String Authorization,
                                         @Body LinkedInShareRequestModel object);

    /**
     * All three values are ints and are always sent. For example, user 5 blocking user 9 with flag
     * 1 posts user_id=5&block_id=9&flag=1.
     */
    @FormUrlEncoded
    @POST("blockUser")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<BlockUserRequest> BlockUser(@Field("user_id") int user_id,@Field("block_id") int block_id,@Field("flag") int flag);


    /**
     * The new password, the old password and the user id go as form fields. The reply is a
     * ChangePasswordResponse rather than a login model, so no new tokens are expected from this
     * call.
     */
    @FormUrlEncoded
    @POST("update-password")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ChangePasswordResponse> changePassword(@Field("password") String password,
                                                @Field("old_password") String old_password,
                                                @Field("user_id") String user_id);
    /**
     * Sends only the email as a form field and maps the answer into EmailCheck.
     */
    @FormUrlEncoded
    @POST("validate/email-step1")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<EmailCheck> checkEmailRegistration(@Field("email") String email);

    /**
     * Parameterless GET whose reply lists institutes in InstituteListResponse.
     */
    @GET("institutes")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<InstituteListResponse> getInstitutes();

    /**
     * Same GET companies path as getCompaniesList, plus a search query. A null search drops the
     * parameter, which makes this request identical to getCompaniesList.
     */
    @GET("companies")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CompanyListResponse> getCompanyList(@Query("search") String search);

    /**
     * A null search leaves the query parameter out, so the request becomes a plain GET of
     * industries.
     */
    @GET("industries")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<IndustryListResponse> getIndustryList(@Query("search") String search);

    /**
     * Plain GET of companies with no filter, mapped into the same CompanyListResponse as
     * getCompanyList.
     */
    @GET("companies")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CompanyListResponse> getCompaniesList();

    /**
     * Sends one form field whose key equals the last path segment, and maps the reply into
     * AboutDetailsResponse.
     */
    @FormUrlEncoded
    @POST("profile-details/publicUser_is_blocked")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<AboutDetailsResponse> getProfileblock(@Field("publicUser_is_blocked") String public_user_is_blocked);

    /**
     * Each filter is its own form field, and range pairs such as salary_from and salary_to go as
     * strings, so the caller formats the numbers. A null filter leaves its key out of the body,
     * while "" sends it empty: a null location means no location key, and "" means location=. Here
     * page comes before per_page, the reverse of getPost, and swapped arguments would silently ask
     * for the wrong page.
     */
    @FormUrlEncoded
    @POST("getopportunities")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<AllPosts>getSearchResultForPposts(@Field("page") String page,
                                           @Field("per_page") String per_page,
                                           @Field("user_id") int user_id,
                                           @Field("post_type") String post_type,
                                           @Field("company_name") String company_name,
                                           @Field("industry_sector") String industry_sector,
                                           @Field("location") String location,
                                           @Field("keywords_for_search") String keywords_for_search,
                                           @Field("skills") String skills,
                                           @Field("experience_from") String experience_from,
                                           @Field("experience_to") String experience_to,
                                           @Field("salary_from") String salary_from,
                                           @Field("salary_to") String salary_to,
                                           @Field("duration_from") String duration_from,
                                           @Field("duration_to") String duration_to,
                                           @Field("stipend_from") String stipend_from,
                                           @Field("stipend_to") String stipend_to,
                                           @Field("author") String author,
                                           @Field("appliedOpp") String appliedOpp);

    /**
     * Same posts path and V2 header as getPost, with post_type and category_name added as form
     * fields to narrow the list.
     */
    @FormUrlEncoded
    @POST("posts")
    @Headers("Accept:application/vnd.synodex.MobileV2+json")
    Call<AllPosts> getCategoryWisePost(@Field("per_page") String per_page,
                                             @Field("page") String page,
                                             @Field("post_type") String post_type,
                                             @Field("category_name") String category_name,
                                             @Field("user_id")int user_id);

    /**
     * Uses the posts path with a post_type filter but maps the reply into ExclusiveContent instead
     * of AllPosts, so that model must match the posts response for the chosen type.
     */
    @FormUrlEncoded
    @POST("posts")
    @Headers("Accept:application/vnd.synodex.MobileV2+json")
    Call<ExclusiveContent> getExclusiveContent(@Field("per_page") String per_page,
                                               @Field("page") String page,
                                               @Field("post_type") String post_type,
                                               @Field("user_id")int user_id);

    /**
     * The search_text argument is sent under the key keywords_for_search, the same key that
     * getSearchResultForPposts uses for its keyword filter.
     */
    @FormUrlEncoded
    @POST("posts")
    @Headers("Accept:application/vnd.synodex.MobileV2+json")
    Call<AllPosts> getSearchResult(@Field("per_page") String per_page,
                                             @Field("page") String page,
                                             @Field("post_type") String post_type,
                                             @Field("category_name") String category_name,
                                             @Field("user_id")int user_id,
                                             @Field("keywords_for_search")String search_text);

    /**
     * Different path from getPost and sent with the plain Mobile Accept value, not V2, yet mapped
     * into the same AllPosts model.
     */
    @FormUrlEncoded
    @POST("dummy-posts")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<AllPosts> getDummyPost(@Field("per_page") String per_page,
                                @Field("page") String page);


    /**
     * per_page is a String while page is an int, so page is always sent. Page 0 goes out as
     * page=0.
     */
    @FormUrlEncoded
    @POST("comments")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<FetchComments> fetchComments(@Field("per_page") String per_page,
                                      @Field("page") int page,
                                      @Field("post_id")String post_id);
    /**
     * All three values are ints, so every request carries page, per_page and user_id.
     */
    @FormUrlEncoded
    @POST("chat/threads")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ThreadsListResponse> getChatThreads(@Field("per_page") int per_page,
                                             @Field("page") int page,
                                             @Field("user_id")int user_id);



    /**
     * Paging keys carry an m_ prefix here, m_per_page and m_page, unlike the thread list.
     * message_id is an int, so it is sent on every call, even when it is 0.
     */
    @FormUrlEncoded
    @POST("chat/messages")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<MessageResponse> getChatMessages(@Field("m_per_page") int m_per_page,
                                          @Field("m_page") int m_page,
                                          @Field("user_id")int user_id,
                                          @Field("thread_id")String thread_id,
                                          @Field("message_id")int message_id);
    /**
     * Identifies the conversation by the two user ids instead of a thread id, and returns the same
     * MessageResponse as getChatMessages. That lets one screen load messages both by thread and by
     * user pair.
     */
    @FormUrlEncoded
    @POST("chat/check/thread")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<MessageResponse> getUsersChatMessages(@Field("m_per_page") int m_per_page,
                                               @Field("m_page") int m_page,
                                               @Field("user_id1")int user_id1,
                                               @Field("user_id2")String user_id2
                                               );
    /**
     * Shares the chat/send path with sendChatFirstMessage. This one addresses an existing
     * thread_id, while the other sends recipients. Passing null for group_id omits that field.
     */
    @FormUrlEncoded
    @POST("chat/send")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<SendMessageResponse> sendChatMessage(@Field("user_id") int user_id,
                                           @Field("message") String message,
                                           @Field("thread_id")String thread_id,
                                           @Field("group_id")String group_id);

    /**
     * Same path as sendChatMessage, but sends recipients in place of thread_id. The server tells a
     * first message from a reply by which of the two keys is present.
     */
    @FormUrlEncoded
    @POST("chat/send")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<SendMessageResponse> sendChatFirstMessage(@Field("user_id") int user_id,
                                              @Field("message") String message,
                                              @Field("recipients")String recipients,
                                              @Field("group_id")String group_id);


    /**
     * Posts to chat/my-groups and maps into the chat GroupResponse. It is a different endpoint
     * from getMyGropusList, which posts to my-groups.
     */
    @FormUrlEncoded
    @POST("chat/my-groups")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<GroupResponse> getGroups(@Field("per_page") int per_page,
                                              @Field("page") int page,
                                              @Field("user_id")int user_id);

    /**
     * user_per_page and user_page page through the group's users inside the detail reply, apart
     * from the ordinary page keys used elsewhere.
     */
    @FormUrlEncoded
    @POST("chat/group/detail")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<GroupDetailsModel> groupDetails(@Field("user_per_page") String user_per_page,
                                               @Field("user_page") String user_page,
                                               @Field("user_id")String user_id,
                                               @Field("group_id")String group_id);

    /**
     * likeable_type travels with likeable_id, so the same like endpoint serves whatever kinds of
     * item the server accepts for that type string. getLikeMember reads the likers with the same
     * pair.
     */
    @FormUrlEncoded
    @POST("like")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<LikeRequest> LikePost(@Field("user_id") int user_id,
                               @Field("likeable_id") int likeable_id,
                               @Field("likeable_type") String likeable_type);

    /**
     * Pages the list of likers with int page and per_page, which are always sent, for the item
     * named by likeable_id and likeable_type.
     */
    @FormUrlEncoded
    @POST("getLikeMembers")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<LikeUserResponse> getLikeMember(@Field("likeable_id") int likeable_id,
                                         @Field("likeable_type") String likeable_type,
                                         @Field("user_id") int user_id,
                                         @Field("page") int page,
                                         @Field("per_page") int per_page);

    /**
     * Pages by offset and count rather than by page number. Offset 20 with number 10 asks for the
     * entries after the first twenty, ten at most.
     */
    @FormUrlEncoded
    @POST("network/get-top-cities")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CityResponse> getCityList(@Field("offset") int offset,
                                   @Field("number") int number);

    /**
     * Although this is a POST, the map entries go into the URL query string. Retrofit then sends
     * an empty body, because no field or part is declared. A null key or value in the map throws
     * when the request is built.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("network/users")
    Call<ConnectionDataModel> getConnection(@QueryMap Map<String, String> params);

    /**
     * Same query-map-on-POST shape as getConnection. The URL carries every parameter, and the
     * reply is mapped into NearestConn.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("network/nearbyusers")
    Call<NearestConn> getNearestConnection(@QueryMap Map<String, String> params);

    /**
     * Text parts carry user_id, title and description. The unnamed video part must hold its own
     * form-data name and filename, and a null one is skipped.
     */
    @Multipart
    @POST("video/upload")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CreateStatusResponse> postAlbumVideo(@Part("user_id") RequestBody user_id,
                                              @Part("title") RequestBody title,
                                              @Part("description") RequestBody description,
                                              @Part MultipartBody.Part body);

    /**
     * Sends only a URL string and the user id as form fields. No file is uploaded, unlike
     * postAlbumVideo.
     */
    @FormUrlEncoded
    @POST("embed/upload")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CreateStatusResponse> uploadEmbeddedVideos(@Field("user_id") int user_id,
                                              @Field("url") String url);

    /**
     * album_id is a String while user_id is an int, so the user id is always sent and the album id
     * may be omitted by passing null.
     */
    @FormUrlEncoded
    @POST("album/edit")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CreateStatusResponse> editAlbum(@Field("album_id") String album_id,
                                         @Field("user_id") int user_id,
                                         @Field("album_description") String album_description,
                                         @Field("album_name") String album_name);
    /**
     * Same field layout as editAlbum, keyed by media_id. A null title or description leaves that
     * field out of the form.
     */
    @FormUrlEncoded
    @POST("media/edit")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CreateStatusResponse> updateMedia(@Field("media_id") String media_id,
                                            @Field("user_id") int user_id,
                                            @Field("title") String title,
                                            @Field("description") String description);

    /**
     * First getAlbums overload. Its String, String, int, String signature selects media/albums,
     * and the reply is mapped into AllPosts. For example, getAlbums("10", "1", 5, null) posts
     * per_page=10&page=1&user_id=5 with no search field.
     */
    @FormUrlEncoded
    @POST("media/albums")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<AllPosts>getAlbums(@Field("per_page") String per_page,
                                      @Field("page") String page,
                                      @Field("user_id")int user_id,
                                      @Field("search") String search);

    /**
     * Second getAlbums overload. Its int, int signature selects album/nameList instead, so
     * getAlbums(10, 1) fetches AlbumListResponse from a different endpoint than the four-argument
     * form.
     */
    @FormUrlEncoded
    @POST("album/nameList")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<AlbumListResponse>getAlbums(@Field("per_page") int per_page,
                                     @Field("page") int page);

    /**
     * Paging values are ints and always sent. A null search is omitted, which fetches photos
     * unfiltered.
     */
    @FormUrlEncoded
    @POST("media/photos")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<GalleryResponse>galleryPhotos(@Field("per_page") int per_page,
                                       @Field("page") int page,
                                       @Field("search") String search);

    /**
     * Same per_page, page, user_id and search layout as the first getAlbums overload. It posts to
     * media/videos and also maps into AllPosts.
     */
    @FormUrlEncoded
    @POST("media/videos")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<AllPosts>getVideos(@Field("per_page") String per_page,
                                @Field("page") String page,
                                @Field("user_id")int user_id,
                                @Field("search") String search
                                );
    /**
     * Only the paging strings are sent. There is no user or search field, and the reply is a
     * MediaList.
     */
    @FormUrlEncoded
    @POST("media/all")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<MediaList>getMedia(@Field("per_page") String per_page,
                            @Field("page") String page);

    /**
     * Both ids are strings here, unlike editAlbum, where user_id is an int. Either may be omitted
     * by passing null.
     */
    @FormUrlEncoded
    @POST("album/delete")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CreateStatusResponse>deleteAlbum(@Field("user_id") String user_id,
                            @Field("album_id") String album_id);

    /**
     * Same shape as deleteAlbum, keyed by media_id.
     */
    @FormUrlEncoded
    @POST("media/delete")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CreateStatusResponse>deleteImage(@Field("user_id") String user_id,
                                  @Field("media_id") String media_id);


    /**
     * Sends only post_id and the comment text. No user field is included, so the server must work
     * out the author by other means than this form.
     */
    @FormUrlEncoded
    @POST("comment/add")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<AddCommentResponse> addComment(@Field("post_id") String post_id,
                                        @Field("comment") String comment);

    /**
     * The int user_id is the only field and is always present.
     */
    @FormUrlEncoded
    @POST("profile-image/delete")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<DeleteResponse> deleteProfilePic(@Field("user_id") int user_id);


    /**
     * Multipart upload of one image part next to the user_id text part. The image part must carry
     * its own form-data name and filename.
     */
    @Multipart
    @POST("profile-image/update")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ProfileImageResponse>uploadPic(@Part("user_id") RequestBody user_id,
                                        @Part MultipartBody.Part body);
    /**
     * The array of file parts is added element by element, and null elements are skipped. The
     * partMap adds one text part per entry, and a null key or value throws. file_count is a
     * separate part that Retrofit does not compute, so the caller keeps it equal to the number of
     * files sent.
     */
    @Multipart
    @POST("album/add")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<AlbumCreateResponse>createAlbum(@Part("album_name") RequestBody album_name,
                                         @Part("album_description") RequestBody album_description,
                                         @Part MultipartBody.Part[] body,
                                         @PartMap() Map<String, RequestBody> partMap,
                                         @Part("file_count") RequestBody file_count,
                                         @Part("user_id") RequestBody user_id);

    /**
     * GET with all values in the query string. per_page is an int and always present, while page,
     * album_id and image_id are strings and vanish from the URL when null.
     */
    @GET("media/comments/all")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<FetchComments>fetchMediaComment(@Query("per_page") int per_page,
                                         @Query("page") String page,
                                         @Query("album_id") String album_id,
                                         @Query("image_id") String image_id);

    /**
     * Album, image and user ids identify where the comment goes. comment_id is a String, so
     * passing null omits it from the form, while any non-null value is sent as given.
     */
    @FormUrlEncoded
    @POST("media/comment/add")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<AddCommentResponse> addMediaComment(@Field("album_id") String album_id,
                                             @Field("comment") String comment,
                                             @Field("image_id") String image_id,
                                             @Field("user_id")int user_id,
                                             @Field("comment_id")String comment_id
    );
    /**
     * Int user_id, per_page and page are always sent, and only album_id can be dropped by passing
     * null. The reply pages the album's contents.
     */
    @FormUrlEncoded
    @POST("album/detail")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<AlbumDetailResponse>albumDetail(@Field("album_id") String album_id,
                    @Field("user_id")int user_id,
                    @Field("per_page")int per_page,
                    @Field("page")int page);

    /**
     * Same album/add path as createAlbum, with an extra album_id part. Supplying an album id is
     * what separates adding files to an existing album from creating one. The same array, partMap
     * and file_count rules apply.
     */
    @Multipart
    @POST("album/add")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<AlbumCreateResponse>addToAlbum(
            @Part("album_name") RequestBody album_name,
            @Part("album_id") RequestBody album_id,
            @Part("album_description") RequestBody album_description,
            @Part MultipartBody.Part[] body,
            @PartMap() Map<String, RequestBody> partMap,
            @Part("file_count") RequestBody file_count,
            @Part("user_id") RequestBody user_id);

    /**
     * year is a String here but an int in addCompetition. updateAward posts the same path with an
     * extra key field.
     */
    @FormUrlEncoded
    @POST("award/add")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ProfileModelResponse>addAward(@Field("user_id") int user_id,
                                        @Field("year") String year,
                                        @Field("awardName") String awardName);
    /**
     * year is an int and always sent. updateCompetition reuses this path and adds key.
     */
    @FormUrlEncoded
    @POST("competition/add")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ProfileModelResponse>addCompetition(@Field("user_id") int user_id,
                                             @Field("year") int year,
                                             @Field("awardName") String awardName,
                                             @Field("competitionName") String competitionName);

    /**
     * Posts to committees/update. updateCommitee hits the same path and differs only by the extra
     * meta_id field.
     */
    @FormUrlEncoded
    @POST("committees/update")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ProfileModelResponse>addCommitee(@Field("user_id")int user_id,
                                          @Field("name") String name,
                                          @Field("description") String description,
                                          @Field("commiteeName") String commiteeName,
                                          @Field("position") String position);
    /**
     * Twenty form fields, most of them optional strings that drop out when null. updateWork posts
     * the identical field list to the same work/update path plus meta_id, so that extra field is
     * the only difference on the wire.
     */
    @FormUrlEncoded
    @POST("work/update")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ProfileModelResponse>addeWork(@Field("user_id")int user_id,
                                       @Field("designation") String designation,
                                       @Field("company")String company,
                                       @Field("company_id")String company_id,
                                       @Field("work_type")String work_type,
                                       @Field("industry_id")String industry_id,
                                       @Field("location")String location,
                                       @Field("industry")String industry,
                                       @Field("join_from_month")String join_from_month,
                                       @Field("join_from_year")String join_from_year,
                                       @Field("join_to_month")String join_to_month,
                                       @Field("join_to_year")String join_to_year,
                                       @Field("current_working")String current_working,
                                       @Field("description")String description,
                                       @Field("company_address")String company_address,
                                       @Field("company_phone")String company_phone,
                                       @Field("company_pincode")String company_pincode,
                                       @Field("company_fax")String company_fax,
                                       @Field("company_email")String company_email,
                                       @Field("company_website")String company_website);

    /**
     * Identical to addeWork except for the trailing int meta_id. Being primitive, meta_id is
     * always sent, even when it is 0.
     */
    @FormUrlEncoded
    @POST("work/update")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ProfileModelResponse>updateWork(@Field("user_id")int user_id,
                                       @Field("designation") String designation,
                                       @Field("company")String company,
                                       @Field("company_id")String company_id,
                                       @Field("work_type")String work_type,
                                       @Field("industry_id")String industry_id,
                                       @Field("location")String location,
                                       @Field("industry")String industry,
                                       @Field("join_from_month")String join_from_month,
                                       @Field("join_from_year")String join_from_year,
                                       @Field("join_to_month")String join_to_month,
                                       @Field("join_to_year")String join_to_year,
                                       @Field("current_working")String current_working,
                                       @Field("description")String description,
                                       @Field("company_address")String company_address,
                                       @Field("company_phone")String company_phone,
                                       @Field("company_pincode")String company_pincode,
                                       @Field("company_fax")String company_fax,
                                       @Field("company_email")String company_email,
                                       @Field("company_website")String company_website,
                                         @Field("meta_id")int meta_id);

    /**
     * Same path as addCompetition, with the int key appended. The key is always present, so this
     * request can't drop down to the add form.
     */
    @FormUrlEncoded
    @POST("competition/add")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ProfileModelResponse>updateCompetition(@Field("user_id") int user_id,
                                             @Field("year") int year,
                                             @Field("awardName") String awardName,
                                             @Field("competitionName") String competitionName,@Field("key")int key);
    /**
     * Same path and fields as addAward plus an int key, which is always sent.
     */
    @FormUrlEncoded
    @POST("award/add")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ProfileModelResponse>updateAward(@Field("user_id") int user_id,
                                       @Field("year") String year,
                                       @Field("awardName") String awardName, @Field("key")int key);

    /**
     * Same path and fields as addCommitee plus an int meta_id, which is always sent.
     */
    @FormUrlEncoded
    @POST("committees/update")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ProfileModelResponse>updateCommitee(@Field("user_id")int user_id,
                                          @Field("name") String name,
                                          @Field("description") String description,
                                          @Field("commiteeName") String commiteeName,
                                          @Field("position") String position,@Field("meta_id")int meta_id);
    /**
     * Sends both the display text and the id for course, institute and industry. Each may be null
     * independently, and a null value drops that key.
     */
    @FormUrlEncoded
    @POST("education/update")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ProfileModelResponse>addEducation(@Field("user_id") int user_id,
                                           @Field("course") String course,
                                           @Field("course_id") String course_id,
                                           @Field("institute") String institute,
                                           @Field("institute_id") String institute_id,
                                           @Field("industry") String industry,
                                           @Field("industry_id") String industry_id,
                                           @Field("join_to_year") String join_to_year,
                                           @Field("description") String description);

    /**
     * Same fields and path as addEducation, plus meta_id.
     */
    @FormUrlEncoded
    @POST("education/update")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ProfileModelResponse>updateEducation(@Field("user_id") int user_id,
                                           @Field("course") String course,
                                           @Field("course_id") String course_id,
                                           @Field("institute") String institute,
                                           @Field("institute_id") String institute_id,
                                           @Field("industry") String industry,
                                           @Field("industry_id") String industry_id,
                                           @Field("join_to_year") String join_to_year,
                                           @Field("description") String description,@Field("meta_id")int meta_id);

    /**
     * Family entries post to family/update. updateFamily adds meta_id on the same path.
     */
    @FormUrlEncoded
    @POST("family/update")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ProfileModelResponse>addFamily(@Field("user_id") int user_id,
                                           @Field("name") String name,
                                           @Field("relation") String relation,
                                           @Field("designation") String designation,
                                           @Field("mobileno") String mobileno,
                                           @Field("email") String email,
                                           @Field("company") String company);

    /**
     * Same fields as addFamily plus an int meta_id, which is always sent.
     */
    @FormUrlEncoded
    @POST("family/update")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ProfileModelResponse>updateFamily(@Field("user_id") int user_id,
                                        @Field("name") String name,
                                        @Field("relation") String relation,
                                        @Field("designation") String designation,
                                        @Field("mobileno") String mobileno,
                                        @Field("email") String email,
                                        @Field("company") String company,
                                           @Field("meta_id") int meta_id);

    /**
     * Shares about/update with updateContact but sends an About body and expects
     * AboutAuthResponse. Which model comes back is decided by the method called, not by the path.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("about/update")
    Call<AboutAuthResponse>updateAbout(@Body About about);

    /**
     * Same path as updateAbout, but sends an EditContact body and maps the reply into
     * ProfileModelResponse.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("about/update")
    Call<ProfileModelResponse>updateContact(@Body EditContact editContact);

    /**
     * The type value fills the first path segment. With type "award", the body is posted to
     * award/delete. Retrofit URL-encodes the value and throws if it is null.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("{type}/delete")
    Call<DeleteResponse>deleteInfo(@Body DeleteInput deleteInput,@Path("type") String type);

    /**
     * Like addStatus, with an added post_title part. The unnamed file part is last here, and a
     * null file part is skipped.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @Multipart
    @POST("blog/add")
    Call<CreateStatusResponse>addBlog(@Part("post_id") RequestBody post_id,
                                              @Part("post_title") RequestBody post_title,
                                              @Part("post_content") RequestBody post_content,
                                              @Part("post_category") RequestBody post_category,
                                              @Part("post_author") RequestBody post_author,
                                              @Part MultipartBody.Part body);


    /**
     * The deviceId argument is sent as the device_id field.
     */
    @FormUrlEncoded
    @POST("update/device")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CreateStatusResponse>updateToken(@Field("user_id")String user_id,
                                             @Field("device_id") String deviceId,
                                          @Field("device_token") String device_token);

    /**
     * Sends the token as a form field rather than a header. page and per_page are strings, and a
     * null search is omitted.
     */
    @FormUrlEncoded
    @POST("mentorship/users")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<MentorShipModel>getMentors(@Field("per_page") String per_page,
                                    @Field("page") String page,
                                    @Field("token")String token,
                                    @Field("search")String search);

    /**
     * Here page and per_page are ints, so they are always sent, and they follow the token.
     */
    @FormUrlEncoded
    @POST("mentorship/requests/received")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<MentorShipModel>getReceivedMentorRequest(@Field("token")String token,
                                    @Field("page") int page,
                                    @Field("per_page")int per_page
                                    );
    /**
     * Same fields as the received-requests call, on the sent-requests path.
     */
    @FormUrlEncoded
    @POST("mentorship/requests/sent")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<MentorShipModel>getSentMentorRequest(@Field("token")String token,
                                                  @Field("page") int page,
                                                  @Field("per_page")int per_page
    );

    /**
     * Acts on one request by its id. Accept and reject use the same token and request_id pair on
     * their own paths.
     */
    @FormUrlEncoded
    @POST("mentorship/request/delete")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CreateStatusResponse>deleteMentorSentRequest(@Field("token")String token,
                                      @Field("request_id") String request_id
    );
    /**
     * Same token and request_id pair as the delete and reject calls.
     */
    @FormUrlEncoded
    @POST("mentorship/request/accept")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CreateStatusResponse>acceptReceivedRequest(@Field("token")String token,
                                      @Field("request_id") String request_id
    );
    /**
     * Same token and request_id pair as the accept call.
     */
    @FormUrlEncoded
    @POST("mentorship/request/reject")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CreateStatusResponse>rejectReceivedRequest(@Field("token")String token,
                                      @Field("request_id") String request_id
    );
    /**
     * A GET whose query string carries both user_id and mentorship_status, so a null status leaves
     * the URL with only the user id.
     */
    @GET("mentorship/opt")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CreateStatusResponse>enableDisableMentorship(@Query("user_id") String user_id,
                                      @Query("mentorship_status") String mentorship_status
    );

    /**
     * The token is sent as a query parameter of a GET, so it is part of the request URL.
     */
    @GET("mentorship/withdraw/reasons")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<WithdrawReasons>getWithdrawReasons(@Query("token")String token);

    /**
     * The token, proposal text, till_date and target user go as form fields. till_date is a
     * string, so its format is whatever the caller passes.
     */
    @FormUrlEncoded
    @POST("mentorship/request")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CreateStatusResponse>sendMentorRequest(@Field("token")String token,
                                      @Field("proposal") String proposal,
                                                @Field("till_date") String till_date,
                                                @Field("to_user_id") String to_user_id
    );

    /**
     * mentor_id and reason_id are ints and always sent. Only the token can be omitted by passing
     * null.
     */
    @FormUrlEncoded
    @POST("mentorship/request/withdraw")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<CreateStatusResponse>withdrawAcceptedMentor(@Field("token")String token,
                                      @Field("mentor_id") int mentor_id,
                                                     @Field("reason_id") int reason_id
    );

    /**
     * Every value is a string, including amount. The caller formats it, for example "500", and a
     * null field is dropped from the form.
     */
    @FormUrlEncoded
    @POST("donationpayment")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<DonateResponse>donate(@Field("donation_id")String donation_id,
                                                               @Field("amount") String amount,
                                                               @Field("email") String email,
                                                               @Field("name") String name,
                                                               @Field("phone") String phone,
                                                               @Field("currency") String currency,
                                                                @Field("user_id") String user_id
    );

    /**
     * Same donationpayment path as donate, but the parameters go into the URL query string with an
     * empty body, not in a form body.
     */
    @POST("donationpayment")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<DonateResponse>donateLifeMembership(@QueryMap Map<String,String> params);

    /**
     * GET of post with the V2 header, like getPostDetails, with the reply mapped into
     * DonationDetails.
     */
    @GET("post")
    @Headers("Accept:application/vnd.synodex.MobileV2+json")
    Call<DonationDetails>getDonationDetails(@QueryMap Map<String,String> map);

    /**
     * Posts to the posts path like getPost, but puts the parameters in the query string instead of
     * form fields, and maps the reply into DonationList.
     */
    @Headers("Accept:application/vnd.synodex.MobileV2+json")
    @POST("posts")
    Call<DonationList> getLifeMemberShipList(@QueryMap java.util.Map<String, String> params);

    /**
     * Five text parts plus one unnamed file part. dob is a plain text part, so its date format
     * comes entirely from the caller.
     */
    @Multipart
    @POST("requestAlumniCard")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<FormStatus> submitForm(@Part("name") RequestBody name,
                                             @Part("email") RequestBody email,
                                             @Part("batch") RequestBody batch,
                                             @Part("course") RequestBody course,
                                             @Part("dob") RequestBody dob,
                                             @Part MultipartBody.Part file
    );

    /**
     * Takes the thread_id and user_id as strings, and the reply is mapped into ApplyJobModel.
     */
    @FormUrlEncoded
    @POST("chat/delete")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ApplyJobModel> deleteThread(@Field("thread_id") String thread_id, @Field("user_id") String user_id
    );

    /**
     * Returns a DownloadAttachment model rather than raw bytes, so the reply is parsed like any
     * other JSON response.
     */
    @FormUrlEncoded
    @POST("opportunity/downloadCsv")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<DownloadAttachment>downloadOpportunity(@Field("user_id") String userid,@Field("job_id") String jobid);

    /**
     * Takes only the event id and maps the reply into the same DownloadAttachment model as
     * downloadOpportunity.
     */
    @FormUrlEncoded
    @POST("get-event-applicants")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<DownloadAttachment>downloadEventList(@Field("event_id") String eventId);


    /**
     * Every event value, including dates, times, spaces, lat and lng, is a text part, so the
     * caller turns each into a string first. The unnamed file part must carry its own name and
     * filename. Any null part is skipped.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @Multipart
    @POST("event/add")
    Call<CreateStatusResponse>addEvent(@Part("event_name") RequestBody event_name,
                                       @Part("name") RequestBody name,
                                       @Part("event_id") RequestBody event_id,
                                       @Part("post_content") RequestBody post_content,
                                       @Part("event_private") RequestBody event_private,
                                       @Part("event_start_date") RequestBody event_start_date,
                                       @Part("event_end_date") RequestBody event_end_date,
                                       @Part("event_start_time") RequestBody event_start_time,
                                       @Part("event_end_time") RequestBody event_end_time,
                                       @Part("event_spaces") RequestBody event_spaces,
                                       @Part("location_town") RequestBody location_town,
                                       @Part("location_state") RequestBody location_state,
                                       @Part("location_address") RequestBody location_address,
                                       @Part("lat") RequestBody lat,
                                       @Part("lng") RequestBody lng,
                                       @Part MultipartBody.Part file,
                                       @Part("ticket") RequestBody ticket,
                                       @Part("name") RequestBody artist_name,
                                       @Part("event_type") RequestBody event_type);




    /**
     * The AttendEventInput object is converted into the body, and a null argument throws.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("event/attend-free-event")
    Call<AttendEventResponse>attentEventFree(@Body AttendEventInput attendEventInput);


    /**
     * Same reply model as the free-event call, but with a separate input type, so paid attendance
     * carries its own body fields.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("event/attend-paid-event")
    Call<AttendEventResponse>attentEventPaid(@Body AttendPaidEventInput attendPaidEventInput);

    /**
     * Query-map POST: the group feed parameters go into the URL and the body is empty.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("group/posts")
    Call<PostDataResponseModel> getFeeds(@QueryMap java.util.Map<String, String> params);

    /**
     * All groups, selected by whatever the query map carries. getMyGropusList and
     * getLocalChaptersList return the same model from other paths.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("groups")
    Call<GroupsAllResponseModel> getGropusList(@QueryMap java.util.Map<String, String> params);

    /**
     * Posts to my-groups, which is not the chat/my-groups path that getGroups uses.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("my-groups")
    Call<GroupsAllResponseModel> getMyGropusList(@QueryMap java.util.Map<String, String> params);

    /**
     * group_id is an optional part. A null group_id is skipped, so the same group/add path
     * receives requests with or without it.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @Multipart
    @POST("group/add")
    Call<CreateGroupRespnse> createGroup(@Part("user_id") RequestBody user_id,
                                         @Part("name") RequestBody name,
                                         @Part MultipartBody.Part body,
                                         @Part("description") RequestBody description,
                                         @Part("type") RequestBody type,
                                         @Part("group_id") RequestBody group_id);

    /**
     * Same path and parts as createGroup plus is_local_chapter. Sending that part is the only
     * difference between the two requests.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @Multipart
    @POST("group/add")
    Call<CreateGroupRespnse> createLocalChapters(@Part("user_id") RequestBody user_id,
                                                 @Part("name") RequestBody name,
                                                 @Part MultipartBody.Part body,
                                                 @Part("description") RequestBody description,
                                                 @Part("type") RequestBody type,
                                                 @Part("group_id") RequestBody group_id,
                                                 @Part("is_local_chapter") RequestBody is_local_chapter);

    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("group/post/add")
    @Multipart
    Call<CreateStatusResponse> createPost(@Part("user_id") RequestBody user_id,
                                                                  @Part("post_content") RequestBody post_content,
                                                                  @Part("group_id") RequestBody group_id,
                                                                  @Part() MultipartBody.Part body,
                                                                  @Part("post_id") RequestBody post_id,
                                                  @Part("post_author") RequestBody post_author);
    /**
     * Pages or filters group members through the query map, with an empty POST body.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("group/members")
    Call<GroupMembersResponse> getGroupMembers(@QueryMap java.util.Map<String, String> params);

    /**
     * Lists pending join requests. respondToJoinRequest answers them on group/approval/respond.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("group/approvals")
    Call<InviteDataModelResponse> getGroupRequestsToJoin(@QueryMap java.util.Map<String, String> params);



    /**
     * Uses the same query-map shape as the listing call. The map decides which request is answered
     * and how.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("group/approval/respond")
    Call<PendingInviteResponseModel> respondToJoinRequest(@QueryMap java.util.Map<String, String> params);

    /**
     * Posts to group/local-chapters and maps the reply into the same GroupsAllResponseModel as the
     * other group lists.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("group/local-chapters")
    Call<GroupsAllResponseModel> getLocalChaptersList(@QueryMap java.util.Map<String, String> params);

    /**
     * Shares the InviteDataModelResponse model with getInviteList and getGroupRequestsToJoin,
     * though each posts to a different path.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("group/invite")
    Call<InviteDataModelResponse> getSendInvite(@QueryMap java.util.Map<String, String> params);

    /**
     * Posts the invite answer to group/invite/respond. getPendingInvitesList reads the open
     * invites into the same model.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("group/invite/respond")
    Call<PendingInviteResponseModel> getPendingInvitesResponse(@QueryMap java.util.Map<String, String> params);

    /**
     * Lists open invites on group/invites, mapped into PendingInviteResponseModel.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("group/invites")
    Call<PendingInviteResponseModel> getPendingInvitesList(@QueryMap java.util.Map<String, String> params);

    /**
     * Posts to group/users/invite and maps the reply into InviteDataModelResponse.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("group/users/invite")
    Call<InviteDataModelResponse> getInviteList(@QueryMap java.util.Map<String, String> params);

    /**
     * A GET whose query map carries the group key. Null keys or values in the map throw before the
     * request is built.
     */
    @GET("group")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<GroupDetailsResponseModel> getGroupDetails(@QueryMap java.util.Map<String, String> params);


    /**
     * Sent as a GET with the group identified only through the query map. The reply reuses
     * GroupDetailsResponseModel.
     */
    @GET("group/delete")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<GroupDetailsResponseModel> deleteGroup(@QueryMap java.util.Map<String, String> params);

    /**
     * Member removal, moderator changes and ownership transfer all return
     * GroupDetailsResponseModel and take their arguments only from the query map.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("group/member/remove")
    Call<GroupDetailsResponseModel> removeMember(@QueryMap java.util.Map<String, String> params);

    /**
     * Same query-map shape as removeMember, on group/moderator/assign.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("group/moderator/assign")
    Call<GroupDetailsResponseModel> assignAsAdmin (@QueryMap java.util.Map<String, String> params);

    /**
     * Counterpart of assignAsAdmin on group/moderator/remove.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("group/moderator/remove")
    Call<GroupDetailsResponseModel> removeAsAdmin(@QueryMap java.util.Map<String, String> params);

    /**
     * Posts to group/groupowner/add with the same query-map shape and reply model.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("group/groupowner/add")
    Call<GroupDetailsResponseModel> changeOwnerOfGroup(@QueryMap java.util.Map<String, String> params);



    /**
     * A GET on group/request with the same reply model as the other group actions.
     */
    @GET("group/request")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<GroupDetailsResponseModel> leaveGroup(@QueryMap java.util.Map<String, String> params);

    /**
     * Posts to group/post/delete and reuses GroupDetailsResponseModel for the reply.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("group/post/delete")
    Call<GroupDetailsResponseModel> deletePost(@QueryMap java.util.Map<String, String> params);


    /**
     * Six text parts plus an unnamed file part. If the file part is null, the application is sent
     * without an attachment.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("applyjob")
    @Multipart
    Call<ApplyJobModel>applyJob(@Part("job_id") RequestBody job_id,
                                @Part("user_id") RequestBody user_id,
                                @Part("name") RequestBody name,
                                @Part("email") RequestBody email,
                                @Part("phone") RequestBody phone,
                                @Part("description") RequestBody description,
                                @Part MultipartBody.Part file);

    /**
     * Sends a single email form field and maps the reply into FormStatus, like submitForm.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("invite")
    @FormUrlEncoded
    Call<FormStatus>invite(@Field("email") String email

    );

    /**
     * image is sent as a plain form string, not a file part. Any picture must already be encoded
     * as text by the caller. user_id is an int and always present.
     */
    @FormUrlEncoded
    @POST("contactus")
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    Call<ContactUsStatus> callContactUs(@Field("name") String name,
                                        @Field("contact_no") String contact_no,
                                        @Field("email") String email,
                                        @Field("user_id") int user_id,
                                        @Field("subject") String subject,
                                        @Field("message") String message,
                                        @Field("image") String image);

    /**
     * Text parts plus one unnamed certificate file part. Stipend and duration ranges are text
     * parts, so the caller formats the numbers, and every null part is left out.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("internship/add")
    @Multipart
    Call<AddJobResponse> addOpportunitiesInterns(
            @Part("company_name") RequestBody company_name,
            @Part("contact_number") RequestBody contact_number,
            @Part MultipartBody.Part certificate,
            @Part("email_id") RequestBody email_id,
            @Part("positions_from") RequestBody positions_from,
            @Part("industry_sector") RequestBody industry_sector,
            @Part("keywords_for_search") RequestBody keywords_for_search,
            @Part("last_date_to_apply") RequestBody last_date_to_apply,
            @Part("location") RequestBody location,
            @Part("duration_from") RequestBody duration_from,
            @Part("duration_to") RequestBody duration_to,
            @Part("post_author") RequestBody post_author,
            @Part("post_category") RequestBody post_category,
            @Part("post_content") RequestBody post_content,
            @Part("post_id") RequestBody post_id,
            @Part("post_title") RequestBody post_title,
            @Part("post_type") RequestBody post_type,
            @Part("reference_link") RequestBody reference_link,
            @Part("stipend_from") RequestBody stipend_from,
            @Part("stipend_to") RequestBody stipend_to,
            @Part("skills") RequestBody skills);

    /**
     * The position argument is sent under positions_from, the same key the internship call uses.
     * Salary and experience ranges replace the stipend and duration pairs.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("job/add")
    @Multipart
    Call<AddJobResponse> addOpportunitiesJob(
            @Part("company_name") RequestBody company_name,
            @Part("contact_number") RequestBody contact_number,
            @Part MultipartBody.Part certificate,
            @Part("email_id") RequestBody email_id,
            @Part("experience_from") RequestBody experience_from,
            @Part("experience_to") RequestBody experience_to,
            @Part("industry_sector") RequestBody industry_sector,
            @Part("keywords_for_search") RequestBody keywords_for_search,
            @Part("last_date_to_apply") RequestBody last_date_to_apply,
            @Part("location") RequestBody location,
            @Part("positions_from") RequestBody position,
            @Part("post_author") RequestBody post_author,
            @Part("post_category") RequestBody post_category,
            @Part("post_content") RequestBody post_content,
            @Part("post_id") RequestBody post_id,
            @Part("post_title") RequestBody post_title,
            @Part("post_type") RequestBody post_type,
            @Part("reference_link") RequestBody reference_link,
            @Part("salary_from") RequestBody salary_from,
            @Part("salary_to") RequestBody salary_to,
            @Part("skills") RequestBody skills);

    /**
     * Same company, contact, certificate and post parts as the other two opportunity calls, with a
     * duration range, and without salary, stipend, skills or position parts.
     */
    @Headers("Accept:application/vnd.synodex.Mobile+json")
    @POST("business-lead/add")
    @Multipart
    Call<AddJobResponse> addOpportunitiesLeads(
            @Part("company_name") RequestBody company_name,
            @Part("contact_number") RequestBody contact_number,
            @Part MultipartBody.Part certificate,
            @Part("email_id") RequestBody email_id,
            @Part("duration_from") RequestBody duration_from,
            @Part("duration_to") RequestBody duration_to,
            @Part("industry_sector") RequestBody industry_sector,
            @Part("keywords_for_search") RequestBody keywords_for_search,
            @Part("last_date_to_apply") RequestBody last_date_to_apply,
            @Part("location") RequestBody location,
            @Part("post_author") RequestBody post_author,
            @Part("post_category") RequestBody post_category,
            @Part("post_content") RequestBody post_content,
            @Part("post_id") RequestBody post_id,
            @Part("post_title") RequestBody post_title,
            @Part("post_type") RequestBody post_type,
            @Part("reference_link") RequestBody reference_link);

}
