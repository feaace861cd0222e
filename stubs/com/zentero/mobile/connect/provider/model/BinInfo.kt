// Stand-in for the payment gateway SDK's card BIN lookup result.
package com.zentero.mobile.connect.provider.model

class BinInfo(val brands: Array<String>)
