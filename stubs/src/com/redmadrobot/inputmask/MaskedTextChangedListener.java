/**
 * Stand-in for the input-mask library's MaskedTextChangedListener (JitPack only, not served). It
 * keeps an EditText in the shape of a mask such as {@code "+7 (7[00]) [000]-[00]-[00]"}: each
 * character in square brackets is a slot for one digit, every other character is written as is.
 * A typed character equal to the next written character is taken as that character; other
 * non-digits are dropped, and so are digits beyond the last slot. After each change the listener
 * gets the masked text, the digits in the slots and whether every slot is filled.
 */
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskedTextChangedListener implements TextWatcher {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    /** The mask without its brackets. */
    private final StringBuilder maskCharacters = new StringBuilder();
    /** For each mask character, whether it is a digit slot. */
    private final boolean[] slots;
    private int slotTotal;
    private final ValueListener valueListener;
    private boolean formatting;

    private MaskedTextChangedListener(String format, ValueListener valueListener) {
        this.valueListener = valueListener;
        slots = new boolean[format.length()];
        boolean inSlots = false;
        for (char c : format.toCharArray()) {
            if (c == '[' || c == ']') {
                inSlots = c == '[';
            } else {
                slots[maskCharacters.length()] = inSlots;
                maskCharacters.append(c);
                if (inSlots) {
                    slotTotal++;
                }
            }
        }
    }

    public static MaskedTextChangedListener installOn(EditText field, String format, ValueListener valueListener) {
        MaskedTextChangedListener listener = new MaskedTextChangedListener(format, valueListener);
        field.addTextChangedListener(listener);
        return listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable text) {
        if (formatting) {
            return;
        }
        String input = text.toString();
        int caret = Selection.getSelectionEnd(text);
        if (caret < 0) {
            caret = input.length();
        }
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int read = 0;
        int caretOut = caret == 0 ? 0 : -1;
        for (int i = 0; i < maskCharacters.length() && read < input.length(); i++) {
            if (slots[i]) {
                while (read < input.length() && !isDigit(input.charAt(read))) {
                    read++;
                    if (read == caret && caretOut < 0) {
                        caretOut = formatted.length();
                    }
                }
                if (read == input.length()) {
                    break;
                }
                formatted.append(input.charAt(read));
                extracted.append(input.charAt(read++));
            } else {
                formatted.append(maskCharacters.charAt(i));
                if (input.charAt(read) == maskCharacters.charAt(i)) {
                    read++;
                }
            }
            if (read >= caret && caretOut < 0) {
                caretOut = formatted.length();
            }
        }
        String result = formatted.toString();
        if (!result.equals(input)) {
            formatting = true;
            text.replace(0, text.length(), result);
            formatting = false;
            Selection.setSelection(text, Math.min(caretOut < 0 ? result.length() : caretOut, text.length()));
        }
        valueListener.onTextChanged(extracted.length() == slotTotal, extracted.toString(), result);
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }
}
