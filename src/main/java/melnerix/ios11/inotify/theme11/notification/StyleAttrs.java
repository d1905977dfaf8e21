package melnerix.ios11.inotify.theme11.notification;

/** Styleable attribute array of customviews.BlurBackground. */
public final class StyleAttrs {
	/**
	 * Radius, downsample factor and overlay colour, read at indices 0, 1 and 2; res/values/public.xml
	 * pins these ids, in ascending order.
	 */
	public static final int[] PxBlurringView={0x7f010043,0x7f010044,0x7f010045};
}
