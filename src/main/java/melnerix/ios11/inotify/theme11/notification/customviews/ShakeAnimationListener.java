/*
 * Loops the shared shake animation: each time it ends, it is restarted on the same view while
 * ShakeAnimationUtils.shakeEnabled is true, and otherwise the view's animation is cleared.
 */
package melnerix.ios11.inotify.theme11.notification.customviews;

import android.view.View;
import android.view.animation.Animation;

class ShakeAnimationListener implements Animation.AnimationListener {

    private final View view;

    ShakeAnimationListener(final View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        // nothing to do
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // The flag is static, so stopShake or resumeShake on any view decides whether this loop
        // continues at its next end.
        if (ShakeAnimationUtils.shakeEnabled) {

            view.startAnimation(ShakeAnimationUtils.shakeAnimation);
        } else {
            view.clearAnimation();

            animation.cancel();
            view.invalidate();

            ShakeAnimationUtils.shakeEnabled = false;

        }

    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
        // nothing to do
    }

}
