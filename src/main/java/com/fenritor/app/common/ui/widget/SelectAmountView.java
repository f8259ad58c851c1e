/*
 * Stepper control for choosing a whole-number quantity. The two-argument constructor inflates
 * select_amount and wires up minus, plus and the amount text. Clicks rewrite the amount text, and
 * a text watcher forwards each new value to the listener set by setOnTextChanged, so taps and
 * setString calls reach the same callback.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritor.app.common.R;

public class SelectAmountView extends LinearLayout {

    TextView amountTxt;
    TextView minus;
    TextView plus;
    View inflate;
    Context context;
    /**
     * Receives each new amount text. It may stay null, and then changes go unreported.
     */
    OnTextChanged onTextChangedListener;

    public void setOnTextChanged(OnTextChanged onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    public SelectAmountView(Context context) {
        super(context);
    }


    public SelectAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor inflates the layout and binds the child views, so the widget is
        // usable only when built with attributes, as from XML.
        inflate = inflate(getContext(), R.layout.select_amount, this);

        setView();
    }

    public SelectAmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setView(){
        minus = inflate.findViewById(R.id.minus);
        amountTxt = inflate.findViewById(R.id.amount);
        plus = inflate.findViewById(R.id.plus);

        minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrements unless the text is exactly "1": "3" becomes "2", and "1" stays. The
                // text must hold a decimal integer, or parseInt throws NumberFormatException.
                if(!amountTxt.getText().toString().equals("1")){
                    amountTxt.setText(""+(Integer.parseInt(amountTxt.getText().toString()) - 1));
                }

            }
        });

        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no upper bound here, so "9" becomes "10".
                amountTxt.setText(""+(Integer.parseInt(amountTxt.getText().toString()) + 1));
            }
        });

        amountTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangedListener != null) {
                    onTextChangedListener.onChanged(s.toString());
                }
            }
        });

    }

    /**
     * Sets the text with no parsing; the watcher still passes it on to the listener.
     */
    public void setString(String s){
        amountTxt.setText(s);

    }
}
