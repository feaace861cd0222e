// Stand-in for the payment gateway SDK's 3-D Secure transaction status: the protocol's transStatus codes.
package com.zentero.mobile.connect.threeds.constant

enum class TransactionStatus { Y, N, U, A, C, R }
