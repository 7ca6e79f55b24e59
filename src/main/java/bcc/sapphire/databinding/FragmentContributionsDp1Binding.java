/*
 * Holds typed references to the views of the fragment_contributions_dp_1 layout, whose root must
 * be a LinearLayout. inflate builds the view tree from that resource and hands its root to bind,
 * and bind also accepts a tree built elsewhere. bind looks up thirteen children by id in a fixed
 * order, throws a NullPointerException naming the first id it cannot find, and otherwise passes
 * every view to the private constructor. The object then only keeps these references and returns
 * the root from getRoot.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentContributionsDp1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText appDate;

    @NonNull
    public final RelativeLayout appDateLayout;

    /**
     * The layout uses the same id as FragmentContributionsDp2Binding does for its field of this
     * name, but each bind searches only its own root, so the two never find each other's view.
     */
    @NonNull
    public final ScrollView beneficiary57Container;

    @NonNull
    public final EditText bin;

    @NonNull
    public final TextView chiefAccountant;

    @NonNull
    public final LinearLayout chiefAccountantLayout;

    @NonNull
    public final EditText clientName;

    @NonNull
    public final EditText code;

    @NonNull
    public final TextView director;

    @NonNull
    public final LinearLayout directorLayout;

    @NonNull
    public final EditText docNumber;

    @NonNull
    public final TextView labelAppDate;

    @NonNull
    public final LinearLayout rccContainer;

    /**
     * Argument order must match the call at the end of bind; several parameters share a type, so a
     * swap would compile and bind the wrong view.
     */
    private FragmentContributionsDp1Binding(@NonNull LinearLayout rootView,
            @NonNull EditText appDate, @NonNull RelativeLayout appDateLayout,
            @NonNull ScrollView beneficiary57Container, @NonNull EditText bin,
            @NonNull TextView chiefAccountant, @NonNull LinearLayout chiefAccountantLayout,
            @NonNull EditText clientName, @NonNull EditText code, @NonNull TextView director,
            @NonNull LinearLayout directorLayout, @NonNull EditText docNumber,
            @NonNull TextView labelAppDate, @NonNull LinearLayout rccContainer) {
        this.rootView = rootView;
        this.appDate = appDate;
        this.appDateLayout = appDateLayout;
        this.beneficiary57Container = beneficiary57Container;
        this.bin = bin;
        this.chiefAccountant = chiefAccountant;
        this.chiefAccountantLayout = chiefAccountantLayout;
        this.clientName = clientName;
        this.code = code;
        this.director = director;
        this.directorLayout = directorLayout;
        this.docNumber = docNumber;
        this.labelAppDate = labelAppDate;
        this.rccContainer = rccContainer;
    }

    /**
     * Returns the LinearLayout that bind cast from its argument.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContributionsDp1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false; otherwise parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static FragmentContributionsDp1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives root layout parameters fitted to parent
        // while the returned view is still the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_contributions_dp_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and every descendant, so the lookups succeed wherever these
     * views sit in the tree.
     */
    @NonNull
    public static FragmentContributionsDp1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.app_date;
            // The found view is cast to the declared type, so an id carried by a view of an
            // unrelated class throws ClassCastException instead of returning null.
            EditText appDate = rootView.findViewById(id);
            if (appDate == null) {
                break missingId;
            }

            id = R.id.app_date_layout;
            RelativeLayout appDateLayout = rootView.findViewById(id);
            if (appDateLayout == null) {
                break missingId;
            }

            id = R.id.beneficiary_57_container;
            ScrollView beneficiary57Container = rootView.findViewById(id);
            if (beneficiary57Container == null) {
                break missingId;
            }

            id = R.id.bin;
            EditText bin = rootView.findViewById(id);
            if (bin == null) {
                break missingId;
            }

            id = R.id.chief_accountant;
            TextView chiefAccountant = rootView.findViewById(id);
            if (chiefAccountant == null) {
                break missingId;
            }

            id = R.id.chief_accountant_layout;
            LinearLayout chiefAccountantLayout = rootView.findViewById(id);
            if (chiefAccountantLayout == null) {
                break missingId;
            }

            id = R.id.client_name;
            EditText clientName = rootView.findViewById(id);
            if (clientName == null) {
                break missingId;
            }

            id = R.id.code;
            EditText code = rootView.findViewById(id);
            if (code == null) {
                break missingId;
            }

            id = R.id.director;
            TextView director = rootView.findViewById(id);
            if (director == null) {
                break missingId;
            }

            id = R.id.director_layout;
            LinearLayout directorLayout = rootView.findViewById(id);
            if (directorLayout == null) {
                break missingId;
            }

            id = R.id.doc_number;
            EditText docNumber = rootView.findViewById(id);
            if (docNumber == null) {
                break missingId;
            }

            id = R.id.label_app_date;
            TextView labelAppDate = rootView.findViewById(id);
            if (labelAppDate == null) {
                break missingId;
            }

            id = R.id.rcc_container;
            LinearLayout rccContainer = rootView.findViewById(id);
            if (rccContainer == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the cast fails if the layout root
            // is not a LinearLayout.
            return new FragmentContributionsDp1Binding((LinearLayout) rootView, appDate,
                    appDateLayout, beneficiary57Container, bin, chiefAccountant,
                    chiefAccountantLayout, clientName, code, director, directorLayout, docNumber,
                    labelAppDate, rccContainer);
        }
        // The id left in place by the break is turned into its package:type/entry name, such as
        // one ending in id/doc_number when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
