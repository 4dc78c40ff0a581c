/*
 * Shows a list of listing cards and picks one of two card layouts from each item's produit value:
 * "vacances" items get the rating card, and every other item gets the detail card. Both holders
 * hand their views to bindCard, which sets up the photo pager and its dots, the label chip, the
 * favorite button and the unread badge. Each holder then fills its own text fields and wires
 * clicks according to mode. Card, photo, favorite, badge and action taps all go back to the
 * hosting fragment. A partial rebind whose payloads are Booleans redraws only the favorite icon.
 */
package app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import fr.sysator.R
import binding.CardDetailBinding as PapCardDetailBinding
import app.binding.RatingCardBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import fr.sysator.base.BaseViewHolder
import fr.sysator.components.PAPButtonBadge
import fr.sysator.data.model.AnnonceItemList
import listeners.OnListeAnnoncesListener
import interfaces.OnPhotoClickListener
import listeners.ConfigurableFragment as OnRecyclerViewListener
import extensions.hide
import extensions.invisible
import extensions.show

/**
 * The adapter passes itself as the OnPhotoClickListener of every PhotoPagerAdapter, so a tap on a
 * list photo comes back through onItemClicked.
 */
class AnnoncesRecyclerAdapter(val annonces: ArrayList<AnnonceItemList>?, private val fragment: Fragment, val mode: AnnonceListMode) : RecyclerView.Adapter<BaseViewHolder>(), OnPhotoClickListener {

    enum class AnnonceListMode { ANNONCES, MES_FAVORIS, MES_ANNONCES }

    /**
     * Both casts run at construction, so a fragment that lacks either interface fails with a
     * ClassCastException here rather than at the first click.
     */
    private val recyclerListener = fragment as OnRecyclerViewListener
    private val listener = fragment as OnListeAnnoncesListener
    /**
     * requireContext throws if the fragment is not attached, so the adapter must be built while it
     * is.
     */
    private val context = fragment.requireContext()

    /**
     * The ordinals serve as view types: PAP is 0 and PAPVACANCES is 1.
     */
    enum class AnnonceType {
        PAP,
        PAPVACANCES
    }

    /**
     * The list is refilled in place, so an adapter built with a null list stays empty and only the
     * refresh runs.
     */
    fun setAnnonces(annonces: ArrayList<AnnonceItemList>) {
        this.annonces?.let {
            it.clear()
            it.addAll(annonces)
        }
        notifyDataSetChanged()
    }

    private fun bindCard(position: Int, annonce: AnnonceItemList,
                         chip: Chip,
                         viewPager: ViewPager, tabLayout: TabLayout,
                         buttonFavori: MaterialButton,
                         materialBadge: PAPButtonBadge) {

        // A new pager adapter is made on each bind so a recycled card shows the new item's photos.
        // Photo taps report this position.
        viewPager.adapter = PhotoPagerAdapter(context, annonce.photos.toTypedArray(), this, PhotoPagerAdapter.PhotoMode.LISTE, position)
        viewPager.setCurrentItem(0, true)
        tabLayout.setupWithViewPager(viewPager, true)
        // With zero or one photo the dots are made invisible, which keeps their space, instead of
        // being hidden.
        if (annonce.photos.size < 2) {
            tabLayout.invisible()
        } else {
            tabLayout.show()
        }

        // The chip is hidden first so a recycled card does not keep the previous item's label.
        // Color.parseColor throws on a color string it cannot parse.
        chip.hide()
        annonce.etiquette?.let { etiquette ->
            chip.text = etiquette.texte
            chip.background.setTint(Color.parseColor(etiquette.color))
            chip.show()
        }

        when {
            // Items whose produit is one of these three values, and every card in MES_ANNONCES
            // mode, get no favorite button.
            annonce.produit == ("acceslogement") || annonce.produit == ("immoneuf") || annonce.produit == ("fcm") || mode == AnnonceListMode.MES_ANNONCES -> buttonFavori.hide()
            else -> {
                updateFavoriButton(buttonFavori, annonce.favori)
                buttonFavori.show()
                // The callback captures the position and item as they are at bind time.
                buttonFavori.setOnClickListener { listener.onFavoriClick(position, annonce) }
            }
        }

        // The badge starts hidden on every bind and shows the unread count only in MES_ANNONCES
        // mode.
        materialBadge.hide()
        if (mode == AnnonceListMode.MES_ANNONCES) {
            materialBadge.show()
            materialBadge.setOnClickListener { listener.onBadgeClicked(annonce.id) }
            materialBadge.setBadge(annonce.nbMessagesNonLus)
        }
    }

    /**
     * A true value gives the filled icon and the "remove" description, and false gives the empty
     * icon and the "add" description. Full binds and Boolean payload rebinds both use this method.
     */
    private fun updateFavoriButton(buttonFavori: MaterialButton, favori: Boolean) {
        if (favori) {
            buttonFavori.contentDescription = context.getString(R.string.removeFavori)
            buttonFavori.setIconResource(R.drawable.ic_badge_favori_filled)
            buttonFavori.setIconTintResource(R.color.badge_favori_filled_color)
        } else {
            buttonFavori.contentDescription = context.getString(R.string.addFavori)
            buttonFavori.setIconResource(R.drawable.ic_badge_favori_empty)
            buttonFavori.setIconTintResource(R.color.badge_favori_empty_color)
        }
    }

    /**
     * Reached from LISTE-mode photo pages with the card position they were created with.
     */
    override fun onItemClicked(position: Int) {
        listener.onAnnonceClick(position)
    }

    inner class VacancesViewHolder(private val binding: RatingCardBinding) : BaseViewHolder(binding) {
        override fun bind(position: Int) {

            // annonces is non-null here because a null list gives a count of 0, and then no bind
            // happens.
            val offre = annonces!![position]

            // This holder passes the bind argument as the position, while PapViewHolder passes
            // bindingAdapterPosition.
            bindCard(position, offre,
                     binding.firstRow.tvEtiquette,
                     binding.fifthRow.viewPager, binding.fifthRow.tabDotsLayout,
                     binding.secondRow.btnFavori, binding.fourthRow.btnBadge)

            binding.subtitleText.text = offre.caracteristiques
            if (binding.subtitleText.text == "") binding.subtitleText.hide() else binding.subtitleText.show()
            binding.valueText.text = offre.titre

            // garantieCovid is nullable, and only true shows the chip.
            if (offre.garantieCovid == true) binding.chip.show()
            else binding.chip.hide()

            binding.secondChip.hide()
            // The price chip shows only for a non-empty price. The detail card, by contrast, shows
            // any non-null price.
            offre.prix?.let {
                if (it.isNotEmpty()) {
                    binding.secondChip.text = it
                    binding.secondChip.show()
                }
            }

            binding.captionText.text = offre.typebienLabel

            // The rating bar and the count text stay hidden unless avis is present. Inside, the
            // rating resets to 0 before etoiles is applied, and toInt drops any fraction, so a
            // value of 4.7 shows as 4 stars.
            binding.ratingBar.hide()
            binding.titleText.hide()
            offre.avis?.let {
                binding.ratingBar.show()
                binding.titleText.show()
                binding.ratingBar.rating = 0f
                it.etoiles?.let { etoiles ->
                    binding.ratingBar.rating = etoiles.toInt().toFloat()
                    binding.ratingBar.show()
                }
                it.nbEvvomex?.let { nbEvvomex ->
                    val text = String.format(context.getString(R.string.evvomexCount), "${nbEvvomex}")
                    binding.titleText.text = text
                    binding.titleText.show()
                }
            }

            // The action row shows only in MES_ANNONCES mode. The position is read at click time,
            // so it stays current after the list shifts.
            binding.thirdRow.root.hide()
            if (mode == AnnonceListMode.MES_ANNONCES) {
                binding.thirdRow.root.show()
                binding.thirdRow.button.setOnClickListener { listener.onActionClicked(bindingAdapterPosition) }
            }

            // In MES_ANNONCES mode the card itself does not respond to taps. Every other mode
            // opens the item.
            when (mode) {
                AnnonceListMode.MES_ANNONCES -> {
                    binding.cardView.isClickable = false
                    binding.cardView.isFocusable = false
                }
                else -> binding.cardView.setOnClickListener { listener.onAnnonceClick(bindingAdapterPosition) }
            }
        }

        /**
         * Called for Boolean payloads. It updates only the favorite icon and leaves the rest of
         * the card as bound.
         */
        override fun onVisibilityChanged(favori: Boolean) {
            updateFavoriButton(binding.secondRow.btnFavori, favori)
        }
    }

    inner class PapViewHolder(private val binding: PapCardDetailBinding) : BaseViewHolder(binding) {
        override fun bind(position: Int) {
            val annonce = annonces!![position]
            // bindingAdapterPosition is read at bind time and is captured by the photo and
            // favorite callbacks.
            val realPosition = bindingAdapterPosition

            bindCard(realPosition, annonce,
                     binding.rowOne.tvEtiquette,
                     binding.rowFive.viewPager, binding.rowFive.tabDotsLayout,
                     binding.rowTwo.btnFavori, binding.rowFour.btnBadge)

            binding.subtitleText.text = annonce.caracteristiques
            binding.valueText.text = annonce.titre
            if (binding.subtitleText.text == "") binding.subtitleText.hide() else binding.subtitleText.show()
            binding.titleText.hide()
            annonce.prix?.let { prix ->
                binding.titleText.show()
                binding.titleText.text = prix
            }

            binding.rowThree.root.hide()
            if (mode == AnnonceListMode.MES_ANNONCES) {
                binding.rowThree.root.show()
                binding.rowThree.button.setOnClickListener { listener.onActionClicked(bindingAdapterPosition) }
            }

            when (mode) {
                AnnonceListMode.MES_ANNONCES -> {
                    binding.cardView.isClickable = false
                    binding.cardView.isFocusable = false
                }
                else -> binding.cardView.setOnClickListener { listener.onAnnonceClick(bindingAdapterPosition) }
            }
        }

        override fun onVisibilityChanged(favori: Boolean) {
            updateFavoriButton(binding.rowTwo.btnFavori, favori)
        }
    }

    /**
     * A null list yields no rows.
     */
    override fun getItemCount() = annonces?.size ?: 0
    override fun getItemId(position: Int) = annonces!![position].id.toLong()
    override fun getItemViewType(position: Int): Int {
        // When the list is null or produit is anything other than "vacances", the item gets the
        // PAP layout.
        return when (annonces?.get(position)?.produit) {
            "vacances" -> AnnonceType.PAPVACANCES.ordinal
            else -> AnnonceType.PAP.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            AnnonceType.PAPVACANCES.ordinal -> VacancesViewHolder(RatingCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> PapViewHolder(PapCardDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Empty payloads fall back to a full bind. Otherwise each Boolean payload is taken as the new
     * favorite state; a call such as notifyItemChanged(pos, true) redraws the filled icon only.
     * Payloads that are not Booleans are ignored.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        // Holders of other types ignore payloads entirely.
        if (holder is VacancesViewHolder || holder is PapViewHolder) {
            payloads.forEach { payload -> if (payload is Boolean) holder.onVisibilityChanged(payload) }
        }
    }
}
