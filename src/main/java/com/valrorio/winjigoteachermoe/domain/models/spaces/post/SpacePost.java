/*
 * Gson fills a list of PostsList entries from the JSON key PostsList and a HasMore value from the
 * key HasMore. HasMore is held as a String, so any test of it works on its text rather than on a
 * boolean.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpacePost
{
    @SerializedName("PostsList")
    private List<PostsList> PostsList;

    @SerializedName("HasMore")
    private String HasMore;

    public List<PostsList> getPostsList ()
    {
        return PostsList;
    }

    public void setPostsList (List<PostsList> PostsList)
    {
        this.PostsList = PostsList;
    }

    public String getHasMore ()
    {
        return HasMore;
    }

    public void setHasMore (String HasMore)
    {
        this.HasMore = HasMore;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [PostsList = "+PostsList+", HasMore = "+HasMore+"]";
    }
}
