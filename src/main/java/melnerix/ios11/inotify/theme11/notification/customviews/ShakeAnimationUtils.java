/*
 * Keeps one shake Animation and one on/off flag in static fields for all callers. startShake loads
 * the animation and binds a looping listener to the given view. resumeShake restarts it, and
 * stopShake clears it and turns the flag off so the loop ends.
 */
package melnerix.ios11.inotify.theme11.notification.customviews;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import melnerix.ios11.inotify.theme11.notification.R;

public class ShakeAnimationUtils {

    public static boolean shakeEnabled = false;
    /**
     * One instance at a time; its listener restarts it on the view passed to the most recent
     * startShake.
     */
    static Animation shakeAnimation;

    public static void startShake(final Context context, final View view) {
        // The listener restarts this same animation each time it ends, for as long as shakeEnabled
        // stays true.
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake_anim);
        shakeAnimation.setAnimationListener(new ShakeAnimationListener(view));
        shakeEnabled = true;
        view.startAnimation(shakeAnimation);
    }

    public static void resumeShake(final View view) {
        shakeEnabled = true;
        // Before any startShake the animation is null, so this only sets the flag.
        if (shakeAnimation != null) {
            view.startAnimation(shakeAnimation);

        }

    }

    public static void stopShake(final View view) {

        view.clearAnimation();
        view.setAnimation(null);
        view.invalidate();
        // With the flag off, the listener will not restart the animation when it next ends.
        shakeEnabled = false;
    }
}
