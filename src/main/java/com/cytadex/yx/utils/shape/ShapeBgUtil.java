/*
 * Helpers that build rounded-corner background drawables by turning color resource ids into colors
 * through ContextCompat.getColor and passing them, with stroke width and corner radius, to the
 * shape builder from SelectorFactory.newShapeSelector(), whose create() yields the Drawable. The
 * static methods cover three cases: fill only, fill with border, and fill with border plus a
 * pressed fill. The instance methods set up views with shape and color selectors that change with
 * focus, press, selection and enabled state.
 */
package com.cytadex.yx.utils.shape;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ShapeBgUtil {
    //前面 背景色
    //中间 边框线
    //后面 框角


    // 默認 组合

    //背景 + 角 设置
    public static Drawable setCornerBgColor(Context mContext, int bg, int CornerRadius) {
        // bg must be a color resource id, not a color value, because it is resolved against
        // mContext; CornerRadius goes to the builder unchanged.
        return SelectorFactory.newShapeSelector()
                .setDefaultBgColor(ContextCompat.getColor(mContext, bg))
                .setCornerRadius(CornerRadius)
                .create();
    }

    // 背景 + strokeWidth + 背景色 + 角 设置
    public static Drawable setBgStrokeWidthColor(Context mContext, int bg, int strokeColor, int strokeWidth, int CornerRadius) {
        // strokeColor is a resource id resolved like bg, while strokeWidth is passed to the
        // builder as a plain number.
        return SelectorFactory.newShapeSelector()
                .setDefaultBgColor(ContextCompat.getColor(mContext, bg))
                .setStrokeWidth(strokeWidth)
                .setDefaultStrokeColor(ContextCompat.getColor(mContext, strokeColor))
                .setCornerRadius(CornerRadius)
                .create();
    }

    //按下色 + 背景色 + strokeWidth + 背景色 角 设置
    public static Drawable setBgPressStrokeWidthColor(Context mContext, int bg, int pressBg, int strokeColor, int strokeWidth, int CornerRadius) {
        // pressBg is used only while the view is pressed; in every other state the shape shows bg.
        return SelectorFactory.newShapeSelector()
                .setDefaultBgColor(ContextCompat.getColor(mContext, bg))
                .setPressedBgColor(ContextCompat.getColor(mContext, pressBg))
                .setStrokeWidth(strokeWidth)
                .setDefaultStrokeColor(ContextCompat.getColor(mContext, strokeColor))
                .setCornerRadius(CornerRadius)
                .create();
    }

    void testData() {
        EditText etSearch = null;
        // While the field has focus its border is yellow, otherwise grey; width and radius are the
        // same in both states.
        etSearch.setBackground(
                //背景
                SelectorFactory.newShapeSelector()
                        //默认边框颜色
                        .setDefaultStrokeColor(Color.GRAY)
                        //获焦边框颜色
                        .setFocusedStrokeColor(Color.YELLOW)
                        //边框粗细
                        .setStrokeWidth(2)
                        //圆角
                        .setCornerRadius(20)
                        .create()
        );
        // Hint text is grey and turns black when the field gains focus, so it follows the same
        // focus state as the border.
        etSearch.setHintTextColor(
                //提示文字颜色
                SelectorFactory.newColorSelector()
                        //默认颜色
                        .setDefaultColor(Color.GRAY)
                        //获焦颜色
                        .setFocusedColor(Color.BLACK)
                        .create()
        );
        // Typed text is black normally and red while focused.
        etSearch.setTextColor(
                //文字颜色
                SelectorFactory.newColorSelector()
                        //默认颜色
                        .setDefaultColor(Color.BLACK)
                        //获焦颜色
                        .setFocusedColor(Color.RED)
                        .create()
        );

    }



    void initTextView(){
        TextView tvCheck = null;
        tvCheck.setBackground(
                //背景
                SelectorFactory.newShapeSelector()
                        //默认边框颜色
                        .setDefaultStrokeColor(Color.GRAY)
                        //边框粗细 dp
                        .setStrokeWidth(1)
                        //圆角 dp
                        .setCornerRadius(20)
                        .create()
        );
        // Each setTextColor call replaces the previous color list, so only the last one in this
        // method stays on the view.
        tvCheck.setTextColor(
                //文字颜色
                SelectorFactory.newColorSelector()
                        //默认颜色
                        .setDefaultColor(Color.BLACK)
                        //按压颜色
                        .setPressedColor(Color.YELLOW)
                        .create()
        );
        // This list reacts to the selected state rather than to pressing, so the color stays after
        // the finger lifts.
        tvCheck.setTextColor(
                //文字颜色
                SelectorFactory.newColorSelector()
                        //默认颜色
                        .setDefaultColor(Color.BLACK)
                        //Selected(选中)颜色
                        .setSelectedColor(Color.YELLOW)
                        .create()
        );
        // Clicking flips the selected flag, which switches the text between black and yellow
        // through the selector above.
        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCheck.setSelected(!tvCheck.isSelected());
            }
        });
        // Adds a grey disabled color, so the text turns grey once the view is disabled.
        tvCheck.setTextColor(
                //文字颜色
                SelectorFactory.newColorSelector()
                        //默认颜色
                        .setDefaultColor(Color.BLACK)
                        //Selected(选中)颜色
                        .setSelectedColor(Color.YELLOW)
                        //Disabled(禁用)颜色
                        .setDisabledColor(Color.GRAY)
                        .create()
        );
        // Disabling the view makes the disabled color apply.
        tvCheck.setEnabled(false);
    }


    void initButton() {


    }


}
