/*
 * Moves StepActivity's view pager forward one page per click, and calls finishSteps once the next
 * index would pass the last layout.
 */
package app.ui;

import android.view.View;

import com.field.speedvpn.activity.StepActivity;

public class StepNextClickListener implements View.OnClickListener {
    public final StepActivity activity;

    public StepNextClickListener(StepActivity stepActivity) {
        this.activity = stepActivity;
    }

    @Override
    public void onClick(View view) {
        int nextItem = StepActivity.getItem(this.activity, 1);
        // If getItem returns 3 and there are 3 layouts, index 3 is out of range, so finishSteps
        // runs instead.
        if (nextItem < StepActivity.getLayouts(this.activity).length) {
            StepActivity.getViewPager(this.activity).setCurrentItem(nextItem);
        } else {
            StepActivity.finishSteps(this.activity);
        }
    }
}
