package app.ui;

import android.content.res.Resources;

import com.field.speedvpn.R;
import com.field.speedvpn.activity.UIActivity;

import java.util.Locale;

/**
 * Runs on the UI thread to show the country of the current connection.
 */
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
        CountryCallback countryCallback = this.owner;
        UIActivity activity = countryCallback.activity;
        // Resets to the globe first so a failed lookup below never leaves the previous country's
        // flag.
        activity.country_flag.setImageDrawable(countryCallback.activity.getResources().getDrawable(R.drawable.ic_earth));
        activity.selectedServerTextView.setText(R.string.select_country);
        final CountryCallback countryCallback2 = this.owner;
        UIActivity activity2 = countryCallback2.activity;
        final String code = this.countryCode;
        // An empty code means no country, so the default globe and prompt stay.
        if (code.equals("")) {
            activity2.country_flag.setImageDrawable(countryCallback2.activity.getResources().getDrawable(R.drawable.ic_earth));
            activity2.selectedServerTextView.setText(R.string.select_country);
            return;
        }
        Locale locale = new Locale("", code);
        Resources resources = activity2.getResources();
        // The flag is found by resource name, e.g. code "US" looks up drawable/us; getIdentifier
        // returns 0 when no such drawable exists.
        activity2.country_flag.setImageResource(resources.getIdentifier("drawable/" + code.toLowerCase(), null, countryCallback2.activity.getPackageName()));
        activity2.selectedServerTextView.setText(locale.getDisplayCountry());
    }
}
