/*
 * Fills two-line rows from the items list the caller passed in, and keeps working on that same
 * list. setItems empties it and refills it in place, and removeItem removes one entry and animates
 * only that row. Clicks report the row's position to the fragment, which must also be a
 * ConfigurableFragment.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import fr.sysator.data.model.AlertesItem
import listeners.ConfigurableFragment

/** The user's alerts, one row each (its search and its own name); a tap goes to the fragment's onItemClick. */
class AlertesRecyclerAdapter(val items: ArrayList<AlertesItem>, fragment: Fragment) :
    RecyclerView.Adapter<AlertesRecyclerAdapter.ViewHolder>() {

    /**
     * The cast runs when the adapter is built, so a fragment that is not a ConfigurableFragment
     * throws ClassCastException at construction rather than on the first tap.
     */
    private val listener = fragment as ConfigurableFragment

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * simple_list_item_2 provides the two TextViews text1 and text2.
         */
        val title: TextView = view.findViewById(android.R.id.text1)!!
        val subtitle: TextView = view.findViewById(android.R.id.text2)!!
    }

    fun setItems(list: ArrayList<AlertesItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only the removed position is notified, so the rows below slide up without every row being
     * rebound; a position outside the list throws IndexOutOfBoundsException.
     */
    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val alerte = items[position]
        holder.title.text = alerte.labelAuto
        holder.subtitle.text = alerte.labelPerso
        // The position is read when the tap happens, so it stays correct after removeItem has
        // shifted the rows below.
        holder.itemView.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition) }
    }
}
