/*
 * Wraps an EditText and a counter TextView in a vertical layout. A length filter caps the text at
 * MAX_LENGTH, and a text watcher rewrites the counter after every edit, so the counter always
 * reads the current length over the limit, for example "37/200".
 */
package com.fenritor.app.common.ui.component.limit;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;

/**
 * Multi-line input with a counter "n/200" under it; input stops at 200 characters.
 */
public class LimitInput extends LinearLayout {

    private static final int MAX_LENGTH = 200;

    private final EditText editText;
    private final TextView counter;

    public LimitInput(Context context) {
        this(context, null);
    }

    public LimitInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(4);
        // The length filter applies to typing and pasting alike, so text beyond 200 characters is
        // cut off rather than accepted and counted.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        counter = new TextView(context);
        counter.setGravity(Gravity.END);
        counter.setTextColor(getResources().getColor(R.color.text_color));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(counter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateCounter();
            }
        });
        // Runs once before any edit so the counter shows "0/200" from the start instead of staying
        // blank.
        updateCounter();
    }

    private void updateCounter() {
        counter.setText(editText.length() + "/" + MAX_LENGTH);
    }

    public String getText() {
        return editText.getText().toString();
    }
}
