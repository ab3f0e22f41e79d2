// Stand-in for the Tap goSell SDK's list of a customer's saved cards (company.tap.gosellapi.open
// .models.CardsList), which no registry serves. The app only logs it.
package company.tap.gosellapi.open.models

data class CardsList(val cards: List<String> = emptyList())
