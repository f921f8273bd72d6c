// Forwarding name: ab.c_2 stands for ExoPlayer's com.google.android.exoplayer2.text.CueGroup.
package ab

typealias c_2 = com.google.android.exoplayer2.text.CueGroup
