// Stand-in for the push channel that Google Play services runs for Firebase Cloud Messaging: there
// is no FCM server and no Play services here, so a test (or the run command) hands a message to the
// app's messaging service with PushDelivery.deliver(context, message). It goes the way FCM hands a
// message over on a device: the service that the manifest registers for
// com.google.firebase.MESSAGING_EVENT gets a RECEIVE intent through the real
// FirebaseMessagingService.handleIntent, which calls its onMessageReceived.
package com.google.firebase.messaging

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent

object PushDelivery {
    @JvmStatic
    fun deliver(context: Context, message: RemoteMessage) {
        val filter = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        val name = context.packageManager.queryIntentServices(filter, 0).firstOrNull()?.serviceInfo?.name
            ?: error("no service registered for com.google.firebase.MESSAGING_EVENT")
        val service = Class.forName(name).getDeclaredConstructor().newInstance() as FirebaseMessagingService
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }
            .invoke(service, context.applicationContext)
        service.onCreate()
        try {
            service.handleIntent(message.toIntent().setAction("com.google.android.c2dm.intent.RECEIVE"))
        } finally {
            service.onDestroy()
        }
    }
}
