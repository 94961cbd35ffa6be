/*
 * Carries a payment result code and order type; the companion constants name the three status
 * codes.
 */
package com.example.daqsoft.healthpassport.mvp.model.event

class PlayEvent(val statusCode: Int,val payOrderType:Int) {


    companion object {

        const val PAY_CANCEL = 0
        const val PAY_FAILED = 1
        const val PAY_SUCCESS =  2
    }

}
