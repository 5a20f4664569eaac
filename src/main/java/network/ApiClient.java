/*
 * Creates Retrofit instances that decode JSON with Gson. getClient takes the base URL from a
 * string array resource, and getService builds the LotteryResultApi proxy from the stored
 * instance.
 */
package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import api.LotteryResultApi;

import com.dorvidex.keraladailylotteryresults.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for one of the three results servers. The servers' base URLs are the
 * settings resources secure_server_urls (used when isSecConnect) and plain_server_urls.
 */
public class ApiClient {

    public final Retrofit retrofit;

    public ApiClient(String baseUrl) {
        // The main looper's Handler acts as the callback executor, and each callback is posted to
        // it.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Callbacks run on the main thread, since they update the pages' views.
        this.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }

    /**
     * urlSelector (0 to 2) picks the server from the secure list when isSecConnect is true, else
     * from the plain list.
     */
    public static ApiClient getClient(Context context, int urlSelector, boolean isSecConnect) {
        // The array resource is read again on every call; nothing is cached.
        String[] urls = context.getResources().getStringArray(
                isSecConnect ? R.array.secure_server_urls : R.array.plain_server_urls);
        // An index outside the array, such as 3 for a three-entry list, throws
        // ArrayIndexOutOfBoundsException.
        return new ApiClient(urls[urlSelector]);
    }

    public LotteryResultApi getService() {
        // Each call creates a new proxy on the same Retrofit instance.
        return retrofit.create(LotteryResultApi.class);
    }
}
