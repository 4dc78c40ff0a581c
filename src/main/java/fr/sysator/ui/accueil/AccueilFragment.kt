/*
 * Fills one card with the first content item loaded for the home-image category. initFragment
 * observes the news view model's result for the view's lifecycle, and showContent sets the title,
 * the image and the tap target on success, or shows the message as a toast on error.
 */
package fr.sysator.ui.accueil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.alertes.NewsViewModel
import app.binding.CardItemBinding
import app.dialogs.AppSettings
import app.dialogs.Resource
import app.dialogs.ResourceStatus
import app.dialogs.VideoCategory
import com.bumptech.glide.Glide
import fr.sysator.base.BaseFragment2
import fr.sysator.data.model.ContenusItem
import fr.sysator.model.ConfigFragment

/**
 * The home tab: the home image of the moment with its title (contenu accueil-image); a tap opens
 * its page.
 */
class AccueilFragment : BaseFragment2<CardItemBinding>() {

    /**
     * Scoped to this fragment, so the loaded result lives as long as the fragment does.
     */
    private val newsViewModel: NewsViewModel by viewModels()

    override fun getConfig() = ConfigFragment()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = CardItemBinding.inflate(inflater, container, false)

    override fun initFragment() {
        newsViewModel.loadNews(VideoCategory.ACCUEIL_IMAGE.value).observe(viewLifecycleOwner) { showContent(it) }
    }

    private fun showContent(resource: Resource<Any>?) {
        when (resource?.status) {
            // Only the first item is shown; an empty or null list leaves the card untouched.
            ResourceStatus.SUCCESS -> (resource.data as List<*>?)?.firstOrNull()?.let { content ->
                content as ContenusItem
                binding.title.text = content.titre
                Glide.with(this).load(content.img).into(binding.image)
                // The listener captures this item's URL, so a later success replaces the tap
                // target along with the title and image.
                binding.card.setOnClickListener { AppSettings.openUrl(requireContext(), content.url) }
            }
            ResourceStatus.ERROR -> showToast(resource.message!!)
            else -> Unit
        }
    }
}
