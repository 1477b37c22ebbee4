// Stand-in for ChatKit's IUser (ChatKit is not served by any registry).
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();
    String getName();
    String getAvatar();
}
