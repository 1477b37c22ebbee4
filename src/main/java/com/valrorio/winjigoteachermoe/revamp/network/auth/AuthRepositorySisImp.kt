/*
 * Implements AuthSisRepository by passing each call unchanged to an AuthSisService. It returns
 * that service's Response as it is, so callers see every status code and can sort it with
 * ErrorCode.getCodeStatus. The service defaults to the shared Retrofit proxy from
 * NetworkHelperModules, but any other AuthSisService can be passed to the constructor, for example
 * a fake in tests.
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
import com.valrorio.winjigoteachermoe.revamp.network.AuthSisService
import com.valrorio.winjigoteachermoe.revamp.network.NetworkHelperModules
import okhttp3.MultipartBody
import retrofit2.Response

class AuthRepositorySisImp(
    private val service: AuthSisService = NetworkHelperModules.provideBehaviorService(),
) : AuthSisRepository {


    /**
     * The token response is returned untouched, and nothing in this class stores the token for
     * later requests.
     */
    override suspend fun authenticationLoginSis(
        credentialsRequest: CredentialsRequest
    ): Response<AccessToken?> {
        return service.authenticationLoginSis(
            credentialsRequest
        )
    }

    override suspend fun authenticationLoginMobileSis(
        containerClassRequest: ContainerClassRequest?
    ): Response<AccessToken?> {
        return service.authenticationLoginMobileSis(containerClassRequest)
    }

    override suspend fun courseDetails(
        date: String,
    ): Response<CourseResponse?> {
        return service.courseDetails(date)
    }

    /**
     * coursePeriodId is passed into the service parameter named courseId, which is sent as the
     * coursePeriodId query, so the different names do not change the request.
     */
    override suspend fun saveAttendance(
        coursePeriodId: String, date: String, studentAttendanceRequest: StudentAttendanceRequest
    ): Response<AttendanceResponse?> {
        return service.saveAttendance(coursePeriodId, date, studentAttendanceRequest)
    }

    /**
     * Both student lookups take the same arguments but reach different endpoints and return
     * different response types, so swapping one for the other changes the model that is parsed.
     */
    override suspend fun getStudentsStatus(
        courseId: String,
        date: String,
    ): Response<AttendancestudentsResponse?> {
        return service.getStudentsStatus(courseId, date)
    }

    override suspend fun getStudentsByCourse(
        courseId: String,
        date: String,
    ): Response<StudentsCourseIdResponse?> {
        return service.getStudentsByCourse(courseId, date)
    }

    /**
     * A null requestId (the first photo of a submission) leaves the requestId query out. Only this
     * multipart upload is exposed, not uploadAttendanceImage.
     */
    override suspend fun uploadAttendanceMultipartImage(
        coursePeriodId: String,
        date: String,
        isEof: Boolean,
        fileName: String,
        requestId: String?,
        part: MultipartBody.Part,
    ): Response<UploadAttendanceResponse?> {
        // part is passed on untouched, so its form-data name and content type are whatever the
        // caller set when building the MultipartBody.Part.
        return service.uploadAttendanceMultipartImage(coursePeriodId, date, isEof, fileName, requestId,part)
    }

    override suspend fun getUploadAttendance(
        coursePeriodId: Int,
        date: String,
        requestId: String,
    ): Response<GetUploadImages?> {
        // requestId reaches the server unescaped, because the service marks that query as already
        // encoded.
        return service.getUploadAttendance(coursePeriodId, date, requestId)
    }

    override suspend fun getDownloadFileUrls(
        fileKeys: BlobKeysRequest,
    ): Response<BlobKeysResponse?> {
        return service.getDownloadFileUrls(fileKeys)
    }





}
