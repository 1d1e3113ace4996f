/*
 * Robolectric tests fixing which authority types getRequestedAuthorityTypes returns for an SDK
 * level and two boolean flags, and in what order. Each case compares a whole list, so order
 * matters as much as membership.
 */
package com.zalsarex.gratis.initialsetting

import android.os.Build.VERSION_CODES.*
import com.zalsarex.gratis.initialsetting.AuthorityChecker.Companion.getRequestedAuthorityTypes
import com.zalsarex.gratis.initialsetting.AuthorityType.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBluetoothAdapter

@RunWith(RobolectricTestRunner::class)
class AuthorityCheckerTest {

    @Test
    fun appGetsWholeListInOrder() {
        val types = getRequestedAuthorityTypes(O, true, false)
        assertEquals(listOf(NOTIFICATION, LOCATION, BLUETOOTH, WIFI, FELICA), types)
        // The function codes follow list order, not numeric order.
        assertEquals(listOf("AUTH_05", "AUTH_03", "AUTH_01", "AUTH_07", "AUTH_11"), types.map { it.functionCode })
    }

    @Test
    fun sdkThresholds() {
        // One level below KITKAT leaves only BLUETOOTH and WIFI; NOTIFICATION starts at KITKAT and
        // LOCATION at M.
        assertEquals(listOf(BLUETOOTH, WIFI), getRequestedAuthorityTypes(KITKAT - 1, false, false))
        assertEquals(listOf(NOTIFICATION, BLUETOOTH, WIFI), getRequestedAuthorityTypes(KITKAT, false, false))
        assertEquals(listOf(NOTIFICATION, LOCATION, BLUETOOTH, WIFI), getRequestedAuthorityTypes(M, false, false))
    }

    @Test
    fun felicaFlags() {
        val noFelica = listOf(NOTIFICATION, LOCATION, BLUETOOTH, WIFI)
        // Below O, even both flags true add no FeliCa entry.
        assertEquals(noFelica, getRequestedAuthorityTypes(O - 1, true, true))
        assertEquals(noFelica, getRequestedAuthorityTypes(O, false, false))
        // At O, true/true appends FELICA_CANNOT_BE_DETERMINED instead of the FELICA that
        // true/false gives.
        assertEquals(noFelica + FELICA_CANNOT_BE_DETERMINED, getRequestedAuthorityTypes(O, true, true))
    }

    @Test
    fun noBluetoothWithoutAdapter() {
        // The shadow adapter is set before the call, so BLUETOOTH drops out of the list.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false)
        assertEquals(listOf(NOTIFICATION, WIFI), getRequestedAuthorityTypes(M - 1, false, false))
    }
}
