// Stand-in for the StartApp SDK's StartAppAd (not served by the registries reached here): no
// network; showAd puts up a Toast that names the network.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.widget.Toast;

public class StartAppAd {
    public static void showAd(Context context) {
        Toast.makeText(context, "StartApp ad", Toast.LENGTH_SHORT).show();
    }
}
