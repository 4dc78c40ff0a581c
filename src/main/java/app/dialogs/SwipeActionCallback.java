/*
 * Base for lists whose items act on a swipe. Items can be swiped in the given directions but not
 * dragged. While an item moves, a colored strip and an icon are painted in the gap it uncovers.
 * Subclasses handle the swipe itself.
 */
package app.dialogs;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class SwipeActionCallback extends ItemTouchHelper.SimpleCallback {

    private ColorDrawable background;

    private Drawable icon;

    public SwipeActionCallback(Drawable icon, ColorDrawable background, int swipeDirs) {
        // Passing 0 for drag directions disables dragging, which matches onMove returning false.
        super(0, swipeDirs);
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(background, "background");
        this.icon = icon;
        this.background = background;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Items of view type 10 cannot be swiped.
        if (viewHolder.getItemViewType() == 10) {
            return 0;
        }
        // All other view types use the directions given to the constructor.
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Margin that centres the icon vertically: an item 100 px tall with a 24 px icon gives
        // (100 - 24) / 2 = 38, and the same 38 is used as the horizontal inset from the edge.
        int height = (viewHolder.itemView.getHeight() - this.icon.getIntrinsicHeight()) / 2;
        boolean unset = false;
        boolean swipingRight = dX > 0.0f ? true : unset;
        boolean swipingLeft = dX < 0.0f ? true : unset;
        if (swipingRight) {
            // Right swipe: the strip runs from the item's left edge to x = dX, and the icon sits
            // at the left inset.
            this.background.setBounds(itemView.getLeft(), itemView.getTop(), (int) dX, itemView.getBottom());
            this.icon.setBounds(itemView.getLeft() + height, itemView.getTop() + height, itemView.getLeft() + height + this.icon.getIntrinsicWidth(), itemView.getBottom() - height);
        } else if (swipingLeft) {
            // Left swipe: dX is negative, so with a right edge of 1080 and dX of -200 the strip
            // covers 880 to 1080, and the icon is inset from the right.
            this.background.setBounds(itemView.getRight() + ((int) dX), itemView.getTop(), itemView.getRight(), itemView.getBottom());
            this.icon.setBounds((itemView.getRight() - height) - this.icon.getIntrinsicWidth(), itemView.getTop() + height, itemView.getRight() - height, itemView.getBottom() - height);
        } else {
            // With dX of 0 the strip gets empty bounds and draws nothing.
            this.background.setBounds(0, unset ? 1 : 0, unset ? 1 : 0, unset ? 1 : 0);
        }
        this.icon.setLevel(unset ? 1 : 0);
        // Strip and icon are painted before super moves the item view by dX, so they show only in
        // the gap the item leaves.
        this.background.draw(c);
        this.icon.draw(c);
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
