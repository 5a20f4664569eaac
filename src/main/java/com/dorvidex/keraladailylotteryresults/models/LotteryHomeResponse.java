/*
 * Gson reads the home-screen JSON into a status string plus two lists: "lotteries" becomes
 * HomeLottery entries and "live_lottery" becomes HomeLiveInfo entries. Getters hand back the
 * parsed lists themselves, so changes a caller makes to them show up in this object.
 */
package com.dorvidex.keraladailylotteryresults.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LotteryHomeResponse {

    @SerializedName("status")
    String status;

    /**
     * Null when the key is absent from the JSON.
     */
    @SerializedName("lotteries")
    List<HomeLottery> homeLotteryList;

    @SerializedName("live_lottery")
    List<HomeLiveInfo> homeLiveInfoList;

    public List<HomeLiveInfo> getHomeLiveInfoList() {
        return homeLiveInfoList;
    }

    public List<HomeLottery> getHomeLotteryList() {
        return homeLotteryList;
    }

    public String getStatus() {
        return status;
    }

    public static class HomeLottery {

        @SerializedName("lottery_name")
        String lotteryName;

        @SerializedName("draw_date")
        String drawDate;

        /**
         * Kept as a string, so no numeric check is made on it.
         */
        @SerializedName("lottery_serial_number")
        String lotterySerialNumber;

        public String getDrawDate() {
            return drawDate;
        }

        public String getLotteryName() {
            return lotteryName;
        }

        public String getLotterySerialNumber() {
            return lotterySerialNumber;
        }
    }

    /**
     * Unlike HomeLottery, its fields are public and can be read or set directly; the update flag
     * has no getter.
     */
    public static class HomeLiveInfo {

        @SerializedName("lottery_name")
        public String liveLotteryName;

        @SerializedName("draw_number")
        public String liveDrawNumber;

        @SerializedName("draw_date")
        public String liveDrawDate;

        @SerializedName("status")
        public String liveStatus;

        /**
         * Defaults to 0 when the key is missing.
         */
        @SerializedName("result_update_status")
        public int liveResultUpdateStatus;

        public String getLiveDrawDate() {
            return liveDrawDate;
        }

        public String getLiveDrawNumber() {
            return liveDrawNumber;
        }

        public String getLiveLotteryName() {
            return liveLotteryName;
        }

        public String getLiveStatus() {
            return liveStatus;
        }
    }
}
