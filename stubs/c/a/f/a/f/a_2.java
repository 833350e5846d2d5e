package c.a.f.a.f;

import java.util.List;

import app.model.Server;

/**
 * Stand-in for the VPN backend's locations answer.
 */
public class a_2 {
    private final List<Server> locations;

    public a_2(List<Server> locations) {
        this.locations = locations;
    }

    public List<Server> a() {
        return locations;
    }
}
