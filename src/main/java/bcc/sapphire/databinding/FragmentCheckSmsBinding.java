/*
 * Holds typed references to the views of the fragment_check_sms layout, whose root must be a
 * LinearLayout. A caller either passes a LayoutInflater to inflate, which builds the tree from the
 * layout resource and hands its root to bind, or calls bind directly on a tree that already
 * exists. bind looks up each required child by resource id in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names that id. When all are found, it
 * passes every view to the private constructor, and the object then only stores those references
 * and exposes the root through getRoot.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private, so every field of an instance
 * has passed the null check there and points into the tree returned by getRoot.
 */
public final class FragmentCheckSmsBinding implements ViewBinding {
    /**
     * The root of the bound tree; bind casts whatever view it receives to LinearLayout, so a
     * layout whose root is another view type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alLess8Characters;

    @NonNull
    public final TextView capitalAndLowercaseLetter;

    @NonNull
    public final EditText confirmNewPassword;

    @NonNull
    public final TextView containHashtag;

    @NonNull
    public final LinearLayout createPasswordLinearLayout;

    @NonNull
    public final Button enterButton;

    @NonNull
    public final TextView equalsPassword;

    @NonNull
    public final TextInputLayout etPasswordLayout;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final EditText newPassword;

    @NonNull
    public final TextView onlyLatinSymbols;

    @NonNull
    public final TextView presenceOfNumbers;

    @NonNull
    public final TextInputLayout repeatPassword;

    @NonNull
    public final TextView sendCodeAgain;

    /**
     * Looked up under its own id, separately from smsWrapper; bind keeps no link between an input
     * field and any TextInputLayout that surrounds it.
     */
    @NonNull
    public final EditText smsCode;

    @NonNull
    public final TextInputLayout smsWrapper;

    @NonNull
    public final TextView specialSymbols;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView withoutSpaces;

    @NonNull
    public final TextView writeSmsCode;

    /**
     * Parameters arrive in the same order bind passes them, and many share a type, so swapping two
     * TextView or EditText arguments would still compile yet store the wrong view; this order and
     * the call in bind must change together.
     */
    private FragmentCheckSmsBinding(@NonNull LinearLayout rootView, @NonNull TextView alLess8Characters,
            @NonNull TextView capitalAndLowercaseLetter, @NonNull EditText confirmNewPassword,
            @NonNull TextView containHashtag, @NonNull LinearLayout createPasswordLinearLayout,
            @NonNull Button enterButton, @NonNull TextView equalsPassword,
            @NonNull TextInputLayout etPasswordLayout, @NonNull ImageView logo, @NonNull EditText newPassword,
            @NonNull TextView onlyLatinSymbols, @NonNull TextView presenceOfNumbers,
            @NonNull TextInputLayout repeatPassword, @NonNull TextView sendCodeAgain,
            @NonNull EditText smsCode, @NonNull TextInputLayout smsWrapper,
            @NonNull TextView specialSymbols, @NonNull TextView textView, @NonNull TextView withoutSpaces,
            @NonNull TextView writeSmsCode) {
        this.rootView = rootView;
        this.alLess8Characters = alLess8Characters;
        this.capitalAndLowercaseLetter = capitalAndLowercaseLetter;
        this.confirmNewPassword = confirmNewPassword;
        this.containHashtag = containHashtag;
        this.createPasswordLinearLayout = createPasswordLinearLayout;
        this.enterButton = enterButton;
        this.equalsPassword = equalsPassword;
        this.etPasswordLayout = etPasswordLayout;
        this.logo = logo;
        this.newPassword = newPassword;
        this.onlyLatinSymbols = onlyLatinSymbols;
        this.presenceOfNumbers = presenceOfNumbers;
        this.repeatPassword = repeatPassword;
        this.sendCodeAgain = sendCodeAgain;
        this.smsCode = smsCode;
        this.smsWrapper = smsWrapper;
        this.specialSymbols = specialSymbols;
        this.textView = textView;
        this.withoutSpaces = withoutSpaces;
        this.writeSmsCode = writeSmsCode;
    }

    /**
     * Returns the same LinearLayout that bind received, not a copy or a wrapper.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout attributes have no parent to
     * be resolved against and the new tree stands alone.
     */
    @NonNull
    public static FragmentCheckSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, parent.addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentCheckSmsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater create layout parameters suited to parent
        // without attaching, and the separate attach step below keeps root as the layout's own
        // root, which is what bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.fragment_check_sms, parent, false);
        if (attachToParent) {
            // Adds root as the last child of parent, carrying the layout parameters made during
            // inflation.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view still throws even though root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Works on any tree built from this layout, not only one made by inflate; findViewById
     * searches rootView and all of its descendants, so the ids may sit at any depth.
     */
    @NonNull
    public static FragmentCheckSmsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The labeled block gives all lookups one failure path: a null result jumps past the
        // return to the code after the block, where id still holds the failing id.
        missingId: {
            id = R.id.al_less_8_characters;
            // findViewById casts its result to the declared type, so a view with this id but an
            // unrelated class fails with ClassCastException instead of reaching the null check.
            TextView alLess8Characters = rootView.findViewById(id);
            if (alLess8Characters == null) {
                break missingId;
            }

            id = R.id.capital_and_lowercase_letter;
            TextView capitalAndLowercaseLetter = rootView.findViewById(id);
            if (capitalAndLowercaseLetter == null) {
                break missingId;
            }

            id = R.id.confirm_new_password;
            EditText confirmNewPassword = rootView.findViewById(id);
            if (confirmNewPassword == null) {
                break missingId;
            }

            id = R.id.contain_hashtag;
            TextView containHashtag = rootView.findViewById(id);
            if (containHashtag == null) {
                break missingId;
            }

            id = R.id.createPasswordLinearLayout;
            LinearLayout createPasswordLinearLayout = rootView.findViewById(id);
            if (createPasswordLinearLayout == null) {
                break missingId;
            }

            id = R.id.enter_button;
            Button enterButton = rootView.findViewById(id);
            if (enterButton == null) {
                break missingId;
            }

            id = R.id.equals_password;
            TextView equalsPassword = rootView.findViewById(id);
            if (equalsPassword == null) {
                break missingId;
            }

            id = R.id.etPasswordLayout;
            TextInputLayout etPasswordLayout = rootView.findViewById(id);
            if (etPasswordLayout == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.new_password;
            EditText newPassword = rootView.findViewById(id);
            if (newPassword == null) {
                break missingId;
            }

            id = R.id.only_latin_symbols;
            TextView onlyLatinSymbols = rootView.findViewById(id);
            if (onlyLatinSymbols == null) {
                break missingId;
            }

            id = R.id.presence_of_numbers;
            TextView presenceOfNumbers = rootView.findViewById(id);
            if (presenceOfNumbers == null) {
                break missingId;
            }

            id = R.id.repeatPassword;
            TextInputLayout repeatPassword = rootView.findViewById(id);
            if (repeatPassword == null) {
                break missingId;
            }

            id = R.id.send_code_again;
            TextView sendCodeAgain = rootView.findViewById(id);
            if (sendCodeAgain == null) {
                break missingId;
            }

            id = R.id.sms_code;
            EditText smsCode = rootView.findViewById(id);
            if (smsCode == null) {
                break missingId;
            }

            id = R.id.sms_wrapper;
            TextInputLayout smsWrapper = rootView.findViewById(id);
            if (smsWrapper == null) {
                break missingId;
            }

            id = R.id.special_symbols;
            TextView specialSymbols = rootView.findViewById(id);
            if (specialSymbols == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.without_spaces;
            TextView withoutSpaces = rootView.findViewById(id);
            if (withoutSpaces == null) {
                break missingId;
            }

            id = R.id.write_sms_code;
            TextView writeSmsCode = rootView.findViewById(id);
            if (writeSmsCode == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned a view; the cast of rootView to
            // LinearLayout is the one condition the null tests do not cover.
            return new FragmentCheckSmsBinding((LinearLayout) rootView, alLess8Characters,
                    capitalAndLowercaseLetter, confirmNewPassword, containHashtag,
                    createPasswordLinearLayout, enterButton, equalsPassword, etPasswordLayout, logo,
                    newPassword, onlyLatinSymbols, presenceOfNumbers, repeatPassword, sendCodeAgain,
                    smsCode, smsWrapper, specialSymbols, textView, withoutSpaces, writeSmsCode);
        }
        // getResourceName turns the numeric id into its full package:type/entry name; for example,
        // a missing sms_code is reported with a name ending in id/sms_code rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name, so the exception shows
        // which required view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
