/*
 * Declares the Retrofit contract for the attendance backend: sign-in, listing courses and students
 * for a date, saving attendance, uploading attendance photos as multipart parts, reading back an
 * upload and turning file keys into download URLs. Every path is relative and resolves against the
 * base URL set in NetworkHelperModules, whose interceptor adds the Authorization header. Each
 * function suspends and returns the raw retrofit2 Response, so non-2xx statuses come back in it
 * rather than as an exception.
 */
package com.valrorio.winjigoteachermoe.revamp.network

import com.valrorio.winjigoteachermoe.revamp.model.StudentAttendanceRequest
import com.valrorio.winjigoteachermoe.revamp.model.UploadAttendanceResponse
import com.valrorio.winjigoteachermoe.revamp.model.attendance_response.AttendanceResponse
import com.valrorio.winjigoteachermoe.revamp.model.attendancestudents_response.AttendancestudentsResponse
import com.valrorio.winjigoteachermoe.revamp.model.course_response.CourseResponse
import com.valrorio.winjigoteachermoe.revamp.model.getDownloadFileUrls.BlobKeysRequest
import com.valrorio.winjigoteachermoe.revamp.model.getDownloadFileUrls.BlobKeysResponse
import com.valrorio.winjigoteachermoe.revamp.model.get_upload_images.GetUploadImages
import com.valrorio.winjigoteachermoe.revamp.model.students_courseId.StudentsCourseIdResponse
import com.valrorio.winjigoteachermoe.revamp.model.token.AccessToken
import com.valrorio.winjigoteachermoe.revamp.model.token.CredentialsRequest
import com.valrorio.winjigoteachermoe.revamp.model.token_mobile.ContainerClassRequest
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthSisService {

    /**
     * Both login calls return a nullable AccessToken body, because Retrofit leaves the body null
     * on a non-2xx status and puts that payload in errorBody instead.
     */
    @POST("authentication/login")
    suspend fun authenticationLoginSis(

    @Body credentialsRequest: CredentialsRequest
    ): Response<AccessToken?>

    @POST("authentication/loginMobile")
    suspend fun authenticationLoginMobileSis(
        @Body containerClassRequest: ContainerClassRequest?
    ): Response<AccessToken?>

    @GET("api/attendance/en/courses")
    suspend fun courseDetails(
        @Query("date") date: String,
    ): Response<CourseResponse?>

    /**
     * The Kotlin parameter is named courseId but it is sent as the coursePeriodId query, and a
     * null date drops the date query entirely, since Retrofit omits null query values.
     */
    @POST("api/attendance/save")
    suspend fun saveAttendance(
        @Query("coursePeriodId") courseId: String,
        @Query("date") date: String?,
        @Body studentAttendanceRequest: StudentAttendanceRequest
    ): Response<AttendanceResponse?>

    @GET("api/attendance/en/students")
    suspend fun getStudentsStatus(
        @Query("courseId") courseId: String,
        @Query("date") date: String,
    ): Response<AttendancestudentsResponse?>

    @Multipart
    @POST("api/attendance/student/photo")
    suspend fun uploadAttendanceImage(
        @Query("coursePeriodId") coursePeriodId: String,
        @Query("date") date: String,
        @Query("isEof") isEof: Boolean,
        @Query("fileName") fileName: String,
        @Query("requestId") requestId: String? = null,
        @Part photo: MultipartBody.Part,
    ): Response<UploadAttendanceResponse?>

    @Multipart
    @POST("api/attendance/student/photo")
    suspend fun uploadAttendanceMultipartImage(
        @Query("coursePeriodId") coursePeriodId: String,
        @Query("date") date: String,
        @Query("isEof") isEof: Boolean,
        @Query("fileName") fileName: String,
        @Query("requestId") requestId: String? = null,
        @Part file: MultipartBody.Part,
    ): Response<UploadAttendanceResponse?>

    /**
     * encoded = true makes Retrofit send requestId without percent-encoding, so it must already be
     * URL-safe; coursePeriodId is an Int here, unlike the String in the upload calls.
     */
    @GET("api/attendance/student/upload")
    suspend fun getUploadAttendance(
        @Query("coursePeriodId") coursePeriodId: Int,
        @Query("date") date: String,
        @Query("requestId", encoded = true) requestId: String,
    ): Response<GetUploadImages?>

    /**
     * courseId goes into the URL path here, whereas getStudentsStatus sends it as a query
     * parameter.
     */
    @GET("api/attendance/students/{courseId}")
    suspend fun getStudentsByCourse(
        @Path("courseId") courseId: String,
        @Query("date") date: String
    ): Response<StudentsCourseIdResponse?>

    /**
     * Renaming this path would change the header this request carries, because the interceptor
     * picks the header by searching the URL for this text.
     */
    @POST("File/getDownloadFileUrls")
    suspend fun getDownloadFileUrls(
        @Body fileKeys: BlobKeysRequest,
    ): Response<BlobKeysResponse?>

}
