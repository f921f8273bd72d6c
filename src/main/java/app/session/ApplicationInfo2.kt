/*
 * Combines an app id, a log environment and an AndroidApplicationInfo with hand-written equality,
 * hashing and text. The device model, the OS release and the fixed SDK version "2.0.3" come from
 * Build or constants rather than from properties.
 */
package app.session

import android.os.Build
import app.collections.StringUtils

class ApplicationInfo2(
    val appId: String,
    val logEnvironment: ResetStreakTimeContinuation,
    val androidAppInfo: AndroidApplicationInfo,
) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ApplicationInfo2) {
            return false
        }
        // The Build.MODEL and Build.VERSION.RELEASE comparisons are against themselves, so they
        // are always true.
        return this.appId == obj.appId &&
            Build.MODEL == Build.MODEL &&
            Build.VERSION.RELEASE == Build.VERSION.RELEASE &&
            this.logEnvironment === obj.logEnvironment &&
            this.androidAppInfo == obj.androidAppInfo
    }

    override fun hashCode(): Int {
        val result = this.appId.hashCode() * 31
        // 47594041 is the hash code of the session SDK version "2.0.3"
        val withRelease = StringUtils.combineHash(((Build.MODEL.hashCode() + result) * 31 + 47594041) * 31, 31, Build.VERSION.RELEASE)
        return this.androidAppInfo.hashCode() + (this.logEnvironment.hashCode() + withRelease) * 31
    }

    override fun toString(): String {
        // The text is labelled ApplicationInfo, not ApplicationInfo2.
        return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + Build.MODEL + ", sessionSdkVersion=2.0.3, osVersion=" + Build.VERSION.RELEASE + ", logEnvironment=" + this.logEnvironment + ", androidAppInfo=" + this.androidAppInfo + ")"
    }
}
