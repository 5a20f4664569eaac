/*
 * Closes the start drawer and then hands the selected item to HomeActivity.onOptionsItemSelected.
 * The boolean that method returns becomes the listener's answer, and that answer tells
 * NavigationView whether to show the item as selected.
 */
package app.lottery.listeners;

import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.dorvidex.keraladailylotteryresults.HomeActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * The home drawer's item listener (mode 15): the drawer closes and the item does the home action
 * of the toolbar item with the same id.
 */
public final class NavItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final int mode;
    public final HomeActivity activity;

    public NavItemListener(int mode, HomeActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer is told to close first, so it starts sliding shut whatever the action then
        // does.
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START);
        return activity.onOptionsItemSelected(item);
    }
}
