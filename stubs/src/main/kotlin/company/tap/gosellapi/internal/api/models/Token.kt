// Stand-in for the Tap goSell SDK's card token (company.tap.gosellapi.internal.api.models.Token),
// which no registry serves. The app reads token.card.issuer's bank, id and country.
package company.tap.gosellapi.internal.api.models

data class Token(val id: String, val card: TokenizedCard)

data class TokenizedCard(val issuer: CardIssuer)

data class CardIssuer(val bank: String?, val id: String?, val country: String?)
