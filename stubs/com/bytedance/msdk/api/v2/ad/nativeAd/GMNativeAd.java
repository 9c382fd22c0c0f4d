// Stand-in for the GroMore (bytedance msdk) ad SDK's GMNativeAd (not served): a feed ad whose express view is one
// small plain view labelled as an ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class GMNativeAd {
    private final TextView expressView;

    public GMNativeAd(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        expressView = new TextView(context);
        expressView.setText("广告");
        expressView.setTextColor(Color.parseColor("#666666"));
        expressView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        expressView.setGravity(Gravity.CENTER);
        expressView.setMinHeight((int) (48 * density));
    }

    public View getExpressView() {
        return expressView;
    }
}
