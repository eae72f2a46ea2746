/*
 * Builds state-dependent backgrounds and text colours in code. Each builder collects optional
 * colours through chained setters, and create turns them into a StateListDrawable or
 * ColorStateList. An entry is added only for a state whose colour was set, and an empty state set
 * comes last as the fallback. Entries are matched in the order added, so when several states apply
 * the earliest one wins. Stroke width and corner radius are kept in dp and converted with the
 * system display density at create time.
 */
package com.cytadex.yx.utils.shape;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 按状态切换的背景（ShapeSelector）和文字颜色（ColorSelector）；边框粗细、圆角单位为 dp
 */
public class SelectorFactory {

    public static ShapeSelector newShapeSelector() {
        return new ShapeSelector();
    }

    public static ColorSelector newColorSelector() {
        return new ColorSelector();
    }

    private static int dp2px(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 1 dp at density 2.75 gives
        // 2.75 + 0.5 = 3.25, so 3 px. The density comes from the system resources, not an app
        // context.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 背景：默认/按下 背景色，默认/获焦 边框色，边框粗细，圆角
     */
    public static class ShapeSelector {
        /**
         * Transparent by default, so an unset background draws nothing.
         */
        private int defaultBgColor = 0x00000000;
        /**
         * Boxed, so null means no pressed entry is added at all.
         */
        private Integer pressedBgColor;
        private int defaultStrokeColor = 0x00000000;
        private Integer focusedStrokeColor;
        private int strokeWidth;
        private int cornerRadius;

        public ShapeSelector setDefaultBgColor(int color) {
            defaultBgColor = color;
            return this;
        }

        public ShapeSelector setPressedBgColor(int color) {
            pressedBgColor = color;
            return this;
        }

        public ShapeSelector setDefaultStrokeColor(int color) {
            defaultStrokeColor = color;
            return this;
        }

        public ShapeSelector setFocusedStrokeColor(int color) {
            focusedStrokeColor = color;
            return this;
        }

        public ShapeSelector setStrokeWidth(int dp) {
            strokeWidth = dp;
            return this;
        }

        public ShapeSelector setCornerRadius(int dp) {
            cornerRadius = dp;
            return this;
        }

        public StateListDrawable create() {
            StateListDrawable selector = new StateListDrawable();
            if (pressedBgColor != null) {
                // The pressed shape keeps the default stroke and changes only the fill.
                selector.addState(new int[]{android.R.attr.state_pressed},
                        shape(pressedBgColor, defaultStrokeColor));
            }
            if (focusedStrokeColor != null) {
                // The focused shape keeps the default fill and changes only the stroke. It is
                // added after pressed, so a view that is both pressed and focused shows the
                // pressed shape.
                selector.addState(new int[]{android.R.attr.state_focused},
                        shape(defaultBgColor, focusedStrokeColor));
            }
            // An empty state set matches any state, so it must be added last or it would hide
            // every later entry.
            selector.addState(new int[]{}, shape(defaultBgColor, defaultStrokeColor));
            return selector;
        }

        private Drawable shape(int bgColor, int strokeColor) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(bgColor);
            // Each state gets its own drawable with the same radius, converted here, which is why
            // the setter values are in dp.
            drawable.setCornerRadius(dp2px(cornerRadius));
            // With zero width no stroke is drawn, so the stroke colours have no effect until a
            // width is set.
            if (strokeWidth > 0) {
                drawable.setStroke(dp2px(strokeWidth), strokeColor);
            }
            return drawable;
        }
    }

    /**
     * 文字颜色：默认、按下、获焦、选中、禁用
     */
    public static class ColorSelector {
        /**
         * Stays 0, which is fully transparent, unless setDefaultColor is called.
         */
        private int defaultColor;
        private Integer pressedColor;
        private Integer focusedColor;
        private Integer selectedColor;
        private Integer disabledColor;

        public ColorSelector setDefaultColor(int color) {
            defaultColor = color;
            return this;
        }

        public ColorSelector setPressedColor(int color) {
            pressedColor = color;
            return this;
        }

        public ColorSelector setFocusedColor(int color) {
            focusedColor = color;
            return this;
        }

        public ColorSelector setSelectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public ColorSelector setDisabledColor(int color) {
            disabledColor = color;
            return this;
        }

        public ColorStateList create() {
            List<int[]> states = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            if (disabledColor != null) {
                // A negative attribute id matches when the state is absent, so this entry covers
                // any disabled view. Being first, it wins over pressed, focused and selected.
                states.add(new int[]{-android.R.attr.state_enabled});
                colors.add(disabledColor);
            }
            if (pressedColor != null) {
                states.add(new int[]{android.R.attr.state_pressed});
                colors.add(pressedColor);
            }
            if (focusedColor != null) {
                states.add(new int[]{android.R.attr.state_focused});
                colors.add(focusedColor);
            }
            if (selectedColor != null) {
                states.add(new int[]{android.R.attr.state_selected});
                colors.add(selectedColor);
            }
            states.add(new int[]{});
            colors.add(defaultColor);
            // The colours are unboxed into the int array ColorStateList needs. The two lists stay
            // the same length because every branch adds to both.
            int[] colorArray = new int[colors.size()];
            for (int i = 0; i < colorArray.length; i++) {
                colorArray[i] = colors.get(i);
            }
            return new ColorStateList(states.toArray(new int[0][]), colorArray);
        }
    }
}
