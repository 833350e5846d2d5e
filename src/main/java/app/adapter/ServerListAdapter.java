/*
 * Feeds a list view with one row per Server from a list swapped in through setServers. Each row
 * shows a flag drawable looked up by the lowercased country code, the country's name in the device
 * language and a premium mark. A tap on a row hands that row's Server to the listener given at
 * construction.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.field.speedvpn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.model.Server;

/**
 * Lists the locations with flag, country name and a premium mark; a tap goes to the listener.
 */
public class ServerListAdapter extends BaseAdapter {
    private final ServerSelectionListener listener;
    /**
     * Starts empty, so getCount is 0 before the first setServers; it must never be set to null, or
     * getCount would throw.
     */
    private List<Server> servers = new ArrayList<>();

    public ServerListAdapter(ServerSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws; later changes to that list
     * show on the next redraw.
     */
    public void setServers(List<Server> servers) {
        this.servers = servers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return servers.size();
    }

    @Override
    public Server getItem(int position) {
        return servers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Context context = parent.getContext();
        // A recycled row is reused as is; every field below, including the click listener, is set
        // again so the row never shows the previous server.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_server, parent, false);
        }
        // For a code such as DE, the flag is looked up as drawable/de and the name comes from a
        // Locale with an empty language, which shows as Germany in an English locale.
        Server server = getItem(position);
        ((ImageView) view.findViewById(R.id.flag)).setImageResource(context.getResources().getIdentifier("drawable/" + server.getCountry().toLowerCase(), null, context.getPackageName()));
        ((TextView) view.findViewById(R.id.name)).setText(new Locale("", server.getCountry()).getDisplayCountry());
        view.findViewById(R.id.premium).setVisibility(server.isPremium() ? View.VISIBLE : View.GONE);
        // The lambda captures this row's server, so a tap reports the item that was drawn, not
        // whatever sits at that position later.
        view.setOnClickListener(v -> listener.onServerSelected(server));
        return view;
    }

    public interface ServerSelectionListener {
        void onServerSelected(Server server);
    }
}
