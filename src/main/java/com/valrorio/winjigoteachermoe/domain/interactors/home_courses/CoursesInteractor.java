/*
 * Declares the course list and the external links, all reporting to CallbackStatesMaterials.
 * Opening a link takes two steps: getExternalLinks lists the links, then getExternalLinkUrl
 * fetches the address for one of them.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.home_courses;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.ExternalLink;
import com.valrorio.winjigoteachermoe.domain.models.courses.Courses;

import java.util.List;

/** Loads my courses (one entry per round) and the school's external links. */
public interface CoursesInteractor extends MainInteractor {
    interface CallbackStatesMaterials extends CallbackStates {
        void onRefreshMyCoursesList(Courses courses);

        void viewExternalLinks(List<ExternalLink> externalLinks);

        /**
         * The link object comes back with its address, so the handler has both without keeping the
         * request.
         */
        void onExternalLinkUrl(String url, ExternalLink externalLink);
    }

    void getMyCourses(Context context, CallbackStatesMaterials callbackStates);

    void getExternalLinks(Context context, CallbackStatesMaterials callbackStates);

    void getExternalLinkUrl(Context context, ExternalLink link, CallbackStatesMaterials callbackStates);
}
