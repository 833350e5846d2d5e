/*
 * Receives a country code through c_2<String> and applies it to the main activity's flag and
 * server label on the UI thread. The a(n) overload instead resets the flag, label and traffic
 * counters directly, on whatever thread calls it.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.field.speedvpn.R;
import com.field.speedvpn.activity.UIActivity;

import c.a.n.a.c_2;
import c.a.n.c.n;

public class CountryCallback implements c_2<String> {
    public final UIActivity activity;

    public CountryCallback(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull String countryCode) {
        this.activity.runOnUiThread(new CountryFlagUpdater(this, countryCode));
    }

    @Override
    public void a(@NonNull n errorInfo) {
        this.activity.country_flag.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_earth));
        this.activity.selectedServerTextView.setText(R.string.select_country);
        this.activity.txt_download.setText(R.string._0_b);
        this.activity.txt_upload.setText(R.string._0_b);
    }
}
