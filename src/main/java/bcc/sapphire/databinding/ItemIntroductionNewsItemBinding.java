/*
 * Holds typed references to the date, unread-marker and title text views of one news row. They are
 * found once so the row can be reused without further lookups. Both inflate overloads lead into
 * bind, which checks the three ids in order. It throws a NullPointerException naming the first id
 * that is missing.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemIntroductionNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView isNewsUnread;

  @NonNull
  public final TextView title;

  private ItemIntroductionNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView isNewsUnread, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.isNewsUnread = isNewsUnread;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroductionNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroductionNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. With true it would return the parent instead of the
    // row root, so the addView below attaches instead. parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_introduction_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroductionNewsItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.is_news_unread;
      TextView isNewsUnread = rootView.findViewById(id);
      if (isNewsUnread == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemIntroductionNewsItemBinding((ConstraintLayout) rootView, date, isNewsUnread,
          title);
    }
    // When control breaks out of the block, id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
