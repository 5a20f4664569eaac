/*
 * Holds the JSON "status" field of a feedback submission reply, read by Gson.
 */
package com.dorvidex.keraladailylotteryresults.models;

import com.google.gson.annotations.SerializedName;

public class FeedBackResponse {

    @SerializedName("status")
    String feedBackSubmitStatus;

    public String getFeedBackSubmitStatus() {
        return feedBackSubmitStatus;
    }
}
