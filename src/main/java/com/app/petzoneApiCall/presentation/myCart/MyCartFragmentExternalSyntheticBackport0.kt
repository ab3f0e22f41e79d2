/*
 * Declares an empty class with no members, constructor arguments or behavior.
 */
package com.app.petzoneApiCall.presentation.myCart

class MyCartFragmentExternalSyntheticBackport0
