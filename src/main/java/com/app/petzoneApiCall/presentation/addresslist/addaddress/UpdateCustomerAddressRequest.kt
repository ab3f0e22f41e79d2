/*
 * Sends a GraphQL updateCustomerAddress mutation that rewrites an existing address with the edited
 * fields and the activity's latitude and longitude. UpdateCustomerAddressCallback receives the
 * reply along with the phone number. Text fields go through escapeForQuery, while addressId and
 * isDefault are inserted as bare literals.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import okhttp3.RequestBody.Companion.toRequestBody

fun AddAddressActivity.sendUpdateCustomerAddress(addressId: String,city: String,district:String, firstName: String, lastName: String, street: String, postCode: String, telephone: String, flat: String, floor: String, house: String, road: String, block: String, notes: String, isDefault: Boolean) {
    // isDefault sets both default_billing and default_shipping, so here an address becomes default
    // for both or neither. The selection includes id, which the callback needs to continue to the
    // cart step.
    val body =
            """{"query":"mutation {\r\n  updateCustomerAddress(id: $addressId, input: {city:\"${city.escapeForQuery()}\",district:\"${district.escapeForQuery()}\",firstname:\"${firstName.escapeForQuery()}\",lastname:\"${lastName.escapeForQuery()}\",street:\"${street.escapeForQuery()}\",postcode:\"${postCode.escapeForQuery()}\",telephone:\"${telephone.escapeForQuery()}\",flat:\"${flat.escapeForQuery()}\",floor:\"${floor.escapeForQuery()}\",house:\"${house.escapeForQuery()}\",road:\"${road.escapeForQuery()}\",block:\"${block.escapeForQuery()}\",lat:\"$latitude\",lng:\"$longitude\",custom_notes:\"${notes.escapeForQuery()}\",default_billing:$isDefault,default_shipping:$isDefault}) {\r\n    city\r\n    country_code\r\n    default_billing\r\n    default_shipping\r\n    firstname\r\n    id\r\n    lastname\r\n    flat\r\n    floor\r\n    house\r\n    road\r\n    block\r\n    custom_notes\r\n    postcode\r\n    street\r\n    telephone\r\n  }\r\n}","variables":{}}""".toRequestBody()
    setupRetrofit().updateCustomerAddress(getGraphqlHearder(), getMasterJson().graphqlUrl, body).enqueue(
            UpdateCustomerAddressCallback(this,telephone)
    )
}
