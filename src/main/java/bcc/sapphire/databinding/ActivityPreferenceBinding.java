/*
 * Gives typed access to the views of R.layout.activity_preference. Both inflate methods build the
 * tree and then call bind. bind requires all four views and builds the binding from them, or
 * reports the first one that is absent.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prefsBanks;

  @NonNull
  public final TextView prefsCorrespondents;

  @NonNull
  public final TextView prefsCurrencyArchive;

  @NonNull
  public final TextView prefsTaxCommittee;

  private ActivityPreferenceBinding(@NonNull LinearLayout rootView, @NonNull TextView prefsBanks,
      @NonNull TextView prefsCorrespondents, @NonNull TextView prefsCurrencyArchive,
      @NonNull TextView prefsTaxCommittee) {
    this.rootView = rootView;
    this.prefsBanks = prefsBanks;
    this.prefsCorrespondents = prefsCorrespondents;
    this.prefsCurrencyArchive = prefsCurrencyArchive;
    this.prefsTaxCommittee = prefsTaxCommittee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root only when attachToParent is true;
    // that case needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks prefs_banks, prefs_correspondents, prefs_currency_archive and prefs_tax_committee in
   * that order and stops at the first one findViewById returns null for.
   */
  @NonNull
  public static ActivityPreferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.prefs_banks;
      TextView prefsBanks = rootView.findViewById(id);
      if (prefsBanks == null) {
        break missingId;
      }

      id = R.id.prefs_correspondents;
      TextView prefsCorrespondents = rootView.findViewById(id);
      if (prefsCorrespondents == null) {
        break missingId;
      }

      id = R.id.prefs_currency_archive;
      TextView prefsCurrencyArchive = rootView.findViewById(id);
      if (prefsCurrencyArchive == null) {
        break missingId;
      }

      id = R.id.prefs_tax_committee;
      TextView prefsTaxCommittee = rootView.findViewById(id);
      if (prefsTaxCommittee == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast requires the layout's top element to be a
      // LinearLayout.
      return new ActivityPreferenceBinding((LinearLayout) rootView, prefsBanks,
          prefsCorrespondents, prefsCurrencyArchive, prefsTaxCommittee);
    }
    // id still holds the ID that failed: with prefs_banks present but prefs_correspondents absent,
    // the message names prefs_correspondents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
