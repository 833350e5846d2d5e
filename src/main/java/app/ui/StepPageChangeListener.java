/*
 * Keeps StepActivity's buttons in line with the pager. On each page selection it records the
 * position. On the last page the next button reads start and skip is hidden, while any earlier
 * page shows next and a visible skip. Scroll callbacks are ignored.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.field.speedvpn.R;
import com.field.speedvpn.activity.StepActivity;

public class StepPageChangeListener implements ViewPager.OnPageChangeListener {
    public final StepActivity activity;

    public StepPageChangeListener(StepActivity stepActivity) {
        this.activity = stepActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        StepActivity.setCurrentPage(this.activity, position);
        // The last index is the layout count minus one, so with four layouts, position 3 is the
        // last page.
        if (position == StepActivity.getLayouts(this.activity).length - 1) {
            StepActivity.getNextButton(this.activity).setText(this.activity.getString(R.string.start));
            StepActivity.getSkipButton(this.activity).setVisibility(View.GONE);
            return;
        }
        StepActivity.getNextButton(this.activity).setText(this.activity.getString(R.string.next));
        StepActivity.getSkipButton(this.activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
