/*
 * Binds the activity_control_devices layout, a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree and calls bind. bind finds device_list first, then
 * swipe_refresh, and constructs the binding only when both are present. When either is missing,
 * bind throws a NullPointerException naming the first missing id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityControlDevicesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView deviceList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private ActivityControlDevicesBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView deviceList, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.deviceList = deviceList;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityControlDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the layout root comes back for bind; parent must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityControlDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_control_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityControlDevicesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        missingId: {
            id = R.id.device_list;
            // findViewById casts its result to RecyclerView here, so a view of another class under
            // R.id.device_list throws ClassCastException rather than breaking out.
            RecyclerView deviceList = rootView.findViewById(id);
            if (deviceList == null) {
                break missingId;
            }

            // Reached only when deviceList was found; if both views are absent, the reported id is
            // R.id.device_list.
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws after both lookups have
            // succeeded.
            return new ActivityControlDevicesBinding((LinearLayout) rootView, deviceList,
                    swipeRefresh);
        }
        // Runs only after a break, with id holding the failing lookup's id, which getResourceName
        // turns into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
