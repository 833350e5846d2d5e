/*
 * Runnable posted by CountryCallback that reaches the activity through its owner and shows the
 * flag and localized country name for a single code.
 */
package app.ui;

import com.field.speedvpn.R;
import com.field.speedvpn.activity.UIActivity;

import java.util.Locale;

public class CountryFlagUpdater implements Runnable {
    public final CountryCallback owner;
    public final String countryCode;

    public CountryFlagUpdater(CountryCallback countryCallback, String countryCode) {
        this.owner = countryCallback;
        this.countryCode = countryCode;
    }

    // Shows the flag and name of the country, or the default globe when none is set
    @Override
    public void run() {
        UIActivity activity = this.owner.activity;
        activity.country_flag.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_earth));
        activity.selectedServerTextView.setText(R.string.select_country);
        if (this.countryCode.equals("")) {
            activity.country_flag.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_earth));
            activity.selectedServerTextView.setText(R.string.select_country);
            return;
        }
        // The flag is found by resource name: code US becomes drawable/us in the app's package, so
        // flag drawables must be named by the lowercase code.
        activity.country_flag.setImageResource(activity.getResources().getIdentifier("drawable/" + this.countryCode.toLowerCase(), null, activity.getPackageName()));
        // A Locale with an empty language and the code as its region yields the country name in
        // the device's display language, e.g. DE shows Germany on an English device.
        activity.selectedServerTextView.setText(new Locale("", this.countryCode).getDisplayCountry());
    }
}
