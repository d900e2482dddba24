// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAImageView (no registry serves
// SVGAPlayer): an ImageView that plays its SVGADrawable. The stand-in has nothing to play.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
    }

    public void stopAnimation() {
    }
}
