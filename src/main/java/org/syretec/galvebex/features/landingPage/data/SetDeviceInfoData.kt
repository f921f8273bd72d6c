package org.syretec.galvebex.features.landingPage.data

import androidx.annotation.Keep

/** The body of the device-info push (ApiService.setDeviceInfo), which nothing sends yet. */
@Keep
class SetDeviceInfoData
