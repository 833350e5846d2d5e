package c.a.n.a;

import c.a.n.c.n;

/**
 * Stand-in for the VPN SDK's completion callback.
 */
public interface e_2 {
    void complete();

    void a(n error);
}
