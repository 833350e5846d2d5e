package c.a.n.b;

import c.a.f.a.f.Credentials;

/**
 * Stand-in for the VPN SDK's credentials helper.
 */
public class a_2 {
    // The country code the credentials were issued for
    public static String b(Credentials credentials) {
        return credentials.country;
    }
}
