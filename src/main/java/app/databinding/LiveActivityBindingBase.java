/*
 * Holds typed references to every view of the live results screen, with the toolbar and the QR
 * code result held as their own bindings, so callers reach views without ID lookups. The fields
 * are final and set once in the constructor, so the subclass must pass each view in the argument
 * order declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.ibrahimsn.lib.CirclesLoadingView;

/**
 * This class is abstract so that the layout-specific subclass supplies executeBindings,
 * hasPendingBindings and invalidateAll.
 */
public abstract class LiveActivityBindingBase extends ViewDataBinding {
    public final Button bnRefresh;
    public final TextView liveInfoText;
    public final LinearLayout liveBannerContainer;
    public final LinearLayout resultContainer;
    public final RecyclerView liveRecycler;
    public final FrameLayout refreshContainer;
    /**
     * This is an included layout's binding rather than a view, and its own views are reached
     * through it.
     */
    public final QrCodeResultBindingBase qrCodeResult;
    public final FrameLayout resultWaitingContainer;
    public final ProgressBar refreshProgress;
    public final LinearLayout livePageRoot;
    public final CirclesLoadingView liveLoadingView;
    /**
     * This is also a nested binding. The subclass forwards invalidation and execution to it.
     */
    public final LiveToolbarBindingBase liveToolbar;

    public LiveActivityBindingBase(DataBindingComponent _bindingComponent, View _root, Button bnRefresh,
        TextView liveInfoText, LinearLayout liveBannerContainer, LinearLayout resultContainer,
        RecyclerView liveRecycler, FrameLayout refreshContainer,
        QrCodeResultBindingBase qrCodeResult, FrameLayout resultWaitingContainer,
        ProgressBar refreshProgress, LinearLayout livePageRoot, CirclesLoadingView liveLoadingView,
        LiveToolbarBindingBase liveToolbar) {
        // The third argument tells ViewDataBinding how many observed local fields to track; this
        // layout asks for two.
        super(_bindingComponent, _root, 2);
        this.bnRefresh = bnRefresh;
        this.liveInfoText = liveInfoText;
        this.liveBannerContainer = liveBannerContainer;
        this.resultContainer = resultContainer;
        this.liveRecycler = liveRecycler;
        this.refreshContainer = refreshContainer;
        this.qrCodeResult = qrCodeResult;
        this.resultWaitingContainer = resultWaitingContainer;
        this.refreshProgress = refreshProgress;
        this.livePageRoot = livePageRoot;
        this.liveLoadingView = liveLoadingView;
        this.liveToolbar = liveToolbar;
    }
}
