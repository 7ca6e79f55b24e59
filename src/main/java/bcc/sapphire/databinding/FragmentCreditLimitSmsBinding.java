/*
 * Binds the fragment_credit_limit_sms layout, exposing a PinView, two TextViews and a Button
 * alongside the root LinearLayout. Callers obtain a binding through inflate, which builds the
 * tree, or through bind, which wraps an existing one. bind requires all four views and throws a
 * NullPointerException naming the first missing id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.chaos.view.PinView;

public final class FragmentCreditLimitSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView sendSmsCode;

  @NonNull
  public final Button signCredit;

  @NonNull
  public final TextView smsHint;

  private FragmentCreditLimitSmsBinding(@NonNull LinearLayout rootView, @NonNull PinView pinView,
      @NonNull TextView sendSmsCode, @NonNull Button signCredit, @NonNull TextView smsHint) {
    this.rootView = rootView;
    this.pinView = pinView;
    this.sendSmsCode = sendSmsCode;
    this.signCredit = signCredit;
    this.smsHint = smsHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditLimitSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditLimitSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params, while the returned view is
    // still this layout's own root.
    View root = inflater.inflate(R.layout.fragment_credit_limit_sms, parent, false);
    // Attaching happens only here, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditLimitSmsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view in
    // field order.
    missingId: {
      // The ids here mix camelCase (pinView, sendSmsCode) and snake_case (sign_credit, sms_hint).
      // Each constant must match the layout's android:id exactly, or the lookup returns null.
      id = R.id.pinView;
      PinView pinView = rootView.findViewById(id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.sendSmsCode;
      TextView sendSmsCode = rootView.findViewById(id);
      if (sendSmsCode == null) {
        break missingId;
      }

      id = R.id.sign_credit;
      Button signCredit = rootView.findViewById(id);
      if (signCredit == null) {
        break missingId;
      }

      id = R.id.sms_hint;
      TextView smsHint = rootView.findViewById(id);
      if (smsHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and it throws ClassCastException
      // otherwise.
      return new FragmentCreditLimitSmsBinding((LinearLayout) rootView, pinView, sendSmsCode,
          signCredit, smsHint);
    }
    // The integer id is turned into its resource name so that the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
