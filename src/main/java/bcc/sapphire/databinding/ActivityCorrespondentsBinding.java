/*
 * Holds typed references to the views of the activity_correspondents layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the tree from that layout and pass its
 * root to bind, which resolves seven required ids and throws on the first one it cannot find. bind
 * can also wrap a tree the caller has already inflated.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityCorrespondentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView corrsList;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final RadioGroup groupCurrency;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RadioButton rbCorrsInCurrency;

  @NonNull
  public final RadioButton rbCorrsInTenge;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so an instance only comes from bind after every view has been found non-null.
   */
  private ActivityCorrespondentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView corrsList, @NonNull ProgressBar downloadProgress,
      @NonNull RadioGroup groupCurrency, @NonNull TextView hint,
      @NonNull RadioButton rbCorrsInCurrency, @NonNull RadioButton rbCorrsInTenge,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.corrsList = corrsList;
    this.downloadProgress = downloadProgress;
    this.groupCurrency = groupCurrency;
    this.hint = hint;
    this.rbCorrsInCurrency = rbCorrsInCurrency;
    this.rbCorrsInTenge = rbCorrsInTenge;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorrespondentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes in the XML have no container to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorrespondentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_correspondents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorrespondentsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null, so with both download_progress and hint absent only
    // download_progress is named in the exception.
    missingId: {
      id = R.id.corrs_list;
      RecyclerView corrsList = rootView.findViewById(id);
      if (corrsList == null) {
        break missingId;
      }

      id = R.id.download_progress;
      ProgressBar downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.group_currency;
      RadioGroup groupCurrency = rootView.findViewById(id);
      if (groupCurrency == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.rb_corrs_in_currency;
      RadioButton rbCorrsInCurrency = rootView.findViewById(id);
      if (rbCorrsInCurrency == null) {
        break missingId;
      }

      id = R.id.rb_corrs_in_tenge;
      RadioButton rbCorrsInTenge = rootView.findViewById(id);
      if (rbCorrsInTenge == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all seven
      // lookups succeed.
      return new ActivityCorrespondentsBinding((LinearLayout) rootView, corrsList,
          downloadProgress, groupCurrency, hint, rbCorrsInCurrency, rbCorrsInTenge, swipeRefresh);
    }
    // Only reached through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
