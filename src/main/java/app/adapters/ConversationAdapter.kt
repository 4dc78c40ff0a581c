package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DiscussionBinding
import fr.sysator.base.BaseViewHolder
import fr.sysator.data.model.Message

/**
 * The messages of a conversation, oldest first. setItems appends, since the event stream hands on one new message
 * at a time; clear empties the list first.
 */
class ConversationAdapter(val items: ArrayList<Message>) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * With clear false the messages are appended as given. A message passed twice shows twice.
     */
    fun setItems(messages: ArrayList<Message>, clear: Boolean) {
        if (clear) {
            items.clear()
        }
        items.addAll(messages)
        // Redraws the whole list even when one message was appended.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        MessageViewHolder(DiscussionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MessageViewHolder(private val binding: DiscussionBinding) : BaseViewHolder(binding) {
        override fun bind(position: Int) {
            with(items[position]) {
                // Only an exact "moi" marks the user's own message.
                binding.discussion.setContent(texte, dateLabel, locuteur == "moi", locatheque)
            }
        }
    }
}
