package c.d.d;

import com.google.gson.Gson;

/**
 * Stand-in for Gson under the shrunk name the app calls: hands on to com.google.gson.Gson.
 */
public class q {
    private final Gson gson = new Gson();

    public String a(Object src) {
        return gson.toJson(src);
    }

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
