/*
 * Ties each requestable authority type to a fixed string code held in functionCode.
 */
package com.zalsarex.gratis.initialsetting

enum class AuthorityType(val functionCode: String) {
    BLUETOOTH("AUTH_01"),
    LOCATION("AUTH_03"),
    NOTIFICATION("AUTH_05"),
    WIFI("AUTH_07"),
    FELICA_CANNOT_BE_DETERMINED("AUTH_10"),
    FELICA("AUTH_11")
}
