/*
 * Retrofit callback for the home screen's lottery list. A 200 response whose status is exactly
 * "ok" fills or diffs the list, scrolls to the top, sets the live-draw banner, marks the data as
 * loaded and refreshes the views. Any other status, HTTP code or transport failure goes to
 * HomeActivity.retryFetch instead. Both callbacks stop the pull-to-refresh indicator.
 */
package app.lottery.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvidex.keraladailylotteryresults.HomeActivity;
import com.dorvidex.keraladailylotteryresults.models.LotteryHomeResponse;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.HomeAdapter;

import util.HomeDiffCallback;

/**
 * Handles success and failure of the home lottery-list request.
 */
public final class HomeResponseCallback implements Callback<LotteryHomeResponse> {

    public final HomeActivity host;

    public HomeResponseCallback(HomeActivity host) {
        this.host = host;
    }

    @Override
    public void onResponse(Call<LotteryHomeResponse> call, Response<LotteryHomeResponse> response) {
        HomeActivity self = host;
        if (response.code() == 200) {
            LotteryHomeResponse body = response.body();
            if (body.getStatus().equals("ok")) {
                // The draw date comes from the first entry, so a successful body must carry a
                // non-empty home lottery list, or get(0) throws.
                self.lastUpdateDate = ((LotteryHomeResponse.HomeLottery) body.getHomeLotteryList().get(0))
                        .getDrawDate();
                HomeAdapter lhAdapter = self.homeAdapter;
                // The first success creates the adapter and attaches it to the RecyclerView. Later
                // successes keep that same adapter and update the list it holds.
                if (lhAdapter == null) {
                    List<LotteryHomeResponse.HomeLottery> list = body.getHomeLotteryList();
                    self.homeAdapter = new HomeAdapter(self, list);
                    self.binding.recyclerView.setAdapter(self.homeAdapter);
                } else {
                    List<LotteryHomeResponse.HomeLottery> newList = body.getHomeLotteryList();
                    // calculateDiff runs at once, while lhAdapter.items still holds the old
                    // entries. Only after that are the items replaced and the recorded changes
                    // sent to the adapter. Clearing first would diff the new list against an empty
                    // one.
                    DiffUtil.DiffResult newResults = DiffUtil.calculateDiff(new HomeDiffCallback(lhAdapter.items, newList));
                    lhAdapter.items.clear();
                    lhAdapter.items.addAll(newList);
                    newResults.dispatchUpdatesTo(lhAdapter);
                }
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) self.binding.recyclerView.getLayoutManager();
                // Returns to the first row with no offset after every successful load, whether the
                // adapter was new or reused.
                layoutManager.scrollToPositionWithOffset(0, 0);
                LotteryHomeResponse.HomeLiveInfo info =
                        (LotteryHomeResponse.HomeLiveInfo) body.getHomeLiveInfoList().get(0);
                // Only a live status exactly equal to "on" shows the live draw. For example, name
                // "Win" and number "W-7" give the title "Win(W-7)", and the date text is "Draw
                // Date:" followed directly by the raw date with no space.
                if (info.getLiveStatus().equals("on")) {
                    self.liveActive = true;
                    String lottery = info.getLiveLotteryName();
                    String liveDate = info.getLiveDrawDate();
                    String title = lottery + "(" + info.getLiveDrawNumber() + ")";
                    String date = "Draw Date:" + liveDate;
                    self.binding.guideLayout.txtLiveLotteryName.setText(title);
                    self.binding.guideLayout.txtLiveLotteryDrawDate.setText(date);
                } else {
                    self.liveActive = false;
                }
                self.dataLoaded = true;
                // Reached only on the success path, after liveActive and dataLoaded are set, so
                // the view update sees the new state.
                HomeActivity.updateViews(self);
            } else {
                HomeActivity.retryFetch(self);
            }
        } else {
            HomeActivity.retryFetch(self);
        }
        // Runs on every path through onResponse, including the retry ones, so the refresh indicator
        // always stops.
        self.binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(Call<LotteryHomeResponse> call, Throwable t) {
        // A transport failure takes the same retry path as a bad status or HTTP code.
        host.binding.refreshLayout.setRefreshing(false);
        HomeActivity.retryFetch(host);
    }
}
