/*
 * Shows each string of the list in one single-line row. setItems replaces the list and rebinds all
 * rows.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The tariff lines of a listing, one text row each. */
class TarifsAdapter(private val context: Context, private var items: ArrayList<String>) : RecyclerView.Adapter<TarifsAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setItems(items: ArrayList<String>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * The root of simple_list_item_1 is itself a TextView, which is why the inflated view can be
     * cast and used directly as the holder's view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = items[position]
    }

    override fun getItemCount() = items.size
}
