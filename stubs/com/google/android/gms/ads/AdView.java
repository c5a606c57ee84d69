// Stand-in for Google Mobile Ads' banner view: a plain View that the layout inflates.
// There is no ad server here, so it loads no ad; the layout gives it a solid background.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the listener; the real AdView calls its callbacks.
     */
    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }
}
