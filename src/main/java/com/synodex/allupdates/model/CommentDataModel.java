/*
 * Gson target for a comments payload: the "comments" array becomes an ArrayList of CommentsList
 * entries, and "count" becomes an int.
 */
package com.synodex.allupdates.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.allupdates.postdetails.model.CommentsList;

import java.util.ArrayList;

public class CommentDataModel {

    @SerializedName("comments")
    @Nullable ArrayList<CommentsList> commentList;

    /**
     * Because count is a primitive int, a missing key leaves it at 0 and it can never hold null.
     */
    @Expose
    @SerializedName("count")
    @Nullable  int count;

    @Nullable
    public ArrayList<CommentsList> getCommentList() {
        return commentList;
    }

    @Nullable
    public int getCount() {
        return count;
    }
}
