/*
 * Binds the views of the fragment_introduction_info layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload creates the layout and hands the new
 * root to bind. bind looks up eight child views in a fixed order and builds the object only once
 * every one is found. The root is held as a ConstraintLayout and returned by getRoot, and each
 * public field is set once in the constructor and never changes.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

@SuppressWarnings("rawtypes")
public final class FragmentIntroductionInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; every public field below was found inside it by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bank;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final AppCompatTextView currencyConverterTextView;

  @NonNull
  public final TextView demo;

  @NonNull
  public final RecyclerView exchangeRateList;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout news;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances only come from bind, which passes only views it has already checked for
   * null.
   */
  private FragmentIntroductionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bank, @NonNull LinearLayout contact,
      @NonNull AppCompatTextView currencyConverterTextView, @NonNull TextView demo,
      @NonNull RecyclerView exchangeRateList, @NonNull Guideline guideline,
      @NonNull LinearLayout news, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bank = bank;
    this.contact = contact;
    this.currencyConverterTextView = currencyConverterTextView;
    this.demo = demo;
    this.exchangeRateList = exchangeRateList;
    this.guideline = guideline;
    this.news = news;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroductionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only lends layout params and addView below
    // does the attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_introduction_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block works as an early exit. For example, if bank and contact are found but
   * currencyConverterTextView is not, id holds R.id.currencyConverterTextView at the break and the
   * later lookups never run.
   */
  @NonNull
  public static FragmentIntroductionInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bank;
      LinearLayout bank = rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.contact;
      LinearLayout contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.currencyConverterTextView;
      AppCompatTextView currencyConverterTextView = rootView.findViewById(id);
      if (currencyConverterTextView == null) {
        break missingId;
      }

      id = R.id.demo;
      TextView demo = rootView.findViewById(id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.exchange_rate_list;
      RecyclerView exchangeRateList = rootView.findViewById(id);
      if (exchangeRateList == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.news;
      LinearLayout news = rootView.findViewById(id);
      if (news == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // passed root is not a ConstraintLayout.
      return new FragmentIntroductionInfoBinding((ConstraintLayout) rootView, bank, contact,
          currencyConverterTextView, demo, exchangeRateList, guideline, news, progressBar);
    }
    // Only reached by a break; getResourceName turns the int id into its package:type/entry name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
