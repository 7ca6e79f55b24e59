/*
 * Holds typed references to the twelve views of the fragment_registration_sib layout, among them a
 * PhoneEditText from the app's utils package for contact_number. The inflate overloads build the
 * tree and pass its root to bind, which finds each view by id in a fixed order. Bind creates the
 * binding only when every view is present. The first missing id ends binding with a
 * NullPointerException naming it, and a root that is not a LinearLayout fails the final cast.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;
import bcc.sapphire.utils.PhoneEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegistrationSibBinding implements ViewBinding {
    /**
     * Root of the bound tree, reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView agreementTerms;

    @NonNull
    public final EditText cardOrAccountNumber;

    @NonNull
    public final TextInputLayout cardOrAccountNumberWrapper;

    @NonNull
    public final CheckBox checkBoxAgree;

    /**
     * Typed as PhoneEditText, so the view with contact_number must be that class or a subclass for
     * bind to accept it.
     */
    @NonNull
    public final PhoneEditText contactNumber;

    @NonNull
    public final TextInputLayout contactNumberWrapper;

    @NonNull
    public final Button enterButton;

    @NonNull
    public final EditText iinBin;

    @NonNull
    public final TextInputLayout loginWrapper;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView openAccount;

    @NonNull
    public final TextView ratesTerms;

    /**
     * Private, so bind alone creates instances, after it has rejected every null lookup.
     */
    private FragmentRegistrationSibBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementTerms,
                                           @NonNull EditText cardOrAccountNumber,
                                           @NonNull TextInputLayout cardOrAccountNumberWrapper,
                                           @NonNull CheckBox checkBoxAgree, @NonNull PhoneEditText contactNumber,
                                           @NonNull TextInputLayout contactNumberWrapper, @NonNull Button enterButton,
                                           @NonNull EditText iinBin, @NonNull TextInputLayout loginWrapper,
                                           @NonNull ImageView logo, @NonNull TextView openAccount,
                                           @NonNull TextView ratesTerms) {
        this.rootView = rootView;
        this.agreementTerms = agreementTerms;
        this.cardOrAccountNumber = cardOrAccountNumber;
        this.cardOrAccountNumberWrapper = cardOrAccountNumberWrapper;
        this.checkBoxAgree = checkBoxAgree;
        this.contactNumber = contactNumber;
        this.contactNumberWrapper = contactNumberWrapper;
        this.enterButton = enterButton;
        this.iinBin = iinBin;
        this.loginWrapper = loginWrapper;
        this.logo = logo;
        this.openAccount = openAccount;
        this.ratesTerms = ratesTerms;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, leaving the caller to place getRoot in a hierarchy.
     */
    @NonNull
    public static FragmentRegistrationSibBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only to get layout parameters, then attaches by hand when asked;
     * attachToParent true needs a non-null parent, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentRegistrationSibBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_registration_sib, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view throws even though the root was
        // already added to parent.
        return bind(root);
    }

    /**
     * Walks the ids in order inside a labelled block; a null lookup breaks out with id still set
     * to that entry, so the exception reports the first absent view and skips the rest.
     */
    @NonNull
    public static FragmentRegistrationSibBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.agreement_terms;
            TextView agreementTerms = rootView.findViewById(id);
            if (agreementTerms == null) {
                break missingId;
            }

            id = R.id.card_or_account_number;
            EditText cardOrAccountNumber = rootView.findViewById(id);
            if (cardOrAccountNumber == null) {
                break missingId;
            }

            id = R.id.card_or_account_number_wrapper;
            TextInputLayout cardOrAccountNumberWrapper = rootView.findViewById(id);
            if (cardOrAccountNumberWrapper == null) {
                break missingId;
            }

            // This id is written in camel case, unlike the others, and the R constant must match
            // the XML id exactly for the lookup to find the check box.
            id = R.id.checkBoxAgree;
            CheckBox checkBoxAgree = rootView.findViewById(id);
            if (checkBoxAgree == null) {
                break missingId;
            }

            id = R.id.contact_number;
            // The assignment casts the found view to PhoneEditText, so a plain EditText with this
            // id raises ClassCastException rather than the missing-view error.
            PhoneEditText contactNumber = rootView.findViewById(id);
            if (contactNumber == null) {
                break missingId;
            }

            id = R.id.contact_number_wrapper;
            TextInputLayout contactNumberWrapper = rootView.findViewById(id);
            if (contactNumberWrapper == null) {
                break missingId;
            }

            id = R.id.enter_button;
            Button enterButton = rootView.findViewById(id);
            if (enterButton == null) {
                break missingId;
            }

            id = R.id.iin_bin;
            EditText iinBin = rootView.findViewById(id);
            if (iinBin == null) {
                break missingId;
            }

            id = R.id.login_wrapper;
            TextInputLayout loginWrapper = rootView.findViewById(id);
            if (loginWrapper == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.open_account;
            TextView openAccount = rootView.findViewById(id);
            if (openAccount == null) {
                break missingId;
            }

            id = R.id.rates_terms;
            TextView ratesTerms = rootView.findViewById(id);
            if (ratesTerms == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the cast needs the root to be a
            // LinearLayout.
            return new FragmentRegistrationSibBinding((LinearLayout) rootView, agreementTerms, cardOrAccountNumber,
                    cardOrAccountNumberWrapper, checkBoxAgree, contactNumber, contactNumberWrapper, enterButton,
                    iinBin, loginWrapper, logo, openAccount, ratesTerms);
        }
        // The id saved at the break becomes a full resource name, and getResourceName throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
