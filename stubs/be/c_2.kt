// Stands for Firebase Crashlytics' Settings.SessionData: the number of custom exception events kept.
package be

class c_2(maxCustomExceptionEvents: Int)
