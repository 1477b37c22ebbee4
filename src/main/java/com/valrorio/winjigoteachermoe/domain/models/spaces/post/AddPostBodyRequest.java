/*
 * Holds the values of a new-post request, set once through the constructor and exposed through no
 * accessors.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces.post;

public class AddPostBodyRequest {
    private String Body;
    private String ContextId;
    private String FileId;
    private int ContextTypeId;


    /**
     * File id is the last parameter but the third field.
     */
    public AddPostBodyRequest(String body, String contextId, int contextTypeId, String fileId) {
        Body = body;
        ContextId = contextId;
        FileId = fileId;
        ContextTypeId = contextTypeId;
    }
}
