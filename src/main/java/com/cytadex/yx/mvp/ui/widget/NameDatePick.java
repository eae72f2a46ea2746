/*
 * Date and name pickers built on platform dialogs. Each picker shows a dialog on the stored
 * Context and reports the choice through its own callback interface, and neither keeps any
 * selection state between calls. Dates are built in a Calendar and shown with the Calendar's
 * zero-based month. They are turned back into 1-based, padded strings before the callback runs.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.List;

/**
 * Date and employee-name pickers of the work-track screens. Dates come back as zero-padded
 * strings, e.g. 2017, 6, 16 gives "2017", "06", "16".
 */
public class NameDatePick {
    private Context mContext;

    public interface DateCallBack {
        void onSelected(String year, String month, String day);
    }

    public interface NameCallBack {
        void onSelected(int index, String name);
    }

    public NameDatePick(Context context) {
        this.mContext = context;
    }

    /**
     * Opens on the given year, month (1-12) and day; a year of 0 opens on today.
     */
    public void onYearMonthDayPicker(int year, int month, int day, final DateCallBack callBack) {
        Calendar calendar = Calendar.getInstance();
        // If any of the three values is zero or negative, the Calendar stays at today. Calendar
        // months are zero-based, so month 6 is stored as 5 (June).
        if (year > 0 && month > 0 && day > 0) {
            calendar.set(year, month - 1, day);
        }
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                if (callBack != null) {
                    // The picker reports a zero-based month, so m = 5 becomes pad(6) = "06". The
                    // year is not padded.
                    callBack.onSelected(String.valueOf(y), pad(m + 1), pad(d));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Work tracks exist only up to today.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    public void namePicker(int selectIndex, final List<String> names, final NameCallBack callBack) {
        // An empty or null list shows no dialog and never calls the callback.
        if (names == null || names.size() == 0) {
            return;
        }
        // An out-of-range index falls back to the first item, e.g. -1 or names.size() both check
        // item 0.
        int checked = selectIndex >= 0 && selectIndex < names.size() ? selectIndex : 0;
        new AlertDialog.Builder(mContext)
                .setSingleChoiceItems(names.toArray(new String[0]), checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // There is no OK button: a tap closes the dialog and reports at once.
                        // Closing it by back or an outside touch calls nothing.
                        dialog.dismiss();
                        if (callBack != null) {
                            callBack.onSelected(which, names.get(which));
                        }
                    }
                })
                .show();
    }

    private String pad(int value) {
        // One-digit values get a leading zero: 6 gives "06", 12 gives "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
