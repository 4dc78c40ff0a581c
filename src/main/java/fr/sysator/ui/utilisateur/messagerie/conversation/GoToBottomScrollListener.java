/*
 * Shows or hides the conversation screen's go-to-bottom button according to scroll direction. A
 * negative dy (scrolling toward older messages) shows it, and any other scroll hides it. The
 * current visibility is checked first, so show or hide runs only when the state actually changes.
 * The listener reaches the button through MessagerieDetailFragment.bindingOf.
 */
package fr.sysator.ui.utilisateur.messagerie.conversation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

public final class GoToBottomScrollListener extends RecyclerView.OnScrollListener {

    final RecyclerView view;
    final MessagerieDetailFragment fragment;

    /**
     * setupRecyclerView builds one of these for each list it configures, passing that same list as
     * view.
     */
    GoToBottomScrollListener(RecyclerView view, MessagerieDetailFragment fragment) {
        super();
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Passes the stored view rather than the recyclerView argument. The listener is only added
        // to that view, so the two are the same object.
        super.onScrolled(view, dx, dy);

        // Show or hide "go to bottom" button
        if (dy >= 0 && MessagerieDetailFragment.bindingOf(fragment).secondButton.getVisibility() == View.VISIBLE) {

            // A dy of exactly 0 also lands in this branch, so a zero-distance scroll event hides a
            // visible button.
            MaterialButton btnGoToBottom = MessagerieDetailFragment.bindingOf(fragment).secondButton;
            Intrinsics.checkNotNullExpressionValue(btnGoToBottom, "btnGoToBottom");
            ViewUtils.hide(btnGoToBottom);

        } else if (dy < 0 && MessagerieDetailFragment.bindingOf(fragment).secondButton.getVisibility() != View.VISIBLE) {

            // Reached only for upward scrolls while the button is not visible, for example dy =
            // -12 with the button hidden.
            MaterialButton btnGoToBottom = MessagerieDetailFragment.bindingOf(fragment).secondButton;
            Intrinsics.checkNotNullExpressionValue(btnGoToBottom, "btnGoToBottom");
            ViewUtils.show(btnGoToBottom);

        }
    }
}
