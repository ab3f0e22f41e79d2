// Stand-in for the Tap goSell SDK's card sheet modes (company.tap.gosellapi.open.enums
// .AppearanceMode), which no registry serves. Only the mode that the app sets.
package company.tap.gosellapi.open.enums

enum class AppearanceMode {
    FULLSCREEN_MODE
}
