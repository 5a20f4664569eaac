/*
 * Inflates every layout in LAYOUTS through DataBindingUtil. For each one it checks three things:
 * the generated binding class is the expected one, the root view carries that binding as its
 * R.id.dataBinding tag, and every view and nested-binding field is filled. checkFields walks the
 * binding's class hierarchy by reflection and recurses into nested bindings. A single seen set is
 * shared across that whole tree, so one View reachable through two fields fails the test.
 * executePendingBindings runs last, so any binding expression that throws on the inflated views
 * also fails.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidex.keraladailylotteryresults.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Each row pairs a layout id at index 0 with the binding class expected at index 1. Rows are
     * plain Object arrays, so the id is cast back to Integer and the class is compared by equals.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_about, ActivityAboutBinding.class},
        {R.layout.activity_declaimer, ActivityDeclaimerBinding.class},
        {R.layout.activity_home, ActivityHomeBinding.class},
        {R.layout.activity_live_result, LiveActivityBinding.class},
        {R.layout.activity_live_toolbar_layout, LiveToolbarBinding.class},
        {R.layout.activity_pdf, ResultActivityBinding.class},
        {R.layout.activity_qr_code_result_presenter, QrResultPresenterBinding.class},
        {R.layout.activity_show_pdf_result, OfficialResultBinding.class},
        {R.layout.custom_winner_layout, WinnerListItemBinding.class},
        {R.layout.home_layout_top_banner_layout, LiveStatusBinding.class},
        {R.layout.home_recycler_item, LotteryHomeItemBinding.class},
        {R.layout.qr_code_result_layout, QrCodeResultLayoutBinding.class},
        {R.layout.rating_dialog_feedback_submitted, RatingDialogFeedbackSubmittedBinding.class},
        {R.layout.rating_dialog_layout_feedback_form, RatingDialogLayoutFeedbackFormBinding.class},
        {R.layout.rating_dialog_layout_home, RatingDialogLayoutHomeBinding.class},
        {R.layout.rating_dialog_layout_rating_bar, RatingDialogLayoutRatingBarBinding.class},
        {R.layout.rating_dialog_request_review_form, RatingDialogRequestReviewFormBinding.class},
        {R.layout.search_for_result_costom_layout, NumberSearchBinding.class},
    };

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // The ContextThemeWrapper carries R.style.AppTheme so theme attributes referenced by the
        // layouts can be resolved during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] layout : LAYOUTS) {
            // A new FrameLayout per layout only supplies layout params. With attachToRoot false
            // the root is never added to it, so parents do not pile up children across rows.
            ViewGroup parent = new FrameLayout(inflater.getContext());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], parent, false);
            assertEquals(layout[1], binding.getClass());
            assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
            // A fresh set per layout limits the duplicate check to one layout's binding tree.
            checkFields(binding, new java.util.HashSet<>());
            binding.executePendingBindings();
        }
    }

    /** Every view and nested binding field is set, and no view is bound twice. */
    private static void checkFields(ViewDataBinding binding, java.util.Set<View> seen) throws Exception {
        // The walk stops before ViewDataBinding, so only the generated subclass and its generated
        // base contribute fields, not the library's own.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static fields belong to the class rather than to this inflated instance, so they
                // say nothing about this layout's views.
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // The value is read without setAccessible, so every non-static field scanned here
                // must be readable from this package.
                Object value = field.get(binding);
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(c.getSimpleName() + "." + field.getName(), value);
                    // Set.add returns false when the same View object is already in the set. A
                    // view held by two fields, here or in any nested binding, therefore fails with
                    // this field's name as the message.
                    assertEquals(c.getSimpleName() + "." + field.getName(), true, seen.add((View) value));
                } else if (ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    assertNotNull(c.getSimpleName() + "." + field.getName(), value);
                    // Recursion passes the same set, so an included layout's views are checked for
                    // duplicates against its parent's views too.
                    checkFields((ViewDataBinding) value, seen);
                }
            }
        }
    }
}
