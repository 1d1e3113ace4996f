/*
 * Builds the list of authority types to request, in a fixed order, from the passed SDK level, the
 * two FeliCa flags and whether the device reports a default Bluetooth adapter. Each check appends
 * to one local mutable list, which is then returned.
 */
package com.zalsarex.gratis.initialsetting

import android.bluetooth.BluetoothAdapter
import android.os.Build
import com.zalsarex.gratis.initialsetting.AuthorityType.*

class AuthorityChecker {

    companion object {

        /**
         * Returns the authority types to request for the given SDK level and FeliCa state.
         */
        @JvmStatic
        fun getRequestedAuthorityTypes(
            sdkInt: Int,
            isFelicaEquipped: Boolean,
            isFelicaEquippedForcibly: Boolean
        ): List<AuthorityType> {

            val requestedAuthorityTypes = mutableListOf<AuthorityType>()

            if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                requestedAuthorityTypes.add(NOTIFICATION)
            }

            if (sdkInt >= Build.VERSION_CODES.M) {
                requestedAuthorityTypes.add(LOCATION)
            }

            // This check reads the running device directly rather than the sdkInt argument, so its
            // result is not controlled by the caller.
            if (BluetoothAdapter.getDefaultAdapter() != null)
                requestedAuthorityTypes.add(BLUETOOTH)

            // WIFI is added on every call.
            requestedAuthorityTypes.add(WIFI)

            // A forced FeliCa setting takes precedence over the detected one
            when {
                // At sdkInt 26 with both flags true, only FELICA_CANNOT_BE_DETERMINED is added;
                // below 26, neither FeliCa type is added.
                sdkInt >= Build.VERSION_CODES.O && isFelicaEquippedForcibly ->
                    requestedAuthorityTypes.add(FELICA_CANNOT_BE_DETERMINED)
                sdkInt >= Build.VERSION_CODES.O && isFelicaEquipped ->
                    requestedAuthorityTypes.add(FELICA)
            }

            return requestedAuthorityTypes
        }
    }


}
