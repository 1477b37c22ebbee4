/*
 * Builds a fixed sample attendance upload response as JSON, parses it with Gson into
 * GetUploadImages, and exposes its options, students and unidentified entries as top-level values,
 * while main only prints the cleaned image string. These top-level values all initialize together,
 * top to bottom, when the file's class first loads. Running main therefore also parses mockJson,
 * and a parse failure stops main before it prints.
 */
package com.valrorio.winjigoteachermoe.revamp.ui

import com.google.gson.Gson
import com.valrorio.winjigoteachermoe.revamp.model.get_upload_images.GetUploadImages

/**
 * Strips both LF and CR so the result is one continuous line, even if sampleImageBase64 is later
 * edited to wrap. Reading sampleImageBase64 here runs its lazy initializer.
 */
val cleanedBase64Image = sampleImageBase64.replace("\n", "").replace("\r", "")

/**
 * Entry point with no arguments, and it prints only the cleaned string.
 */
fun main() {
    println(cleanedBase64Image)
}

/**
 * The outer braces sit at column zero, so the smallest common indent is zero. trimIndent then only
 * drops the blank first and last lines and keeps the inner indentation. Gson fills a model field
 * only when its key, spelled as here, matches that field. Students one and two carry
 * identifiedImagesCoordinates with four integers under 0.png, and the other fourteen have none.
 * Their attendnaceStatusId values, 1 and 2, match the idx of the Present and Absent options.
 */
val mockJson = """
{
    "attendanceOptions": [
        {
            "idx": 2,
            "statusAr": "غائب",
            "statusEn": "Absent"
        },
        {
            "idx": 3,
            "statusAr": "تأخير 5 دقائق",
            "statusEn": "5 Minutes Late"
        },
        {
            "idx": 1,
            "statusAr": "حاضر",
            "statusEn": "Present"
        },
        {
            "idx": 0,
            "statusAr": "اختر...",
            "statusEn": "Select..."
        }
    ],
    "sisMobileStudentDTOs": [
        {
            "attendnaceStatusId": 1,
            "attendnaceStatusName": "PRESENT",
            "identifiedImagesCoordinates": {
                "entry": [
                    {
                        "key": "0.png",
                        "value": [
                            361,
                            464,
                            393,
                            500
                        ]
                    }
                ]
            },
            "studentID": "1924998",
            "studentName": "Student One (100001)"
        },
        {
            "attendnaceStatusId": 1,
            "attendnaceStatusName": "PRESENT",
            "identifiedImagesCoordinates": {
                "entry": [
                    {
                        "key": "0.png",
                        "value": [
                            628,
                            470,
                            659,
                            507
                        ]
                    }
                ]
            },
            "studentID": "2001934",
            "studentName": "Student Two (100002)"
        },
        {
            "attendnaceStatusId": 2,
            "attendnaceStatusName": "ABSENT",
            "studentID": "2001779",
            "studentName": "Student Three (100003)"
        },
        {
            "attendnaceStatusId": 2,
            "attendnaceStatusName": "ABSENT",
            "studentID": "2002959",
            "studentName": "Student Four (100004)"
        },
        {
            "attendnaceStatusId": 2,
            "attendnaceStatusName": "ABSENT",
            "studentID": "1724383",
            "studentName": "Student Five (100005)"
        },
        {
            "attendnaceStatusId": 2,
            "attendnaceStatusName": "ABSENT",
            "studentID": "1924997",
            "studentName": "Student Six (100006)"
        },
        {
            "attendnaceStatusId": 2,
            "attendnaceStatusName": "ABSENT",
            "studentID": "1924268",
            "studentName": "Student Seven (100007)"
        },
        {
            "attendnaceStatusId": 2,
            "attendnaceStatusName": "ABSENT",
            "studentID": "2001927",
            "studentName": "Student Eight (100008)"
        },
        {
            "attendnaceStatusId": 2,
            "attendnaceStatusName": "ABSENT",
            "studentID": "2002845",
            "studentName": "Student Nine (100009)"
        },
        {
            "attendnaceStatusId": 2,
            "attendnaceStatusName": "ABSENT",
            "studentID": "2001924",
            "studentName": "Student Ten (100010)"
        },
        {
            "attendnaceStatusId": 2,
            "attendnaceStatusName": "ABSENT",
            "studentID": "2002444",
            "studentName": "Student Eleven (100011)"
        },
        {
            "attendnaceStatusId": 2,
            "attendnaceStatusName": "ABSENT",
            "studentID": "2002423",
            "studentName": "Student Twelve (100012)"
        },
        {
            "attendnaceStatusId": 2,
            "attendnaceStatusName": "ABSENT",
            "studentID": "1924010",
            "studentName": "Student Thirteen (100013)"
        },
        {
            "attendnaceStatusId": 2,
            "attendnaceStatusName": "ABSENT",
            "studentID": "2002991",
            "studentName": "Student Fourteen (100014)"
        },
        {
            "attendnaceStatusId": 2,
            "attendnaceStatusName": "ABSENT",
            "studentID": "1924989",
            "studentName": "Student Fifteen (100015)"
        },
        {
            "attendnaceStatusId": 2,
            "attendnaceStatusName": "ABSENT",
            "studentID": "1733332",
            "studentName": "Student Sixteen (100016)"
        }
    ],
    "unidentified": {
        "entry": [
            {
                "key": "0.png",
                "value": [
                    "271 459 303 501",
                    "517 449 549 489",
                    "823 468 850 512",
                    "128 468 167 507"
                ]
            }
        ]
    }
}
""".trimIndent()

/**
 * This must stay above mockData because top-level values initialize in declaration order. Moved
 * below it, gson would still be null when mockData is built.
 */
val gson = Gson()
/**
 * Gson fills fields by reflection from the matching JSON keys. A key that is absent, such as
 * identifiedImagesCoordinates for the absent students, leaves that field without a parsed value.
 */
val mockData: GetUploadImages = gson.fromJson(mockJson, GetUploadImages::class.java)

// Example usage
val attendanceOptions = mockData.attendanceOptions
/**
 * Holds sixteen students in JSON order, and attendanceOptions likewise keeps the order 2, 3, 1, 0
 * rather than sorting by idx.
 */
val students = mockData.sisMobileStudentDTOs
/**
 * This reads through unidentified directly, so the JSON must contain that object for class loading
 * to succeed. Each box here is one string of four space-separated numbers, such as "271 459 303
 * 501", unlike the integer arrays of identified students. The string must therefore be split to
 * get the numbers.
 */
val unidentifiedEntries = mockData.unidentified.entry
