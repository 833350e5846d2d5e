/*
 * Chains frame animations for an ImageView. Each listener remembers its index in the frame array
 * and, when its animation ends, asks UIActivity.animateImage for the next index, so a sequence
 * plays as a string of separate animations.
 */
package app.ui;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.field.speedvpn.activity.UIActivity;

public class ImageFadeListener implements Animation.AnimationListener {
    public final UIActivity activity;
    public final int[] frames;
    public final int index;
    public final ImageView imageView;
    public final boolean loop;

    public ImageFadeListener(UIActivity activity, int[] frames, int index, ImageView imageView, boolean loop) {
        this.activity = activity;
        this.frames = frames;
        this.index = index;
        this.imageView = imageView;
        this.loop = loop;
    }

    // Moves on to the next frame, or starts over at the first one when looping
    @Override
    public void onAnimationEnd(Animation animation) {
        // With 3 frames, index 0 and 1 advance to 1 and 2. Index 2 fails the check, then either
        // restarts at 0 when loop is true or ends the chain.
        if (this.frames.length - 1 > this.index) {
            UIActivity.animateImage(this.activity, this.imageView, this.frames, this.index + 1, this.loop);
        } else if (this.loop) {
            UIActivity.animateImage(this.activity, this.imageView, this.frames, 0, this.loop);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
