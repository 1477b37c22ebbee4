package com.valrorio.winjigoteachermoe.domain.controllers;

import com.valrorio.winjigoteachermoe.domain.models.ExternalLink;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Sessions;
import com.valrorio.winjigoteachermoe.domain.models.change_pass.ChangePassResponse;
import com.valrorio.winjigoteachermoe.domain.models.chat.ChatFileUploadRequest;
import com.valrorio.winjigoteachermoe.domain.models.chat.ChatFileUploadResponse;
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

    @GET("api/configurations")
    Call<ConfigurationsResponse> getConfigurations(@Header(CLIENT) String client);

    @FormUrlEncoded
    @POST("api/token")
    Call<TokenResponse> getToken(@Header(CLIENT) String client, @Field("grant_type") String grantType,
                                 @Field("username") String username, @Field("password") String password);

    @GET("api/users/me")
    Call<UserInfo> getUserInfo(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization);

    @GET("api/users/me/school")
    Call<UserInfo> getUserInfoSchool(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                     @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId);

    @GET("api/schools/is-member")
    Call<IsMemberResponse> isMember(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                    @Query("userId") int userId, @Query("schoolId") String schoolId);

    @GET("api/permissions")
    Call<List<String>> getPermissions(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                      @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                      @Query("contextType") String contextType, @Query("contextId") String contextId);

    @PUT("api/users/me/profile")
    Call<ResponseBody> editProfile(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                   @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                   @Body EditProfileRequest request);

    @PUT("api/users/me/privacy-policy")
    Call<Boolean> editPrivacy(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                              @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                              @Body Boolean status);

    @POST("api/users/reactivate")
    Call<ResponseBody> reactivate(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                  @Query("email") String email);

    @POST("api/account/forget-password")
    Call<ChangePassResponse> forgetPassword(@Header(CLIENT) String client, @Body ForgetPasswordRequestModel request);

    @POST("api/notifications/register")
    Call<ResponseBody> registerNotification(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                            @Query("deviceId") String deviceId, @Query("token") String token);

    @POST("api/chat/files")
    Call<ChatFileUploadResponse> uploadChatFile(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                @Body ChatFileUploadRequest request);

    // Courses, course details, plan and sessions, Teams files

    @GET("api/courses")
    Call<Courses> getCourses(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                             @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                             @Query("isRoundEnabled") boolean isRoundEnabled);

    @GET("api/external-links")
    Call<List<ExternalLink>> getExternalLinks(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                              @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                              @Query("organizationId") String organizationId);

    @GET("api/external-links/{id}/url")
    Call<String> getExternalLinkUrl(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                    @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                    @Path("id") int linkId, @Query("provider") String provider);

    @GET("api/rounds/{roundId}/basic-info")
    Call<RoundBasicInfo> getRoundBasicInfo(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                           @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                           @Path("roundId") long roundId);

    @GET("api/rounds/{roundId}/unit-sessions")
    Call<UnitSessionResponse> getUnitSessions(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                              @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                              @Path("roundId") long roundId,
                                              @Query("includeFinalAssessment") boolean includeFinalAssessment);

    @GET("api/rounds/{roundId}/sessions")
    Call<Sessions> getSessions(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                               @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                               @Path("roundId") int roundId);

    @GET("api/rounds/{roundId}/sessions/count")
    Call<SessionsCount> getSessionCount(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                        @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                        @Path("roundId") int roundId);

    @POST("api/sessions")
    Call<AddSessionResponse> addSession(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                        @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                        @Body AddSessionBody body);

    @PUT("api/sessions")
    Call<AddSessionResponse> editSession(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                         @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                         @Body EditSessionBody body);

    @PUT("api/sessions/activate")
    Call<AddSessionResponse> activateSession(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                             @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                             @Body ActiveSessionBody body);

    @GET("api/rounds/{roundId}/teams-files")
    Call<TeamsFilesResponse> getTeamsFileResources(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                   @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                   @Path("roundId") int roundId);

    @GET("api/teams/drives/{driveId}/items/{itemId}")
    Call<TeamsFilesResponse> getTeamsFolderContent(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                   @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                   @Path("driveId") String driveId, @Path("itemId") String itemId);
    // spaces
    @GET("api/spaces")
    Call<List<Space>> getSpaces(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                @Query("filters") List<String> filters);

    @GET("api/spaces/details")
    Call<Space> getSpaceDetails(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                @Query("spaceId") String spaceId);

    @GET("api/spaces/members")
    Call<List<UserBasicInfo>> getUsersOnSpace(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                              @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                              @Query("spaceId") String spaceId);

    @GET("api/spaces/posts/reflections/users")
    Call<List<UserBasic>> getUsersOnReflection(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                               @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                               @Query("postId") String postId, @Query("reflectionType") String reflectionType,
                                               @Query("count") int usersCount);

    @GET("api/spaces/permissions")
    Call<SpacePermissions> getSpaceListPermissions(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                   @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId);

    @GET("api/spaces/search")
    Call<List<Space>> searchNewSpaces(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                      @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                      @Query("keyword") String keyword, @Query("page") int page);

    @POST("api/spaces/join")
    Call<ResponseBody> joinSpace(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                 @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body SpaceIdRequest request);

    @POST("api/spaces/leave")
    Call<ResponseBody> leaveSpace(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                  @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body SpaceIdRequest request);

    @POST("api/spaces/submit")
    Call<ResponseBody> submitSpace(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                   @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Body SpaceIdRequest request);
    // Messaging
    @POST("api/members/search")
    Call<MemberSearchResponse> searchMembers(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                             @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                             @Body MembersSearchRequest request);

    @GET("api/members/roles")
    Call<ArrayList<Role>> getRoles(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                   @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId);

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

    @GET("api/notifications/counter")
    Call<Integer> getNotificationsCounter(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                          @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId);

    @POST("api/notifications/seen")
    Call<ResponseBody> setAllNotificationsToBeSeen(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
                                                   @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
                                                   @Query("until") String until);
}
