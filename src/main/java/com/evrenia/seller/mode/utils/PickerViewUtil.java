package com.evrenia.seller.mode.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.evrenia.seller.presenter.myInterface.PickerBack;

import java.util.Calendar;
import java.util.List;

/**
 * 选项列表和时间选择（系统对话框），结果通过 PickerBack 返回。
 * 时间类型 boolean[6] 依次为 年、月、日、时、分、秒。
 */
public class PickerViewUtil {

    private static final String SUBMIT = "确定";
    private static final String CANCEL = "取消";

    //结果回调 optionsBack(text, index)
    public static void showOptionsList(String title, List<String> list, Activity activity, PickerBack back, int selIdx) {
        // Without onCancel, the cancel button only closes the dialog.
        showList(title, SUBMIT, CANCEL, list, activity, selIdx, (text, index) -> back.optionsBack(text, index), null);
    }

    //结果回调 optionsBack(text, index, type)
    public static void showOptionsList(String title, List<String> list, Activity activity, PickerBack back, int selIdx, int type) {
        showOptionsList(title, SUBMIT, list, activity, back, selIdx, type);
    }

    public static void showOptionsList(String title, String submit, List<String> list, Activity activity, PickerBack back, int selIdx, int type) {
        showList(title, submit, CANCEL, list, activity, selIdx, (text, index) -> back.optionsBack(text, index, type), null);
    }

    //取消按钮回调 optionCancel(type)
    public static void showCustomOptionsList(String title, String submit, String cancel, List<String> list, Activity activity, PickerBack back, int selIdx, int type) {
        // Only this variant calls optionCancel, and only from the button. Back or an outside touch
        // never reaches it.
        showList(title, submit, cancel, list, activity, selIdx, (text, index) -> back.optionsBack(text, index, type), () -> back.optionCancel(type));
    }

    //结果回调 optionsTimeBack(millis, type)
    public static void showTimePicker(String title, boolean[] type, Activity activity, PickerBack back, int tag) {
        showTime(title, SUBMIT, CANCEL, type, activity, back, tag, false);
    }

    public static void showTimePicker(String title, String submit, boolean[] type, Activity activity, PickerBack back, int tag) {
        showTime(title, submit, CANCEL, type, activity, back, tag, false);
    }

    public static void showCustomTimePicker(String title, String submit, String cancel, boolean[] type, Activity activity, PickerBack back, int tag) {
        showTime(title, submit, cancel, type, activity, back, tag, true);
    }

    private interface OnSelect {
        void select(String text, int index);
    }

    private static void showList(String title, String submit, String cancel, List<String> list, Activity activity,
                                 int selIdx, OnSelect onSelect, Runnable onCancel) {
        // The selection lives in a one-element array so the click lambdas can change it.
        String[] items = list.toArray(new String[0]);
        //选中位置超出范围时取边界值
        final int[] selected = {items.length == 0 ? -1 : Math.max(0, Math.min(selIdx, items.length - 1))};
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items, selected[0], (dialog, which) -> selected[0] = which)
                .setPositiveButton(submit, (dialog, which) -> {
                    if (selected[0] >= 0) {
                        onSelect.select(items[selected[0]], selected[0]);
                    }
                })
                .setNegativeButton(cancel, (dialog, which) -> {
                    if (onCancel != null) {
                        onCancel.run();
                    }
                })
                .show();
    }

    private static void showTime(String title, String submit, String cancel, boolean[] type, Activity activity,
                                 PickerBack back, int tag, boolean custom) {
        Calendar calendar = Calendar.getInstance();
        // Seconds and milliseconds are zeroed, so results are whole minutes. type[5] (seconds) is
        // never read.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // type needs at least five elements, or this throws.
        boolean hasDate = type[0] || type[1] || type[2];
        boolean hasTime = type[3] || type[4];
        // With no date flag, the time dialog opens at 00:00 and the result keeps today's date.
        if (!hasDate) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            showTimeDialog(title, submit, cancel, calendar, activity, back, tag, custom);
            return;
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, (DatePicker view, int year, int month, int day) -> {
            // DatePicker months are 0-based, the same as Calendar, so no conversion is needed.
            // Without time flags the result is midnight of the chosen day.
            calendar.set(year, month, day, 0, 0, 0);
            if (hasTime) {
                showTimeDialog(title, submit, cancel, calendar, activity, back, tag, custom);
            } else {
                back.optionsTimeBack(calendar.getTimeInMillis(), tag);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        setupDialog(dialog, dialog, title, submit, cancel, back, tag, custom);
        dialog.show();
    }

    private static void showTimeDialog(String title, String submit, String cancel, Calendar calendar, Activity activity,
                                       PickerBack back, int tag, boolean custom) {
        // Reuses the calendar holding the chosen date, so date and time combine into one value.
        TimePickerDialog dialog = new TimePickerDialog(activity, (view, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            back.optionsTimeBack(calendar.getTimeInMillis(), tag);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        setupDialog(dialog, dialog, title, submit, cancel, back, tag, custom);
        dialog.show();
    }

    //改按钮文字；确定仍交给对话框自身处理，自定义的取消按钮回调 optionCancel
    private static void setupDialog(AlertDialog dialog, DialogInterface.OnClickListener self, String title, String submit,
                                    String cancel, PickerBack back, int tag, boolean custom) {
        dialog.setTitle(title);
        // The dialog itself is the positive listener. Its own onClick fires the date or time
        // callback, which a plain listener would skip.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, submit, self);
        // Without custom, cancel just closes the dialog and nothing is reported.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancel, (d, which) -> {
            if (custom) {
                back.optionCancel(tag);
            }
        });
    }
}
