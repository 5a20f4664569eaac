/*
 * Holds the home-list item's views and the LotteryHomeBinder whose fields the subclass copies into
 * them. The views are final and set once in the constructor. mLotteryHome stays null until
 * assigned and is read only when bindings run.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvidex.keraladailylotteryresults.models.LotteryHomeBinder;

public abstract class LotteryHomeItemBindingBase extends ViewDataBinding {
    public final Button bnResult;
    public final CardView itemCard;
    /**
     * This field is not final and not set by the constructor. Assigning it alone does not mark the
     * binding dirty, so invalidateAll must follow.
     */
    public LotteryHomeBinder mLotteryHome;
    public final TextView drawDateText;
    public final TextView drawNumberText;
    public final TextView lotteryNameText;

    public LotteryHomeItemBindingBase(DataBindingComponent _bindingComponent, View _root, Button bnResult,
        CardView itemCard, TextView drawDateText, TextView drawNumberText, TextView lotteryNameText) {
        super(_bindingComponent, _root, 0);
        this.bnResult = bnResult;
        this.itemCard = itemCard;
        this.drawDateText = drawDateText;
        this.drawNumberText = drawNumberText;
        this.lotteryNameText = lotteryNameText;
    }
}
