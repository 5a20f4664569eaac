package app.lottery.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvidex.keraladailylotteryresults.HomeActivity;
import com.dorvidex.keraladailylotteryresults.models.LotteryHomeResponse;

import java.util.List;

import oa.q0_2;

import ui.HomeAdapter;

import util.HomeDiffCallback;

/**
 * Handles success and failure of the home lottery-list request.
 */
public final class HomeResponseCallback implements oa.h_2 {

    public final HomeActivity host;

    public HomeResponseCallback(HomeActivity host) {
        this.host = host;
    }

    @Override
    public void n(oa.e_2 call, q0_2 response) {
        HomeActivity self = host;
        // A status other than 200, or a body status other than "ok", goes to retryFetch().
        if (response.a.A == 200) {
            LotteryHomeResponse body = (LotteryHomeResponse) response.b;
            if (body.getStatus().equals("ok")) {
                // The lottery list must hold at least one entry, because get(0) throws on an empty
                // list.
                self.lastUpdateDate = ((LotteryHomeResponse.HomeLottery) body.getHomeLotteryList().get(0))
                        .getDrawDate();
                HomeAdapter lhAdapter = self.resultCache;
                if (lhAdapter == null) {
                    List<LotteryHomeResponse.HomeLottery> list = body.getHomeLotteryList();
                    self.resultCache = new HomeAdapter(self, list);
                    self.binding.recyclerView.setAdapter(self.resultCache);
                } else {
                    List<LotteryHomeResponse.HomeLottery> newList = body.getHomeLotteryList();
                    // The diff is computed before items is cleared. The callback holds the
                    // adapter's own list, so clearing first would compare the new list against an
                    // empty one.
                    x1.k_2 newResults = x1.n_2.c(new HomeDiffCallback(lhAdapter.items, newList));
                    lhAdapter.items.clear();
                    lhAdapter.items.addAll(newList);
                    // Dispatched after the swap, so the adapter binds against the new items.
                    newResults.a(lhAdapter);
                }
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) self.binding.recyclerView.getLayoutManager();
                layoutManager.x = 0;
                layoutManager.y = 0;
                x1.x_2 savedState = layoutManager.z;
                if (savedState != null) {
                    savedState.x = -1;
                }
                layoutManager.m0();
                LotteryHomeResponse.HomeLiveInfo info =
                        (LotteryHomeResponse.HomeLiveInfo) body.getHomeLiveInfoList().get(0);
                // Only exactly "on" marks the draw live. Otherwise liveActive is cleared and the
                // live card keeps the text it last had.
                if (info.getLiveStatus().equals("on")) {
                    self.liveActive = true;
                    String lottery = info.getLiveLotteryName();
                    String liveDate = info.getLiveDrawDate();
                    String title = lottery + "(" + info.getLiveDrawNumber() + ")";
                    String date = androidx.activity.p_2.o("Draw Date:", liveDate);
                    self.binding.liveCard.title.setText(title);
                    self.binding.liveCard.drawDate.setText(date);
                } else {
                    self.liveActive = false;
                }
                self.dataLoaded = true;
                HomeActivity.updateViews(self);
            } else {
                HomeActivity.retryFetch(self);
            }
        } else {
            HomeActivity.retryFetch(self);
        }
        // Runs on every path through n(), including the retry ones, so the refresh indicator
        // always stops.
        self.binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void h(oa.e_2 call, Throwable t) {
        host.binding.swipeRefresh.setRefreshing(false);
        HomeActivity.retryFetch(host);
    }
}
