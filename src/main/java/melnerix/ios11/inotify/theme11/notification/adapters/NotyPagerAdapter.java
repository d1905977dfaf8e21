package melnerix.ios11.inotify.theme11.notification.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import melnerix.ios11.inotify.theme11.notification.layouts.Yuth_AllFunctionNotyLayout;
import melnerix.ios11.inotify.theme11.notification.layouts.Yuth_MusicNotyLayout;

/**
 * Pager with exactly two fixed pages. Page 0 is the all-functions panel and page 1 is the music
 * panel. getCount, instantiateItem and destroyItem all rely on this mapping, so adding a page
 * means changing all three.
 */
public class NotyPagerAdapter extends PagerAdapter {
    private Context context;

    public NotyPagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The page leaves the container, then each page type is cleaned up in its own way. Page 0
     * detaches itself and page 1 disconnects its service, so the cast has to match the class that
     * instantiateItem created for that position.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        if (position == 0) {
            ((Yuth_AllFunctionNotyLayout) object).removeFromParent();
        } else if (position == 1) {
            ((Yuth_MusicNotyLayout) object).disconnectService();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RelativeLayout obj;
        if (position == 0) {
            obj = new Yuth_AllFunctionNotyLayout(this.context);
            Yuth_AllFunctionNotyLayout.parentView = container;
            container.addView(obj, 0);
        } else {
            obj = new Yuth_MusicNotyLayout(this.context);
            container.addView(obj, 1);
        }
        return obj;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity comparison is
        // enough here.
        return view == object;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
