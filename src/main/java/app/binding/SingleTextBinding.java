/*
 * Wraps a layout made of one TextView. bind rejects null, casts the root to TextView, and uses
 * that one object for both root and label.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
	private final TextView root;

	public final TextView label;

	private SingleTextBinding(@NonNull TextView rootView, @NonNull TextView label) {
		this.root = rootView;
		this.label = label;
	}

	@Override
	@NonNull
	public TextView getRoot() {
		return root;
	}

	@NonNull
	public static SingleTextBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// A view of any other type throws ClassCastException here.
		TextView rootView_ = (TextView) rootView;

		return new SingleTextBinding(rootView_, rootView_);
	}
}
