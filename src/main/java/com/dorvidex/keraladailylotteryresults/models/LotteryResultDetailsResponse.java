/*
 * Gson fills this from a draw-result JSON reply: status, PDF path, draw number, lottery name, an
 * integer live-update flag, and two lists whose elements each wrap one string, either a prize
 * title or a block of prize details. Each getter returns its field unchanged.
 */
package com.dorvidex.keraladailylotteryresults.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LotteryResultDetailsResponse {


    @SerializedName("status")
    String status;

    @SerializedName("pdf_file_path")
    String pdfFilePath;

    @SerializedName("draw_number")
    String drawNumber;

    /**
     * Null if "prize_info" is missing; nothing ties its length to the details list.
     */
    @SerializedName("prize_info")
    List<PrizeInfo> prizeInfoList;

    @SerializedName("prize_details")
    List<PrizeDetails> prizeDetailsList;

    @SerializedName("lottery_name")
    String lotteryName;

    /**
     * Field and getter keep the JSON key's underscore name; the value is 0 if the key is absent.
     */
    @SerializedName("live_update_status")
    int live_update_status;

    public String getDrawNumber() {
        return drawNumber;
    }

    public int getLive_update_status() {
        return live_update_status;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public String getPdfFilePath() {
        return pdfFilePath;
    }

    public List<PrizeDetails> getPrizeDetailsList() {
        return prizeDetailsList;
    }

    public List<PrizeInfo> getPrizeInfoList() {
        return prizeInfoList;
    }

    public String getStatus() {
        return status;
    }

    public static class PrizeInfo {
        @SerializedName("prize_title")
        String prizeTitle;

        public String getPrizeTitle() {
            return prizeTitle;
        }
    }

    public static class PrizeDetails {

        @SerializedName("prize_details")
        String prizeDetails;

        public String getPrizeDetails() {
            return prizeDetails;
        }
    }
}
