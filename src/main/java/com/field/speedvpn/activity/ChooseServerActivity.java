/*
 * Shows the backend's locations in a list: onCreate attaches the adapter to the list view and asks
 * Sc.b() for locations with a ServerListCallback built on this activity. The static accessors give
 * code outside the class access to the adapter, the progress view and the chosen-server listener.
 */
package com.field.speedvpn.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.field.speedvpn.R;

import app.adapter.ServerListAdapter;
import app.model.Server;
import app.ui.ChooseServerResultListener;
import app.ui.ServerListCallback;
import app.ui.ServerSelectedListener;
import c.a.j.Sc;

/**
 * Lists the backend's locations; a chosen free one goes back to the main screen.
 */
public class ChooseServerActivity extends AppCompatActivity {
    /**
     * Created as a field, before onCreate runs; the adapter stays empty until setServers is called
     * on it.
     */
    private final ServerListAdapter serverAdapter = new ServerListAdapter(new ServerSelectedListener(this));
    private final OnServerChosenListener serverChosenListener = new ChooseServerResultListener(this);
    private View progress;

    /**
     * Valid only after onCreate has found the progress view; before that it throws
     * NullPointerException.
     */
    public static void hideProgress(ChooseServerActivity activity) {
        activity.progress.setVisibility(View.GONE);
    }

    public static ServerListAdapter getServerAdapter(ChooseServerActivity activity) {
        return activity.serverAdapter;
    }

    public static OnServerChosenListener getServerChosenListener(ChooseServerActivity activity) {
        return activity.serverChosenListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_server);
        progress = findViewById(R.id.progress);
        ((ListView) findViewById(R.id.server_list)).setAdapter(serverAdapter);
        // The adapter is attached before the request goes out, so locations set on it appear in
        // the list as soon as they arrive.
        Sc.b().locations(new ServerListCallback(this));
    }

    public interface OnServerChosenListener {
        void onServerChosen(Server server);
    }
}
