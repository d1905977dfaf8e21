/*
 * TextView that, from each of its constructors, replaces its typeface with a font loaded from the
 * app's assets.
 */
package melnerix.ios11.inotify.theme11.notification.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextFontIOS extends TextView {
    public CustomTextFontIOS(Context context) {
        super(context);
        setTypeFace(context);
    }

    public CustomTextFontIOS(Context context, AttributeSet attr) {
        super(context, attr);
        setTypeFace(context);
    }

    public CustomTextFontIOS(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        setTypeFace(context);
    }

    private void setTypeFace(Context context) {
        // A new Typeface is loaded from the asset path for every instance created.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/fontsan.otf");
        setTypeface(font);
    }

}
