/**
 * Stand-in for the goodiebag Pinview library (JitPack only, not served): a row of one-digit
 * EditText cells, four by default. A digit typed into a cell moves the focus to the next cell,
 * Delete in an empty cell clears the one before it, and the listener hears when every cell is
 * filled.
 */
package com.goodiebag.pinview;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Pinview extends LinearLayout {

    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    private static final int PIN_LENGTH = 4;

    private PinViewEventListener listener;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < PIN_LENGTH; i++) {
            addView(createCell(i), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private EditText createCell(int index) {
        EditText cell = new EditText(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setInputType(InputType.TYPE_CLASS_NUMBER);
        cell.setFilters(new InputFilter[] {new InputFilter.LengthFilter(1)});
        cell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    return;
                }
                if (index + 1 < getChildCount()) {
                    getChildAt(index + 1).requestFocus();
                }
                if (listener != null && getValue().length() == getChildCount()) {
                    listener.onDataEntered(Pinview.this, true);
                }
            }
        });
        cell.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN
                    || cell.length() > 0 || index == 0) {
                return false;
            }
            EditText previous = (EditText) getChildAt(index - 1);
            previous.setText("");
            previous.requestFocus();
            return true;
        });
        return cell;
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    /** The digits of all cells, in order. */
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            value.append(((EditText) getChildAt(i)).getText());
        }
        return value.toString();
    }

    /** Focuses the first empty cell, or the last cell when all are filled. */
    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        for (int i = 0; i < getChildCount(); i++) {
            EditText cell = (EditText) getChildAt(i);
            if (cell.length() == 0 || i == getChildCount() - 1) {
                return cell.requestFocus();
            }
        }
        return super.requestFocus(direction, previouslyFocusedRect);
    }
}
