// Stand-in for the StartApp SDK's StartAppSDK (com.startapp.android.publish): init does nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
