// Stand-in for the bm PhotoView (com.bm.library): the same zooming image view, with pinch zoom off until enable().
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        zoomable = false;
    }

    /** Turns pinch zoom on. */
    public void enable() {
        zoomable = true;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }
}
