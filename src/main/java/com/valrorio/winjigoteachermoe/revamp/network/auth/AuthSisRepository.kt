/*
 * Puts the attendance backend calls behind an interface, so code holding an AuthSisRepository does
 * not depend on Retrofit annotations. AuthRepositorySisImp implements it by passing each call on
 * to AuthSisService. Results are still raw retrofit2 Response objects, so callers check the status
 * themselves.
 */
package com.valrorio.winjigoteachermoe.revamp.network.auth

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

interface AuthSisRepository {
    suspend fun authenticationLoginSis(
        credentialsRequest: CredentialsRequest
    ): Response<AccessToken?>

    suspend fun authenticationLoginMobileSis(
        containerClassRequest: ContainerClassRequest?
    ): Response<AccessToken?>

    suspend fun courseDetails(
        date: String
    ): Response<CourseResponse?>

    /**
     * date is non-null here, although the service accepts a null date, so every save made through
     * this interface sends the date query.
     */
    suspend fun saveAttendance( coursePeriodId: String, date: String, studentAttendanceRequest: StudentAttendanceRequest
    ):Response<AttendanceResponse?>

    suspend fun getStudentsStatus(
        courseId: String, date: String
    ): Response<AttendancestudentsResponse?>

    suspend fun getStudentsByCourse(
         courseId: String,date: String
    ): Response<StudentsCourseIdResponse?>

    /**
     * requestId has no default value here, unlike in the service method, so every caller must pass
     * it, and passing null leaves the query out.
     */
    suspend fun uploadAttendanceMultipartImage(
       coursePeriodId: String,
       date: String,
       isEof: Boolean,
        fileName: String,
        requestId: String?,
        part: MultipartBody.Part
    ):Response<UploadAttendanceResponse?>

    /**
     * requestId must already be URL-safe, because the service sends it without percent-encoding.
     */
    suspend fun getUploadAttendance(
        coursePeriodId: Int,
        date: String,
        requestId: String
    ):Response<GetUploadImages?>

    suspend fun getDownloadFileUrls(
        fileKeys: BlobKeysRequest,
    ): Response<BlobKeysResponse?>
}
