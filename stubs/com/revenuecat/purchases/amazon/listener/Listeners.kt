// Stand-in for RevenueCat's Amazon store listeners (com.revenuecat.purchases.amazon.listener):
// each takes one kind of Amazon IAP response. The app only names them.
package com.revenuecat.purchases.amazon.listener

import com.amazon.device.iap.PurchasingListener

interface ProductDataResponseListener : PurchasingListener

interface PurchaseResponseListener : PurchasingListener

interface PurchaseUpdatesResponseListener : PurchasingListener

interface UserDataResponseListener : PurchasingListener
