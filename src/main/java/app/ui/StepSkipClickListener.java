package app.ui;

import android.view.View;

import com.field.speedvpn.activity.StepActivity;

/**
 * Skips the remaining steps and opens the main screen.
 */
public class StepSkipClickListener implements View.OnClickListener {
    public final StepActivity activity;

    public StepSkipClickListener(StepActivity stepActivity) {
        this.activity = stepActivity;
    }

    @Override
    public void onClick(View view) {
        // Opens the main screen and finishes this one, so Back does not return to the steps.
        StepActivity.finishSteps(this.activity);
    }
}
