package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

import com.valrorio.winjigoteachermoe.domain.models.member.Student;

/** Told when a member's view is tapped. */
public interface MemberItemClickCallBack {
    void onViewClickListener(Student student);
}
