package c.a.f.a.f;

/**
 * Stand-in for the VPN backend's sign-in answer: its access token.
 */
public class j {
    public final String token;

    public j(String token) {
        this.token = token;
    }
}
