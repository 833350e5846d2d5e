package c.a.n.m;

/**
 * Stand-in for the VPN SDK's VPN state.
 */
public enum Sa {
    IDLE, CONNECTING_PERMISSIONS, CONNECTING_CREDENTIALS, CONNECTING_VPN, CONNECTED, PAUSED
}
