/*
 * Shows one row per tag: a chip colored from the tag's color, and a text input whose every edit is
 * reported to the hosting fragment under the tag's id. The fragment is cast to OnTagsFormListener
 * at construction, so it must implement it. Each holder tracks its current watcher so that
 * rebinding a recycled row never reports edits under a stale tag.
 */
package app.adapters

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChipInputBinding
import fr.sysator.base.BaseViewHolder
import fr.sysator.data.model.Tags
import app.dialogs.AppSettings
import interfaces.OnTagsFormListener

class TagsAdapter(val tags: ArrayList<Tags>?, val fragment: Fragment) : RecyclerView.Adapter<BaseViewHolder>() {

    private val listener = fragment as OnTagsFormListener

    /**
     * Nothing is refreshed when the adapter was built with a null list.
     */
    fun setTags(tags: ArrayList<Tags>) {
        this.tags?.let {
            it.clear()
            it.addAll(tags)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return tags?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return tags!![position].id.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return TagViewHolder(ChipInputBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class TagViewHolder(private val binding: ChipInputBinding) : BaseViewHolder(binding) {
        /**
         * Without this reference a recycled row would keep its old watcher and also report edits
         * under the previous tag's id.
         */
        private var watcher: TextWatcher? = null
        override fun bind(position: Int) {
            val tag = tags!![position]
            // The chip falls back to label when titre is null or empty.
            binding.chip.text = if (tag.titre.isNullOrEmpty()) tag.label else tag.titre
            binding.chip.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), AppSettings.colorBackgroundRes(tag.color))))
            binding.chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), AppSettings.colorForegroundRes(tag.color)))

            // A recycled row loses the previous tag's watcher and text first.
            watcher?.let { binding.input.removeTextChangedListener(it) }
            // The field is cleared and refilled before the new watcher is attached, so these
            // writes trigger no listener call.
            binding.input.setText("")
            // When titre is empty or equals label, for example both set to "Cuisine", the field
            // stays empty and shows label as its hint. Otherwise titre is prefilled.
            when {
                tag.titre.isNullOrEmpty() -> binding.input.hint = tag.label
                tag.titre == tag.label    -> binding.input.hint = tag.label
                else                      -> binding.input.setText(tag.titre)
            }

            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // Each edit sends the whole current text, not only the change.
                    listener.onTagTextChanged(tag.id, editable.toString())
                }
            }
            binding.input.addTextChangedListener(textWatcher)
            watcher = textWatcher
            // Places the cursor after any prefilled text.
            binding.input.text?.length?.let { binding.input.setSelection(it) }

            // A null messageErreur clears the error shown on the layout.
            binding.inputLayout.error = tag.messageErreur
        }
    }
}
