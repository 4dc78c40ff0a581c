/*
 * Shows each content item as a card with its title and image. setItems replaces the backing list
 * and rebinds every card. A tap on a card passes the item's url to AppSettings.openUrl with the
 * context given at construction.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.dialogs.AppSettings
import app.res.DrawableIds
import extensions.loadImage
import fr.sysator.data.model.ContenusItem

/** Grid of contents (press reviews): image and title of each; a tap opens its page. */
class PressAdapter(private var items: ArrayList<ContenusItem>, private val context: Context, kind: Kind) :
    RecyclerView.Adapter<PressAdapter.ViewHolder>() {

    enum class Kind { REVUE_DE_PRESSE }

    class ViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: ArrayList<ContenusItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Inflates with the context given to the adapter, not the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CardItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.title.text = item.titre
        holder.binding.image.loadImage(item.img, null, DrawableIds.imagePlaceholder)
        // The lambda captures the item bound here, so a recycled card opens the url of whatever
        // item it was last bound to.
        holder.binding.card.setOnClickListener { AppSettings.openUrl(context, item.url) }
    }
}
