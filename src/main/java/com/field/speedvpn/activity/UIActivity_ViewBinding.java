/*
 * Looks up each required view of the activity's layout in the source view, stores it in the
 * activity's fields, and attaches click listeners to five views. unbind only drops the reference
 * to the activity. The constructor must run after the layout is inflated, because every lookup is
 * required and ButterKnife throws when an id is absent or the view has another type.
 */
package com.field.speedvpn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.field.speedvpn.R;

import app.ui.ConnectClickListener;
import app.ui.HamburgerClickListener;
import app.ui.PremiumMenuClickListener;
import app.ui.ProClickListener;
import app.ui.ServerChooserClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds UIActivity's views and click handlers, as ButterKnife.bind finds it by name.
 */
public class UIActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind clears it. Each listener built in the constructor receives both this
     * binding and the activity.
     */
    private UIActivity target;

    public UIActivity_ViewBinding(UIActivity target, View source) {
        this.target = target;
        // The quoted descriptions only feed ButterKnife's error message when a view is missing or
        // mistyped. The ones that name a method mark views that also get a listener further down.
        target.connectionStateTextView = Utils.findRequiredViewAsType(source, R.id.connection_state, "field 'connectionStateTextView'", TextView.class);
        target.country_flag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'country_flag'", ImageView.class);
        target.selectedServerTextView = Utils.findRequiredViewAsType(source, R.id.selected_server, "field 'selectedServerTextView'", TextView.class);
        target.txt_download = Utils.findRequiredViewAsType(source, R.id.txt_download, "field 'txt_download'", TextView.class);
        target.txt_upload = Utils.findRequiredViewAsType(source, R.id.txt_upload, "field 'txt_upload'", TextView.class);
        target.img_connect = Utils.findRequiredViewAsType(source, R.id.img_connect, "field 'img_connect' and method 'onConnectBtnClick'", ImageView.class);
        // lin_spped and lay_pro are fetched as plain View, so their widget type is not checked
        // against the layout.
        target.lin_spped = Utils.findRequiredView(source, R.id.lin_spped, "field 'lin_spped'");
        target.lay_pro = Utils.findRequiredView(source, R.id.lay_pro, "field 'lay_pro' and method 'openPro'");
        target.server_ip = Utils.findRequiredViewAsType(source, R.id.server_ip, "field 'server_ip'", TextView.class);
        target.connectingProgress = Utils.findRequiredViewAsType(source, R.id.connecting_progress, "field 'connectingProgress'", ProgressBar.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
        // Listeners are attached only after every field is filled, so img_connect and lay_pro are
        // already non-null here.
        target.img_connect.setOnClickListener(new ConnectClickListener(this, target));
        target.lay_pro.setOnClickListener(new ProClickListener(this, target));
        // These three views are looked up only to attach listeners. They are not stored in the
        // activity.
        Utils.findRequiredView(source, R.id.lay_server, "method 'onServerChooserClick'").setOnClickListener(new ServerChooserClickListener(this, target));
        Utils.findRequiredView(source, R.id.img_menu, "method 'onhamburgerclick'").setOnClickListener(new HamburgerClickListener(this, target));
        Utils.findRequiredView(source, R.id.menu_premium, "method 'premiumMenu'").setOnClickListener(new PremiumMenuClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Views and listeners that are already attached stay as they are; only this binding's
        // reference to the activity is dropped.
        target = null;
    }
}
