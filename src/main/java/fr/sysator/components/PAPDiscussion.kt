/*
 * Shows one message bubble with its date line, styled by whether the message is the user's own and
 * whether it was transmitted. XML attributes are read once in init and passed to setContent, which
 * stores the four values and calls applyStyle. Callers can call setContent again later to restyle
 * the same view. applyStyle sets the texts and colours, and moves the bubble and the date to one
 * side of the parent.
 */
package fr.sysator.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.binding.SummaryBinding
import app.res.ColorIds
import app.res.DrawableIds
import app.res.StyleableIds
import utils.applyTextStyle
import utils.getColorCompat

class PAPDiscussion @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr)
{
    /**
     * The layout is attached to this view on inflation, and applyStyle casts the params of
     * llVertical and tvDateMessage to ConstraintLayout params.
     */
    private val binding = SummaryBinding.inflate(LayoutInflater.from(context), this, true)
    private var mine = false
    private var transmitted = false
    private var date: String? = ""
    private var message: String? = ""

    init {
        // When the view is created without attributes, the bound views keep their layout defaults
        // until setContent is called.
        attrs?.let {
            val a = context.obtainStyledAttributes(it, StyleableIds.DM, 0, 0)

            // getString returns null for an attribute that is not set, so the empty-string
            // defaults can become null here.
            date = a.getString(StyleableIds.DM_dPapDate)
            message = a.getString(StyleableIds.DM_dPapMessage)
            mine = a.getBoolean(StyleableIds.DM_dPapMine, false)
            transmitted = a.getBoolean(StyleableIds.DM_dPapTransmitted, false)

            setContent(
                message,
                date,
                mine,
                transmitted,
            )

            // The values have already been copied out, so the TypedArray can be released.
            a.recycle()
        }
    }

    private fun applyStyle() {
        binding.labelText.text = message
        if (transmitted) {
            // For example, date "D" gives "Transmis via la Locathèque - D", and a null date is
            // printed as "null".
            binding.tvDateMessage.text = String.format("%s - %s", "Transmis via la Locathèque", date)
        } else {
            binding.tvDateMessage.text = date
        }
        binding.tvDateMessage.applyTextStyle()
        // Own messages are anchored to the end of the parent, the others to the start
        if (mine) {
            binding.llVertical.setBackgroundResource(DrawableIds.dm_discussion_right)
            binding.labelText.setTextColor(context.getColorCompat(ColorIds.dm_date))
            binding.llVertical.updateLayoutParams<LayoutParams> {
                // The opposite side is cleared because a view restyled with the other value of
                // mine would otherwise be constrained on both sides and centred.
                startToStart = LayoutParams.UNSET
                endToEnd = LayoutParams.PARENT_ID
            }
            binding.tvDateMessage.updateLayoutParams<LayoutParams> {
                startToStart = LayoutParams.UNSET
                endToEnd = LayoutParams.PARENT_ID
            }
        } else {
            binding.llVertical.setBackgroundResource(DrawableIds.dm_discussion_left)
            binding.labelText.setTextColor(context.getColorCompat(ColorIds.dm_contact_name))
            binding.llVertical.updateLayoutParams<LayoutParams> {
                endToEnd = LayoutParams.UNSET
                startToStart = LayoutParams.PARENT_ID
            }
            binding.tvDateMessage.updateLayoutParams<LayoutParams> {
                endToEnd = LayoutParams.UNSET
                startToStart = LayoutParams.PARENT_ID
            }
        }
    }

    fun setContent(message: String?, tPapDate: String?, mine: Boolean, transmitted: Boolean)
    {
        this.message = message
        this.date = tPapDate
        this.mine = mine
        this.transmitted = transmitted

        applyStyle()
    }
}
