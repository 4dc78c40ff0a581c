/*
 * Wraps a layout whose root is itself the only view, a ProgressBar. bind checks for null, casts,
 * and stores the one object in both fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
	private final ProgressBar root;

	public final ProgressBar progressBar;

	private ProgressBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressBar) {
		this.root = rootView;
		this.progressBar = progressBar;
	}

	@Override
	@NonNull
	public ProgressBar getRoot() {
		return root;
	}

	@NonNull
	public static ProgressBinding bind(@NonNull View rootView) {
		// @NonNull is not enforced at runtime, so null is rejected here with a message naming the
		// parameter.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		ProgressBar rootView_ = (ProgressBar) rootView;

		return new ProgressBinding(rootView_, rootView_);
	}
}
