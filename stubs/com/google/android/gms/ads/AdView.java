/* Stand-in for Google's ads (com.google.android.gms.ads), which are not rebuilt: a banner that stays empty. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows nothing: no ad is ever loaded. */
    public void loadAd(AdRequest request) {
    }
}
