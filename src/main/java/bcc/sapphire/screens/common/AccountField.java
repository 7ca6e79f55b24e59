package bcc.sapphire.screens.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * View-поле для ввода счёта или IBAN счёта
 * Обрабатывает такие кейсы, как:
 *      вставка IBAN счёта из других приложений (слитное написание, с пробелами и так далее)
 *      обработка ввода KZ (не может быть удален, всегда первым, всегда слитно после ввода 'K')
 */
public class AccountField extends AppCompatEditText implements TextWatcher {

    private static final String KZ = "KZ";
    private boolean isCheckKZ = true;
    private OnPasteListener onPasteListener = null;

    public AccountField(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public AccountField(Context context) {
        super(context);
        init();
    }

    /**
     * Starts with "KZ" and the cursor after it, so typing continues past the prefix. The
     * 20-character limit fits "KZ" plus 18 characters.
     */
    private void init() {
        setText(KZ);
        setSelection(getText().length());
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste && isCheckKZ && isFocused()) {
            ClipboardManager clipboard = (ClipboardManager)
                    getContext().getSystemService(Context.CLIPBOARD_SERVICE);

            // Every clip item overwrites the text, so with several items the last one wins and the
            // listener fires once per item. An empty clipboard or an item without text, such as a
            // URI, pastes nothing. Spaces are dropped before the length limit cuts the text, so
            // "KZ55 8560 0000 0009 9999" keeps all its digits.
            ClipData clip = clipboard.getPrimaryClip();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getText() == null) continue;
                String text = clip.getItemAt(i).getText().toString().replace(" ", "");
                if (text.contains(KZ)) {
                    setText(KZ + text.substring(text.indexOf(KZ) + KZ.length()));
                } else {
                    // Clip text without "KZ" gets the prefix prepended, so "123" becomes "KZ123".
                    setText(KZ + text);
                }
                setSelection(getText().length());
                if (onPasteListener != null)
                    onPasteListener.onPaste();
            }
            // Returning false after handling means the default paste never runs, so the clip is
            // not inserted a second time.
            return false;
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Spaces are stripped from the whole text, so "KZ12 34" becomes "KZ1234", and the cursor
        // is moved to the end.
        if (s.toString().contains(" ") && getText() != null) {
            setText(getText().toString().replace(" ", ""));
            setSelection(length());
        }

        // Restores the prefix when the text shrinks to two characters or fewer. "K" becomes "KZ",
        // and a lone "7" becomes "KZ7".
        if(isCheckKZ && s.length() <= 2) {
            if (s.toString().equals("K")) {
                setText(String.format("%sZ", s));
            } else if(s.toString().equals("KZ"))  {}
            else {
                setText(String.format("KZ%s", s));
            }
            setSelection(length());
        }

        if (onPasteListener != null)
            onPasteListener.onPaste();
    }

    @Override
    public void afterTextChanged(Editable s) {}

    /**
     * Интерфейс вставки
     */
    public interface OnPasteListener {
        void onPaste();
    }

    public void setOnPasteListener(OnPasteListener onPasteListener) {
        this.onPasteListener = onPasteListener;
    }

    /**
     * Выключить/Включить постоянную валидацию на наличие KZ в введённом тексте.
     * @param isCheckKZ Соответственно включить/выключить
     * @param maxLen Максимально возможная длина введённого текста
     */
    public void isCheckKZ (boolean isCheckKZ, int maxLen){
        this.isCheckKZ = isCheckKZ;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});

        // Turning the check on resets the text to just "KZ". Turning it off clears the field.
        if(isCheckKZ) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
            setText(KZ);
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            setText(null);
        }
    }
}
