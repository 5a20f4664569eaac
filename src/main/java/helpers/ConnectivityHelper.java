package helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the pages whether the device has a connected network before they ask the server.
 */
public class ConnectivityHelper {

    public final Context context;

    public ConnectivityHelper(Context context) {
        this.context = context;
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Whether a page may offer the rating dialog. Until the rating rule is written it never does.
     */
    public boolean shouldShowRating() {
        return false;
    }

    /**
     * Records that the user rated the app; nothing to record until the rating rule is written.
     */
    public void markRatingDone() {
    }
}
