package com.valrorio.winjigoteachermoe.presention.presenter.assessments;

import android.content.Context;

import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenter;

/**
 * An assessment's details; its files download through the base download presenter.
 */
public interface AssessmentsPresenter extends BaseDownloadPresenter {

    void getAssessment(Context context, int assessment_id, String course_id);
}
