/*
 * Binds the activity_new_correspondent layout to its LinearLayout root and six EditText fields, so
 * callers read them as fields instead of looking them up. Both inflate methods build the view tree
 * and pass it to bind. bind finds each view by id and constructs the object only when all six
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityNewCorrespondentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bankBik;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText beneficiaryCode;

  @NonNull
  public final EditText receiverAccount;

  @NonNull
  public final EditText receiverBin;

  @NonNull
  public final EditText receiverName;

  private ActivityNewCorrespondentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bankBik, @NonNull EditText bankName, @NonNull EditText beneficiaryCode,
      @NonNull EditText receiverAccount, @NonNull EditText receiverBin,
      @NonNull EditText receiverName) {
    this.rootView = rootView;
    this.bankBik = bankBik;
    this.bankName = bankName;
    this.beneficiaryCode = beneficiaryCode;
    this.receiverAccount = receiverAccount;
    this.receiverBin = receiverBin;
    this.receiverName = receiverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCorrespondentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCorrespondentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_correspondent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCorrespondentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // A break from any check skips the return and lands on the throw after the block. If bank_name
    // and receiver_bin were both missing, only bank_name would be reported, because it is checked
    // first.
    missingId: {
      id = R.id.bank_bik;
      EditText bankBik = rootView.findViewById(id);
      if (bankBik == null) {
        break missingId;
      }

      id = R.id.bank_name;
      EditText bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.beneficiary_code;
      EditText beneficiaryCode = rootView.findViewById(id);
      if (beneficiaryCode == null) {
        break missingId;
      }

      id = R.id.receiver_account;
      EditText receiverAccount = rootView.findViewById(id);
      if (receiverAccount == null) {
        break missingId;
      }

      id = R.id.receiver_bin;
      EditText receiverBin = rootView.findViewById(id);
      if (receiverBin == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      EditText receiverName = rootView.findViewById(id);
      if (receiverName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null as the
      // constructor's annotations require.
      return new ActivityNewCorrespondentBinding((LinearLayout) rootView, bankBik, bankName,
          beneficiaryCode, receiverAccount, receiverBin, receiverName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
