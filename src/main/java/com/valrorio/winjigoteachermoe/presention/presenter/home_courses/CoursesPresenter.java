/*
 * Loads the teacher's courses and external links. A chosen link's address is fetched separately,
 * passing the ExternalLink itself.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.home_courses;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.models.ExternalLink;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

public interface CoursesPresenter extends MainPresenter {
    void getMyCourses(Context context);

    void getExternalLinks(Context context);

    void getExternalLinkUrl(Context context, ExternalLink externalLink);
}
