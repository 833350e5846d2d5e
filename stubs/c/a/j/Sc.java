package c.a.j;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import app.model.Server;
import c.a.f.a.f.a_2;
import c.a.f.a.f.j;
import c.a.n.a.c_2;
import c.a.n.c.n;

/**
 * Stand-in for the VPN SDK's entry point; the SDK, its VPN device and its backend are not rebuilt.
 * Its backend signs in and serves the locations of locations.json; d() is its VPN.
 */
public class Sc {
    static final JsonArray LOCATIONS = new Gson().fromJson(new InputStreamReader(
            Sc.class.getResourceAsStream("/locations.json"), StandardCharsets.UTF_8), JsonArray.class);
    private static final Sc instance = new Sc();
    private final Vpn vpn = new Vpn();
    private j signIn;

    public static Sc b() {
        return instance;
    }

    // Info of the running session
    public static void b(c_2<Lc> callback) {
        instance.vpn.sessionInfo(callback);
    }

    public Vpn d() {
        return vpn;
    }

    public void login(c_2<j> callback) {
        signIn = new j(UUID.randomUUID().toString());
        callback.a(signIn);
    }

    public void isLoggedIn(c_2<Boolean> callback) {
        callback.a(signIn != null);
    }

    public void locations(c_2<a_2> callback) {
        if (signIn == null) {
            callback.a(new n("Not signed in"));
            return;
        }
        List<Server> servers = new Gson().fromJson(LOCATIONS, new TypeToken<List<Server>>() { }.getType());
        callback.a(new a_2(servers));
    }

    // The served location of a country code; "" asks for the first one
    static JsonElement location(String country) {
        for (JsonElement location : LOCATIONS) {
            if (country.isEmpty() || location.getAsJsonObject().get("country").getAsString().equalsIgnoreCase(country)) {
                return location;
            }
        }
        return null;
    }
}
