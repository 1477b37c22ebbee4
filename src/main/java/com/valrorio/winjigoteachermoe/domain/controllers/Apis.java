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

    // surveys, calendar and timetable
    @POST("api/surveys")
    Call<com.valrorio.winjigoteachermoe.domain.models.surverys.GettingSurveysResponse> getSurveys(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Body com.valrorio.winjigoteachermoe.domain.models.surverys.GettingSurveysRequest request);

    @GET("api/surveys/info")
    Call<com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyInfoResponse> getSurveyInfo(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("instanceId") Long instanceId);

    @POST("api/surveys/responses")
    Call<Boolean> addSurveyResponse(@Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Body com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyInfoResponse survey);

    @POST("api/timetable")
    Call<com.valrorio.winjigoteachermoe.domain.models.timetable.TimetableInfo> getTimeTable(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Body com.valrorio.winjigoteachermoe.domain.models.timetable.TimeTableRequestBody body);

    @GET("api/calendar/events")
    Call<com.valrorio.winjigoteachermoe.domain.models.calendar.CalendarResponse> getCalendarEvents(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId,
            @Query("startDate") String startDate, @Query("endDate") String endDate);

    @GET("api/calendar/events/details")
    Call<com.valrorio.winjigoteachermoe.domain.models.calendarDeatils.CalendarDetailsResponse> getCalendarEventDetails(
            @Header(CLIENT) String client, @Header(AUTHORIZATION) String authorization,
            @Header(ROLE) int roleId, @Header(SCHOOL) String schoolId, @Query("eventId") String eventId);
}
