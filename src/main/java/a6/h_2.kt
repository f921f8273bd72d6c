package a6

/** The landing page's one-argument lambdas (app.init.providers.LambdaHandler; kind 6 registers the screen's lifecycle observer). */
typealias h_2 = app.init.providers.LambdaHandler
