package com.valrorio.winjigoteachermoe.domain.models.wall.managePost;

/** An edited wall post: postDetails.id names it; a new attachment comes in fileDetails. */
public class UpdatePostRequest extends AddPostRequest {
}
