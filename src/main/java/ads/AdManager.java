package ads;

import android.view.View;

/**
 * The app's ad holder. The insets controllers are built with the page's decor view.
 */
public class AdManager {
    public final View view;

    public AdManager(View view) {
        this.view = view;
    }
}
