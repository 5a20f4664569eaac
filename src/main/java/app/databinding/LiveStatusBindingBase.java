/*
 * Holds final references to the six views of the live status layout: the status, lottery name and
 * draw date texts, their container, and the swipe-refresh guide card with its message. The
 * subclass fills them once through the constructor, in this argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LiveStatusBindingBase extends ViewDataBinding {
    public final CardView swipeRefreshGuideRoot;
    public final RelativeLayout liveStatusRoot;
    public final TextView txtLiveStatus;
    public final TextView txtLiveLotteryName;
    public final TextView txtLiveLotteryDrawDate;
    public final TextView txtSwipeRefreshMessage;

    public LiveStatusBindingBase(DataBindingComponent _bindingComponent, View _root, CardView swipeRefreshGuideRoot,
        RelativeLayout liveStatusRoot, TextView txtLiveStatus, TextView txtLiveLotteryName,
        TextView txtLiveLotteryDrawDate, TextView txtSwipeRefreshMessage) {
        // Zero observed local fields are tracked, because this layout binds no observable data.
        super(_bindingComponent, _root, 0);
        this.swipeRefreshGuideRoot = swipeRefreshGuideRoot;
        this.liveStatusRoot = liveStatusRoot;
        this.txtLiveStatus = txtLiveStatus;
        this.txtLiveLotteryName = txtLiveLotteryName;
        this.txtLiveLotteryDrawDate = txtLiveLotteryDrawDate;
        this.txtSwipeRefreshMessage = txtSwipeRefreshMessage;
    }
}
