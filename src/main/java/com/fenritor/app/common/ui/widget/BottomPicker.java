/*
 * Each builder turns its data into NumberPicker wheels through newPicker and setItems, puts them
 * in a row, and passes the row to show along with a confirm action. show places the row under a
 * confirm label in a full-width dialog at the bottom of the screen; tapping the label dismisses
 * the dialog and runs the action, which reads the wheels' current values. In the linked form,
 * moving the first wheel refills the second with that item's sub list.
 */
package com.fenritor.app.common.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenritor.app.common.R;
import com.fenritor.app.common.model.BottomPickerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with wheel pickers and a confirm button: one wheel over a list of strings, or two
 * linked wheels (an item, then one of its sub items). Confirm reports the picked indexes.
 */
public class BottomPicker {

    public interface OnItemPickListener {
        void onPick(int index, String content);
    }

    public interface OnLinkagePickListener {
        void onPick(int position, int subPosition);
    }

    public static void buildBottomPicker(Activity activity, List<String> items, int defaultPos, OnItemPickListener listener) {
        // With nothing to pick, no dialog is shown and the listener is never called.
        if (items == null || items.isEmpty()) {
            return;
        }
        LinearLayout wheels = new LinearLayout(activity);
        NumberPicker picker = newPicker(activity, items, defaultPos);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        show(activity, wheels, () -> {
            if (listener != null) {
                // The wheel's value is an index into items because setItems gives the wheel the
                // range 0 to size-1.
                int index = picker.getValue();
                listener.onPick(index, items.get(index));
            }
        });
    }

    public static void buildBottomPicker(Activity activity, List<BottomPickerModel> models, int defaultPos, int defaultSubPos, OnLinkagePickListener listener) {
        if (models == null || models.isEmpty()) {
            return;
        }
        List<String> first = new ArrayList<>();
        for (BottomPickerModel model : models) {
            first.add(model.getData());
        }
        LinearLayout wheels = new LinearLayout(activity);
        NumberPicker picker = newPicker(activity, first, defaultPos);
        // The sub wheel is filled from the first wheel's value after clamping, not from defaultPos
        // directly, so an out-of-range defaultPos still finds a valid model.
        NumberPicker subPicker = newPicker(activity, subItems(models, picker.getValue()), defaultSubPos);
        // Changing the item resets the sub wheel to its first entry, since the old sub index may
        // not exist in the new list.
        picker.setOnValueChangedListener((p, oldVal, newVal) -> setItems(subPicker, subItems(models, newVal), 0));
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(subPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        show(activity, wheels, () -> {
            // Items with no sub list report nothing on confirm, because the sub wheel then shows
            // only a bare 0.
            if (listener != null && !subItems(models, picker.getValue()).isEmpty()) {
                listener.onPick(picker.getValue(), subPicker.getValue());
            }
        });
    }

    private static List<String> subItems(List<BottomPickerModel> models, int position) {
        // A null sub list is treated as empty.
        List<String> list = models.get(position).getDataList();
        return list == null ? new ArrayList<>() : list;
    }

    private static NumberPicker newPicker(Activity activity, List<String> items, int defaultPos) {
        NumberPicker picker = new NumberPicker(activity);
        // Blocks the wheel's inner text field from taking focus, so the soft keyboard does not
        // open on tap; with wrapping off, the wheel stops at both ends.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        setItems(picker, items, defaultPos);
        return picker;
    }

    private static void setItems(NumberPicker picker, List<String> items, int pos) {
        // Labels are cleared before the range changes, so a new list of a different length is
        // never paired with the old range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, items.size() - 1));
        if (!items.isEmpty()) {
            picker.setDisplayedValues(items.toArray(new String[0]));
        }
        // Clamps the start index: with 3 items, pos 7 becomes 2 and -1 becomes 0; an empty list
        // gives 0.
        picker.setValue(Math.max(0, Math.min(pos, items.size() - 1)));
    }

    private static void show(Activity activity, View wheels, Runnable onConfirm) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        TextView confirm = new TextView(activity);
        confirm.setText("确定");
        confirm.setTextColor(activity.getResources().getColor(R.color.blue_2f));
        int pad = activity.getResources().getDimensionPixelSize(R.dimen.dp_12);
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setGravity(Gravity.END);
        confirm.setOnClickListener(v -> {
            // The dialog is dismissed first; the wheels stay readable, so the action still sees
            // the chosen values.
            dialog.dismiss();
            onConfirm.run();
        });
        content.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
