/*
 * Shows a list of AnnonceItemList entries in a RecyclerView, with one DividerImageBinding row per
 * entry. The adapter keeps the list it was built with, and setAnnonces refills that same list in
 * place and then redraws every row. The hosting fragment is cast to OnListeAnnoncesListener when
 * the adapter is created. A tap on a row hands that entry's id and produit to the fragment.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.DividerImageBinding
import extensions.loadImage
import fr.sysator.base.BaseViewHolder
import fr.sysator.data.model.AnnonceItemList
import listeners.OnListeAnnoncesListener
import app.res.DrawableIds
import java.util.ArrayList

class AnnonceAdapter(private val annonces: ArrayList<AnnonceItemList>?, private val fragment: Fragment) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * The cast runs in the constructor, so a fragment that does not implement
     * OnListeAnnoncesListener throws ClassCastException at creation rather than at the first tap.
     */
    private val listener: OnListeAnnoncesListener = fragment as OnListeAnnoncesListener

    fun setAnnonces(annonces: ArrayList<AnnonceItemList>) {
        // When the adapter was built with a null list, both calls do nothing, the new entries are
        // dropped and getItemCount stays 0.
        this.annonces?.clear()
        this.annonces?.addAll(annonces)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DividerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnnonceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return annonces?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class AnnonceViewHolder(private val binding: DividerImageBinding) : BaseViewHolder(binding) {
        private fun onItemClick(adapter: AnnonceAdapter, annonce: AnnonceItemList, view: View) {
            adapter.listener.onAnnonceSelected(annonce.id, annonce.produit)
        }

        override fun bind(position: Int) {
            // Safe from a null list in practice, because bind is only reached for positions below
            // getItemCount, which is 0 when annonces is null.
            with(annonces!![position]) {
                binding.titleText.text = titre
                binding.valueText.text = caracteristiques
                // An annonce without photos shows the placeholder.
                binding.image.loadImage(photos.firstOrNull(), null, DrawableIds.imagePlaceholder)
                // Holders are recycled, so the listener is set again on every bind and captures
                // the entry now shown, not the one bound earlier.
                binding.layout.setOnClickListener { onItemClick(this@AnnonceAdapter, this, it) }
            }
        }
    }

    fun getAnnonces(): ArrayList<AnnonceItemList>? {
        return annonces
    }
}
