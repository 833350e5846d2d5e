package i;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in for Retrofit's Call under the shrunk name the app calls: hands on to retrofit2.Call.
 */
public class b_2<T> {
    private final Call<T> call;

    public b_2(Call<T> call) {
        this.call = call;
    }

    // Sends the request; the answer or the failure goes to the callback
    public void a(d_2<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                callback.a(b_2.this, new K<>(response));
            }

            @Override
            public void onFailure(Call<T> c, Throwable error) {
                callback.a(b_2.this, error);
            }
        });
    }
}
