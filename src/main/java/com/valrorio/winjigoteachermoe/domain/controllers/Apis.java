package com.valrorio.winjigoteachermoe.domain.controllers;

import com.valrorio.winjigoteachermoe.domain.models.change_pass.ChangePassResponse;
import com.valrorio.winjigoteachermoe.domain.models.chat.ChatFileUploadRequest;
import com.valrorio.winjigoteachermoe.domain.models.chat.ChatFileUploadResponse;
import com.valrorio.winjigoteachermoe.domain.models.configurations.ConfigurationsResponse;
import com.valrorio.winjigoteachermoe.domain.models.edit_profile.EditProfileRequest;
import com.valrorio.winjigoteachermoe.domain.models.forget_password.ForgetPasswordRequestModel;
import com.valrorio.winjigoteachermoe.domain.models.schools.IsMemberResponse;
import com.valrorio.winjigoteachermoe.domain.models.token.TokenResponse;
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
}
