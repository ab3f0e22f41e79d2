/*
 * Replays a tap on the card that PersonalizeOptionAdapter's bind shows for an option. It picks the
 * square card when isRectangle is "1", else the image card, else the colour card. An option with
 * neither an image nor a colour gets no click.
 */
package com.app.petzoneApiCall.presentation.productdetails.dialog.personalize

import com.app.petzoneApiCall.business.domain.model.AttributesOptionsData
import com.app.petzoneApiCall.presentation.util.Utility

internal class ClickSelectionRunnable(
    private val isRectangle: String,
    private val holder: PersonalizeOptionAdapter.ViewHolder,
    private val option: AttributesOptionsData
) :
    Runnable {
    override fun run() {
        if (isRectangle == "1") {
            holder.binding.mcvSqureBg.performClick()
        } else if (!Utility.isBlankString(option.image ?: "")) {
            holder.binding.mcvBg.performClick()
        } else if (!Utility.isBlankString(option.colorCode ?: "")) {
            holder.binding.cvColorSelection.performClick()
        }
    }
}
