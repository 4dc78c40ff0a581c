/*
 * Shows AnnonceItemList entries in a RecyclerView as cards with title, features, optional price
 * and first photo. setAnnonces refills the adapter's own list in place, and onBindViewHolder
 * passes each position to the holder's bind, which reads the item back through getAnnonces. Card
 * clicks go to the fragment by position.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding as AnnonceItemBinding
import fr.sysator.base.BaseViewHolder
import fr.sysator.data.model.AnnonceItemList
import listeners.ConfigurableFragment as OnRecyclerViewListener
import app.res.DrawableIds
import extensions.loadImage
import utils.ViewUtils

class AnnonceAdapter2 constructor(
    private val annonces: ArrayList<AnnonceItemList>?,
    private val fragment: Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val listener: OnRecyclerViewListener

    init {
        // The fragment must implement the listener type; otherwise this cast throws
        // ClassCastException as soon as the adapter is built.
        this.listener = fragment as OnRecyclerViewListener
    }

    fun setAnnonces(annoncesList: ArrayList<AnnonceItemList>) {
        // With a null list nothing is stored, yet a redraw is still requested and getItemCount
        // stays 0.
        this.annonces?.let {
            it.clear()
            it.addAll(annoncesList)
        }
        notifyDataSetChanged()
    }
    fun getAnnonces(): ArrayList<AnnonceItemList>? {
        return annonces
    }

    fun bindItem(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class AnnonceViewHolder constructor(
        private val binding: AnnonceItemBinding
    ) : BaseViewHolder(binding) {
        private fun onItemClick(position: Int, view: View) {
            listener.onItemClick(position)
        }
        override fun bind(position: Int) {
            val item: AnnonceItemList = getAnnonces()!![position]
            binding.title.text = item.titre
            binding.subtitle.text = item.caracteristiques
            if (binding.subtitle.text.length > 0) ViewUtils.visible(binding.subtitle)
            else ViewUtils.gone(binding.subtitle)
            // Hidden but still taking space; it is shown only for a non-empty price, so a card
            // whose prix is null or "" keeps a blank caption area.
            ViewUtils.invisible(binding.caption)
            if (!item.prix.isNullOrEmpty()) {
                binding.caption.text = item.prix
                ViewUtils.visible(binding.caption)
            }
            binding.image.loadImage(
                item.photos.firstOrNull(),
                null,
                DrawableIds.placeholder
            )
            // Passes the position captured at this bind, e.g. 3 for the fourth card.
            binding.card.setOnClickListener { onItemClick(position, it) }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): AnnonceViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = AnnonceItemBinding.inflate(layoutInflater, viewGroup, false)
        return AnnonceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return annonces?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        bindItem(viewHolder as BaseViewHolder, i)
    }
}
