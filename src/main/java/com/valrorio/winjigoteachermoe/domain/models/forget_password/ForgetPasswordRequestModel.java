/*
 * A request body holding only the e-mail address, sent under the key Email.
 */
package com.valrorio.winjigoteachermoe.domain.models.forget_password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgetPasswordRequestModel {

    @SerializedName("Email")
    @Expose
    public String email;
}
