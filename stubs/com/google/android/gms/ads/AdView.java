// Stand-in for the ads SDK's AdView, which no reachable registry serves: a banner-sized view that
// shows a plain placeholder marked "Ad" where the ad would be. It loads nothing from the network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    /**
     * Empty here, whereas the SDK's AdView pauses the processing tied to the ad; resume does
     * nothing here either.
     */
    public void pause() {
    }

    public void resume() {
    }

    /** Takes the placeholder down. */
    public void destroy() {
        setBackgroundColor(Color.TRANSPARENT);
        setText("");
    }
}
