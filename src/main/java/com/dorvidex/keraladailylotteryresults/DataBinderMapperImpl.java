/*
 * Turns an inflated layout's root view into its generated binding object for this app's
 * data-binding layouts. The static block fills layoutIds, which maps each R.layout id to a small
 * code from 1 to 18. getDataBinder looks that code up and checks the root view's tag string to
 * learn which layout variant was inflated. It then gathers the layout's views into an
 * index-addressed array with mapBindings, casts each slot, builds the binding and clears the
 * temporary tags. Finally it stores the binding on the root view and marks every expression dirty.
 * collectDependencies supplies one further mapper, from the library's baseAdapters package, for
 * the caller to consult along with this one.
 */
package com.dorvidex.keraladailylotteryresults;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import me.ibrahimsn.lib.CirclesLoadingView;

import app.databinding.ActivityAboutBinding;
import app.databinding.ActivityDeclaimerBinding;
import app.databinding.ActivityDeclaimerV26Binding;
import app.databinding.ActivityHomeBinding;
import app.databinding.LiveActivityBinding;
import app.databinding.LiveToolbarBinding;
import app.databinding.NumberSearchBinding;
import app.databinding.ResultActivityBinding;
import app.databinding.QrResultPresenterBinding;
import app.databinding.OfficialResultBinding;
import app.databinding.WinnerListItemBinding;
import app.databinding.LiveStatusBinding;
import app.databinding.LotteryHomeItemBinding;
import app.databinding.QrCodeResultLayoutBinding;
import app.databinding.RatingDialogFeedbackSubmittedBinding;
import app.databinding.RatingDialogLayoutFeedbackFormBinding;
import app.databinding.RatingDialogLayoutHomeBinding;
import app.databinding.RatingDialogLayoutRatingBarBinding;
import app.databinding.RatingDialogRequestReviewFormBinding;
import app.databinding.RatingDialogFeedbackSubmittedBindingBase;
import app.databinding.RatingDialogLayoutFeedbackFormBindingBase;
import app.databinding.RatingDialogLayoutRatingBarBindingBase;
import app.databinding.RatingDialogRequestReviewFormBindingBase;
import app.databinding.LiveStatusBindingBase;
import app.databinding.LiveToolbarBindingBase;
import app.databinding.QrCodeResultBindingBase;

/**
 * Holds no instance state: every lookup goes through the static layoutIds table, so all instances
 * share one mapping and give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay free
   * to mean "layout not mapped". A new layout needs a unique code here, a put in the static block
   * and a matching case in getDataBinder; without the case, getDataBinder quietly returns null
   * for it.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYDECLAIMER = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYLIVERESULT = 4;

  private static final int LAYOUT_ACTIVITYLIVETOOLBARLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYPDF = 6;

  private static final int LAYOUT_ACTIVITYQRCODERESULTPRESENTER = 7;

  private static final int LAYOUT_ACTIVITYSHOWPDFRESULT = 8;

  private static final int LAYOUT_CUSTOMWINNERLAYOUT = 9;

  private static final int LAYOUT_HOMELAYOUTTOPBANNERLAYOUT = 10;

  private static final int LAYOUT_HOMERECYCLERITEM = 11;

  private static final int LAYOUT_QRCODERESULTLAYOUT = 12;

  private static final int LAYOUT_RATINGDIALOGFEEDBACKSUBMITTED = 13;

  private static final int LAYOUT_RATINGDIALOGLAYOUTFEEDBACKFORM = 14;

  private static final int LAYOUT_RATINGDIALOGLAYOUTHOME = 15;

  private static final int LAYOUT_RATINGDIALOGLAYOUTRATINGBAR = 16;

  private static final int LAYOUT_RATINGDIALOGREQUESTREVIEWFORM = 17;

  /**
   * Eighteen is the highest code, and it equals the number of puts in the static block and the
   * capacity given to layoutIds below.
   */
  private static final int LAYOUT_SEARCHFORRESULTCOSTOMLAYOUT = 18;

  /**
   * The initial capacity of 18 matches the 18 puts, so the array doesn't need to grow while the
   * static block fills it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(18);

  static {
    // Keys are R.layout ids and values are the codes above. For example, R.layout.activity_pdf
    // maps to 6, which selects the LAYOUT_ACTIVITYPDF case in getDataBinder. A second put with the same key
    // replaces the first.
    layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIds.put(R.layout.activity_declaimer, LAYOUT_ACTIVITYDECLAIMER);
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_live_result, LAYOUT_ACTIVITYLIVERESULT);
    layoutIds.put(R.layout.activity_live_toolbar_layout, LAYOUT_ACTIVITYLIVETOOLBARLAYOUT);
    layoutIds.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    layoutIds.put(R.layout.activity_qr_code_result_presenter, LAYOUT_ACTIVITYQRCODERESULTPRESENTER);
    layoutIds.put(R.layout.activity_show_pdf_result, LAYOUT_ACTIVITYSHOWPDFRESULT);
    layoutIds.put(R.layout.custom_winner_layout, LAYOUT_CUSTOMWINNERLAYOUT);
    layoutIds.put(R.layout.home_layout_top_banner_layout, LAYOUT_HOMELAYOUTTOPBANNERLAYOUT);
    layoutIds.put(R.layout.home_recycler_item, LAYOUT_HOMERECYCLERITEM);
    layoutIds.put(R.layout.qr_code_result_layout, LAYOUT_QRCODERESULTLAYOUT);
    layoutIds.put(R.layout.rating_dialog_feedback_submitted, LAYOUT_RATINGDIALOGFEEDBACKSUBMITTED);
    layoutIds.put(R.layout.rating_dialog_layout_feedback_form, LAYOUT_RATINGDIALOGLAYOUTFEEDBACKFORM);
    layoutIds.put(R.layout.rating_dialog_layout_home, LAYOUT_RATINGDIALOGLAYOUTHOME);
    layoutIds.put(R.layout.rating_dialog_layout_rating_bar, LAYOUT_RATINGDIALOGLAYOUTRATINGBAR);
    layoutIds.put(R.layout.rating_dialog_request_review_form, LAYOUT_RATINGDIALOGREQUESTREVIEWFORM);
    // Each resource name here also appears in the tag string its case checks, as "layout/" + name
    // + "_0". Renaming a layout file therefore means changing both the put and the string in
    // getDataBinder, or lookups fail with IllegalArgumentException.
    layoutIds.put(R.layout.search_for_result_costom_layout, LAYOUT_SEARCHFORRESULTCOSTOMLAYOUT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added; each call builds and returns a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId isn't in layoutIds. Throws RuntimeException when the root view has
   * no tag, and IllegalArgumentException when the tag names no known variant of the layout.
   * Otherwise it returns a fully built binding. Each mapBindings call and binding constructor
   * below gets null rather than component.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_home gives 3, which selects the LAYOUT_ACTIVITYHOME case. An
    // id that was never put gives 0, which fails the test below and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every code is at least 1, so this test separates mapped layouts from the 0 that
    // SparseIntArray.get returns for a missing key.
    if(localizedLayoutId > 0) {
      // Mapped layouts are expected to arrive with a string tag on their root that names the
      // resource folder and file; a missing tag can't be matched to any variant, so it is an error
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: match the tag string, build and return the binding, or
      // throw if no variant string matches.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The tag has the form folder/name_index; an exact string match decides which generated
          // class and slot layout apply.
          if ("layout/activity_about_0".equals(tag)) {
            // The 4 is the array size; slots are filled by the numbers tagged on views plus the
            // ids listed in viewIds. Slot 0 is the root LinearLayout, which is why the following
            // lines read slots 1 to 3.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ActivityAboutBinding.viewIds);
            LinearLayout contentLayout = (LinearLayout) bindings[3];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            Toolbar toolbar = (Toolbar) bindings[2];
            ActivityAboutBinding binding = new ActivityAboutBinding(null, view, contentLayout, appBarLayout, toolbar);
            // Setting all 64 bits marks every tracked expression as changed, so the first rebind
            // evaluates all of them rather than only ones touched later.
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            // Stores the binding on the root view so a later lookup on the same view can find it
            // again instead of building a new one.
            binding.setRootTag(view);
            // Schedules the first evaluation of the layout's expressions; it must follow the
            // constructor and tag changes so the binding starts from a fully wired state.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the root is tagged but with a string from some other layout or variant,
          // such as a view inflated from a different file being passed with this layout id.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDECLAIMER: {
          // activity_declaimer has two variants. Android loads the layout-v26 file on API level 26
          // and above, and the tag's folder prefix tells the two apart so the matching binding
          // class is built.
          if ("layout/activity_declaimer_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ActivityDeclaimerBinding.viewIds);
            Button button = (Button) bindings[5];
            TextView textView = (TextView) bindings[4];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            LinearLayout contentLayout = (LinearLayout) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[2];
            ActivityDeclaimerBinding binding = new ActivityDeclaimerBinding(null, view, button, appBarLayout, contentLayout, toolbar);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Both branches read slots 1 to 5 at the same positions, so the two XML files must keep
          // their tagged views and ids in step or the casts here throw ClassCastException.
          if ("layout-v26/activity_declaimer_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ActivityDeclaimerV26Binding.viewIds);
            Button button = (Button) bindings[5];
            TextView textView = (TextView) bindings[4];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            LinearLayout contentLayout = (LinearLayout) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[2];
            ActivityDeclaimerV26Binding binding = new ActivityDeclaimerV26Binding(null, view, button, appBarLayout, contentLayout, toolbar);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Only the two variant strings above are accepted; a third resource folder for this
          // layout would land here until a branch is added for it.
          throw new IllegalArgumentException("The tag for activity_declaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            // Passing includedLayouts lets mapBindings place the binding of an <include> in a slot
            // instead of a plain view. With 11 slots, slot 2 holds such a binding, which is why it
            // is cast to a binding type rather than a View.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, ActivityHomeBinding.includedLayouts, ActivityHomeBinding.viewIds);
            Button button = (Button) bindings[7];
            DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
            LinearLayout linearLayout = (LinearLayout) bindings[5];
            CirclesLoadingView loadingView = (CirclesLoadingView) bindings[4];
            RecyclerView recyclerView = (RecyclerView) bindings[9];
            LiveStatusBindingBase topBanner = (LiveStatusBindingBase) bindings[2];
            Toolbar toolbar = (Toolbar) bindings[3];
            NavigationView navigationView = (NavigationView) bindings[10];
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[8];
            TextView textView = (TextView) bindings[6];
            ActivityHomeBinding binding = new ActivityHomeBinding(null, view, button, drawerLayout, linearLayout, loadingView, recyclerView, topBanner, toolbar, navigationView, swipeRefreshLayout, textView);
            binding.dirtyFlags = -1L;
            // Slot 0 here is the DrawerLayout root, reached through the binding's field; clearing
            // its tag removes the string used for matching above.
            binding.drawerLayout.setTag(null);
            // link the included layout's binding to this one
            ViewDataBinding topBannerBinding = binding.guideLayout;
            // Linking only happens when the include produced a binding, so a null slot skips
            // setContainedBinding rather than passing it null.
            if (topBannerBinding != null) {
              binding.setContainedBinding(topBannerBinding);
            }
            ((RelativeLayout) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVERESULT: {
          if ("layout/activity_live_result_0".equals(tag)) {
            // 13 slots with two includes: slot 2 holds the toolbar binding and slot 3 the QR
            // result binding; the rest are plain views.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 13, LiveActivityBinding.includedLayouts, LiveActivityBinding.viewIds);
            Button button = (Button) bindings[10];
            TextView textView = (TextView) bindings[6];
            LinearLayout mainLayout = (LinearLayout) bindings[1];
            LinearLayout linearLayout = (LinearLayout) bindings[4];
            RecyclerView recyclerView = (RecyclerView) bindings[8];
            FrameLayout frameLayout = (FrameLayout) bindings[5];
            QrCodeResultBindingBase qrResult = (QrCodeResultBindingBase) bindings[3];
            FrameLayout secondFrameLayout = (FrameLayout) bindings[9];
            ProgressBar progressBar = (ProgressBar) bindings[11];
            LinearLayout bottomLayout = (LinearLayout) bindings[7];
            CirclesLoadingView loadingView = (CirclesLoadingView) bindings[12];
            LiveToolbarBindingBase liveToolbar = (LiveToolbarBindingBase) bindings[2];
            LiveActivityBinding binding = new LiveActivityBinding(null, view, button, textView, mainLayout, linearLayout, recyclerView, frameLayout, qrResult, secondFrameLayout, progressBar, bottomLayout, loadingView, liveToolbar);
            binding.dirtyFlags = -1L;
            // Clears a child view's binding tag through the field that the constructor filled from
            // its slot.
            binding.liveBannerContainer.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            // Both included bindings are linked to this outer binding before the root tag is set
            // and the first rebind is scheduled.
            ViewDataBinding qrResultBinding = binding.qrCodeResult;
            if (qrResultBinding != null) {
              binding.setContainedBinding(qrResultBinding);
            }
            ViewDataBinding liveToolbarBinding = binding.liveToolbar;
            if (liveToolbarBinding != null) {
              binding.setContainedBinding(liveToolbarBinding);
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_live_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVETOOLBARLAYOUT: {
          if ("layout/activity_live_toolbar_layout_0".equals(tag)) {
            // The root here is the AppBarLayout in slot 0, so the sub-views start at slot 1.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, LiveToolbarBinding.viewIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[0];
            TextView subtitleView = (TextView) bindings[2];
            TextView titleView = (TextView) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[1];
            LiveToolbarBinding binding = new LiveToolbarBinding(null, view, appBarLayout, subtitleView, titleView, toolbar);
            binding.dirtyFlags = -1L;
            binding.appBar.setTag(null);
            // The binding is stored under R.id.dataBinding on the root directly; the cases with a
            // root slot cast to a layout type go through setRootTag instead.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_live_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF: {
          if ("layout/activity_pdf_0".equals(tag)) {
            // 16 slots, with the QR result include in slot 2 and the root LinearLayout in slot 0.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 16, ResultActivityBinding.includedLayouts, ResultActivityBinding.viewIds);
            Button button = (Button) bindings[9];
            Button secondButton = (Button) bindings[10];
            Button thirdButton = (Button) bindings[14];
            CardView cardView = (CardView) bindings[7];
            Toolbar toolbar = (Toolbar) bindings[4];
            TextView textView = (TextView) bindings[8];
            QrCodeResultBindingBase qrResult = (QrCodeResultBindingBase) bindings[2];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
            LinearLayout mainLayout = (LinearLayout) bindings[12];
            FrameLayout frameLayout = (FrameLayout) bindings[15];
            CirclesLoadingView loadingView = (CirclesLoadingView) bindings[6];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[5];
            LinearLayout linearLayout = (LinearLayout) bindings[1];
            TextView secondTextView = (TextView) bindings[13];
            RecyclerView recyclerView = (RecyclerView) bindings[11];
            ResultActivityBinding binding = new ResultActivityBinding(null, view, button, secondButton, thirdButton, cardView, toolbar, textView, qrResult, appBarLayout, mainLayout, frameLayout, loadingView, relativeLayout, linearLayout, secondTextView, recyclerView);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            ViewDataBinding qrResultBinding = binding.qrCodeResult;
            if (qrResultBinding != null) {
              binding.setContainedBinding(qrResultBinding);
            }
            // Clears the tag of the view held in the resultPageBannerContainer field before the
            // binding is attached to the root.
            binding.resultPageBannerContainer.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODERESULTPRESENTER: {
          if ("layout/activity_qr_code_result_presenter_0".equals(tag)) {
            // 14 slots and no includes, so every slot is a plain view and each cast must match the
            // widget type in the XML.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 14, null, QrResultPresenterBinding.viewIds);
            TextView textView = (TextView) bindings[6];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[8];
            TextView secondTextView = (TextView) bindings[9];
            ProgressBar progressBar = (ProgressBar) bindings[10];
            EditText editText = (EditText) bindings[7];
            TextView thirdTextView = (TextView) bindings[5];
            Toolbar toolbar = (Toolbar) bindings[2];
            LinearLayout linearLayout = (LinearLayout) bindings[4];
            Button button = (Button) bindings[13];
            CardView cardView = (CardView) bindings[11];
            TextView fourthTextView = (TextView) bindings[12];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            ScrollView scrollView = (ScrollView) bindings[3];
            QrResultPresenterBinding binding = new QrResultPresenterBinding(null, view, textView, relativeLayout, secondTextView, progressBar, editText, thirdTextView, toolbar, button, cardView, fourthTextView, appBarLayout, scrollView);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_result_presenter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWPDFRESULT: {
          if ("layout/activity_show_pdf_result_0".equals(tag)) {
            // Nine slots; slot 8 holds the PhotoView widget from the photoview library, cast like
            // any other view.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, OfficialResultBinding.viewIds);
            Toolbar toolbar = (Toolbar) bindings[2];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            PhotoView photoView = (PhotoView) bindings[8];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
            RelativeLayout secondRelativeLayout = (RelativeLayout) bindings[5];
            ScrollView scrollView = (ScrollView) bindings[7];
            TextView textView = (TextView) bindings[4];
            TextView secondTextView = (TextView) bindings[6];
            OfficialResultBinding binding = new OfficialResultBinding(null, view, toolbar, appBarLayout, photoView, relativeLayout, secondRelativeLayout, scrollView, textView);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_show_pdf_result is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMWINNERLAYOUT: {
          if ("layout/custom_winner_layout_0".equals(tag)) {
            // Passing null for viewIds means only views carrying numbered binding tags are
            // collected. All three slots are tagged, so each of the three has its tag cleared
            // below.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, null);
            TextView labelText = (TextView) bindings[1];
            TextView valueText = (TextView) bindings[2];
            CardView cardView = (CardView) bindings[0];
            WinnerListItemBinding binding = new WinnerListItemBinding(null, view, labelText, valueText, cardView);
            binding.dirtyFlags = -1L;
            binding.titleText.setTag(null);
            binding.winnerListText.setTag(null);
            binding.itemCard.setTag(null);
            // Stores the binding on the root view under R.id.dataBinding so it can be found from
            // the view later.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for custom_winner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTTOPBANNERLAYOUT: {
          if ("layout/home_layout_top_banner_layout_0".equals(tag)) {
            // Seven slots with slot 0 as the root RelativeLayout; slots 1 to 6 hold the card,
            // container and four text views.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, LiveStatusBinding.viewIds);
            CardView cardView = (CardView) bindings[5];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
            TextView textView = (TextView) bindings[2];
            TextView secondTextView = (TextView) bindings[3];
            TextView thirdTextView = (TextView) bindings[4];
            TextView fourthTextView = (TextView) bindings[6];
            LiveStatusBinding binding = new LiveStatusBinding(null, view, cardView, relativeLayout, textView, secondTextView, thirdTextView, fourthTextView);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for home_layout_top_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERECYCLERITEM: {
          if ("layout/home_recycler_item_0".equals(tag)) {
            // Five slots, all tagged views: slot 0 is the root card and slots 1 to 4 hold the
            // texts and button, which is why four fields have their tags cleared.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, LotteryHomeItemBinding.viewIds);
            Button button = (Button) bindings[4];
            CardView cardView = (CardView) bindings[0];
            TextView detailText = (TextView) bindings[3];
            TextView subtitleText = (TextView) bindings[2];
            TextView titleText = (TextView) bindings[1];
            LotteryHomeItemBinding binding = new LotteryHomeItemBinding(null, view, button, cardView, detailText, subtitleText, titleText);
            binding.dirtyFlags = -1L;
            binding.itemCard.setTag(null);
            binding.drawDateText.setTag(null);
            binding.drawNumberText.setTag(null);
            binding.lotteryNameText.setTag(null);
            // As with the other single-root cases, the binding is attached directly to the root
            // view under R.id.dataBinding.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for home_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODERESULTLAYOUT: {
          if ("layout/qr_code_result_layout_0".equals(tag)) {
            // Four slots with the CardView root in slot 0; only the root's tag needs clearing
            // here.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, QrCodeResultLayoutBinding.viewIds);
            ImageView imageView = (ImageView) bindings[1];
            CardView cardView = (CardView) bindings[0];
            TextView textView = (TextView) bindings[2];
            TextView secondTextView = (TextView) bindings[3];
            QrCodeResultLayoutBinding binding = new QrCodeResultLayoutBinding(null, view, imageView, cardView, textView, secondTextView);
            binding.dirtyFlags = -1L;
            binding.qrResultCard.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_code_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGDIALOGFEEDBACKSUBMITTED: {
          if ("layout/rating_dialog_feedback_submitted_0".equals(tag)) {
            // Two slots: slot 0 is the root LinearLayout and slot 1 the button.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, RatingDialogFeedbackSubmittedBinding.viewIds);
            Button button = (Button) bindings[1];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            RatingDialogFeedbackSubmittedBinding binding = new RatingDialogFeedbackSubmittedBinding(null, view, button, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for rating_dialog_feedback_submitted is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGDIALOGLAYOUTFEEDBACKFORM: {
          if ("layout/rating_dialog_layout_feedback_form_0".equals(tag)) {
            // Four slots: the root, an EditText in slot 1 and two buttons in slots 2 and 3.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, RatingDialogLayoutFeedbackFormBinding.viewIds);
            Button button = (Button) bindings[2];
            Button secondButton = (Button) bindings[3];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            EditText editText = (EditText) bindings[1];
            RatingDialogLayoutFeedbackFormBinding binding = new RatingDialogLayoutFeedbackFormBinding(null, view, button, secondButton, rootLayout, editText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for rating_dialog_layout_feedback_form is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGDIALOGLAYOUTHOME: {
          if ("layout/rating_dialog_layout_home_0".equals(tag)) {
            // Six slots, four of them includes: the rating bar, feedback form, review request and
            // submitted screens sit in slots 1 to 4 as bindings, and slot 5 is a TextView.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, RatingDialogLayoutHomeBinding.includedLayouts, RatingDialogLayoutHomeBinding.viewIds);
            RatingDialogLayoutFeedbackFormBindingBase feedbackForm = (RatingDialogLayoutFeedbackFormBindingBase) bindings[2];
            RatingDialogFeedbackSubmittedBindingBase feedbackSubmitted = (RatingDialogFeedbackSubmittedBindingBase) bindings[4];
            RatingDialogLayoutRatingBarBindingBase ratingBar = (RatingDialogLayoutRatingBarBindingBase) bindings[1];
            TextView textView = (TextView) bindings[5];
            RatingDialogRequestReviewFormBindingBase requestReview = (RatingDialogRequestReviewFormBindingBase) bindings[3];
            RatingDialogLayoutHomeBinding binding = new RatingDialogLayoutHomeBinding(null, view, feedbackForm, feedbackSubmitted, ratingBar, textView, requestReview);
            binding.dirtyFlags = -1L;
            // Each of the four included bindings is linked separately, and any one that came back
            // null is skipped without affecting the others.
            ViewDataBinding feedbackFormBinding = binding.feedbackLayout;
            if (feedbackFormBinding != null) {
              binding.setContainedBinding(feedbackFormBinding);
            }
            ViewDataBinding feedbackSubmittedBinding = binding.thankYouLayout;
            if (feedbackSubmittedBinding != null) {
              binding.setContainedBinding(feedbackSubmittedBinding);
            }
            ((LinearLayout) bindings[0]).setTag(null);
            ViewDataBinding ratingBarBinding = binding.ratingBarLayout;
            if (ratingBarBinding != null) {
              binding.setContainedBinding(ratingBarBinding);
            }
            ViewDataBinding requestReviewBinding = binding.playStoreLayout;
            if (requestReviewBinding != null) {
              binding.setContainedBinding(requestReviewBinding);
            }
            // The root tag is set only after every include is linked, so the stored binding is
            // complete when it becomes reachable from the view.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for rating_dialog_layout_home is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGDIALOGLAYOUTRATINGBAR: {
          if ("layout/rating_dialog_layout_rating_bar_0".equals(tag)) {
            // Three slots: root LinearLayout, the RatingBar in slot 1 and a button in slot 2.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, RatingDialogLayoutRatingBarBinding.viewIds);
            Button button = (Button) bindings[2];
            RatingBar ratingBar = (RatingBar) bindings[1];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            RatingDialogLayoutRatingBarBinding binding = new RatingDialogLayoutRatingBarBinding(null, view, button, ratingBar, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for rating_dialog_layout_rating_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGDIALOGREQUESTREVIEWFORM: {
          if ("layout/rating_dialog_request_review_form_0".equals(tag)) {
            // Three slots: the root in slot 0 and two buttons in slots 1 and 2.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, RatingDialogRequestReviewFormBinding.viewIds);
            Button button = (Button) bindings[1];
            Button secondButton = (Button) bindings[2];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            RatingDialogRequestReviewFormBinding binding = new RatingDialogRequestReviewFormBinding(null, view, button, secondButton, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for rating_dialog_request_review_form is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFORRESULTCOSTOMLAYOUT: {
          if ("layout/search_for_result_costom_layout_0".equals(tag)) {
            // Nine slots with slot 0 as the root RelativeLayout; the casts follow the widget types
            // at each tagged position in the XML.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, NumberSearchBinding.viewIds);
            Button button = (Button) bindings[4];
            Button secondButton = (Button) bindings[8];
            ImageView imageView = (ImageView) bindings[1];
            LinearLayout linearLayout = (LinearLayout) bindings[2];
            TextView textView = (TextView) bindings[6];
            EditText editText = (EditText) bindings[3];
            LinearLayout secondLinearLayout = (LinearLayout) bindings[5];
            TextView secondTextView = (TextView) bindings[7];
            NumberSearchBinding binding = new NumberSearchBinding(null, view, button, secondButton, imageView, linearLayout, textView, editText, secondLinearLayout, secondTextView);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for search_for_result_costom_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no code in layoutIds; mapped ids either return from their
    // case or throw.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. It returns null on every
   * path; for a mapped layout it first requires views[0] to carry a tag, throwing if it doesn't.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unmapped id gives 0 and goes straight to the
    // null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
