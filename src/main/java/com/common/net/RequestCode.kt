/*
 * Maps server result codes to the forced-re-login case.
 */
package com.common.net

object RequestCode {
    private const val LOGIN_FIT_CODE1 = "-10"
    private const val LOGIN_FIT_CODE2 = "-11"
    private const val LOGIN_FIT_CODE3 = "-12"
    private const val LOGIN_FIT_CODE4 = "-13"
    private const val LOGIN_FIT_CODE5 = "-14"
    private const val LOGIN_FIT_CODE6 = "-15"
    const val SEND_GIF_NO = "-905"

    /**
     * True only for an exact string match of "-10" through "-15"; null or any other text gives
     * false.
     */
    fun getLoginNoToken(code: String?): Boolean {

        return LOGIN_FIT_CODE1 == code || LOGIN_FIT_CODE2 == code || LOGIN_FIT_CODE3 == code || LOGIN_FIT_CODE4 == code || LOGIN_FIT_CODE5 == code || LOGIN_FIT_CODE6 == code
    }
}
