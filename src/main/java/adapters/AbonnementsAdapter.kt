/*
 * Binds each subscription item to one switch row. setItems swaps in a new list and rebinds every
 * row, and getItems returns that same list, so a toggle written into an item is visible there
 * afterwards. Each toggle also reports the row's position and new state to the listener.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SwitchBinding
import fr.sysator.data.model.AbonnementsItem
import listeners.ConfigurableFragment

/** The e-mail subscriptions, a switch each; a toggle is kept in the item and handed to the screen. */
class AbonnementsAdapter(private var items: ArrayList<AbonnementsItem>, private val listener: ConfigurableFragment) :
    RecyclerView.Adapter<AbonnementsAdapter.ViewHolder>() {

    class ViewHolder(val binding: SwitchBinding) : RecyclerView.ViewHolder(binding.root)

    fun getItems() = items

    fun setItems(items: ArrayList<AbonnementsItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The listener is removed before isChecked is set, so restoring a recycled row's state
        // does not fire the previous item's listener and overwrite that item's value.
        holder.binding.switchView.setOnCheckedChangeListener(null)
        holder.binding.switchView.text = item.label
        holder.binding.switchView.isChecked = item.value
        holder.binding.switchView.setOnCheckedChangeListener { _, checked ->
            item.value = checked
            // bindingAdapterPosition is read at click time, so the reported index is the row's
            // current one even after rows above it have changed; it is RecyclerView.NO_POSITION
            // (-1) while the row is being removed.
            listener.onSubscriptionToggled(holder.bindingAdapterPosition, checked)
        }
    }
}
