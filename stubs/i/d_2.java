package i;

/**
 * Stand-in for Retrofit's Callback under the shrunk name the app calls.
 */
public interface d_2<T> {
    void a(b_2<T> call, Throwable error);

    void a(b_2<T> call, K<T> response);
}
