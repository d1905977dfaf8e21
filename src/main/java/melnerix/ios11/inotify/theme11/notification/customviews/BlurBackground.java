/*
 * Draws a blurred, downsampled copy of another view under a flat overlay color. onDraw calls
 * updateBuffers to size the scratch bitmaps, then paints the target's background color and content
 * into the small input bitmap through a scaled canvas. blur() runs the RenderScript intrinsic from
 * that bitmap into the output bitmap, and onDraw scales the result back up at the target's
 * position. sizeChanged, lastWidth, lastHeight and a null bitmapCanvas decide when buffers are
 * rebuilt. The RenderScript context is destroyed on detach and rebuilt on the next attach.
 */
package melnerix.ios11.inotify.theme11.notification.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.View;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.StyleAttrs;

public class BlurBackground extends View {

  /**
   * Set through setBlurredView; while it is null, onDraw draws neither the blur nor the overlay.
   */
  private View blurredView;
  private Bitmap inputBitmap;
  private Bitmap blurredBitmap;
  private Canvas bitmapCanvas;
  private RenderScript renderScript;
  private ScriptIntrinsicBlur blurScript;
  private Allocation outputAllocation;
  private Allocation inputAllocation;
  /**
   * Kept above zero by setDownsampleFactor, so the divisions in updateBuffers and onDraw never
   * divide by zero.
   */
  private int downsampleFactor;
  /**
   * Raised by setDownsampleFactor to force updateBuffers past its cache check on the next draw.
   */
  private boolean sizeChanged;
  private int lastWidth, lastHeight;
  private int overlayColor;
  private int blurRadius;

  public BlurBackground(Context context) {
    this(context, null);
  }

  public BlurBackground(Context context, AttributeSet attrs) {
    super(context, attrs);
    Resources resources = getResources();
    int defaultBlurRadius = resources.getInteger(R.integer.default_blur_radius);
    int defaultDownsampleFactor = resources.getInteger(R.integer.default_downsample_factor);
    int defaultOverlayColor = resources.getColor(R.color.default_overlay_color);
    // Must run before setBlurRadius below, which calls setRadius on the script created here.
    initRenderScript(context);
    // Attributes are read by position: 0 is the radius, 1 the downsample factor, 2 the overlay
    // color, each falling back to the resource default.
    TypedArray attributes = context.obtainStyledAttributes(attrs, StyleAttrs.PxBlurringView);
    setBlurRadius(attributes.getInt(0, defaultBlurRadius));
    setDownsampleFactor(attributes.getInt(1, defaultDownsampleFactor));
    setOverlayColor(attributes.getColor(2, defaultOverlayColor));
    attributes.recycle();
  }


  private void initRenderScript(Context context) {
    renderScript = RenderScript.create(context);
    blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
  }

  protected boolean updateBuffers() {
    // Re-create the buffers only when the size or the downsample factor changes.
    final int width = blurredView.getWidth();
    final int height = blurredView.getHeight();
    // A view smaller than the factor scales to no pixels, and a bitmap needs at least one.
    if (width < downsampleFactor || height < downsampleFactor) {
      return false;
    }

    // Cache hit: the buffers from the last call still fit, so nothing is rebuilt.
    if (bitmapCanvas != null && !sizeChanged && lastWidth == width && lastHeight == height) {
      return true;
    } else {
      sizeChanged = false;
      lastWidth = width;
      lastHeight = height;
    }

    // Integer division truncates, e.g. a 301x200 view at factor 4 gives a 75x50 bitmap.
    final int scaledWidth = width / downsampleFactor;
    final int scaledHeight = height / downsampleFactor;

    // Check if we need to re-create the internal bitmaps
    if (blurredBitmap == null ||
        blurredBitmap.getWidth() != scaledWidth ||
        blurredBitmap.getHeight() != scaledHeight) {

      inputBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
      if (inputBitmap == null) {
        return false;
      }

      blurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
      if (blurredBitmap == null) {
        return false;
      }
    }

    // Prepare blurring routine
    bitmapCanvas = new Canvas(inputBitmap);
    // Shrinking the canvas lets the target draw at full-size coordinates and still land inside the
    // small bitmap; the canvas and allocations are rebuilt whenever the cache check fails, even if
    // the bitmaps were kept.
    bitmapCanvas.scale(1f / downsampleFactor, 1f / downsampleFactor);
    // The input allocation is tied to inputBitmap's size, and the output allocation copies its
    // type, so both match blurredBitmap.
    inputAllocation = Allocation.createFromBitmap(renderScript, inputBitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
    outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
    return true;
  }

  /**
   * Only valid after updateBuffers has returned true, since it uses the allocations and bitmaps
   * that call creates.
   */
  protected void blur() {
    // Copy source to the input allocation
    inputAllocation.copyFrom(inputBitmap);

    // Apply the blur script
    blurScript.setInput(inputAllocation);
    blurScript.forEach(outputAllocation);

    // Copy to the output
    outputAllocation.copyTo(blurredBitmap);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Attached again after a detach: a new context, script and buffers, at the same radius.
    if (renderScript == null) {
      initRenderScript(getContext());
      setBlurRadius(blurRadius);
      // Clearing the canvas makes the next updateBuffers fail its cache check and build
      // allocations on the new context.
      bitmapCanvas = null;
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The RenderScript context is created in the constructor and again on the next attach.
    if (renderScript != null) {
      renderScript.destroy();
      renderScript = null;
    }
  }


  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // The overlay is drawn even when updateBuffers fails, but only if a target view is set.
    if (blurredView != null) {

      // We need to fill in the buffers before doing the actual blurring.
      if (updateBuffers()) {
        // The instanceof test also rejects null; a solid background color is copied into the
        // bitmap because drawing the view alone may leave it transparent.
        if (blurredView.getBackground() != null && blurredView.getBackground() instanceof ColorDrawable) {
          inputBitmap.eraseColor(((ColorDrawable) blurredView.getBackground()).getColor());
        } else {
          inputBitmap.eraseColor(Color.TRANSPARENT);
        }
        blurredView.draw(bitmapCanvas);

        // Blur the downsampled bitmap.
        blur();

        canvas.save();
        final int scaledWidth = blurredView.getWidth() / downsampleFactor;
        final int scaledHeight = blurredView.getHeight() / downsampleFactor;
        // Both positions include translation, so a target at x=0 under this view at x=50 gives
        // offsetX -50 and the blur lines up with the target.
        final float offsetX = blurredView.getX() - this.getX();
        final float offsetY = blurredView.getY() - this.getY();
        canvas.translate(offsetX, offsetY);
        // Scaling by the factor restores the size, e.g. a 75x50 bitmap at factor 4 covers 300x200.
        canvas.scale(downsampleFactor, downsampleFactor);
        canvas.drawBitmap(blurredBitmap, 0, 0, null);
        canvas.restore();

      }

      // Now the overlay color.
      canvas.drawColor(overlayColor);
    }
  }


  public void setBlurRadius(int radius) {
    // Stored so onAttachedToWindow can apply the same radius to a new script.
    blurRadius = radius;
    blurScript.setRadius(radius);
  }

  public void setBlurredView(View view) {
    this.blurredView = view;
  }

  public void setDownsampleFactor(int factor) {
    if (factor <= 0) {
      throw new IllegalArgumentException("Downsample factor must be greater than 0.");
    }
    // An unchanged factor leaves the buffers alone; a new one marks them stale.
    if (downsampleFactor != factor) {
      downsampleFactor = factor;
      // We may need to even re-allocate internal buffers
      sizeChanged = true;
    }
  }

  public void setOverlayColor(int color) {
    overlayColor = color;
  }
}
