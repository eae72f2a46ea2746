// Stand-in for Baidu's map SDK: a scaling of a marker through the given scales (kept, not drawn).
package com.baidu.mapapi.animation;

public class ScaleAnimation extends Animation {
    public final float[] scales;

    public ScaleAnimation(float... scales) {
        this.scales = scales;
    }
}
