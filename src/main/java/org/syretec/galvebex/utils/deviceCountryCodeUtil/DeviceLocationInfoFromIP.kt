package org.syretec.galvebex.utils.deviceCountryCodeUtil

import androidx.annotation.Keep

/**
 * The ip-api location lookup's answer (ApiService.getDeviceLocationByIp), of which the app reads
 * the country code.
 */
@Keep
data class DeviceLocationInfoFromIP(
    val countryCode: String? = null
)
