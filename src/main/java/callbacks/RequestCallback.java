/*
 * Logs the outcome of a Retrofit call. Retrofit delivers any HTTP answer, including an error
 * status, to onResponse, which logs it at debug level with its code. Network or conversion
 * failures reach onFailure and are logged as warnings with the exception. The body is never read.
 */
package callbacks;

import android.util.Log;

import com.dorvidex.keraladailylotteryresults.models.FeedBackResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a fire-and-forget request such as the feedback the rating dialog sends: the pages
 * don't wait for it, so the outcome is only logged. Every caller passes code 28.
 */
public final class RequestCallback implements Callback<FeedBackResponse> {
    public final int code;

    public RequestCallback(int code) {
        this.code = code;
    }

    @Override
    public void onResponse(Call<FeedBackResponse> call, Response<FeedBackResponse> response) {
        Log.d("RequestCallback", code + ": answered " + response.code());
    }

    @Override
    public void onFailure(Call<FeedBackResponse> call, Throwable t) {
        Log.w("RequestCallback", code + ": failed", t);
    }
}
