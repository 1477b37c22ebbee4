/*
 * Key strings for course period, image and result values; a reader must use the same constant the
 * writer used.
 */
package com.valrorio.winjigoteachermoe.revamp.utils

const val COURSE_PERIOD_ID = "coursePeriodId"
const val COURSE_PERIOD_DAtE = "coursePeriodDate"

const val IMAGE_UR = "IMAGE_UR"
const val IMAGE_POSITION = "IMAGE_POSITION"
const val COURSE_PERIOD_RESULT = "COURSE_PERIOD_RESULT"

const val COURSE_PERIOD_IS_VALIDATED = "course_period_validated"
