package app.tortemex

/** The long-sentence confirmation's repository; the sentence is made in the view model, so it holds nothing. */
class TorteMexRepository
