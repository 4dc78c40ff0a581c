/*
 * Base RecyclerView row holder built on a view binding's root; subclasses fill the row in
 * bind(position) and may override the empty visibility hook.
 */
package fr.sysator.base;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    public abstract void bind(int position);

    public void onVisibilityChanged(boolean visible) {
    }
}
