// Stand-in for Android-PickerView OptionsPickerView: a bottom dialog of up to three (optionally linked) wheels that reports the picked indexes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final View root;
    private final NumberPicker[] wheels = new NumberPicker[3];

    private List<T> items1;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private List<T> items2;
    private List<T> items3;
    private OnDismissListener dismissListener;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.options = builder;
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // Unlike the library, whose custom layout must itself hold the wheels and is used only
        // with a CustomListener, here any layoutRes is just a header above the stub's own wheels.
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(builder.context).inflate(builder.layoutRes, content, false);
            content.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        } else {
            content.addView(defaultBar());
        }
        LinearLayout row = new LinearLayout(builder.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            // The library draws its own wheel views; platform NumberPickers stand in here, so the
            // wheels' look and scrolling follow the platform.
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setVisibility(View.GONE);
            // The library's wheels take the text size on every Android version;
            // NumberPicker.setTextSize exists only from API 29, so older devices keep the default
            // size here.
            if (builder.contentTextSize > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextSize(builder.contentTextSize * builder.context.getResources().getDisplayMetrics().scaledDensity);
            }
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        wheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linked2 != null) {
                    fill(wheels[1], pick(linked2, newVal), 0);
                    if (linked3 != null) {
                        fill(wheels[2], pick(pick(linked3, newVal), 0), 0);
                    }
                }
            }
        });
        wheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linked3 != null) {
                    fill(wheels[2], pick(pick(linked3, wheels[0].getValue()), newVal), 0);
                }
            }
        });
        content.addView(row);
        root = content;

        // The library by default attaches its view to the activity's decor view and uses a Dialog
        // only when asked; this stub always shows a bottom-aligned Dialog.
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(OptionsPickerView.this);
                }
            }
        });
    }

    /** Cancel / confirm bar used when the app gives no layout of its own. */
    private View defaultBar() {
        LinearLayout bar = new LinearLayout(options.context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton("取消", options.cancelColor);
        TextView submit = barButton("确定", options.submitColor);
        View gap = new View(options.context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        return bar;
    }

    private TextView barButton(String text, int color) {
        TextView button = new TextView(options.context);
        button.setText(text);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        if (color != 0) {
            button.setTextColor(color);
        }
        if (options.titleTextSize > 0) {
            button.setTextSize(options.titleTextSize);
        }
        return button;
    }

    /** One wheel. */
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    /** Two linked wheels: the second shows options2Items.get(first index). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** Three linked wheels. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        linked2 = options2Items;
        linked3 = options3Items;
        items2 = null;
        items3 = null;
        int o1 = clamp(options.option1, size(items1));
        fill(wheels[0], items1, o1);
        if (linked2 == null) {
            hide(wheels[1]);
            hide(wheels[2]);
            return;
        }
        int o2 = clamp(options.option2, size(pick(linked2, o1)));
        fill(wheels[1], pick(linked2, o1), o2);
        if (linked3 == null) {
            hide(wheels[2]);
        } else {
            fill(wheels[2], pick(pick(linked3, o1), o2), 0);
        }
    }

    /** Up to three independent wheels. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        linked2 = null;
        linked3 = null;
        fill(wheels[0], items1, clamp(options.option1, size(items1)));
        fill(wheels[1], items2, clamp(options.option2, size(items2)));
        fill(wheels[2], items3, 0);
        if (items2 == null) {
            hide(wheels[1]);
        }
        if (items3 == null) {
            hide(wheels[2]);
        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Reports the wheels' current indexes to the OnOptionsSelectListener. */
    public void returnData() {
        if (options.selectListener != null) {
            // The library passes the view that was clicked; this stub always passes the picker's
            // root view.
            options.selectListener.onOptionsSelect(index(wheels[0]), index(wheels[1]), index(wheels[2]), root);
        }
    }

    private static int index(NumberPicker wheel) {
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }

    private static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    private static int clamp(int index, int size) {
        return index >= 0 && index < size ? index : 0;
    }

    private static <E> E pick(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static void hide(NumberPicker wheel) {
        wheel.setVisibility(View.GONE);
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(items == null ? View.GONE : View.INVISIBLE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(selected);
        wheel.setWrapSelectorWheel(false);
        wheel.setVisibility(View.VISIBLE);
    }
}
