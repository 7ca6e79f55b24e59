/*
 * Binds the fragment_replenishment_of_cards layout without any child references, so an instance
 * exposes only its root ConstraintLayout. The inflate overloads build the tree and hand the root
 * to bind, which checks it for null and casts it.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentReplenishmentOfCardsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentReplenishmentOfCardsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReplenishmentOfCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReplenishmentOfCardsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // As elsewhere, the inflater does not attach; a null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.fragment_replenishment_of_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReplenishmentOfCardsBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with an exception
        // naming the parameter before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-null root that is not a ConstraintLayout fails this cast with
        // ClassCastException.
        return new FragmentReplenishmentOfCardsBinding((ConstraintLayout) rootView);
    }
}
