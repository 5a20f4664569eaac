/*
 * Gson maps a live-draw JSON object onto these fields: the draw's name, date and number, a status
 * string, an integer update flag, and two lists of nested objects that each wrap a single string.
 * Getters return the parsed values as they are, including the list instances themselves.
 */
package com.dorvidex.keraladailylotteryresults.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LiveResult {

    @SerializedName("lottery_name")
    String liveLotteryName;

    @SerializedName("draw_date")
    String liveLotteryDrawDate;

    @SerializedName("draw_number")
    String liveLotteryDrawNumber;

    @SerializedName("status")
    String liveStatus;

    /**
     * Parsed as an int; when the key is missing, Gson leaves it at 0.
     */
    @SerializedName("result_update_status")
    int resultUpdateStatus;

    /**
     * Null, not empty, if the JSON has no such key, so callers must check before iterating.
     */
    @SerializedName("lottery_results")
    List<LotteryLiveResults> lotteryLiveResults;

    @SerializedName("lottery_details")
    List<LotteryLiveDetails> lotteryLiveDetails;


    public String getLiveLotteryDrawDate() {
        return liveLotteryDrawDate;
    }

    public String getLiveLotteryDrawNumber() {
        return liveLotteryDrawNumber;
    }

    public String getLiveLotteryName() {
        return liveLotteryName;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public List<LotteryLiveDetails> getLotteryLiveDetails() {
        return lotteryLiveDetails;
    }

    public List<LotteryLiveResults> getLotteryLiveResults() {
        return lotteryLiveResults;
    }

    public int getResultUpdateStatus() {
        return resultUpdateStatus;
    }

    public static class LotteryLiveDetails {
        @SerializedName("details")
        String liveResultDetails;

        public String getLiveResultDetails() {
            return liveResultDetails;
        }
    }

    public static class LotteryLiveResults {

        @SerializedName("prize")
        String liveResult;

        public String getLiveResult() {
            return liveResult;
        }
    }
}
