/*
 * Binds a file-link row whose root is a CardView and exposes its attachment icon and name label as
 * typed fields. Both inflate overloads pass the inflated view to bind, which checks attachmentIcon
 * and then name. A missing view raises a NullPointerException with the full resource name of the
 * first failing id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemLinksFilesUnkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final TextView name;

  private ItemLinksFilesUnkBinding(@NonNull CardView rootView, @NonNull ImageView attachmentIcon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinksFilesUnkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinksFilesUnkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the inflated CardView as the value
    // handed to bind. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_links_files_unk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinksFilesUnkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.attachmentIcon;
      ImageView attachmentIcon = rootView.findViewById(id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemLinksFilesUnkBinding((CardView) rootView, attachmentIcon, name);
    }
    // id is the value set just before the failing lookup, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
