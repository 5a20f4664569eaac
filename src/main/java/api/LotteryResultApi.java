package api;

import com.dorvidex.keraladailylotteryresults.models.FeedBackResponse;
import com.dorvidex.keraladailylotteryresults.models.LiveResult;
import com.dorvidex.keraladailylotteryresults.models.LotteryHomeResponse;
import com.dorvidex.keraladailylotteryresults.models.LotteryResultDetailsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The results server's calls, relative to the base URL that ApiClient picks.
 */
public interface LotteryResultApi {

    /**
     * The home list: the published draws, newest first, and the live draw's info.
     */
    @GET("home")
    Call<LotteryHomeResponse> getResults();

    /**
     * The draw that is live now, with its update status (0 not started, 1 in progress, 2 final).
     */
    @GET("live")
    Call<LiveResult> getLiveResults();

    /**
     * One published draw, looked up by its draw number (the serial shown as "Draw No").
     */
    @GET("result")
    Call<LotteryResultDetailsResponse> getResultByDrawNumber(@Query("draw_number") String drawNumber);

    /**
     * The draw of a date (dd/MM/yyyy). serial is "nill" until the server answers
     * "multiple_result"; then it names the draw.
     */
    @GET("result_by_date")
    Call<LotteryResultDetailsResponse> getResultDetails(@Query("date") String date, @Query("serial") String serial);

    /**
     * Sends the rating dialog's feedback text with its star rating and date.
     */
    @FormUrlEncoded
    @POST("feedback")
    Call<FeedBackResponse> sendFeedback(@Field("feedback") String feedback, @Field("rating") int rating, @Field("date") String date);
}
