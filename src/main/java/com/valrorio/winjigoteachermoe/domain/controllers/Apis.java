/*
 * Declares the Retrofit service the app uses to reach the school server. Each method maps one
 * endpoint, and Retrofit builds the HTTP request from the annotations only when the returned Call
 * is executed or enqueued. A Call runs once; clone it to retry. Methods are grouped by feature:
 * sign-in and account, courses and sessions, spaces, surveys and calendar, wall, materials,
 * gradebook, messaging, newsfeed, attendance, behaviour and badges, and assessments. Several
 * methods share a name but take different body or parameter types, and the compiler picks between
 * them by argument type.
 */
package com.valrorio.winjigoteachermoe.domain.controllers;

import java.util.ArrayList;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpaceMaterial;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.MaterialFileRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.ResourceFolderRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.ResourcesFolder;
import com.valrorio.winjigoteachermoe.domain.models.ExternalLink;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Sessions;
import com.valrorio.winjigostudentmoe.revamp.models.home.response.delete.response.DeleteAccountResponse;
import com.valrorio.winjigoteachermoe.domain.models.EditProfilePictureRequest;
import com.valrorio.winjigoteachermoe.domain.models.change_pass.ChangePassResponse;
import com.valrorio.winjigoteachermoe.domain.models.chat.ChatFileUploadRequest;
import com.valrorio.winjigoteachermoe.domain.models.chat.ChatFileUploadResponse;
import com.valrorio.winjigoteachermoe.domain.models.chatEnable.ChatEnabledResponse;
import com.valrorio.winjigoteachermoe.domain.models.configurations.ConfigurationsResponse;
import com.valrorio.winjigoteachermoe.domain.models.course_details.ActiveSessionBody;
import com.valrorio.winjigoteachermoe.domain.models.course_details.AddSessionBody;
import com.valrorio.winjigoteachermoe.domain.models.course_details.AddSessionResponse;
import com.valrorio.winjigoteachermoe.domain.models.course_details.EditSessionBody;
import com.valrorio.winjigoteachermoe.domain.models.courses.Courses;
import com.valrorio.winjigoteachermoe.domain.models.edit_profile.EditProfileRequest;
import com.valrorio.winjigoteachermoe.domain.models.forget_password.ForgetPasswordRequestModel;
import com.valrorio.winjigoteachermoe.domain.models.roundbasicinfo.RoundBasicInfo;
import com.valrorio.winjigoteachermoe.domain.models.schools.IsMemberResponse;
import com.valrorio.winjigoteachermoe.domain.models.teamsFiles.initialFiles.TeamsFilesResponse;
import com.valrorio.winjigoteachermoe.domain.models.spaces.Space;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasicInfo;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.SpaceIdRequest;
import com.valrorio.winjigoteachermoe.domain.models.token.TokenResponse;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.SessionsCount;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.UnitSessionResponse;
import com.valrorio.winjigoteachermoe.domain.models.user_info.UserInfo;

import com.valrorio.winjigoteachermoe.domain.models.materials.AuthenticateZoomUrlResponse;
import com.valrorio.winjigoteachermoe.domain.models.materials.IsLiveSessionStartedResponse;
import com.valrorio.winjigoteachermoe.domain.models.materials.Material;
import com.valrorio.winjigoteachermoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigoteachermoe.domain.models.redirection_urls.RedirectionURLBody;
import com.valrorio.winjigoteachermoe.domain.models.redirection_urls.RedirectionUrlResponse;
import com.valrorio.winjigoteachermoe.domain.models.chatEnable.ChatEnabledResponse;
import com.valrorio.winjigoteachermoe.domain.models.members_search.MemberSearchResponse;
import com.valrorio.winjigoteachermoe.domain.models.members_search.MembersSearchRequest;
import com.valrorio.winjigoteachermoe.domain.models.members_search.Role;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The school server's API, relative to AppConstants.BASE_URL. Every call names the client app;
 * signed-in calls add the Authorization header ("Bearer token"), and school-scoped calls the
 * current role and school. A null header value is not sent.
 */
public interface Apis {

    String CLIENT = "ClientName";
    String AUTHORIZATION = "Authorization";
    String ROLE = "RoleId";
    String SCHOOL = "SchoolId";

    /**
     * Takes no token, role or school, so it can be called before a token exists.
     */
    @GET("api/configurations")
    Call<ConfigurationsResponse> getConfigurations(@Header(CLIENT) String client);

    /**
     * Form-encoded POST. Retrofit writes the three fields URL-encoded into the body, e.g.
     * grant_type=g&username=u%40x&password=p, and sets the form content type. A null field value
     * is left out rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/token")
    Call<TokenResponse> getToken(@Header(CLIENT) String client, @Field("grant_type") String grantType,
                                 @Field("username") String username, @Field("password") String password);

    /**
     * Sends no role or school headers, unlike getUserInfoSchool below, which returns the same
     * UserInfo type scoped to a role and school.
     */
    @GET("api/users/me")
    Call<UserInfo> getUserInfo(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization);

    /**
     * An int header is sent as its decimal string, so roleId 3 goes out as RoleId: 3. Because an
     * int cannot be null, RoleId is sent on every call that takes it. A null String SchoolId drops
     * that header instead.
     */
    @GET("api/users/me/school")
    Call<UserInfo> getUserInfoSchool(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                     @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId);

    /**
     * Both values go into the query string, e.g. userId 42 and schoolId s1 give
     * ?userId=42&schoolId=s1. A null schoolId drops that parameter, while the primitive userId is
     * always present.
     */
    @GET("api/schools/is-member")
    Call<IsMemberResponse> isMember(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                    @Query("userId") int userId, @Query("schoolId") String schoolId);

    /**
     * contextType and contextId are query parameters; a null in either drops that parameter from
     * the URL. The reply is read into a List<String>.
     */
    @GET("api/permissions")
    Call<List<String>> getPermissions(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                      @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                      @Query("contextType") String contextType, @Query("contextId") String contextId);

    @PUT("api/users/me/profile")
    Call<ResponseBody> editProfile(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                   @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                   @Body EditProfileRequest request);

    /**
     * The body is a bare Boolean, serialized on its own by the configured converter, and the reply
     * is read back as a Boolean.
     */
    @PUT("api/users/me/privacy-policy")
    Call<Boolean> editPrivacy(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                              @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                              @Body Boolean status);

    /**
     * The email is a query parameter of a bodyless POST, so it is URL-encoded into the request
     * line rather than the body.
     */
    @POST("api/users/reactivate")
    Call<ResponseBody> reactivate(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                  @Query("email") String email);

    /**
     * Sends only the client header: no token, role or school. The request model is the whole body.
     */
    @POST("api/account/forget-password")
    Call<ChangePassResponse> forgetPassword(@Header(CLIENT) String client, @Body ForgetPasswordRequestModel request);

    /**
     * deviceId and token travel as query parameters on a bodyless POST. Its counterpart
     * unregisterNotification sends the same deviceId parameter but no token.
     */
    @POST("api/notifications/register")
    Call<ResponseBody> registerNotification(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                            @Query("deviceId") String deviceId, @Query("token") String token);

    /**
     * Not multipart: the converter serializes the ChatFileUploadRequest object as the body. The
     * reply is read into ChatFileUploadResponse.
     */
    @POST("api/chat/files")
    Call<ChatFileUploadResponse> uploadChatFile(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                @Body ChatFileUploadRequest request);

    // Courses, course details, plan and sessions, Teams files

    @GET("api/courses")
    Call<Courses> getCourses(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                             @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                             @Query("isRoundEnabled") boolean isRoundEnabled);

    /**
     * A null organizationId leaves the parameter out of the URL instead of sending an empty value.
     */
    @GET("api/external-links")
    Call<List<ExternalLink>> getExternalLinks(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                              @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                              @Query("organizationId") String organizationId);

    /**
     * The id fills the path segment and the provider goes in the query, e.g. linkId 7 and provider
     * x give api/external-links/7/url?provider=x. The reply is read as a plain String.
     */
    @GET("api/external-links/{id}/url")
    Call<String> getExternalLinkUrl(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                    @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                    @Path("id") int linkId, @Query("provider") String provider);

    /**
     * The long id is written in decimal into the path, e.g. roundId 1024 gives
     * api/rounds/1024/basic-info.
     */
    @GET("api/rounds/{roundId}/basic-info")
    Call<RoundBasicInfo> getRoundBasicInfo(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                           @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                           @Path("roundId") long roundId);

    /**
     * includeFinalAssessment is a primitive boolean, so every call sends it as true or false.
     */
    @GET("api/rounds/{roundId}/unit-sessions")
    Call<UnitSessionResponse> getUnitSessions(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                              @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                              @Path("roundId") long roundId,
                                              @Query("includeFinalAssessment") boolean includeFinalAssessment);

    /**
     * The reply is read into Sessions, imported here from the attendance models package.
     */
    @GET("api/rounds/{roundId}/sessions")
    Call<Sessions> getSessions(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                               @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                               @Path("roundId") int roundId);

    /**
     * Same path and headers as getSessions with a /count segment appended; the reply is read into
     * SessionsCount.
     */
    @GET("api/rounds/{roundId}/sessions/count")
    Call<SessionsCount> getSessionCount(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                        @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                        @Path("roundId") int roundId);

    /**
     * addSession, editSession and activateSession share the api/sessions prefix. They differ by
     * HTTP method and body type, and all three read the reply into AddSessionResponse.
     */
    @POST("api/sessions")
    Call<AddSessionResponse> addSession(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                        @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                        @Body AddSessionBody body);

    @PUT("api/sessions")
    Call<AddSessionResponse> editSession(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                         @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                         @Body EditSessionBody body);

    /**
     * A PUT to the /activate sub-path, with an ActiveSessionBody rather than the EditSessionBody
     * used by the PUT above.
     */
    @PUT("api/sessions/activate")
    Call<AddSessionResponse> activateSession(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                             @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                             @Body ActiveSessionBody body);

    /**
     * Addressed by round id. It returns the same TeamsFilesResponse type as getTeamsFolderContent
     * below, which is addressed by drive and item id instead.
     */
    @GET("api/rounds/{roundId}/teams-files")
    Call<TeamsFilesResponse> getTeamsFileResources(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                   @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                   @Path("roundId") int roundId);

    /**
     * Both ids are path segments and are URL-encoded, so an id containing '/' is sent as %2F
     * rather than splitting the path. A null path value throws.
     */
    @GET("api/teams/drives/{driveId}/items/{itemId}")
    Call<TeamsFilesResponse> getTeamsFolderContent(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                   @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                   @Path("driveId") String driveId, @Path("itemId") String itemId);
    // spaces
    @GET("api/spaces")
    Call<List<Space>> getSpaces(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                @Query("filters") List<String> filters);

    /**
     * spaceId goes in the query string, not the path, as in the other single-space reads here.
     */
    @GET("api/spaces/details")
    Call<Space> getSpaceDetails(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                @Query("spaceId") String spaceId);

    @GET("api/spaces/members")
    Call<List<UserBasicInfo>> getUsersOnSpace(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                              @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                              @Query("spaceId") String spaceId);

    /**
     * All three values are query parameters, e.g. postId p1, reflectionType r and count 10 give
     * ?postId=p1&reflectionType=r&count=10. The int count is always sent.
     */
    @GET("api/spaces/posts/reflections/users")
    Call<List<UserBasic>> getUsersOnReflection(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                               @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                               @Query("postId") String postId, @Query("reflectionType") String reflectionType,
                                               @Query("count") int usersCount);

    /**
     * Takes no spaceId, unlike getSpacePermissions below, which reads the same SpacePermissions
     * type for one space from api/spaces/posts/permissions.
     */
    @GET("api/spaces/permissions")
    Call<SpacePermissions> getSpaceListPermissions(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                   @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId);

    /**
     * The caller supplies the page number, e.g. keyword math and page 2 give ?keyword=math&page=2.
     * A null keyword drops that parameter, but page is always sent.
     */
    @GET("api/spaces/search")
    Call<List<Space>> searchNewSpaces(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                      @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                      @Query("keyword") String keyword, @Query("page") int page);

    /**
     * joinSpace, leaveSpace and submitSpace post the same SpaceIdRequest body to sibling paths.
     * They read only a raw ResponseBody, which the caller must close after use.
     */
    @POST("api/spaces/join")
    Call<ResponseBody> joinSpace(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                 @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body SpaceIdRequest request);

    @POST("api/spaces/leave")
    Call<ResponseBody> leaveSpace(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                  @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body SpaceIdRequest request);

    @POST("api/spaces/submit")
    Call<ResponseBody> submitSpace(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                   @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body SpaceIdRequest request);
    // surveys, calendar and timetable
    @POST("api/surveys")
    Call<com.valrorio.winjigoteachermoe.domain.models.surverys.GettingSurveysResponse> getSurveys(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Body com.valrorio.winjigoteachermoe.domain.models.surverys.GettingSurveysRequest request);

    /**
     * instanceId is a boxed Long, so null drops the parameter instead of failing, as a primitive
     * could not.
     */
    @GET("api/surveys/info")
    Call<com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyInfoResponse> getSurveyInfo(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("instanceId") Long instanceId);

    /**
     * The body has the same SurveyInfoResponse type that getSurveyInfo returns, and the reply is
     * read as a Boolean.
     */
    @POST("api/surveys/responses")
    Call<Boolean> addSurveyResponse(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Body com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyInfoResponse survey);

    /**
     * Uses POST with the criteria in the TimeTableRequestBody body, while reading TimetableInfo
     * back from the reply.
     */
    @POST("api/timetable")
    Call<com.valrorio.winjigoteachermoe.domain.models.timetable.TimetableInfo> getTimeTable(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Body com.valrorio.winjigoteachermoe.domain.models.timetable.TimeTableRequestBody body);

    /**
     * The dates pass through as strings, URL-encoded as given. Nothing here formats them, so the
     * caller decides the date format.
     */
    @GET("api/calendar/events")
    Call<com.valrorio.winjigoteachermoe.domain.models.calendar.CalendarResponse> getCalendarEvents(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * The event id goes in the query string. A null eventId drops the parameter rather than
     * throwing.
     */
    @GET("api/calendar/events/details")
    Call<com.valrorio.winjigoteachermoe.domain.models.calendarDeatils.CalendarDetailsResponse> getCalendarEventDetails(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("eventId") String eventId);
    // profile and settings (the more tab)
    @FormUrlEncoded
    @POST("api/account/change-password")
    Call<ChangePassResponse> changePassword(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                            @Field("OldPassword") String oldPassword, @Field("NewPassword") String newPassword,
                                            @Field("ConfirmPassword") String confirmPassword);

    @FormUrlEncoded
    @POST("api/account/set-password")
    Call<ChangePassResponse> setPassword(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                         @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                         @Field("NewPassword") String newPassword, @Field("ConfirmPassword") String confirmPassword);

    /**
     * A PUT with no body: the language value travels only in the query string, and Retrofit sends
     * an empty request body.
     */
    @PUT("api/users/me/language")
    Call<ResponseBody> changeLanguage(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                      @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                      @Query("language") String language);

    /**
     * Unlike editProfile, which reads a raw ResponseBody, this reads the reply as UserInfo.
     */
    @PUT("api/users/me/profile-picture")
    Call<UserInfo> editProfilePicture(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                      @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                      @Body EditProfilePictureRequest request);

    /**
     * subscribeNotification and unSubscribeNotification carry only the four headers, with no query
     * or body. Retrofit sends an empty body for these POSTs.
     */
    @POST("api/notifications/subscribe")
    Call<ResponseBody> subscribeNotification(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                             @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId);

    @POST("api/notifications/unsubscribe")
    Call<ResponseBody> unSubscribeNotification(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                               @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId);

    /**
     * Pairs with registerNotification through deviceId only; no token is sent here.
     */
    @POST("api/notifications/unregister")
    Call<ResponseBody> unregisterNotification(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                              @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                              @Query("deviceId") String deviceId);

    /**
     * disconnectZoom and deactivateUser send only the client and authorization headers, with no
     * role or school.
     */
    @POST("api/zoom/disconnect")
    Call<ResponseBody> disconnectZoom(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization);

    @POST("api/users/me/deactivate")
    Call<DeleteAccountResponse> deactivateUser(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization);

    // course wall
    @GET("api/wall/posts")
    Call<com.valrorio.winjigoteachermoe.domain.models.wall.WallPostsResponse> getWallPosts(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Query("contextId") String contextId, @Query("contextTypeId") int contextTypeId,
            @Query("count") int count, @Query("includeReflections") boolean includeReflections);

    /**
     * One endpoint serves both pin and unpin through the PinPostRequest body. pinUnpinSpacePost
     * below uses the same request and response types on a spaces path.
     */
    @POST("api/wall/posts/pin")
    Call<com.valrorio.winjigoteachermoe.domain.models.wall.pin.PinPostResponse> pinUnpinPost(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Body com.valrorio.winjigoteachermoe.domain.models.wall.pin.PinPostRequest request);

    /**
     * Overloaded with the spaces deletePost below. Passing a Map selects this wall version, and
     * the converter serializes the map's string entries as the body.
     */
    @POST("api/wall/posts/delete")
    Call<ResponseBody> deletePost(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body java.util.Map<String, String> request);

    @POST("api/wall/reflections")
    Call<ResponseBody> setUserDiscussionAction(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Body com.valrorio.winjigoteachermoe.domain.models.discussion.Reflection reflection);

    /**
     * Overloaded with the spaces getPostComments, which adds pageSize and pageNumber. The compiler
     * chooses between them by argument count.
     */
    @GET("api/wall/comments")
    Call<com.valrorio.winjigoteachermoe.domain.models.wall.WallCommentsResponse> getPostComments(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Query("postId") String postId);

    /**
     * The wall version takes AddCommentRequest and returns a wall Comment. The spaces overload
     * takes AddCommentBodyRequest and returns PostComments.
     */
    @POST("api/wall/comments")
    Call<com.valrorio.winjigoteachermoe.domain.models.wall.Comment> addComment(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Body com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.AddCommentRequest request);

    /**
     * Same path as addComment; it differs only by the PUT method and the EditCommentRequest body.
     */
    @PUT("api/wall/comments")
    Call<com.valrorio.winjigoteachermoe.domain.models.wall.Comment> editComment(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Body com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.EditCommentRequest request);

    /**
     * Deletions here POST to a /delete path with the target in the body. deleteGradableItem is the
     * only HTTP DELETE in this interface.
     */
    @POST("api/wall/comments/delete")
    Call<ResponseBody> deleteComment(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Body com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.DeleteCommentRequest request);

    /**
     * The FileDetails body describes the voice note, and the reply is read into a VoiceNote.
     */
    @POST("api/wall/voice-notes")
    Call<com.valrorio.winjigoteachermoe.domain.models.discussion.VoiceNote> uploadVoiceNote(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Body com.valrorio.winjigoteachermoe.domain.models.wall.managePost.FileDetails request);

    /**
     * addPost (POST) and updatePost (PUT) share api/wall/posts. Each is overloaded by a spaces
     * variant with different body types, so the argument type picks wall or spaces.
     */
    @POST("api/wall/posts")
    Call<com.valrorio.winjigoteachermoe.domain.models.wall.Post> addPost(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Body com.valrorio.winjigoteachermoe.domain.models.wall.managePost.AddPostRequest request);

    @PUT("api/wall/posts")
    Call<com.valrorio.winjigoteachermoe.domain.models.wall.Post> updatePost(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Body com.valrorio.winjigoteachermoe.domain.models.wall.managePost.UpdatePostRequest request);

    /**
     * Both sizes are primitive longs sent as decimal query values, e.g. newFileSize 2048 and
     * oldFileSize 0 give &newFileSize=2048&oldFileSize=0. contextTypeId is likewise always sent.
     */
    @GET("api/storage/check")
    Call<com.valrorio.winjigoteachermoe.domain.models.storageChecker.StorageAllowanceResponse> CheckStorageStatus(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Query("contextTypeId") int contextTypeId, @Query("contextId") String contextId,
            @Query("newFileSize") long newFileSize, @Query("oldFileSize") long oldFileSize);

    // materials
    @GET("api/sessions/{sessionId}/materials")
    Call<ArrayList<Material>> getMaterials(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                           @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                           @Path("sessionId") String sessionId, @Query("roundId") int roundId);

    /**
     * The session id fills the path, and the PUT carries no body, so Retrofit sends an empty one.
     */
    @PUT("api/sessions/{sessionId}/deactivate")
    Call<ResponseBody> deactivateSession(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                         @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                         @Path("sessionId") String sessionId);

    /**
     * The RedirectionURLBody is the whole body, and the reply is read into RedirectionUrlResponse.
     */
    @POST("api/redirection-url")
    Call<RedirectionUrlResponse> getRedirectionUrl(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                   @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                   @Body RedirectionURLBody body);

    /**
     * The POST and the GET below share this path and both read IsLiveSessionStartedResponse, so
     * either reply can be handled the same way.
     */
    @POST("api/sessions/{sessionId}/live-lesson")
    Call<IsLiveSessionStartedResponse> startLiveLesson(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                       @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                       @Path("sessionId") String sessionId);

    @GET("api/sessions/{sessionId}/live-lesson")
    Call<IsLiveSessionStartedResponse> isLiveLessonStarted(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                           @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                           @Path("sessionId") String sessionId);

    /**
     * classroomId is a query parameter; a null value drops it.
     */
    @GET("api/zoom/authenticate")
    Call<AuthenticateZoomUrlResponse> authenticateZoom(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                       @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                       @Query("classroomId") String classroomId);

    @GET("api/office-mix/{materialId}")
    @Headers(CLIENT + ": WinjigoTeacher")
    Call<LtiRequest> getOfficeMixId(@Header(AUTHORIZATION) String authorization, @Path("materialId") String materialId);

    // members and seating chart

    @GET("api/rounds/{roundId}/members")
    Call<com.valrorio.winjigoteachermoe.domain.models.member.MembersResponse> getMembers(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                                                       @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                                                       @Path("roundId") long roundId);

    /**
     * Uses the same fixed client header as getOfficeMixId. With Call<Void>, Retrofit discards the
     * reply body and yields null, so only the status code tells the caller the outcome.
     */
    @POST("api/seats")
    @Headers(CLIENT + ": WinjigoTeacher")
    Call<Void> saveSeats(@Header(AUTHORIZATION) String authorization, @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                         @Body com.valrorio.winjigoteachermoe.domain.models.seats.SeatSaveRequest request);

    // gradebook
    @GET("api/gradebook/periods")
    Call<java.util.ArrayList<com.valrorio.winjigoteachermoe.domain.models.gradebook.GradingPeriod>> getGradingPeriods(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("roundId") long roundId);

    /**
     * Paged by page and pageSize. For example, roundId 5, gradingPeriodId g, page 1 and pageSize
     * 20 give ?roundId=5&gradingPeriodId=g&page=1&pageSize=20. A null gradingPeriodId drops that
     * one parameter.
     */
    @GET("api/gradebook")
    Call<com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBook> getGradeBook(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Query("roundId") long roundId, @Query("gradingPeriodId") String gradingPeriodId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The reply is read into the same GradeBookSaveRequest type that is sent as the body.
     */
    @POST("api/gradebook/save")
    Call<com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBookSaveRequest> saveGradeBook(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBookSaveRequest request);

    /**
     * Categories for one round by query id; getCategories below takes no round and no query at
     * all.
     */
    @GET("api/gradebook/categories/round")
    Call<com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategoriesResponse> getGradeCategories(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("roundId") long roundId);

    @GET("api/gradebook/categories")
    Call<java.util.ArrayList<com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory>> getCategories(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId);

    /**
     * Add, update and delete each POST a whole GradeCategory to a sibling path. Delete reads
     * Call<Object>, so its reply has no fixed type.
     */
    @POST("api/gradebook/categories/add")
    Call<com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory> addCategory(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory category);

    @POST("api/gradebook/categories/update")
    Call<com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory> updateCategory(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory category);

    @POST("api/gradebook/categories/delete")
    Call<Object> deleteCategory(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory category);

    /**
     * assignCategory and unAssignCategory share the CategoryCourseRequest body. Assign reads a
     * GradeCategory back, while unassign reads an untyped Object.
     */
    @POST("api/gradebook/categories/assign")
    Call<com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory> assignCategory(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body com.valrorio.winjigoteachermoe.domain.models.gradebook.CategoryCourseRequest request);

    @POST("api/gradebook/categories/unassign")
    Call<Object> unAssignCategory(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body com.valrorio.winjigoteachermoe.domain.models.gradebook.CategoryCourseRequest request);

    /**
     * Items are filtered by gradeCategoryId in the query; a null id drops the filter parameter.
     */
    @GET("api/gradebook/items")
    Call<java.util.ArrayList<com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem>> getGradableItems(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("gradeCategoryId") String gradeCategoryId);

    /**
     * addGradableItem and updateGradableItem POST the whole GradableItem and read one back.
     */
    @POST("api/gradebook/items/add")
    Call<com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem> addGradableItem(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem item);

    @POST("api/gradebook/items/update")
    Call<com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem> updateGradableItem(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem item);

    /**
     * The only HTTP DELETE here. The item id goes in the query string and no body is sent.
     */
    @retrofit2.http.DELETE("api/gradebook/items")
    Call<Object> deleteGradableItem(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("itemId") String itemId);

    /**
     * getGrades and getSubjects take nothing beyond the four headers.
     */
    @GET("api/gradebook/grades")
    Call<java.util.ArrayList<com.valrorio.winjigoteachermoe.domain.models.grade.Grade>> getGrades(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId);

    @GET("api/gradebook/subjects")
    Call<java.util.ArrayList<com.valrorio.winjigoteachermoe.domain.models.subject.Subject>> getSubjects(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId);

    /**
     * Both ids are primitive longs, so both query parameters are always sent.
     */
    @GET("api/gradebook/student")
    Call<com.valrorio.winjigoteachermoe.domain.models.student_gradebook.GradeResponseSingleStudent> getGradesSingleStudent(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("roundId") long roundId, @Query("userId") long userId);


    // space content: resource folders and materials
    @POST("api/spaces/resources/folders")
    Call<ResourcesFolder> createResourceFolder(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                               @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body ResourceFolderRequest request);

    /**
     * The reply is read as an ArrayList of ResourcesFolder for the given space.
     */
    @GET("api/spaces/resources/folders")
    Call<ArrayList<ResourcesFolder>> getResourcesFoldersBySpaceId(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                                  @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                                  @Query("spaceId") String spaceId);

    /**
     * Reads a raw ResponseBody, so the caller parses the folder details itself and must close the
     * body.
     */
    @GET("api/spaces/resources/folder")
    Call<ResponseBody> getFolderDetails(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                        @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("folderId") String folderId);

    /**
     * Both ids are query parameters; a null folderId drops only that one, leaving spaceId in
     * place.
     */
    @GET("api/spaces/resources/materials")
    Call<ArrayList<SpaceMaterial>> getFolderMaterials(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                      @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                      @Query("folderId") String folderId, @Query("spaceId") String spaceId);

    /**
     * A bodyless POST with materialId in the query string.
     */
    @POST("api/spaces/resources/materials/seen")
    Call<ResponseBody> setMaterialSeen(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                       @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("materialId") String materialId);

    /**
     * Sends no role or school headers. The MaterialFileRequest body is serialized by the
     * converter, and the reply is read into a SpaceMaterial.
     */
    @POST("api/spaces/resources/materials/file")
    Call<SpaceMaterial> uploadMaterialFile(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                           @Body MaterialFileRequest request);

    /**
     * A POST whose GetEventsRequest body carries the criteria while reading EventResponse back.
     */
    @POST("api/spaces/events")
    Call<com.valrorio.winjigoteachermoe.domain.models.spaces.EventResponse> getEvents(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                                                     @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                                                     @Body com.valrorio.winjigoteachermoe.domain.models.spaces.GetEventsRequest request);

    @GET("api/spaces/posts/permissions")
    Call<com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions> getSpacePermissions(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                                                                  @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("spaceId") String spaceId);

    /**
     * Posts for one space, read into a single SpacePost object.
     */
    @GET("api/spaces/posts")
    Call<com.valrorio.winjigoteachermoe.domain.models.spaces.post.SpacePost> getPosts(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                                                     @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("spaceId") String spaceId);

    /**
     * Spaces overload of addPost. An AddPostBodyRequest argument selects it, and it returns
     * PostsList rather than a wall Post.
     */
    @POST("api/spaces/posts")
    Call<com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostsList> addPost(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                                                    @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                                                    @Body com.valrorio.winjigoteachermoe.domain.models.spaces.post.AddPostBodyRequest request);

    @PUT("api/spaces/posts")
    Call<com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostsList> updatePost(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                                                       @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                                                       @Body com.valrorio.winjigoteachermoe.domain.models.spaces.post.UpdatePostBodyRequest request);

    /**
     * Spaces overload of deletePost. It takes a typed DeletePostBodyRequest instead of the wall
     * version's Map.
     */
    @POST("api/spaces/posts/delete")
    Call<ResponseBody> deletePost(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                  @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                  @Body com.valrorio.winjigoteachermoe.domain.models.spaces.post.DeletePostBodyRequest request);

    @POST("api/spaces/posts/pin")
    Call<com.valrorio.winjigoteachermoe.domain.models.wall.pin.PinPostResponse> pinUnpinSpacePost(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                                                                 @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                                                                 @Body com.valrorio.winjigoteachermoe.domain.models.wall.pin.PinPostRequest request);

    /**
     * A ReflectionRequest body is posted and only a raw ResponseBody is read, which must be
     * closed.
     */
    @POST("api/spaces/reflections")
    Call<ResponseBody> setUserReflection(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                         @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                         @Body com.valrorio.winjigoteachermoe.domain.models.spaces.post.ReflectionRequest request);

    /**
     * Paging values here are Strings, so a null pageSize or pageNumber drops that parameter.
     * Elsewhere the paging ints are always sent.
     */
    @GET("api/spaces/posts/comments")
    Call<com.valrorio.winjigoteachermoe.domain.models.spaces.post.SpaceComment> getPostComments(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                                                               @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("postId") String postId,
                                                                                               @Query("pageSize") String pageSize, @Query("pageNumber") String pageNumber);

    /**
     * addComment (POST) and updateComment (PUT) share this path and both return PostComments.
     * deleteComment uses POST to the /delete sub-path.
     */
    @POST("api/spaces/posts/comments")
    Call<com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostComments> addComment(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                                                          @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                                                          @Body com.valrorio.winjigoteachermoe.domain.models.spaces.post.AddCommentBodyRequest request);

    @PUT("api/spaces/posts/comments")
    Call<com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostComments> updateComment(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                                                             @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                                                             @Body com.valrorio.winjigoteachermoe.domain.models.spaces.post.UpdateCommentBodyRequest request);

    @POST("api/spaces/posts/comments/delete")
    Call<ResponseBody> deleteComment(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                     @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                     @Body com.valrorio.winjigoteachermoe.domain.models.spaces.post.DeleteCommentBodyRequest request);
    // Messaging
    @POST("api/members/search")
    Call<MemberSearchResponse> searchMembers(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                             @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                             @Body MembersSearchRequest request);

    /**
     * Roles come back as an ArrayList<Role>, with only the four headers sent.
     */
    @GET("api/members/roles")
    Call<ArrayList<Role>> getRoles(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                   @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId);

    /**
     * The email goes in the query string, and the reply is read into ChatEnabledResponse.
     */
    @GET("api/chat/teams-enabled")
    Call<ChatEnabledResponse> canChatOnTeams(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                             @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                             @Query("email") String email);
    // Newsfeed
    @GET("api/notifications")
    Call<com.valrorio.winjigoteachermoe.domain.models.notifications.NotificationsResponse> getNotifications(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Query("before") String before, @Query("newestFirst") boolean newestFirst, @Query("take") int take);

    /**
     * The reply is read as a boxed Integer.
     */
    @GET("api/notifications/counter")
    Call<Integer> getNotificationsCounter(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                          @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId);

    /**
     * until is a query value on a bodyless POST; a null until drops the parameter.
     */
    @POST("api/notifications/seen")
    Call<ResponseBody> setAllNotificationsToBeSeen(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                   @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                   @Query("until") String until);

    // session objectives and discussions
    @GET("api/sessions/{sessionId}/objectives")
    Call<com.valrorio.winjigoteachermoe.domain.models.objectives.ObjectiveAttachments> getObjectiveAttachment(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Path("sessionId") String sessionId);

    /**
     * Like uploadMaterialFile, this sends only the client and authorization headers. The
     * ObjectiveFile body is serialized by the converter.
     */
    @POST("api/sessions/objectives-file")
    Call<com.valrorio.winjigoteachermoe.domain.models.unitsession.UploadedObjectiveFileResponse> uploadSessionFile(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Body com.valrorio.winjigoteachermoe.domain.models.unitsession.ObjectiveFile file);

    @POST("api/discussions")
    Call<ResponseBody> addDiscussion(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body com.valrorio.winjigoteachermoe.domain.models.discussion.AddDiscussionRequest request);

    /**
     * The body is a HashMap of strings, so the discussion to delete is named by map entries rather
     * than a typed request.
     */
    @POST("api/discussions/delete")
    Call<ResponseBody> deleteDiscussion(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body java.util.HashMap<String, String> request);

    /**
     * The id fills the path and repliesCount goes in the query, e.g. id d1 and repliesCount 3 give
     * api/discussions/d1?repliesCount=3.
     */
    @GET("api/discussions/{id}")
    Call<com.valrorio.winjigoteachermoe.domain.models.discussion.Discussion> getDiscussionDetails(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Path("id") String id, @Query("repliesCount") int repliesCount);

    /**
     * Same path prefix as getDiscussionDetails plus /replies; the int count is always sent.
     */
    @GET("api/discussions/{id}/replies")
    Call<com.valrorio.winjigoteachermoe.domain.models.discussion.DiscussionReplyResponse> getDiscussionReplies(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Path("id") String id, @Query("count") int count);

    /**
     * Add, delete and edit all take a whole DiscussionReply body. They differ by POST, POST to
     * /delete, and PUT.
     */
    @POST("api/discussions/replies")
    Call<com.valrorio.winjigoteachermoe.domain.models.discussion.DiscussionReply> addDiscussionReply(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body com.valrorio.winjigoteachermoe.domain.models.discussion.DiscussionReply reply);

    @POST("api/discussions/replies/delete")
    Call<ResponseBody> deleteDiscussionReply(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body com.valrorio.winjigoteachermoe.domain.models.discussion.DiscussionReply reply);

    @PUT("api/discussions/replies")
    Call<ResponseBody> editDiscussionReply(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body com.valrorio.winjigoteachermoe.domain.models.discussion.DiscussionReply reply);
    // announcements (newsfeed)
    @GET("api/announcements")
    Call<List<com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementItem>> getAnnouncements(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * after is a query string value; null drops it.
     */
    @GET("api/announcements/urgent")
    Call<List<com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementItem>> getUrgentAnnouncements(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("after") String after);

    /**
     * The reply is read as a boxed Integer.
     */
    @GET("api/announcements/counter")
    Call<Integer> getAnnouncementsCounter(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                          @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId);

    /**
     * Marks everything with no argument, while setAnnouncementToBeSeen below puts one id into the
     * path.
     */
    @POST("api/announcements/seen")
    Call<ResponseBody> setAllAnnouncementsToBeSeen(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                   @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId);

    @POST("api/announcements/{id}/seen")
    Call<ResponseBody> setAnnouncementToBeSeen(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                               @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Path("id") String id);

    /**
     * key goes in the query string, and the reply is read as a plain String.
     */
    @GET("api/announcements/external-file")
    Call<String> getExternalAnnouncementFile(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                             @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("key") String key);
    // attendance
    @GET("api/rounds/{roundId}/attendance/statuses")
    Call<List<com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatus>> getAttendanceStatus(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Path("roundId") int roundId);

    /**
     * roundId fills the path and sessionId the query; a null sessionId drops that parameter.
     */
    @GET("api/rounds/{roundId}/attendance")
    Call<com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceSessionListResponse> getAttendances(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Path("roundId") int roundId, @Query("sessionId") String sessionId);

    /**
     * Call<Void>: the reply body is discarded, so only the status code reports the result.
     */
    @POST("api/attendance")
    Call<Void> addStudentsAttendances(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceRequest request);

    /**
     * A single-student request whose reply is read into a StudentsAttendanceListResponse.
     */
    @POST("api/attendance/student")
    Call<com.valrorio.winjigoteachermoe.domain.models.attendance.StudentsAttendanceListResponse> addStudentAttendance(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceSingleRequest request);

    /**
     * Path values are matched by name, not position. studentId is listed first yet fills
     * {studentId}, e.g. studentId 9 and roundId 4 give api/rounds/4/attendance/students/9.
     */
    @GET("api/rounds/{roundId}/attendance/students/{studentId}")
    Call<com.valrorio.winjigoteachermoe.domain.models.attendance.StudentsAttendanceListResponse> getStudentAttendance(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Path("studentId") int studentId, @Path("roundId") int roundId);

    /**
     * Here the parameter order is roundId then studentId, the reverse of getStudentAttendance.
     * Since both are ints, swapped arguments compile and request a different path.
     */
    @GET("api/rounds/{roundId}/attendance/students/{studentId}/sessions")
    Call<com.valrorio.winjigoteachermoe.domain.models.attendance.Sessions> getSessionsForSingleAttendance(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Path("roundId") int roundId, @Path("studentId") int studentId);

    /**
     * studentId is a long here, written in decimal into the path.
     */
    @GET("api/rounds/{roundId}/attendance/students/{studentId}/per-session")
    Call<com.valrorio.winjigoteachermoe.domain.models.attendance_session.AttendancePerSessionResponse> getAttendancePerSession(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Path("studentId") long studentId, @Path("roundId") int roundId);

    /**
     * date is passed through as a string; the int roundId is always sent.
     */
    @GET("api/sis/attendance")
    Call<List<com.valrorio.winjigoteachermoe.domain.models.attendance_sis.AttendancePeriod>> getAttendancePerPeriod(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("date") String date, @Query("roundId") int roundId);

    /**
     * Eight query values follow the headers. The four primitives (pageSize, pageNumber, studentId,
     * roundId) are always sent, while a null date string is dropped.
     */
    @GET("api/sis/attendance/history")
    Call<List<com.valrorio.winjigoteachermoe.domain.models.attendance_sis.AttendanceInformation>> getAttendanceHistory(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("startDate") String startDate, @Query("endDate") String endDate,
            @Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("studentId") long studentId, @Query("roundId") int roundId);

    /**
     * roundId fills the path, and the int behaviourType is always sent in the query.
     */
    @GET("api/sis/rounds/{roundId}/pages")
    Call<com.valrorio.winjigoteachermoe.domain.models.iframe.IframeData> getIframeData(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Path("roundId") long roundId, @Query("behaviourType") int behaviourType);
    // Behaviour, badges and points
    @GET("api/students/{studentId}/behaviours")
    Call<com.valrorio.winjigoteachermoe.domain.models.student_behaviour.BehaviourResponse> getStudentBehaviour(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Path("studentId") long studentId, @Query("skip") int skip, @Query("take") int take);

    /**
     * courseId is a primitive long query value.
     */
    @GET("api/badges/members")
    Call<java.util.List<com.valrorio.winjigoteachermoe.domain.models.member.Student>> getBadgesMembers(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("courseId") long courseId);

    /**
     * Each map entry becomes a query parameter, e.g. a=3 and b=8 give ?a=3&b=8, in the map's
     * iteration order. A null map, key or value makes Retrofit throw IllegalArgumentException.
     */
    @GET("api/badges/categories")
    Call<com.valrorio.winjigoteachermoe.domain.models.badges.BadgeCategoriesResponse> getBadgeCategories(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @retrofit2.http.QueryMap java.util.Map<String, Long> parameters);

    /**
     * packId fills the path and courseId goes in the query, e.g. packId 2 and courseId 5 give
     * api/badges/packs/2?courseId=5.
     */
    @GET("api/badges/packs/{packId}")
    Call<com.valrorio.winjigoteachermoe.domain.models.badges.BadgePackResponse> getPackBadges(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Path("packId") long packId, @Query("courseId") long courseId);

    /**
     * An AssignBadgeRequest body is posted and only a raw ResponseBody is read, which must be
     * closed.
     */
    @POST("api/badges/assign")
    Call<ResponseBody> assignBadge(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body com.valrorio.winjigoteachermoe.domain.models.badges.AssignBadgeRequest request);

    /**
     * studentId fills the path and courseId the query; both are ints.
     */
    @GET("api/badges/students/{studentId}")
    Call<com.valrorio.winjigoteachermoe.domain.models.badges.StudentBadgesResponse> getStudentBadges(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Path("studentId") int studentId, @Query("courseId") int courseId);

    @GET("api/points/me")
    Call<com.valrorio.winjigoteachermoe.domain.models.points.AwardingSystemPoints> getPoints(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId);

    /**
     * The behaviour type is sent as the query parameter type.
     */
    @GET("api/behaviours/reasons")
    Call<com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourReasonResponse> getBehaviourReasons(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("type") int behaviourType);

    /**
     * The BehaviourRequest body is posted, and the reply is read into behaviour.BehaviourResponse.
     */
    @POST("api/behaviours")
    Call<com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourResponse> addStudentListBehaviour(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourRequest request);

    /**
     * Overload of getStudentBehaviour. This one takes a String studentCode and returns
     * behaviour.BehaviourResponse. The earlier overload takes a long studentId with skip and take,
     * and returns student_behaviour.BehaviourResponse, a different class with the same simple
     * name.
     */
    @GET("api/behaviours")
    Call<com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourResponse> getStudentBehaviour(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("studentCode") String studentCode);

    // assessments
    @GET("api/assessments/{assessmentId}")
    Call<com.valrorio.winjigoteachermoe.domain.models.assessments.AssessmentResponse> getAssessment(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Path("assessmentId") int assessmentId, @Query("courseId") String courseId);

    /**
     * sessionUnitActivityId is a query value while the AssessmentAnswer is the body.
     * submitHandoutAnswer below follows the same shape with a HandoutAnswer body.
     */
    @POST("api/assessments/answers")
    Call<com.valrorio.winjigoteachermoe.domain.models.assessments.answers_response.AssessmentAnswerResponse> submitAssessmentAnswer(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("sessionUnitActivityId") String sessionUnitActivityId,
            @Body com.valrorio.winjigoteachermoe.domain.models.assessments.answers.AssessmentAnswer answer);

    @POST("api/assessments/handout-answers")
    Call<com.valrorio.winjigoteachermoe.domain.models.assessments.answers_response.AssessmentAnswerResponse> submitHandoutAnswer(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("sessionUnitActivityId") String sessionUnitActivityId,
            @Body com.valrorio.winjigoteachermoe.domain.models.assessments.handout_answer.HandoutAnswer answer);

    // space photos
    @GET("api/spaces/photos")
    Call<java.util.List<com.valrorio.winjigoteachermoe.domain.models.spaces.PhotoDto>> getSpacePhotos(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("spaceId") String spaceId);

    /**
     * Both ids are query parameters; a null albumId drops only that one.
     */
    @GET("api/spaces/photos/album")
    Call<com.valrorio.winjigoteachermoe.domain.models.spaces.photos.Album> getSpaceAlbum(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("spaceId") String spaceId, @Query("albumId") String albumId);
}
