package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.InfoCardBinding
import extensions.hide
import extensions.show
import fr.sysator.model.MenuNavigationModel
import listeners.ConfigurableFragment

/**
 * The account menus: icon and label of each entry, and the count of the entries that carry a badge;
 * a tap hands the entry's navigation id to the screen.
 */
class MenuNavigationRecyclerAdapter(private val items: ArrayList<MenuNavigationModel>, private val callback: ConfigurableFragment) :
    RecyclerView.Adapter<MenuNavigationRecyclerAdapter.ViewHolder>() {

    class ViewHolder(val binding: InfoCardBinding) : RecyclerView.ViewHolder(binding.root)

    /** Sets the count of the entry of this slug; it shows only on an entry made with a badge. */
    fun updateBadge(slug: String, count: Int) {
        /**
         * Takes the first entry with this slug; an unknown slug is ignored.
         */
        val index = items.indexOfFirst { it.slug == slug }
        if (index == -1) return
        items[index].badge = count
        notifyItemChanged(index)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(InfoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.iconView.setImageResource(item.icone)
        holder.binding.subtitleView.text = item.label
        // The text is always set, and visibility alone decides whether it shows.
        holder.binding.titleView.text = item.badge.toString()
        // Both branches are needed because holders are recycled. A badge of 0 or less stays
        // hidden.
        if (item.withBadge && item.badge > 0) holder.binding.titleView.show() else holder.binding.titleView.hide()
        // Captures this entry, so a rebound holder hands on the new entry's id.
        holder.binding.root.setOnClickListener { callback.onMenuItemSelected(item.navigation) }
    }
}
