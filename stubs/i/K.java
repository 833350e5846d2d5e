package i;

import retrofit2.Response;

/**
 * Stand-in for Retrofit's Response under the shrunk name the app calls: hands on to retrofit2.Response.
 */
public class K<T> {
    private final Response<T> response;

    public K(Response<T> response) {
        this.response = response;
    }

    public T a() {
        return response.body();
    }
}
