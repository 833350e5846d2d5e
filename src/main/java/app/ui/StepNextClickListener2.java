package app.ui;

import android.view.View;

import com.field.speedvpn.activity.StepActivity;

/**
 * Moves the step screen to the next page.
 */
public class StepNextClickListener2 implements View.OnClickListener {
    public final StepActivity activity;

    public StepNextClickListener2(StepActivity stepActivity) {
        this.activity = stepActivity;
    }

    @Override
    public void onClick(View view) {
        StepActivity.goToNextPage(this.activity);
    }
}
