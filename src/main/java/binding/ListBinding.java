/*
 * Binds the list layout: a ConstraintLayout root holding two guidelines, a RecyclerView, an
 * included header and an empty-state TextView. inflate creates the root and passes it to bind.
 * bind finds each view by id, wraps the header in its own binding, and throws a
 * NullPointerException naming the first missing id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;
import app.binding.IncludeHeaderBinding;

/**
 * View binding for the {@link LayoutIds#list} layout.
 */
public final class ListBinding implements ViewBinding {
    /**
     * Root ConstraintLayout, cast from the bound view only after every lookup succeeds; returned
     * by getRoot.
     */
    private final ConstraintLayout root;

    public final Guideline guidelineStart;

    public final Guideline guidelineEnd;

    public final RecyclerView recyclerView;

    /**
     * Binding of the included header, reached through this field instead of through direct
     * lookups.
     */
    public final IncludeHeaderBinding includedDetail;

    /**
     * Found like the other views; bind sets neither its text nor its visibility.
     */
    public final TextView emptyText;

    private ListBinding(ConstraintLayout root,
                        Guideline guidelineStart,
                        Guideline guidelineEnd,
                        RecyclerView recyclerView,
                        IncludeHeaderBinding includedDetail,
                        TextView emptyText) {
        this.root = root;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.recyclerView = recyclerView;
        this.includedDetail = includedDetail;
        this.emptyText = emptyText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so layout params still come from parent; with attachToParent true
        // the parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a ConstraintLayout root holding all five ids. Lookups run before the root cast, so
     * missing views are reported first.
     */
    public static ListBinding bind(View rootView) {
        int id;
        missingId: {
        Guideline guidelineStart;
        Guideline guidelineEnd;
        RecyclerView recyclerView;
        View includedDetail;
        IncludeHeaderBinding binding_includedDetail;
        TextView emptyText;

        id = ViewIds.guidelineStart;
        guidelineStart = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart == null) break missingId;

        id = ViewIds.guidelineEnd;
        guidelineEnd = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd == null) break missingId;

        id = ViewIds.recyclerView;
        recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) break missingId;

        id = ViewIds.includedDetail;
        includedDetail = ViewBindings.findChildViewById(rootView, id);
        if (includedDetail == null) break missingId;

        // The header's bind runs here, so its own failures stop the search before emptyText is
        // looked up.
        binding_includedDetail = IncludeHeaderBinding.bind(includedDetail);

        id = ViewIds.emptyText;
        emptyText = ViewBindings.findChildViewById(rootView, id);
        if (emptyText == null) break missingId;

        return new ListBinding((ConstraintLayout) rootView, guidelineStart, guidelineEnd, recyclerView, binding_includedDetail, emptyText);
        }

        // id still holds the failed lookup, and its resource name becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
