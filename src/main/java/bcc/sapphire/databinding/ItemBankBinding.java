/*
 * Gives typed access to a bank row in R.layout.item_bank: two text views and an image view under a
 * RelativeLayout root. inflate creates the row and hands its root to bind, and bind can also wrap
 * an existing row. bind finds each of the three views by id and throws on the first one missing.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankCode;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ImageView selectInd;

  private ItemBankBinding(@NonNull RelativeLayout rootView, @NonNull TextView bankCode,
      @NonNull TextView bankName, @NonNull ImageView selectInd) {
    this.rootView = rootView;
    this.bankCode = bankCode;
    this.bankName = bankName;
    this.selectInd = selectInd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only, then attaches by hand so bind receives the row root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it set to the first view that was not
    // found.
    missingId: {
      id = R.id.bank_code;
      TextView bankCode = rootView.findViewById(id);
      if (bankCode == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.select_ind;
      ImageView selectInd = rootView.findViewById(id);
      if (selectInd == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a RelativeLayout for the
      // cast.
      return new ItemBankBinding((RelativeLayout) rootView, bankCode, bankName, selectInd);
    }
    // For example, if select_ind is absent, the message ends with bcc.sapphire:id/select_ind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
