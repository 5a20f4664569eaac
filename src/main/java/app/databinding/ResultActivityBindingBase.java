/*
 * Holds final references to the result screen's views: the app bar and toolbar, the page title,
 * the search, PDF and try-again buttons, the documents card, the loading and progress views, the
 * info text, the banner container, the winner list, and the nested QR code result binding. The
 * subclass assigns each once through the constructor, so the argument order there must match this
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import me.ibrahimsn.lib.CirclesLoadingView;

public abstract class ResultActivityBindingBase extends ViewDataBinding {
    public final Button bnSearch;
    public final Button bnPdf;
    public final Button bnTryAgain;
    public final CardView docsCard;
    public final Toolbar myToolbar;
    public final TextView pageTitle;
    /**
     * This is a nested binding, not a view, and its image, card and texts are reached through it.
     */
    public final QrCodeResultBindingBase qrCodeResult;
    public final AppBarLayout resultAppBar;
    public final LinearLayout tryAgainContainer;
    public final FrameLayout resultPageProgress;
    public final CirclesLoadingView resultPageLoading;
    public final RelativeLayout resultPageRoot;
    public final LinearLayout resultPageBannerContainer;
    public final TextView txtInfoText;
    public final RecyclerView winnerList;

    public ResultActivityBindingBase(DataBindingComponent _bindingComponent, View _root, Button bnSearch,
        Button bnPdf, Button bnTryAgain, CardView docsCard, Toolbar myToolbar, TextView pageTitle,
        QrCodeResultBindingBase qrCodeResult, AppBarLayout resultAppBar,
        LinearLayout tryAgainContainer, FrameLayout resultPageProgress,
        CirclesLoadingView resultPageLoading, RelativeLayout resultPageRoot,
        LinearLayout resultPageBannerContainer, TextView txtInfoText, RecyclerView winnerList) {
        // This asks ViewDataBinding to track one observed local field for this layout.
        super(_bindingComponent, _root, 1);
        this.bnSearch = bnSearch;
        this.bnPdf = bnPdf;
        this.bnTryAgain = bnTryAgain;
        this.docsCard = docsCard;
        this.myToolbar = myToolbar;
        this.pageTitle = pageTitle;
        this.qrCodeResult = qrCodeResult;
        this.resultAppBar = resultAppBar;
        this.tryAgainContainer = tryAgainContainer;
        this.resultPageProgress = resultPageProgress;
        this.resultPageLoading = resultPageLoading;
        this.resultPageRoot = resultPageRoot;
        this.resultPageBannerContainer = resultPageBannerContainer;
        this.txtInfoText = txtInfoText;
        this.winnerList = winnerList;
    }
}
