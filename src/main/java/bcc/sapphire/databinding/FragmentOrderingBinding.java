/*
 * Holds typed references to the views of the fragment_ordering layout, two of them wrapped in
 * nested bindings for included containers. The inflate overloads build the tree and pass its root
 * to bind, which resolves nine entries in a fixed order. For account_info_layout and saldo_layout,
 * bind finds the container view and hands it to that container's own bind, storing the returned
 * binding rather than the view. The first missing id ends binding with a NullPointerException
 * naming it, and only a LinearLayout root can be bound.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentOrderingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the ContainerAccountInfoBinding built from the account_info_layout view, not the view
     * itself.
     */
    @NonNull
    public final ContainerAccountInfoBinding accountInfoLayout;

    @NonNull
    public final ImageView filter;

    @NonNull
    public final LinearLayout filterItemContainer;

    @NonNull
    public final HorizontalScrollView filterItemContainerLayout;

    @NonNull
    public final RecyclerView orderingList;

    /**
     * Like accountInfoLayout, a nested binding built from the saldo_layout view.
     */
    @NonNull
    public final ContainerSaldoBinding saldoLayout;

    @NonNull
    public final TextView search;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so every instance comes from bind with all references already checked for null.
     */
    private FragmentOrderingBinding(@NonNull LinearLayout rootView,
                                    @NonNull ContainerAccountInfoBinding accountInfoLayout,
                                    @NonNull ImageView filter, @NonNull LinearLayout filterItemContainer,
                                    @NonNull HorizontalScrollView filterItemContainerLayout,
                                    @NonNull RecyclerView orderingList, @NonNull ContainerSaldoBinding saldoLayout,
                                    @NonNull TextView search, @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                    @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.accountInfoLayout = accountInfoLayout;
        this.filter = filter;
        this.filterItemContainer = filterItemContainer;
        this.filterItemContainerLayout = filterItemContainerLayout;
        this.orderingList = orderingList;
        this.saldoLayout = saldoLayout;
        this.search = search;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not resolved, and the caller
     * must attach getRoot itself.
     */
    @NonNull
    public static FragmentOrderingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * As in the other bindings, a null parent with attachToParent true reaches addView on null and
     * throws NullPointerException.
     */
    @NonNull
    public static FragmentOrderingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Attaching is never delegated to the inflater; the root is added below only on request
        // and only after inflation completes.
        View root = inflater.inflate(R.layout.fragment_ordering, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks entries in declaration order and stops at the first missing one, with id left holding
     * that entry's resource id for the message.
     */
    @NonNull
    public static FragmentOrderingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.account_info_layout;
            // Looked up as a plain View because it is not stored directly; it is passed straight
            // to the nested binding's bind.
            View accountInfoLayout = rootView.findViewById(id);
            if (accountInfoLayout == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind never receives a null
            // container.
            ContainerAccountInfoBinding binding_accountInfoLayout = ContainerAccountInfoBinding.bind(accountInfoLayout);

            id = R.id.filter;
            ImageView filter = rootView.findViewById(id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.filter_item_container;
            LinearLayout filterItemContainer = rootView.findViewById(id);
            if (filterItemContainer == null) {
                break missingId;
            }

            id = R.id.filter_item_container_layout;
            HorizontalScrollView filterItemContainerLayout = rootView.findViewById(id);
            if (filterItemContainerLayout == null) {
                break missingId;
            }

            id = R.id.ordering_list;
            RecyclerView orderingList = rootView.findViewById(id);
            if (orderingList == null) {
                break missingId;
            }

            id = R.id.saldo_layout;
            // Same pattern as account_info_layout: a plain View check first, then wrapping by
            // ContainerSaldoBinding.
            View saldoLayout = rootView.findViewById(id);
            if (saldoLayout == null) {
                break missingId;
            }
            ContainerSaldoBinding binding_saldoLayout = ContainerSaldoBinding.bind(saldoLayout);

            id = R.id.search;
            TextView search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Typed as the androidx Toolbar, so a framework android.widget.Toolbar carrying this
            // id would fail the cast here.
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Receives the nested bindings, not the raw container views, and casts the root to
            // LinearLayout, which throws ClassCastException for any other root class.
            return new FragmentOrderingBinding((LinearLayout) rootView, binding_accountInfoLayout, filter,
                    filterItemContainer, filterItemContainerLayout, orderingList, binding_saldoLayout, search,
                    swipeRefreshLayout, toolbar);
        }
        // Resolves the id saved at the break into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
