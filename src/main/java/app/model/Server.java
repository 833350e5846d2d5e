package app.model;

/**
 * A location of the VPN backend: its country code and whether it is for premium users only.
 */
public class Server {
    /**
     * There are no setters, so both fields are set only when Gson builds a Server from JSON.
     */
    private String country;
    private boolean premium;

    public String getCountry() {
        return country;
    }

    public boolean isPremium() {
        return premium;
    }
}
