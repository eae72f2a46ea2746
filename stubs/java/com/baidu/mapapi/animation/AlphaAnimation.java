// Stand-in for Baidu's map SDK: a fade of a marker through the given alphas (kept, not drawn).
package com.baidu.mapapi.animation;

public class AlphaAnimation extends Animation {
    public final float[] alphas;

    public AlphaAnimation(float... alphas) {
        this.alphas = alphas;
    }
}
