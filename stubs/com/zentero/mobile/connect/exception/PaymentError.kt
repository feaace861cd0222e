// Stand-in for the payment gateway SDK's error: errorInfo is JSON with a "description".
package com.zentero.mobile.connect.exception

class PaymentError(val errorInfo: String?)
