/*
 * Declares the callbacks a gradebook list raises when a row's score or comment is tapped, each
 * passing the item and its position; the comment callback also passes isMapped.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments.gradebook.listeners

import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItemsScore
import com.valrorio.winjigoteachermoe.domain.models.gradebook.StudentsGradableItemsScore

interface GradeBookMobileClickListeners {
    fun onItemScoreClicked(item: GradableItemsScore, position: Int)
    fun onItemCommentClicked(item: StudentsGradableItemsScore, isMapped: Boolean, position: Int)

}
