// Stand-in for reCAPTCHA's RecaptchaAction: the named action a token is asked for.
package com.google.android.recaptcha

class RecaptchaAction(val action: String = "")
