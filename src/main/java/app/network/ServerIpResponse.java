package app.network;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The IP lookup server's answer: the address the request came from.
 */
public class ServerIpResponse {
    private String ip;

    public String getIp() {
        return ip;
    }

    /**
     * "/" is resolved against the Retrofit base URL, so the lookup goes to that URL's root.
     */
    public interface Request {
        @GET("/")
        Call<ServerIpResponse> get();
    }
}
