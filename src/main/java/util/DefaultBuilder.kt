package util

import time.Clock

/** The current instant, as the data classes stamp a new record with it. */
fun getDefaultBuilder(): Clock = Clock()
