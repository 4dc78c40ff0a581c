package app.adapters

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChipDetailBinding
import extensions.hide
import extensions.loadImage
import extensions.show
import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewHolder
import fr.sysator.data.model.PovsItem
import fr.sysator.data.model.Tags
import listeners.ConfigurableFragment as OnRecyclerViewListener
import app.res.DrawableIds
import app.res.StringRes
import app.dialogs.AppSettings
import java.util.ArrayList

/**
 * Items come from filteredMessageries, which starts out as the same list object as messageries, so
 * a change to one shows in the other until a filter or setMessageries gives it a new list.
 */
class MessagerieAdapter(val messageries: ArrayList<PovsItem>?, private val tags: ArrayList<Tags>?, val fragment: Fragment) : RecyclerView.Adapter<BaseViewHolder>(), Filterable {

    /**
     * The fragment must implement OnRecyclerViewListener, or construction throws a
     * ClassCastException.
     */
    private val listener: OnRecyclerViewListener = fragment as OnRecyclerViewListener
    var filteredMessageries: ArrayList<PovsItem> = ArrayList()

    init {
        // A null messageries list fails this cast, so the adapter cannot be built without a list.
        filteredMessageries = messageries as ArrayList<PovsItem>
    }

    fun setMessageries(messagerie: ArrayList<PovsItem>) {
        val messageries = this.messageries
        if (messageries != null) {
            messageries.clear()
            // filteredMessageries takes the caller's list itself, while messageries receives a
            // copy of its items. When messageries is null, nothing is stored, but the view is
            // still told to refresh.
            filteredMessageries = messagerie
            messageries.addAll(messagerie)
        }
        notifyDataSetChanged()
    }

    fun setTags(tags: ArrayList<Tags>) {
        // Only the stored list is refreshed and no rebind is requested, so tag chips that are
        // already shown keep their old tags until they are bound again.
        this.tags?.clear()
        this.tags?.addAll(tags)
    }

    fun findTagsById(id: Int): Tags? {
        return tags?.firstOrNull { it.id == id }
    }

    private fun showReplyDialog(produit: String, toUrl: String?) {
        // Any product other than "location" or "vacances" gets the "vente" message.
        val s = when (produit) {
            "vente" -> PAPApplication.instance.getString(StringRes.messagerieBloqueeVente)
            "location" -> PAPApplication.instance.getString(StringRes.messagerieBloqueeLocation)
            "vacances" -> PAPApplication.instance.getString(StringRes.messagerieBloqueeVacances)
            else -> PAPApplication.instance.getString(StringRes.messagerieBloqueeVente)
        }
        // With no upgrade URL, no dialog is shown and the tap does nothing.
        toUrl?.let {
            com.google.android.material.dialog.MaterialAlertDialogBuilder(this.fragment.requireContext())
                .setTitle("Comment répondre à ce contact ?")
                .setMessage(s)
                .setPositiveButton("Passer en annonce classique", onReplyConfirmed(toUrl))
                .setNegativeButton("Annuler", onReplyCancelled())
                .show()
        }
    }

    private fun onReplyConfirmed(toUrl: String) = DialogInterface.OnClickListener { di, i ->
        val context = fragment.requireContext()
        AppSettings.openUrl(context, toUrl)
    }

    private fun onReplyCancelled() = DialogInterface.OnClickListener { di, i ->
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ChipDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessagerieViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filteredMessageries.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(contraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // A null constraint leaves values unset, which makes publishResults fail its cast.
                contraint?.let {
                    val charSequence = contraint.toString()
                    var itemFiltred: ArrayList<PovsItem> = ArrayList()
                    if (charSequence.isNotEmpty()) {
                        // "non-lus" keeps only items with unread messages. Any other text is
                        // matched as a substring of the tag id, so "1" also matches tag ids 10 and
                        // 21.
                        itemFiltred = if (charSequence=="non-lus") {
                            ArrayList(messageries.orEmpty().filter { it.nonLus != null &&  it.nonLus!!.toInt() > 0})
                        } else{
                            ArrayList(messageries.orEmpty().filter {  it.tagsId.toString().contains(charSequence) })

                        }
                    } else {
                        // An empty constraint shows the full source list as the same object, not a
                        // copy.
                        itemFiltred = messageries as ArrayList<PovsItem>
                    }
                    // This runs on the filter's worker thread, so filteredMessageries is set here
                    // and set again in publishResults.
                    filteredMessageries = itemFiltred
                    results.count = filteredMessageries.size
                    results.values = filteredMessageries
                }
                return results
            }

            override fun publishResults(
                contraint: CharSequence?,
                results: FilterResults?
            ) {
                filteredMessageries = results?.values as ArrayList<PovsItem>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids come from povsId, so they only stay stable if povsId is unique within the list.
        return filteredMessageries[position].povsId.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    inner class MessagerieViewHolder(private val binding: ChipDetailBinding) : BaseViewHolder(binding) {
        private fun onItemClick(item: PovsItem, adapter: MessagerieAdapter, holder: MessagerieViewHolder, view: View) {
            if (item.messagerieBloquee) {
                adapter.showReplyDialog(item.produit, item.urlUpgrade)
            } else {
                // The listener receives the holder's current position in the filtered list, not
                // the item itself.
                adapter.listener.onItemClick(holder.bindingAdapterPosition)
            }
        }

        private fun onItemLongClick(view: View): Boolean {
            return true
        }

        private fun onDossierfacileClick(item: PovsItem, adapter: MessagerieAdapter, toUrl: String, view: View) {
            if (item.messagerieBloquee) {
                adapter.showReplyDialog(item.produit, item.urlUpgrade)
            } else {
                AppSettings.openUrl(adapter.fragment.requireContext(), toUrl)
            }
        }

        override fun bind(position: Int) {
            with(filteredMessageries[position]) {
                binding.priceText.text = label

                binding.avatarImage.loadImage(photo, null, DrawableIds.imagePlaceholder)
                binding.rootContainer.setOnClickListener { onItemClick(this, this@MessagerieAdapter, this@MessagerieViewHolder, it) }

                binding.rootContainer.setOnLongClickListener { onItemLongClick(it) }

                binding.dateText.text = dateDernierMessageLabel

                if (isSelected) {
                    binding.avatarImage.alpha = 0.2f
                    binding.statusBadge.show()
                } else {
                    binding.avatarImage.alpha = 1f
                    binding.statusBadge.hide()
                }
                // An item that cannot be published is dimmed even when it is not selected, which
                // overrides the alpha set just above.
                if (!publiable)
                    binding.avatarImage.alpha = 0.2f

                // Every optional chip is hidden first and shown only when its condition holds,
                // because recycled views keep the state of the item they showed before.
                binding.tagPrimary.hide()
                if (valideParPap) {
                    binding.tagPrimary.isClickable = false
                    binding.tagPrimary.isFocusable = false
                    binding.tagPrimary.show()
                }

                binding.tagSecondary.hide()
                if (isPass == 1) {
                    binding.tagSecondary.isClickable = false
                    binding.tagSecondary.isFocusable = false
                    binding.tagSecondary.show()
                }

                binding.tagAccent.hide()
                if (locatheque) {
                    binding.tagAccent.isClickable = false
                    binding.tagAccent.isFocusable = false
                    binding.tagAccent.text =
                        if (type == "annonce") "Proposé par PAP" else "Transmis via la Locathèque"
                    binding.tagAccent.show()
                }

                binding.tagNeutral.hide()
                tagsId?.let {
                    // A tag id that matches no known tag leaves the chip hidden.
                    findTagsById(it.toInt() as Int)?.let { tags ->
                        binding.tagNeutral.apply {
                            isClickable = false
                            isFocusable = false
                            text = tags.titre
                            setTextColor(
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        fragment.requireContext(),
                                        AppSettings.colorForegroundRes(tags.color)
                                    )
                                )
                            )

                            ContextCompat.getColor(
                                fragment.requireContext(),
                                AppSettings.colorBackgroundRes(tags.color)
                            ).let {
                                this.setChipBackgroundColor(
                                    ColorStateList.valueOf(it)
                                )
                            }
                            show()
                        }
                    }
                }

                // Dossier
                binding.primaryButton.hide()
                // When dossierfacileWebUrl is null, the button shows but its listener is not
                // reset, so a recycled view keeps the previous item's click action.
                if (dossierfacile) {
                    binding.primaryButton.show()
                    dossierfacileWebUrl?.let { url ->
                        binding.primaryButton.setOnClickListener { onDossierfacileClick(this, this@MessagerieAdapter, url, it) }
                    }
                }
                // Line breaks are removed, so "a\nb" is shown as "ab", with no space added.
                val singleLine = texte.replace("\n", "")
                binding.descriptionText.text = singleLine
                binding.metaText.hide()
                // A null unread count leaves the badge hidden from the reset above.
                nonLus?.let { nonLus ->
                    if (nonLus.toInt() > 0) {
                        binding.metaText.show()
                    } else {
                        binding.metaText.hide()
                    }
                }

                binding.titleText.hide()
                dossierfacileNbLocataires?.let { value ->
                    binding.titleText.text = value
                    binding.titleText.show()
                }

                binding.subtitleText.hide()
                dossierfacileRevenus?.let { value ->
                    binding.subtitleText.text = value
                    binding.subtitleText.show()
                }
            }
        }
    }

    companion object
}
