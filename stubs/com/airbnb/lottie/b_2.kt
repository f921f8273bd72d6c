// Forwarding name: com.airbnb.lottie.b_2 stands for Lottie's LottieAnimationView (the view that
// CompositionProvider hands to AndroidView).
package com.airbnb.lottie

typealias b_2 = LottieAnimationView
