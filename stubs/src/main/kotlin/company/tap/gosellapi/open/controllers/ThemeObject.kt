// Stand-in for the Tap goSell SDK's theme (company.tap.gosellapi.open.controllers.ThemeObject),
// which no registry serves. Written from the app's calls: getInstance() and the chained setters
// of the card sheet's look. It only keeps the values; the stand-in shows no card sheet.
package company.tap.gosellapi.open.controllers

import android.graphics.Typeface
import company.tap.gosellapi.open.enums.AppearanceMode

class ThemeObject private constructor() {

    var payButtonResourceId: Int = 0; private set
    var appearanceMode: AppearanceMode? = null; private set
    var headerFont: Typeface? = null; private set
    var headerBackgroundColor: Int = 0; private set
    var cardInputTextColor: Int = 0; private set
    var cardInputInvalidTextColor: Int = 0; private set
    var cardInputPlaceholderTextColor: Int = 0; private set
    var saveCardSwitchOffThumbTint: Int = 0; private set
    var saveCardSwitchOnThumbTint: Int = 0; private set
    var saveCardSwitchOffTrackTint: Int = 0; private set
    var saveCardSwitchOnTrackTint: Int = 0; private set
    var payButtonFont: Typeface? = null; private set
    var payButtonDisabledTitleColor: Int = 0; private set
    var payButtonEnabledTitleColor: Int = 0; private set
    var payButtonLoaderVisible: Boolean = false; private set
    var payButtonSecurityIconVisible: Boolean = false; private set
    var payButtonText: String = ""; private set
    var dialogTextColor: Int = 0; private set
    var dialogTextSize: Int = 0; private set

    fun setPayButtonResourceId(resourceId: Int) = apply { payButtonResourceId = resourceId }
    fun setAppearanceMode(mode: AppearanceMode) = apply { appearanceMode = mode }
    fun setHeaderFont(font: Typeface?) = apply { headerFont = font }
    fun setHeaderBackgroundColor(color: Int) = apply { headerBackgroundColor = color }
    fun setCardInputTextColor(color: Int) = apply { cardInputTextColor = color }
    fun setCardInputInvalidTextColor(color: Int) = apply { cardInputInvalidTextColor = color }
    fun setCardInputPlaceholderTextColor(color: Int) = apply { cardInputPlaceholderTextColor = color }
    fun setSaveCardSwitchOffThumbTint(color: Int) = apply { saveCardSwitchOffThumbTint = color }
    fun setSaveCardSwitchOnThumbTint(color: Int) = apply { saveCardSwitchOnThumbTint = color }
    fun setSaveCardSwitchOffTrackTint(color: Int) = apply { saveCardSwitchOffTrackTint = color }
    fun setSaveCardSwitchOnTrackTint(color: Int) = apply { saveCardSwitchOnTrackTint = color }
    fun setPayButtonFont(font: Typeface?) = apply { payButtonFont = font }
    fun setPayButtonDisabledTitleColor(color: Int) = apply { payButtonDisabledTitleColor = color }
    fun setPayButtonEnabledTitleColor(color: Int) = apply { payButtonEnabledTitleColor = color }
    fun setPayButtonLoaderVisible(visible: Boolean) = apply { payButtonLoaderVisible = visible }
    fun setPayButtonSecurityIconVisible(visible: Boolean) = apply { payButtonSecurityIconVisible = visible }
    fun setPayButtonText(text: String) = apply { payButtonText = text }
    fun setDialogTextColor(color: Int) = apply { dialogTextColor = color }
    fun setDialogTextSize(size: Int) = apply { dialogTextSize = size }

    companion object {
        private val instance = ThemeObject()

        /** One theme for the whole app, as the callers chain their setters on it. */
        @JvmStatic
        fun getInstance(): ThemeObject = instance
    }
}
