package c.a.n.a;

import c.a.n.c.n;

/**
 * Stand-in for the VPN SDK's result callback: a(T) on success, a(n) on failure.
 */
public interface c_2<T> {
    void a(T result);

    void a(n error);
}
