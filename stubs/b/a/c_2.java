package b.a;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Stand-in for ButterKnife's DebouncingOnClickListener under the shrunk name the app calls: hands
 * on to butterknife-runtime.
 */
public abstract class c_2 extends DebouncingOnClickListener {
    public abstract void a(View view);

    @Override
    public void doClick(View view) {
        a(view);
    }
}
