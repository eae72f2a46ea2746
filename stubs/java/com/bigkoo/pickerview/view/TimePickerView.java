// Stand-in for Android-PickerView TimePickerView: a date dialog limited to the builder's range that reports the date picked.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private final TimePickerBuilder options;
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder builder) {
        this.options = builder;
        if (builder.startDate != null && selected.before(builder.startDate)) {
            selected.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null && selected.after(builder.endDate)) {
            selected.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
    }

    public void show() {
        // Uses the platform date dialog, so only a date can be picked and the time of day stays as
        // built; the library shows its own wheel picker, which can include time columns.
        DatePickerDialog dialog = new DatePickerDialog(options.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                selected.set(year, month, dayOfMonth);
                if (options.timeSelectListener != null) {
                    options.timeSelectListener.onTimeSelect(selected.getTime(), view);
                }
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        if (options.startDate != null) {
            dialog.getDatePicker().setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            dialog.getDatePicker().setMaxDate(options.endDate.getTimeInMillis());
        }
        dialog.show();
    }
}
