/*
 * Shows Place labels in a RecyclerView, one single-text row per place. Tapping a row sends only
 * its position to the hosting fragment, which is cast to OnRecyclerViewListener. The listener can
 * then look up the Place through getPlaces. setPlaces refills the constructor's list in place, and
 * a null argument empties it.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding as PlaceItemBinding
import app.res.LayoutIds
import fr.sysator.base.BaseViewHolder
import fr.sysator.data.model.Place
import listeners.ConfigurableFragment as OnRecyclerViewListener
import java.util.ArrayList

class PlaceAdapter(private val places: ArrayList<Place>?, private val fragment: Fragment) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * The cast runs at construction, so a fragment that does not implement the interface fails at
     * once.
     */
    private val listener: OnRecyclerViewListener = fragment as OnRecyclerViewListener

    fun setPlaces(places: ArrayList<Place>?) {
        this.places?.clear()
        // orEmpty turns a null argument into an empty list, so setPlaces(null) clears every row.
        this.places?.addAll(places.orEmpty())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        // Inflates the layout by id and then binds it, instead of calling the binding's own
        // inflate.
        val binding = PlaceItemBinding.bind(LayoutInflater.from(parent.context).inflate(LayoutIds.includeSingleText, parent, false))
        return PlaceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return places?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class PlaceViewHolder(private val binding: PlaceItemBinding) : BaseViewHolder(binding) {
        private fun onItemClick(position: Int, adapter: PlaceAdapter, view: View) {
            // The position is the one captured at bind time. setPlaces calls notifyDataSetChanged,
            // which rebinds the rows, so after a replacement the positions match the new list.
            adapter.listener.onItemClick(position)
        }

        override fun bind(position: Int) {
            with(places!![position]) {
                with(binding.label) {
                    text = label
                    setOnClickListener { onItemClick(position, this@PlaceAdapter, it) }
                }
            }
        }
    }

    /**
     * Gives callers the same fragment instance that receives the row taps.
     */
    fun getListener(): OnRecyclerViewListener {
        return listener
    }

    fun getPlaces(): ArrayList<Place>? {
        return places
    }
}
