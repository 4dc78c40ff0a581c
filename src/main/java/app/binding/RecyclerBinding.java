/*
 * Wraps a layout whose root is a single RecyclerView. bind rejects null, casts the view, and
 * stores that same object as both root and recyclerView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
	private final RecyclerView root;

	public final RecyclerView recyclerView;

	private RecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
		this.root = rootView;
		this.recyclerView = recyclerView;
	}

	@Override
	@NonNull
	public RecyclerView getRoot() {
		return root;
	}

	@NonNull
	public static RecyclerBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Throws ClassCastException when the view is not a RecyclerView; there is no id lookup,
		// since the root is the only view.
		RecyclerView rootView_ = (RecyclerView) rootView;

		return new RecyclerBinding(rootView_, rootView_);
	}
}
