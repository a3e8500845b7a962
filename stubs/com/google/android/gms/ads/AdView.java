/*
 * A plain View, unlike the SDK's ViewGroup AdView.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad banner of the ads SDK: no ad service runs here, so the banner is a plain
 * view in the light grey of an empty ad slot.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE0E0E0);
    }
}
