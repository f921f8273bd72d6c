// Forwarding name: nb.r stands for ExoPlayer's com.google.android.exoplayer2.video.VideoSize.
package nb

typealias r = com.google.android.exoplayer2.video.VideoSize
