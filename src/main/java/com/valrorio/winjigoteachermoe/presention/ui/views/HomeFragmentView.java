/*
 * The courses tab receives the Courses list, the external links, and a resolved URL paired with
 * the ExternalLink it belongs to.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.ExternalLink;
import com.valrorio.winjigoteachermoe.domain.models.courses.Courses;

import java.util.List;

/** The courses tab. */
public interface HomeFragmentView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onRefreshMyCoursesList(Courses courses);

    void viewExternalLinks(List<ExternalLink> externalLinks);

    void onExternalLinkUrl(String url, ExternalLink link);
}
