/*
 * Gives typed access to the item_template layout: a LinearLayout root with amount, template name
 * and transfer type text views plus a transfer icon image. inflate builds the tree and delegates
 * to bind, which resolves the four children in a fixed order and throws as soon as one is absent.
 * A returned binding therefore has every field set.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemTemplateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView templateName;

  @NonNull
  public final ImageView transferIco;

  @NonNull
  public final TextView transferType;

  private ItemTemplateBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView templateName, @NonNull ImageView transferIco,
      @NonNull TextView transferType) {
    this.rootView = rootView;
    this.amount = amount;
    this.templateName = templateName;
    this.transferIco = transferIco;
    this.transferType = transferType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the result is detached, and its root has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the return value the item
    // root, which bind needs. Passing parent still lets its LayoutParams type be used for the
    // root's layout attributes.
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.amount;
      // findViewById searches rootView and all its descendants, so the child may sit at any depth.
      // The first lookup that returns null ends the block with that id left in id.
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.template_name;
      TextView templateName = rootView.findViewById(id);
      if (templateName == null) {
        break missingId;
      }

      id = R.id.transfer_ico;
      ImageView transferIco = rootView.findViewById(id);
      if (transferIco == null) {
        break missingId;
      }

      id = R.id.transfer_type;
      TextView transferType = rootView.findViewById(id);
      if (transferType == null) {
        break missingId;
      }

      return new ItemTemplateBinding((LinearLayout) rootView, amount, templateName, transferIco,
          transferType);
    }
    // Reached only through a break. For example, with amount and template_name present but
    // transfer_ico missing, id is R.id.transfer_ico here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
